/*
 * AsyncQueryHandler over the given ContentResolver; only the resolver reaches the base class,
 * which must be created on a thread with a Looper to deliver query completions there.
 */
package unnamed;

import android.content.AsyncQueryHandler;
import android.content.ContentResolver;

import com.onesignal.notifications.internal.badges.impl.shortcutbadger.impl.SonyHomeBadger;

/**
 * AsyncQueryHandler used by the Sony home badger.
 */
public class BadgeQueryHandler extends AsyncQueryHandler {
    public BadgeQueryHandler(SonyHomeBadger badger, ContentResolver cr) {
        super(cr);
    }
}
