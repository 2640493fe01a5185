/*
 * Reads a named asset through the Application that the provider returns and gives back its
 * contents as a String. The stream is copied into an in-memory buffer and closed even when copying
 * fails. The bytes are then decoded with Charsets.primaryCharset. Any exception, checked ones
 * included, leaves transform unchanged and without being wrapped.
 */
package app.core;

import android.app.Application;

import app.monitor.AssetStreamOpener;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.nio.charset.Charset;

public final class TextAssetReader implements StringTransform2 {
    public final AppContextProvider provider;

    public TextAssetReader(AppContextProvider appContextProvider) {
        this.provider = appContextProvider;
    }

    @Override
    public final String transform(String file) {
        try {
            Application app = this.provider.getApplication();
            InputStream stream = new AssetStreamOpener(app).openAsset(file);
            ByteArrayOutputStream baos;
            try {
                // available() is only an estimate, so the buffer starts at 8192 bytes or more and
                // grows past that for larger assets; for example, available() of 100 gives 8192.
                int buffered = Math.max(8192, stream.available());
                baos = new ByteArrayOutputStream(buffered);
                LazyFactory.copy(stream, baos);
            } finally {
                stream.close();
            }
            byte[] bytes = baos.toByteArray();
            // Builds the name that the null check reports for the byte array.
            char[] cs = new char[20];
            cs[9] = (char) (0xffffb6a4 ^ 0xffffb6e6);
            cs[12] = (char) (cs[9] ^ 0x27);
            cs[13] = (char) (cs[9] ^ 3);
            cs[17] = (char) (cs[12] ^ 0x1c);
            cs[19] = (char) (cs[17] ^ 0x50);
            cs[8] = (char) (cs[19] ^ 0x46);
            cs[0] = (char) (cs[12] ^ 7);
            cs[18] = (char) (cs[12] ^ 0x4d);
            cs[16] = (char) (cs[13] ^ 0x20);
            cs[5] = (char) (cs[13] ^ 0x33);
            cs[3] = (char) (cs[8] ^ 9);
            cs[7] = (char) (cs[5] ^ 6);
            cs[15] = (char) (cs[16] ^ 0x13);
            cs[1] = (char) (cs[9] ^ 0x37);
            cs[14] = (char) (cs[9] ^ 0x30);
            cs[11] = (char) (cs[1] ^ 1);
            cs[6] = (char) (cs[3] ^ 0x48);
            cs[2] = (char) (cs[1] ^ 0x13);
            cs[10] = (char) (cs[7] ^ 0xd);
            cs[4] = (char) (cs[17] ^ 0x1c);
            Checks.checkNotNullNamed(bytes, new String(cs).intern());
            Charset defaultCharset = Charsets.primaryCharset;
            return new String(bytes, defaultCharset);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable without declaring checked exceptions.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the same throwable object is thrown; the
        // RuntimeException return type only lets callers write "throw sneakyThrow(...)".
        throw (T) thrown;
    }
}
