package unnamed;

/** Kotlin's progression arithmetic (kotlin.internal.getProgressionLastElement), which the stdlib keeps internal. */
public final class ProgressionMath {
    private ProgressionMath() {
    }

    /** The last element of the progression start..end with [step] (step != 0). */
    public static int lastElement(int start, int end, int step) {
        if (step > 0) {
            return start >= end ? end : end - differenceModulo(end, start, step);
        }
        if (step < 0) {
            return start <= end ? end : end + differenceModulo(start, end, -step);
        }
        throw new IllegalArgumentException("Step is zero.");
    }

    private static int mod(int a, int b) {
        int m = a % b;
        return m >= 0 ? m : m + b;
    }

    private static int differenceModulo(int a, int b, int c) {
        return mod(mod(a, c) - mod(b, c), c);
    }
}
