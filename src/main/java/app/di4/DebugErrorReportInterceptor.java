package app.di4;

import app.errors.ErrorResponseHandler;

import fo.d0_2;
import fo.w_2;

public final class DebugErrorReportInterceptor implements w_2 {

    final ErrorResponseHandler errorHandler;

    public DebugErrorReportInterceptor(ErrorResponseHandler errorHandler) {
        super();
        this.errorHandler = errorHandler;
    }

    /**
     * Behaves like ErrorReportInterceptor: every response reaches the handler, and a call that
     * throws skips it.
     */
    @Override
    public final d0_2 a(w_2.a_2 chain) {
        d0_2 response = chain.a(chain.request());
        this.errorHandler.handleResponse(response);

        return response;
    }
}
