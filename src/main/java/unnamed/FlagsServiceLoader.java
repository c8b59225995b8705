/*
 * Picks the single FlagsService once at class load and falls back to a new default instance when
 * none is found. StrictMode disk reads are allowed during the lookup, and the previous thread
 * policy is restored in finally even if the lookup throws.
 */
package unnamed;

import android.os.StrictMode;

import java.util.Arrays;
import java.util.Iterator;
import java.util.ServiceConfigurationError;

public abstract class FlagsServiceLoader {
  public static final FlagsService flagsService;

  static {
    FlagsService service = null;
    StrictMode.ThreadPolicy policy = StrictMode.allowThreadDiskReads();
    try {
      Iterator iterator;
      try {
        iterator = Arrays.asList(new FlagsService[0]).iterator();
      } catch (Throwable e) {
        throw new ServiceConfigurationError(e.getMessage(), e);
      }

      // At most one registered implementation is allowed.
      if (iterator.hasNext()) {
        service = (FlagsService) iterator.next();
        FontCompat.checkArgument("Expected at most one FlagsService", !iterator.hasNext());
      }
    } finally {
      StrictMode.setThreadPolicy(policy);
    }

    if (service == null) {
      service = new FlagsService();
    }

    flagsService = service;
  }
}
