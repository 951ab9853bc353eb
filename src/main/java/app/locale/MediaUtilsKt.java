/*
 * Reads size, rotation, duration and MIME type of local photo and video files, and inserts bitmaps
 * and videos into the shared MediaStore collections. getMediaDimensions sends photos to
 * getImageSize, which combines bitmap bounds with getExifRotation, and videos to getVideoInfo,
 * which applies the stored rotation itself. Both save methods choose a collection URI through
 * invokeIfQ and a supplier lambda, insert a row of ContentValues, then stream the content into the
 * returned URI. Failures end as zeros, null or false, except in getMimeType and
 * getVideoDurationMillis, which rethrow through throwUnchecked.
 */
package app.locale;

import android.content.ContentValues;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;
import android.webkit.MimeTypeMap;

import androidx.exifinterface.media.ExifInterface;

import app.util.io.FileUtils;
import app.util.io.StreamUtils;
import kotlin.jvm.functions.Function0;
import telvirix.hello.core.model.post.MediaType;
import logging.Logger;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.OutputStream;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

public abstract class MediaUtilsKt {
    public static Dimensions getMediaDimensions(MediaType mediaType, String filePath) {
        Dimensions dimensions;
        // Only PHOTO and VIDEO read the file; any other media type yields 0×0 without touching the
        // path.
        switch (mediaType) {
            case PHOTO:
                ImageInfo imageSize = getImageSize(new File(filePath));
                dimensions = new Dimensions(imageSize.width(), imageSize.height());
                break;
            case VIDEO:
                ImageSize videoInfo = getVideoInfo(new File(filePath), false);
                dimensions = new Dimensions(videoInfo.width(), videoInfo.height());
                break;
            default:
                dimensions = new Dimensions(0, 0);
        }
        return dimensions;
    }

    public static ImageInfo getImageSize(File file) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        // With inJustDecodeBounds the decode fills outWidth and outHeight without allocating
        // pixels, so a large photo costs no bitmap memory.
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(file.getPath(), options);
        int rotation = getExifRotation(file);
        // A 90° or 270° EXIF rotation swaps width and height, so the displayed size is returned.
        if (rotation == 90 || rotation == 270) {
            return new ImageInfo(options.outHeight, options.outWidth);
        }
        return new ImageInfo(options.outWidth, options.outHeight);
    }

    /**
     * Returns video MediaMetadata: duration, width and height; all zero if it cannot be read.
     * @param ignoreOrientation when false, a 90° or 270° rotation swaps width and height
     */
    public static ImageSize getVideoInfo(File file, boolean ignoreOrientation) {
        try {
            MediaMetadataRetriever retriever = new MediaMetadataRetriever();
            try {
                retriever.setDataSource(file.getPath());

                // Each missing field falls back to "0" so the parses below never see null; a field
                // the container lacks reads as 0.
                String durationStr = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
                if (durationStr == null) durationStr = "0";
                String widthStr = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH);
                if (widthStr == null) widthStr = "0";
                String heightStr = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT);
                if (heightStr == null) heightStr = "0";
                String rotationStr = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_ROTATION);

                int rotation = 0;
                if (rotationStr != null) {
                     rotation = Integer.parseInt(rotationStr);
                }

                // Example: a 1920×1080 stream tagged 90 yields width 1080 and height 1920 unless
                // ignoreOrientation is set; 180 keeps the order because only quarter turns swap
                // the axes.
                if (!ignoreOrientation && (rotation == 90 || rotation == 270)) {
                    return new ImageSize(Long.parseLong(durationStr), Integer.parseInt(heightStr), Integer.parseInt(widthStr));
                }

                return new ImageSize(Long.parseLong(durationStr), Integer.parseInt(widthStr), Integer.parseInt(heightStr));
            } finally {
                // Release runs on both the return path and the exception path, so the retriever is
                // freed before any failure is turned into zeros below.
                retriever.release();
            }
        } catch (Throwable e) {
            // Any failure, including a bad data source or a non-numeric field, collapses to
            // duration, width and height of 0 instead of propagating.
            return new ImageSize(0, 0, 0);
        }
    }

    public static ImageSize getVideoInfo(File file) {
        return getVideoInfo(file, false);
    }



    /**
     * Returns mime type based on extension of the file
     */
    public static String getMimeType(File file) {
        // Get the MIME type of the file
        String mimeType = null;
        // The extension is lowercased with Locale.ROOT so "JPG" and "jpg" map alike and no
        // locale-specific casing rule alters it.
        String extension = FileUtils.extension(file).toLowerCase(Locale.ROOT);
        mimeType = MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension);
        // An unknown extension is reported as a FileNotFoundException rethrown unchecked, so
        // callers get an exception rather than null.
        if (mimeType == null) throw throwUnchecked(new FileNotFoundException("Cannot extract mime type from file: " + file.getPath()));
        return mimeType;
    }


    /**
     * Checks file for ExifInterface.TAG_ORIENTATION tag, and returns appropriate rotation value if found
      */
    public static int getExifRotation(File file) {
        // Starting at 0 means an unreadable file falls through the switch to a rotation of 0 once
        // the warning is logged.
        int orientation = 0;
        try {
            ExifInterface exif = new ExifInterface(file.getPath());
             orientation = exif.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_UNDEFINED);
        } catch (IOException e) {
            Logger.INSTANCE.warn("Error reading EXIF %s", e.getMessage()!=null ? e.getMessage() : "");
        }
        int rotationAngle = 0;
        // Only the three pure rotation tags map to angles; normal, undefined and the mirrored
        // orientations all give 0.
        switch (orientation) {
            case ExifInterface.ORIENTATION_ROTATE_90:
                rotationAngle = 90;
                break;
            case ExifInterface.ORIENTATION_ROTATE_180:
                rotationAngle = 180;
                break;
            case ExifInterface.ORIENTATION_ROTATE_270:
                rotationAngle = 270;
                break;
        }
        return rotationAngle;
    }
    /**
     * Save bitmap to user gallery
     * @param displayName name of file
     * @return the uri of the saved image, or null on failure
     */
    public static Uri saveBitmapToGallery(Context context, String displayName, Bitmap bitmap) {
        // Below Q the supplier is not invoked and null comes back, so the legacy external images
        // URI is used instead.
        Uri collectionUri = (Uri) invokeIfQ(ImageUriSupplier.INSTANCE);
        if (collectionUri == null) collectionUri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
        ContentValues contentValues = new ContentValues();
        // The name gets ".jpg" and the MIME type is fixed to JPEG because the bitmap is compressed
        // as JPEG at quality 90 below.
        contentValues.put(MediaStore.MediaColumns.DISPLAY_NAME, displayName + ".jpg");
        contentValues.put(MediaStore.MediaColumns.MIME_TYPE, "image/jpeg");
        contentValues.put(MediaStore.Images.Media.WIDTH, bitmap.getWidth());
        contentValues.put(MediaStore.Images.Media.HEIGHT, bitmap.getHeight());
        Uri uri;
        try {
            uri = context.getContentResolver().insert(collectionUri, contentValues);
            if (uri == null) throw new IOException("Cannot create entry");
            try (OutputStream outputStream = context.getContentResolver().openOutputStream(uri)) {
                // without a stream the created entry is returned unwritten
                if (outputStream != null && !bitmap.compress(Bitmap.CompressFormat.JPEG, 90, outputStream)) {
                    throw new IOException("Cannot save image");
                }
            }
        } catch (IOException e) {
            Logger.INSTANCE.error(e);
            return null;
        }
        return uri;
   }

    /**
     * Save video to user gallery
     * @param displayName  name of file
     * @param source file to save
     * @return if success saving file
     */
    public static boolean saveVideoToGallery(Context context, String displayName, File source) {
        ImageSize videoInfo = null;

        try {
            videoInfo = getVideoInfo(source);
        } catch (Exception e) {
            Logger.INSTANCE.error(e);
            return false;
        }

        // Same version choice as saveBitmapToGallery: the primary-volume video collection on Q and
        // later, otherwise the legacy external video URI.
        Uri collectionUri = (Uri) invokeIfQ(VideoUriSupplier.INSTANCE);
        if (collectionUri == null) {
            collectionUri = MediaStore.Video.Media.EXTERNAL_CONTENT_URI;
        }
        ContentValues contentValues = new ContentValues();
        contentValues.put(MediaStore.MediaColumns.DISPLAY_NAME, displayName + ".mp4");
        contentValues.put(MediaStore.MediaColumns.MIME_TYPE, "video/mp4");
        contentValues.put(MediaStore.MediaColumns.WIDTH, videoInfo.width());
        contentValues.put(MediaStore.MediaColumns.HEIGHT, videoInfo.height());
        contentValues.put(MediaStore.MediaColumns.DURATION, videoInfo.duration());
        try {
            Uri uri = context.getContentResolver().insert(collectionUri, contentValues);
            if (uri == null) throw new IOException("Cannot create entry");
            try (OutputStream outputStream = context.getContentResolver().openOutputStream(uri)){
                // Unlike the bitmap path, a missing output stream counts as failure here and the
                // method returns false.
                if (outputStream == null) throw new IOException("Cannot open stream");
                // The content is read by file name from the app's private files directory through
                // openFileInput, not from the source path itself.
                try (FileInputStream inputStream = context.openFileInput(source.getName())) {
                    StreamUtils.copyTo$default(inputStream, outputStream, 0, 2, null);
                }
            }
        } catch (IOException e) {
            Logger.INSTANCE.error(e);
            return false;
        }
        return true;
    }

    /**
     * Returns video duration time in millis
     */
    public static long getVideoDurationMillis(String path) {
        try {
            MediaMetadataRetriever retriever = new MediaMetadataRetriever();
            try {
                retriever.setDataSource(path);
                String durationText = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
                return durationText != null ? Long.parseLong(durationText) : 0;
            } finally {
                retriever.release();
            }
        } catch (Throwable e) {
            // Unlike getVideoInfo, failures here reach the caller, rethrown unchecked with their
            // original type; a missing duration key still reads as 0.
            throw throwUnchecked(e);
        }
    }

    /**
     * Returns video duration time in seconds
     */
    public static long getVideoDurationSeconds(String path) {
        // The conversion truncates, so a 2999 ms clip reports 2 seconds.
        return TimeUnit.MILLISECONDS.toSeconds(getVideoDurationMillis(path));
    }
    /**
     * Taking a Function0 defers the getContentUri call, so VOLUME_EXTERNAL_PRIMARY is touched only
     * on API level 29 (Q) or later; below that null is returned.
     */
    private static Object invokeIfQ(Function0 action) {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q ? action.invoke() : null;
    }

    /** Rethrows a checked exception without declaring it. */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException throwUnchecked(Throwable thrown) throws T {
        // T is inferred as an unchecked type at each call site and the cast is erased, so a
        // checked exception leaves unchanged without a throws clause; callers write throw
        // throwUnchecked(...) so the compiler sees that path end.
        throw (T) thrown;
    }
}
