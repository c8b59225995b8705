/*
 * Builds a Transform from an input key, extra values and a RefreshWorker callback.
 */
package unnamed;

import java.util.Map;

public interface TransformFactory {
    Transform create(TransformInput key, Map extras, RefreshWorker callback);
}
