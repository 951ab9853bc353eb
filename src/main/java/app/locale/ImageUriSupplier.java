package app.locale;

import android.net.Uri;
import android.provider.MediaStore;

import functions.NoArgFunction;
import runtime.FunctionBase;

final class ImageUriSupplier extends FunctionBase implements NoArgFunction {
    public static final ImageUriSupplier INSTANCE = new ImageUriSupplier();

    ImageUriSupplier() {
        super(0);
    }

    @Override
    public final Uri invoke() {
        // Requires API 29. It is reached only through invokeIfQ, which checks the version first.
        return MediaStore.Images.Media.getContentUri(MediaStore.VOLUME_EXTERNAL_PRIMARY);
    }
}
