// Stand-in for the function type of the Google Mobile Ads next-gen SDK's shaded Guava (Function.apply), which is not
// served: what the SDK's futures call with a failure or value (RetryBackoffTask). Only what the code uses.
package unnamed;

public interface ValueFunction {
    Object apply(Object input);
}
