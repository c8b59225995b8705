/*
 * Picks a default aggregation from the ordinal of the instrument's e field and delegates
 * a(instrument) to it. Ordinals 0, 1, 3 and 4 share bs7.a, 2 uses wj2.b, and 5 and 6 use fd4.a.
 * One shared INSTANCE and a logger named after the class are created when the class loads.
 */
package unnamed;

import java.util.logging.Level;
import java.util.logging.Logger;

public final class DefaultAggregationSelector implements qf, sf {
    public static final DefaultAggregationSelector INSTANCE;
    public static final h37 LOGGER;

    @Override
    public final boolean a(final o40 instrument) {
        sf aggregation;
        switch (instrument.e.ordinal()) {
            case 0:
            case 1:
            case 3:
            case 4:
                aggregation = bs7.a;
                break;
            case 2:
                aggregation = wj2.b;
                break;
            case 5:
            case 6:
                aggregation = fd4.a;
                break;
            default:
                String message = "Unable to find default aggregation for instrument: " + instrument;
                // Any other ordinal, 7 for example, logs a warning on every call and falls back to
                // b82.a.
                LOGGER.t(Level.WARNING, message, null);
                aggregation = b82.a;
                break;
        }

        return aggregation.a(instrument);
    }

    @Override
    public final String toString() {
        return "DefaultAggregation";
    }

    static {
        INSTANCE = new DefaultAggregationSelector();
        LOGGER = new h37(Logger.getLogger(DefaultAggregationSelector.class.getName()));
    }
}
