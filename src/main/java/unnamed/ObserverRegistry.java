package unnamed;

import java.util.ArrayList;
import java.util.logging.Logger;

public final class ObserverRegistry {
    public static final Logger LOGGER = Logger.getLogger(ObserverRegistry.class.getName());
    public final o40 parent;
    public final ArrayList children;
    public final Subscription state = new Subscription(LOGGER);

    public ObserverRegistry(o40 parent, ArrayList children) {
        this.parent = parent;
        this.children = children;
    }
}
