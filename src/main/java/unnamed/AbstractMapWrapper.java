package unnamed;

import java.util.Map;

/** A read-only view kept over a map of String keys (MapWrapper; KeyOrEntryIterator walks its keys). */
public abstract class AbstractMapWrapper {
    public final Map map;

    protected AbstractMapWrapper(final Map map) {
        this.map = map;
    }
}
