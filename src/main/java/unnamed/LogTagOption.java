/*
 * Source-only annotation whose constant describes an option named android_log_tag, of type String.
 */
package unnamed;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface LogTagOption {
    public static final LogTagSpec logTagSpec = new LogTagSpec("android_log_tag", String.class, false, false);
}
