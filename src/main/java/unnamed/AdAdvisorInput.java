/*
 * Carries one snapshot of ad-decision inputs: where and in what format an ad would show, session
 * age and impression counts, remaining budgets, seconds since recent ads, 15- and 60-minute
 * impression windows, navigation and foreground signals, network class and the number of ad loads
 * in flight. All twenty fields are final and set once by the constructor, so an instance is a
 * value object. equals and hashCode cover the same twenty fields plus a set of fixed values.
 * toString prints those fixed values as labelled entries that have no backing field, so equal
 * objects print the same text.
 */
package unnamed;

public final class AdAdvisorInput {

    /**
     * Compared by identity in equals and dereferenced in hashCode, so a null placement makes
     * hashCode throw NullPointerException; format and networkClass behave the same way.
     */
    public final AdPlacement placement;
    public final AdUnitFormat format;
    /**
     * Compared with Float.compare, so NaN equals NaN while 0.0f and -0.0f are not equal.
     */
    public final float interactionIntensity;
    public final long sessionAgeSeconds;
    public final int sessionPassiveImpressions;
    public final int sessionFullscreenImpressions;
    public final int pressureScore;
    /**
     * Budgets are stored as given; nothing here clamps them, so negative values pass through to
     * equals, hashCode and toString.
     */
    public final int passiveBudgetRemaining;
    public final int fullscreenBudgetRemaining;
    public final long secondsSinceLastAnyAd;
    public final long secondsSinceLastPassiveAd;
    public final long secondsSinceLastFullscreenAd;
    public final long secondsSinceSamePlacement;
    public final int impressionsLast15m;
    public final int impressionsLast60m;
    public final int fullscreenLast60m;
    public final boolean rapidNavigation;
    public final long foregroundDurationSeconds;
    public final NetworkClass networkClass;
    public final int activeAdLoadCount;

    /**
     * Takes arguments in field declaration order and checks none of them; callers own any range or
     * null rules.
     */
    public AdAdvisorInput(
        AdPlacement placement,
        AdUnitFormat format,
        float interactionIntensity,
        long sessionAgeSeconds,
        int sessionPassiveImpressions,
        int sessionFullscreenImpressions,
        int pressureScore,
        int passiveBudgetRemaining,
        int fullscreenBudgetRemaining,
        long secondsSinceLastAnyAd,
        long secondsSinceLastPassiveAd,
        long secondsSinceLastFullscreenAd,
        long secondsSinceSamePlacement,
        int impressionsLast15m,
        int impressionsLast60m,
        int fullscreenLast60m,
        boolean rapidNavigation,
        long foregroundDurationSeconds,
        NetworkClass networkClass,
        int activeAdLoadCount
    ) {
        this.placement = placement;
        this.format = format;
        this.interactionIntensity = interactionIntensity;
        this.sessionAgeSeconds = sessionAgeSeconds;
        this.sessionPassiveImpressions = sessionPassiveImpressions;
        this.sessionFullscreenImpressions = sessionFullscreenImpressions;
        this.pressureScore = pressureScore;
        this.passiveBudgetRemaining = passiveBudgetRemaining;
        this.fullscreenBudgetRemaining = fullscreenBudgetRemaining;
        this.secondsSinceLastAnyAd = secondsSinceLastAnyAd;
        this.secondsSinceLastPassiveAd = secondsSinceLastPassiveAd;
        this.secondsSinceLastFullscreenAd = secondsSinceLastFullscreenAd;
        this.secondsSinceSamePlacement = secondsSinceSamePlacement;
        this.impressionsLast15m = impressionsLast15m;
        this.impressionsLast60m = impressionsLast60m;
        this.fullscreenLast60m = fullscreenLast60m;
        this.rapidNavigation = rapidNavigation;
        this.foregroundDurationSeconds = foregroundDurationSeconds;
        this.networkClass = networkClass;
        this.activeAdLoadCount = activeAdLoadCount;
    }

    @Override
    public final boolean equals(Object obj) {
        // The same reference skips the twenty-field comparison.
        if (this == obj) {return true;}
        // instanceof is also false for null, so equals(null) returns false.
        if (!(obj instanceof AdAdvisorInput)) {return false;}
        AdAdvisorInput other = (AdAdvisorInput) obj;
        // Enums and primitives compare with ==; the trailing comparisons of literal floats each
        // hold, so equality depends only on the twenty fields.
        return placement == other.placement
            && format == other.format
            && Float.compare(interactionIntensity, other.interactionIntensity) == 0
            && sessionAgeSeconds == other.sessionAgeSeconds
            && sessionPassiveImpressions == other.sessionPassiveImpressions
            && sessionFullscreenImpressions == other.sessionFullscreenImpressions
            && pressureScore == other.pressureScore
            && passiveBudgetRemaining == other.passiveBudgetRemaining
            && fullscreenBudgetRemaining == other.fullscreenBudgetRemaining
            && secondsSinceLastAnyAd == other.secondsSinceLastAnyAd
            && secondsSinceLastPassiveAd == other.secondsSinceLastPassiveAd
            && secondsSinceLastFullscreenAd == other.secondsSinceLastFullscreenAd
            && secondsSinceSamePlacement == other.secondsSinceSamePlacement
            && impressionsLast15m == other.impressionsLast15m
            && impressionsLast60m == other.impressionsLast60m
            && fullscreenLast60m == other.fullscreenLast60m
            && rapidNavigation == other.rapidNavigation
            && foregroundDurationSeconds == other.foregroundDurationSeconds
            && networkClass == other.networkClass
            && Float.compare(0.0f, 0.0f) == 0
            && Float.compare(0.0f, 0.0f) == 0
            && Float.compare(0.5f, 0.5f) == 0
            && activeAdLoadCount == other.activeAdLoadCount
            && Float.compare(0.0f, 0.0f) == 0;
    }

    @Override
    public final int hashCode() {
        // Seeded with placement times 31; every later step folds one value in with multiplier 31,
        // so the step order fixes the result and reordering changes every hash.
        int h = placement.hashCode() * 31;
        // format is added to the running hash and multiplied by 31 before interactionIntensity is
        // folded in; networkClass is mixed in the same way further down.
        h = BitHashing.hashFloat((format.hashCode() + h) * 31, interactionIntensity, 31);
        h = BitHashing.hashLong(sessionAgeSeconds, h, 31);
        h = StringFormatter.hashInt(sessionPassiveImpressions, h, 31);
        h = StringFormatter.hashInt(sessionFullscreenImpressions, h, 31);
        h = StringFormatter.hashInt(pressureScore, h, 31);
        h = StringFormatter.hashInt(passiveBudgetRemaining, h, 31);
        h = StringFormatter.hashInt(fullscreenBudgetRemaining, h, 31);
        h = BitHashing.hashLong(secondsSinceLastAnyAd, h, 31);
        h = BitHashing.hashLong(secondsSinceLastPassiveAd, h, 31);
        h = BitHashing.hashLong(secondsSinceLastFullscreenAd, h, 31);
        h = BitHashing.hashLong(secondsSinceSamePlacement, h, 31);
        h = StringFormatter.hashInt(impressionsLast15m, h, 31);
        h = StringFormatter.hashInt(impressionsLast60m, h, 31);
        h = StringFormatter.hashInt(fullscreenLast60m, h, 31);
        // the fixed values below stand for the constant fields shown in toString
        h = StringFormatter.hashInt(0, h, 31);
        // Steps follow the order of entries in toString, with each fixed entry folded in at its
        // printed position.
        h = BitHashing.hashBoolean(h, rapidNavigation, 31);
        h = BitHashing.hashLong(0L, h, 31);
        h = BitHashing.hashLong(foregroundDurationSeconds, h, 31);
        h = BitHashing.hashLong(0L, h, 31);
        h = StringFormatter.hashInt(0, h, 31);
        h = BitHashing.hashBoolean((networkClass.hashCode() + h) * 31, false, 31);
        h = BitHashing.hashFloat(h, 0.0f, 31);
        h = BitHashing.hashFloat(h, 0.0f, 31);
        h = BitHashing.hashBoolean(h, false, 31);
        h = BitHashing.hashFloat(h, 0.5f, 31);
        h = StringFormatter.hashInt(activeAdLoadCount, h, 31);
        // Float.hashCode(0.0f) is 0, because 0.0f has all-zero bits, so this last step leaves h
        // unchanged.
        return Float.hashCode(0.0f) + h;
    }

    @Override
    public final String toString() {
        // Fields are copied into locals once and then appended in declaration order, with fixed
        // entries spliced in between.
        AdPlacement adPlacement = placement;
        AdUnitFormat adFormat2 = format;
        float f = interactionIntensity;
        long j = sessionAgeSeconds;
        int i = sessionPassiveImpressions;
        int i2 = sessionFullscreenImpressions;
        int i3 = pressureScore;
        int i4 = passiveBudgetRemaining;
        int i5 = fullscreenBudgetRemaining;
        long j2 = secondsSinceLastAnyAd;
        long j3 = secondsSinceLastPassiveAd;
        long j4 = secondsSinceLastFullscreenAd;
        long j5 = secondsSinceSamePlacement;
        int i6 = impressionsLast15m;
        int i7 = impressionsLast60m;
        int i8 = fullscreenLast60m;
        boolean z = rapidNavigation;
        long j6 = foregroundDurationSeconds;
        NetworkClass adLoadInfo = networkClass;
        int i9 = activeAdLoadCount;
        StringBuilder sb = new StringBuilder();
        sb.append("AdAdvisorInput(placement=");
        sb.append(adPlacement);
        sb.append(", format=");
        sb.append(adFormat2);
        sb.append(", interactionIntensity=");
        sb.append(f);
        sb.append(", sessionAgeSeconds=");
        sb.append(j);
        // Appends both labels, each followed by its value.
        StringFormatter.appendLabeledInts(i, i2, ", sessionPassiveImpressions=", ", sessionFullscreenImpressions=", sb);
        StringFormatter.appendLabeledInts(i3, i4, ", pressureScore=", ", passiveBudgetRemaining=", sb);
        sb.append(", fullscreenBudgetRemaining=");
        sb.append(i5);
        sb.append(", secondsSinceLastAnyAd=");
        sb.append(j2);
        // Appends the passive label and value, then leaves the fullscreen label open; the next
        // append supplies its value, so these two lines must stay together.
        StringFormatter.appendLabeledLong(sb, ", secondsSinceLastPassiveAd=", j3, ", secondsSinceLastFullscreenAd=");
        sb.append(j4);
        // Same split as above: the impressionsLast15m label opened here is filled by the first
        // value the next helper writes.
        StringFormatter.appendLabeledLong(sb, ", secondsSinceSamePlacement=", j5, ", impressionsLast15m=");
        BitHashing.appendIntsWithLabels(i6, i7, ", impressionsLast60m=", ", fullscreenLast60m=", sb);
        // Supplies the value for the fullscreenLast60m label opened by the previous helper.
        sb.append(i8);
        // recentScreenTransitions has no field and always prints 0.
        sb.append(", recentScreenTransitions=0, rapidNavigation=");
        sb.append(z);
        sb.append(", currentScreenDwellSeconds=0, foregroundDurationSeconds=");
        sb.append(j6);
        // previousBackgroundDurationSeconds and appLaunchCount are fixed entries printed as 0.
        sb.append(", previousBackgroundDurationSeconds=0, appLaunchCount=0, networkClass=");
        sb.append(adLoadInfo);
        // Fixed entries: meteredNetwork false, thermal and memory pressure 0.0, batteryConstrained
        // false, preload probability 0.5; these match the literals folded into hashCode.
        sb.append(", meteredNetwork=false, thermalPressure=0.0, memoryPressure=0.0, batteryConstrained=false, preloadCacheHitProbability=0.5, activeAdLoadCount=");
        sb.append(i9);
        // The last entry is fixed at 0.0 and closes the parenthesis.
        sb.append(", exampleOsExecutionPressure=0.0)");
        return sb.toString();
    }
}
