/*
 * Singleton factory that picks a platform adapter from the device brand found in a component
 * scope. Fire devices get an adapter over the ad ID provider. Android devices get one over the app
 * info, ad ID and package info providers plus the device info. Every other brand falls back to a
 * value source over the device info and the ad ID provider.
 */
package unnamed;
import kotlin.jvm.functions.Function1;

public final class PlatformModelFactory extends FunctionBase implements Function1 {
    public static final PlatformModelFactory INSTANCE = new PlatformModelFactory();

    public PlatformModelFactory() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        ComponentScope componentScope = (ComponentScope) obj;
        DeviceInfo deviceInfo = (DeviceInfo) componentScope.get(DeviceInfo.class);
        // Device info is cast to its implementation class to read the brand, which is read a
        // second time when it is not Fire.
        return (((DeviceInfoImpl) deviceInfo).getBrand() == DeviceBrand.Fire) ? new FireAdapter((AdIdProvider) componentScope.get(AdIdProvider.class)) : ((DeviceInfoImpl) deviceInfo).getBrand() == DeviceBrand.Android ? new AndroidAdapter((AppInfoProvider) componentScope.get(AppInfoProvider.class), (AdIdProvider) componentScope.get(AdIdProvider.class), (PackageInfoProvider) componentScope.get(PackageInfoProvider.class), deviceInfo) : new ValueSource(deviceInfo, (AdIdProvider) componentScope.get(AdIdProvider.class));
    }
}
