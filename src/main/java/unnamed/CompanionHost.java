package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class CompanionHost implements HostMarker {
    static {
        // Loading the class builds one Companion and discards it.
        new Companion(null);
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker configSource2) {
            this();
        }
    }
}
