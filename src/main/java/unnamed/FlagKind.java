/*
 * Maps a one-byte kind code to a configuration flag lookup. resolveValue switches on kind and
 * returns that flag's current value boxed as a Boolean, String, Integer or Long. Cases 1 and 2
 * read a static flag after loading a provider value, case 20 builds its flag from the test
 * factory, and the remaining cases build a named flag with a default from the config factory and
 * call get() on it. resolveString returns null whatever the kind.
 */
package unnamed;

import java.util.List;

public final class FlagKind implements StringLookup, FlagSupplier {
    /**
     * Shared instances for codes 0 through 29; KIND_0 and KIND_29 resolve to the same flag through
     * the default branch.
     */
    public static final FlagKind KIND_0 =  new FlagKind((byte) 0);
    public static final FlagKind KIND_1 =  new FlagKind((byte) 1);
    public static final FlagKind KIND_2 =  new FlagKind((byte) 2);
    public static final FlagKind KIND_3 =  new FlagKind((byte) 3);
    public static final FlagKind KIND_4 =  new FlagKind((byte) 4);
    public static final FlagKind KIND_5 =  new FlagKind((byte) 5);
    public static final FlagKind KIND_6 =  new FlagKind((byte) 6);
    public static final FlagKind KIND_7 =  new FlagKind((byte) 7);
    public static final FlagKind KIND_8 =  new FlagKind((byte) 8);
    public static final FlagKind KIND_9 =  new FlagKind((byte) 9);
    public static final FlagKind KIND_10 = new FlagKind((byte) 10);
    public static final FlagKind KIND_11 = new FlagKind((byte) 11);
    public static final FlagKind KIND_12 = new FlagKind((byte) 12);
    public static final FlagKind KIND_13 = new FlagKind((byte) 13);
    public static final FlagKind KIND_14 = new FlagKind((byte) 14);
    public static final FlagKind KIND_15 = new FlagKind((byte) 15);
    public static final FlagKind KIND_16 = new FlagKind((byte) 16);
    public static final FlagKind KIND_17 = new FlagKind((byte) 17);
    public static final FlagKind KIND_18 = new FlagKind((byte) 18);
    public static final FlagKind KIND_19 = new FlagKind((byte) 19);
    public static final FlagKind KIND_20 = new FlagKind((byte) 20);
    public static final FlagKind KIND_21 = new FlagKind((byte) 21);
    public static final FlagKind KIND_22 = new FlagKind((byte) 22);
    public static final FlagKind KIND_23 = new FlagKind((byte) 23);
    public static final FlagKind KIND_24 = new FlagKind((byte) 24);
    public static final FlagKind KIND_25 = new FlagKind((byte) 25);
    public static final FlagKind KIND_26 = new FlagKind((byte) 26);
    public static final FlagKind KIND_27 = new FlagKind((byte) 27);
    public static final FlagKind KIND_28 = new FlagKind((byte) 28);
    public static final FlagKind KIND_29 = new FlagKind((byte) 29);

    /**
     * Chooses the branch in resolveValue; it is fixed at construction.
     */
    public final byte kind;

    /**
     * Any byte is accepted, and a code outside 1..28 (for example -1 or 40) falls to the default
     * branch and yields the boolean flag.
     */
    public FlagKind(byte kind) {
        this.kind = kind;
    }

    /**
     * Ignores both arguments and returns null, so string lookups through this interface never
     * produce a value for any kind.
     */
    @Override
    public String resolveString(String defaultValue, String flagName) {
        return null;
    }

    /**
     * The return type depends on the kind, so callers must cast to match. Kinds 1, 2 and the
     * default give Boolean, the string kinds give String, the count kinds give Integer and the
     * interval-like kinds give Long.
     */
    @Override
    public Object resolveValue() {
        switch (this.kind) {
            case 1: {
                // The cast provider value is stored in a local, but the result is read from the
                // static field BooleanFlagValues.flag, not from that instance.
                BooleanFlagValues values = (BooleanFlagValues) BooleanFlagHolder.INSTANCE.provider.value;
                boolean enabled = (Boolean) BooleanFlagValues.flag.get();
                // new Boolean creates a fresh object on every call, so callers should compare the
                // result with equals rather than with ==.
                return new Boolean(enabled);
            }
            case 2: {
                // Follows the same pattern as case 1, with the ES provider and the static
                // EsFlagValues.flag.
                EsFlagValues values = (EsFlagValues) EsProvider.INSTANCE.provider.value;
                boolean enabled = (Boolean) EsFlagValues.flag.get();
                return new Boolean(enabled);
            }
            case 3: {
                // Each config case reads Flags.all and calls ConfigFlagHolder.supplier.get()
                // before touching the factory, so that access happens before the flag is built.
                List flags = Flags.all;
                ConfigFlagHolder.supplier.get();
                // createString takes the flag name, a number and the default text, in that order;
                // get() returns the current value, which is cast to String.
                return (String) ConfigFlags.factory.createString("measurement.edpb.events_cached_in_no_data_mode", 14, "_f,_v,_cmp").get();
            }
            case 4: {
                List flags = Flags.all;
                StringFlagValues values = (StringFlagValues) StringFlagHolder.INSTANCE.provider.value;
                // Like cases 1 and 2, this returns the static field's value and not the value of
                // the provider instance just loaded.
                return (String) StringFlagValues.flag.get();
            }
            case 5: {
                List flags = Flags.all;
                ConfigFlagHolder.supplier.get();
                // createLong takes its number, then the default, then the name (the reverse of
                // createString). The Long is then narrowed to int and boxed as Integer, so a
                // default of 10000L comes back as Integer 10000.
                return (int) ((Long) ConfigFlags.factory.createLong(68, 10000L, "measurement.upload.max_conversions_per_day").get()).longValue();
            }
            case 6: {
                List flags = Flags.all;
                ConfigFlagHolder.supplier.get();
                return (String) ConfigFlags.factory.createString("measurement.upload.url", 78, "https://app-measurement.com/a").get();
            }
            case 7: {
                List flags = Flags.all;
                ConfigFlagHolder.supplier.get();
                return (String) ConfigFlags.factory.createString("measurement.sgtm.upload.backoff_http_codes", 45, "404,429,503,504").get();
            }
            case 8: {
                List flags = Flags.all;
                ConfigFlagHolder.supplier.get();
                // Unlike the narrowed cases, this returns the Long as is, so callers must cast it
                // to Long and not to Integer.
                return (Long) ConfigFlags.factory.createLong(52, 21600000L, "measurement.sgtm.upload.retry_max_wait").get();
            }
            case 9: {
                List flags = Flags.all;
                ConfigFlagHolder.supplier.get();
                return (int) ((Long) ConfigFlags.factory.createLong(42, 10L, "measurement.sgtm.batch.retry_max_count").get()).longValue();
            }
            case 10: {
                List flags = Flags.all;
                ConfigFlagHolder.supplier.get();
                return (int) ((Long) ConfigFlags.factory.createLong(46, 5L, "measurement.sgtm.upload.batches_retrieval_limit").get()).longValue();
            }
            case 11: {
                List flags = Flags.all;
                ConfigFlagHolder.supplier.get();
                return (Long) ConfigFlags.factory.createLong(48, 600000L, "measurement.sgtm.upload.min_delay_after_background").get();
            }
            case 12: {
                List flags = Flags.all;
                ConfigFlagHolder.supplier.get();
                return (Long) ConfigFlags.factory.createLong(63, 43200000L, "measurement.upload.backoff_period").get();
            }
            case 13: {
                List flags = Flags.all;
                ConfigFlagHolder.supplier.get();
                return (Long) ConfigFlags.factory.createLong(33, 10000L, "measurement.upload.realtime_upload_interval").get();
            }
            case 14: {
                List flags = Flags.all;
                ConfigFlagHolder.supplier.get();
                return (Long) ConfigFlags.factory.createLong(27, 60000L, "measurement.alarm_manager.minimum_interval").get();
            }
            case 15: {
                List flags = Flags.all;
                ConfigFlagHolder.supplier.get();
                return (Long) ConfigFlags.factory.createLong(64, 15000L, "measurement.upload.initial_upload_delay_time").get();
            }
            case 16: {
                List flags = Flags.all;
                ConfigFlagHolder.supplier.get();
                // Narrowing keeps only the low 32 bits, so a configured value of 4294967297L would
                // come back as 1.
                return (int) ((Long) ConfigFlags.factory.createLong(76, 6L, "measurement.upload.retry_count").get()).longValue();
            }
            case 17: {
                List flags = Flags.all;
                ConfigFlagHolder.supplier.get();
                return (int) ((Long) ConfigFlags.factory.createLong(17, 4L, "measurement.lifetimevalue.max_currency_tracked").get()).longValue();
            }
            case 18: {
                List flags = Flags.all;
                ConfigFlagHolder.supplier.get();
                return (Long) ConfigFlags.factory.createLong(38, 1000L, "measurement.service_client.reconnect_millis").get();
            }
            case 19: {
                List flags = Flags.all;
                ConfigFlagHolder.supplier.get();
                return (String) ConfigFlags.factory.createString("measurement.config.url_authority", 7, "app-measurement.com").get();
            }
            case 20: {
                List flags = Flags.all;
                TestFlagHolder.supplier.get();
                // Uses the test holder and test factory in place of the config ones; the default
                // -2L is returned as Integer -2.
                return (int) ((Long) TestFlags.factory.createLong(3, -2L, "measurement.test.int_flag").get()).longValue();
            }
            case 21: {
                List flags = Flags.all;
                ConfigFlagHolder.supplier.get();
                return (int) ((Long) ConfigFlags.factory.createLong(23, 27L, "measurement.upload.max_item_scoped_custom_parameters").get()).longValue();
            }
            case 22: {
                List flags = Flags.all;
                ConfigFlagHolder.supplier.get();
                return (Long) ConfigFlags.factory.createLong(61, 604800000L, "measurement.sdk.attribution.cache.ttl").get();
            }
            case 23: {
                List flags = Flags.all;
                ConfigFlagHolder.supplier.get();
                return (int) ((Long) ConfigFlags.factory.createLong(26, 7L, "measurement.rb.attribution.client.min_ad_services_version").get()).longValue();
            }
            case 24: {
                List flags = Flags.all;
                ConfigFlagHolder.supplier.get();
                return (String) ConfigFlags.factory.createString("measurement.rb.attribution.uri_authority", 56, "google-analytics.com").get();
            }
            case 25: {
                List flags = Flags.all;
                ConfigFlagHolder.supplier.get();
                return (Long) ConfigFlags.factory.createLong(12, 3600000L, "measurement.session.engagement_interval").get();
            }
            case 26: {
                List flags = Flags.all;
                ConfigFlagHolder.supplier.get();
                return (String) ConfigFlags.factory.createString("measurement.rb.attribution.event_params", 13, "value|currency").get();
            }
            case 27: {
                List flags = Flags.all;
                ConfigFlagHolder.supplier.get();
                return (Long) ConfigFlags.factory.createLong(57, 864000000L, "measurement.rb.attribution.max_queue_time").get();
            }
            case 28: {
                List flags = Flags.all;
                ConfigFlagHolder.supplier.get();
                // With a default of 0L, this yields Integer 0 unless the config supplies a value.
                return (int) ((Long) ConfigFlags.factory.createLong(25, 0L, "measurement.rb.attribution.max_trigger_uris_queried_at_once").get()).longValue();
            }
            // Also catches any code not listed above. createBoolean takes the name, the default
            // true and a number, and returns a Boolean.
            default: { // kinds 0 and 29
                List flags = Flags.all;
                ConfigFlagHolder.supplier.get();
                return (Boolean) ConfigFlags.factory.createBoolean("measurement.config.notify_trigger_uris_on_backgrounded", true, 31).get();
            }
        }
    }
}
