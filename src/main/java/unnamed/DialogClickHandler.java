/*
 * Acts as a single dialog click listener whose behaviour is picked by the kind byte, with owner,
 * firstArg and secondArg holding that kind's arguments as plain Objects that onClick casts back.
 * Kind 0 hands a WebView and a string to BrowserWebViewClient, kind 2 checks a text entry's
 * length, kind 4 closes the dialog and may open the subscription screen, and kind 5 maps a tapped
 * list label to one of a SlotBinding's tasks. Kinds other than 0 to 5 report an edited name that
 * differs from a FileInfo's. The creator must put each argument in the slot and type onClick
 * expects, or the click throws ClassCastException.
 */
package unnamed;
import kotlin.jvm.functions.Function0;
import unnamed.StringUtils;
import kotlin.jvm.internal.Intrinsics;
import unnamed.FeatureFlags;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.text.Editable;
import android.webkit.WebView;

import com.torlelio.nextui.elements.TextInputEditText;

import java.util.ArrayList;

import np.NPFog;

public final class DialogClickHandler
    implements android.content.DialogInterface.OnClickListener
{
    /**
     * Selects the onClick branch; 1 and 3 throw, and any value not listed, such as 6, takes the
     * rename branch.
     */
    public final byte kind;
    public final Object owner;
    public final Object firstArg;
    public final Object secondArg;
    /**
     * Builds a kind-4 listener; action goes into firstArg and s into secondArg, the reverse of
     * parameter order.
     */
    public DialogClickHandler(Context obj, String s, Function0 action)
    {
        super();
        kind = 4;
        owner = obj;
        secondArg = s;
        firstArg = action;
    }

    /**
     * General form: o, obj and obj1 land in owner, firstArg and secondArg in that order.
     */
    public DialogClickHandler(Object o, Object obj, Object obj1, byte byte0)
    {
        kind = byte0;
        owner = o;
        firstArg = obj;
        secondArg = obj1;
    }

    @Override
    public final void onClick(DialogInterface dialoginterface, int i)
    {
        byte byte0= kind;
        String s5=null;
        switch (byte0)
        {
            case 1:
            case 3:
                throw new IllegalStateException("moved to DialogClickHandlerKinds");
            case 0:
            {
                ((BrowserWebViewClient)owner).startViewIntent((WebView)firstArg, (String)secondArg);
                return;
            }
            case 2:
            {
                TextInputEditText edittext = (TextInputEditText)owner;
                Function0 shortInput = (Function0)firstArg;
                kotlin.jvm.functions.Function1 input = (kotlin.jvm.functions.Function1)secondArg;
                Editable editable = edittext.getText();
                if (editable != null)
                    s5 = editable.toString();
                // Null text becomes empty and so takes the short path; for example "abc" calls
                // shortInput, while "abcd" passes "abcd" to input.
                if (s5 == null)
                    s5 = "";
                // Inputs shorter than four characters are rejected
                if (s5.length() < 4)
                    shortInput.invoke();
                else
                    input.invoke(s5);
                // Both outcomes close the dialog, because dismiss follows either callback.
                dialoginterface.dismiss();
                return;
            }
            case 4:
            {
                Context context = (Context)owner;
                String source = (String)secondArg;
                Function0 action = (Function0)firstArg;
                // Dismissal comes first, so the dialog is already closed if anything below throws.
                dialoginterface.dismiss();
                // getClass() here and on the flag act as null checks, throwing
                // NullPointerException before any work is done.
                context.getClass();
                FeatureFlag featureflag = SubscriptionFlags.subscription;
                featureflag.getClass();
                if (((Boolean)FeatureFlags.get(featureflag)).booleanValue())
                {
                    Intent intent = new Intent().setClassName(context, "com.torlelio.superapp.app.subscription.SubscriptionActivity");
                    // s5 is still null here, so the extra is added only for a non-null, non-blank
                    // source; a blank source adds nothing.
                    if (source != null)
                    {
                        if (!StringUtils.isBlank(source))
                            s5 = source;
                        if (s5 != null)
                            intent.putExtra("premium_source", s5);
                    }
                    // A Context that is not an Activity needs FLAG_ACTIVITY_NEW_TASK (0x10000000)
                    // to start an activity.
                    if (!(context instanceof Activity))
                        intent.addFlags(0x10000000);
                    context.startActivity(intent);
                }
                // The action runs whether or not the subscription flag is on.
                if (action != null)
                    action.invoke();
                return;
            }
            case 5:
            {
                ArrayList arraylist = (ArrayList)owner;
                Context context = (Context)firstArg;
                SlotBinding binding = (SlotBinding)secondArg;
                // i is the tapped item's position, so the list must hold the labels in dialog
                // order; an index past its end throws IndexOutOfBoundsException.
                String s = (String)arraylist.get(i);
                // Labels are compared with string resources in this order, and only the first
                // match runs; a label that matches none does nothing.
                if (Intrinsics.areEqual(s, context.getString(NPFog.d(2091191886))))
                    ((StorageActionTask)binding.timestamp).invoke();
                else if (Intrinsics.areEqual(s, context.getString(NPFog.d(2091191884))))
                    ((StorageActionTask)binding.code).invoke();
                else if (Intrinsics.areEqual(s, context.getString(NPFog.d(2091191875))))
                    ((StorageActionTask)binding.state).invoke();
                else if (Intrinsics.areEqual(s, context.getString(NPFog.d(2091191873))))
                    ((StorageActionTask)binding.uptime).invoke();
                else if (Intrinsics.areEqual(s, context.getString(NPFog.d(2091191872))))
                    ((StorageActionTask)binding.bytes).invoke();
                else if (Intrinsics.areEqual(s, context.getString(NPFog.d(2091191883))))
                    ((StorageActionTask)binding.name).invoke();
                else if (Intrinsics.areEqual(s, context.getString(NPFog.d(2091191882))))
                    ((StorageActionTask)binding.offset).invoke();
                else if (Intrinsics.areEqual(s, context.getString(NPFog.d(2091191314))))
                    ((StorageActionTask)binding.info).invoke();
                else if (Intrinsics.areEqual(s, context.getString(NPFog.d(2091191885))))
                    ((StorageActionTask)binding.extras).invoke();
                return;
            }
            default:
            {
                TextInputEditText edittext = (TextInputEditText)owner;
                FileInfo fileinfo = (FileInfo)firstArg;
                kotlin.jvm.functions.Function1 callback = (kotlin.jvm.functions.Function1)secondArg;
                // Unlike kinds 2 and 4, this branch does not dismiss the dialog itself.
                String s = String.valueOf(edittext.getText());
                // Only report a non-blank name that differs from the current one
                if (!StringUtils.isBlank(s) && !s.equals(fileinfo.name))
                    callback.invoke(s);
                return;
            }
        }
    }
}
