/*
 * Builds one page of an onboarding flow whose content depends on the host app's package name and a
 * page_index argument. The constructor captures the package name. onCreateView inflates the layout
 * and binds nine required child views into an OnboardBinding. It then picks an OnboardAppSpec (app
 * name, title, text and feature list) for that package and fills the page by index: 0 or any
 * unknown value is the hero page, 1 lists the spec's features, 2 shows premium entries gated by
 * two flags, and 3 shows setup cards. populateFeatures and showContainer work on the shared
 * binding, so they must run between onCreateView and onDestroyView, which clears it.
 */
package unnamed;
import kotlin.collections.EmptyList;
import unnamed.SubscriptionFlags;
import androidx.fragment.app.Fragment;
import unnamed.FeatureFlags;

import android.content.Context;
import android.content.res.ColorStateList;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.torlelio.nextui.elements.CardView;
import com.torlelio.nextui.elements.ShapeableImageView;
import com.torlelio.superapp.app.BaseApplication;

import java.util.Iterator;
import java.util.List;

import np.NPFog;

public final class OnboardingFragment extends Fragment {

	/**
	 * Resolved once at construction, so every onCreateView of this instance picks the same app
	 * spec; the switch below compares it against exact package strings.
	 */
	public final String packageName;
	/**
	 * Holds the inflated root and its required children; it is null before onCreateView finishes
	 * binding and after onDestroyView, so any code touching it must run in between.
	 */
	public OnboardBinding binding;

	public OnboardingFragment() {
		// Relies on BaseApplication.instance already being set when the fragment is constructed,
		// since the package name is taken here rather than when the view is created.
		final BaseApplication application = BaseApplication.instance;
		this.packageName = FontCompat.packageNameOf(application);
	}

	@Override
	public final View onCreateView(final LayoutInflater inflater,
			final ViewGroup container,
			final Bundle savedInstanceState) {
		// Inflated with attachToRoot false, because the fragment manager adds the returned view to
		// container itself.
		final View view = inflater.inflate(NPFog.d(2092698879), container, false);

		// The nine lookups run in this fixed order and stop at the first missing view, so only
		// that ID is reported. binding is assigned only after all of them succeed, and if the
		// failure handler returns, onCreateView returns null.
		final ShapeableImageView appIcon = (ShapeableImageView) UiHelpers.findChildView(view, com.torlelio.superapp.R.id.appIcon);
		if (appIcon == null) {
			return this.missingView(view, com.torlelio.superapp.R.id.appIcon);
		}
		final com.torlelio.nextui.elements.TextView descriptionText = (com.torlelio.nextui.elements.TextView) UiHelpers.findChildView(view, com.torlelio.superapp.R.id.description_text);
		if (descriptionText == null) {
			return this.missingView(view, com.torlelio.superapp.R.id.description_text);
		}
		final com.torlelio.nextui.elements.TextView eyebrowText = (com.torlelio.nextui.elements.TextView) UiHelpers.findChildView(view, com.torlelio.superapp.R.id.eyebrow_text);
		if (eyebrowText == null) {
			return this.missingView(view, com.torlelio.superapp.R.id.eyebrow_text);
		}
		final CardView featureCardOne = (CardView) UiHelpers.findChildView(view, com.torlelio.superapp.R.id.feature_card_one);
		if (featureCardOne == null) {
			return this.missingView(view, com.torlelio.superapp.R.id.feature_card_one);
		}
		final CardView featureCardThree = (CardView) UiHelpers.findChildView(view, com.torlelio.superapp.R.id.feature_card_three);
		if (featureCardThree == null) {
			return this.missingView(view, com.torlelio.superapp.R.id.feature_card_three);
		}
		final CardView featureCardTwo = (CardView) UiHelpers.findChildView(view, com.torlelio.superapp.R.id.feature_card_two);
		if (featureCardTwo == null) {
			return this.missingView(view, com.torlelio.superapp.R.id.feature_card_two);
		}
		final LinearLayout featureContainer = (LinearLayout) UiHelpers.findChildView(view, com.torlelio.superapp.R.id.feature_container);
		if (featureContainer == null) {
			return this.missingView(view, com.torlelio.superapp.R.id.feature_container);
		}
		final LinearLayout setupContainer = (LinearLayout) UiHelpers.findChildView(view, com.torlelio.superapp.R.id.setup_container);
		if (setupContainer == null) {
			return this.missingView(view, com.torlelio.superapp.R.id.setup_container);
		}
		final com.torlelio.nextui.elements.TextView titleText = (com.torlelio.nextui.elements.TextView) UiHelpers.findChildView(view, com.torlelio.superapp.R.id.title_text);
		if (titleText == null) {
			return this.missingView(view, com.torlelio.superapp.R.id.title_text);
		}

		// The card fields are wired by name here, and populateFeatures later fills them in the
		// order one, two, three, which differs from the lookup order one, three, two.
		final OnboardBinding onboardBinding = new OnboardBinding();
		onboardBinding.root = view;
		onboardBinding.appIcon = appIcon;
		onboardBinding.descriptionText = descriptionText;
		onboardBinding.eyebrowText = eyebrowText;
		onboardBinding.featureCardOne = featureCardOne;
		onboardBinding.featureCardThree = featureCardThree;
		onboardBinding.featureCardTwo = featureCardTwo;
		onboardBinding.featureContainer = featureContainer;
		onboardBinding.setupContainer = setupContainer;
		onboardBinding.titleText = titleText;
		this.binding = onboardBinding;

		final OnboardAppSpec onboardSpec;
		// Exact string match on the package name. Each case supplies the app-name, title and text
		// string resources plus the feature specs used on page 1. Any package not listed falls to
		// the default spec.
		switch (this.packageName) {
			case "com.aospstudio.burnfix":
				// Only two features here, so on page 1 populateFeatures finds no spec at position
				// 2 and hides the third card.
				onboardSpec = new OnboardAppSpec(
						com.torlelio.superapp.R.string.burn_in_fixer_app_name,
						com.torlelio.superapp.R.string.burninfixer_onboard_title,
						com.torlelio.superapp.R.string.burninfixer_onboard_txt,
						AppUtilities2.toArrayList(new OnboardFeatureSpec[]{
								UrlUtils2.feature(com.torlelio.superapp.R.string.onboard_feature_panel_diagnostics_title, com.torlelio.superapp.R.string.onboard_feature_panel_diagnostics_txt, null),
								UrlUtils2.feature(com.torlelio.superapp.R.string.onboard_feature_retention_patterns_title, com.torlelio.superapp.R.string.onboard_feature_retention_patterns_txt, null)
						})
				);
				break;
			case "com.aospstudio.care":
				onboardSpec = new OnboardAppSpec(
						com.torlelio.superapp.R.string.device_care_app_name,
						com.torlelio.superapp.R.string.devicecare_onboard_title,
						com.torlelio.superapp.R.string.devicecare_onboard_txt,
						AppUtilities2.toArrayList(new OnboardFeatureSpec[]{
								UrlUtils2.feature(com.torlelio.superapp.R.string.onboard_feature_device_scan_title, com.torlelio.superapp.R.string.onboard_feature_device_scan_txt, DeviceCareFlags.service),
								UrlUtils2.feature(com.torlelio.superapp.R.string.onboard_feature_hardware_panel_title, com.torlelio.superapp.R.string.onboard_feature_hardware_panel_txt, null),
								UrlUtils2.feature(com.torlelio.superapp.R.string.onboard_feature_device_security_title, com.torlelio.superapp.R.string.onboard_feature_device_security_txt, DeviceCareFlags.service)
						})
				);
				break;
			case "com.aospstudio.plus":
				onboardSpec = new OnboardAppSpec(
						com.torlelio.superapp.R.string.torlelio_gold_app_name,
						com.torlelio.superapp.R.string.nexechgold_onboard_title,
						com.torlelio.superapp.R.string.nexechgold_onboard_txt,
						AppUtilities2.toArrayList(new OnboardFeatureSpec[]{
								UrlUtils2.feature(com.torlelio.superapp.R.string.onboard_feature_gold_entitlement_title, com.torlelio.superapp.R.string.onboard_feature_gold_entitlement_txt, null),
								UrlUtils2.feature(com.torlelio.superapp.R.string.onboard_feature_gold_activation_title, com.torlelio.superapp.R.string.onboard_feature_gold_activation_txt, null),
								UrlUtils2.feature(com.torlelio.superapp.R.string.onboard_feature_gold_support_title, com.torlelio.superapp.R.string.onboard_feature_gold_support_txt, null)
						})
				);
				break;
			case "com.aospstudio.quicksearch":
				onboardSpec = new OnboardAppSpec(
						com.torlelio.superapp.R.string.quick_search_app_name,
						com.torlelio.superapp.R.string.quicksearch_onboard_title,
						com.torlelio.superapp.R.string.quicksearch_onboard_txt,
						AppUtilities2.toArrayList(new OnboardFeatureSpec[]{
								UrlUtils2.feature(com.torlelio.superapp.R.string.onboard_feature_smart_address_title, com.torlelio.superapp.R.string.onboard_feature_smart_address_txt, null),
								UrlUtils2.feature(com.torlelio.superapp.R.string.onboard_feature_browser_workspace_title, com.torlelio.superapp.R.string.onboard_feature_browser_workspace_txt, BrowserFeatureFlags.tabs),
								UrlUtils2.feature(com.torlelio.superapp.R.string.onboard_feature_private_session_title, com.torlelio.superapp.R.string.onboard_feature_private_session_txt, BrowserFeatureFlags.incognito)
						})
				);
				break;
			case "com.aospstudio.tvsearch":
				onboardSpec = new OnboardAppSpec(
						com.torlelio.superapp.R.string.quick_search_tv_app_name,
						com.torlelio.superapp.R.string.quicksearch_tv_onboard_title,
						com.torlelio.superapp.R.string.quicksearch_tv_onboard_txt,
						AppUtilities2.toArrayList(new OnboardFeatureSpec[]{
								UrlUtils2.feature(com.torlelio.superapp.R.string.onboard_feature_tv_search_title, com.torlelio.superapp.R.string.onboard_feature_tv_search_txt, SettingsFlags.tvSearch),
								UrlUtils2.feature(com.torlelio.superapp.R.string.onboard_feature_tv_focus_title, com.torlelio.superapp.R.string.onboard_feature_tv_focus_txt, null),
								UrlUtils2.feature(com.torlelio.superapp.R.string.onboard_feature_tv_gate_title, com.torlelio.superapp.R.string.onboard_feature_tv_gate_txt, null)
						})
				);
				break;
			case "com.aospstudio.downloader":
				onboardSpec = new OnboardAppSpec(
						com.torlelio.superapp.R.string.downloader_app_name,
						com.torlelio.superapp.R.string.downloader_onboard_title,
						com.torlelio.superapp.R.string.downloader_onboard_txt,
						AppUtilities2.toArrayList(new OnboardFeatureSpec[]{
								UrlUtils2.feature(com.torlelio.superapp.R.string.onboard_feature_browser_downloads_title, com.torlelio.superapp.R.string.onboard_feature_browser_downloads_txt, BrowserFeatureFlags.downloads),
								UrlUtils2.feature(com.torlelio.superapp.R.string.onboard_feature_download_queue_title, com.torlelio.superapp.R.string.onboard_feature_download_queue_txt, BrowserFeatureFlags.downloads),
								UrlUtils2.feature(com.torlelio.superapp.R.string.onboard_feature_download_handoff_title, com.torlelio.superapp.R.string.onboard_feature_download_handoff_txt, null)
						})
				);
				break;
			case "com.soundwave.tv":
				onboardSpec = new OnboardAppSpec(
						com.torlelio.superapp.R.string.soundwave_tv_app_name,
						com.torlelio.superapp.R.string.soundwave_tv_onboard_title,
						com.torlelio.superapp.R.string.soundwave_tv_onboard_txt,
						AppUtilities2.toArrayList(new OnboardFeatureSpec[]{
								UrlUtils2.feature(com.torlelio.superapp.R.string.onboard_feature_tv_audio_engine_title, com.torlelio.superapp.R.string.onboard_feature_tv_audio_engine_txt, SoundWaveFlags.service),
								UrlUtils2.feature(com.torlelio.superapp.R.string.onboard_feature_couch_equalizer_title, com.torlelio.superapp.R.string.onboard_feature_couch_equalizer_txt, SoundWaveFlags.equalizer),
								UrlUtils2.feature(com.torlelio.superapp.R.string.onboard_feature_media_session_title, com.torlelio.superapp.R.string.onboard_feature_media_session_txt, SoundWaveFlags.service)
						})
				);
				break;
			case "com.soundwave":
				onboardSpec = new OnboardAppSpec(
						com.torlelio.superapp.R.string.soundwave_app_name,
						com.torlelio.superapp.R.string.soundwave_onboard_title,
						com.torlelio.superapp.R.string.soundwave_onboard_txt,
						AppUtilities2.toArrayList(new OnboardFeatureSpec[]{
								UrlUtils2.feature(com.torlelio.superapp.R.string.onboard_feature_studio_equalizer_title, com.torlelio.superapp.R.string.onboard_feature_studio_equalizer_txt, SoundWaveFlags.equalizer),
								UrlUtils2.feature(com.torlelio.superapp.R.string.onboard_feature_audio_effects_title, com.torlelio.superapp.R.string.onboard_feature_audio_effects_txt, SoundWaveFlags.service),
								UrlUtils2.feature(com.torlelio.superapp.R.string.onboard_feature_session_engine_title, com.torlelio.superapp.R.string.onboard_feature_session_engine_txt, SoundWaveFlags.service)
						})
				);
				break;
			default:
				onboardSpec = new OnboardAppSpec(
						com.torlelio.superapp.R.string.app_name,
						com.torlelio.superapp.R.string.nextapp_onboard_title,
						com.torlelio.superapp.R.string.nextapp_onboard_txt,
						AppUtilities2.toArrayList(new OnboardFeatureSpec[]{
								UrlUtils2.feature(com.torlelio.superapp.R.string.onboard_feature_super_launcher_title, com.torlelio.superapp.R.string.onboard_feature_super_launcher_txt, null),
								UrlUtils2.feature(com.torlelio.superapp.R.string.onboard_feature_ai_support_title, com.torlelio.superapp.R.string.onboard_feature_ai_support_txt, SettingsFlags.ai),
								UrlUtils2.feature(com.torlelio.superapp.R.string.onboard_feature_premium_ready_title, com.torlelio.superapp.R.string.onboard_feature_premium_ready_txt, SubscriptionFlags.premium)
						})
				);
				break;
		}

		((com.torlelio.nextui.elements.TextView) this.binding.eyebrowText).setText(this.getString(onboardSpec.appName));

		// Missing arguments count as page 0, and a Bundle without page_index also yields 0 from
		// getInt; the same expression is repeated below, so every branch sees this same index.
		final int pageIndex = this.getArguments() != null ? this.getArguments().getInt("page_index") : 0;
		final int iconRes;
		// Any index outside 1 to 3 uses the launcher icon, the same as page 0.
		switch (pageIndex) {
			case 1:
				iconRes = com.torlelio.superapp.R.drawable.ic_info;
				break;
			case 2:
				iconRes = com.torlelio.superapp.R.drawable.ic_subscription_premium_logo;
				break;
			case 3:
				iconRes = com.torlelio.superapp.R.drawable.ic_onboard_tune;
				break;
			case 0:
			default:
				iconRes = com.torlelio.superapp.R.mipmap.ic_launcher;
				break;
		}

		((ShapeableImageView) this.binding.appIcon).setImageResource(iconRes);
		// Only non-hero pages set the icon to a fixed 72 dp, converted with the display density
		// and truncated: density 2.0 gives 144 px, and density 2.625 gives 189 px. An index such
		// as 5 also passes this test, so it shows the launcher icon at 72 dp with the accent tint
		// below while showing hero content.
		if ((this.getArguments() != null ? this.getArguments().getInt("page_index") : 0) != 0) {
			final int heroIconSizePx = (int) (72.0f * this.getResources().getDisplayMetrics().density);

			final View heroIcon = (ShapeableImageView) this.binding.appIcon;
			// Changing the existing layout params and setting them back makes the view request a
			// new layout at the new size.
			final ViewGroup.LayoutParams lp = ((ShapeableImageView) this.binding.appIcon).getLayoutParams();
			lp.width = heroIconSizePx;
			lp.height = heroIconSizePx;
			heroIcon.setLayoutParams(lp);
		}

		final ImageView tvIcon = (ShapeableImageView) this.binding.appIcon;
		final ColorStateList tvStateList;
		// Page 0 clears the tint so the launcher icon keeps its own colors. Other pages tint with
		// the accent color's default, collapsed into a single-color list so every state shows that
		// one color.
		if ((this.getArguments() != null ? this.getArguments().getInt("page_index") : 0) == 0) {
			tvStateList = null;
		} else {
			final Context context = this.requireContext();
			tvStateList = ColorStateList.valueOf(UiHelpers.getColorStateList(context, com.torlelio.superapp.R.color.accent_color).getDefaultColor());
		}

		tvIcon.setImageTintList(tvStateList);

		final int appIndex = this.getArguments() != null ? this.getArguments().getInt("page_index") : 0;
		// Chooses the page content; this index always equals pageIndex above.
		switch (appIndex) {
			case 1:
				((com.torlelio.nextui.elements.TextView) this.binding.titleText).setText(com.torlelio.superapp.R.string.onboard_features_title);
				((com.torlelio.nextui.elements.TextView) this.binding.descriptionText).setText(com.torlelio.superapp.R.string.onboard_features_txt);
				// Shows the features container and fills up to three cards from the spec chosen by
				// package.
				this.populateFeatures(onboardSpec.features);
				break;
			// For the package matched by the first switch case, this page swaps the premium
			// strings for the plus strings.
			case 2:
				((com.torlelio.nextui.elements.TextView) this.binding.titleText).setText(this.packageName.equals("com.aospstudio.burnfix") ? com.torlelio.superapp.R.string.onboard_plus_title : com.torlelio.superapp.R.string.onboard_premium_title);
				((com.torlelio.nextui.elements.TextView) this.binding.descriptionText).setText(this.packageName.equals("com.aospstudio.burnfix") ? com.torlelio.superapp.R.string.onboard_plus_txt : com.torlelio.superapp.R.string.onboard_premium_txt);
				final FeatureFlags flagStore = FeatureFlags.INSTANCE;
				final List premiumFeatures;

				// Both flags must be true to list the three entries. Otherwise the empty list
				// still shows the features container but hides all three cards, leaving only the
				// title and description.
				if ((Boolean) FeatureFlags.get(OnboardingFlags.PREMIUM_VISIBILITY) && (Boolean) FeatureFlags.get(SubscriptionFlags.premium)) {
					premiumFeatures = this.packageName.equals("com.aospstudio.burnfix") ? AppUtilities2.toArrayList(new OnboardFeatureSpec[]{
							UrlUtils2.feature(com.torlelio.superapp.R.string.onboard_plus_optional_title, com.torlelio.superapp.R.string.onboard_plus_optional_txt, null),
							UrlUtils2.feature(com.torlelio.superapp.R.string.onboard_plus_unlocks_title, com.torlelio.superapp.R.string.onboard_plus_unlocks_txt, null),
							UrlUtils2.feature(com.torlelio.superapp.R.string.onboard_plus_manage_title, com.torlelio.superapp.R.string.onboard_plus_manage_txt, null)
					}) : AppUtilities2.toArrayList(new OnboardFeatureSpec[]{
							UrlUtils2.feature(com.torlelio.superapp.R.string.onboard_premium_optional_title, com.torlelio.superapp.R.string.onboard_premium_optional_txt, null),
							UrlUtils2.feature(com.torlelio.superapp.R.string.onboard_premium_unlocks_title, com.torlelio.superapp.R.string.onboard_premium_unlocks_txt, null),
							UrlUtils2.feature(com.torlelio.superapp.R.string.onboard_premium_manage_title, com.torlelio.superapp.R.string.onboard_premium_manage_txt, null)
					});
				} else {
					premiumFeatures = EmptyList.INSTANCE;
				}
				this.populateFeatures(premiumFeatures);
				break;
			case 3:
				((com.torlelio.nextui.elements.TextView) this.binding.titleText).setText(com.torlelio.superapp.R.string.onboard_setup_title);
				((com.torlelio.nextui.elements.TextView) this.binding.descriptionText).setText(com.torlelio.superapp.R.string.onboard_setup_txt);
				// Hides the features container and shows the setup container before
				// OnboardSetupCards is given this fragment and the root view.
				this.showContainer(OnboardingStep.SETUP);

				new OnboardSetupCards(this, (View) this.binding.root).setupCards();
				break;
			case 0:
			default:
				((com.torlelio.nextui.elements.TextView) this.binding.titleText).setText(onboardSpec.title);
				((com.torlelio.nextui.elements.TextView) this.binding.descriptionText).setText(onboardSpec.text);
				// HERO matches neither container test, so both containers are hidden and only the
				// spec's title and text show. The root view also gets a click listener built from
				// this fragment and the byte 2.
				this.showContainer(OnboardingStep.HERO);
				((View) this.binding.root).setOnClickListener(new OnboardNavClickListener(this, (byte) 2));
				break;
		}

		return (View) this.binding.root;
	}

	// Reports a view missing from the inflated layout.
	private View missingView(final View view, final int id) {
		// getResourceName supplies the full package:type/entry name for the message. The method
		// then returns null, which onCreateView passes on as its own result.
		EmptyStateHandler.fail("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
		return null;
	}

	/**
	 * Callers pass a list of OnboardFeatureSpec. Cards one, two and three are matched to list
	 * positions 0, 1 and 2, and entries past the third are ignored. For a two-item list, cards one
	 * and two get text and card three is set GONE.
	 */
	public final void populateFeatures(final List specs) {
		// The container is shown before filling, so it stays visible even when every card ends up
		// hidden.
		this.showContainer(OnboardingStep.FEATURES);

		final FeatureCardHolder[] cardHolders = {
				new FeatureCardHolder((CardView) this.binding.featureCardOne),
				new FeatureCardHolder((CardView) this.binding.featureCardTwo),
				new FeatureCardHolder((CardView) this.binding.featureCardThree)
		};

		int index = 0;

		OnboardFeatureSpec spec;
		for (final Iterator iterator = ArrayHelpers.asList(cardHolders).iterator(); iterator.hasNext(); ++index) {
			final int i = index;
			if (index < 0) {
				ArrayHelpers.throwIndexOverflow();
				throw null;
			}
			final FeatureCardHolder viewHolder = (FeatureCardHolder) iterator.next();
			// getOrNull yields null for positions past the list end instead of throwing, and that
			// null is what hides the surplus cards.
			spec = (OnboardFeatureSpec) ListHelpers.getOrNull(specs, i);
			// 8 is View.GONE and 0 is View.VISIBLE. Visibility is set on every call, so a card
			// hidden earlier becomes visible again when a later list reaches its position. A
			// hidden card keeps its old text and listener.
			final int visibility = spec == null ? 8 : 0;
			viewHolder.getCard().setVisibility(visibility);
			if (spec != null) {
				final View cardView = viewHolder.getCard();
				((TextView) cardView.findViewById(NPFog.d(2092633659))).setText(spec.title);
				((TextView) cardView.findViewById(NPFog.d(2092633660))).setText(spec.text);
				// A new focus listener, given this fragment and the holder, is attached each time
				// the card is filled and replaces any earlier one.
				viewHolder.getCard().setOnFocusChangeListener(new FocusChangeListener(this, viewHolder, (byte) 0));
			}
		}
	}

	/**
	 * FEATURES shows only the features container and SETUP only the setup container; any other
	 * step, such as HERO, hides both.
	 */
	public final void showContainer(final OnboardingStep currentPage) {
		((LinearLayout) this.binding.featureContainer).setVisibility(currentPage == OnboardingStep.FEATURES ? 0 : 8);
		((LinearLayout) this.binding.setupContainer).setVisibility(currentPage == OnboardingStep.SETUP ? 0 : 8);
	}

	@Override
	public final void onDestroyView() {
		super.onDestroyView();
		// Drops the view references because the fragment can outlive its view. Listeners or other
		// callers that reach binding after this find it null.
		this.binding = null;
	}

}
