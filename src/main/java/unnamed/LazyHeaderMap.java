/*
 * Keeps each header name with a list of lazy value factories and builds the final string map only
 * on the first getHeaders call. Double-checked locking on the volatile cache means concurrent
 * first calls build it once, and later calls return the same read-only map. Equality and hashing
 * use the source map, not the built values.
 */
package unnamed;

import android.text.TextUtils;

import com.bumptech.glide.load.model.Headers;
import com.bumptech.glide.load.model.LazyHeaderFactory;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class LazyHeaderMap implements Headers {
   public final Map headers;
   public volatile Map cachedHeaders;

   public LazyHeaderMap(Map headers) {
      // This is a read-only view, not a copy: later changes to the caller's map show here, but not
      // in a cache that is already built.
      this.headers = Collections.unmodifiableMap(headers);
   }

   @Override
   public final Map getHeaders() {
      if (this.cachedHeaders == null) {
         synchronized (this) {
            if (this.cachedHeaders == null) {
               this.cachedHeaders = Collections.unmodifiableMap(this.generateHeaders());
            }
         }
      }

      return this.cachedHeaders;
   }

   // joins the non-empty values of each header with commas
   public final HashMap generateHeaders() {
      HashMap result = new HashMap<>();
      for (Map.Entry entry : (Set<Map.Entry>) this.headers.entrySet()) {
         List values = (List) entry.getValue();
         StringBuilder builder = new StringBuilder();
         int size = values.size();
         for (int i = 0; i < size; i++) {
            String value = ((LazyHeaderFactory) values.get(i)).buildHeader();
            if (!TextUtils.isEmpty(value)) {
               builder.append(value);
               // The comma depends on position, not on later values. Values a, b and empty give
               // "a,b," with a trailing comma. A header whose values are all empty is left out.
               if (i != values.size() - 1) {
                  builder.append(',');
               }
            }
         }

         String joined = builder.toString();
         if (!TextUtils.isEmpty(joined)) {
            result.put((String) entry.getKey(), joined);
         }
      }

      return result;
   }

   @Override
   public final boolean equals(Object other) {
      if (other instanceof LazyHeaderMap) {
         LazyHeaderMap headerMap = (LazyHeaderMap) other;
         return this.headers.equals(headerMap.headers);
      } else {
         return false;
      }
   }

   @Override
   public final int hashCode() {
      return this.headers.hashCode();
   }

   @Override
   public final String toString() {
      return "LazyHeaders{headers=" + this.headers + "}";
   }
}
