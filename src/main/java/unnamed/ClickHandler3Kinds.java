package unnamed;

import kotlin.jvm.functions.Function1;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.speech.SpeechRecognizer;
import android.view.View;
import com.torlelio.nextui.dialog.BottomSheetDialog;
import com.torlelio.nextui.elements.Button;
import com.torlelio.superapp.app.BaseApplication;

/*
 * OUT OF THE BUILD (not in compile-list.txt). The kinds of the R8-merged ClickHandler3 that nothing in the tree
 * builds, moved here whole (the same lines): 0 (an installed-app row), 1 and 21 (an action adapter's rows), 4 (sheet
 * actions), 11 (a feature layout state), 17 (the history panel's clear button), 19 (dialog options), 22 (the voice
 * command sheet's close) and the default branch (a value consumer). The tree builds ClickHandler3 only with kinds
 * 2, 3, 5-10, 12-16, 18 and 20; ClickHandler3 throws "moved to ClickHandler3Kinds" for these. Most of the types named
 * here (AppItemViewHolder, InstalledAppItem, ActionAdapter, SheetActions, FeatureLayoutState, ButtonController,
 * DialogOptions, VoiceCommandSheet, ValueHolder, ValueConsumer) exist nowhere.
 */
public final class ClickHandler3Kinds implements View.OnClickListener {
    public final byte kind;
    public final Object target;
    public final Object payload;

    public ClickHandler3Kinds(Object target, Object payload, byte kind) { this.kind = kind; this.target = target; this.payload = payload; }

    @Override
    public final void onClick(View view) {
        Object payload = this.payload, target = this.target;
        switch (this.kind) {
            case 0:
                AppItemViewHolder appViewHolder = (AppItemViewHolder) target;
                MultiTypeAdapter appAdapter = (MultiTypeAdapter) payload;
                int position = appViewHolder.getAdapterPosition();
                if (position != -1) {
                    String packageName = ((InstalledAppItem) appAdapter.getCurrentList().get(position)).packageName;
                    Intent intent = new Intent("android.intent.action.DELETE");
                    Uri uri = Uri.parse("package:".concat(packageName));
                    uri.getClass();
                    intent.setData(uri);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    BaseApplication application = BaseApplication.instance;
                    Context appContext = AppUtils.requireApplication().getApplicationContext();
                    appContext.getClass();
                    appContext.startActivity(intent);
                    return;
                }
                return;
            case 1:
                ActionAdapter actionAdapter = (ActionAdapter) target;
                BottomAction bottomAction = (BottomAction) payload;
                Function1 actionCallback = (Function1) actionAdapter.onActionClick;
                actionCallback.invoke(bottomAction);
                return;
            case 4:
                BottomSheetDialog bottomSheetDialog = (BottomSheetDialog) target;
                SheetActions sheetActions = (SheetActions) payload;
                bottomSheetDialog.cancel();
                sheetActions.onClose.invoke();
                return;
            case 11:
                FeatureItem featureItem = (FeatureItem) target;
                FeatureLayoutState layoutState = (FeatureLayoutState) payload;
                String title = featureItem.title;
                Class cls = featureItem.activityClass;
                if (Activity.class.isAssignableFrom(cls)) {
                    cls.getClass();
                    ActivityRegistry.register(cls, false);
                }
                Context context2 = layoutState.context;
                Intent intent2 = new Intent(context2, cls);
                Bundle bundle = featureItem.extras;
                if (bundle != null) {
                    intent2.putExtras(bundle);
                }
                context2.startActivity(intent2);
                if (context2 instanceof Activity) {
                    ((Activity) context2).finish();
                }
                return;
            case 17:
                ButtonController buttonController = (ButtonController) target;
                Button button = (Button) payload;
                CoroutineLauncher.launch(buttonController.scope, null, null, new SuspendingTask(buttonController, button, null, (byte) 25), 3);
                return;
            case 19:
                DialogOptions dialogOptions = (DialogOptions) target;
                BottomSheetDialog bottomSheetDialog3 = (BottomSheetDialog) payload;
                dialogOptions.onDialogAction.invoke(bottomSheetDialog3);
                return;
            case 21:
                ActionAdapter actionAdapter2 = (ActionAdapter) target;
                TopAction topAction3 = (TopAction) payload;
                ((Function1) actionAdapter2.onActionClick).invoke(topAction3);
                return;
            case 22:
                VoiceCommandSheet voiceCommandSheet = (VoiceCommandSheet) target;
                DialogView dialogView = (BottomSheetDialog) payload;
                SpeechRecognizer speechRecognizer2 = (SpeechRecognizer) voiceCommandSheet.speechRecognizer;
                if (speechRecognizer2 != null) {
                    speechRecognizer2.cancel();
                }
                dialogView.dismiss();
                return;
            default:
                ((ValueConsumer) target).invoke(((ValueHolder) payload).value);
                return;
        }
    }
}
