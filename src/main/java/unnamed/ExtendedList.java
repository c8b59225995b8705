/*
 * List type that also exposes its values through getValues as a plain Object.
 */
package unnamed;

import java.util.List;

public interface ExtendedList extends List {
    Object getValues();
}
