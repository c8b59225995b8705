/*
 * Failure handler that schedules a retry through owner.e when owner.f is set and attempt is below
 * owner.g. Whether or not it retries, it returns the HTTP runtime-exception failure result.
 */
package unnamed;

public final class RetryBackoffTask implements ValueFunction {

    public final ads_mobile_sdk.zm3 owner;
    public final int attempt;

    public RetryBackoffTask(ads_mobile_sdk.zm3 owner, int attempt) {
        this.owner = owner;
        this.attempt = attempt;
    }

    @Override
    public final Object apply(Object obj) {
        FetchFailure failure = (FetchFailure) obj;
        ads_mobile_sdk.zm3 owner = this.owner;
        if (owner.f) {
            int attempt = this.attempt;
            if (attempt < owner.g) {
                // Retry with exponential backoff: base delay * 2^attempt
                owner.e.a(new ActionRunnable(owner, attempt, (byte) 11), owner.h * ((long) Math.pow(2.0d, (double) attempt)));
            }
        }
        return ads_mobile_sdk.ym3.RESULT_FAILURE_FETCHER_HTTP_RUNTIME_EXCEPTION;
    }
}
