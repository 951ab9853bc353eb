package app.wrapper;

import kotlin.coroutines.Continuation;

import kotlin.jvm.internal.Intrinsics;

import app.remote.ContentService;

public final class ApiWrapper {

    private final ContentService api;

    public ApiWrapper(ContentService api) {
        Intrinsics.checkNotNullParameter(api, "api");
        this.api = api;
    }

    /**
     * Forwards directly to the service; the continuation is passed through unchanged.
     */
    public final Object request(String str, Continuation continuation) {
        return this.api.checkUrlPreview(str, continuation);
    }
}
