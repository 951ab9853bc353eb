package app.di4;

import app.errors.ErrorResponseHandler;

import fo.d0_2;
import fo.w_2;

public final class ErrorReportInterceptor implements w_2 {
    final ErrorResponseHandler errorHandler;

    public ErrorReportInterceptor(ErrorResponseHandler errorHandler) {
        super();
        this.errorHandler = errorHandler;
    }

    /**
     * Forwards the request unchanged and hands every response, not only failures, to the handler;
     * if the call throws, the handler is not reached.
     */
    @Override
    public final d0_2 a(w_2.a_2 chain) {
        d0_2 response = chain.a(chain.request());
        this.errorHandler.handleResponse(response);


        return response;
    }
}
