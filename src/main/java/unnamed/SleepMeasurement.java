package unnamed;

/**
 * A measured sleep next to the sleep that was expected, both in milliseconds (FrozenProcess).
 */
public interface SleepMeasurement extends AnrEvent {
    long getActualSleepMs();

    long getExpectedSleepMs();
}
