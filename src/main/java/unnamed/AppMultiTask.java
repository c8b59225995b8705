package unnamed;

import android.os.Message;
import android.view.View;
import android.webkit.PermissionRequest;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * The app's own kinds of the R8-merged MultiTask, split out (same kinds, same constructors) so
 * their callers do not reach the ads, camera and wallpaper bodies merged beside them:
 * 2 allows popups for a site and opens the new window (BrowserChromeClient), 3 grants or asks for
 * a page's permissions (BrowserChromeClient), 7 runs a compiled model once under a processor lock
 * and stores its output, null on failure (LiteRtModelRunner3), 9 applies the enabled state to every
 * child of a pattern list (PatternPresets).
 */
public final class AppMultiTask implements Function0<Object> {
    public final byte kind;
    public final Object first;
    public final Object second;
    public final Object third;

    // The third argument is not stored.
    public AppMultiTask(byte kind, Serializable obj, Object unusedArg, Object obj2, Object obj3) {
        this.kind = kind;
        this.first = obj;
        this.second = obj2;
        this.third = obj3;
    }

    public AppMultiTask(Object obj, Object obj2, Object obj3, byte kind) {
        this.kind = kind;
        this.first = obj;
        this.second = obj2;
        this.third = obj3;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        switch (this.kind) {
            case 2:
                String finalTargetUrl = (String) this.first;
                BrowserChromeClient chromeClient = (BrowserChromeClient) this.second;
                Message transportSource = (Message) this.third;
                Gson gson = SitePermissionStore.gson;
                // Popups are allowed for this URL before the new window is created from the
                // message.
                SitePermissionStore.setSitePermission(finalTargetUrl, SitePermission.POPUPS, SiteSetting.ALLOW);
                chromeClient.createNewWindow(transportSource);
                return unit;
            case 3:
                ((BrowserChromeClient) first).grantOrRequestPermissions((PermissionRequest) this.second, (ArrayList) third);
                return unit;
            case 7:
                ValueHolder4 valueRef = (ValueHolder4) this.first;
                CompiledRunner interpreter = (CompiledRunner) this.second;
                float[] input = (float[]) this.third;
                Object invokeSuspend;
                try {
                    // Any throwable becomes a FailureResult3, which is stored as null, so a failed
                    // run never propagates.
                    invokeSuspend = interpreter.run(input);
                } catch (Throwable th) {
                    invokeSuspend = new FailureResult3(th);
                }
                Object t = invokeSuspend;
                if (t instanceof FailureResult3) {
                    t = null;
                }
                valueRef.value = t;
                return unit;
            default:
                RecyclerView recyclerView = (RecyclerView) this.first;
                Set set = (Set) this.second;
                Callback4 callback2 = (Callback4) third;
                recyclerView.getClass();
                // The supplier is called once, so every child is checked against the same list.
                List invoke = (List) callback2.invoke();
                int childCount = recyclerView.getChildCount();
                for (int i = 0; i < childCount; i++) {
                    View childAt = recyclerView.getChildAt(i);
                    childAt.getClass();
                    PatternPresets.applyEnabledState(recyclerView, childAt, set, invoke);
                }
                return unit;
        }
    }
}
