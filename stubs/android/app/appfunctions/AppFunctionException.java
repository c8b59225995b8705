// Stand-in for android.app.appfunctions.AppFunctionException (Android 16, API 36; not in the pinned SDK 35): a failed
// function call, with its error code. Only the members the app uses.
package android.app.appfunctions;

public final class AppFunctionException extends Exception {
    private final int errorCode;

    public AppFunctionException(int errorCode, String errorMessage) {
        super(errorMessage);
        this.errorCode = errorCode;
    }
}
