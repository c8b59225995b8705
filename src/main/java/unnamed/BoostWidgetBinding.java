package unnamed;

import android.view.View;

/** The boost widget of the game booster home: the boost button and the CPU and RAM load readouts. */
public final class BoostWidgetBinding {
    public final View actionGameBoost;
    public final View cpuLoad;
    public final View ramLoad;

    public BoostWidgetBinding(View actionGameBoost, View cpuLoad, View ramLoad) {
        this.actionGameBoost = actionGameBoost;
        this.cpuLoad = cpuLoad;
        this.ramLoad = ramLoad;
    }
}
