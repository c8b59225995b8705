/*
 * Coroutine context element that records the store an update runs on, linked through parent to the
 * element of the enclosing update. checkNestedUpdate walks that chain from the innermost element
 * outward. The ExecutionContext methods delegate to the ContextElements helpers under the shared
 * UpdatingKeyHolder.KEY.
 */
package unnamed;
import kotlin.jvm.functions.Function2;

public final class DataUpdateContext implements ContextElement {
   public final DataUpdateContext parent;
   public final DataStoreFile store;

   public DataUpdateContext(DataUpdateContext parent, DataStoreFile store) {
      this.parent = parent;
      this.store = store;
   }

   // Fails when an update runs nested inside another update on the same store.
   public final void checkNestedUpdate(DataStoreAccess dataStore) {
      // The comparison is by reference, so only the same store instance counts. Otherwise the
      // recursion goes on until it finds a match or a null parent, one step per nesting level.
      if (this.store == dataStore) {
         CryptoComponentFactory.throwIllegalStateMessage("Calling updateData inside updateData on the same DataStore instance is not supported\nsince updates made in the parent updateData call will not be visible to the nested\nupdateData call. See https://issuetracker.google.com/issues/241760537 for details.");
      } else {
         DataUpdateContext parent = this.parent;
         if (parent != null) {
            parent.checkNestedUpdate(dataStore);
         }

      }
   }

   @Override
   public final Object fold(Object initial, Function2 operation) {
      return operation.invoke(initial, this);
   }

   @Override
   public final ContextElement get(ContextKey key) {
      return ContextElements.get(this, key);
   }

   @Override
   public final ContextKey getKey() {
      return UpdatingKeyHolder.KEY;
   }

   @Override
   public final ExecutionContext minusKey(ContextKey key) {
      return ContextElements.minusKey(this, key);
   }

   @Override
   public final ExecutionContext plus(ExecutionContext context) {
      return ContextElements.plus(this, context);
   }
}
