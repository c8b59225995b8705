/*
 * Wraps a string so that two ids are equal exactly when their values are equal, and adds a static
 * pattern check for raw input.
 */
package unnamed;
import kotlin.jvm.internal.Intrinsics;

import java.util.regex.Pattern;

public final class AiFeatureId {
    public final String value;
    
    public AiFeatureId(String value){
        this.value = value;
    }
    
    @Override
    public final boolean equals(Object obj){
        return obj instanceof AiFeatureId && Intrinsics.areEqual(this.value, ((AiFeatureId)obj).value);
    }
    
    @Override
    public final int hashCode(){
        // A null value makes this throw NullPointerException.
        return this.value.hashCode();
    }
    
    @Override
    public final String toString(){
        return Errors.concat("AiFeatureId(value=", this.value, ")");
    }
    
    /**
     * Throws NullPointerException for null input, returns when the whole input matches the
     * compiled pattern, and otherwise throws through throwIllegalArgument.
     */
    public static void validate(String input){
        input.getClass();
        Pattern pattern = Pattern.compile("");
        pattern.getClass();
        if(pattern.matcher(input).matches())
            return;
        
        CryptoComponentFactory.throwIllegalArgument("Failed requirement.");
    }
}
