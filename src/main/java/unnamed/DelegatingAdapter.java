/*
 * Adapts one of three targets to a flow collector, chosen by kind. With kind 0 it maps a list of
 * tab snapshots to tab items for a ResultRenderer's list adapter. With kind 1 it hands collected
 * preferences to IntelligenceStore.replaceAll. Any other kind enables or disables settings
 * preferences on a QuickSearchSettingsFragment. getReference describes the matching target method,
 * and equals and hashCode go through it, so equality rests on that reference and not on the
 * adapter instance. kind and target are set once, and target must be of the type its kind casts
 * to.
 */
package unnamed;
import androidx.datastore.preferences.core.MutablePreferences;
import kotlin.collections.CollectionsKt;
import kotlinx.coroutines.flow.FlowCollector;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.coroutines.Continuation;

import android.app.Activity;

import com.torlelio.superapp.app.settings.fragment.QuickSearchSettingsFragment;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import np.NPFog;

public final class DelegatingAdapter implements FlowCollector, CallableReference {
    /**
     * Selects the branch in getReference, emit, equals and hashCode; a target of the wrong type
     * for its kind fails with ClassCastException on first use.
     */
    public final byte kind;
    public final Object target;

    public DelegatingAdapter(Object obj, byte kind) {
        this.kind = kind;
        this.target = obj;
    }

    /**
     * Builds a new ReflectiveFunctionReference on every call from the target's class, method name
     * and JVM signature: kind 0 names ResultRenderer.render, 1 IntelligenceStore.syncCacheFrom,
     * and anything else QuickSearchSettingsFragment.applyCompoundFeatureVisibility.
     */
    @Override
    public final CallableReference2 getReference() {
        byte kind = this.kind;
        Object target = this.target;
        switch (kind) {
            case 0:
                return new ReflectiveFunctionReference(2, (ResultRenderer) target, ResultRenderer.class, "render", "render(Ljava/util/List;)V", 4);
            case 1:
                return new ReflectiveFunctionReference(2, (IntelligenceStore) target, IntelligenceStore.class, "syncCacheFrom", "syncCacheFrom(Landroidx/datastore/preferences/core/Preferences;)V", 4);
            default:
                return new ReflectiveFunctionReference(2, (QuickSearchSettingsFragment) target, QuickSearchSettingsFragment.class, "applyCompoundFeatureVisibility", "applyCompoundFeatureVisibility(Lcom/torlelio/superapp/app/settings/fragment/QuickSearchSettingsFragment$CompoundVisibility;)V", 4);
        }
    }

    /**
     * Every branch runs synchronously and returns Unit.INSTANCE, so collection never suspends
     * here; obj must be the type the kind expects.
     */
    @Override
    public final Object emit(Object obj, Continuation continuation) {
        byte kind = this.kind;
        Unit unit = Unit.INSTANCE;
        Object target = this.target;
        switch (kind) {
            case 0:
                List<TabSnapshot> list = (List) obj;
                ResultRenderer resultRenderer = (ResultRenderer) target;
                Activity activity = (Activity) resultRenderer.host;
                // Records the emitted list size before mapping, so count follows the latest
                // emission even when no adapter is attached.
                resultRenderer.count = list.size();
                // The supplier's result is compared with each tab id to mark the matching tab.
                String entryUrl = (String) ((TitleProvider) resultRenderer.titleProvider).supplier.invoke();
                Iterable<TabSnapshot> iterable = list;
                // Presizes the result list to the snapshot count, because a List is a Collection
                // and the fallback of 10 is not used.
                ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
                for (TabSnapshot tabSnapshot : iterable) {
                    String id = tabSnapshot.id;
                    boolean incognito = tabSnapshot.incognito;
                    // The last flag is true only when the tab is not incognito, its title equals
                    // the string resource found through NPFog.d, and PackageChecks reports its url
                    // as installed; for example an incognito tab yields false before either check
                    // runs.
                    arrayList.add(new TabItem(id, tabSnapshot.title, tabSnapshot.url, Intrinsics.areEqual(id, entryUrl), incognito, (incognito || !Intrinsics.areEqual(tabSnapshot.title, activity.getString(NPFog.d(2091191334))) || !PackageChecks.isPackageInstalled(activity, tabSnapshot.url)) ? false : true));
                }
                // With no adapter attached the mapped items are dropped and nothing is submitted.
                ItemListAdapter itemListAdapter = (ClickHolder) resultRenderer.holder;
                if (itemListAdapter != null) {
                    // Hands the controller the new items together with a DeferredTaskBranches
                    // callback that holds the same list and renderer, tagged 7.
                    DeferredTaskBranches deferredTask = new DeferredTaskBranches(arrayList, resultRenderer, (byte) 7);
                    itemListAdapter.controller.submit(arrayList, deferredTask);
                }
                return unit;
            // Replaces the store's contents with the emitted MutablePreferences, so the emission
            // must be of that type.
            case 1:
                ((IntelligenceStore) target).replaceAll((MutablePreferences) obj);
                return unit;
            default:
                SettingsSnapshot settingsSnapshot = (SettingsSnapshot) obj;
                QuickSearchSettingsFragment quickSearchSettingsFragment = (QuickSearchSettingsFragment) target;
                Set set = QuickSearchSettingsFragment.readerPreferenceKeys;
                // Skips every update while the fragment is not added, so emissions that arrive
                // before attachment or after removal touch no preferences.
                if (quickSearchSettingsFragment.isAdded()) {
                    boolean startupEnabled = settingsSnapshot.startup;
                    boolean translationEnabled = settingsSnapshot.translation;
                    boolean readerEnabled = settingsSnapshot.reader;
                    boolean zoomEnabled = settingsSnapshot.zoom;
                    boolean downloadEnabled = settingsSnapshot.download;
                    // Each flag drives a group of keys: startup three, zoom two, download four,
                    // reader two and translation two; siteView and linkPolicy drive one key each.
                    quickSearchSettingsFragment.setPreferenceEnabled("browser_startup_behavior", startupEnabled);
                    quickSearchSettingsFragment.setPreferenceEnabled("browser_close_tabs_on_exit", startupEnabled);
                    quickSearchSettingsFragment.setPreferenceEnabled("browser_auto_close_tabs_days", startupEnabled);
                    quickSearchSettingsFragment.setPreferenceEnabled("browser_text_zoom", zoomEnabled);
                    quickSearchSettingsFragment.setPreferenceEnabled("browser_page_zoom", zoomEnabled);
                    quickSearchSettingsFragment.setPreferenceEnabled("browser_default_site_view", settingsSnapshot.siteView);
                    quickSearchSettingsFragment.setPreferenceEnabled("browser_external_link_policy", settingsSnapshot.linkPolicy);
                    quickSearchSettingsFragment.setPreferenceEnabled("browser_download_ask_before", downloadEnabled);
                    quickSearchSettingsFragment.setPreferenceEnabled("browser_download_wifi_only", downloadEnabled);
                    quickSearchSettingsFragment.setPreferenceEnabled("browser_download_duplicate_policy", downloadEnabled);
                    quickSearchSettingsFragment.setPreferenceEnabled("browser_download_default_location", downloadEnabled);
                    quickSearchSettingsFragment.setPreferenceEnabled("browser_reader_font_size", readerEnabled);
                    quickSearchSettingsFragment.setPreferenceEnabled("browser_reader_theme", readerEnabled);
                    quickSearchSettingsFragment.setPreferenceEnabled("browser_translation_offer", translationEnabled);
                    quickSearchSettingsFragment.setPreferenceEnabled("browser_translation_target_language", translationEnabled);
                    // Runs after all enable states are set, so it sees the final state of every
                    // key.
                    quickSearchSettingsFragment.trackVisiblePreferences();
                }
                return unit;
        }
    }

    /**
     * Equal to any object that is both a FlowCollector and a CallableReference with an equal
     * reference; all three branches apply the same test, so equality depends on getReference and
     * not on this class's fields.
     */
    @Override
    public final boolean equals(Object obj) {
        byte kind = this.kind;
        boolean result = false;
        switch (kind) {
            case 0:
                return obj instanceof FlowCollector && obj instanceof CallableReference ? getReference().equals(((CallableReference) obj).getReference()) : result;
            case 1:
                return obj instanceof FlowCollector && obj instanceof CallableReference ? getReference().equals(((CallableReference) obj).getReference()) : result;
            default:
                return obj instanceof FlowCollector && obj instanceof CallableReference ? getReference().equals(((CallableReference) obj).getReference()) : result;
        }
    }

    /**
     * Stays consistent with equals by hashing the same reference, which is rebuilt on each call.
     */
    @Override
    public final int hashCode() {
        switch (this.kind) {
            case 0:
                return getReference().hashCode();
            case 1:
                return getReference().hashCode();
            default:
                return getReference().hashCode();
        }
    }
}
