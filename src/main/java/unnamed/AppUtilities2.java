package unnamed;

import java.util.ArrayList;

/** A holder of static helpers the code reaches under this name (the onboarding's card lists). */
public final class AppUtilities2 {
    private AppUtilities2() {
    }

    /** The non-null elements, in order. */
    @SafeVarargs
    public static <T> ArrayList<T> toArrayList(T... elements) {
        ArrayList<T> list = new ArrayList<>(elements.length);
        for (T element : elements) {
            if (element != null) {
                list.add(element);
            }
        }
        return list;
    }
}
