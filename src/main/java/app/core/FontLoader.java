package app.core;

import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.Typeface;

import androidx.collection.LruCache;
import androidx.collection.SimpleArrayMap;
import androidx.core.graphics.TypefaceCompat;
import androidx.core.provider.FontRequest;
import androidx.core.provider.FontsContractCompat;
import androidx.core.util.Consumer;

import java.util.ArrayList;

/**
 * Loads a typeface from a font provider for a request, keeping loaded typefaces by request id.
 * Asynchronous requests for one id wait together in pendingRequests, guarded by lock.
 */
public final class FontLoader {
    public static final LruCache<String, Typeface> typefaceCache = new LruCache<>(16);
    public static final Object lock = new Object();
    public static final SimpleArrayMap<String, ArrayList<Consumer<TypefaceResult>>> pendingRequests = new SimpleArrayMap<>();

    /**
     * The cached typeface of cacheId, else the provider's fonts for the request built into a
     * typeface of the given style. A failure gives the provider's status, or -1 when the provider
     * is missing and -3 when no typeface could be built.
     */
    public static TypefaceResult loadTypeface(String cacheId, Context context, EncodedPayload request, int style) {
        Typeface cached = typefaceCache.get(cacheId);
        if (cached != null) {
            return new TypefaceResult(cached);
        }
        FontsContractCompat.FontFamilyResult result;
        try {
            result = FontsContractCompat.fetchFonts(context, null, new FontRequest(request.first, request.second, request.third, request.chunks));
        } catch (PackageManager.NameNotFoundException e) {
            return new TypefaceResult(-1);
        }
        int status = statusOf(result);
        if (status != 0) {
            return new TypefaceResult(status);
        }
        Typeface typeface = TypefaceCompat.createFromFontInfo(context, null, result.getFonts(), style);
        if (typeface == null) {
            return new TypefaceResult(-3);
        }
        typefaceCache.put(cacheId, typeface);
        return new TypefaceResult(typeface);
    }

    /** 0 when the provider answered with usable fonts; 1 for none; a font's own code; else -2 or -3. */
    private static int statusOf(FontsContractCompat.FontFamilyResult result) {
        if (result.getStatusCode() != FontsContractCompat.FontFamilyResult.STATUS_OK) {
            return result.getStatusCode() == FontsContractCompat.FontFamilyResult.STATUS_WRONG_CERTIFICATES ? -2 : -3;
        }
        FontsContractCompat.FontInfo[] fonts = result.getFonts();
        if (fonts == null || fonts.length == 0) {
            return 1;
        }
        for (FontsContractCompat.FontInfo font : fonts) {
            int code = font.getResultCode();
            if (code != 0) {
                return code < 0 ? -3 : code;
            }
        }
        return 0;
    }

    /** A loaded typeface (status 0) or the status of a failed load. */
    public static final class TypefaceResult {
        public final Typeface typeface;
        public final int status;

        public TypefaceResult(int status) {
            this.typeface = null;
            this.status = status;
        }

        public TypefaceResult(Typeface typeface) {
            this.typeface = typeface;
            this.status = 0;
        }
    }
}
