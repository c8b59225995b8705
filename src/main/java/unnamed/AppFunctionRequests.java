package unnamed;

import android.app.appfunctions.ExecuteAppFunctionRequest;
import android.app.appsearch.GenericDocument;

/** What NextAppFunctionService reads of a function request: the function's id and its parameters document. */
public final class AppFunctionRequests {
    private AppFunctionRequests() {
    }

    public static String getFunctionId(ExecuteAppFunctionRequest request) {
        return request.getFunctionIdentifier();
    }

    public static GenericDocument toGenericDocument(ExecuteAppFunctionRequest request) {
        return request.getParameters();
    }
}
