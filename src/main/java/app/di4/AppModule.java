/*
 * Supplies the app-wide infrastructure. This is a Gson with custom adapters for polymorphic feed,
 * content, caption, pending and error payload types, the API and websocket hosts read from the
 * current environment, an ErrorResponseHandler, and two OkHttpClient variants. The error handler
 * needs the Gson and both clients need the error handler, so the Gson is built first, then the
 * handler, then a client.
 */
package app.di4;

import android.app.Application;

import app.analytics.AnalyticsEventBus;
import app.device.Settings;
import app.env.EnvironmentStore;
import app.errors.ErrorResponseHandler;
import app.json.adapters.CaptionChunkAdapter;
import app.json.adapters.CaptionChunkTypeAdapter;
import app.json.adapters.ContentFeedItemAdapter;
import app.json.adapters.ContentModelTypeAdapter;
import app.json.adapters.FeedItemModelAdapter;
import app.json.adapters.FeedItemTypeAdapter;
import app.json.adapters.LocalDateTimeAdapter;
import app.json.adapters.ContentWrapperAdapter;
import app.json.adapters.PendingModelTypeAdapter;
import app.json.adapters.ProfilePayloadAdapter;
import app.remote.Identifiable;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.ellania.core.controller.dto.AbstractCaptionChunkDto;
import com.ellania.core.controller.dto.AbstractContentWrapperResponseDto;
import com.ellania.core.controller.dto.AbstractErrorPayloadResponseDto;
import com.ellania.core.controller.dto.ContentFeedItemResponseDto;
import com.ellania.core.controller.dto.FeedItemResponseDto;

import okhttp3.OkHttpClient;

import telvirix.hello.core.model.content.BaseContentModel;
import telvirix.hello.core.model.content.caption.BaseCaptionChunk;
import telvirix.hello.core.model.feed.BaseContentFeedItemModel;
import telvirix.hello.core.model.post.PendingModel;

import java.util.concurrent.TimeUnit;

public final class AppModule {

    public final ErrorResponseHandler provideErrorHandler(Gson gson, AnalyticsEventBus
                                                    eventBus) {
        return new ErrorResponseHandler(gson, eventBus);
    }

    /**
     * registerTypeAdapter binds each adapter to its exact type only. A field declared as a
     * concrete subclass of BaseContentModel skips ContentModelTypeAdapter; only values declared
     * with the listed base or DTO types go through these adapters.
     */
    public final Gson provideGson() {
        GsonBuilder gsonBuilder = new GsonBuilder();

        gsonBuilder.registerTypeAdapter(org.threeten.bp.LocalDateTime.class, new LocalDateTimeAdapter());

        gsonBuilder.registerTypeAdapter(BaseContentFeedItemModel.class, new
           FeedItemModelAdapter());

        gsonBuilder.registerTypeAdapter(FeedItemResponseDto.class, new
            FeedItemTypeAdapter());

        gsonBuilder.registerTypeAdapter(ContentFeedItemResponseDto.class, new
            ContentFeedItemAdapter());

        gsonBuilder.registerTypeAdapter(BaseContentModel.class, new
            ContentModelTypeAdapter());

        gsonBuilder.registerTypeAdapter(BaseCaptionChunk.class, new
            CaptionChunkTypeAdapter());

        gsonBuilder.registerTypeAdapter(AbstractCaptionChunkDto.class, new
            CaptionChunkAdapter());

        gsonBuilder.registerTypeAdapter(AbstractContentWrapperResponseDto.class, new
                ContentWrapperAdapter());

        gsonBuilder.registerTypeAdapter(PendingModel.class, new
            PendingModelTypeAdapter());

        gsonBuilder.registerTypeAdapter(AbstractErrorPayloadResponseDto.class, new
            ProfilePayloadAdapter());

        return gsonBuilder.create();
    }

    public final String provideApiHost() {
        // The host is read on each call, so a host changed in EnvironmentStore reaches only
        // Retrofit instances built afterwards, never ones already built.
        return EnvironmentStore.INSTANCE.getEnvironment().getHost();
    }

    public final OkHttpClient provideHttpClient(Application application,
                                     Identifiable credentialsProvider,
                                     Settings deviceInfo,
                                     ErrorResponseHandler errorHandler) {

        // The logger writes at INFO through OkHttp's platform logger, but Level.NONE on the next
        // line means nothing is logged until the level is raised.
        okhttp3.logging.HttpLoggingInterceptor logInterceptor = new okhttp3.logging.HttpLoggingInterceptor(it -> okhttp3.internal.platform.Platform.Companion.get().log(it, okhttp3.internal.platform.Platform.INFO, null));
        logInterceptor.setLevel(okhttp3.logging.HttpLoggingInterceptor.Level.NONE);

        // Application interceptors run in the order added. ErrorReportInterceptor is outermost, so
        // it sees the final response after the header interceptor has rebuilt the request. Only
        // the read timeout is raised, to 50 seconds; connect and write keep OkHttp's 10 second
        // default.
        return new OkHttpClient.Builder()
                .addInterceptor(new ErrorReportInterceptor(errorHandler))
                .addInterceptor(new HeaderInterceptor(credentialsProvider, application, "5.2.1", deviceInfo))
                .addInterceptor(logInterceptor)
                .readTimeout(50000L, TimeUnit.MILLISECONDS)
                .build();
    }

    /**
     * This variant takes no Application, so its requests lack the package-name header. Both its
     * read and write timeouts are 50 seconds.
     */
    public final OkHttpClient provideDebugHttpClient(Identifiable credentialsProvider,
                                          Settings deviceInfo,
                                          ErrorResponseHandler errorHandler) {

        // Only a fixed marker is logged, not the transferred body
        okhttp3.logging.HttpLoggingInterceptor logInterceptor = new okhttp3.logging.HttpLoggingInterceptor(it -> okhttp3.internal.platform.Platform.Companion.get().log("FILE PART", okhttp3.internal.platform.Platform.INFO, null));
        // At BASIC, each request and response line that would be logged instead produces one
        // marker line.
        logInterceptor.setLevel(okhttp3.logging.HttpLoggingInterceptor.Level.BASIC);

        return new OkHttpClient.Builder()
                .addInterceptor(new DebugErrorReportInterceptor(errorHandler))
                .addInterceptor(new BasicHeaderInterceptor(credentialsProvider,
                        "5.2.1", deviceInfo))
                .addInterceptor(logInterceptor)
                .readTimeout(50000L, TimeUnit.MILLISECONDS)
                .writeTimeout(50000L, TimeUnit.MILLISECONDS)
                .build();

    }

    public final String provideWssHost() {
        // Like provideApiHost, the value is read from the environment at call time.
        return EnvironmentStore.INSTANCE.getEnvironment().getWssHost();
    }
}
