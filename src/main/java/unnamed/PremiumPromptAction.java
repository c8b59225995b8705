/*
 * Handles a tap by dismissing a bottom sheet and then either opening a subscription screen or
 * showing a second sheet of three options. With useNativePaywall false, the subscription activity
 * is started only if the subscription feature flag is on. With it true, a new sheet gets a header
 * from the labels' title and the source, then one row per option. Each row's click action receives
 * the option, onDismiss, the new sheet, the context, the scope and the source.
 */
package unnamed;
import kotlin.text.StringsKt;
import androidx.lifecycle.LifecycleCoroutineScope;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import unnamed.FeatureFlags;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.widget.LinearLayout;

import com.torlelio.nextui.dialog.BottomSheetDialog;

import java.util.List;

import np.NPFog;

public final class PremiumPromptAction implements Function1 {
    public final Context context;
    public final String source;
    public final OptionLabels labels;
    public final Boolean current;
    public final Action onDismiss;
    public final boolean useNativePaywall;
    public final LifecycleCoroutineScope scope;

    public PremiumPromptAction(boolean z, Context context, LifecycleCoroutineScope clearDataCallback, String str, OptionLabels optionLabels, Boolean bool, Action action) {
        this.useNativePaywall = z;
        this.context = context;
        this.scope = clearDataCallback;
        this.source = str;
        this.labels = optionLabels;
        this.current = bool;
        this.onDismiss = action;
    }

    @Override
    public final Object invoke(Object obj) {
        // The dialog passed in is dismissed first, whichever branch follows.
        BottomSheetDialog bottomSheetDialog = (BottomSheetDialog) obj;
        bottomSheetDialog.getClass();
        bottomSheetDialog.dismiss();
        Context context = this.context;
        if (!this.useNativePaywall) {
            context.getClass();
            boolean booleanValue = ((Boolean) FeatureFlags.get(FeatureFlags.subscriptionFlag)).booleanValue();
            String str = null;
            if (booleanValue) {
                Intent className = new Intent().setClassName(context, "com.torlelio.superapp.app.subscription.SubscriptionActivity");
                // The literal is not blank, so the premium_source extra is always set to it.
                if (!StringsKt.isBlank("privacy_blocking")) {
                    str = "privacy_blocking";
                }
                if (str != null) {
                    className.putExtra("premium_source", str);
                }
                className.getClass();
                if (!(context instanceof Activity)) {
                    className.addFlags(268435456);
                }
                context.startActivity(className);
            }
        } else {
            BottomSheetDialog bottomSheetDialog2 = new BottomSheetDialog(context, 0, 2, null);
            SheetContent sheetContent = SheetUi.inflateSheet(context);
            LinearLayout linearLayout = sheetContent.content;
            OptionLabels optionLabels = this.labels;
            String string = context.getString(optionLabels.titleRes);
            string.getClass();
            String str2 = this.source;
            SheetUi.addHeader(context, linearLayout, string, str2);
            String string2 = context.getString(NPFog.d(2091190566));
            string2.getClass();
            Boolean bool = this.current;
            // Exactly one option is marked selected: the first when current is null, the second
            // when it is TRUE, the third when FALSE; e.g. current FALSE marks only the third.
            boolean z = bool == null;
            // ChoiceAction kinds 0, 1 and 2 pair with the first, second and third option, in that
            // order.
            ChoiceAction choiceAction = new ChoiceAction(optionLabels, str2, (byte) 0);
            String string3 = context.getString(optionLabels.enabledRes);
            string3.getClass();
            boolean b = Intrinsics.areEqual(bool, Boolean.TRUE);
            ChoiceAction choiceAction2 = new ChoiceAction(optionLabels, str2, (byte) 1);
            String string4 = context.getString(optionLabels.disabledRes);
            string4.getClass();
            boolean b2 = Intrinsics.areEqual(bool, Boolean.FALSE);
            ChoiceAction choiceAction3 = new ChoiceAction(optionLabels, str2, (byte) 2);
            // Rows are appended in list order, so they appear first, second, third under the
            // header.
            for (OptionItem optionItem : (List<OptionItem>) ListHelpers.listOf(new OptionItem[]{new OptionItem(string2, z, choiceAction), new OptionItem(string3, b, choiceAction2), new OptionItem(string4, b2, choiceAction3)})) {
                String str3 = optionItem.label;
                boolean z2 = optionItem.selected;
                Action action = this.onDismiss;
                LifecycleCoroutineScope clearDataCallback = this.scope;
                linearLayout.addView(SheetUi.createOption(context, str3, z2, new OptionClickAction(optionItem, action, bottomSheetDialog2, context, clearDataCallback, str2, (byte) 0)));
            }
            SheetUi.showSheet(bottomSheetDialog2, sheetContent.root, null);
        }
        // Returns Unit in both branches, as a Kotlin Function1 with no result requires.
        return Unit.INSTANCE;
    }
}
