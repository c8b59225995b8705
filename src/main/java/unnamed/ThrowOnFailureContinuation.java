/*
 * Suspend step that rethrows a failed result and otherwise returns the result unchanged.
 */
package unnamed;

public final class ThrowOnFailureContinuation extends SuspendLambdaBase {

    public ThrowOnFailureContinuation(SuspendCompletion completion) {
      super(completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
      ResultChecks.throwOnFailure(result);
      return result;
    }
}
