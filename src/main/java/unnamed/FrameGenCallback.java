/*
 * Marker interface that extends the coroutines Flow type and declares no members.
 */
package unnamed;
import kotlinx.coroutines.flow.Flow;

public interface FrameGenCallback extends Flow {
}
