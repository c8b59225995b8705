/*
 * Static helpers for unrelated callers. They cover 1-based int codes mapped to flags, indices and
 * names, compare-and-set retry loops on atomic field updaters, and closing resources that may be
 * AutoCloseable, executors, TypedArrays or MediaMetadataRetrievers. For unknown codes, the flag
 * and index mappers throw NullPointerException through throw null, while the name mappers return
 * the literal string "null", not a null reference.
 */
package unnamed;
import kotlinx.coroutines.Job;

import android.content.res.TypedArray;
import android.media.MediaMetadataRetriever;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.ForkJoinPool;
import java.util.concurrent.TimeUnit;

public abstract class ResourceUtils {

    public static int[] _values() {
        return Errors.sequence(5);
    }

    public static int[] _values$1() {
        return Errors.sequence(9);
    }

    /**
     * Codes 4 and 5 are terminal; codes 1 to 3 are not.
     */
    public static boolean isTerminal(int state) {
        switch (state) {
            case 1:
                return false;
            case 2:
                return false;
            case 3:
                return false;
            case 4:
                return true;
            case 5:
                return true;
            default:
                throw null;
        }
    }

    /**
     * Shifts the 1-based code to a 0-based byte, so 3 gives 2. Codes outside 1 to 4 throw.
     */
    public static byte toIndex(int orientation) {
        switch (orientation) {
            case 1:
                return (byte) 0;
            case 2:
                return (byte) 1;
            case 3:
                return (byte) 2;
            case 4:
                return (byte) 3;
            default:
                throw null;
        }
    }

    /**
     * Adds the finished matcher to the list and returns a fresh empty one, so a building loop can
     * keep appending. The list holds the same object that was passed in.
     */
    public static PermutationMatcher addAndCreate(ArrayList arrayList, PermutationMatcher builder) {
        arrayList.add(builder);
        return new PermutationMatcher();
    }

    /**
     * Builds an unmodifiable one-element set; a null element fails in requireNonNull before
     * anything is added.
     */
    public static Set singletonSet(String str) {
        Object[] elements = {str};
        HashSet set = new HashSet<>(1);
        Object element = elements[0];
        Objects.requireNonNull(element);
        if (set.add(element)) {
            return Collections.unmodifiableSet(set);
        }
        CryptoComponentFactory.throwIllegalArgument(Errors.prefixed(element, "duplicate element: "));
        return null;
    }

    /**
     * Retries the compare-and-set from obj to source until it succeeds or another thread has
     * replaced obj. It returns silently in both cases, so the caller cannot tell which happened.
     */
    public static void replaceReference(StateMachineHolder deferred, Object obj, FrameSource source) {
        do {
            if (StateMachineHolder.stateUpdater.compareAndSet(deferred, obj, source)) {
                break;
            }
        } while (StateMachineHolder.stateUpdater.get(deferred) == obj);
    }

    /**
     * Checks the kind in order: AutoCloseable first, then ExecutorService, TypedArray and
     * MediaMetadataRetriever. Anything else goes to Failures.unsupportedCloseable.
     */
    public static void closeResource(BufferCodec autoCloseable) throws Exception {
        if (autoCloseable instanceof AutoCloseable) {
            autoCloseable.close();
            return;
        }
        if (autoCloseable instanceof ExecutorService) {
            ExecutorService executorService = (ExecutorService) autoCloseable;
            // The common ForkJoinPool is shared, so it is returned from without being shut down.
            if (executorService == ForkJoinPool.commonPool()) {
                return;
            }
            boolean interrupted = false;
            boolean isTerminated = executorService.isTerminated();
            if (!isTerminated) {
                // shutdown stops new tasks, and the loop then waits up to a day per round until
                // the executor has terminated. The first interrupt switches to shutdownNow, later
                // interrupts are absorbed, and waiting continues until termination.
                executorService.shutdown();
                while (true) {
                    if (isTerminated) {
                        break;
                    }
                    try {
                        isTerminated = executorService.awaitTermination(1L, TimeUnit.DAYS);
                    } catch (InterruptedException e) {
                        if (!interrupted) {
                            interrupted = true;
                            executorService.shutdownNow();
                        }
                    }
                }
                if (interrupted) {
                    // Restores the interrupt status that catching InterruptedException cleared,
                    // but only after the executor has terminated.
                    Thread.currentThread().interrupt();
                    return;
                }
                return;
            }
            return;
        }
        if (autoCloseable instanceof TypedArray) {
            ((TypedArray) autoCloseable).recycle();
            return;
        } else if (autoCloseable instanceof MediaMetadataRetriever) {
            ((MediaMetadataRetriever) autoCloseable).release();
            return;
        }
        Failures.unsupportedCloseable();
    }

    /**
     * Same close-by-kind sequence as closeResource, including leaving the common pool running, for
     * a CompiledRunner argument.
     */
    public static void closeAny(CompiledRunner resource) throws Exception {
        if (resource instanceof AutoCloseable) {
            resource.close();
            return;
        }
        if (resource instanceof ExecutorService) {
            ExecutorService executorService = (ExecutorService) resource;
            if (executorService == ForkJoinPool.commonPool()) {
                return;
            }
            boolean interrupted = false;
            boolean isTerminated = executorService.isTerminated();
            if (!isTerminated) {
                executorService.shutdown();
                while (true) {
                    if (isTerminated) {
                        break;
                    }
                    try {
                        isTerminated = executorService.awaitTermination(1L, TimeUnit.DAYS);
                    } catch (InterruptedException e) {
                        if (!interrupted) {
                            interrupted = true;
                            executorService.shutdownNow();
                        }
                    }
                }
                if (interrupted) {
                    Thread.currentThread().interrupt();
                    return;
                }
                return;
            }
            return;
        }
        if (resource instanceof TypedArray) {
            ((TypedArray) resource).recycle();
            return;
        } else if (resource instanceof MediaMetadataRetriever) {
            ((MediaMetadataRetriever) resource).release();
            return;
        }
        Failures.unsupportedCloseable();
    }

    /**
     * Same retry shape as replaceReference, on the holder's head field: it loops until the CAS
     * succeeds or head no longer equals expected.
     */
    public static void compareAndSetNext(NodeHolder holder, Node expected, Node update) {
        do {
            if (NodeHolder.headUpdater.compareAndSet(holder, expected, update)) {
                break;
            }
        } while (NodeHolder.headUpdater.get(holder) == expected);
    }

    /**
     * Installs next only into an empty slot. If another thread sets the field first, the loop ends
     * without overwriting it.
     */
    public static void setIfNull(Node node, Node next) {
        do {
            if (Node.nextUpdater.compareAndSet(node, null, next)) {
                return;
            }
        } while (Node.nextUpdater.get(node) == null);
    }

    /**
     * Always throws a ClassCastException with no message; obj is never inspected.
     */
    public static void throwClassCast(Object obj) {
        throw new ClassCastException();
    }

    /**
     * Appends value, label, value, label with no separators, so 1.5f, "x", 2.0f, "y" gives
     * 1.5x2.0y.
     */
    public static void appendPair(StringBuilder builder, float f, String str, float f2, String str2) {
        builder.append(f);
        builder.append(str);
        builder.append(f2);
        builder.append(str2);
    }

    /**
     * store must be non-null, since getClass() throws on null. The flag is boxed and stored under
     * the key obj.
     */
    public static void dispatchBoolean(boolean z, StateStore store, Object obj) {
        store.getClass();
        store.put(obj, Boolean.valueOf(z));
    }

    /**
     * Unlike replaceReference, this reports the outcome: true once the CAS succeeds, and false as
     * soon as the state no longer equals stateValue.
     */
    public static boolean compareAndSetState(StateMachineHolder holder, StateValue stateValue, NextState nextState) {
        do {
            if (StateMachineHolder.stateUpdater.compareAndSet(holder, stateValue, nextState)) {
                return true;
            }
        } while (StateMachineHolder.stateUpdater.get(holder) == stateValue);
        return false;
    }

    public static String toConfigName(int config) {
        switch (config) {
            case 1:
                return "OK";
            case 2:
                return "BAD_CONFIG";
            default:
                return "null";
        }
    }

    public static String toDataTypeName(int dataType) {
        switch (dataType) {
            case 1:
                return "REUSABLE_DATA";
            case 2:
                return "IMMUTABLE_DATA";
            default:
                return "null";
        }
    }

    /**
     * Codes 1 to 5 in the order listed, so 4 gives REGISTERED and 0 gives "null".
     */
    public static String toRegistrationName(int status) {
        switch (status) {
            case 1:
                return "ATTEMPT_MIGRATION";
            case 2:
                return "NOT_GENERATED";
            case 3:
                return "UNREGISTERED";
            case 4:
                return "REGISTERED";
            case 5:
                return "REGISTER_ERROR";
            default:
                return "null";
        }
    }

    public static String toPrecisionName(int precision) {
        switch (precision) {
            case 1:
                return "UNKNOWN";
            case 2:
                return "ESTIMATED";
            case 3:
                return "PUBLISHER_PROVIDED";
            case 4:
                return "PRECISE";
            default:
                return "null";
        }
    }
}
