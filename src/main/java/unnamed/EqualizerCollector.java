/*
 * Collects flow values into AudioEffectsViewModel, with the mode byte choosing the setting: 0
 * dynamics enabled, 1 session changes, 2 ten-band layout, 3 global-session override, and any other
 * value treble-plus gain. Boolean modes read the stored old value before writing the new one, and
 * do follow-up work only when the value changed, so repeating a value costs little. Mode 1 is the
 * only one that can suspend; every other branch returns Unit at once.
 */
package unnamed;
import kotlin.Result;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.MutableStateFlow;
import androidx.lifecycle.ViewModelKt;
import unnamed.CoroutineLauncher;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;

import android.util.Log;

public final class EqualizerCollector implements FlowCollector {
    public final byte mode;
    public final AudioEffectsViewModel viewModel;

    public EqualizerCollector(AudioEffectsViewModel viewModel, byte mode) {
        this.mode = mode;
        this.viewModel = viewModel;
    }

    @Override
    public final Object emit(Object value, Continuation continuation) {
        switch (mode) {
            case 0:
                Boolean bool = (Boolean) value;
                AudioEffectsViewModel audioEffectsViewModel = viewModel;
                boolean booleanValue = bool.booleanValue();
                MutableStateFlow mutableStateFlow = audioEffectsViewModel.dynamicsEnabledState;
                // Reading before setValue keeps the previous value for the change test. The
                // getClass call below only makes a null flow throw.
                boolean booleanValue2 = ((Boolean) mutableStateFlow.getValue()).booleanValue();
                mutableStateFlow.getClass();
                mutableStateFlow.setValue(bool);
                if (booleanValue2 != booleanValue) {
                    // On a change, the enabled status of all effects is updated first, and then
                    // the virtual equalizer curve is reapplied.
                    audioEffectsViewModel.updateAllEffectsEnabledStatus();
                    audioEffectsViewModel.reapplyVirtualEqualizerCurve();
                }
                return Unit.INSTANCE;
            case 1:
                AudioSessionInfo protectionStatus = (AudioSessionInfo) value;
                Object refreshSession = viewModel.handleSessionChange(protectionStatus, continuation);
                // Passing COROUTINE_SUSPENDED through lets the collector suspend until
                // handleSessionChange resumes it. Any other result maps to Unit.
                return refreshSession == CoroutineSingletons.COROUTINE_SUSPENDED ? refreshSession : Unit.INSTANCE;
            case 2:
                Boolean bool3 = (Boolean) value;
                boolean booleanValue3 = bool3.booleanValue();
                AudioEffectsViewModel audioEffectsViewModel2 = viewModel;
                MutableStateFlow mutableStateFlow2 = audioEffectsViewModel2.useTenBandsState;
                boolean booleanValue4 = ((Boolean) mutableStateFlow2.getValue()).booleanValue();
                mutableStateFlow2.getClass();
                mutableStateFlow2.setValue(bool3);
                if (booleanValue4 != booleanValue3) {
                    // When the ten-band setting changes, an enabled view model just reprobes
                    // equalizer properties. Otherwise, if effects are active, they are rebuilt on
                    // the current session.
                    if (audioEffectsViewModel2.isEnabled()) {
                        audioEffectsViewModel2.probeEqualizerProperties();
                    } else if (audioEffectsViewModel2.effectsActive) {
                        MutableStateFlow mutableStateFlow3 = audioEffectsViewModel2.sessionStatusState;
                        if (audioEffectsViewModel2.isEnabled()) {
                            audioEffectsViewModel2.probeEqualizerProperties();
                        } else {
                            int sessionId = audioEffectsViewModel2.sessionId;
                            // Negative session ids skip the rebuild.
                            if (sessionId >= 0) {
                                Object result;
                                // Release and initialize run inside a try, so any Throwable
                                // becomes a Result.Failure. That failure is logged as a warning
                                // instead of escaping the collector.
                                try {
                                    audioEffectsViewModel2.releaseEffects();
                                    audioEffectsViewModel2.initializeEffects(sessionId);
                                    AudioSessionStatus presentation = (AudioSessionStatus) mutableStateFlow3.getValue();
                                    if (presentation instanceof AudioSessionStatus.Global) {
                                        mutableStateFlow3.getClass();
                                        mutableStateFlow3.setValue(presentation);
                                    } else if (presentation instanceof AudioSessionStatus.Active) {
                                        mutableStateFlow3.getClass();
                                        mutableStateFlow3.setValue(presentation);
                                    }
                                    result = Unit.INSTANCE;
                                } catch (Throwable th) {
                                    result = new Result.Failure(th);
                                }
                                Throwable error = ResultUtils.exceptionOrNull(result);
                                if (error != null) {
                                    Log.w("AudioEffectsViewModel", "reinitializeEqualizerPresentation error", error);
                                }
                            }
                        }
                    }
                }
                return Unit.INSTANCE;
            case 3:
                Boolean bool5 = (Boolean) value;
                boolean booleanValue5 = bool5.booleanValue();
                AudioEffectsViewModel audioEffectsViewModel3 = viewModel;
                // The old override is kept before the new one is stored. The first emission, which
                // has no previous value, only records the new one.
                Boolean bool2 = audioEffectsViewModel3.globalSessionOverride;
                audioEffectsViewModel3.globalSessionOverride = bool5;
                // Follow-up work happens only while the enabled flow is true and the override
                // really changed from a non-null value.
                if (((Boolean) audioEffectsViewModel3.getEnabledFlow().getValue()).booleanValue() && bool2 != null && !bool2.equals(bool5)) {
                    MutableStateFlow mutableStateFlow4 = audioEffectsViewModel3.sessionStatusState;
                    boolean enabled = audioEffectsViewModel3.isEnabled();
                    AudioSessionStatus.Global blocked = AudioSessionStatus.Global.INSTANCE;
                    // An enabled view model reprobes equalizer properties. A disabled one
                    // initializes effects itself, on session 0 for the global case or on the known
                    // session id otherwise.
                    if (enabled) {
                        audioEffectsViewModel3.probeEqualizerProperties();
                        // A true override always shows the Global status.
                        if (booleanValue5) {
                            mutableStateFlow4.getClass();
                            mutableStateFlow4.setValue(blocked);
                        } else {
                            AudioSessionInfo audioSession = audioEffectsViewModel3.audioSession;
                            int count = audioSession.sessionId;
                            // With a positive session id, the status becomes Active with that id
                            // and the app name looked up from the session's package. Otherwise, a
                            // positive lastSessionId starts an EqualizerCoroutine in
                            // viewModelScope (variant 0 here, 1 in the disabled branch). With
                            // neither id, the view model starts observing.
                            if (count > 0) {
                                AudioSessionStatus.Active counted = new AudioSessionStatus.Active(count, audioEffectsViewModel3.appNameFromPackageName(audioSession.packageName));
                                mutableStateFlow4.getClass();
                                mutableStateFlow4.setValue(counted);
                                CoroutineIntrinsics.notifyChanged();
                            } else if (audioEffectsViewModel3.lastSessionId > 0) {
                                CoroutineLauncher.launch(ViewModelKt.getViewModelScope(audioEffectsViewModel3), null, null, new EqualizerCoroutine(audioEffectsViewModel3, null, (byte) 0), 3);
                            } else {
                                audioEffectsViewModel3.startObserving();
                            }
                        }
                    } else if (booleanValue5) {
                        audioEffectsViewModel3.initializeEffects(0);
                        mutableStateFlow4.getClass();
                        mutableStateFlow4.setValue(blocked);
                    } else {
                        AudioSessionInfo audioSession2 = audioEffectsViewModel3.audioSession;
                        int count2 = audioSession2.sessionId;
                        if (count2 > 0) {
                            audioEffectsViewModel3.initializeEffects(count2);
                            AudioSessionStatus.Active counted2 = new AudioSessionStatus.Active(audioSession2.sessionId, audioEffectsViewModel3.appNameFromPackageName(audioSession2.packageName));
                            mutableStateFlow4.getClass();
                            mutableStateFlow4.setValue(counted2);
                            CoroutineIntrinsics.notifyChanged();
                        } else if (audioEffectsViewModel3.lastSessionId > 0) {
                            CoroutineLauncher.launch(ViewModelKt.getViewModelScope(audioEffectsViewModel3), null, null, new EqualizerCoroutine(audioEffectsViewModel3, null, (byte) 1), 3);
                        } else {
                            audioEffectsViewModel3.startObserving();
                        }
                    }
                }
                return Unit.INSTANCE;
            default:
                boolean booleanValue6 = ((Boolean) value).booleanValue();
                AudioEffectsViewModel audioEffectsViewModel4 = viewModel;
                // The previous treble-plus flag decides whether anything changed. Effects are
                // touched only when it did change and effectsActive is set.
                boolean z = audioEffectsViewModel4.usePlusTreble;
                audioEffectsViewModel4.usePlusTreble = booleanValue6;
                if (z != booleanValue6 && audioEffectsViewModel4.effectsActive) {
                    if (booleanValue6) {
                        // The newly chosen gain mode is applied with the value currently held in
                        // its own flow, so switching modes reapplies the gain stored for the
                        // selected mode.
                        audioEffectsViewModel4.setTrebleGainPlus(((Number) audioEffectsViewModel4.getTrebleGainPlusFlow().getValue()).intValue());
                    } else {
                        audioEffectsViewModel4.setTrebleGain(((Number) audioEffectsViewModel4.getTrebleGainFlow().getValue()).intValue());
                    }
                }
                return Unit.INSTANCE;
        }
    }
}
