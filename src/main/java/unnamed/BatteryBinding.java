package unnamed;

import android.widget.FrameLayout;

import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.torlelio.nextui.elements.Button;
import com.torlelio.nextui.elements.CardView;
import com.torlelio.nextui.elements.LinearProgressIndicator;
import com.torlelio.nextui.elements.ShapeableImageView;
import com.torlelio.nextui.elements.Switch;
import com.torlelio.nextui.elements.TextView;

/**
 * View binding of R.layout.fragment_devicecare_battery (BatteryFragment).
 */
public final class BatteryBinding implements ViewBinding {
    public final NestedScrollView root;
    public final FrameLayout adviewLayout;
    public final TextView batteryCapacity;
    public final TextView batteryChargeStatus;
    public final TextView batteryHealth;
    public final TextView batteryLevel;
    public final LinearProgressIndicator batteryProgress;
    public final Switch batteryReminder;
    public final Button batterySaverBtn;
    public final Button batteryStaticsBtn;
    public final TextView batteryTechnology;
    public final TextView batteryVoltage;
    public final ShapeableImageView chargeIcon;
    public final CardView informationCard;

    public BatteryBinding(NestedScrollView root, FrameLayout adviewLayout, TextView batteryCapacity, TextView batteryChargeStatus, TextView batteryHealth, TextView batteryLevel, LinearProgressIndicator batteryProgress, Switch batteryReminder, Button batterySaverBtn, Button batteryStaticsBtn, TextView batteryTechnology, TextView batteryVoltage, ShapeableImageView chargeIcon, CardView informationCard) {
        this.root = root;
        this.adviewLayout = adviewLayout;
        this.batteryCapacity = batteryCapacity;
        this.batteryChargeStatus = batteryChargeStatus;
        this.batteryHealth = batteryHealth;
        this.batteryLevel = batteryLevel;
        this.batteryProgress = batteryProgress;
        this.batteryReminder = batteryReminder;
        this.batterySaverBtn = batterySaverBtn;
        this.batteryStaticsBtn = batteryStaticsBtn;
        this.batteryTechnology = batteryTechnology;
        this.batteryVoltage = batteryVoltage;
        this.chargeIcon = chargeIcon;
        this.informationCard = informationCard;
    }

    @Override
    public NestedScrollView getRoot() {
        return this.root;
    }
}
