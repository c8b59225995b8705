/*
 * Holds a device's graphics and platform capability values, compares them field by field, and
 * combines them with runtime inputs into a one-line diagnostic that names a planned PlanTier.
 * describePlan derives three LiteRT backend flags from the backend string and reads FrameGenNative
 * availability once. It then takes the first tier whose condition holds, checking AI tiers first,
 * then GPU tiers, then the CPU and source-only fallbacks. Direct model I/O appears as a constant
 * false in the description, the string form and the hash.
 */
package unnamed;
import unnamed.StringUtils2;
import kotlin.jvm.internal.Intrinsics;

import com.torlelio.superapp.features.gamebooster.extensions.framegen.nativebridge.FrameGenNative;

public final class FrameGenCapabilityProfile {
    public final int apiLevel;
    public final String glesVersion;
    public final String gpuRenderer;
    public final int maxTextureSize;
    /**
     * Printed as ahb in describePlan and compared in equals, but it plays no part in choosing the
     * tier.
     */
    public final boolean hardwareBufferImport;
    public final boolean computeFlow;
    public final boolean fragmentFlow;
    public final boolean tileMotion;
    public final boolean linearBlend;
    public final boolean pboFence;
    /**
     * Like maxTextureSize, it is only reported and compared, never used to choose the tier.
     */
    public final boolean gpuTimer;

    public FrameGenCapabilityProfile(int apiLevel, String glesVersion, String gpuRenderer, int maxTextureSize,
            boolean hardwareBufferImport, boolean computeFlow, boolean fragmentFlow, boolean tileMotion, boolean linearBlend,
            boolean pboFence, boolean gpuTimer) {
        this.apiLevel = apiLevel;
        this.glesVersion = glesVersion;
        this.gpuRenderer = gpuRenderer;
        this.maxTextureSize = maxTextureSize;
        this.hardwareBufferImport = hardwareBufferImport;
        this.computeFlow = computeFlow;
        this.fragmentFlow = fragmentFlow;
        this.tileMotion = tileMotion;
        this.linearBlend = linearBlend;
        this.pboFence = pboFence;
        this.gpuTimer = gpuTimer;
    }

    /**
     * _hybridGpuPreferred only picks between the two AI tiers and is not printed.
     */
    public final String describePlan(String litertBackend, boolean litertPublished, boolean asyncGlAvailable, boolean _hybridGpuPreferred) {
        // Intrinsics.areEqual compares null-safely, so a null backend leaves the NPU and CPU flags
        // false. The GPU flag needs its own null check before startsWith. When LiteRT is
        // unpublished, all three flags are false.
        boolean litertNpu = litertPublished && Intrinsics.areEqual(litertBackend, "NPU");
        boolean litertGpu = litertPublished && litertBackend != null && StringUtils2.startsWith(litertBackend, "GPU", false);
        boolean litertCpu = litertPublished && Intrinsics.areEqual(litertBackend, "CPU");
        // Read once per call, so each description reflects a single availability check.
        boolean nativeAvailable = FrameGenNative.INSTANCE.getAvailable();
        // Async PBO needs both the profile's fence support and the caller's async GL flag.
        boolean asyncPbo = pboFence && asyncGlAvailable;

        String plannedTier;
        // Example: backend NPU, published, pboFence true, asyncGlAvailable true and no hybrid
        // preference gives AI_ASYNC_STAGED. If asyncGlAvailable is false instead, NPU is not CPU,
        // so the choice moves on to computeFlow.
        if (litertPublished && asyncPbo && (litertNpu || litertGpu || litertCpu)) {
            if (_hybridGpuPreferred) {
                plannedTier = PlanTier.HYBRID_AI_GPU.name();
            } else {
                plannedTier = PlanTier.AI_ASYNC_STAGED.name();
            }
        } else if (litertPublished && litertCpu) {
            plannedTier = PlanTier.AI_CPU_STAGED_LEGACY.name();
        } else if (computeFlow) {
            plannedTier = PlanTier.GPU_COMPUTE_FLOW.name();
        } else if (fragmentFlow) {
            plannedTier = PlanTier.GPU_FRAGMENT_FLOW.name();
        } else if (tileMotion) {
            plannedTier = PlanTier.GPU_TILE_MOTION.name();
        } else if (linearBlend) {
            plannedTier = PlanTier.GPU_LINEAR_BLEND.name();
        } else if (nativeAvailable && linearBlend) {
            plannedTier = PlanTier.CPU_NEON_MOTION_GPU_BLEND.name();
        } else if (nativeAvailable) {
            plannedTier = PlanTier.CPU_NEON_LINEAR.name();
        } else {
            plannedTier = PlanTier.SOURCE_ONLY.name();
        }

        // The fields appear in declaration order, then the derived LiteRT flags, a constant
        // directModelIo false, asyncPbo and the chosen tier.
        return "api=" + apiLevel
                + " gles=" + glesVersion
                + " gpu=" + gpuRenderer
                + " maxTex=" + maxTextureSize
                + " ahb=" + hardwareBufferImport
                + " compute=" + computeFlow
                + " fragment=" + fragmentFlow
                + " tile=" + tileMotion
                + " linear=" + linearBlend
                + " pbo=" + pboFence
                + " timer=" + gpuTimer
                + " litertNpu=" + litertNpu
                + " litertGpu=" + litertGpu
                + " litertCpu=" + litertCpu
                + " directModelIo=" + false
                + " asyncPbo=" + asyncPbo
                + " plannedTier=" + plannedTier;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof FrameGenCapabilityProfile)) {
            return false;
        }
        FrameGenCapabilityProfile that = (FrameGenCapabilityProfile) other;
        // All eleven fields are compared. glesVersion and gpuRenderer are dereferenced directly,
        // so they must be non-null on this side.
        return apiLevel == that.apiLevel
                && glesVersion.equals(that.glesVersion)
                && gpuRenderer.equals(that.gpuRenderer)
                && maxTextureSize == that.maxTextureSize
                && hardwareBufferImport == that.hardwareBufferImport
                && computeFlow == that.computeFlow
                && fragmentFlow == that.fragmentFlow
                && tileMotion == that.tileMotion
                && linearBlend == that.linearBlend
                && pboFence == that.pboFence
                && gpuTimer == that.gpuTimer;
    }

    @Override
    public int hashCode() {
        // Folds the same fields as equals, in the same order, with multiplier 31, so equal
        // profiles hash alike. For example, apiLevel 34 starts the result at 34, which becomes
        // 1054 plus the glesVersion hash. The trailing false term is the same for every instance.
        int result = Integer.hashCode(apiLevel);
        result = 31 * result + glesVersion.hashCode();
        result = 31 * result + gpuRenderer.hashCode();
        result = 31 * result + Integer.hashCode(maxTextureSize);
        result = 31 * result + Boolean.hashCode(hardwareBufferImport);
        result = 31 * result + Boolean.hashCode(computeFlow);
        result = 31 * result + Boolean.hashCode(fragmentFlow);
        result = 31 * result + Boolean.hashCode(tileMotion);
        result = 31 * result + Boolean.hashCode(linearBlend);
        result = 31 * result + Boolean.hashCode(pboFence);
        result = 31 * result + Boolean.hashCode(gpuTimer);
        // directModelHardwareIo is always false
        result = 31 * result + Boolean.hashCode(false);
        return result;
    }

    @Override
    public String toString() {
        // The labels differ from describePlan (maxTextureSize here, maxTex there), and no tier is
        // computed.
        return new StringBuilder()
                .append("FrameGenCapabilityProfile(")
                .append("api=").append(apiLevel)
                .append(", gles=").append(glesVersion)
                .append(", gpu=").append(gpuRenderer)
                .append(", maxTextureSize=").append(maxTextureSize)
                .append(", hardwareBufferImport=").append(hardwareBufferImport)
                .append(", computeFlow=").append(computeFlow)
                .append(", fragmentFlow=").append(fragmentFlow)
                .append(", tileMotion=").append(tileMotion)
                .append(", linearBlend=").append(linearBlend)
                .append(", pboFence=").append(pboFence)
                .append(", gpuTimer=").append(gpuTimer)
                .append(", directModelHardwareIo=").append(false)
                .append(')')
                .toString();
    }
}
