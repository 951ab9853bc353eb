/*
 * Turns HTTP error responses into analytics-bus events. handleResponse filters by status code,
 * reads the whole body, parses it with Gson into an ErrorCodeResponseDto, and passes the code and
 * the DTO to dispatchError. dispatchError maps them to a marker event, a profile event or a log
 * line. The DTO may be null when there is no body, the body cannot be read or the JSON is
 * malformed, so error codes are read through a null check. The handler keeps no mutable state: the
 * Gson instance and the event bus are injected once and shared by every call.
 */
package app.errors;

import app.analytics.AnalyticsEventBus;
import com.google.gson.Gson;
import com.ellania.core.controller.dto.AbstractErrorPayloadResponseDto;
import com.ellania.core.controller.dto.ErrorCodeResponseDto;
import com.ellania.core.controller.dto.ProfilePayloadResponseDto;
import com.ellania.core.controller.dto.type.ErrorCodeTypeDto;
import logging.Logger;
import okhttp3.Response;
import okhttp3.ResponseBody;
import java.util.List;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import models.AccountProfile;
import models.BackMarker;
import models.RefreshMarker;
import models.ResumeMarker;
import models.SearchMarker;
import models.SessionMarker;
import models.ShareMarker;
import models.SyncMarker;
import okio.Buffer;
import okio.BufferedSource;
import kotlin.collections.CollectionsKt;

/**
 * Processes error responses and dispatches the matching events.
 *
 * @code 400: Possible error codes:
 *          VALIDATION_EMAIL_NOT_VALID - post search event
 *          PINNED_THREADS_LIMIT_EXCEEDED - post share event
 *
 * @code 401: Post back event.
 *
 * @code 403: Possible error codes:
 *      CLIENT_NOT_COMPATIBLE - post resume event
 *      ACCOUNT_FROZEN - post account profile event built from the profile payload (only when the payload is present)
 *      NOT_A_THREAD_MEMBER - post refresh event
 *
 * @code 404: Post session event.
 *
 * @code 409: Post sync event.
 *
 * @code 500: Internal server error. Just log the error.
 *
 * Unhandled error codes for 400 and 403 are logged.
 */
public final class ErrorResponseHandler {

    public static final Companion Companion = new Companion(null);

    /**
     * Only these statuses are processed, and any other code returns from handleResponse before the
     * body is touched; a 502, for example, is ignored entirely. 500 is listed so that it reaches
     * the logging branch.
     */
    private static final List<Integer> handledCodes = CollectionsKt.listOf(new Integer[]{400, 401, 403, 404, 500, 409});
    private final Gson gson;
    private final AnalyticsEventBus eventBus;

    public ErrorResponseHandler(Gson gson, AnalyticsEventBus eventBus) {
        Intrinsics.checkNotNullParameter(gson, "gson");
        Intrinsics.checkNotNullParameter(eventBus, "eventBus");
        this.gson = gson;
        this.eventBus = eventBus;
    }

    /**
     * Routes by status first and, for 400 and 403 only, by the parsed error code. The other
     * handled statuses act on the status alone, so they still post their event when errorResponse
     * is null.
     */
    private void dispatchError(int code, ErrorCodeResponseDto errorResponse) {
        switch (code) {
            case 400: {
                // handle 400 error
                ErrorCodeTypeDto errorCode = errorResponse != null ? errorResponse.getErrorCode() : null;
                if (errorCode == ErrorCodeTypeDto.VALIDATION_EMAIL_NOT_VALID) {
                    eventBus.postEvent(new SearchMarker(), 0L);
                } else if (errorCode == ErrorCodeTypeDto.PINNED_THREADS_LIMIT_EXCEEDED) {
                    eventBus.postEvent(new ShareMarker(), 0L);
                } else {
                    Logger.instance.error("No doc to handle response with code: " + code + " and error code: " + (errorResponse != null ? errorResponse.getErrorCode() : null));
                }
                return;
            }
            case 401:
                eventBus.postEvent(new BackMarker(), 0L);
                return;
            case 403: {
                // handle 403 error
                ErrorCodeTypeDto errorCode = errorResponse != null ? errorResponse.getErrorCode() : null;
                if (errorCode == ErrorCodeTypeDto.CLIENT_NOT_COMPATIBLE) {
                    eventBus.postEvent(new ResumeMarker(), 0L);
                } else if (errorCode == ErrorCodeTypeDto.ACCOUNT_FROZEN) {
                    // errorResponse is non-null here because its code matched. The payload is kept
                    // only if it is a ProfilePayloadResponseDto; with any other payload type, or
                    // none, no event is posted and nothing is logged.
                    AbstractErrorPayloadResponseDto payload = errorResponse.getPayload();
                    if (!(payload instanceof ProfilePayloadResponseDto)) {
                        payload = null;
                    }
                    ProfilePayloadResponseDto profile = (ProfilePayloadResponseDto) payload;
                    if (profile != null) {
                        AccountProfile userProfile = new AccountProfile(profile.getName(), profile.getNickname(), profile.getPicture().getPhotoUrl());
                        eventBus.postEvent(userProfile, 0L);
                    }
                } else if (errorCode == ErrorCodeTypeDto.NOT_A_THREAD_MEMBER) {
                    eventBus.postEvent(new RefreshMarker(), 0L);
                } else {
                    Logger.instance.error("No doc to handle response with code: " + code + " and error code: " + (errorResponse != null ? errorResponse.getErrorCode() : null));
                }
                return;
            }
            case 404:
                eventBus.postEvent(new SessionMarker(), 0L);
                return;
            case 409:
                // handle 409 error
                eventBus.postEvent(new SyncMarker(), 0L);
                return;
            case 500:
                // handle 500 error
                Logger.instance.error("Internal server error: " + errorResponse);
                return;
            // Covers codes outside handledCodes, which handleResponse never passes in.
            default:
                return;
        }
    }

    /**
     * Entry point for a received response. The status code is read once to filter and again to
     * dispatch, and the body is read fully into memory before parsing.
     */
    public void handleResponse(Response response) {
        Intrinsics.checkNotNullParameter(response, "response");

        // filter out response codes that we don't handle
        boolean containsCode = handledCodes.contains(response.code());
        if (!containsCode) return;

        ResponseBody responseBody = response.body();
        if (responseBody != null) {
            BufferedSource responseSource = responseBody.source();
            try {
            // request(Long.MAX_VALUE) pulls the body into the source's buffer until end of stream,
            // so readUtf8 sees the complete text rather than only the first chunk.
            responseSource.request(Long.MAX_VALUE); // Buffer the entire body.
            Buffer buffer = responseSource.buffer();
                // readUtf8 drains the buffer, so this read consumes the body.
                String content = buffer.readUtf8();
                ErrorCodeResponseDto errorResponse = gson.fromJson(content, ErrorCodeResponseDto.class);
                dispatchError(response.code(), errorResponse);
            } catch (Exception e) {
                dispatchError(response.code(), (ErrorCodeResponseDto) null);
            }
        } else {
            // With no body, the status alone drives dispatch, as on the failure path.
            dispatchError(response.code(), (ErrorCodeResponseDto) null);
        }

    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        private Companion() {
        }
    }
}
