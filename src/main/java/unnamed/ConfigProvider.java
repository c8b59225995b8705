/*
 * A BaseSource that can also return its current ConfigSnapshot.
 */
package unnamed;

public interface ConfigProvider extends BaseSource {
    ConfigSnapshot getConfig();
}
