/*
 * Adds JSON, authorization and client/device headers to each outgoing request for the client built
 * by AppModule.provideDebugHttpClient. It copies the incoming request, appends the headers and
 * sends the copy on down the chain. Interceptors after it and the server see the extra headers;
 * interceptors before it do not.
 */
package app.di4;

import app.device.Settings;
import app.remote.Identifiable;

import okhttp3.Request;
import okhttp3.Response;
import okhttp3.Credentials;
import okhttp3.Interceptor;

public final class BasicHeaderInterceptor implements Interceptor {

    final Identifiable credentialsProvider;
    final String version;
    final Settings deviceInfo;

    public BasicHeaderInterceptor(Identifiable credentialsProvider,
                                  String version,
                                  Settings deviceInfo) {
        super();
        this.credentialsProvider = credentialsProvider;
        this.version = version;
        this.deviceInfo = deviceInfo;
    }

    @Override
    public final Response intercept(Interceptor.Chain chain) throws java.io.IOException {
        Request.Builder builder = chain.request().newBuilder();

        // addHeader appends rather than replaces, so a request that already carries Accept ends up
        // with two values.
        builder.addHeader("Accept", "application/json");
        String label = this.credentialsProvider.getLabel();
        // Basic credentials from id and label, "-" when no label is stored
        builder.addHeader("Authorization", label == null ? "-" : Credentials.basic(String.valueOf(this.credentialsProvider.getId()), label));
        builder.addHeader("X-HM-Client", "ANDROID");
        builder.addHeader("X-HM-Version", this.version);
        // The API version header is fixed here, while the app version comes from the constructor.
        builder.addHeader("X-HM-APIVersion", "1.18");
        builder.addHeader("X-HM-Manufacturer", this.deviceInfo.getManufacturer());
        builder.addHeader("X-HM-Model", this.deviceInfo.getModel());
        builder.addHeader("X-HM-OSVersion", this.deviceInfo.getOsVersion());

        Response response = chain.proceed(builder.build());

        return response;
    }
}
