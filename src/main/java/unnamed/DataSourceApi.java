/*
 * Data source contract: transform, open and readAll take a completion continuation, readWith takes
 * only a ReadRequest, and observe returns a DataFlow.
 */
package unnamed;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public interface DataSourceApi {

    Object transform(TransformBlock transform, ContinuationImpl completion);

    Object open(ConfigSource updateData, ContinuationImpl completion);

    Object readWith(ReadRequest read);

    Object readAll(ContinuationImpl completion);

    DataFlow observe();
}
