package unnamed;

/**
 * An uncaught exception handler which passes the exception to a reporter, then to the fallback handler if there is one.
 */
public final class ReportingExceptionHandler implements Thread.UncaughtExceptionHandler {

  public final ads_mobile_sdk.ci3 reporter;
  public final Thread.UncaughtExceptionHandler fallbackHandler;

  /**
   * Creates a new handler.
   *
   * @param reporter the exception reporter
   * @param fallbackHandler the handler called after reporting, may be null
   */
  public ReportingExceptionHandler(ads_mobile_sdk.ci3 reporter, Thread.UncaughtExceptionHandler fallbackHandler) {
    this.reporter = reporter;
    this.fallbackHandler = fallbackHandler;
  }

  @Override
  public final void uncaughtException(Thread t, Throwable e) {
    final Thread.UncaughtExceptionHandler capturedFallbackHandler = this.fallbackHandler;
    try {
      // Any Throwable from the reporter is swallowed. The fallback then receives the original
      // exception, not the reporter's error.
      reporter.a(e);
    } catch (Throwable reportError) {
      // A failing reporter must not keep the fallback handler from running
      if (capturedFallbackHandler != null) {
        capturedFallbackHandler.uncaughtException(t, e);
        return;
      }
      return;
    }
    // With no fallback, handling ends after reporting.
    if (capturedFallbackHandler == null) {
      return;
    }
    capturedFallbackHandler.uncaughtException(t, e);
  }
}
