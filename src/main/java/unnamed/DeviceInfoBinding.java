package unnamed;

import android.widget.FrameLayout;

import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.torlelio.nextui.elements.CardView;
import com.torlelio.nextui.elements.ShapeableImageView;
import com.torlelio.nextui.elements.TextView;

/**
 * View binding of R.layout.fragment_devicecare_deviceinfo (DeviceInfoFragment): fields named after the ids.
 */
public final class DeviceInfoBinding implements ViewBinding {
    public final NestedScrollView root;
    public final FrameLayout adviewLayout;
    public final TextView batteryCapacity;
    public final CardView batteryCard;
    public final TextView batteryHealth;
    public final TextView batteryLevel;
    public final TextView batteryTechnology;
    public final TextView batteryVoltage;
    public final TextView brand;
    public final ShapeableImageView brandLogo;
    public final TextView cpuFreq;
    public final TextView cpuModel;
    public final TextView cpuTemp;
    public final ShapeableImageView cpuVendorLogo;
    public final TextView deviceFingerprint;
    public final TextView deviceModel;
    public final TextView displayDpi;
    public final TextView displayResolution;
    public final TextView displaySize;
    public final TextView externalStorage;
    public final TextView gmsVersion;
    public final TextView hardware;
    public final TextView internalStorage;
    public final TextView macAddress;
    public final TextView manufacturer;
    public final TextView memory;
    public final TextView mobileOperator;
    public final CardView networkCard;
    public final TextView osFullVersion;
    public final TextView osVersion;
    public final TextView productName;
    public final TextView refreshRate;
    public final TextView screenType;
    public final TextView sdkVersion;
    public final TextView securityPatchVersion;
    public final TextView socModel;
    public final TextView supportedAbis;

    public DeviceInfoBinding(NestedScrollView root, FrameLayout adviewLayout, TextView batteryCapacity, CardView batteryCard, TextView batteryHealth, TextView batteryLevel, TextView batteryTechnology, TextView batteryVoltage, TextView brand, ShapeableImageView brandLogo, TextView cpuFreq, TextView cpuModel, TextView cpuTemp, ShapeableImageView cpuVendorLogo, TextView deviceFingerprint, TextView deviceModel, TextView displayDpi, TextView displayResolution, TextView displaySize, TextView externalStorage, TextView gmsVersion, TextView hardware, TextView internalStorage, TextView macAddress, TextView manufacturer, TextView memory, TextView mobileOperator, CardView networkCard, TextView osFullVersion, TextView osVersion, TextView productName, TextView refreshRate, TextView screenType, TextView sdkVersion, TextView securityPatchVersion, TextView socModel, TextView supportedAbis) {
        this.root = root;
        this.adviewLayout = adviewLayout;
        this.batteryCapacity = batteryCapacity;
        this.batteryCard = batteryCard;
        this.batteryHealth = batteryHealth;
        this.batteryLevel = batteryLevel;
        this.batteryTechnology = batteryTechnology;
        this.batteryVoltage = batteryVoltage;
        this.brand = brand;
        this.brandLogo = brandLogo;
        this.cpuFreq = cpuFreq;
        this.cpuModel = cpuModel;
        this.cpuTemp = cpuTemp;
        this.cpuVendorLogo = cpuVendorLogo;
        this.deviceFingerprint = deviceFingerprint;
        this.deviceModel = deviceModel;
        this.displayDpi = displayDpi;
        this.displayResolution = displayResolution;
        this.displaySize = displaySize;
        this.externalStorage = externalStorage;
        this.gmsVersion = gmsVersion;
        this.hardware = hardware;
        this.internalStorage = internalStorage;
        this.macAddress = macAddress;
        this.manufacturer = manufacturer;
        this.memory = memory;
        this.mobileOperator = mobileOperator;
        this.networkCard = networkCard;
        this.osFullVersion = osFullVersion;
        this.osVersion = osVersion;
        this.productName = productName;
        this.refreshRate = refreshRate;
        this.screenType = screenType;
        this.sdkVersion = sdkVersion;
        this.securityPatchVersion = securityPatchVersion;
        this.socModel = socModel;
        this.supportedAbis = supportedAbis;
    }

    @Override
    public NestedScrollView getRoot() {
        return this.root;
    }
}
