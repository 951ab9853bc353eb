/*
 * Supplies the video collection URI of the primary external volume as a deferred no-argument
 * function, which invokeIfQ calls only on API level Q or later.
 */
package app.locale;

import android.net.Uri;
import android.provider.MediaStore;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class VideoUriSupplier extends Lambda implements Function0 {
    public static final VideoUriSupplier INSTANCE = new VideoUriSupplier();

    VideoUriSupplier() {
        super(0);
    }

    @Override
    public final Uri invoke() {
        return MediaStore.Video.Media.getContentUri(MediaStore.VOLUME_EXTERNAL_PRIMARY);
    }
}
