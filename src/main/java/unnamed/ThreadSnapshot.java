package unnamed;

import java.util.List;

public final class ThreadSnapshot extends ThreadRecord {
    public final String name;
    public final int importance;
    public final List frames;

    public ThreadSnapshot(String str, int i, List list) {
        this.name = str;
        this.importance = i;
        this.frames = list;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof ThreadRecord) {
            ThreadSnapshot other = (ThreadSnapshot) obj;
            if (this.name.equals(other.name)) {
                if (this.importance == other.importance && this.frames.equals(other.frames)) {
                    return true;
                }
            }
            return false;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Mixes name, importance and frames, the same fields equals compares. Both name and frames
        // must be non-null, or equals and hashCode throw.
        return ((((this.name.hashCode() ^ 1000003) * 1000003) ^ this.importance) * 1000003)
                ^ this.frames.hashCode();
    }

    @Override
    public final String toString() {
        return "Thread{name=" + this.name + ", importance=" + this.importance + ", frames=" + this.frames + "}";
    }
}
