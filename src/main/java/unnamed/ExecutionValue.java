/*
 * Immutable value describing one execution: threads, exception, app-exit info, profiling info,
 * signal and loaded binaries. Equality, hashing and toString all go over the same six fields.
 * threads, exception, appExitInfo and profilingManagerInfo may be null and are handled
 * null-safely. signal and binaries are dereferenced directly in equals and hashCode, so they must
 * be non-null for those calls.
 */
package unnamed;

import java.util.List;

public final class ExecutionValue extends ExecutionInfo {
    public final SignalInfo signal;
    public final List threads;
    public final ExceptionInfo exception;
    public final AppExitInfo appExitInfo;
    public final ProfilingManagerInfo profilingManagerInfo;
    public final List binaries;

    /**
     * The constructor takes signal fifth, after profilingManagerInfo, while toString prints it
     * after profilingManagerInfo as well. Callers must follow this parameter order, not the field
     * declaration order.
     */
    public ExecutionValue(List threads, ExceptionInfo exception, AppExitInfo appExitInfo, ProfilingManagerInfo profilingManagerInfo, SignalInfo signal, List binaries) {
        this.threads = threads;
        this.exception = exception;
        this.appExitInfo = appExitInfo;
        this.profilingManagerInfo = profilingManagerInfo;
        this.signal = signal;
        this.binaries = binaries;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof ExecutionInfo) {
            ExecutionInfo other = (ExecutionInfo) obj;
            List list = this.threads;
            // Fields are compared in declaration order. The first mismatch falls through to false.
            if (list == null ? ((ExecutionValue) other).threads == null : list.equals(((ExecutionValue) other).threads)) {
                ExceptionInfo exceptionInfo = this.exception;
                if (exceptionInfo == null ? ((ExecutionValue) other).exception == null : exceptionInfo.equals(((ExecutionValue) other).exception)) {
                    AppExitInfo exitInfo = this.appExitInfo;
                    if (exitInfo == null ? ((ExecutionValue) other).appExitInfo == null : exitInfo.equals(((ExecutionValue) other).appExitInfo)) {
                        ProfilingManagerInfo profilingInfo = this.profilingManagerInfo;
                        if (profilingInfo == null ? ((ExecutionValue) other).profilingManagerInfo == null : profilingInfo.equals(((ExecutionValue) other).profilingManagerInfo)) {
                            // No null check here: a null signal or binaries on this side throws
                            // NullPointerException instead of comparing.
                            if (this.signal.equals(((ExecutionValue) other).signal) && this.binaries.equals(((ExecutionValue) other).binaries)) {
                                return true;
                            }
                        }
                    }
                }
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        List list = this.threads;
        int hashCode = list == null ? 0 : list.hashCode();
        ExceptionInfo exceptionInfo = this.exception;
        int hashCode2 = exceptionInfo == null ? 0 : exceptionInfo.hashCode();
        // The hash is built in steps. It starts from threads' hash (0 if null) XOR 1000003. Then,
        // for each following field, it multiplies by 1000003 and XORs in that field's hash. With
        // every nullable field null, the first two steps give 1000003*1000003 ^ 0.
        int i = hashCode ^ 1000003;
        AppExitInfo exitInfo = this.appExitInfo;
        int hashCode3 = exitInfo == null ? 0 : exitInfo.hashCode();
        int i2 = (((i * 1000003) ^ hashCode2) * 1000003) ^ hashCode3;
        ProfilingManagerInfo profilingInfo = this.profilingManagerInfo;
        // The last fields fold in the same way, covering the fields equals compares, so equal
        // values hash alike.
        return ((((i2 * 1000003) ^ (profilingInfo != null ? profilingInfo.hashCode() : 0)) * 1000003) ^ this.signal.hashCode()) * 1000003 ^ this.binaries.hashCode();
    }

    @Override
    public final String toString() {
        return "Execution{threads=" + this.threads + ", exception=" + this.exception + ", appExitInfo=" + this.appExitInfo + ", profilingManagerInfo=" + this.profilingManagerInfo + ", signal=" + this.signal + ", binaries=" + this.binaries + "}";
    }
}
