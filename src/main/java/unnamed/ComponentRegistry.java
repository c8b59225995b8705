/*
 * Holds a map filled from a set of ComponentEntry objects by putting each entry's value into
 * componentMap. The no-argument constructor leaves the map empty.
 */
package unnamed;

import java.util.HashMap;
import java.util.Set;

public final class ComponentRegistry
{

    public final HashMap componentMap = new HashMap();

    public ComponentRegistry()
    {
        new HashMap();
    }

    public ComponentRegistry(Set set)
    {
        for (ComponentEntry componententry : (Set<ComponentEntry>)set)
        {
            componentMap.put(StreamUtils.class, componententry.value);
        }
    }
}
