/*
 * Builds a map from the given ConfigSource; implementations decide its contents.
 */
package unnamed;

import java.util.Map;

public interface ConfigMapProvider {
    Map createMap(ConfigSource source);
}
