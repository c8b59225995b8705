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
        binding5.overviewTitle.setText(runtimeStatusModel.title);
        binding5.overviewSummary.setText(runtimeStatusModel.subtitle);
        binding5.overviewUpdated.setText("Updated at ".concat(runtimeStatusModel.updatedAt));
        fragment.bindStatusItem(binding5.startupCard, binding5.startupValue, binding5.startupHint, runtimeStatusModel.cpuStatus);
        fragment.bindStatusItem(binding5.modeCard, binding5.modeValue, binding5.modeHint, runtimeStatusModel.ramStatus);
        fragment.bindStatusItem(binding5.loadCard, binding5.loadValue, binding5.loadHint, runtimeStatusModel.storageStatus);
        fragment.bindStatusItem(binding5.healthCard, binding5.healthValue, binding5.healthHint, runtimeStatusModel.batteryStatus);
        binding5.workBody.setText(runtimeStatusModel.detailTitle);
        binding5.workDetail.setText(runtimeStatusModel.detailText);
        android.widget.TextView textView = binding5.aiBody;
        textView.setText(runtimeStatusModel.lineOne);
        binding5.aiDetail.setText(runtimeStatusModel.lineTwo);
        android.widget.TextView textView2 = binding5.issueBody;
        textView2.setText(runtimeStatusModel.lineThree);
        binding5.issueDetail.setText(runtimeStatusModel.lineFour);
        android.widget.TextView textView3 = binding5.backgroundBody;
        textView3.setText(runtimeStatusModel.lineFive);
        binding5.backgroundDetail.setText(runtimeStatusModel.lineSix);
        binding5.activityBody.setText(runtimeStatusModel.lineSeven);
        binding5.aiCard.setStrokeColor(fragment.colorForLevel(runtimeStatusModel.lineOneColor));
        binding5.issueCard.setStrokeColor(fragment.colorForLevel(runtimeStatusModel.lineThreeColor));
        binding5.backgroundCard.setStrokeColor(fragment.colorForLevel(runtimeStatusModel.lineFiveColor));
        textView.setTextColor(fragment.colorForLevel(runtimeStatusModel.lineOneColor));
        textView2.setTextColor(fragment.colorForLevel(runtimeStatusModel.lineThreeColor));
        textView3.setTextColor(fragment.colorForLevel(runtimeStatusModel.lineFiveColor));
    }
}
