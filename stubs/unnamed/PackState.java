// Stand-in for the pack-state base class of Play AI Delivery (com.google.android.play:ai-delivery), which is not
// served: the type AiPackState (its generated value class) extends. It declares nothing the code calls.
package unnamed;

public abstract class PackState {
}
