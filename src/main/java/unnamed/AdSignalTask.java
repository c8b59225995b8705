/*
 * Gathers signals from every collector in the owner's registry into the caller's params map, then
 * adds a mode tag plus the context, view, activity and payload. run() mutates params in place and
 * returns nothing, so callers read the outcome from the map they passed in.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import java.util.HashMap;
import java.util.Set;

import ads_mobile_sdk.a63;
import ads_mobile_sdk.ub3;

public final class AdSignalTask implements Runnable {
    public final byte mode;
    public final a63 owner;
    public final HashMap params;
    public final Context context;
    public final View view;
    public final Activity activity;
    public final String payload;

    public AdSignalTask(a63 owner, HashMap params, Context context, View view, Activity activity, String payload, byte mode) {
        this.mode = mode;
        this.owner = owner;
        this.params = params;
        this.context = context;
        this.view = view;
        this.activity = activity;
        this.payload = payload;
    }

    @Override
    public final void run() {
        a63 owner = this.owner;
        HashMap params = this.params;
        Context context = this.context;
        View view = this.view;
        Activity activity = this.activity;
        String payload = this.payload;
        // Any non-zero mode takes the click branch, which calls collectOnClick without context or
        // view and tags "f" as "c". Zero falls through to the view branch, which passes context
        // and view and tags "v".
        if (this.mode != 0) {
            ub3 registry = owner.g;
            HashMap signals = new HashMap();
            for (SignalCollector collector : (Set<SignalCollector>) registry.a) {
                collector.collectOnClick(signals);
            }
            // Collector output is merged before a_3 runs, and the fixed keys are written after it.
            // The fixed keys therefore overwrite any entry of the same name from collectors or
            // a_3.
            params.putAll(signals);
            owner.a_3(params);
            params.put("f", "c");
            params.put("ctx", context);
            params.put("view", view);
            params.put("act", activity);
            params.put("bds", payload);
            return;
        }
        ub3 registry = owner.g;
        HashMap signals = new HashMap();
        for (SignalCollector collector : (Set<SignalCollector>) registry.a) {
            collector.collect(signals, context, view);
        }
        params.putAll(signals);
        owner.a_3(params);
        params.put("f", "v");
        params.put("ctx", context);
        params.put("view", view);
        params.put("act", activity);
        params.put("bds", payload);
    }
}
