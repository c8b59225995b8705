/*
 * Constructor null-checks the provider through getClass and keeps no reference to it.
 */
package unnamed;

public class WrapperBase implements TrackerClient {
    public WrapperBase(TrackerProvider trackerProvider) {
        trackerProvider.getClass();
    }
}
