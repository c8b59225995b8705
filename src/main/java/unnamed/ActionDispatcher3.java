/*
 * Passes each value given to accept on to a target object, with a byte kind deciding how. Only
 * kind 5 is handled: it hands the value to a ResolverContext through its set method. Every other
 * kind throws IllegalStateException.
 */
package unnamed;

import android.graphics.Typeface;

import androidx.core.util.Consumer;

import java.util.Map;
import java.util.Set;

public final class ActionDispatcher3 implements Consumer {
    public final byte kind;
    public final Object target;

    /**
     * kind is stored without any check, so an unsupported kind fails only later, when accept first
     * runs.
     */
    public ActionDispatcher3(Object target, byte kind) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * kind decides how both target and value are cast, and a mismatch throws ClassCastException.
     */
    @Override
    public final void accept(Object value) {
        byte b = this.kind;
        Object target = this.target;
        switch (b) {
            case 5:
                ((ResolverContext) target).set(value);
                return;
            default:
                throw new IllegalStateException("ActionDispatcher3 kind " + b + ": moved to ActionDispatcher3Kinds");
        }
    }
}
