package unnamed;

import java.util.ArrayList;

/** Keeps listeners in a list; changes lock the list itself. */
public final class ListenerManager {
    public final ArrayList listeners = new ArrayList();
}
