package unnamed;
import kotlin.coroutines.Continuation;

import java.util.Map;

/**
 * Defines a value parser. Implementors supply size and a suspending parse over an input and a
 * value map. The other members default to returning itself, having no label and not being
 * nullable.
 */
public interface ParsedValue
{
    /**
     * The default only rejects a null name, through the NullPointerException raised by getClass.
     */
    default void checkName(final String s) {
        s.getClass();
    }
    
    default String getLabel() {
        return null;
    }
    
    default ParsedValue self() {
        return this;
    }
    
    int size();
    
    default boolean isNullable() {
        return false;
    }
    
    Object parse(final ads_mobile_sdk.tx0 input, final Map values, final Continuation continuation) throws ads_mobile_sdk.iu0;
}
