/*
 * Opens images from content URIs whose scheme matches a fixed seven-character string, reading them
 * through the context's content resolver. canDecode screens a request before decode, which wraps
 * the opened stream in a DecodeResult marked as a local source.
 */
package app.core;

import android.content.Context;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import okio.Timeout;

public class ContentUriLoader extends BitmapDecoder {
    public final Context context;

    public ContentUriLoader(Context context) {
        this.context = context;
    }

    @Override
    public boolean canDecode(ImageRequest2 imageRequest) {
        String scheme = imageRequest.uri.getScheme();
        // Builds the scheme text at runtime, each character XOR-derived from one set earlier;
        // equals yields false when the URI has no scheme.
        char[] cArr = new char[7];
        cArr[6] = (char) (0x305f ^ 0x302b);
        cArr[5] = (char) (cArr[6] ^ 26);
        cArr[4] = (char) (cArr[5] ^ 11);
        cArr[0] = (char) (cArr[4] ^ 6);
        cArr[3] = (char) (cArr[4] ^ 17);
        cArr[2] = (char) (cArr[0] ^ 13);
        cArr[1] = (char) (cArr[4] ^ 10);
        return new String(cArr).intern().equals(scheme);
    }

    @Override
    public BitmapDecoder.DecodeResult decode(ImageRequest2 imageRequest, int samples) throws IOException {
        return new BitmapDecoder.DecodeResult(new EncodedInputStream(openStream(imageRequest), new Timeout()), DataSourceType.ImageLoadListener.LOCAL);
    }

    /**
     * A FileNotFoundException from the resolver passes straight through decode to its caller.
     */
    public final InputStream openStream(ImageRequest2 imageRequest) throws FileNotFoundException {
        return this.context.getContentResolver().openInputStream(imageRequest.uri);
    }
}
