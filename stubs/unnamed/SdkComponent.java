// Stand-in for an internal class of the Google Mobile Ads next-gen SDK (not served), which R8 placed under the name
// unnamed.SdkComponent: the SDK's Dagger component, whose bindings the app's merged OfferBinding (SDK component role)
// asks by index. The ads stand-in builds none of them.
package unnamed;

public class SdkComponent {
    /** The component's binding at [index]; the stand-in has none. */
    public Object provide(int index) {
        return null;
    }
}
