/*
 * Decodes a successful HTTP response body into a Bitmap and passes it to the stored transformer,
 * which the constructor takes as a BitmapToImageView. A failed call, an unsuccessful status or a
 * missing body leaves the transformer uncalled.
 */
package app.core;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.IOException;

public final class BitmapResponseCallback implements HttpCallback {

    public final Transformer<Bitmap, Defaults2> onBitmap;

    public BitmapResponseCallback(BitmapToImageView imageView) {
        this.onBitmap = imageView;
    }

    @Override // app.core.HttpCallback
    public final void onFailure(CallState call, IOException e) {
        char[] cs = new char[4];
        cs[0] = (char) (0xffffd912 ^ 0xffffd971);
        cs[2] = (char) (cs[0] ^ 0xf);
        cs[3] = (char) (cs[2] ^ 0);
        cs[1] = (char) (cs[0] ^ 2);
        // Only checks that call is not null. The exception is ignored.
        Checks.requireNonNullParam(call, new String(cs).intern());
    }

    @Override // app.core.HttpCallback
    public final void onResponse(CallState call, Response response) throws IOException {
        if (response.isSuccessful()) {
            ResponseBody responseBody = response.body;
            if (responseBody != null) {
                byte[] bytes = responseBody.readBytes();
                // BitmapFactory.decodeByteArray returns null for bytes it cannot decode, and that
                // null is passed to transform as well.
                Bitmap bitmapDecodeByteArray = BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
                this.onBitmap.transform(bitmapDecodeByteArray);
            }
        }
    }
}
