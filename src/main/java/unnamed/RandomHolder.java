package unnamed;

import java.util.Random;

/** Holds the shared Random that loading RandomIdGenerator initializes on Dalvik. */
public final class RandomHolder {
    public static final Random random = new Random();
}
