package unnamed;

import android.os.Build;

import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Runtime checks for specific device models, plus lenient string formatting helpers.
 */
public abstract class DeviceQuirks {

    /**
     * Checks if the current device is a Vivo 1805.
     *
     * @return {@code true} if the device is a Vivo 1805
     */
    public static boolean isVivo1805() {
        String manufacturer = Build.MANUFACTURER;
        String model = Build.MODEL;
        // The literal sits on the left, so a null model yields false instead of throwing. Either
        // manufacturer or brand may match.
        return (manufacturer.equalsIgnoreCase("Vivo")
                || Build.BRAND.equalsIgnoreCase("Vivo"))
                && "vivo 1805".equalsIgnoreCase(model);
    }

    /**
     * Checks if the current device is an Itel W6004.
     *
     * @return {@code true} if the device is an Itel W6004
     */
    public static boolean isItelW6004() {
        String manufacturer = Build.MANUFACTURER;
        String model = Build.MODEL;
        return (manufacturer.equalsIgnoreCase("Itel")
                || Build.BRAND.equalsIgnoreCase("Itel"))
                && "itel w6004".equalsIgnoreCase(model);
    }

    /**
     * Checks if the current device is a Positivo Twist 2 Pro.
     *
     * @return {@code true} if the device is a Positivo Twist 2 Pro
     */
    public static boolean isPositivoTwist2Pro() {
        String manufacturer = Build.MANUFACTURER;
        String model = Build.MODEL;
        return (manufacturer.equalsIgnoreCase("Positivo")
                || Build.BRAND.equalsIgnoreCase("Positivo"))
                && "twist 2 pro".equalsIgnoreCase(model);
    }

    /**
     * Checks if the current device is a Blu Studio X10.
     *
     * @return {@code true} if the device is a Blu Studio X10
     */
    public static boolean isBluStudioX10() {
        String manufacturer = Build.MANUFACTURER;
        String model = Build.MODEL;
        return (manufacturer.equalsIgnoreCase("Blu") || Build.BRAND.equalsIgnoreCase("Blu"))
                && "studio x10".equalsIgnoreCase(model);
    }

    /**
     * null becomes "". Any other string is returned as it is.
     */
    public static String nullToEmpty(String string) {
        return (string == null) ? "" : string;
    }

    /**
     * Returns the string representation of {@code o}. Doesn't throw an exception if
     * {@code o.toString()} throws an exception.
     */
    public static String lenientToString(Object o) {
        if (o == null) {
            return "null";
        }
        try {
            return o.toString();
        } catch (Exception e) {
            // Rebuilds the default Object.toString form without calling the override that just
            // threw.
            String objectToString =
                    o.getClass().getName() + '@' + Integer.toHexString(System.identityHashCode(o));
            // The failure is logged as a warning with its cause, then a marker is returned so
            // formatting can continue.
            Logger.getLogger("com.google.common.base.Strings")
                    .logp(Level.WARNING, "com.google.common.base.Strings", "lenientToString",
                            "Exception during lenientFormat for " + objectToString, e);
            // For example, "<Foo@1b6d3586 threw java.lang.IllegalStateException>".
            return "<" + objectToString + " threw " + e.getClass().getName() + ">";
        }
    }

    /**
     * Substitutes each {@code %s} in {@code template} with an argument. These are matched by
     * position - the first {@code %s} gets {@code args[0]}, etc. If there are more arguments than
     * placeholders, the unmatched arguments will be appended to the end of the formatted message in
     * square braces.
     *
     * @param template a non-null string containing 0 or more {@code %s} placeholders.
     * @param args     the arguments to be substituted into the message template. Elements
     *                 are converted to strings using {@link #lenientToString(Object)}.
     *                 Arguments can be null.
     */
    public static String lenientFormat(
            String template, Object... args) {
        // start substituting the arguments into the '%s' placeholders
        StringBuilder builder = new StringBuilder(template.length() + (16 * args.length));
        int templateStart = 0;
        int i = 0;
        // Stops when either the args or the placeholders run out. With no args, the template comes
        // back unchanged.
        while (i < args.length) {
            int placeholderStart = template.indexOf("%s", templateStart);
            if (placeholderStart == -1) {
                break;
            }
            builder.append(template, templateStart, placeholderStart);
            builder.append(DeviceQuirks.lenientToString(args[i++]));
            // Skips the two characters of "%s".
            templateStart = placeholderStart + 2;
        }
        // The rest of the template is copied as is, so unmatched placeholders stay literal:
        // ("a%sb%s", 1) gives "a1b%s".
        builder.append(template, templateStart, template.length());

        // if we run out of placeholders, append the extra args in square braces
        if (i < args.length) {
            builder.append(" [");
            // The first extra arg gets no leading comma.
            builder.append(DeviceQuirks.lenientToString(args[i++]));
            while (i < args.length) {
                builder.append(", ");
                builder.append(DeviceQuirks.lenientToString(args[i++]));
            }
            builder.append(']');
        }

        return builder.toString();
    }
}
