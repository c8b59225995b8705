package unnamed;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import androidx.camera.core.impl.Config;
import kotlinx.coroutines.Deferred;

import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;

/**
 * Query and observation entry points. Each observe method returns a Deferred, and close
 * releases the source.
 */
public interface QueryDataSource {
   Deferred observeAllCount();

   Object query(SuspendLambda lambda);

   Deferred observeFiltered(Object source, Map filters);

   void close();

   Deferred observeLimit(int limit);

   Deferred observeIds(List ids);

   Deferred observeSorted(LinkedHashSet keys, boolean ascending);

   Deferred observePaged(Map filters, Object page, Config.OptionPriority mapper);

   Deferred observeWithMapper(Map filters, Config.OptionPriority mapper);

   Deferred observeDefault();
}
