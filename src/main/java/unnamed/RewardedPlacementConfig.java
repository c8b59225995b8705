/*
 * Describes rewarded-unlock settings per placement. Each config pairs an AdPlacement with an
 * unlock key string and a string resource id. The static initializer puts eight configs into
 * configsByPlacement, keyed by placement, in array order. equals and hashCode go by the three
 * fields. toString prints them with a fixed failOpen=true.
 */
package unnamed;

import com.torlelio.superapp.R;
import kotlin.collections.MapsKt;

import java.util.LinkedHashMap;

public final class RewardedPlacementConfig {
   /**
    * Filled once in the static block. LinkedHashMap keeps insertion order, so iteration follows
    * the array below, and a later config with the same placement would replace an earlier one.
    */
   public static final LinkedHashMap<AdPlacement, RewardedPlacementConfig> configsByPlacement;
   public final AdPlacement placement;
   public final String unlockKey;
   public final int featureNameRes;

   public RewardedPlacementConfig(AdPlacement placement, String unlockKey, int featureNameRes) {
      this.placement = placement;
      this.unlockKey = unlockKey;
      this.featureNameRes = featureNameRes;
   }

   @Override
   public final int hashCode() {
      // Boolean.hashCode(true) is a constant 1231 added to the mixed hash of placement, unlockKey
      // and featureNameRes. It matches the constant failOpen that toString prints.
      return Boolean.hashCode(true)
         + StringFormatter.mixInt(this.featureNameRes, StringFormatter.mixString(this.placement.hashCode() * 31, this.unlockKey, 31), 31);
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof RewardedPlacementConfig)) {
         return false;
      } else {
         RewardedPlacementConfig config = (RewardedPlacementConfig) other;
         // placement is compared by reference and unlockKey with equals, so a null unlockKey in
         // this object throws NullPointerException.
         if (this.placement != config.placement) {
            return false;
         } else if (!this.unlockKey.equals(config.unlockKey)) {
            return false;
         } else {
            return this.featureNameRes == config.featureNameRes;
         }
      }
   }

   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder("RewardedPlacementConfig(placement=")
         .append(this.placement)
         .append(", unlockKey=")
         .append(this.unlockKey)
         .append(", featureNameRes=");
      // Ends the text with a literal failOpen=true that no field holds.
      return ProfileAppender.appendValue(this.featureNameRes, ", failOpen=true)", builder);
   }

   static {
      RewardedPlacementConfig[] configs = new RewardedPlacementConfig[]{
         new RewardedPlacementConfig(AdPlacement.BURN_IN_FIXER_TOOLS, "burn_in_fixer_tools", R.string.burn_in_fixer_menu_app_name),
         new RewardedPlacementConfig(AdPlacement.DEVICE_CARE_BATTERY, "device_care_battery_reminder", R.string.rewarded_offer_generic_feature),
         new RewardedPlacementConfig(AdPlacement.DEVICE_CARE_STORAGE, "device_care_storage_reminder", R.string.rewarded_offer_generic_feature),
         new RewardedPlacementConfig(AdPlacement.DEVICE_CARE_INCOGNITO, "device_care_incognito", R.string.incognito_mode_btn),
         new RewardedPlacementConfig(AdPlacement.SOUNDWAVE_POWER, "soundwave_power", R.string.rewarded_offer_generic_feature),
         new RewardedPlacementConfig(AdPlacement.SOUNDWAVE_EQUALIZER, "soundwave_equalizer", R.string.effect_equalizer_btn),
         new RewardedPlacementConfig(AdPlacement.SOUNDWAVE_EFFECTS, "soundwave_effects", R.string.rewarded_offer_generic_feature),
         new RewardedPlacementConfig(AdPlacement.GAME_BOOSTER_BOOST, "game_booster_boost", R.string.gamelauncher_menu_app_name)
      };
      Iterable configList = (Iterable) ArrayUtils.asList(configs);
      // For eight configs, Kotlin's mapCapacity returns less than 16, so the map starts at
      // capacity 16.
      int capacity = MapsKt.mapCapacity(CollectionUtils.collectionSizeOrDefault(configList, 10));
      LinkedHashMap<AdPlacement, RewardedPlacementConfig> map = new LinkedHashMap<>(capacity < 16 ? 16 : capacity);

      for (Object element : configList) {
         RewardedPlacementConfig config = (RewardedPlacementConfig) element;
         map.put(config.placement, config);
      }

      configsByPlacement = map;
   }
}
