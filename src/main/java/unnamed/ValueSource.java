package unnamed;

import java.util.Collection;

/** The source whose values FilterPredicate tests strings against; getValues is the one member it calls. */
public interface ValueSource {
    Collection getValues();
}
