/*
 * Holds a parent InstrumentDescriptor, the children list exactly as passed, and a ThrottlingLogger
 * over one logger named after this class.
 */
package unnamed;

import java.util.ArrayList;
import java.util.logging.Logger;

public final class ObserverRegistry {
    public static final Logger LOGGER = Logger.getLogger(ObserverRegistry.class.getName());
    public final InstrumentDescriptor parent;
    public final ArrayList children;
    public final ThrottlingLogger state = new ThrottlingLogger(LOGGER);

    public ObserverRegistry(InstrumentDescriptor parent, ArrayList children) {
        this.parent = parent;
        this.children = children;
    }
}
