package app.core;

import kotlinx.serialization.json.Json;
import de.jaldavik.sdepot.sfservice.DekaConnectClientId;
import de.jaldavik.sdepot.sfservice.MkaCertificate;

import java.util.Map;

public final class ServiceKeyResolver implements FieldLookup {
    public static final LazyImpl KEY_MAP = FintsCodec.createDefaultCodec(ServiceKeyMapFactory.INSTANCE);
    @Override
    public final String resolve(FieldKey key, String string) {
        char[] chars = new char[7] ;
        chars[4] = (char) ('\u7C5C' ^ '\u7C29');
        chars[0] = (char) (chars[4] ^ '\u0011');
        chars[3] = (char) (chars[0] ^ '\u0005');
        chars[2] = (char) (chars[3] ^ '\u0007');
        chars[1] = (char) (chars[0] ^ '\u0001');
        chars[6] = (char) (chars[4] ^ '\u0001');
        chars[5] = (char) (chars[3] ^ '\r');
        Checks.requireNonNullParam(string, new String(chars).intern());
        Map map = (Map)KEY_MAP.getValue();
        String string2 = (String)map.get(key);
        if (string2 == null) {
            return string;
        }
        String string3 = this.keyService.transform(string2);
        String string4;
        switch (key.ordinal()) {
            case 33: {
                DekaConnectClientId dekaConnectClientId = (DekaConnectClientId)Json.Default.decodeFromString(DekaConnectClientId.Companion.serializer(), string3);
                string4 = dekaConnectClientId.clientId;
                break;
            }
            case 53: {
                MkaCertificate mkaCertificate = (MkaCertificate)Json.Default.decodeFromString(MkaCertificate.Companion.serializer(), string3);
                string4 = mkaCertificate.content;
                break;
            }
            case 54: {
                MkaCertificate mkaCertificate = (MkaCertificate)Json.Default.decodeFromString(MkaCertificate.Companion.serializer(), string3);
                string4 = mkaCertificate.name;
                break;
            }
            default: {
                string4 = null;
                break;
            }
        }
        if (string4 == null) {
            char[] chars2 = new char[0] ;
            string4 = new String(chars2).intern();
        }
        return string4;
    }

    public final StringTransform2 keyService;
    public ServiceKeyResolver(StringTransform2 keyService) {
        this.keyService = keyService;
        return;
    }
}
