/*
 * Opens a bundled asset by a logical path. Native code maps the path to the stored asset name, the
 * AssetManager opens that name, and the result is wrapped in a DecryptingInputStream that also
 * receives the original path. Both ways the lookup can fail, native returning null or the asset
 * not existing, surface as an IOException with the same message prefix followed by the requested
 * path.
 */
package app.monitor;

import android.content.Context;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;

public class AssetStreamOpener {
    /**
     * Used only to reach the AssetManager. The opener keeps no other state between calls.
     */
    public final Context context;

    public AssetStreamOpener(Context context) {
        this.context = context;
    }

    public final InputStream openAsset(String path) throws IOException {
        // A null result means no asset is mapped for this path.
        String resolvedName = b(path);
        // The error-message prefix is rebuilt in a local array on every call. The result is
        // interned, so repeated calls share one String instance.
        char[] chars = new char[52];
        chars[44] = (char) (0xffffc2a2 ^ 0xffffc2c0);
        chars[12] = (char) (chars[44] ^ 7);
        chars[14] = (char) (chars[44] ^ 0x42);
        chars[29] = (char) (chars[44] ^ 0x42);
        chars[4] = (char) (chars[14] ^ 0x44);
        chars[24] = (char) (chars[12] ^ 0x15);
        chars[0] = (char) (chars[12] ^ 0x26);
        chars[32] = (char) (chars[0] ^ 0x37);
        chars[26] = (char) (chars[44] ^ 0x30);
        chars[49] = (char) (chars[4] ^ 0x1d);
        chars[27] = (char) (chars[32] ^ 0x1b);
        chars[41] = (char) (chars[26] ^ 0x37);
        chars[9] = (char) (chars[0] ^ 0x63);
        chars[20] = (char) (chars[24] ^ 0x15);
        chars[30] = (char) (chars[20] ^ 0);
        chars[18] = (char) (chars[12] ^ 0x10);
        chars[13] = (char) (chars[0] ^ 0x2d);
        chars[46] = (char) (chars[32] ^ 0x54);
        chars[48] = (char) (chars[18] ^ 0x10);
        chars[7] = (char) (chars[4] ^ 0xb);
        chars[31] = (char) (chars[9] ^ 0x4e);
        chars[15] = (char) (chars[7] ^ 0x3c);
        chars[42] = (char) (chars[4] ^ 0);
        chars[43] = (char) (chars[12] ^ 0x45);
        chars[8] = (char) (chars[15] ^ 0x27);
        chars[23] = (char) (chars[41] ^ 0x15);
        chars[28] = (char) (chars[43] ^ 0x4d);
        chars[17] = (char) (chars[43] ^ 0x43);
        chars[16] = (char) (chars[17] ^ 6);
        chars[35] = (char) (chars[41] ^ 0x45);
        chars[1] = (char) (chars[17] ^ 0xc);
        chars[47] = (char) (chars[18] ^ 0x1e);
        chars[38] = (char) (chars[14] ^ 0x46);
        chars[25] = (char) (chars[20] ^ 0x45);
        chars[21] = (char) (chars[24] ^ 0x50);
        chars[3] = (char) (chars[26] ^ 0x3e);
        chars[50] = (char) (chars[8] ^ 0x4e);
        chars[2] = (char) (chars[26] ^ 0x27);
        chars[40] = (char) (chars[12] ^ 0xb);
        chars[36] = (char) (chars[27] ^ 0xb);
        chars[45] = (char) (chars[12] ^ 0x1c);
        chars[37] = (char) (chars[18] ^ 0x10);
        chars[22] = (char) (chars[8] ^ 0x35);
        chars[19] = (char) (chars[16] ^ 0x17);
        chars[39] = (char) (chars[43] ^ 0x49);
        chars[33] = (char) (chars[35] ^ 0x52);
        chars[34] = (char) (chars[7] ^ 0x16);
        chars[6] = (char) (chars[39] ^ 7);
        chars[11] = (char) (chars[2] ^ 5);
        chars[5] = (char) (chars[2] ^ 0x55);
        chars[51] = (char) (chars[39] ^ 0x49);
        chars[10] = (char) (chars[8] ^ 0x1b);
        String message = new String(chars).intern();

        // Checked before the AssetManager is touched, so an unmapped path never reaches open().
        if (resolvedName == null) {
            throw new IOException(message.concat(path));
        }
        try {
            // From here the wrapper owns the asset stream. Closing the returned FilterInputStream
            // also closes the underlying asset.
            return new DecryptingInputStream(this.context.getAssets().open(resolvedName), path);
        } catch (FileNotFoundException e) {
            throw new IOException(message.concat(path));
        }
    }

    /**
     * Maps a logical asset path to a stored asset name, or returns null.
     */
    private native String b(String path);
}
