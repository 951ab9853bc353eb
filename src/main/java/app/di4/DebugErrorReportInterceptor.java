/*
 * Passes each response of the debug client to the ErrorResponseHandler, then returns it unchanged
 * to the caller.
 */
package app.di4;

import app.errors.ErrorResponseHandler;

import okhttp3.Response;
import okhttp3.Interceptor;

public final class DebugErrorReportInterceptor implements Interceptor {

    final ErrorResponseHandler errorHandler;

    public DebugErrorReportInterceptor(ErrorResponseHandler errorHandler) {
        super();
        this.errorHandler = errorHandler;
    }

    @Override
    public final Response intercept(Interceptor.Chain chain) throws java.io.IOException {
        // If proceed throws an IOException, the handler is skipped and the exception propagates.
        Response response = chain.proceed(chain.request());
        this.errorHandler.handleResponse(response);

        return response;
    }
}
