/*
 * Marker type that joins FrameGenCallback with FlowCollector and declares no methods of its own.
 */
package unnamed;
import kotlinx.coroutines.flow.FlowCollector;

public interface SharedFlowCollector extends FrameGenCallback, FlowCollector {
}
