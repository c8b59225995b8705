/*
 * Checks per-key timing against configured delays, using the last post time in milliseconds stored
 * for each key.
 */
package unnamed;

import java.util.LinkedHashMap;

public final class PostRateLimiter {
   public final ConfigProvider config;
   public final LinkedHashMap lastPostTimes;

   public PostRateLimiter(OsContext context, ConfigProvider config) {
      context.getClass();
      config.getClass();
      this.config = config;
      this.lastPostTimes = new LinkedHashMap<>();
   }

   /**
    * Allows a post when the key has no record or at least the create delay has passed. With a
    * delay of 5000 and a last post 3000 ms ago, the result is false.
    */
   public final boolean canPost(String key) {
      key.getClass();
      Long lastPost = (Long)this.lastPostTimes.get(key);
      if (lastPost != null) {
         long lastPostTime = lastPost;
         if (System.currentTimeMillis() - lastPostTime < ((PermissionConfig)this.config.get()).getOpRepoPostCreateDelay()) {
            return false;
         }
      }

      return true;
   }

   /**
    * Open only for a recorded key whose elapsed time is within the retry limit, limit included; an
    * unknown key is always closed.
    */
   public final boolean isRetryWindowOpen(String key) {
      key.getClass();
      Long lastPost = (Long)this.lastPostTimes.get(key);
      if (lastPost != null) {
         long lastPostTime = lastPost;
         if (System.currentTimeMillis() - lastPostTime <= ((PermissionConfig)this.config.get()).getOpRepoPostCreateRetryUpTo()) {
            return true;
         }
      }

      return false;
   }
}
