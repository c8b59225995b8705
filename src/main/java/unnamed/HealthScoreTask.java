package unnamed;

import android.content.Context;
import android.widget.TextView;
import android.widget.Toast;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.button.MaterialButton;
import com.torlelio.nextui.elements.Button;
import com.torlelio.superapp.R;
import com.torlelio.superapp.features.devicecare.fragment.DeviceCareHomeFragment;

import java.text.NumberFormat;
import java.util.Collection;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import np.NPFog;

/**
 * The device-care home's score display after a scan (ScanTask runs it on the main dispatcher): the body R8 merged into
 * MultiTaskContinuation as kind 6, split out with the same steps so the scan does not reach that class's other kinds
 * (cosmetic filters, ads, presets...). It does not suspend; invoked as (scope, continuation).
 */
public final class HealthScoreTask implements Function2<Object, Object, Object> {
    private final DeviceCareHomeFragment fragment;
    private final HealthScore score;

    public HealthScoreTask(DeviceCareHomeFragment fragment, HealthScore score) {
        this.fragment = fragment;
        this.score = score;
    }

    @Override
    public Object invoke(Object scopeArg, Object continuation) {
        HealthScore partialScore = null;
        Object outcome = null;
        Unit unit = Unit.INSTANCE;
        HealthScore score = this.score;
        CoroutineScope scope = (CoroutineScope) scopeArg;
        DeviceCareHomeFragment fragment = this.fragment;
        // Runs only while the fragment is attached and the scope is still active.
        if (fragment.isAdded() && FontCompat.isScopeActive(scope)) {
            CrosshairBinding binding = fragment.binding;
            if (binding != null) {
                ((Button) binding.scoreButton).setTextAppearance(R.style.TextAppearance_Material3_DisplayMedium);
                fragment.applyButtonTint();
                int clamped;
                if (score != null) {
                    // The score is clamped to 0..100. Without a score the counter
                    // value is used instead, but only for choosing the icon, since
                    // the label then comes from a string resource.
                    clamped = RangeUtils.clamp(score.value, 0, 100);
                } else {
                    clamped = RangeUtils.clamp(HealthScoreManager.requestCounter.get(), 0, 100);
                }
                CrosshairBinding binding1 = fragment.binding;
                binding1.getClass();
                TextView scoreText = (Button) binding1.scoreButton;
                String label;
                // The number is formatted for the default locale, so 1234 would
                // read "1,234" in English, though the clamp keeps it at or below
                // 100.
                if (score == null || (label = NumberFormat.getIntegerInstance().format(new Integer(clamped))) == null) {
                    label = fragment.getString(NPFog.d(2091191910));
                    label.getClass();
                }
                scoreText.setText(label);
                CrosshairBinding binding2 = fragment.binding;
                binding2.getClass();
                Context context = fragment.requireContext();
                context.getClass();
                if (score != null) {
                    // A score counts as partial only when some providers were
                    // unavailable. Their names are sorted and joined, then used
                    // for both the content description and a long toast, since
                    // Toast length 1 is LENGTH_LONG.
                    if (!((Collection) score.unavailableProviders).isEmpty()) {
                        partialScore = score;
                        outcome = partialScore;
                    }
                    if (outcome != null) {
                        String providers = CollectionUtils.joinToString((Iterable) CollectionUtils.sorted((Iterable) partialScore.unavailableProviders), null, null, null, 0,
                                null, 63);
                        ((Button) binding2.scoreButton)
                                .setContentDescription("Partial device scan. Unavailable providers: "
                                .concat(providers));
                        Toast.makeText(context, "Partial scan completed; unavailable: ".concat(providers), 1)
                                .show();
                    }
                }
                CrosshairBinding binding3 = fragment.binding;
                binding3.getClass();
                ((Button) binding3.suggestionsButton).setAlpha(1.0F);
                CrosshairBinding binding4 = fragment.binding;
                binding4.getClass();
                ((Button) binding4.suggestionsButton).setEnabled(true);
                CrosshairBinding binding5 = fragment.binding;
                binding5.getClass();
                ((SwipeRefreshLayout) binding5.swipeRefresh).setRefreshing(false);
                CrosshairBinding binding6 = fragment.binding;
                binding6.getClass();
                MaterialButton resultButton = (Button) binding6.scoreButton;
                Context context1 = fragment.requireContext();
                int icon = R.drawable.ic_result_normal;
                if (score != null) {
                    // 100 uses the good icon, 90 to 99 the acceptable icon, 40 to
                    // 89 and a missing score keep the normal icon, 21 to 39 use
                    // the poor icon, and below 21 uses a separate drawable.
                    if (clamped == 100) {
                        icon = R.drawable.ic_result_good;
                    } else if (clamped >= 90) {
                        icon = R.drawable.ic_result_acceptable;
                    } else if (clamped < 40) {
                        icon = clamped >= 21 ? R.drawable.ic_result_poor : NPFog.d(2092502437);
                    }
                }
                resultButton.setIcon(context1.getDrawable(icon));
            }
        }
        return unit;
    }
}
