/*
 * Decides whether a request URI belongs to this loader and, for such URIs, turns a media content
 * row into either a ready MediaStore thumbnail bitmap or a raw stream for later decoding.
 * canDecode accepts a URI only when both its scheme and its authority equal strings assembled at
 * run time. decode queries the row for an int id, reads the MIME type to choose the video or image
 * thumbnail API, and maps the requested target size to a thumbnail kind. Every result carries the
 * looked-up id and the LOCAL source type. A stream result is returned when no size is requested, a
 * large image is wanted, or no thumbnail comes back.
 */
package app.core;

import android.content.ContentResolver;
import android.content.ContentUris;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.provider.MediaStore;

import java.io.IOException;

public final class MediaThumbnailLoader extends ContentUriLoader {
    /**
     * The single column queried by decode, whose value decode reads as an int from column 0 of the
     * first row.
     */
    public static final String[] projection;

    static {
        // Assembles the one column name character by character; every element after cArr[5] is
        // XORed from one set earlier, so the assignments must keep this order.
        String[] columns = new String[1];
        char[] cArr = new char[11];
        cArr[5] = (char) (0xffff9797 ^ 0xffff97e3);
        cArr[3] = (char) (cArr[5] ^ 0x11);
        cArr[1] = (char) (cArr[3] ^ 0x17);
        cArr[8] = (char) (cArr[1] ^ 0x1b);
        cArr[6] = (char) (cArr[3] ^ 4);
        cArr[9] = (char) (cArr[1] ^ 0x1d);
        cArr[2] = (char) (cArr[1] ^ 0x1b);
        cArr[0] = (char) (cArr[3] ^ 0xa);
        cArr[7] = (char) (cArr[2] ^ 0x1d);
        cArr[4] = (char) (cArr[2] ^ 7);
        cArr[10] = (char) (cArr[0] ^ 1);
        columns[0] = new String(cArr).intern();
        projection = columns;
    }

    // Builds the characters of the MIME type prefix checked in decode().
    private char[] prefixChars(int seed) {
        // The result depends entirely on seed: cArr[3] is derived from it and every other element
        // is XORed from cArr[3] or cArr[1], so a different seed yields different characters.
        char[] cArr = new char[6];
        cArr[3] = (char) (0x3040 ^ seed);
        cArr[2] = (char) (cArr[3] ^ 1);
        cArr[5] = (char) (cArr[3] ^ 0x4a);
        cArr[1] = (char) (cArr[3] ^ 0xc);
        cArr[4] = (char) (cArr[3] ^ 0xa);
        cArr[0] = (char) (cArr[1] ^ 0x1f);
        return cArr;
    }

    @Override
    public final boolean canDecode(ImageRequest2 request) {
        Uri uri = request.uri;
        String scheme = uri.getScheme();
        // The accepted scheme is rebuilt from XORed characters on each call; a null scheme fails
        // equals and the method returns false.
        char[] cArr = new char[7];
        cArr[6] = (char) (0x2319 ^ 0x236d);
        cArr[3] = (char) (cArr[6] ^ 0);
        cArr[1] = (char) (cArr[6] ^ 0x1b);
        cArr[4] = (char) (cArr[3] ^ 0x11);
        cArr[0] = (char) (cArr[4] ^ 6);
        cArr[5] = (char) (cArr[0] ^ 0xd);
        cArr[2] = (char) (cArr[0] ^ 0xd);
        if (new String(cArr).intern().equals(scheme)) {
            char[] authorityChars = new char[5];
            authorityChars[3] = (char) (0x3bb8 ^ 0x3bd1);
            authorityChars[4] = (char) (authorityChars[3] ^ 8);
            authorityChars[0] = (char) (authorityChars[3] ^ 4);
            authorityChars[2] = (char) (authorityChars[4] ^ 5);
            authorityChars[1] = (char) (authorityChars[4] ^ 4);
            // The authority is compared the same way, so only URIs matching both scheme and
            // authority are claimed; a null authority also returns false.
            if (new String(authorityChars).intern().equals(uri.getAuthority())) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final BitmapDecoder.DecodeResult decode(ImageRequest2 request, int i) throws IOException {
        int imageId;
        boolean isVideoMedia;
        ContentResolver contentResolver = this.context.getContentResolver();
        Uri uri = request.uri;
        Cursor cursor = null;
        try {
            // A RuntimeException from the query, a null cursor or an empty result each leave
            // imageId at 0, and the finally block closes the cursor on every path.
            cursor = contentResolver.query(uri, projection, null, null, null);
            if (cursor != null && cursor.moveToFirst()) {
                imageId = cursor.getInt(0);
            } else {
                imageId = 0;
            }
        } catch (RuntimeException e) {
            imageId = 0;
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        Uri requestUri = request.uri;
        // A null type from getType counts as not video.
        String type = contentResolver.getType(requestUri);
        if (type != null) {
            char[] cArr = prefixChars(98 - 885611273 ^ 0xa825957c);
            isVideoMedia = type.startsWith(new String(cArr).intern());
        } else {
            isVideoMedia = false;
        }
        if (request.hasSize()) {
            int width = request.targetWidth;
            int height = request.targetHeight;
            int kind;
            // Width and height must both fit a band: a 200x150 target gives kind 2, while 600x100
            // exceeds 512 in width and gives kind 3.
            if (width <= 96 && height <= 96) {
                kind = 1;
            } else if (width <= 512 && height <= 384) {
                kind = 2;
            } else {
                kind = 3;
            }
            // A large image request skips the thumbnail API and returns the stream for normal
            // decoding, while a large video request still goes on to a thumbnail.
            if (!isVideoMedia && kind == 3) {
                return new BitmapDecoder.DecodeResult(null, new EncodedInputStream(openStream(request), new okio.Timeout()), DataSourceType.ImageLoadListener.LOCAL, imageId);
            }
            // parseId reads the trailing path segment as the row id, and ContentUris throws
            // NumberFormatException when that segment is not a number.
            long parseId = ContentUris.parseId(requestUri);
            BitmapFactory.Options createDecodeOptions = BitmapDecoder.createDecodeOptions(request);
            // Bounds-only decoding is set before calculateInSampleSize fills the options from the
            // target size and the two ModeTables values for this kind.
            createDecodeOptions.inJustDecodeBounds = true;
            BitmapDecoder.calculateInSampleSize(request.targetWidth, request.targetHeight, ModeTables.maxBitrateForMode(kind), ModeTables.bitrateForMode(kind), createDecodeOptions, request);
            int mapVersionCode = ModeTables.mapVersionCode(kind);
            Bitmap thumbnail;
            if (isVideoMedia) {
                // For a large video target, the value 1 replaces the mapped value when the
                // thumbnail is requested.
                if (kind == 3) {
                    mapVersionCode = 1;
                }
                thumbnail = MediaStore.Video.Thumbnails.getThumbnail(contentResolver, parseId, mapVersionCode, createDecodeOptions);
            } else {
                thumbnail = MediaStore.Images.Thumbnails.getThumbnail(contentResolver, parseId, mapVersionCode, createDecodeOptions);
            }
            // A null thumbnail does not fail the request; control falls through to the stream
            // result below.
            if (thumbnail != null) {
                return new BitmapDecoder.DecodeResult(thumbnail, null, DataSourceType.ImageLoadListener.LOCAL, imageId);
            }
        }
        return new BitmapDecoder.DecodeResult(null, new EncodedInputStream(openStream(request), new okio.Timeout()), DataSourceType.ImageLoadListener.LOCAL, imageId);
    }

    /**
     * Because the class is final, this protected constructor can be called only from code in
     * app.core.
     */
    protected MediaThumbnailLoader() {
        super(null);
    }
}
