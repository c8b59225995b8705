package unnamed;

import com.torlelio.nextui.elements.LinearProgressIndicator;
import com.torlelio.nextui.elements.TextView;

import kotlin.Unit;

/**
 * The Device Care CPU screen's two steps (CpuFragment): the reading, taken on the caller's
 * thread by DeviceCareTask kind 11, and its display, as LoadCategoriesTask kind 16 shows it: the
 * clock in MHz against the highest clock, the load against 100 and the temperature against 70 °C.
 */
public final class DeviceCareModule {
    private DeviceCareModule() {
    }

    public static CpuInfo getCpuInfo() {
        return (CpuInfo) new DeviceCareTask((byte) 11).invokeSuspend(Unit.INSTANCE);
    }

    public static void showCpuInfo(FragmentBinding binding, CpuInfo info) {
        // A non-positive maximum is raised to 1; clocks show in MHz (kHz / 1000).
        int maxFreq = info.maxFreq <= 0 ? 1 : info.maxFreq;
        ((LinearProgressIndicator) binding.freqProgress).setMax(maxFreq / 1000);
        ((LinearProgressIndicator) binding.freqProgress).setProgress(info.currentFreq / 1000);
        ((TextView) binding.freqText).setText((info.currentFreq / 1000) + " MHz / " + (maxFreq / 1000) + " MHz");
        ((LinearProgressIndicator) binding.usageProgress).setMax(100);
        ((LinearProgressIndicator) binding.usageProgress).setProgress(info.usage);
        ((TextView) binding.usageText).setText(info.usage + "%");
        ((LinearProgressIndicator) binding.tempProgress).setMax(70);
        ((LinearProgressIndicator) binding.tempProgress).setProgress(Math.round(info.temperature));
        ((TextView) binding.tempText).setText(info.temperature + " \u00b0C");
    }
}
