/*
 * Runs a task inside a context scope in which the suppress_instrumentation key maps to TRUE. Scope
 * entries form a flat array of alternating keys and values, and the method copies that array
 * instead of changing the current one. It then attaches the new scope through ContextRegistry,
 * runs the task and closes the token afterwards, passing any failure on unchanged.
 */
package unnamed;

import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

public abstract class SuppressionUtil {
    public static final PlayCoreTaskHelper suppressInstrumentationKey = new PlayCoreTaskHelper("suppress_instrumentation", (byte) 17, false);

    // allAlarmTypes and filterFor moved to AlarmFeatureSets

    public static final void runWithoutInstrumentation(DispatchTask task) {
        try {
            Scope2 container = Scope2.current();
            Boolean value = Boolean.TRUE;
            int size = container.entries.length;
            int index = 0;
            // Entries are stored as key/value pairs; set the suppression key to TRUE
            while (true) {
                // Keys are compared by identity, so only this exact key instance matches an entry.
                PlayCoreTaskHelper key = suppressInstrumentationKey;
                // When the key is absent the pair goes at the end: four entries become an array of
                // six, with the key at index 4 and TRUE at index 5.
                if (index >= size) {
                    Object[] expanded = Arrays.copyOf(container.entries, container.entries.length + 2);
                    int index2 = expanded.length - 2;
                    expanded[index2] = key;
                    ((Object[]) expanded)[expanded.length - 1] = value;
                    container = new Scope2((Object[]) expanded);
                    break;
                }
                if (((Object[]) container.entries)[index] == key) {
                    // If the value is already this TRUE instance the current scope is reused as
                    // is; otherwise only the cloned array gets the new value.
                    if (((Object[]) container.entries)[index + 1] != value) {
                        Object[] original = container.entries;
                        Object[] copy = (Object[]) original.clone();
                        copy[index + 1] = value;
                        container = new Scope2(copy);
                    }
                    break;
                } else {
                    index += 2;
                }
            }
            AutoCloseable token = ContextRegistry.instance.attach(container);
            try {
                task.run();
            } catch (Throwable th) {
                try {
                    // Closing here restores the previous scope even when the task fails; a failure
                    // while closing is attached to the task's throwable, so the task's error is
                    // the one seen.
                    token.close();
                } catch (Throwable th2) {
                    th.addSuppressed(th2);
                }
                throw th;
            }
            token.close();
        } catch (Throwable th) {
            // Also catches failures from the close after a successful run and rethrows them
            // unchanged.
            throw rethrowUnchecked(th);
        }
    }

    // Rethrows the throwable as is, without wrapping or declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // The cast to T is erased at run time, so checked exceptions pass through without being
        // wrapped or declared.
        throw (T) thrown;
    }
}
