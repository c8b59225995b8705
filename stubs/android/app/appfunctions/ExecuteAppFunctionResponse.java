// Stand-in for android.app.appfunctions.ExecuteAppFunctionResponse (Android 16, API 36; not in the pinned SDK 35): the
// result document of a function. Only the members the app uses.
package android.app.appfunctions;

import android.app.appsearch.GenericDocument;

public final class ExecuteAppFunctionResponse {
    private final GenericDocument resultDocument;

    public ExecuteAppFunctionResponse(GenericDocument resultDocument) {
        this.resultDocument = resultDocument;
    }
}
