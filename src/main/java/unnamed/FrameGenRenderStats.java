/*
 * Immutable snapshot of frame-generation rendering figures: source, synthetic and output frame
 * rates, multipliers, refresh rates, timing statistics, queue and drop counts, scale factors, AI
 * and capture settings, and load and thermal readings. A single constructor takes the values plus
 * two bit masks that swap in defaults for chosen arguments, and it fixes a few fields to
 * constants. equals, hashCode and toString treat the class as a value object, comparing, hashing
 * and printing every field.
 */
package unnamed;
import kotlin.collections.MapsKt;
import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class FrameGenRenderStats
{
    public final int sourceCaptureFps;
    public final int sourcePresentedFps;
    public final int syntheticPresentedFps;
    public final int outputPresentedFps;
    /**
     * Set from the same argument as outputPresentedFps, so the two fields always hold the same
     * number.
     */
    public final int publicOutputPresentedFps;
    public final int requestedMultiplier;
    public final int configuredMultiplier;
    /**
     * Text form of the multiplier in effect. It defaults to "off" and is hashed without a null
     * check, so it must not be null.
     */
    public final String activeEffectiveMultiplier;
    /**
     * The three refresh-rate fields each default to 60.0 when their mask bit is set.
     */
    public final float targetPresentedHz;
    public final float panelMaxRefreshHz;
    public final float selectedDisplayRefreshHz;
    public final boolean panelCapped;
    /**
     * Defaults to FrameGenRuntimeMode.SOURCE_ONLY.
     */
    public final FrameGenRuntimeMode runtimeMode;
    public final int syntheticGeneratedFps;
    public final int missedVsyncCount;
    /**
     * Each of the three TimingStats fields defaults to its own newly built zeroed TimingStats, not
     * to a shared instance.
     */
    public final TimingStats presentIntervalStats;
    /**
     * Compared by list equality, so element order matters. The default is Kotlin's shared
     * read-only EmptyList.
     */
    public final List presentIntervalHistogram;
    public final TimingStats captureToPresentLatencyStats;
    public final TimingStats synthesisTimeStats;
    /**
     * queueDepth and the two drop counters default to 0.
     */
    public final int queueDepth;
    public final int droppedSourceFrames;
    public final int droppedSyntheticFrames;
    /**
     * touchPassThrough, physicalPanelMaxHz, qualityMode and upscaleMode have no constructor
     * argument, so every instance holds true, 60.0, FULL_RES and NONE.
     */
    public final boolean touchPassThrough;
    public final float physicalPanelMaxHz;
    public final QualityMode qualityMode;
    public final UpscaleMode upscaleMode;
    public final TemporalFpsStats temporalFps;
    /**
     * When a LinkedHashMap is passed, toString prints the stages in insertion order. The default
     * is Kotlin's shared read-only empty map.
     */
    public final Map stageTimings;
    /**
     * modelAsset and aiBackend are the only reference fields that hashCode allows to be null.
     * Every other reference field is dereferenced there directly.
     */
    public final String modelAsset;
    public final String aiBackend;
    /**
     * captureImportPath and synthesisTier default to "UNAVAILABLE", and capabilityProfile defaults
     * to "unprobed".
     */
    public final String captureImportPath;
    public final String synthesisTier;
    /**
     * The three scale factors default to 1.0, and aiCadence defaults to 1.
     */
    public final float captureScale;
    public final float motionScale;
    public final float synthesisScale;
    public final int aiCadence;
    /**
     * thermalStatus and the two load percentages default to 0.
     */
    public final int thermalStatus;
    public final int cpuLoadPercent;
    public final int gpuLoadPercent;
    public final String capabilityProfile;

    // Set bits in defaultMask and defaultMask2 replace the matching arguments with their default values.
    public FrameGenRenderStats(int _sourceCaptureFps, int _sourcePresentedFps, int _syntheticPresentedFps, int _outputPresentedFps, int _requestedMultiplier, int _configuredMultiplier, String _activeEffectiveMultiplier, float _targetPresentedHz, float _panelMaxRefreshHz, float _selectedDisplayRefreshHz, boolean _panelCapped, FrameGenRuntimeMode _runtimeMode, int _syntheticGeneratedFps, int _missedVsyncCount, TimingStats _presentIntervalStats, ArrayList _presentIntervalHistogram, TimingStats _captureToPresentLatencyStats, TimingStats _synthesisTimeStats, int _queueDepth, int _droppedSourceFrames, int _droppedSyntheticFrames,  TemporalFpsStats _temporalFps, LinkedHashMap _stageTimings, String _modelAsset, String _aiBackend, String _captureImportPath, String _synthesisTier, float _captureScale, float _motionScale, float _synthesisScale, int _aiCadence, int _thermalStatus, int _cpuLoadPercent, int _gpuLoadPercent, String _capabilityProfile, int defaultMask, int defaultMask2)
    {
        // In defaultMask, 0x2 stands for sourcePresentedFps, and bits 0x20 through 0x200000 stand,
        // one consecutive bit each, for requestedMultiplier through droppedSyntheticFrames in
        // argument order. Bits 0x1, 0x4, 0x8 and 0x10 have no effect, so sourceCaptureFps,
        // syntheticPresentedFps and outputPresentedFps are always taken as given. For example,
        // defaultMask 0x120 sets requestedMultiplier to 1 and targetPresentedHz to 60.0 and keeps
        // every other argument.
        FrameGenRuntimeMode resolvedRuntimeMode = (defaultMask & 0x1000) != 0 ? FrameGenRuntimeMode.SOURCE_ONLY : _runtimeMode;
        TimingStats resolvedPresentStats = (defaultMask & 0x8000) != 0 ? new TimingStats(0, 0.0F, 0.0F, 0.0F, 0.0F, 63) : _presentIntervalStats;
        List resolvedHistogram = (defaultMask & 0x10000) != 0 ? EmptyList.INSTANCE : _presentIntervalHistogram;
        TimingStats resolvedLatencyStats = (defaultMask & 0x20000) != 0 ? new TimingStats(0, 0.0F, 0.0F, 0.0F, 0.0F, 63) : _captureToPresentLatencyStats;
        TimingStats resolvedSynthesisStats = (defaultMask & 0x40000) != 0 ? new TimingStats(0, 0.0F, 0.0F, 0.0F, 0.0F, 63) : _synthesisTimeStats;

        // In defaultMask2, consecutive bits 0x400 (temporalFps) through 0x800000
        // (capabilityProfile) stand for the fourteen trailing arguments in order, and lower bits
        // have no effect. For example, 0x30000 resets captureScale and motionScale to 1.0 and
        // leaves synthesisScale as passed.
        TemporalFpsStats resolvedTemporalFps = (defaultMask2 & 0x400) != 0 ? new TemporalFpsStats(0.0, 1, 0.0, 0.0, 0.0D, 0.0D, 0.0F) : _temporalFps;
        Map resolvedStageTimings = (defaultMask2 & 0x800) != 0 ? MapsKt.emptyMap() : _stageTimings;
        String resolvedCaptureImportPath = (defaultMask2 & 0x4000) != 0 ? "UNAVAILABLE" : _captureImportPath;
        String resolvedSynthesisTier = (defaultMask2 & 0x8000) != 0 ? "UNAVAILABLE" : _synthesisTier;
        String resolvedCapabilityProfile = (defaultMask2 & 0x800000) != 0 ? "unprobed" : _capabilityProfile;

        this.sourceCaptureFps = _sourceCaptureFps;
        // Among the four leading frame rates, only this one can be defaulted, and its default is
        // 0.
        this.sourcePresentedFps = ((defaultMask & 2) != 0 ? 0 : _sourcePresentedFps);
        this.syntheticPresentedFps = _syntheticPresentedFps;
        this.outputPresentedFps = _outputPresentedFps;
        this.publicOutputPresentedFps = _outputPresentedFps;
        this.requestedMultiplier = ((defaultMask & 0x20) != 0 ? 1 : _requestedMultiplier);
        int resolvedConfiguredMultiplier = (defaultMask & 0x40) != 0 ? 1 : _configuredMultiplier;
        this.configuredMultiplier = resolvedConfiguredMultiplier;
        this.activeEffectiveMultiplier = ((defaultMask & 0x80) != 0 ? "off" : _activeEffectiveMultiplier);
        boolean hasTargetHz = (defaultMask & 0x100) == 0;
        this.targetPresentedHz = hasTargetHz ? _targetPresentedHz : 60.0F;
        this.panelMaxRefreshHz = (defaultMask & 0x200) != 0 ? 60.0F : _panelMaxRefreshHz;
        this.selectedDisplayRefreshHz = (defaultMask & 0x400) != 0 ? 60.0F : _selectedDisplayRefreshHz;
        this.panelCapped = (defaultMask & 0x800) != 0 ? false : _panelCapped;
        this.runtimeMode = resolvedRuntimeMode;
        this.syntheticGeneratedFps = (defaultMask & 0x2000) != 0 ? 0 : _syntheticGeneratedFps;
        this.missedVsyncCount = (defaultMask & 0x4000) != 0 ? 0 : _missedVsyncCount;
        this.presentIntervalStats = resolvedPresentStats;
        this.presentIntervalHistogram = resolvedHistogram;
        this.captureToPresentLatencyStats = resolvedLatencyStats;
        this.synthesisTimeStats = resolvedSynthesisStats;
        this.queueDepth = (defaultMask & 0x80000) != 0 ? 0 : _queueDepth;
        this.droppedSourceFrames = (defaultMask & 0x100000) != 0 ? 0 : _droppedSourceFrames;
        this.droppedSyntheticFrames = (defaultMask & 0x200000) != 0 ? 0 : _droppedSyntheticFrames;
        this.touchPassThrough = true;
        this.physicalPanelMaxHz = 60.0F;
        this.qualityMode = QualityMode.FULL_RES;
        this.upscaleMode = UpscaleMode.NONE;
        this.temporalFps = resolvedTemporalFps;
        this.stageTimings = resolvedStageTimings;
        // Setting 0x1000 or 0x2000 in defaultMask2 leaves modelAsset or aiBackend null rather than
        // filling in text.
        this.modelAsset = (defaultMask2 & 0x1000) != 0 ? null : _modelAsset;
        this.aiBackend = (defaultMask2 & 0x2000) != 0 ? null : _aiBackend;
        this.captureImportPath = resolvedCaptureImportPath;
        this.synthesisTier = resolvedSynthesisTier;
        this.captureScale = (defaultMask2 & 0x10000) != 0 ? 1.0F : _captureScale;
        this.motionScale = (defaultMask2 & 0x20000) != 0 ? 1.0F : _motionScale;
        this.synthesisScale = (defaultMask2 & 0x40000) != 0 ? 1.0F : _synthesisScale;
        this.aiCadence = (defaultMask2 & 0x80000) != 0 ? 1 : _aiCadence;
        this.thermalStatus = (defaultMask2 & 0x100000) != 0 ? 0 : _thermalStatus;
        this.cpuLoadPercent = (defaultMask2 & 0x200000) != 0 ? 0 : _cpuLoadPercent;
        this.gpuLoadPercent = (defaultMask2 & 0x400000) != 0 ? 0 : _gpuLoadPercent;
        this.capabilityProfile = resolvedCapabilityProfile;
    }

    /**
     * Compares every field. Floats go through Float.compare, so NaN equals NaN while 0.0 and -0.0
     * differ. Reference fields go through Intrinsics.areEqual, which accepts null on either side.
     */
    public final boolean equals(Object other)
    {
        if (this != other)
        {
            if (other instanceof FrameGenRenderStats)
            {
                FrameGenRenderStats that = (FrameGenRenderStats)other;
                return this.sourceCaptureFps == that.sourceCaptureFps && this.sourcePresentedFps == that.sourcePresentedFps && this.syntheticPresentedFps == that.syntheticPresentedFps && this.outputPresentedFps == that.outputPresentedFps && this.publicOutputPresentedFps == that.publicOutputPresentedFps && this.requestedMultiplier == that.requestedMultiplier && this.configuredMultiplier == that.configuredMultiplier && Intrinsics.areEqual(this.activeEffectiveMultiplier, that.activeEffectiveMultiplier) && Float.compare(this.targetPresentedHz, that.targetPresentedHz) == 0 && Float.compare(this.panelMaxRefreshHz, that.panelMaxRefreshHz) == 0 && Float.compare(this.selectedDisplayRefreshHz, that.selectedDisplayRefreshHz) == 0 && this.panelCapped == that.panelCapped && this.runtimeMode == that.runtimeMode && this.syntheticGeneratedFps == that.syntheticGeneratedFps && this.missedVsyncCount == that.missedVsyncCount && Intrinsics.areEqual(this.presentIntervalStats, that.presentIntervalStats) && Intrinsics.areEqual(this.presentIntervalHistogram, that.presentIntervalHistogram) && Intrinsics.areEqual(this.captureToPresentLatencyStats, that.captureToPresentLatencyStats) && Intrinsics.areEqual(this.synthesisTimeStats, that.synthesisTimeStats) && this.queueDepth == that.queueDepth && this.droppedSourceFrames == that.droppedSourceFrames && this.droppedSyntheticFrames == that.droppedSyntheticFrames && this.touchPassThrough == that.touchPassThrough && Float.compare(this.physicalPanelMaxHz, that.physicalPanelMaxHz) == 0 && Float.compare(0.0F, 0.0F) == 0 && this.qualityMode == that.qualityMode && this.upscaleMode == that.upscaleMode && Intrinsics.areEqual(this.temporalFps, that.temporalFps) && Intrinsics.areEqual(this.stageTimings, that.stageTimings) && Intrinsics.areEqual(this.modelAsset, that.modelAsset) && Intrinsics.areEqual(this.aiBackend, that.aiBackend) && Intrinsics.areEqual(this.captureImportPath, that.captureImportPath) && Intrinsics.areEqual(this.synthesisTier, that.synthesisTier) && Float.compare(this.captureScale, that.captureScale) == 0 && Float.compare(this.motionScale, that.motionScale) == 0 && Float.compare(this.synthesisScale, that.synthesisScale) == 0 && this.aiCadence == that.aiCadence && this.thermalStatus == that.thermalStatus && this.cpuLoadPercent == that.cpuLoadPercent && this.gpuLoadPercent == that.gpuLoadPercent && Intrinsics.areEqual(this.capabilityProfile, that.capabilityProfile);
            } else {
                return false;
            }
        } else {
            return true;
        }
    }

    /**
     * Folds the fields in declaration order by adding each hash and multiplying by 31, with fixed
     * zero and false terms mixed in. Every field that equals checks is hashed, and Float.hashCode
     * agrees with Float.compare, so equal objects get equal hashes. A null in any reference field
     * other than modelAsset and aiBackend throws NullPointerException here.
     */
    public final int hashCode()
    {
        // For example, a sourceCaptureFps of 30 gives 930 before sourcePresentedFps is added.
        int result = Integer.hashCode(this.sourceCaptureFps) * 31;
        result = (result + Integer.hashCode(this.sourcePresentedFps)) * 31;
        result = (result + Integer.hashCode(this.syntheticPresentedFps)) * 31;
        result = (result + Integer.hashCode(this.outputPresentedFps)) * 31;
        result = (result + Integer.hashCode(this.publicOutputPresentedFps)) * 31;
        result = (result + Integer.hashCode(this.requestedMultiplier)) * 31;
        result = (result + Integer.hashCode(this.configuredMultiplier)) * 31;
        result = (result + this.activeEffectiveMultiplier.hashCode()) * 31;
        result = (result + Float.hashCode(this.targetPresentedHz)) * 31;
        result = (result + Float.hashCode(this.panelMaxRefreshHz)) * 31;
        result = (result + Float.hashCode(this.selectedDisplayRefreshHz)) * 31;
        result = (result + Boolean.hashCode(this.panelCapped)) * 31;
        result = (result + this.runtimeMode.hashCode()) * 31;
        result = (result + Integer.hashCode(this.syntheticGeneratedFps)) * 31;
        result = (result + Integer.hashCode(this.missedVsyncCount)) * 31;
        result = (result + this.presentIntervalStats.hashCode()) * 31;
        result = (result + this.presentIntervalHistogram.hashCode()) * 31;
        result = (result + this.captureToPresentLatencyStats.hashCode()) * 31;
        result = (result + this.synthesisTimeStats.hashCode()) * 31;
        result = (result + Integer.hashCode(this.queueDepth)) * 31;
        result = (result + Integer.hashCode(this.droppedSourceFrames)) * 31;
        result = (result + Integer.hashCode(this.droppedSyntheticFrames)) * 31;
        result = (result + Integer.hashCode(0)) * 31;
        result = (result + Integer.hashCode(0)) * 31;
        result = (result + Integer.hashCode(0)) * 31;
        result = (result + Integer.hashCode(0)) * 31;
        result = (result + Integer.hashCode(0)) * 31;
        result = (result + Integer.hashCode(0)) * 31;
        result = (result + Boolean.hashCode(this.touchPassThrough)) * 31;
        result = (result + Float.hashCode(this.physicalPanelMaxHz)) * 31;
        result = (result + Float.hashCode(0.0F)) * 31;
        result = (result + Boolean.hashCode(false)) * 31;
        result = (result + Boolean.hashCode(false)) * 31;
        result = (result + Integer.hashCode(0)) * 31;
        result = (result + Integer.hashCode(0)) * 31;
        result = (result + Integer.hashCode(0)) * 31;
        result = (result + Integer.hashCode(0)) * 31;
        result = (result + this.qualityMode.hashCode()) * 31;
        result = (result + this.upscaleMode.hashCode()) * 31;
        result = (result + Integer.hashCode(0)) * 31;
        result = (result + Integer.hashCode(0)) * 31;
        result = (result + Integer.hashCode(0)) * 31;
        result = (result + this.temporalFps.hashCode()) * 31;
        int combined = (result + this.stageTimings.hashCode()) * 31;
        String text = this.modelAsset;
        // A null modelAsset contributes 0, and so does a null aiBackend below.
        if (text == null)
        {
            result = 0;
        } else {
            result = text.hashCode();
        }

        int withModel = (combined + result) * 31;
        text = this.aiBackend;
        if (text != null) {
            result = text.hashCode();
        } else {
            result = 0;
        }

        result = (withModel + result) * 31;
        result = (result + this.captureImportPath.hashCode()) * 31;
        result = (result + this.synthesisTier.hashCode()) * 31;
        result = (result + Float.hashCode(this.captureScale)) * 31;
        result = (result + Float.hashCode(this.motionScale)) * 31;
        result = (result + Float.hashCode(this.synthesisScale)) * 31;
        result = (result + Integer.hashCode(this.aiCadence)) * 31;
        result = (result + Integer.hashCode(this.thermalStatus)) * 31;
        result = (result + Integer.hashCode(this.cpuLoadPercent)) * 31;
        result = (result + Integer.hashCode(this.gpuLoadPercent)) * 31;
        // The last field is added without a final multiplication by 31.
        return result + this.capabilityProfile.hashCode();
    }

    /**
     * Prints every field by name, along with fixed text for draw, validation, display and
     * processing entries that have no field in this class.
     */
    public final String toString()
    {
        return "FrameGenRenderStats(sourceCaptureFps=" + this.sourceCaptureFps + ", sourcePresentedFps=" + this.sourcePresentedFps + ", syntheticPresentedFps=" + this.syntheticPresentedFps + ", outputPresentedFps=" + this.outputPresentedFps + ", publicOutputPresentedFps=" + this.publicOutputPresentedFps + ", requestedMultiplier=" + this.requestedMultiplier + ", configuredMultiplier=" + this.configuredMultiplier + ", activeEffectiveMultiplier=" + this.activeEffectiveMultiplier + ", targetPresentedHz=" + this.targetPresentedHz + ", panelMaxRefreshHz=" + this.panelMaxRefreshHz + ", selectedDisplayRefreshHz=" + this.selectedDisplayRefreshHz + ", panelCapped=" + this.panelCapped + ", runtimeMode=" + this.runtimeMode + ", syntheticGeneratedFps=" + this.syntheticGeneratedFps + ", missedVsyncCount=" + this.missedVsyncCount + ", presentIntervalStats=" + this.presentIntervalStats + ", presentIntervalHistogram=" + this.presentIntervalHistogram + ", captureToPresentLatencyStats=" + this.captureToPresentLatencyStats + ", synthesisTimeStats=" + this.synthesisTimeStats + ", queueDepth=" + this.queueDepth + ", droppedSourceFrames=" + this.droppedSourceFrames + ", droppedSyntheticFrames=" + this.droppedSyntheticFrames + ", drawCommandSucceeded=0, drawCommandFailed=0, drawSkippedNoValidFrame=0, drawSkippedSuppressed=0, drawSkippedBlackFrame=0, drawSkippedNoPhysicalSlot=0, touchPassThrough=" + this.touchPassThrough + ", physicalPanelMaxHz=" + this.physicalPanelMaxHz + ", virtualValidationTargetHz=0.0, validationModeActive=false, validationVisualizationActive=false, displayWidth=0, displayHeight=0, processingWidth=0, processingHeight=0, qualityMode=" + this.qualityMode + ", upscaleMode=" + this.upscaleMode + ", staleFrameDrops=0, syntheticSkippedNoPhysicalSlot=0, blackFrameSuppressed=0, temporalFps=" + this.temporalFps + ", stageTimings=" + this.stageTimings + ", modelAsset=" + this.modelAsset + ", aiBackend=" + this.aiBackend + ", captureImportPath=" + this.captureImportPath + ", synthesisTier=" + this.synthesisTier + ", captureScale=" + this.captureScale + ", motionScale=" + this.motionScale + ", synthesisScale=" + this.synthesisScale + ", aiCadence=" + this.aiCadence + ", thermalStatus=" + this.thermalStatus + ", cpuLoadPercent=" + this.cpuLoadPercent + ", gpuLoadPercent=" + this.gpuLoadPercent + ", capabilityProfile=" + this.capabilityProfile + ")";
    }
}
