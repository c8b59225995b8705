/*
 * Drives a spring animation of a scroll position that is held between -1 and the host's upperBound
 * + 1. Positions go into a 20-slot ring of time and position samples, a release velocity is
 * estimated from them, and a critically damped spring (damping 1, stiffness 200) animates toward
 * the upper bound. applyPosition rounds and clamps each new value, passes the new and previous
 * positions to the host, and stores the new one as lastPosition. start only records a pending
 * state until started is set, and onUpdate only marks that a frame arrived.
 */
package unnamed;

import android.view.animation.AnimationUtils;

import java.util.ArrayList;
import java.util.Arrays;

public final class FlingAnimator extends AnimationUpdateListener {
    public final ScrollHost host;

    /**
     * Ring of 20 samples in which a time of Long.MIN_VALUE marks an unused slot and index points
     * at the newest sample.
     */
    public final VelocityTracker velocityTracker;
    public MenuBuilderRef springAnimation;
    /**
     * Set by onUpdate whenever the spring reports a frame; nothing here clears it.
     */
    public boolean updated;
    /**
     * Last applied position, starting at -1, the lower clamp bound.
     */
    public long lastPosition;
    public boolean started;
    public byte pendingState;
    public Runnable pendingAction;

    public FlingAnimator(ScrollHost host) {
        this.host = host;
        this.lastPosition = -1L;
        this.pendingState = 0;
        VelocityTracker tracker = new VelocityTracker(0, 0);
        long[] times = new long[20];
        tracker.times = times;
        tracker.positions = new float[20];
        tracker.index = 0;
        Arrays.fill(times, Long.MIN_VALUE);
        this.velocityTracker = tracker;
    }

    @Override
    public final void onUpdate(TransitionListener2 animation) {
        updated = true;
    }

    public final void start() {
        ScrollHost scrollHost = host;
        if (!started) {
            // Before started is set, a start request is only recorded in pendingState and no
            // spring is created.
            pendingState = 1;
            pendingAction = null;
            return;
        }
        startSpring();
        // The target equals the spring's maxValue, so the animation runs to the upper clamp.
        springAnimation.animateTo(scrollHost.upperBound + 1L);
    }

    public final void startSpring() {
        VelocityTracker tracker = velocityTracker;
        float[] positions = (float[]) tracker.positions;
        long[] times = (long[]) tracker.times;
        // The spring is built once; while springAnimation is non-null, later calls change nothing,
        // including its velocity.
        if (this.springAnimation == null) {
            long currentAnimationTimeMillis = AnimationUtils.currentAnimationTimeMillis();
            float position = this.lastPosition;
            // lastPosition is recorded as the newest sample first, so the velocity estimate
            // includes the release point; the index wraps, so 19 becomes 0.
            int next = (tracker.index + 1) % 20;
            tracker.index = next;
            times[next] = currentAnimationTimeMillis;
            positions[next] = position;
            FloatValueHolder floatValueHolder = new FloatValueHolder();
            float velocity = 0.0f;
            floatValueHolder.value = 0.0f;
            this.springAnimation = new MenuBuilderRef(floatValueHolder);
            SpringForce springForce = new SpringForce();
            springForce.setDampingRatio(1.0f);
            springForce.setStiffness(200.0f);
            MenuBuilderRef springAnimation = this.springAnimation;
            springAnimation.spring = springForce;
            springAnimation.startValue = this.lastPosition;
            springAnimation.startValueIsSet = true;
            ArrayList updateListeners = springAnimation.updateListeners;
            // Update listeners cannot join a running spring, so this path returns before velocity,
            // bounds and the end listener are set.
            if (springAnimation.isStarted) {
                Preconditions2.fail("Error: Update listeners must be added beforethe animation.");
                return;
            }
            if (!updateListeners.contains(this)) {
                updateListeners.add(this);
            }
            MenuBuilderRef springAnimation2 = this.springAnimation;
            // Estimate the release velocity from the recent position samples.
            int index = tracker.index;
            if (index != 0 || times[index] != Long.MIN_VALUE) {
                long newest = times[index];
                int sampleCount = 0;
                long previous = newest;
                // Walks back from the newest sample, counting samples that are at most 100 ms
                // older than the newest and at most 40 ms from the next newer one, up to 20. For
                // times 1000, 990, 950 and 880 the count is 3, because 880 is 120 ms older than
                // 1000.
                while (true) {
                    long sampleTime = times[index];
                    if (sampleTime == Long.MIN_VALUE) {
                        break;
                    }
                    float gap = Math.abs(sampleTime - previous);
                    if (newest - sampleTime > 100.0f || gap > 40.0f) {
                        break;
                    }
                    // Going back from slot 0 wraps to slot 19.
                    if (index == 0) {
                        index = 20;
                    }
                    index--;
                    sampleCount++;
                    if (sampleCount >= 20) {
                        break;
                    }
                    previous = sampleTime;
                }
                // Fewer than two usable samples give zero velocity.
                if (sampleCount >= 2) {
                    int last = tracker.index;
                    if (sampleCount != 2) {
                        // start is the oldest counted slot and end is one past the newest, both
                        // modulo 20; with the newest in slot 5 and three samples, slots 3, 4 and 5
                        // are used.
                        int start = (last - sampleCount + 21) % 20;
                        last += 21;
                        int end = last % 20;
                        long prevTime = times[start];
                        float prevPosition = positions[start];
                        int first = start + 1;
                        int k = first % 20;
                        float work = 0.0f;
                        // For each interval with a sample velocity v, work grows by |v|·(v − c),
                        // where c is sqrt(2·|work|) carrying the sign of work.
                        for (; k != end; k++, k %= 20) {
                            long time = times[k];
                            float oldPosition = prevPosition;
                            float dt = time - prevTime;
                            // Samples with equal timestamps are skipped, and prevTime stays at the
                            // earlier sample.
                            if (dt == 0.0f) {
                                prevPosition = oldPosition;
                            } else {
                                prevPosition = positions[k];
                                double sign = Math.signum(work);
                                float currentVelocity = (float) (Math.sqrt(2.0f * Math.abs(work)) * sign);
                                float sampleVelocity = (prevPosition - oldPosition) / dt;
                                work = Math.abs(sampleVelocity) * (sampleVelocity - currentVelocity) + work;
                                // The work accumulated after the interval ending at slot first is
                                // halved.
                                if (k == first) {
                                    work *= 0.5f;
                                }
                                prevTime = time;
                            }
                        }
                        double sign = Math.signum(work);
                        // The velocity is taken back out of work and scaled by 1000, from units
                        // per millisecond to units per second.
                        velocity = (float) (Math.sqrt(Math.abs(work) * 2.0f) * sign) * 1000.0f;
                    } else {
                        int previousIndex;
                        if (last == 0) {
                            previousIndex = 19;
                        } else {
                            previousIndex = last - 1;
                        }
                        // With exactly two samples the velocity is the plain slope: a move from 10
                        // to 30 over 16 ms gives 1250 per second, and equal times give 0.
                        float dt = times[last] - times[previousIndex];
                        if (dt != 0.0f) {
                            velocity = 1000.0f * ((positions[last] - positions[previousIndex]) / dt);
                        } else {
                            velocity = 0.0f;
                        }
                    }
                } else {
                    velocity = 0.0f;
                }
            }
            springAnimation2.velocity = velocity;
            MenuBuilderRef springAnimation3 = this.springAnimation;
            // The spring is bounded to the same range applyPosition clamps to, -1 through
            // upperBound + 1.
            springAnimation3.maxValue = host.upperBound + 1L;
            springAnimation3.minValue = -1.0f;
            springAnimation3.setMinimumVisibleChange(4.0f);
            MenuBuilderRef springAnimation4 = this.springAnimation;
            FlingEndListener listener = new FlingEndListener(this);
            ArrayList endListeners = springAnimation4.endListeners;
            // The end listener is added unless the list already holds one equal to it.
            if (!endListeners.contains(listener)) {
                endListeners.add(listener);
            }
        }
    }

    public final void applyPosition(float newPosition) {
        ScrollHost scrollHost = host;
        // Rounds, then clamps into -1 through upperBound + 1; with upperBound 99, a value of 150.6
        // becomes 100.
        long min = Math.min(scrollHost.upperBound + 1L, Math.round((double) newPosition));
        long max = Math.max(-1L, min);
        // The host receives the new value and the previous lastPosition before lastPosition is
        // updated.
        scrollHost.onPositionChanged(max, lastPosition);
        lastPosition = max;
    }
}
