package unnamed;

import com.torlelio.superapp.app.settings.fragment.TorlelioOSRuntimeFragment;

/**
 * CoroutineTask5's kind 13, moved out (browser's request, 23:45): the runtime screen's collectLatest
 * action, which binds each RuntimeStatusModel to TorlelioOSRuntimeFragment's views. RuntimeSetupCoroutine calls it, so
 * that screen no longer pulls CoroutineTask5 into the cycle. CoroutineTask5's kind 13 calls it too.
 */
public final class RuntimeStatusBinder {
    private RuntimeStatusBinder() {
    }

    public static void bind(TorlelioOSRuntimeFragment fragment, RuntimeStatusModel runtimeStatusModel) {
        RuntimeFragmentBinding binding5 = fragment.binding;
        binding5.getClass();
        binding5.titleView.setText(runtimeStatusModel.title);
        binding5.subtitleView.setText(runtimeStatusModel.subtitle);
        binding5.updatedView.setText("Updated at ".concat(runtimeStatusModel.updatedAt));
        fragment.bindStatusItem(binding5.cpuCard, binding5.cpuLabel, binding5.cpuValue, runtimeStatusModel.cpuStatus);
        fragment.bindStatusItem(binding5.ramCard, binding5.ramLabel, binding5.ramValue, runtimeStatusModel.ramStatus);
        fragment.bindStatusItem(binding5.storageCard, binding5.storageLabel, binding5.storageValue, runtimeStatusModel.storageStatus);
        fragment.bindStatusItem(binding5.batteryCard, binding5.batteryLabel, binding5.batteryValue, runtimeStatusModel.batteryStatus);
        binding5.detailTitle.setText(runtimeStatusModel.detailTitle);
        binding5.detailText.setText(runtimeStatusModel.detailText);
        android.widget.TextView textView = binding5.lineOneView;
        textView.setText(runtimeStatusModel.lineOne);
        binding5.lineTwoView.setText(runtimeStatusModel.lineTwo);
        android.widget.TextView textView2 = binding5.lineThreeView;
        textView2.setText(runtimeStatusModel.lineThree);
        binding5.lineFourView.setText(runtimeStatusModel.lineFour);
        android.widget.TextView textView3 = binding5.lineFiveView;
        textView3.setText(runtimeStatusModel.lineFive);
        binding5.lineSixView.setText(runtimeStatusModel.lineSix);
        binding5.lineSevenView.setText(runtimeStatusModel.lineSeven);
        binding5.ripple1.setStrokeColor(fragment.colorForLevel(runtimeStatusModel.lineOneColor));
        binding5.ripple2.setStrokeColor(fragment.colorForLevel(runtimeStatusModel.lineThreeColor));
        binding5.ripple3.setStrokeColor(fragment.colorForLevel(runtimeStatusModel.lineFiveColor));
        textView.setTextColor(fragment.colorForLevel(runtimeStatusModel.lineOneColor));
        textView2.setTextColor(fragment.colorForLevel(runtimeStatusModel.lineThreeColor));
        textView3.setTextColor(fragment.colorForLevel(runtimeStatusModel.lineFiveColor));
    }
}
