package app.wrapper;

import an.Continuation;

import jn.Intrinsics;

import app.remote.ContentService;

public final class ApiWrapper {

    private final ContentService api;

    public ApiWrapper(ContentService api) {
        Intrinsics.g(api, "api");
        this.api = api;
    }

    /**
     * Forwards directly to the service; the continuation is passed through unchanged.
     */
    public final Object request(String str, Continuation continuation) {
        return this.api.checkUrlPreview(str, continuation);
    }
}
