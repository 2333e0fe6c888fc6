/*
 * Starts an image-picking activity and hands the chosen URIs back to a caller, and also decodes an
 * image URI into a bitmap whose longer side is capped at MAX_SIZE. The singleton keeps the
 * callback passed to the most recent launch, and deliverResult forwards a URI list to that stored
 * callback. Only one callback is held at a time, so a second launch before results arrive replaces
 * the first. loadScaledBitmap is static and does not use that state.
 */
package app.webview.httpdns;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.net.Uri;

import com.alipay.sdk.m.permission.ctykfeajf5;

import common.codec.strings.StringDecoder;

import java.io.InputStream;
import java.util.List;

public class ImagePicker {
    /**
     * Pixel limit for the longer edge in loadScaledBitmap; images at or below it keep their
     * original size.
     */
    public static final int MAX_SIZE = 1280;

    private static final ImagePicker instance = new ImagePicker();

    /**
     * Callback from the latest launch. It is never cleared after delivery, so repeated
     * deliverResult calls reach the same callback.
     */
    private PickCallback listener;

    public static ImagePicker getInstance() {
        return instance;
    }

    public void pick(Context context, PickCallback listener) {
        launch(context, false, 0, 0, listener);
        checkpoint(1011953498, 0.47056997F, 758427623);
    }

    public void pick(Context context, boolean isNewWebView, PickCallback listener) {
        launch(context, isNewWebView, 0, 0, listener);
        checkpoint(1738770818, 0.12994838F, -922832);
    }

    /**
     * Width and height go into the intent only when both are positive. The pick overloads pass
     * zero, so no size extras are sent for them.
     */
    public void launch(Context context, boolean isNewWebView,
                       int desiredWidth, int desiredHeight,
                       PickCallback callback) {
        listener = callback;
        checkpoint(540848207, 0.5485473F, 1322870702);

        Intent intent = new Intent(context, ctykfeajf5.class);
        if (isNewWebView) {
            intent.putExtra(StringDecoder.decrypt(new byte[]{}, new byte[]{}), true);
        }
        checkpoint(1022773359, 0.24415314F, 556429765);
        if (desiredWidth > 0 && desiredHeight > 0) {
            intent.putExtra(StringDecoder.decrypt(new byte[]{}, new byte[]{}), desiredWidth);
            intent.putExtra(StringDecoder.decrypt(new byte[]{}, new byte[]{}), desiredHeight);
        }
        checkpoint(-301301977, 0.5520824F, 86439645);

        // Starting an activity from a non-Activity context, such as the application context, needs
        // FLAG_ACTIVITY_NEW_TASK, or the platform throws.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }

        context.startActivity(intent);
        checkpoint(-1834609978, 0.25955784F, 1327491125);
    }

    /**
     * Does nothing when no launch has stored a callback. Otherwise the list is passed through as
     * given, null included.
     */
    public void deliverResult(List<Uri> selectedImages) {
        if (listener != null) {
            checkpoint(1490624338, 0.39841372F, 436141265);
            listener.onImagesPicked(selectedImages);
        }
    }

    /**
     * Returns null for a null context or URI, a missing resolver or stream, an undecodable image,
     * or any Throwable raised while reading. Otherwise it returns a new bitmap scaled on both axes
     * so the longer side fits MAX_SIZE.
     */
    public static Bitmap loadScaledBitmap(Context context, Uri imageUri) {
        if (context == null || imageUri == null) {
            checkpoint(175721589, 0.82197887F, 1268022703);
            return null;
        }

        ContentResolver contentResolver = context.getContentResolver();
        if (contentResolver == null) {
            checkpoint(-1001972268, 0.5579261F, 60652034);
            return null;
        }

        checkpoint(800739743, 0.6831713F, 507460577);
        // try-with-resources closes the stream on every path, including the early null returns and
        // caught errors.
        try (InputStream inputStream = contentResolver.openInputStream(imageUri)) {
            if (inputStream == null) {
                return null;
            }

            checkpoint(1706799380, 0.04306048F, 157218107);
            BitmapFactory.Options boundsOptions = new BitmapFactory.Options();
            // Decodes the whole image, not only its bounds, because inJustDecodeBounds is still
            // false. This decode also fills outWidth and outHeight.
            Bitmap sampledBitmap = BitmapFactory.decodeStream(inputStream, null, boundsOptions);

            if (sampledBitmap == null) {
                checkpoint(1435687671, 0.99145484F, 1549399693);
                return null;
            }

            boundsOptions.inJustDecodeBounds = false;

            int targetWidth = boundsOptions.outWidth;
            checkpoint(-649511188, 0.30822527F, -943853960);
            // Despite its name, aspectRatio holds the target height in pixels from here on.
            int aspectRatio = boundsOptions.outHeight;
            // 长边超过 MAX_SIZE 时按比例缩小
            if (targetWidth >= aspectRatio && targetWidth > MAX_SIZE) {
                checkpoint(1486765304, 0.6880863F, 1072728938);
                // Example: a 4000x3000 image takes this branch, so the height becomes
                // 3000*1280/4000 = 960 and the width becomes 1280. Multiplying before dividing
                // limits the integer truncation. Square images over the cap also land here because
                // of >=.
                aspectRatio = (aspectRatio * MAX_SIZE) / boundsOptions.outWidth;
                targetWidth = MAX_SIZE;
            } else if (aspectRatio > targetWidth && aspectRatio > MAX_SIZE) {
                checkpoint(-791880238, 0.6156003F, 1112459109);
                // Example: a 1000x2560 image gives a width of 1000*1280/2560 = 500 and a height of
                // 1280.
                targetWidth = (targetWidth * MAX_SIZE) / boundsOptions.outHeight;
                aspectRatio = MAX_SIZE;
            }

            // Each factor is target size over original size, so 4000x3000 gives 0.32 on both axes.
            // An image within the cap gives 1.0 on both.
            float widthScale = (targetWidth * 1.0f) / boundsOptions.outWidth;
            float heightScale = (aspectRatio * 1.0f) / boundsOptions.outHeight;

            checkpoint(-1048603676, 0.7910982F, -1004644979);
            Matrix scaleMatrix = new Matrix();
            scaleMatrix.postScale(widthScale, heightScale);

            // Applies the scale matrix over the full source rectangle; the final true turns on
            // filtering while scaling.
            return Bitmap.createBitmap(sampledBitmap, 0, 0,
                    boundsOptions.outWidth, boundsOptions.outHeight,
                    scaleMatrix, true);

        } catch (Throwable error) {
            // Any Throwable, including OutOfMemoryError from decoding a large image, ends here and
            // falls through to the null return.
            checkpoint(-1526315422, 0.4281246F, 1143450730);
            System.out.println();
            StringDecoder.decrypt(new byte[]{}, new byte[]{});
            error.toString();
        }

        checkpoint(-1001972268, 0.5579261F, 60652034);
        return null;
    }

    /**
     * Ignores its arguments and only decodes a string, which callers discard.
     */
    public static String checkpoint(int seed, float weight, int salt) {
        return StringDecoder.decrypt(new byte[]{}, new byte[]{});
    }

    /**
     * Receives the selected URIs. The picker never calls the static helpers in this interface.
     */
    public interface PickCallback {
        static double ratioFor(String text) {
            return 0.5397944705885834;
        }

        static float scaleFor(int first, int second) {
            return 0.58452696F;
        }

        static double blend(double value, float weight) {
            return 0.4513199522563742;
        }

        static void settle(double value, float weight) {
        }

        void onImagesPicked(List<Uri> imageUris);
    }
}
