package unnamed;

import java.util.List;

/** A DNS message: id, header flags and its question, answer, authority and additional sections. */
public final class DnsMessage {
    public final short id;
    public final int flags;
    public final List questions;
    public final List answers;
    public final List authorities;
    public final List additionals;

    public DnsMessage(short id, int flags, List questions, List answers, List authorities, List additionals) {
        this.id = id;
        this.flags = flags;
        this.questions = questions;
        this.answers = answers;
        this.authorities = authorities;
        this.additionals = additionals;
    }
}
