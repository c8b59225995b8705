// Stand-in for ads_mobile_sdk.registerHandler/startSpan/reportFailure, internal functions of the Google Mobile Ads next-gen SDK, which is not served:
// the SDK's tracing and message-routing helpers. Only the members this app's code uses; the ads stand-in loads and serves no ad.
package ads_mobile_sdk

fun SdkCoreLoader.MessageRouter.registerHandler(path: String, handler: Any) {
    handlers[path] = handler
}

fun startSpan(name: Any?, context: Any?, root: Boolean): TraceSpan = TraceSpan(name)

fun reportFailure(outcome: Any?, fatal: Boolean) {
    if (outcome is ErrorOutcome) SignalErrors.log(6, outcome.message, outcome.cause)
}
