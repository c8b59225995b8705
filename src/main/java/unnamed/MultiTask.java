package unnamed;
import com.google.gson.Gson;
import kotlin.jvm.functions.Function0;
import androidx.fragment.app.Fragment;
import kotlin.Unit;

import android.graphics.drawable.Drawable;
import android.net.ConnectivityManager;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.PermissionRequest;
import android.webkit.WebView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.torlelio.superapp.features.quicksearch.QuickSearchActivity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

/**
 * Runs one of several unrelated actions chosen by kind. The three Object fields are cast to
 * whatever that kind expects, so a caller must pass matching types or invoke throws
 * ClassCastException. Any kind not listed falls through to the background branch.
 * In the build: kinds 2, 3, 7 and 9; the others and the background branch stand in MultiTaskKinds.
 */
public final class MultiTask implements Function0<Object> {
    public final byte kind;
    public final Object first;
    public final Object second;
    public final Object third;

    // The third argument is not stored.
    public MultiTask(byte kind, Serializable obj, Object unusedArg, Object obj2, Object obj3) {
        this.kind = kind;
        this.first = obj;
        this.second = obj2;
        this.third = obj3;
    }

    public MultiTask(Object obj, Object obj2, Object obj3, byte kind) {
        this.kind = kind;
        this.first = obj;
        this.second = obj2;
        this.third = obj3;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        switch (this.kind) {
            case 0: case 1: case 4: case 5: case 6: case 8: case 10: default:
                throw new IllegalStateException("MultiTask kind " + this.kind + ": moved to MultiTaskKinds");
            case 2:
                return new AppMultiTask(first, second, third, kind).invoke();
            case 3:
                return new AppMultiTask(first, second, third, kind).invoke();
            case 7:
                return new AppMultiTask(first, second, third, kind).invoke();

            case 9:
                return new AppMultiTask(first, second, third, kind).invoke();

        }
    }
}
