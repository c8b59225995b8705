/*
 * Drives a screen's toolbar, app bar, collapsing layout and optional big title view from a
 * ToolbarRenderSpec. The constructor resolves the views and device flags once. bind is the entry
 * point: it stores a new spec and then runs, in order, the one-time expansion restore,
 * offset-listener attachment, updateTitle, applyTextAppearance, applyTypeface, applyTitleColor,
 * navigation setup and applyTransparentStyle. Screens that are neither tablet nor television get
 * the collapsing behaviour, where the big title and the collapsed title swap as the app bar
 * scrolls. Original surfaces are saved in SurfaceStyler's shared weak maps so the transparent
 * style can be undone.
 */
package unnamed;
import kotlinx.coroutines.Dispatchers;

import android.app.UiModeManager;
import android.content.Context;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.text.TextUtils;
import android.view.ViewGroup;

import androidx.appcompat.app.ActionBar;

import com.torlelio.nextui.elements.AppBarLayout;
import com.torlelio.nextui.elements.CollapsingToolbarLayout;
import com.torlelio.nextui.elements.TextView;
import com.torlelio.nextui.elements.Toolbar;
import com.torlelio.superapp.R;
import com.torlelio.superapp.app.base.BaseActivity;
import com.torlelio.superapp.features.gamebooster.GameLauncherActivity;

import java.util.ArrayList;
import java.util.WeakHashMap;

import kotlin.ranges.RangesKt;

import np.NPFog;

public final class ToolbarHelper {
    /**
     * Listener that bind attached to the app bar, kept so removeOffsetListener can detach it. Null
     * while none is attached.
     */
    public AppBarLayout.OnOffsetChangedListener offsetListener;
    /**
     * Last known collapsed state. updateTitle reads it only when the app bar sits between fully
     * expanded and fully collapsed, and this class never assigns it.
     */
    public boolean collapsed;
    /**
     * One-shot guard: the initial expanded state is applied on the first bind only, so later binds
     * don't undo the user's scrolling.
     */
    public boolean appearanceApplied;
    public boolean pendingUpdate;
    /**
     * Title typeface captured just before applyTextAppearance swaps the style, so applyTypeface
     * can keep its weight and italic.
     */
    public Typeface previousTypeface;
    /**
     * Style resource last given to the title views. It stays null until the first
     * applyTextAppearance, which therefore always applies a style.
     */
    public Integer appliedTextAppearance;
    public final BaseActivity activity;
    public final AppBarLayout appBarLayout;
    public final CollapsingToolbarLayout collapsingToolbar;
    public final TextView titleView;
    public final Toolbar toolbar;
    public final boolean landscape;
    /**
     * True when smallestScreenWidthDp is 600 or more. Together with television, it switches off
     * the collapsing-title behaviour and enables the home button.
     */
    public final boolean tablet;
    public final boolean television;
    /**
     * True when the collapsing layout or the big title view exists; without either, only the
     * toolbar's own title carries the text.
     */
    public final boolean hasTitleViews;
    /**
     * Replaced by each bind. It starts as a spec built from null arguments, so the apply methods
     * have an object to read before any bind.
     */
    public ToolbarRenderSpec params;

    public ToolbarHelper(BaseActivity activity, ViewFinder viewFinder, ToolbarIds toolbarIds) {
        int toolbarId = toolbarIds.toolbarId;
        this.activity = activity;
        Object appBar = viewFinder.invoke(toolbarIds.appBarId.intValue());
        // Each optional view is kept only when its id resolves to the expected type; anything else
        // becomes null and the features using it are skipped. The collapsing layout and title view
        // are looked up under the fixed R.id ids.
        this.appBarLayout = appBar instanceof AppBarLayout ? (AppBarLayout) appBar : null;
        Object collapsing = viewFinder.invoke(R.id.collapsing_toolbar);
        this.collapsingToolbar = collapsing instanceof CollapsingToolbarLayout ? (CollapsingToolbarLayout) collapsing : null;
        Object title = viewFinder.invoke(R.id.toolbar_title);
        this.titleView = title instanceof TextView ? (TextView) title : null;
        Object toolbarView = viewFinder.invoke(toolbarId);
        Toolbar found;
        if (toolbarView instanceof Toolbar) {
            found = (Toolbar) toolbarView;
        } else {
            found = null;
        }
        // The toolbar is the one required view. A missing or wrongly typed view aborts
        // construction with a message that names the id.
        if (found == null) {
            Checks.fail(StringHelper.concat("Toolbar view with id ", toolbarId, " was not found."));
            throw null;
        }
        this.toolbar = found;
        // Orientation 2 is Configuration.ORIENTATION_LANDSCAPE.
        this.landscape = activity.getResources().getConfiguration().orientation == 2;
        this.tablet = activity.getResources().getConfiguration().smallestScreenWidthDp >= 600;
        Object systemService = activity.getSystemService("uimode");
        // Mode type 4 is Configuration.UI_MODE_TYPE_TELEVISION. The cast expects the "uimode"
        // service to return a UiModeManager.
        this.television = ((UiModeManager) systemService).getCurrentModeType() == 4;
        this.hasTitleViews = this.collapsingToolbar != null || this.titleView != null;
        this.params = new ToolbarRenderSpec(null, null, null, null, null, 127);
    }

    /**
     * The helper of a screen whose toolbar sits in an app bar; the collapsing layout and the title
     * view are looked up under their usual ids. Views are searched in root, or in the window.
     */
    public static ToolbarHelper setup(BaseActivity activity, int appBarId, int toolbarId, View root) {
        // ToolbarIds takes the toolbar id first, then the app bar, the collapsing layout and the
        // title view.
        return new ToolbarHelper(activity, new ViewFinder(activity, root),
                new ToolbarIds(toolbarId, appBarId, R.id.collapsing_toolbar, R.id.toolbar_title));
    }

    /**
     * Passes a null root to ViewFinder.
     */
    public static ToolbarHelper setup(BaseActivity activity, int appBarId, int toolbarId) {
        return setup(activity, appBarId, toolbarId, null);
    }

    /**
     * Switches the toolbar and app bar between design modes. V1_NEUTRAL restores the saved
     * surfaces, and every other mode makes both transparent. State list animators are cleared
     * first on both paths, since they can animate elevation back.
     */
    public final void applyTransparentStyle() {
        SurfaceStyle style = this.activity.getDesignMode();
        // Static maps keyed by view and shared by every helper. Their weak keys let destroyed
        // views drop out without an explicit remove.
        WeakHashMap appBarBackgrounds = SurfaceStyler.appBarBackgrounds;
        WeakHashMap toolbarBackgrounds = SurfaceStyler.toolbarBackgrounds;
        Toolbar toolbar = this.toolbar;
        toolbar.setStateListAnimator(null);
        AppBarLayout appBarLayout = this.appBarLayout;
        if (appBarLayout != null) {
            appBarLayout.setStateListAnimator(null);
        }
        SurfaceStyle neutral = SurfaceStyle.V1_NEUTRAL;
        if (style == neutral) {
            // Restore the backgrounds saved when the transparent style was applied
            SurfaceStyler.prepare(toolbar);
            // remove restores the original and also forgets it, so the next switch to transparent
            // saves a fresh copy. A view with no entry, one never made transparent, is left as it
            // is.
            SavedSurface saved = (SavedSurface) toolbarBackgrounds.remove(toolbar);
            if (saved != null) {
                toolbar.setBackground(saved.background);
                toolbar.setBackgroundTintList(saved.backgroundTint);
                toolbar.setElevation(saved.elevation);
            }
            if (appBarLayout != null) {
                SavedSurface savedAppBar = (SavedSurface) appBarBackgrounds.remove(appBarLayout);
                if (savedAppBar != null) {
                    appBarLayout.setBackground(savedAppBar.background);
                    appBarLayout.setBackgroundTintList(savedAppBar.backgroundTint);
                    appBarLayout.setElevation(savedAppBar.elevation);
                }
            }
            SurfaceStyler.finish(toolbar);
            SurfaceStyler.setStyle(toolbar, neutral);
            return;
        }
        SurfaceStyler.prepare(toolbar);
        // putIfAbsent keeps the first original: a second transparent call must not overwrite the
        // saved background with the transparent one. Saving has to happen before the overwrite
        // below.
        toolbarBackgrounds.putIfAbsent(toolbar, new SavedSurface(toolbar.getBackground(), toolbar.getBackgroundTintList(), toolbar.getElevation()));
        if (appBarLayout != null) {
            appBarBackgrounds.putIfAbsent(appBarLayout, new SavedSurface(appBarLayout.getBackground(), appBarLayout.getBackgroundTintList(), appBarLayout.getElevation()));
        }
        // ColorDrawable(0) is fully transparent, and an elevation of 0 removes the shadow.
        toolbar.setBackground(new ColorDrawable(0));
        toolbar.setBackgroundTintList(null);
        toolbar.setElevation(0.0F);
        toolbar.setStateListAnimator(null);
        if (appBarLayout != null) {
            appBarLayout.setBackground(new ColorDrawable(0));
            appBarLayout.setBackgroundTintList(null);
            appBarLayout.setElevation(0.0F);
            appBarLayout.setStateListAnimator(null);
        }
        SurfaceStyler.markTransparent(toolbar);
        SurfaceStyler.finish(toolbar);
        SurfaceStyler.setStyle(toolbar, SurfaceStyle.V2_LIQUID);
    }

    /**
     * Puts params.title into whichever views the layout and device allow, and a null title becomes
     * "". Every write is guarded by an equality check, so a repeated call on unchanged state sets
     * nothing.
     */
    public final void updateTitle() {
        CharSequence title = params.title;
        String text;
        if (title != null) {
            text = title.toString();
        } else {
            text = null;
        }
        if (text == null) {
            text = "";
        }
        boolean hasTitleViews = this.hasTitleViews;
        Toolbar toolbar = this.toolbar;
        // With no title views, only the toolbar title is written, and only when it differs.
        if (!hasTitleViews) {
            if (!TextUtils.equals(toolbar.getTitle(), text)) {
                toolbar.setTitle(text);
                return;
            }
        } else {
            boolean television = this.television;
            CollapsingToolbarLayout collapsingToolbar = this.collapsingToolbar;
            TextView titleView = this.titleView;
            // Collapsing mode: the big title view shows the text while the bar is expanded, the
            // collapsing layout shows it only while collapsed, and the toolbar title is kept
            // empty.
            if (!television && !tablet) {
                if (titleView != null) {
                    CharSequence current = titleView.getText();
                    if (current == null || !TextUtils.equals(current, text)) {
                        titleView.setText(text);
                    }
                }
                int visibility = 0;
                AppBarLayout appBarLayout = this.appBarLayout;
                boolean collapsed;
                // Fully collapsed or fully expanded decide directly; in between keep the last known state
                if (appBarLayout != null && appBarLayout.getTotalScrollRange() != 0) {
                    // Example: with a scroll range of 200, top -200 means collapsed and top 0
                    // means expanded, while top -80 falls back to the field. A range of 0 means
                    // nothing scrolls, so the bar counts as expanded.
                    if (appBarLayout.getTop() != 0 && appBarLayout.getTop() != -appBarLayout.getTotalScrollRange()) {
                        collapsed = this.collapsed;
                    } else if (appBarLayout.getTop() == -appBarLayout.getTotalScrollRange()) {
                        collapsed = true;
                    } else {
                        collapsed = false;
                    }
                } else {
                    collapsed = false;
                }
                if (titleView != null) {
                    if (collapsed) {
                        // 8 is View.GONE. Otherwise the value stays 0, View.VISIBLE.
                        visibility = 8;
                    }
                    if (titleView.getVisibility() != visibility) {
                        titleView.setVisibility(visibility);
                    }
                }
                if (collapsingToolbar != null) {
                    if (!collapsed) {
                        // While expanded, the collapsing layout gets an empty title, so the text
                        // is not drawn there as well as in the big title view.
                        text = "";
                    }
                    CharSequence current = collapsingToolbar.getTitle();
                    if (current == null || !TextUtils.equals(current, text)) {
                        collapsingToolbar.setTitle(text);
                    }
                }
                CharSequence current = toolbar.getTitle();
                if (current != null && current.length() != 0) {
                    toolbar.setTitle("");
                    return;
                }
            } else {
                // Television or tablet: there is no swap. The big title view is emptied, and the
                // collapsing layout and the toolbar both show the text.
                if (titleView != null) {
                    CharSequence current = titleView.getText();
                    if (current == null || !TextUtils.equals(current, "")) {
                        titleView.setText("");
                    }
                }
                if (collapsingToolbar != null) {
                    CharSequence current = collapsingToolbar.getTitle();
                    if (current == null || !TextUtils.equals(current, text)) {
                        collapsingToolbar.setTitle(text);
                    }
                }
                if (!TextUtils.equals(toolbar.getTitle(), text)) {
                    toolbar.setTitle(text);
                }
            }
        }
    }

    /**
     * Does nothing when the spec has no titleColor, leaving current colours in place. Otherwise
     * one colour goes to every title surface, in both collapsed and expanded states.
     */
    public final void applyTitleColor() {
        Integer titleColor = params.titleColor;
        if (titleColor != null) {
            int color = titleColor;
            android.widget.TextView titleView = this.titleView;
            if (titleView != null) {
                titleView.setTextColor(color);
            }
            toolbar.setTitleTextColor(color);
            CollapsingToolbarLayout collapsingToolbar = this.collapsingToolbar;
            if (collapsingToolbar != null) {
                collapsingToolbar.setCollapsedTitleTextColor(color);
            }
            if (collapsingToolbar != null) {
                collapsingToolbar.setExpandedTitleColor(color);
            }
        }
    }

    /**
     * Picks a font resource, maps it to a toolbar text-appearance style, and applies that style
     * only when it differs from appliedTextAppearance.
     */
    public final void applyTextAppearance(DataFlow state) {
        AppFontChoice font = state.font;
        boolean useOverride = font.isAppDefault() && params.fontFamilyRes != null;
        // The game launcher screen has its own rule: its app-default font is the spec override, or
        // orbitron_medium when there is none.
        boolean gameLauncher = this.activity instanceof GameLauncherActivity;
        Integer fontRes = null;
        if (gameLauncher) {
            if (font.isAppDefault()) {
                Integer override = params.fontFamilyRes;
                fontRes = override != null ? override.intValue() : R.font.orbitron_medium;
            } else {
                BundledFont bundled = BundledFontRegistry.find(font.getBundledFontName());
                if (bundled != null) {
                    fontRes = bundled.fontRes;
                }
            }
        } else if (useOverride) {
            fontRes = params.fontFamilyRes;
        } else if (font.isAppDefault()) {
            // Outside the game launcher, the app default is the bundled roboto_flex. The
            // "bundled_font:" prefix is stripped, so the registry is asked for "roboto_flex".
            String key = "bundled_font:roboto_flex";
            if (!key.startsWith("bundled_font:")) {
                key = null;
            }
            BundledFont bundled = BundledFontRegistry.find(key != null ? key.substring("bundled_font:".length()) : null);
            if (bundled != null) {
                fontRes = bundled.fontRes;
            }
        } else {
            BundledFont bundled = BundledFontRegistry.find(font.getBundledFontName());
            if (bundled != null) {
                fontRes = bundled.fontRes;
            }
        }
        // Style mapping: fredoka_medium gets DisplayMedium, orbitron_medium gets HeadlineLarge,
        // and roboto_flex, zen_dots or any other or missing font gets Display. Example: a game
        // launcher with no override resolves orbitron_medium and so gets HeadlineLarge.
        int style = R.style.NextUi_TextAppearance_Toolbar_Display;
        if ((fontRes == null || fontRes.intValue() != R.font.roboto_flex)
                && (fontRes == null || fontRes.intValue() != R.font.zen_dots)) {
            if (fontRes == null || fontRes.intValue() != R.font.fredoka_medium) {
                if (fontRes != null && fontRes.intValue() == R.font.orbitron_medium) {
                    style = R.style.NextUi_TextAppearance_Toolbar_HeadlineLarge;
                }
            } else {
                style = R.style.NextUi_TextAppearance_Toolbar_DisplayMedium;
            }
        }
        Integer applied = this.appliedTextAppearance;
        if (applied == null || applied.intValue() != style) {
            TextView titleView = this.titleView;
            if (titleView != null) {
                // setTextAppearance takes the text colour from the style, so the current colour is
                // read first and put back after.
                int currentTextColor = titleView.getCurrentTextColor();
                // Saved before the style replaces it, so applyTypeface can carry over the old
                // weight and italic.
                previousTypeface = titleView.getTypeface();
                titleView.setTextAppearance(style);
                titleView.setTextColor(currentTextColor);
            }
            CollapsingToolbarLayout collapsingToolbar = this.collapsingToolbar;
            if (collapsingToolbar != null) {
                collapsingToolbar.setExpandedTitleTextAppearance(style);
            }
            this.appliedTextAppearance = style;
            return;
        }
    }

    /**
     * Loads the title typeface and applies it to the big title view, the collapsing layout and
     * each direct TextView child of the toolbar. It must run after applyTextAppearance, whose
     * style change would otherwise replace the typeface again.
     */
    public final void applyTypeface(DataFlow state) {
        Integer fontRes = params.fontFamilyRes;
        boolean isDefault = state.font.isAppDefault();
        // The spec's fontFamilyRes counts only while the user keeps the app-default font; a font
        // the user chose ignores it.
        boolean useOverride = isDefault && fontRes != null;
        BaseActivity activity = this.activity;
        Typeface typeface;
        if (activity instanceof GameLauncherActivity) {
            typeface = AppearanceRuntime.defaultTypeface(activity);
        } else if (useOverride) {
            // If the font resource fails to load, the runtime default typeface is used instead.
            typeface = FontLoader.load(activity, fontRes);
            if (typeface == null) {
                typeface = AppearanceRuntime.defaultTypeface(activity);
            }
        } else {
            typeface = AppearanceRuntime.defaultTypeface(activity);
        }
        // With no typeface at all, none of the views change.
        if (typeface != null) {
            TextView titleView = this.titleView;
            if (titleView != null) {
                titleView.setTag(R.id.appearance_font_override_res, params.fontFamilyRes);
                Typeface applied;
                if (!useOverride) {
                    // Keep the weight and style of the typeface the title had before
                    Typeface previous = this.previousTypeface;
                    if (previous == null) {
                        previous = titleView.getTypeface();
                    }
                    if (previous != null) {
                        // Typeface.create with a weight accepts only 1 to 1000, hence the clamp.
                        // Example: a previous typeface of weight 700 in italic yields the new
                        // family at 700 italic.
                        applied = Typeface.create(typeface, RangesKt.coerceIn(previous.getWeight(), 1, 1000), previous.isItalic());
                    } else {
                        applied = typeface;
                    }
                } else {
                    // An explicit override is applied exactly as loaded, without the old weight or
                    // style.
                    applied = typeface;
                }
                titleView.setTypeface(applied);
            }
            CollapsingToolbarLayout collapsingToolbar = this.collapsingToolbar;
            if (collapsingToolbar != null) {
                // The collapsing layout gets the plain typeface, without weight preservation.
                collapsingToolbar.setCollapsedTitleTypeface(typeface);
            }
            if (collapsingToolbar != null) {
                collapsingToolbar.setExpandedTitleTypeface(typeface);
            }
            // Only direct children are visited. Each one keeps its own current weight and italic
            // unless the override applies.
            ViewGroup group = this.toolbar;
            int childCount = group.getChildCount();
            for (int i = 0; i < childCount; i++) {
                View child = group.getChildAt(i);
                android.widget.TextView view;
                if (child instanceof android.widget.TextView) {
                    view = (android.widget.TextView) child;
                } else {
                    view = null;
                }
                if (view != null) {
                    view.setTag(R.id.appearance_font_override_res, params.fontFamilyRes);
                    Typeface applied;
                    if (!useOverride) {
                        Typeface current = view.getTypeface();
                        if (current == null) {
                            current = view.getTypeface();
                        }
                        if (current != null) {
                            applied = Typeface.create(typeface, RangesKt.coerceIn(current.getWeight(), 1, 1000),
                                    current.isItalic());
                        } else {
                            applied = typeface;
                        }
                    } else {
                        applied = typeface;
                    }
                    view.setTypeface(applied);
                }
            }
        }
    }

    public final Toolbar getToolbar() {
        return toolbar;
    }

    /**
     * Detaches the listener that bind attached. The view tag is cleared only while it still points
     * at this listener, so a different listener stored under the tag is left in place.
     */
    public final void removeOffsetListener() {
        AppBarLayout.OnOffsetChangedListener listener = this.offsetListener;
        if (listener == null) {
            return;
        }
        AppBarLayout appBarLayout = this.appBarLayout;
        if (appBarLayout != null) {
            appBarLayout.removeOnOffsetChangedListener(listener);
        }
        // With no app bar the left side is null, which cannot equal the non-null listener, so
        // setTag is never called on a null view.
        if ((appBarLayout != null ? appBarLayout.getTag(R.id.toolbar_helper_offset_listener) : null) == listener) {
            appBarLayout.setTag(R.id.toolbar_helper_offset_listener, null);
        }
        this.offsetListener = null;
    }

    /**
     * Stores the spec and reapplies everything derived from it. Repeated calls neither stack
     * offset listeners nor reset the user's expansion.
     */
    public final void bind(ToolbarRenderSpec spec) {
        this.params = spec;
        // The home button is enabled only on televisions and tablets, where the collapsing layout
        // is not used.
        boolean collapsible = !this.television && !tablet;
        ActionBar supportBar = this.activity.getSupportActionBar();
        if (supportBar != null) {
            supportBar.setHomeButtonEnabled(!collapsible);
        }
        if (!this.appearanceApplied) {
            Boolean expandedOnStart = this.params.expandedOnStart;
            boolean expanded;
            if (expandedOnStart != null) {
                expanded = expandedOnStart;
            } else {
                // Once per process, since the flag lives on AppBarState, a PrefsTask is launched
                // on the IO dispatcher. This call still reads the stored value synchronously.
                if (!AppBarState.loadStarted) {
                    AppBarState.loadStarted = true;
                    CoroutineLauncher.launch(FontCompat.mainScope, Dispatchers.getIO(), null, new PrefsTask(2, null, (byte) 26), 2);
                }
                Boolean cached = AppBarState.cachedExpanded;
                if (cached != null) {
                    expanded = cached;
                } else {
                    // On a cache miss, "appbar_expanded" is read with a default of false, meaning
                    // collapsed, and cached so later helpers skip the read.
                    expanded = DataStoreManager.INSTANCE.getBoolean("appbar_expanded", false);
                    AppBarState.cachedExpanded = expanded;
                }
            }
            AppBarLayout appBarLayout = this.appBarLayout;
            if (appBarLayout != null) {
                // The second argument, false, jumps straight to the state without animating.
                appBarLayout.setExpanded(expanded, false);
            }
            this.appearanceApplied = true;
        }
        AppBarLayout appBarLayout = this.appBarLayout;
        if (!this.television && !tablet && appBarLayout != null) {
            // Reuse a listener already attached to this app bar instead of adding another
            Object tag = appBarLayout.getTag(R.id.toolbar_helper_offset_listener);
            AppBarLayout.OnOffsetChangedListener existing;
            if (tag instanceof AppBarLayout.OnOffsetChangedListener) {
                existing = (AppBarLayout.OnOffsetChangedListener) tag;
            } else {
                existing = null;
            }
            if (existing != null) {
                offsetListener = existing;
            } else {
                // The new listener is also stored under the tag, so the next bind on this app bar
                // finds it and reuses it.
                ToolbarOffsetListener listener = new ToolbarOffsetListener(this);
                appBarLayout.addOnOffsetChangedListener(listener);
                appBarLayout.setTag(R.id.toolbar_helper_offset_listener, listener);
                offsetListener = listener;
            }
        }
        // Order matters: the text appearance comes first, so previousTypeface is captured and the
        // style's typeface is then overwritten by applyTypeface.
        updateTitle();
        applyTextAppearance(AppearanceRuntime.preferences);
        applyTypeface(AppearanceRuntime.preferences);
        // Posted, so it runs on the UI thread after this bind returns.
        this.toolbar.post(new ToolbarRunnable(this, (byte) 8));
        applyTitleColor();
        Context context = this.activity;
        Toolbar toolbar = this.toolbar;
        ToolbarNavigationMode navigationMode = this.params.navigationMode;
        // Dark mode removes the icon and click handler. The default, navigation and action configs
        // each set their own icon and click-handler variant, and an IconToolbarConfig supplies its
        // own icon.
        if (navigationMode == DarkToolbarConfig.INSTANCE) {
            toolbar.setNavigationIcon(null);
            toolbar.setNavigationOnClickListener(null);
        } else if (navigationMode == DefaultToolbarConfig.INSTANCE) {
            toolbar.setNavigationIcon(context.getDrawable(NPFog.d(2092502485)));
            toolbar.setNavigationOnClickListener(new ToolbarNavigationClickListener(this, (byte) 0));
        } else if (navigationMode == NavigationToolbarConfig.INSTANCE) {
            toolbar.setNavigationIcon(context.getDrawable(NPFog.d(2092502482)));
            toolbar.setNavigationOnClickListener(new ToolbarNavigationClickListener(this, (byte) 1));
        } else if (navigationMode == ActionToolbarConfig.INSTANCE) {
            toolbar.setNavigationIcon(context.getDrawable(NPFog.d(2092502481)));
            toolbar.setNavigationOnClickListener(new ToolbarNavigationClickListener(this, (byte) 2));
        } else {
            if (!(navigationMode instanceof IconToolbarConfig)) {
                // Any other mode fails through ExceptionThrowers.throwFailure, and the return then
                // skips applyTransparentStyle.
                ExceptionThrowers.throwFailure();
                return;
            }
            IconToolbarConfig iconConfig = (IconToolbarConfig) navigationMode;
            Drawable icon = iconConfig.icon;
            toolbar.setNavigationIcon(icon);
            // A click listener is set only when both the icon and its callback exist; otherwise
            // clicks are cleared.
            toolbar.setNavigationOnClickListener(icon != null && iconConfig.listener != null ? v -> iconConfig.listener.invoke() : null);
        }
        // Runs last on every bind, so the activity's current design mode is read again each time.
        applyTransparentStyle();
    }
}
