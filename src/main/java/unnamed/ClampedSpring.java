/*
 * Simulates a damped spring that pulls a value in the range 0 to 1 toward the position field, one
 * frame per advance call, with SpringState holding the value and its velocity.
 */
package unnamed;

public final class ClampedSpring {
    public SpringState state;
    public float position;

    public ClampedSpring() {
        float initial = MathUtils.clamp(0.0F, 0.0F, 1.0F);
        this.state = new SpringState(initial);
        this.position = initial;
    }

    public final SpringState advance(long elapsedMillis) {
        // Zero or negative elapsed time leaves the state unchanged.
        if (elapsedMillis <= 0L) {
            return this.state;
        } else {
            // Frames are capped at 32 ms; from value 0 at rest toward position 1, a 16 ms frame
            // gives force 220, velocity 3.52 and value about 0.056.
            float deltaTime = (elapsedMillis > 32L ? 32L : elapsedMillis) / 1000.0F;
            SpringState oldState = this.state;
            float oldPosition = oldState.value;
            float force = (oldPosition - this.position) * -220.0F;
            float velocity = oldState.velocity;

            float newVelocity = deltaTime * (force - velocity * 28.0F) + velocity;
            float newPosition = MathUtils.clamp(oldPosition + newVelocity * deltaTime, 0.0F, 1.0F);
            // Within 0.001 of the position and slower than 0.01, the state snaps exactly to the
            // position so the spring comes to rest.
            this.state = Math.abs(newPosition - this.position) < 0.001F && Math.abs(newVelocity) < 0.01F ? new SpringState(this.position) : new SpringState(newPosition, newVelocity);
            return this.state;
        }
    }

    public final void setPosition(float value) {
        this.position = MathUtils.clamp(value, 0.0F, 1.0F);
    }
}
