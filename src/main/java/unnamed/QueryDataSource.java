package unnamed;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;

/**
 * Query and observation entry points. Each observe method returns a DeferredTaskRunner, and close
 * releases the source.
 */
public interface QueryDataSource {
   DeferredTaskRunner observeAllCount();

   Object query(SuspendLambda lambda);

   DeferredTaskRunner observeFiltered(SdkBase source, Map filters);

   void close();

   DeferredTaskRunner observeLimit(int limit);

   DeferredTaskRunner observeIds(List ids);

   DeferredTaskRunner observeSorted(LinkedHashSet keys, boolean ascending);

   DeferredTaskRunner observePaged(Map filters, PageSpec page, RowMapper mapper);

   DeferredTaskRunner observeWithMapper(Map filters, RowMapper mapper);

   DeferredTaskRunner observeDefault();
}
