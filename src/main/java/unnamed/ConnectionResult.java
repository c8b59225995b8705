/*
 * Immutable value holding an HTTP connection, the URL it ended at and its response code, with
 * equality, hashing and text built from all three fields.
 */
package unnamed;

import java.net.HttpURLConnection;
import java.net.URL;

public final class ConnectionResult {
   public final HttpURLConnection connection;
   public final URL finalUrl;
   public final int responseCode;

   public ConnectionResult(HttpURLConnection connection, URL finalUrl, int responseCode) {
      this.connection = connection;
      this.finalUrl = finalUrl;
      this.responseCode = responseCode;
   }

   @Override
   public final boolean equals(Object other) {
      if (this != other) {
         if (other instanceof ConnectionResult) {
            ConnectionResult result = (ConnectionResult) other;
            // Two results are equal only when connection, final URL and code all match; the
            // connection is compared with its own equals.
            if (this.connection.equals(result.connection) && this.finalUrl.equals(result.finalUrl) && this.responseCode == result.responseCode) {
               return true;
            }
         }

         return false;
      } else {
         return true;
      }
   }

   @Override
   public final int hashCode() {
      // Combines the three hashes in the same order as equals: with hashes 1 and 2 and code 200
      // the result is (1*31+2)*31+200 = 1223.
      return (this.connection.hashCode() * 31 + this.finalUrl.hashCode()) * 31 + Integer.hashCode(this.responseCode);
   }

   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder("ConnectionResult(connection=").append(this.connection).append(", finalUrl=")
              .append(this.finalUrl).append(", responseCode=");
      return StringBuilderUtils.appendWithSuffix(this.responseCode, ")", builder);
   }
}
