/*
 * Signs each request of the main API client. It rebuilds the request with JSON accept, Basic
 * authorization, client, package, version and device headers, then proceeds with the rebuilt
 * request and returns the response as is.
 */
package app.di4;

import android.app.Application;

import app.device.Settings;
import app.remote.Identifiable;

import okhttp3.Request;
import okhttp3.Response;
import okhttp3.Credentials;
import okhttp3.Interceptor;

public final class HeaderInterceptor implements Interceptor {

    final Identifiable credentialsProvider;
    final Application application;
    final String version;
    final Settings deviceInfo;

    public HeaderInterceptor(
           Identifiable credentialsProvider,
           Application application,
           String version,
           Settings deviceInfo) {
        super();
        this.credentialsProvider = credentialsProvider;
        this.application = application;
        this.version = version;
        this.deviceInfo = deviceInfo;
    }

    @Override
    public final Response intercept(Interceptor.Chain chain) throws java.io.IOException {
        Request.Builder builder = chain.request().newBuilder();

        builder.addHeader("Accept", "application/json");
        // The label is read per request, so credentials stored after the client was built apply
        // from the next call. For id 42 and label "k", the header is "Basic " followed by the
        // Base64 of "42:k".
        String label = this.credentialsProvider.getLabel();
        // Basic credentials from id and label, "-" when no label is stored
        builder.addHeader("Authorization", label == null ? "-" : Credentials.basic(String.valueOf(this.credentialsProvider.getId()), label));
        builder.addHeader("X-HM-Client", "ANDROID");
        // The only header added here that BasicHeaderInterceptor lacks, and the reason this
        // interceptor needs the Application.
        builder.addHeader("X-HM-PackageName", this.application.getPackageName());
        builder.addHeader("X-HM-Version", this.version);
        builder.addHeader("X-HM-APIVersion", "1.18");
        builder.addHeader("X-HM-Manufacturer", this.deviceInfo.getManufacturer());
        builder.addHeader("X-HM-Model", this.deviceInfo.getModel());
        builder.addHeader("X-HM-OSVersion", this.deviceInfo.getOsVersion());

        return chain.proceed(builder.build());
    }
}
