/*
 * Keeps one backend object per subscription model and keeps that list in step with the
 * subscription store. The constructor seeds the list from the store's persisted records, then
 * registers itself with the store and with the subscription source so later events call back into
 * it. Each change builds a new list inside a new zp7 state instead of changing the old one. It
 * then notifies the registered listeners with an event that carries the affected backend.
 */
package unnamed;
import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.os.Build;

import com.onesignal.common.AndroidUtils;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

public final class ChannelManager implements gs3, mp3, xr3 {

	public final nn3 config;
	public final zr3 subscriptionSource;
	public final pq7 store;
	public final ai2 listeners;
	/**
	 * Replaced on every change, never mutated; field a is the backend list, and method a()
	 * resolves the single backend used by addSubscription and c.
	 */
	public zp7 state;

	public ChannelManager(nn3 config, zr3 subscriptionSource, pq7 store) {
		this.config = config;
		this.subscriptionSource = subscriptionSource;
		this.store = store;
		this.listeners = new ai2();

		gd8 nullStrategy = new gd8();

		this.state = new zp7(EmptyList.INSTANCE, nullStrategy);

		// Load persisted subscriptions
		Collection<oq7> subscriptions = (Collection<oq7>) this.store.e();

		// Add each subscription
		for (oq7 record : subscriptions) {
			// Persisted records take the same path as newly added ones, including push replacement
			// and listener events.
			this.addSubscription(record);
		}


		// From here on, the store and the subscription source call back into this object.
		this.store.c.i(this);
		((d57) this.subscriptionSource).i(this);


	}

	public final void addSubscription(final oq7 subscription) {
		hp7 subscriptionBackend;
		// EMAIL, PUSH and SMS each get their own backend type; any other type calls vh7.h() and
		// adds nothing.
		switch (subscription.getType()) {
			case EMAIL: {
				subscriptionBackend = new wc2(subscription);
				break;
			}
			case PUSH: {
				subscriptionBackend = new k96(subscription);
				break;
			}
			case SMS: {
				subscriptionBackend = new gd7(subscription);
				break;
			}
			default: {
				vh7.h();

				return;
			}
		}

		Collection subscriptions = (Collection) state.a;
		// Add subscription

		ArrayList updatedSubscriptions = new ArrayList<>(subscriptions);

		// A new push subscription takes over the listeners of the existing one and replaces it.
		if (subscription.getType() == rr7.PUSH) {
			// state.a() supplies the push backend being replaced; its listeners are copied while
			// holding the new backend's listener lock, and it is then removed from the copied
			// list.
			k96 existingPushSub = (k96) state.a();

			ai2 newListeners = ((k96) subscriptionBackend).b;
			ai2 existingListeners = existingPushSub.b;
			synchronized (newListeners.a) {
				for (Object listener : existingListeners.a) {
					newListeners.i(listener);
				}
			}

			updatedSubscriptions.remove(existingPushSub);
		}

		updatedSubscriptions.add(subscriptionBackend);

		// Create new state
		this.state = new zp7(updatedSubscriptions, new gd8());

		// Notify listeners
		this.listeners.a(new jq7(subscriptionBackend));
	}


	// Interface stubs (no-op)
	@Override
	public void k() {
	}

	@Override
	public void h(long timestamp) {
	}

	@Override
	public void c() {
		// Fills in device details on the resolved subscription model unless the resolution is a
		// gd8 instance.
		or3 resolved = state.a();

		if (!(resolved instanceof gd8)) {
			hp7 active = (hp7) resolved;
			oq7 subscription = active.a;

			subscription.I(dq5.a());

			String osVersion = Build.VERSION.RELEASE;

			// In this branch deviceOS is always written; carrier and appVersion are written only
			// when their lookups return non-null.
			l25.F(subscription, "deviceOS", osVersion, 12);

			com.onesignal.core.internal.application.impl.ApplicationService appConfig = (com.onesignal.core.internal.application.impl.ApplicationService) this.config;

			Context carrierContext = appConfig.getAppContext();

			String carrier = sx1.a(carrierContext);

			if (carrier != null) {
				l25.F(subscription, "carrier", carrier, 12);
			}

			Context versionContext = appConfig.getAppContext();

			String appVersionName = AndroidUtils.a(versionContext);

			if (appVersionName != null) {
				l25.F(subscription, "appVersion", appVersionName, 12);
			}
		}
	}


	// mp3 implementation
	@Override
	public void d(final p25 model, final String tag) {
		// Finds the backend whose model equals the changed one; an unknown model is added as a new
		// subscription rather than reported as changed.
		l25 changed = model.a;

		ds3 subscriptionBackend = null;
		Iterator iterator = ((Iterable) this.state.a).iterator();
		while (iterator.hasNext()) {
			ds3 candidate = (ds3) iterator.next();
			if (changed.equals(((hp7) candidate).a)) {
				subscriptionBackend = candidate;
				break;
			}
		}

		if (subscriptionBackend == null) {
			this.addSubscription((oq7) changed);
		} else {
			// Push backends also notify their own listeners before this manager's listeners
			// receive the change event.
			if (subscriptionBackend instanceof k96) {
				((k96) subscriptionBackend).b.b(new kq7(subscriptionBackend));
			}

			this.listeners.a(new lq7(subscriptionBackend, model));
		}

	}

	@Override
	public void e(final l25 model, final String tag) {
		oq7 subscription = (oq7) model;
		this.addSubscription(subscription);
	}

	@Override
	public void g(final l25 model, final String tag) {
		oq7 subscription = (oq7) model;
		// Removing a PUSH model is ignored; other types are matched by id, compared null-safely
		// with areEqual.
		if (subscription.getType() != rr7.PUSH) {
			ds3 subscriptionBackend = null;
			Iterator iterator = ((Iterable) this.state.a).iterator();
			while (iterator.hasNext()) {
				ds3 candidate = (ds3) iterator.next();
				if (Intrinsics.areEqual(((hp7) candidate).a(), subscription.getId())) {
					subscriptionBackend = candidate;
					break;
				}
			}

			if (subscriptionBackend != null) {
				// A model with no matching backend leaves the state and the listeners untouched.
				ArrayList updatedSubscriptions = new ArrayList((Collection) this.state.a);
				updatedSubscriptions.remove(subscriptionBackend);
				this.state = new zp7(updatedSubscriptions, new gd8());
				this.listeners.a(new mq7(subscriptionBackend));
			}
		}
	}

	@Override
	public void i(final Object payload) {
		// The payload must be an fs3, or the cast throws ClassCastException.
		fs3 castedPayload = (fs3) payload;
		this.listeners.i(castedPayload);
	}
}
