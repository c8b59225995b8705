package unnamed;

public final class CompanionHost implements HostMarker {
    static {
        // Loading the class builds one Companion and discards it.
        new Companion(null);
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(ConfigSource3 configSource2) {
            this();
        }
    }
}
