/*
 * Contract with one convert overload for each accepted value type, boolean included, plus a
 * boolean configure step and a build method, all returning Object.
 */
package unnamed;

public interface ValueConverter {
   Object build();

   Object configure(boolean enabled);

   Object convert(ads_mobile_sdk.b71 value);

   Object convert(ads_mobile_sdk.fh1 value);

   Object convert(ads_mobile_sdk.i8 value);

   Object convert(ads_mobile_sdk.qw2 value);

   Object convert(ads_mobile_sdk.ts2 value);

   Object convert(ads_mobile_sdk.ur2 value);

   Object convert(ads_mobile_sdk.ConfigValue value);

   Object convert(boolean value);
}
