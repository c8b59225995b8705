/*
 * Decides whether a view uses the LIQUID_GLASS or the V1 button style and reports each change
 * through a callback. The constructor turns an optional boolean attribute into an ENABLED or
 * DISABLED override and otherwise leaves INHERIT. setAttached finds the nearest
 * GlassBackdropLayout ancestor, joins its designModeListeners and recomputes; detaching leaves the
 * list and resets to V1. computeState combines the host's design mode, device and scene checks and
 * the override. setMode and attachment both go through setState, which calls the callback only
 * when the style changes.
 */
package unnamed;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewParent;

import com.torlelio.superapp.R;

import java.util.ArrayList;

import kotlin.jvm.functions.Function1;

/**
 * Controls the "Liquid Glass" rendering state for a specific UI component.
 * Determines validity based on system capabilities, parent scene host, and design mode.
 */
public final class LiquidGlassController {
  /**
   * Nearest GlassBackdropLayout ancestor found at attach time, or null when detached or when no
   * ancestor qualifies.
   */
  public GlassBackdropLayout host;
  public final View view;
  public final Function1 callback;
  public final EffectiveModeEnum defaultMode;
  /**
   * Per-view override; INHERIT makes computeState use defaultMode instead.
   */
  public EffectiveModeEnum mode;
  /**
   * Last style passed to the callback, starting at V1.
   */
  public ButtonStyle state;
  
  /**
   * @param view The view to attach to.
   * @param attrs Optional attributes for initial configuration.
   * @param listener Callback for state changes.
   * @param defaultMode Fallback mode if not specified elsewhere.
   */
  public LiquidGlassController(
      final View view,
      final AttributeSet attrs,
      final Function1 listener,
      final EffectiveModeEnum defaultMode
  ) {
    this.view = view;
    this.callback = listener;
    this.defaultMode = defaultMode;
    
    final Context context = view.getContext();
    EffectiveModeEnum resolvedMode = EffectiveModeEnum.INHERIT;
    
    if (attrs != null) {
        final TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.NextUiLiquidGlass);
        try {
            // Index 0 is the first attribute in the NextUiLiquidGlass styleable, and the mode
            // leaves INHERIT only when that attribute is present.
            final int index = 0;
            if (a.hasValue(index)) {
                final boolean isEnabled = a.getBoolean(index, false);
                resolvedMode = isEnabled ? EffectiveModeEnum.ENABLED : EffectiveModeEnum.DISABLED;
            }
        } finally {
            // Recycling in finally returns the TypedArray even if reading the attribute throws.
            a.recycle();
        }
    }
    
    this.mode = resolvedMode;
    this.state = ButtonStyle.V1; // Default state until attached and computed
  }
  
  public void setState(final ButtonStyle newState) {
    // Equal styles return early, so the callback fires only on real transitions: two attaches in a
    // row under a V2_LIQUID host report LIQUID_GLASS once.
    if (this.state == newState) return;
    
    this.state = newState;
    this.callback.invoke(newState);
  }
  
  /**
   * Handles attachment to the window.
   * Locates the host layout and registers for design mode updates.
   */
  public void setAttached(final boolean isAttached) {
    // In the layout editor no host is looked up or registered, and the style stays as it was.
    if (view.isInEditMode()) return;
    
    if (isAttached) {
        ViewParent parent = view.getParent();
        GlassBackdropLayout foundHost = null;
        
        // Traverse up to find the host layout
        while (parent != null) {
            if (parent instanceof GlassBackdropLayout) {
                foundHost = (GlassBackdropLayout) parent;
                break;
            }
            parent = parent.getParent();
        }
        
        if (foundHost != null) {
            this.host = foundHost;
            
            // Register for updates if not already present
            final ArrayList listeners = foundHost.designModeListeners;
            // The contains check keeps the controller from being added twice when
            // setAttached(true) runs more than once.
            if (!listeners.contains(this)) {
                listeners.add(this);
            }
        } else {
            this.host = null;
        }
        
        setState(computeState());
    } else {
        if (this.host != null) {
            this.host.designModeListeners.remove(this);
        }
        this.host = null;
        // Detaching always resets to V1, which notifies the callback only if the style was
        // LIQUID_GLASS.
        setState(ButtonStyle.V1);
    }
  };
  
  /**
   * Determines if Liquid Glass should be used based on current context.
   */
  public ButtonStyle computeState() {
    // 1. Find Host and Design Mode
    GlassBackdropLayout hostScene = null;
    ViewParent p = view.getParent();
    while (p != null) {
        if (p instanceof GlassBackdropLayout) {
            hostScene = (GlassBackdropLayout) p;
            break;
        }
        p = p.getParent();
    }
    
    // With no host, or a host whose design mode is null, the mode counts as V1_NEUTRAL, which
    // yields V1 in the final checks.
    SurfaceStyle designMode = SurfaceStyle.V1_NEUTRAL;
    if (hostScene != null) {
        SurfaceStyle hostMode = hostScene.getDesignMode();
        if (hostMode != null) {
            designMode = hostMode;
        }
    }
    
    final boolean hasDesignMode = (designMode != SurfaceStyle.V1_NEUTRAL);
    // Only V2_LIQUID lets the glass style through; every other design mode ends in V1.
    final boolean isDesignModeV2 = (designMode == SurfaceStyle.V2_LIQUID);
    
    // 2. Check System Support (CheckResult)
    CheckResult liquidSupport;

    // The checks run in order and the first failure names the reason: a view without hardware
    // acceleration and outside any host reports no_hardware_acceleration, not no_scene_host.
    if (!view.isInEditMode()) {
        ViewParent sceneParent = view.getParent();
        GlassBackdropLayout scene = null;
        while (sceneParent != null) {
            if (sceneParent instanceof GlassBackdropLayout) {
                scene = (GlassBackdropLayout) sceneParent;
                break;
            }
            sceneParent = sceneParent.getParent();
        }

        final boolean isTv = view.getResources().getBoolean(R.bool.liquid_is_television);
        final boolean isHardwareAccelerated = view.isHardwareAccelerated();
        final boolean hasSceneHost = (scene != null);
        
        // A scene for which LiquidGlassKt.hasSurfaceViewBackdrop returns true fails this check; a
        // missing scene passes here and is reported as no_scene_host.
        final boolean isSafeBackdrop = !(scene != null && LiquidGlassKt.hasSurfaceViewBackdrop(scene));

        if (isTv) {
            liquidSupport = new CheckResult("television", false);
        } else if (!isHardwareAccelerated) {
            liquidSupport = new CheckResult("no_hardware_acceleration", false);
        } else if (!hasSceneHost) {
            liquidSupport = new CheckResult("no_scene_host", false);
        } else if (!isSafeBackdrop) {
            liquidSupport = new CheckResult("unsafe_backdrop", false);
        } else {
            liquidSupport = CheckResult.OK;
        }
    } else {
        liquidSupport = new CheckResult("Edit Mode", false);
    }
    
    // 3. Determine if Parent Enabled
    boolean parentEnabled = false;
    ViewParent sceneParent = view.getParent();
    GlassBackdropLayout scene = null;
    while (sceneParent != null) {
        if (sceneParent instanceof GlassBackdropLayout) {
            scene = (GlassBackdropLayout) sceneParent;
            break;
        }
        sceneParent = sceneParent.getParent();
    }
    // parentEnabled is true exactly when the nearest host's design mode is V2_LIQUID.
    if (scene != null && scene.getDesignMode() == SurfaceStyle.V2_LIQUID) {
        parentEnabled = true;
    }
    
    // 4. Resolve Effective Mode
    EffectiveModeEnum effMode = (mode == EffectiveModeEnum.INHERIT) ? null : mode;
    // INHERIT resolves to defaultMode. If defaultMode is itself INHERIT, the result counts as
    // neither enabled nor disabled.
    if (effMode == null) {
        effMode = defaultMode;
    }
    
    final boolean isLiquidSupported = liquidSupport.passed;
    final boolean isEnabledByConfig = (effMode == EffectiveModeEnum.ENABLED);
    final boolean isDisabledByConfig = (effMode == EffectiveModeEnum.DISABLED);
    
    // 5. Final Logic
    if (!hasDesignMode) return ButtonStyle.V1;
    if (!isDesignModeV2) return ButtonStyle.V1;
    if (!isLiquidSupported) return ButtonStyle.V1;
    if (isDisabledByConfig) return ButtonStyle.V1;
    
    if (isEnabledByConfig) return ButtonStyle.LIQUID_GLASS;
    if (parentEnabled) return ButtonStyle.LIQUID_GLASS;
    
    return ButtonStyle.V1;
  }
  
  /** Updates the localized mode override. */
  public void setMode(final EffectiveModeEnum newMode) {
    // A new mode recomputes against the current parent chain, even before attach, when no parent
    // gives V1.
    if (mode == newMode) return;
    mode = newMode;
    
    setState(computeState());
  };
}
