// Stand-in for an internal class of the Google Mobile Ads next-gen SDK (not served), which R8 placed under the name
// unnamed.SdkModule: the module the SDK component is built with. Nothing of it is used.
package unnamed;

public class SdkModule {
}
