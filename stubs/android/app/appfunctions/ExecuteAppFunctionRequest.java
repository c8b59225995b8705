// Stand-in for android.app.appfunctions.ExecuteAppFunctionRequest (Android 16, API 36; not in the pinned SDK 35): the
// function a caller asks for and its parameters (an AppSearch GenericDocument). Only the members the app reads.
package android.app.appfunctions;

import android.app.appsearch.GenericDocument;

public final class ExecuteAppFunctionRequest {
    private final String targetPackageName;
    private final String functionIdentifier;
    private final GenericDocument parameters;

    public ExecuteAppFunctionRequest(String targetPackageName, String functionIdentifier, GenericDocument parameters) {
        this.targetPackageName = targetPackageName;
        this.functionIdentifier = functionIdentifier;
        this.parameters = parameters;
    }

    public String getFunctionIdentifier() {
        return functionIdentifier;
    }

    public GenericDocument getParameters() {
        return parameters;
    }
}
