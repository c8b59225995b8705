/*
 * Factory lambda that reads the device brand from the service locator and returns a location
 * provider. An Android-brand device gets the Android provider if the location API class can be
 * loaded. A Huawei-brand device gets the Huawei provider if the Huawei checker reports
 * availability. Every other case gets a no-op provider.
 */
package unnamed;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import com.onesignal.common.AndroidUtils;

public final class PushServiceSelector extends Lambda implements Function1 {
   public static final PushServiceSelector INSTANCE = new PushServiceSelector();

   public PushServiceSelector() {
      super(1);
   }

   @Override
   public final Object invoke(Object value) {
      ServiceLocator locator = (ServiceLocator) value;
      locator.getClass();
      DeviceInfo deviceInfo = (DeviceInfo) (DeviceService) locator.get(DeviceService.class);
      if (deviceInfo.getBrand() == DeviceBrand.Android) {
         HuaweiLocationChecker.INSTANCE.getClass();
         boolean hasLocationApi = false;
         // A NoClassDefFoundError from the class check leaves hasLocationApi false, so an Android
         // device falls through to the no-op provider.
         try {
            hasLocationApi = AndroidUtils.INSTANCE.opaqueHasClass(LocationServicesApi.class);
         } catch (NoClassDefFoundError e) {
            // the location library is not on the classpath
         }
         if (hasLocationApi) {
            return new AndroidLocationProvider((SubscriptionService) locator.get(SubscriptionService.class),
                  (ConfigService) locator.get(ConfigService.class));
         }
      }

      // An Android device whose API check failed reaches this point too, but this second brand
      // test keeps it out.
      if (deviceInfo.getBrand() == DeviceBrand.Huawei) {
         HuaweiLocationChecker.INSTANCE.getClass();
         if (HuaweiLocationChecker.isHuaweiLocationAvailable()) {
            return new HuaweiLocationProvider(
                  (SubscriptionService) locator.get(SubscriptionService.class));
         }
      }

      // Reached for any other brand, or when the provider for the device's brand is unavailable.
      return new NoOpLocationProvider();
   }
}
