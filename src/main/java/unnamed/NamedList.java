/*
 * Holds a name with a list of items; the constructor takes the list first and the name second and
 * stores both as given.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class NamedList {
    public static final int INITIAL_COUNT = 0;
    public final String name;
    public final List items;

    static {
        Collections.unmodifiableList(new ArrayList());
    }

    public NamedList(List list, String str) {
        this.name = str;
        this.items = list;
    }
}
