// Stand-in for the failure a fetch of the Google Mobile Ads next-gen SDK ends with, which is not served: the value
// RetryBackoffTask receives before it schedules a retry. It carries nothing the code reads; the ads stand-in fetches
// nothing.
package unnamed;

public class FetchFailure {
}
