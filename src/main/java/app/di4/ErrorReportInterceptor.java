/*
 * Lets the ErrorResponseHandler inspect every response of the main API client after the call
 * completes, then returns the response unchanged.
 */
package app.di4;

import app.errors.ErrorResponseHandler;

import okhttp3.Response;
import okhttp3.Interceptor;

public final class ErrorReportInterceptor implements Interceptor {
    final ErrorResponseHandler errorHandler;

    public ErrorReportInterceptor(ErrorResponseHandler errorHandler) {
        super();
        this.errorHandler = errorHandler;
    }

    @Override
    public final Response intercept(Interceptor.Chain chain) throws java.io.IOException {
        // As the first interceptor added by AppModule.provideHttpClient, it receives the response
        // only after the header and logging interceptors have run; an IOException from proceed
        // skips the handler.
        Response response = chain.proceed(chain.request());
        this.errorHandler.handleResponse(response);


        return response;
    }
}
