package unnamed;

import java.net.InetAddress;

/** An A or AAAA record: the address the name resolves to. */
public final class AddressRecord extends DnsRecord {
    public final InetAddress address;

    public AddressRecord(String name, int ttl, InetAddress address) {
        super(name, ttl);
        this.address = address;
    }
}
