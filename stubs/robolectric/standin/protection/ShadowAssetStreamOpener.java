package standin.protection;

import java.util.Map;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * A stand-in for the native app-protection library (Robolectric shadow): maps a protected asset's
 * path to its plain data file under stubs/assets/protection. Paths that ServiceKeyResolver asks
 * for by key get the file named after the key; any other path gets the service URLs.
 */
@Implements(className = "app.monitor.AssetStreamOpener")
public class ShadowAssetStreamOpener {
    @Implementation
    protected String b(String path) throws ReflectiveOperationException {
        Object keys = Class.forName("app.core.ServiceKeyResolver").getField("KEY_MAP").get(null);
        Map<?, ?> names = (Map<?, ?>) keys.getClass().getMethod("getValue").invoke(keys);
        for (Map.Entry<?, ?> entry : names.entrySet()) {
            if (path.equals(entry.getValue())) {
                return "protection/" + ((Enum<?>) entry.getKey()).name() + ".properties";
            }
        }
        return "protection/service-urls.properties";
    }
}
