/*
 * Loads images from URIs with one specific scheme. canDecode compares the URI scheme against a
 * name built from XORed characters. decode opens the content stream, wraps it with a fresh
 * Timeout, and reads a page index from the URI path. The result carries no bitmap, only the
 * stream, the LOCAL source tag and the index.
 */
package app.core;

import java.io.IOException;
import java.io.InputStream;
import okio.Timeout;

public final class UriLoader extends ContentUriLoader {

    @Override
    public final boolean canDecode(ImageRequest2 request) {
        String scheme = request.uri.getScheme();
        char[] schemeName = new char[4];
        schemeName[3] = (char) (0xFFFF_F5CD ^ 0xFFFF_F5A8);
        schemeName[1] = (char) (schemeName[3] ^ 12);
        schemeName[2] = (char) (schemeName[1] ^ 5);
        schemeName[0] = (char) (schemeName[1] ^ 15);
        // equals is called on the built name, so a null scheme gives false instead of throwing.
        return new String(schemeName).intern().equals(scheme);
    }

    @Override
    public final BitmapDecoder.DecodeResult decode(ImageRequest2 request, int attempts) throws IOException {
        InputStream inputStream = openStream(request);
        EncodedInputStream stream = new EncodedInputStream(inputStream, new Timeout());
        DataSourceType.ImageLoadListener listener = DataSourceType.ImageLoadListener.LOCAL;
        UriPath path = new UriPath(request.uri.getPath());
        char[] pageKeyName = new char[11];
        pageKeyName[2] = (char) (0x1FC3 ^ 0x1FAA);
        pageKeyName[6] = (char) (pageKeyName[2] ^ 8);
        pageKeyName[4] = (char) (pageKeyName[2] ^ 7);
        pageKeyName[0] = (char) (pageKeyName[6] ^ 46);
        pageKeyName[9] = (char) (pageKeyName[4] ^ 1);
        pageKeyName[1] = (char) (pageKeyName[9] ^ 29);
        pageKeyName[5] = (char) (pageKeyName[0] ^ 59);
        pageKeyName[8] = (char) (pageKeyName[1] ^ 27);
        pageKeyName[3] = (char) (pageKeyName[2] ^ 12);
        pageKeyName[10] = (char) (pageKeyName[4] ^ 0);
        pageKeyName[7] = (char) (pageKeyName[2] ^ 29);

        UriPath.Segment pageSegment = path.find(new String(pageKeyName).intern());
        // The page index defaults to 1 when the path has no matching segment or its value cannot
        // be parsed; a NumberFormatException from parseIndex also gives 1.
        int pageIndex;
        if (pageSegment != null) {
            try {
                pageIndex = pageSegment.parseIndex(path.index);
            } catch (NumberFormatException e) {
                pageIndex = 1;
            }
        } else {
            pageIndex = 1;
        }
        return new BitmapDecoder.DecodeResult(null, stream, listener, pageIndex);
    }

    protected UriLoader() {
        super(null);
    }
}
