/*
 * Holds one shared Gson instance with default settings for reuse.
 */
package unnamed;
import com.google.gson.Gson;

public abstract class ConstantsHolder{
    public static final Gson DEFAULT = new Gson();
}
