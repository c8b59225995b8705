/*
 * Fills a LinearLayout with the subscription features for a given package name, grouped under
 * optional titles. populateFeatureList first builds a list of FeatureGroup values, each holding
 * string resource ids, text prefixes and a title. It then inflates one group view per group and
 * one text row per feature. The host package gets six titled groups, and every other package gets
 * one untitled group whose prefixes are stripped from the feature texts. Two array search helpers
 * sit alongside and share no state with it.
 */
package unnamed;
import kotlin.collections.CollectionsKt;
import kotlin.text.CharsKt;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.torlelio.superapp.R;

import java.util.List;

import np.NPFog;

public abstract class SubscriptionFeatureUtils {

    /**
     * Nothing is kept between calls: each call clears the container and rebuilds it, so calling it
     * twice still shows the list once.
     */
    public static void populateFeatureList(@NonNull final Context context,
            @Nullable final LinearLayout container, @NonNull final String packageName) {
        // A null container makes the whole call a no-op, before anything is inflated or any string
        // is read.
        if (container == null) {
            return;
        }

        container.removeAllViews();
        // The container is shown before filling. Both branches below produce at least one group,
        // and every group holds at least one feature id.
        container.setVisibility(View.VISIBLE);
        final LayoutInflater inflater = LayoutInflater.from(context);
        final List<FeatureGroup> featureGroups;

        // The host package takes the grouped path with six FeatureGroup entries. The first has no
        // prefixes. Each later one has a single prefix that is also its title, except the fifth,
        // whose prefix is only the first half of its joined "A & B" title.
        if (packageName.equals("com.torlelio.superapp")) {
            featureGroups = ArrayUtils.asList(
                    new FeatureGroup(ArrayUtils.asList(
                            R.string.subscription_feature_nextapp_general_ads_rewards,
                            R.string.subscription_feature_nextapp_general_appearance,
                            R.string.subscription_feature_nextapp_general_icons
                    ), CollectionsKt.emptyList(), context.getString(NPFog.d(2091190720))),
                    new FeatureGroup(ArrayUtils.asList(
                            R.string.subscription_feature_nextapp_browser_privacy,
                            R.string.subscription_feature_bottom_navigation_customization,
                            R.string.subscription_feature_browser_menu_customization,
                            R.string.subscription_feature_nextapp_quicksearch_locked_folder,
                            R.string.subscription_feature_nextapp_quicksearch_downloads,
                            R.string.subscription_feature_nextapp_quicksearch_reader,
                            R.string.subscription_feature_quicksearch_force_dark
                    ), CollectionsKt.listOf(context.getString(NPFog.d(2091190358))),
                            context.getString(NPFog.d(2091190358))),
                    new FeatureGroup(ArrayUtils.asList(
                            R.string.subscription_feature_nextapp_quicksearch_tv_tools,
                            R.string.subscription_feature_browser_menu_customization,
                            R.string.subscription_feature_quicksearch_tv_force_dark,
                            R.string.subscription_feature_cursor_customization
                    ), CollectionsKt.listOf(context.getString(NPFog.d(2091190355))),
                            context.getString(NPFog.d(2091190355))),
                    new FeatureGroup(ArrayUtils.asList(
                            R.string.subscription_feature_nextapp_devicecare_tools,
                            R.string.subscription_feature_devicecare_privacy_clean
                    ), CollectionsKt.listOf(context.getString(NPFog.d(2091191571))),
                            context.getString(NPFog.d(2091191571))),
                    new FeatureGroup(ArrayUtils.asList(
                            R.string.subscription_feature_soundwave_ai_frequency_upscaler,
                            R.string.subscription_feature_soundwave_bass_tools,
                            R.string.subscription_feature_soundwave_effects,
                            R.string.subscription_feature_soundwave_equalizer_clean,
                            R.string.subscription_feature_soundwave_advanced_settings
                    ), CollectionsKt.listOf(context.getString(NPFog.d(2091190780))),
                            StringConcat.join(context.getString(NPFog.d(2091190780)),
                                    " & ", context.getString(NPFog.d(2091190776)))),
                    new FeatureGroup(CollectionsKt.listOf(
                            R.string.subscription_feature_nextapp_game_frame_generation
                    ), CollectionsKt.listOf(context.getString(NPFog.d(2091191824))),
                            context.getString(NPFog.d(2091191824))));
        } else {
            // Every other package gets one flat list of feature ids. Unknown package names fall to
            // the default list of three general features.
            List<Integer> features = switch (packageName) {
                case "com.aospstudio.quicksearch" -> ArrayUtils.asList(
                        R.string.subscription_feature_quicksearch_privacy_blocking,
                        R.string.subscription_feature_bottom_navigation_customization,
                        R.string.subscription_feature_browser_menu_customization,
                        R.string.subscription_feature_quicksearch_incognito,
                        R.string.subscription_feature_quicksearch_locked_folder,
                        R.string.subscription_feature_quicksearch_downloads,
                        R.string.subscription_feature_quicksearch_reader,
                        R.string.subscription_feature_quicksearch_security_unlock,
                        R.string.subscription_feature_quicksearch_force_dark,
                        R.string.subscription_feature_quicksearch_appearance);
                case "com.aospstudio.tvsearch" -> ArrayUtils.asList(
                        R.string.subscription_feature_quicksearch_tv_privacy_blocking,
                        R.string.subscription_feature_browser_menu_customization,
                        R.string.subscription_feature_quicksearch_tv_private_browsing,
                        R.string.subscription_feature_quicksearch_tv_locked_folder,
                        R.string.subscription_feature_quicksearch_tv_parental,
                        R.string.subscription_feature_quicksearch_tv_download_tools,
                        R.string.subscription_feature_quicksearch_tv_reader,
                        R.string.subscription_feature_quicksearch_tv_force_dark,
                        R.string.subscription_feature_cursor_customization,
                        R.string.subscription_feature_quicksearch_tv_appearance);
                case "com.aospstudio.downloader" -> ArrayUtils.asList(
                        R.string.subscription_feature_downloader_locked_folder,
                        R.string.subscription_feature_browser_menu_customization,
                        R.string.subscription_feature_downloader_private_downloads,
                        R.string.subscription_feature_quicksearch_reader,
                        R.string.subscription_feature_downloader_privacy_blocking,
                        R.string.subscription_feature_downloader_downloads,
                        R.string.subscription_feature_downloader_force_dark,
                        R.string.subscription_feature_downloader_appearance);
                case "com.aospstudio.burnfix" -> CollectionsKt.listOf(
                        R.string.subscription_feature_burnfixer_appearance);
                case "com.soundwave" -> ArrayUtils.asList(
                        R.string.settings_ai_frequency_restore,
                        R.string.subscription_feature_soundwave_bass_tools,
                        R.string.subscription_feature_soundwave_effects,
                        R.string.subscription_feature_soundwave_equalizer_clean,
                        R.string.subscription_feature_soundwave_advanced_settings);
                case "com.soundwave.tv" -> ArrayUtils.asList(
                        R.string.settings_ai_frequency_restore,
                        R.string.subscription_feature_soundwave_tv_bass_tools,
                        R.string.subscription_feature_soundwave_tv_effects);
                case "com.aospstudio.care" -> ArrayUtils.asList(
                        R.string.subscription_feature_devicecare_wifi,
                        R.string.subscription_feature_devicecare_reminders,
                        R.string.subscription_feature_devicecare_privacy_clean,
                        R.string.subscription_feature_devicecare_appearance);
                // Not reached here: the host app is handled by the grouped branch above.
                case "com.torlelio.superapp" -> ArrayUtils.asList(
                        R.string.subscription_feature_nextapp_browser_privacy,
                        R.string.subscription_feature_bottom_navigation_customization,
                        R.string.subscription_feature_browser_menu_customization,
                        R.string.subscription_feature_nextapp_quicksearch_locked_folder,
                        R.string.subscription_feature_nextapp_quicksearch_downloads,
                        R.string.subscription_feature_nextapp_quicksearch_reader,
                        R.string.subscription_feature_quicksearch_force_dark,
                        R.string.subscription_feature_nextapp_quicksearch_tv_tools,
                        R.string.subscription_feature_quicksearch_tv_force_dark,
                        R.string.subscription_feature_cursor_customization,
                        R.string.subscription_feature_nextapp_devicecare_tools,
                        R.string.subscription_feature_devicecare_privacy_clean,
                        R.string.subscription_feature_soundwave_ai_frequency_upscaler,
                        R.string.subscription_feature_soundwave_bass_tools,
                        R.string.subscription_feature_soundwave_effects,
                        R.string.subscription_feature_soundwave_equalizer_clean,
                        R.string.subscription_feature_soundwave_advanced_settings,
                        R.string.subscription_feature_nextapp_game_frame_generation,
                        R.string.subscription_feature_burnfixer_appearance,
                        R.string.subscription_feature_nextapp_general_appearance,
                        R.string.subscription_feature_nextapp_general_icons);
                default -> ArrayUtils.asList(
                        R.string.subscription_feature_nextapp_general_ads_rewards,
                        R.string.subscription_feature_nextapp_general_appearance,
                        R.string.subscription_feature_nextapp_general_icons);
            };

            // The ads-rewards feature is appended at the end when the list lacks it. For example,
            // the quicksearch list of ten ids becomes eleven, while the default list already holds
            // it and stays at three.
            if (!packageName.equals("com.torlelio.superapp")
                    && !features.contains(
                    R.string.subscription_feature_nextapp_general_ads_rewards)) {
                final Integer adsRewardsFeature = R.string.subscription_feature_nextapp_general_ads_rewards;
                final List<Integer> extraFeatures = CollectionsKt.listOf(adsRewardsFeature);
                features = CollectionUtils.plus(features, extraFeatures);
            }

            // Prefixes are chosen by the same package names. Soundwave TV gets two, tried in list
            // order, and every other package gets one.
            final List<String> prefixes = switch (packageName) {
                case "com.aospstudio.quicksearch" ->
                        CollectionsKt.listOf(context.getString(NPFog.d(2091190358)));
                case "com.aospstudio.tvsearch" ->
                        CollectionsKt.listOf(context.getString(NPFog.d(2091190355)));
                case "com.aospstudio.downloader" ->
                        CollectionsKt.listOf(context.getString(NPFog.d(2091191768)));
                case "com.soundwave" ->
                        CollectionsKt.listOf(context.getString(R.string.soundwave_app_name));
                case "com.soundwave.tv" ->
                        ArrayUtils.asList(context.getString(NPFog.d(2091190776)),
                        		context.getString(R.string.soundwave_app_name));
                case "com.aospstudio.care" ->
                        CollectionsKt.listOf(context.getString(NPFog.d(2091191571)));
                case "com.aospstudio.burnfix" ->
                        CollectionsKt.listOf(context.getString(NPFog.d(2091191429)));
                default -> CollectionsKt.listOf(context.getString(NPFog.d(2091191538)));
            };
            // The single group has a null title, which later hides the title view and drops the
            // group's top padding.
            featureGroups = CollectionsKt.listOf(new FeatureGroup(features, prefixes, null));
        }

        for (final FeatureGroup group : featureGroups) {
            // Inflating with the container as parent but without attaching gives the group view
            // the container's layout params. The view is added explicitly after its rows are
            // filled.
            final View groupView = inflater.inflate(R.layout.item_subscription_feature_group, container, false);
            final LinearLayout groupContainer = groupView.findViewById(NPFog.d(2092632195));
            final TextView groupTitle = groupView.findViewById(NPFog.d(2092632192));
            final String title = group.title;
            groupTitle.setText(title);
            groupTitle.setVisibility(title == null ? View.GONE : View.VISIBLE);

            // Only the top padding is zeroed, so an untitled group loses its top gap while the
            // left, right and bottom padding keep their layout values.
            if (title == null) {
                groupContainer.setPadding(groupContainer.getPaddingLeft(),
                        0, groupContainer.getPaddingRight(), groupContainer.getPaddingBottom());
            }

            // Each feature id becomes its own row inflated into the group's inner container, in
            // list order, so a repeated id within one group would show as repeated rows.
            for (final Integer featureId : group.features) {
                final TextView itemView = (TextView)
                        inflater.inflate(NPFog.d(2092698822),
                                groupContainer, false);
                String featureText = context.getString(featureId);

                // Prefixes are tried in order, and only the first match is stripped. For example,
                // with prefix P the text "P: offline pages" becomes "Offline pages", while a text
                // not starting with "P: " is left unchanged.
                for (final String prefix : group.prefixes) {
                    // Errors.ensureSuffix supplies the ": " ending, and the same resulting string
                    // is used both for the match and for the removal.
                    final String prefixWithColon = Errors.ensureSuffix(prefix, ": ");

                    if (StringUtils2.startsWith(featureText, prefixWithColon, false)) {
                        featureText = StringUtils.removePrefix(featureText, prefixWithColon);

                        // If nothing remains after stripping, the text stays empty. Otherwise a
                        // lowercase first character is title-cased and the rest is kept as it is.
                        if (featureText.length() > 0) {
                            final char firstChar = featureText.charAt(0);
                            featureText = (Character.isLowerCase(firstChar)
                                    ? CharsKt.titlecase(firstChar)
                                    : String.valueOf(firstChar)) + featureText.substring(1);
                        }
                        // Stopping here keeps a second prefix from being stripped from text that
                        // already lost the first one.
                        break;
                    }
                }

                // For the burnfix package, "premium" wording becomes "plus" in upper, title and
                // lower case forms, so "Premium themes" becomes "Plus themes".
                if (packageName.equals("com.aospstudio.burnfix")) {
                    featureText = StringUtils2.replace(featureText.toString(), "PREMIUM", "PLUS", false);
                    featureText = StringUtils2.replace(featureText, "Premium", "Plus", false);
                    featureText = StringUtils2.replace(featureText, "premium", "plus", false);
                }

                itemView.setText(featureText);
                groupContainer.addView(itemView);
            }

            // Each group view is added only after all its rows, so groups appear in list order.
            container.addView(groupView);
        }
    }

    /**
     * Scans linearly and returns true on the first equal element; an empty array gives false.
     */
    public static boolean containsInt(final int value, @NonNull final int[] intArray) {
        for (int i = 0; i < intArray.length; i++) {
            if (intArray[i] == value) {
                return true;
            }
        }
        return false;
    }

    /**
     * A null array is treated as empty and yields false. Otherwise elements are compared with
     * ClampUtils.equalsSafe in index order, and the scan stops at the first match.
     */
    public static boolean containsObject(@Nullable final Object value,
            @Nullable final Object[] objectArray) {
        int objectArrayLength = 0;
        int objectArrayIndex = 0;
        boolean objectFound = false;

        if (objectArray != null) {
            objectArrayLength = objectArray.length;
        }

        while (objectArrayIndex < objectArrayLength) {
            if (ClampUtils.equalsSafe(objectArray[objectArrayIndex], value)) {
                objectFound = true;
                break;
            }
            objectArrayIndex++;
        }
        return objectFound;
    }
}
