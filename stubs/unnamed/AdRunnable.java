// Stand-in for the task type of the Google Mobile Ads next-gen SDK, which is not served: the runnable the SDK posts to
// show a loaded full-screen ad (AdShowTask). Only what the code uses; the ads stand-in shows no ad.
package unnamed;

public interface AdRunnable extends Runnable {
}
