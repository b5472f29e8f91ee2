// Stand-in for Fast Android Networking's ANError (com.androidnetworking.error), which no registry
// here serves. Written from the app's reads: errorCode is the HTTP status (0 when no HTTP answer
// was had or it could not be parsed), errorBody the answer's text, errorDetail one of
// "responseFromServerError", "connectionError" or "parseError"; getMessage gives the detail.
package com.androidnetworking.error;

public class ANError extends Exception {

    private final int errorCode;
    private final String errorBody;
    private final String errorDetail;

    public ANError(int errorCode, String errorBody, String errorDetail, Throwable cause) {
        super(errorDetail, cause);
        this.errorCode = errorCode;
        this.errorBody = errorBody;
        this.errorDetail = errorDetail;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public String getErrorBody() {
        return errorBody;
    }

    public String getErrorDetail() {
        return errorDetail;
    }
}
