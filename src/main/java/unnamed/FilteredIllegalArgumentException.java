/*
 * An IllegalArgumentException whose recorded stack trace drops every frame belonging to
 * StackFilter, so the trace shows only frames from other classes.
 */
package unnamed;

import java.util.ArrayList;

public final class FilteredIllegalArgumentException extends IllegalArgumentException {
    /**
     * Frames are matched by exact name, so frames from nested or inner classes of StackFilter,
     * whose names carry a $ suffix, are kept.
     */
    public static final String ownerClassName = StackFilter.class.getName();

    public FilteredIllegalArgumentException(String s) {
        super(s);
    }

    // Removes the frames of the owner class from the stack trace
    @Override
    public synchronized Throwable fillInStackTrace() {
        // The full trace has to be captured first, because getStackTrace reads what this call
        // recorded.
        super.fillInStackTrace();
        StackTraceElement[] stackTraceElementArr = (StackTraceElement[]) getStackTrace();
        ArrayList arrayList = new ArrayList();
        for (StackTraceElement stackTraceElement : stackTraceElementArr) {
            if (!stackTraceElement.getClassName().equals(ownerClassName)) {
                arrayList.add(stackTraceElement);
            }
        }
        // If every frame came from StackFilter, the trace becomes an empty array.
        setStackTrace((StackTraceElement[]) arrayList.toArray(new StackTraceElement[0]));
        return this;
    }
}
