/*
 * Decodes contact photo images for ImageRequest2 URIs that a shared static UriMatcher recognizes.
 * canDecode accepts a URI only when its scheme, its host and a matcher lookup all pass, and decode
 * then switches on the match code to choose how to open a stream through the Context's
 * ContentResolver. The matcher is filled once during class initialization and shared by every
 * instance. decode expects a URI that canDecode accepted: an unmatched URI throws, and a missing
 * photo gives a null result.
 */
package app.core;

import android.content.ContentResolver;
import android.content.Context;
import android.content.UriMatcher;
import android.net.Uri;
import android.provider.ContactsContract;

import java.io.IOException;
import java.io.InputStream;

public final class ContactPhotoLoader extends BitmapDecoder {
    public final Context context;
    /**
     * Built once in the static block below; the integer codes it returns select the branch in
     * decode.
     */
    public static final UriMatcher uriMatcher;

    // Authority and path patterns are assembled from XOR-encoded characters.
    static {
        // The root code of -1 makes match return -1 for any URI that was never registered, which
        // is the value canDecode tests against.
        uriMatcher = new UriMatcher(-1);
        // The same authority string is passed to all five addURI calls, so the paths differ only
        // in their path patterns.
        String authority = new String(charsFromSeed((0x3700f437 ^ 0x6c4b5b78) + 63)).intern();
        // Only one element is set from a literal; each other element is XORed from an element
        // assigned earlier, so the order of these statements is part of the result, and moving one
        // above its source would read a zero char.
        char[] firstPath = new char[19];
        firstPath[4] = (char) (0xffff95de ^ 0xffff95bf);
        firstPath[18] = (char) (firstPath[4] ^ 0x42);
        firstPath[7] = (char) (firstPath[4] ^ 0x12);
        firstPath[5] = (char) (firstPath[4] ^ 2);
        firstPath[12] = (char) (firstPath[5] ^ 8);
        firstPath[2] = (char) (firstPath[5] ^ 0xd);
        firstPath[11] = (char) (firstPath[7] ^ 0x1c);
        firstPath[10] = (char) (firstPath[4] ^ 0xe);
        firstPath[0] = (char) (firstPath[12] ^ 8);
        firstPath[6] = (char) (firstPath[18] ^ 0x57);
        firstPath[8] = (char) (firstPath[7] ^ 0x5c);
        firstPath[13] = (char) (firstPath[5] ^ 0x16);
        firstPath[14] = (char) (firstPath[6] ^ 4);
        firstPath[15] = (char) (firstPath[14] ^ 0x5f);
        firstPath[9] = (char) (firstPath[5] ^ 0xf);
        firstPath[1] = (char) (firstPath[4] ^ 0xe);
        firstPath[16] = (char) (firstPath[13] ^ 0x5f);
        firstPath[17] = (char) (firstPath[6] ^ 0x5b);
        firstPath[3] = (char) (firstPath[4] ^ 0x15);
        // The first and second patterns both register code 1, so decode resolves both through a
        // contact lookup.
        uriMatcher.addURI(authority, new String(firstPath).intern(), 1);
        char[] secondPath = new char[17];
        secondPath[2] = (char) (0x318b ^ 0x31e5);
        secondPath[3] = (char) (secondPath[2] ^ 0x1a);
        secondPath[15] = (char) (secondPath[3] ^ 0x5b);
        secondPath[7] = (char) (secondPath[15] ^ 0x5c);
        secondPath[13] = (char) (secondPath[7] ^ 6);
        secondPath[5] = (char) (secondPath[13] ^ 0x16);
        secondPath[0] = (char) (secondPath[3] ^ 0x17);
        secondPath[8] = (char) (secondPath[0] ^ 0x4c);
        secondPath[12] = (char) (secondPath[3] ^ 0x1f);
        secondPath[4] = (char) (secondPath[15] ^ 0x4e);
        secondPath[11] = (char) (secondPath[8] ^ 0x40);
        secondPath[1] = (char) (secondPath[13] ^ 0x1a);
        secondPath[6] = (char) (secondPath[13] ^ 1);
        secondPath[14] = (char) (secondPath[11] ^ 0x1f);
        secondPath[9] = (char) (secondPath[13] ^ 0x19);
        secondPath[10] = (char) (secondPath[9] ^ 3);
        secondPath[16] = (char) (secondPath[7] ^ 0x59);
        uriMatcher.addURI(authority, new String(secondPath).intern(), 1);
        char[] thirdPath = new char[16];
        thirdPath[9] = (char) (0xffffa6dd ^ 0xffffa6fe);
        thirdPath[13] = (char) (thirdPath[9] ^ 0x4c);
        thirdPath[4] = (char) (thirdPath[9] ^ 0x42);
        thirdPath[2] = (char) (thirdPath[9] ^ 0x4d);
        thirdPath[1] = (char) (thirdPath[9] ^ 0x4c);
        thirdPath[0] = (char) (thirdPath[9] ^ 0x40);
        thirdPath[3] = (char) (thirdPath[2] ^ 0x1a);
        thirdPath[12] = (char) (thirdPath[1] ^ 7);
        thirdPath[15] = (char) (thirdPath[9] ^ 0x4c);
        thirdPath[5] = (char) (thirdPath[1] ^ 0xc);
        thirdPath[14] = (char) (thirdPath[3] ^ 0);
        thirdPath[6] = (char) (thirdPath[12] ^ 0x1c);
        thirdPath[10] = (char) (thirdPath[9] ^ 0xc);
        thirdPath[8] = (char) (thirdPath[13] ^ 0x40);
        thirdPath[7] = (char) (thirdPath[10] ^ 0x5c);
        thirdPath[11] = (char) (thirdPath[9] ^ 0x53);
        // Code 2 shares its decode branch with code 4, which opens the URI directly.
        uriMatcher.addURI(authority, new String(thirdPath).intern(), 2);
        char[] fourthPath = new char[10];
        fourthPath[2] = (char) (0x13f9 ^ 0x1397);
        fourthPath[3] = (char) (fourthPath[2] ^ 0x1a);
        fourthPath[5] = (char) (fourthPath[3] ^ 0x17);
        fourthPath[4] = (char) (fourthPath[5] ^ 2);
        fourthPath[0] = (char) (fourthPath[5] ^ 0);
        fourthPath[7] = (char) (fourthPath[0] ^ 0x10);
        fourthPath[6] = (char) (fourthPath[3] ^ 0);
        fourthPath[1] = (char) (fourthPath[4] ^ 0xe);
        fourthPath[8] = (char) (fourthPath[7] ^ 0x5c);
        fourthPath[9] = (char) (fourthPath[7] ^ 0x50);
        // Code 3 URIs are passed straight to the contact photo API without a lookup step.
        uriMatcher.addURI(authority, new String(fourthPath).intern(), 3);
        char[] fifthPath = new char[15];
        fifthPath[1] = (char) (0xffffa0f1 ^ 0xffffa098);
        fifthPath[6] = (char) (fifthPath[1] ^ 0x10);
        fifthPath[7] = (char) (fifthPath[1] ^ 0x36);
        fifthPath[11] = (char) (fifthPath[1] ^ 0x1d);
        fifthPath[2] = (char) (fifthPath[11] ^ 7);
        fifthPath[13] = (char) (fifthPath[1] ^ 0x46);
        fifthPath[4] = (char) (fifthPath[11] ^ 0x18);
        fifthPath[14] = (char) (fifthPath[11] ^ 0x57);
        fifthPath[8] = (char) (fifthPath[13] ^ 0x5f);
        fifthPath[0] = (char) (fifthPath[13] ^ 0x4b);
        fifthPath[3] = (char) (fifthPath[11] ^ 4);
        fifthPath[5] = (char) (fifthPath[7] ^ 0x3e);
        fifthPath[10] = (char) (fifthPath[7] ^ 0x30);
        fifthPath[9] = (char) (fifthPath[13] ^ 0x47);
        fifthPath[12] = (char) (fifthPath[7] ^ 0x30);
        uriMatcher.addURI(authority, new String(fifthPath).intern(), 4);
    }

    /**
     * The context is kept so decode can fetch a ContentResolver on each call.
     */
    public ContactPhotoLoader(Context context) {
        this.context = context;
    }

    /**
     * Every element is derived from chars[19], which is the seed XORed with a constant, so the
     * single int argument fixes the whole 20-char result; the static block is the only caller.
     */
    private static char[] charsFromSeed(int seed) {
        char[] chars = new char[20];
        chars[19] = (char) (0xffffaffd ^ seed);
        chars[14] = (char) (chars[19] ^ 0x1d);
        chars[10] = (char) (chars[19] ^ 0x17);
        chars[4] = (char) (chars[19] ^ 0x12);
        chars[18] = (char) (chars[14] ^ 0x1a);
        chars[13] = (char) (chars[14] ^ 1);
        chars[1] = (char) (chars[10] ^ 0xb);
        chars[11] = (char) (chars[1] ^ 0x41);
        chars[9] = (char) (chars[1] ^ 6);
        chars[7] = (char) (chars[19] ^ 1);
        chars[6] = (char) (chars[7] ^ 0x16);
        chars[16] = (char) (chars[11] ^ 0x4f);
        chars[12] = (char) (chars[11] ^ 0x4d);
        chars[2] = (char) (chars[13] ^ 2);
        chars[5] = (char) (chars[4] ^ 0xf);
        chars[3] = (char) (chars[14] ^ 0x40);
        chars[8] = (char) (chars[2] ^ 2);
        chars[0] = (char) (chars[2] ^ 0xe);
        chars[15] = (char) (chars[16] ^ 0x15);
        chars[17] = (char) (chars[12] ^ 0);
        return chars;
    }

    @Override
    public final boolean canDecode(ImageRequest2 request) {
        // Scheme, host and pattern must all match; any one failing rejects the request.
        Uri uri = request.uri;
        String scheme = uri.getScheme();
        // Each element is XORed from one set earlier, so the assignment order matters.
        char[] schemeChars = new char[7];
        schemeChars[6] = (char) (0x77a ^ 0x70e);
        schemeChars[3] = (char) (schemeChars[6] ^ 0);
        schemeChars[0] = (char) (schemeChars[6] ^ 0x17);
        schemeChars[5] = (char) (schemeChars[0] ^ 0xd);
        schemeChars[1] = (char) (schemeChars[0] ^ 0xc);
        schemeChars[4] = (char) (schemeChars[0] ^ 6);
        schemeChars[2] = (char) (schemeChars[3] ^ 0x1a);
        // Calling equals on the built string, not on scheme, gives false instead of a
        // NullPointerException when the URI has no scheme; the && chain consults the matcher only
        // after scheme and host both pass.
        return new String(schemeChars).intern().equals(scheme) && ContactsContract.Contacts.CONTENT_URI.getHost().equals(uri.getHost()) && uriMatcher.match(request.uri) != -1;
    }

    /**
     * The match code is computed again here rather than carried over from canDecode.
     */
    @Override
    public final BitmapDecoder.DecodeResult decode(ImageRequest2 request, int i) throws IOException {
        InputStream mGetContactPhotoStream;
        ContentResolver contentResolver = this.context.getContentResolver();
        Uri uri = request.uri;
        switch (uriMatcher.match(uri)) {
            case 1:
                // lookupContact returns null when the lookup URI resolves to no contact, which
                // leaves the stream null and makes decode return null.
                Uri lookupContact = ContactsContract.Contacts.lookupContact(contentResolver, uri);
                // The true argument is the preferHighres flag, asking for the full-size photo when
                // one is stored.
                mGetContactPhotoStream = lookupContact == null ? null : ContactsContract.Contacts.openContactPhotoInputStream(contentResolver, lookupContact, true);
                break;
            case 2:
            case 4:
                // openInputStream opens the URI as given and can throw FileNotFoundException, an
                // IOException that decode passes to its caller.
                mGetContactPhotoStream = contentResolver.openInputStream(uri);
                break;
            case 3:
                mGetContactPhotoStream = ContactsContract.Contacts.openContactPhotoInputStream(contentResolver, uri, true);
                break;
            // Reached only for a URI the matcher rejects, meaning canDecode was skipped or
            // returned false.
            default:
                char[] messageChars = new char[13];
                messageChars[4] = (char) (0xfffff727 ^ 0xfffff74b);
                messageChars[10] = (char) (messageChars[4] ^ 5);
                messageChars[3] = (char) (messageChars[4] ^ 0xd);
                messageChars[7] = (char) (messageChars[3] ^ 0x41);
                messageChars[6] = (char) (messageChars[10] ^ 0xd);
                messageChars[0] = (char) (messageChars[4] ^ 0x25);
                messageChars[5] = (char) (messageChars[7] ^ 0x49);
                messageChars[1] = (char) (messageChars[3] ^ 0xf);
                messageChars[8] = (char) (messageChars[1] ^ 0x1b);
                messageChars[2] = (char) (messageChars[0] ^ 0x3f);
                messageChars[9] = (char) (messageChars[2] ^ 4);
                messageChars[11] = (char) (messageChars[6] ^ 0x5e);
                messageChars[12] = (char) (messageChars[5] ^ 0x49);
                // The message is the decoded prefix followed by the URI's text.
                throw new IllegalStateException(new String(messageChars).intern().concat(String.valueOf(uri)));
        }
        InputStream inputStream = mGetContactPhotoStream;
        // A null stream means no photo, so callers of decode must accept a null result.
        if (inputStream == null) {
            return null;
        }
        // A new okio.Timeout carries no deadline by default, and the result is tagged as a LOCAL
        // data source.
        return new BitmapDecoder.DecodeResult(new EncodedInputStream(inputStream, new okio.Timeout()), DataSourceType.ImageLoadListener.LOCAL);
    }
}
