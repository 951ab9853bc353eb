package app.assets;

import android.content.Context;

import dp.c_2;
import dp.h_2;
import dp.i_2;

import java.io.IOException;
import java.io.InputStream;

final class AssetStreamTask extends h_2 {
    private final Context context;
    private final String resourceName;

    AssetStreamTask(Context context, String resourceName) {
        this.context = context;
        this.resourceName = resourceName;
    }

    @Override
    protected void b() {
        InputStream resourceStream = null;
        c_2 reader;

        try {
            resourceStream = context.getAssets().open(resourceName);
            reader = new c_2(resourceStream);
        } catch (IOException e) {
            // A missing or unreadable asset fails the task with an unchecked exception that names
            // the asset.
            throw new IllegalStateException(resourceName + " missing from assets", e);
        } finally {
            // The stream is closed on every path, and a failure to close it is ignored.
            if (resourceStream != null) {
                try {
                    resourceStream.close();
                } catch (IOException ignored) {}
            }
        }
        i_2.f(reader);
    }
}
