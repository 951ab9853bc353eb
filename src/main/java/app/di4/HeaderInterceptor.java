package app.di4;

import android.app.Application;

import app.device.Settings;
import app.remote.Identifiable;

import fo.b0_2;
import fo.d0_2;
import fo.o_2;
import fo.w_2;

/**
 * Adds client identification and auth headers to every request. BasicHeaderInterceptor repeats
 * these names and the "1.18" API version, so change both classes together.
 */
public final class HeaderInterceptor implements w_2 {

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
    public final d0_2 a(w_2.a_2 chain) {
        b0_2.a_2 builder = chain.request().h();

        builder.a("Accept", "application/json");
        // Read on every request rather than once at construction, so the Authorization value
        // follows the current label.
        String label = this.credentialsProvider.getLabel();
        // Basic credentials from id and label, "-" when no label is stored
        builder.a("Authorization", label == null ? "-" : o_2.b(String.valueOf(this.credentialsProvider.getId()), label, null, 4, null));
        builder.a("X-HM-Client", "ANDROID");
        // Only this interceptor sends the package name; the debug client's BasicHeaderInterceptor
        // has no Application to read it from.
        builder.a("X-HM-PackageName", this.application.getPackageName());
        builder.a("X-HM-Version", this.version);
        builder.a("X-HM-APIVersion", "1.18");
        builder.a("X-HM-Manufacturer", this.deviceInfo.getManufacturer());
        builder.a("X-HM-Model", this.deviceInfo.getModel());
        builder.a("X-HM-OSVersion", this.deviceInfo.getOsVersion());

        d0_2 response = chain.a(builder.b());
        return response;
    }
}
