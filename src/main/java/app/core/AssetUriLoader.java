/*
 * Recognises image requests whose URI has a fixed scheme and a fixed first path segment, then
 * opens the rest of the URI as an Android asset. canDecode only inspects the request. decode
 * fetches the AssetManager from the stored Context the first time it runs, then wraps the opened
 * asset stream in a DecodeResult marked as a local source.
 */
package app.core;

import android.content.Context;
import android.content.res.AssetManager;
import android.net.Uri;

import java.io.IOException;
import okio.Timeout;

public final class AssetUriLoader extends BitmapDecoder {
   /**
    * Filled on the first decode call and reused afterwards; it stays null until then.
    */
   public AssetManager assetManager;
   /**
    * Guards the one-time assignment of assetManager.
    */
   public final Object assetLock = new Object();
   public final Context context;

   public AssetUriLoader(Context context) {
      this.context = context;
   }

   @Override
   public final boolean canDecode(ImageRequest2 request) {
      final Uri uri = request.uri;
      final String scheme = uri.getScheme();
      final char[] chars = new char[4];
      chars[3] = (char) (0x2b5b ^ 0x2b3e);
      chars[0] = (char) (chars[3] ^ 3);
      chars[2] = (char) (chars[0] ^ 0xa);
      chars[1] = (char) (chars[2] ^ 5);
      // Returns false for a different or null scheme, because equals on a non-null string is false
      // for null. It also returns false for a URI with no path segments, so the get(0) below
      // cannot go out of range.
      if (!new String(chars).intern().equals(scheme) || uri.getPathSegments().isEmpty()) {
         return false;
      }
      final Object firstSegment = uri.getPathSegments().get(0);
      final char[] segmentChars = new char[13];
      segmentChars[1] = (char) (0xffffa803 ^ 0xffffa86d);
      segmentChars[7] = (char) (segmentChars[1] ^ 0x31);
      segmentChars[12] = (char) (segmentChars[7] ^ 0x2b);
      segmentChars[2] = (char) (segmentChars[7] ^ 0x3b);
      segmentChars[8] = (char) (segmentChars[2] ^ 5);
      segmentChars[5] = (char) (segmentChars[1] ^ 7);
      segmentChars[3] = (char) (segmentChars[1] ^ 0x1c);
      segmentChars[9] = (char) (segmentChars[1] ^ 0x1d);
      segmentChars[0] = (char) (segmentChars[9] ^ 0x12);
      segmentChars[6] = (char) (segmentChars[3] ^ 0x16);
      segmentChars[10] = (char) (segmentChars[3] ^ 1);
      segmentChars[11] = (char) (segmentChars[10] ^ 0x16);
      segmentChars[4] = (char) (segmentChars[12] ^ 0x1b);
      // Only the first path segment is compared; any further segments are not checked here.
      return new String(segmentChars).intern().equals(firstSegment);
   }

   @Override
   public final DecodeResult decode(ImageRequest2 request, int sampleSize) throws IOException {
      if (assetManager == null) {
         // Checks again inside the lock so that concurrent first calls assign the AssetManager
         // only once.
         synchronized (assetLock) {
            if (assetManager == null) {
               assetManager = context.getAssets();
            }
         }
      }

      // The asset path starts after a fixed-length URI prefix.
      final EncodedInputStream stream = new EncodedInputStream(assetManager.open(request.uri.toString().substring(22)), new Timeout());
      // Returns the raw asset stream, tagged as coming from a local source, for the caller to
      // read.
      return new DecodeResult(stream, DataSourceType.ImageLoadListener.LOCAL);
   }
}
