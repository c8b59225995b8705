package unnamed;

/**
 * A critically damped spring towards target, kept within [min, max]: at a bound, or once it is
 * close enough to the target and slow, it stops there with velocity 0.
 */
public final class ClampedSpring {
    static final float STIFFNESS = 380.0f;
    static final float DAMPING = 2.0f * (float) Math.sqrt(STIFFNESS);
    static final float REST_DISTANCE = 0.001f;
    static final float REST_VELOCITY = 0.01f;
    static final float STEP_SECONDS = 1.0f / 240.0f;

    public final float min;
    public final float max;
    public float value;
    public float velocity;
    public float target;

    public ClampedSpring(float value, float min, float max) {
        this.min = min;
        this.max = max;
        this.value = value;
        this.target = value;
    }

    public ClampedSpring(float value) {
        this(value, 0.0f, 1.0f);
    }

    public void setTarget(float target) {
        this.target = Math.max(min, Math.min(max, target));
    }

    /** Moves the spring on by elapsedMs (fixed small steps, so long frames stay stable). */
    public SpringState advance(long elapsedMs) {
        float remaining = Math.max(0L, Math.min(elapsedMs, 100L)) / 1000.0f;
        while (remaining > 0.0f && !(value == target && velocity == 0.0f)) {
            float dt = Math.min(STEP_SECONDS, remaining);
            remaining -= dt;
            float acceleration = STIFFNESS * (target - value) - DAMPING * velocity;
            velocity += acceleration * dt;
            value += velocity * dt;
            if (value <= min || value >= max) {
                value = Math.max(min, Math.min(max, value));
                velocity = 0.0f;
            }
            if (Math.abs(target - value) < REST_DISTANCE && Math.abs(velocity) < REST_VELOCITY) {
                value = target;
                velocity = 0.0f;
            }
        }
        return new SpringState(value, velocity);
    }
}
