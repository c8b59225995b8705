/*
 * Value class for a parameter map and a listener list. Both are fixed empty, so every instance
 * equals every other.
 */
package unnamed;
import kotlin.collections.MapsKt;
import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;
import java.util.Map;

public final class GraphParameters {
    public final Map parameters = MapsKt.emptyMap();
    public final List listeners = EmptyList.INSTANCE;
    
    @Override
    public final boolean equals(Object obj){
        // Fields are compared as parameters, then listeners. Any object that is not a
        // GraphParameters, null included, gives false.
        if (this==obj)
            return true;
        if(!(obj instanceof GraphParameters))
            return false;
        
        GraphParameters that = (GraphParameters)obj;
        if(!Intrinsics.areEqual(this.parameters, that.parameters))
            return false;
        if (!Intrinsics.areEqual(this.listeners, that.listeners))
            return false;
        
        return true;
    }
    
    @Override
    public final int hashCode(){
        // Both fields are always empty, so by the Map and List contracts this is 0 * 31 + 1 = 1
        // for every instance.
        return this.listeners.hashCode()+this.parameters.hashCode()*31;
    }
    
    @Override
    public final String toString(){
        return "GraphParameters(parameters=" + this.parameters + ", listeners=" + this.listeners + ")";
    }
}
