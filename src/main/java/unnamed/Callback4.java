package unnamed;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorManager;

import androidx.fragment.app.Fragment;
import androidx.preference.PreferenceFragmentCompat;
import androidx.preference.PreferenceGroupAdapter;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.flow.MutableSharedFlow;

/**
 * Small callbacks of several owners in one class; kind selects the body and target is what it works
 * on (cast to the type the creating site passes):
 * 0 ProcessingController: a partial spoken text is put into its search view (voice controller);
 * 4 MainScreenBinding (paging presenter): a pages update is emitted on its pages-updated flow;
 * 8 a Runnable run inside a database transaction;
 * 9 RotationProvider: whether the device can detect its orientation (an accelerometer exists);
 * 17 TabListFragment: the toolbar navigation icon goes back;
 * 21 PreferenceFragmentCompat: the preferences its list shows, in adapter order.
 * Kinds 18 (the tab grid helper's lazy state) and 23 (a lazy that CompositeHandler drops unread)
 * have no reader in the tree and give null.
 */
public final class Callback4 implements Function0, Function1, Runnable {
    public final Object target;
    public final byte kind;

    public Callback4(Object target, byte kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        switch (kind) {
            case 4:
                ((MutableSharedFlow) ((MainScreenBinding) target).subtitleText).tryEmit(Unit.INSTANCE);
                return Unit.INSTANCE;
            case 8:
                ((Runnable) target).run();
                return Unit.INSTANCE;
            case 9: {
                Context context = ((RotationProvider) target).appContext;
                SensorManager sensorManager = (SensorManager) context.getSystemService(Context.SENSOR_SERVICE);
                return sensorManager != null && sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER) != null;
            }
            case 17:
                ((Fragment) target).requireActivity().getOnBackPressedDispatcher().onBackPressed();
                return Unit.INSTANCE;
            case 21: {
                ArrayList preferences = new ArrayList();
                RecyclerView list = ((PreferenceFragmentCompat) target).getListView();
                RecyclerView.Adapter adapter = list != null ? list.getAdapter() : null;
                if (adapter instanceof PreferenceGroupAdapter) {
                    PreferenceGroupAdapter groupAdapter = (PreferenceGroupAdapter) adapter;
                    for (int i = 0; i < groupAdapter.getItemCount(); i++) {
                        preferences.add(groupAdapter.getItem(i));
                    }
                }
                return preferences;
            }
            default:
                return null;
        }
    }

    @Override
    public Object invoke(Object value) {
        // kind 0
        ((ProcessingController) target).getSearchView().getEditText().setText((String) value);
        return Unit.INSTANCE;
    }

    @Override
    public void run() {
        invoke();
    }
}
