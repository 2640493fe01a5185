package standin.protection;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.lang.reflect.Constructor;
import java.nio.charset.StandardCharsets;
import java.util.Properties;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.json.Json;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * A stand-in for the native app-protection library (Robolectric shadow): instead of decrypting, it
 * reads a plain data file (class, fields in serial order, their values, a port where a value
 * names one) and hands out the object as its own serializer writes it. "${port}" in a value
 * becomes the system property stubs.port, else the file's port.
 */
@Implements(className = "app.monitor.DecryptingInputStream")
public class ShadowDecryptingInputStream {
    private byte[] plain;
    private int position;

    @Implementation
    protected int a(byte[] buf, InputStream in) throws IOException, ReflectiveOperationException {
        if (plain == null) {
            plain = toJson(in);
        }
        if (position >= plain.length) {
            return -1;
        }
        int n = Math.min(buf.length, plain.length - position);
        System.arraycopy(plain, position, buf, 0, n);
        position += n;
        return n;
    }

    private static byte[] toJson(InputStream in) throws IOException, ReflectiveOperationException {
        Properties data = new Properties();
        data.load(new InputStreamReader(in, StandardCharsets.UTF_8));
        String port = System.getProperty("stubs.port", data.getProperty("port"));
        String[] fields = data.getProperty("fields").split(",");
        Object[] args = new Object[fields.length + 1];
        // every element present
        args[0] = (1 << fields.length) - 1;
        Class<?>[] types = new Class<?>[args.length];
        types[0] = int.class;
        for (int i = 0; i < fields.length; i++) {
            String value = data.getProperty(fields[i].trim());
            args[i + 1] = port == null ? value : value.replace("${port}", port);
            types[i + 1] = String.class;
        }
        Class<?> type = Class.forName(data.getProperty("class"));
        Constructor<?> constructor = type.getConstructor(types);
        Object companion = type.getField("Companion").get(null);
        KSerializer<Object> serializer = (KSerializer<Object>) companion.getClass().getMethod("serializer").invoke(companion);
        String json = Json.Default.encodeToString(serializer, constructor.newInstance(args));
        return json.getBytes(StandardCharsets.UTF_8);
    }
}
