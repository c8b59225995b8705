package unnamed;

import java.util.HashMap;

/** The key/value store a StateHolder owns; ResourceUtils.dispatchBoolean puts flags into it. */
public final class StateStore extends HashMap {
}
