package unnamed;

/** Where a spring is after a step: its value and velocity (per second). */
public final class SpringState {
    public final float value;
    public final float velocity;

    public SpringState(float value, float velocity) {
        this.value = value;
        this.velocity = velocity;
    }
}
