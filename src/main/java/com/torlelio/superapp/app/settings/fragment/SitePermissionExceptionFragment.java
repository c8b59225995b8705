/*
 * Builds, in code, a form for adding a per-site exception to one permission type: a URI text
 * field, a radio group of the settings the type supports, and a save button. onCreate resolves the
 * type from the "permission_type" argument. If no type matches, or either site-permission flag is
 * off, onCreateView returns an empty scroll view. The save button's ExceptionSaveListener receives
 * the text field holder, the radio options, this fragment, the type, the button and the context.
 * In television UI mode the controls are chained for D-pad navigation, and a ClickDispatcher2
 * built from the text field is posted to the scroll view.
 */
package com.torlelio.superapp.app.settings.fragment;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;
import unnamed.FeatureFlags;

import android.app.UiModeManager;
import android.content.Context;
import android.content.res.Configuration;
import android.os.Bundle;
import android.text.InputType;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.ScrollView;

import androidx.fragment.app.FragmentActivity;

import com.torlelio.nextui.elements.Button;
import com.torlelio.nextui.elements.RadioButton;
import com.torlelio.nextui.elements.TextInputEditText;
import com.torlelio.nextui.elements.TextInputLayout;
import com.torlelio.superapp.app.settings.SettingsActivity;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Objects;

import np.NPFog;

import unnamed.ArrayUtils;
import androidx.fragment.app.Fragment;
import unnamed.BrowserFeatureFlags;
import unnamed.ClickDispatcher2;
import unnamed.CollectionUtils;
import unnamed.ExceptionSaveListener;
import unnamed.ListBuilders;
import unnamed.PermissionOptions;
import unnamed.SiteSetting;
import unnamed.SitePermission;
import unnamed.TextInputHolder;

public final class SitePermissionExceptionFragment extends Fragment {
    /**
     * Null when the argument is missing or matches no SitePermission key. onCreateView then builds
     * no form.
     */
    public SitePermission permission;

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        SitePermission value = null;
        Bundle arguments = getArguments();
        if (arguments != null) {
            String string = arguments.getString("permission_type");
            if (string != null) {
                // The first type whose key equals the argument is used.
                Iterator it = SitePermission.entries.iterator();
                while (true) {
                    if (!it.hasNext()) {
                        break;
                    }
                    Object next = it.next();
                    if (Intrinsics.areEqual(((SitePermission) next).key, string)) {
                        value = (SitePermission) next;
                        break;
                    }
                }
            }
        }
        this.permission = value;
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        layoutInflater.getClass();
        Context context = requireContext();
        context.getClass();
        SitePermission value2 = this.permission;
        FeatureFlags flagStore = FeatureFlags.INSTANCE;
        // Any of these three conditions gives a bare, empty ScrollView, so the form is built only
        // when the type is known and both flags are on.
        if (value2 == null || !((Boolean) FeatureFlags.get(BrowserFeatureFlags.sitePermissions)) || !((Boolean) FeatureFlags.get(BrowserFeatureFlags.sitePerPermissions))) {
            ScrollView scrollView = new ScrollView(context);
            scrollView.setFillViewport(true);
            return scrollView;
        }
        ScrollView scrollView2 = new ScrollView(context);
        scrollView2.setFillViewport(true);
        LinearLayout linearLayout = new LinearLayout(context);
        linearLayout.setOrientation(LinearLayout.VERTICAL);
        // 24 dp is converted to pixels by the screen density and truncated. At density 2.75 this
        // gives 66 px.
        int dp24 = (int) (24 * context.getResources().getDisplayMetrics().density);
        linearLayout.setPadding(dp24, dp24, dp24, dp24);
        // -1 and -2 are MATCH_PARENT and WRAP_CONTENT: full width, with height sized to the
        // content.
        scrollView2.addView(linearLayout, new ViewGroup.LayoutParams(-1, -2));
        TextInputLayout textInputLayout2 = new TextInputLayout(context, null, 6, 0);
        textInputLayout2.setHint(getString(NPFog.d(2091190293)));
        // requireNonNull throws if the layout's context is null.
        TextInputEditText editText = new TextInputEditText(Objects.requireNonNull(textInputLayout2.getContext()), null, 6, 0);
        editText.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_URI);
        editText.setSingleLine(true);
        textInputLayout2.addView(editText);
        TextInputHolder textInputHolder = new TextInputHolder(textInputLayout2, editText);
        linearLayout.addView(textInputLayout2, new LinearLayout.LayoutParams(-1, -2));
        RadioGroup radioGroup = new RadioGroup(context);
        radioGroup.setOrientation(RadioGroup.VERTICAL);
        // 16 dp top and bottom padding, computed the same way as the 24 dp padding.
        radioGroup.setPadding(0, (int) (context.getResources().getDisplayMetrics().density * 16), 0, (int) (context.getResources().getDisplayMetrics().density * 16));
        LinkedHashMap linkedHashMap = new LinkedHashMap();
        SiteSetting setting = SiteSetting.BLOCK;
        SiteSetting setting2 = SiteSetting.ALLOW;
        boolean isAskSupported = value2.supportsAsk;
        // The order is ASK, ALLOW, BLOCK, or ALLOW, BLOCK for a type without ask support.
        Iterable iterable = (Iterable) (isAskSupported ? ArrayUtils.listOf(new SiteSetting[]{SiteSetting.ASK, setting2, setting}) : ArrayUtils.listOf(new SiteSetting[]{setting2, setting}));
        ArrayList radioButtons = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
        int i = 0;
        Iterator it = iterable.iterator();
        while (it.hasNext()) {
            int i2 = i + 1;
            if (i < 0) {
                ArrayUtils.throwIndexOverflow();
                throw null;
            }
            SiteSetting setting3 = (SiteSetting) it.next();
            RadioButton radioButton = new RadioButton(context, null, 6, 0);
            // Each button gets a generated id so that linkedHashMap can map the checked id back to
            // its setting.
            radioButton.setId(View.generateViewId());
            radioButton.setText(getString(setting3.titleRes));
            // Only the first option starts checked: ASK when the type supports it, otherwise
            // ALLOW.
            radioButton.setChecked(i == 0);
            linkedHashMap.put(Integer.valueOf(radioButton.getId()), setting3);
            radioGroup.addView(radioButton);
            radioButtons.add(radioButton);
            i = i2;
        }
        PermissionOptions options = new PermissionOptions(radioGroup, linkedHashMap, radioButtons);
        linearLayout.addView(radioGroup);
        Button button = new Button(context, null, 6, 0);
        button.setText(getString(NPFog.d(2091190313)));
        // Gravity 17 is Gravity.CENTER.
        button.setGravity(17);
        button.setOnClickListener(new ExceptionSaveListener(textInputHolder, options, this, value2, button, context));
        linearLayout.addView(button, new LinearLayout.LayoutParams(-1, -2));
        // "uimode" is the UI mode service name. getClass throws if the service is null.
        Object systemService = context.getSystemService("uimode");
        systemService.getClass();
        if (((UiModeManager) systemService).getCurrentModeType() == Configuration.UI_MODE_TYPE_TELEVISION) {
            // Chain D-pad focus through the input, the options and the button
            List builder = ListBuilders.createListBuilder();
            builder.add(editText);
            builder.addAll(radioButtons);
            builder.add(button);
            List list = ListBuilders.build(builder);
            Iterator it2 = list.iterator();
            while (it2.hasNext()) {
                View view = (View) it2.next();
                // Views without an id get one, because the next-focus links below refer to ids.
                if (view.getId() == View.NO_ID) {
                    view.setId(View.generateViewId());
                }
                view.setFocusable(true);
            }
            // The radios and the button stay focusable for the D-pad but not in touch mode, so
            // touching them does not first move focus to them.
            Iterator it3 = radioButtons.iterator();
            while (it3.hasNext()) {
                ((RadioButton) it3.next()).setFocusableInTouchMode(false);
            }
            button.setFocusableInTouchMode(false);
            Iterator it4 = list.iterator();
            int i3 = 0;
            while (it4.hasNext()) {
                Object next = it4.next();
                int i4 = i3 + 1;
                if (i3 < 0) {
                    ArrayUtils.throwIndexOverflow();
                    throw null;
                }
                View view2 = (View) next;
                // Each view points up to the previous view and down to the next. The ends point to
                // themselves: for text field, two radios and button, the field's up and the
                // button's down stay where they are.
                View previous = (View) CollectionUtils.getOrNull(list, i3 - 1);
                view2.setNextFocusUpId(previous != null ? previous.getId() : view2.getId());
                View view3 = (View) CollectionUtils.getOrNull(list, i4);
                view2.setNextFocusDownId(view3 != null ? view3.getId() : view2.getId());
                i3 = i4;
            }
            // View.post runs the runnable later on the UI thread, after onCreateView has returned
            // the hierarchy.
            scrollView2.post(new ClickDispatcher2(editText, (byte) 22));
        }
        return scrollView2;
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        String string;
        view.getClass();
        super.onViewCreated(view, bundle);
        SitePermission value = this.permission;
        // When no type was found, a fixed string is used as the title.
        if (value == null || (string = getString(value.titleRes)) == null) {
            string = getString(NPFog.d(2091190547));
            string.getClass();
        }
        FragmentActivity activity = getActivity();
        SettingsActivity settingsActivity = activity instanceof SettingsActivity ? (SettingsActivity) activity : null;
        if (settingsActivity != null) {
            settingsActivity.showDetailTitle(string);
        }
    }
}
