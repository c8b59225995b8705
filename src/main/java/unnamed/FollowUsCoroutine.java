/*
 * Coroutine body with two behaviours, chosen by the constructor through the mode byte. Mode 0
 * fills the summaries of a FollowUsFragment's social-link preferences from a map, falling back to
 * a default string for each network. Mode 1 builds and shows an alert dialog on an activity. The
 * same string fields serve both modes, so in mode 1 they hold dialog text and listener arguments
 * rather than link defaults. create copies every field into a new instance, and invoke runs its
 * body straight away.
 */
package unnamed;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.Continuation;
import kotlin.ResultKt;
import kotlin.Unit;

import android.app.Activity;
import android.app.AlertDialog;

import androidx.preference.Preference;

import com.torlelio.superapp.app.settings.fragment.FollowUsFragment;

import java.util.Map;

public final class FollowUsCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * 0 for the fragment constructor and 1 for the activity constructor. Every switch treats any
     * non-zero value as mode 1.
     */
    public final byte mode;
    /**
     * In mode 0, the YouTube default String. In mode 1, the tx0 handed to both dialog listeners.
     */
    public final Object fallback;
    public final String defaultInstagram;
    public final String defaultFacebook;
    public final String defaultSignal;
    public final String defaultX;
    public final String defaultTikTok;
    public final String defaultWhatsApp;
    /**
     * The FollowUsFragment in mode 0, and the Activity in mode 1.
     */
    public final Object owner;
    public final String defaultThreads;
    /**
     * The link Map in mode 0, and the cs1 payload in mode 1.
     */
    public final Object payload;

    public FollowUsCoroutine(FollowUsFragment fragment, Map map, String defaultWhatsApp, String defaultSignal, String defaultX, String defaultThreads, String defaultInstagram, String defaultFacebook, String defaultTikTok, String fallback, Continuation completion) {
        super(2, completion);
        this.mode = 0;
        this.owner = fragment;
        this.payload = map;
        this.defaultWhatsApp = defaultWhatsApp;
        this.defaultSignal = defaultSignal;
        this.defaultX = defaultX;
        this.defaultThreads = defaultThreads;
        this.defaultInstagram = defaultInstagram;
        this.defaultFacebook = defaultFacebook;
        this.defaultTikTok = defaultTikTok;
        this.fallback = fallback;
    }

    public FollowUsCoroutine(Activity activity, String defaultWhatsApp, String defaultSignal, String defaultX, String defaultThreads, ads_mobile_sdk.cs1 payload, String defaultInstagram, String defaultFacebook, String defaultTikTok, ads_mobile_sdk.tx0 fallback, Continuation continuation) {
        super(2, continuation);
        this.mode = 1;
        this.owner = activity;
        this.defaultWhatsApp = defaultWhatsApp;
        this.defaultSignal = defaultSignal;
        this.defaultX = defaultX;
        this.defaultThreads = defaultThreads;
        this.payload = payload;
        this.defaultInstagram = defaultInstagram;
        this.defaultFacebook = defaultFacebook;
        this.defaultTikTok = defaultTikTok;
        this.fallback = fallback;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Rebuilding through the matching constructor keeps the mode and the casts of owner,
        // payload and fallback consistent in the copy.
        switch (mode) {
            case 0:
                Object obj2 = this.fallback;
                return new FollowUsCoroutine((FollowUsFragment) this.owner, (Map) this.payload, this.defaultWhatsApp, this.defaultSignal, this.defaultX, this.defaultThreads, this.defaultInstagram, this.defaultFacebook, this.defaultTikTok, (String) obj2, continuation);
            default:
                Object obj3 = this.fallback;
                return new FollowUsCoroutine((Activity) this.owner, this.defaultWhatsApp, this.defaultSignal, this.defaultX, this.defaultThreads, (ads_mobile_sdk.cs1) this.payload, this.defaultInstagram, this.defaultFacebook, this.defaultTikTok, (ads_mobile_sdk.tx0) obj3, continuation);
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Unit unit = Unit.INSTANCE;
        switch (mode) {
            case 0:
                ((FollowUsCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(unit);
                return unit;
            default:
                ((FollowUsCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(unit);
                return unit;
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Preference preference;
        String value;
        switch (mode) {
            case 0:
                Map map = (Map) this.payload;
                // throwOnFailure rethrows the exception if the coroutine was resumed with a failed
                // Result, before any preference is touched.
                ResultKt.throwOnFailure(obj);
                FollowUsFragment outer = (FollowUsFragment) this.owner;
                // Each preference field may be null and is then skipped. Otherwise, a missing or
                // null map entry falls back to the default. Example: a map holding only x =
                // @handle sets that summary and gives every other bound preference its default.
                preference = outer.whatsappPreference;
                if (preference != null) {
                    value = (String) map.get("whatsapp");
                    if (value == null) {
                        value = this.defaultWhatsApp;
                    }
                    preference.setSummary(value);
                }
                preference = outer.signalPreference;
                if (preference != null) {
                    value = (String) map.get("signal");
                    if (value == null) {
                        value = this.defaultSignal;
                    }
                    preference.setSummary(value);
                }
                preference = outer.xPreference;
                if (preference != null) {
                    value = (String) map.get("x");
                    if (value == null) {
                        value = this.defaultX;
                    }
                    preference.setSummary(value);
                }
                preference = outer.threadsPreference;
                if (preference != null) {
                    value = (String) map.get("threads");
                    if (value == null) {
                        value = this.defaultThreads;
                    }
                    preference.setSummary(value);
                }
                preference = outer.instagramPreference;
                if (preference != null) {
                    value = (String) map.get("instagram");
                    if (value == null) {
                        value = this.defaultInstagram;
                    }
                    preference.setSummary(value);
                }
                preference = outer.facebookPreference;
                if (preference != null) {
                    value = (String) map.get("facebook");
                    if (value == null) {
                        value = this.defaultFacebook;
                    }
                    preference.setSummary(value);
                }
                preference = outer.tiktokPreference;
                if (preference != null) {
                    value = (String) map.get("tiktok");
                    if (value == null) {
                        value = this.defaultTikTok;
                    }
                    preference.setSummary(value);
                }
                preference = outer.youtubePreference;
                if (preference != null) {
                    value = (String) map.get("youtube");
                    if (value == null) {
                        // YouTube has no dedicated field. Its default is the fallback object cast
                        // to String, so fallback must be a String in this mode.
                        value = (String) this.fallback;
                    }
                    preference.setSummary(value);
                }
                return Unit.INSTANCE;
            default:
                ResultKt.throwOnFailure(obj);
                Activity activity = (Activity) this.owner;
                // defaultWhatsApp is the title and defaultSignal the message. defaultX and
                // defaultThreads label the positive and negative buttons.
                AlertDialog.Builder builder = new AlertDialog.Builder(activity, android.R.style.Theme_Material_Dialog_Alert)
                        .setTitle(this.defaultWhatsApp)
                        .setMessage(this.defaultSignal);
                ads_mobile_sdk.cs1 config = (ads_mobile_sdk.cs1) this.payload;
                ads_mobile_sdk.tx0 listener = (ads_mobile_sdk.tx0) this.fallback;
                // The positive listener receives the cs1 payload, the defaultInstagram,
                // defaultFacebook and defaultTikTok strings, the activity and the tx0 listener.
                AlertDialog.Builder positiveBuilder = builder.setPositiveButton(this.defaultX, new DialogPositiveListener(config, this.defaultInstagram, this.defaultFacebook, this.defaultTikTok, activity, listener));
                ads_mobile_sdk.tx0 negativeListener = (ads_mobile_sdk.tx0) this.fallback;
                // The negative button gets a DialogActionListener built with the same cs1 payload,
                // the same tx0 and variant byte 9. The dialog is then created and shown in one
                // chain.
                positiveBuilder.setNegativeButton(this.defaultThreads, new DialogActionListener(config, negativeListener, (byte) 9)).create().show();
                return Unit.INSTANCE;
        }
    }
}
