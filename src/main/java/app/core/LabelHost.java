package app.core;

import de.jaldavik.sdepot.launch.DepotApplication;

import java.io.IOException;
import java.io.InputStream;
import java.util.EnumMap;
import java.util.Map;
import java.util.Properties;

/**
 * The environment's service configuration: the URL of each field key, read once from the app's
 * environment.properties asset (keys are FieldKey names).
 */
public final class LabelHost implements Resolver {
    public final Map<FieldKey, String> mappings = new EnumMap<>(FieldKey.class);

    public LabelHost() {
        Properties properties = new Properties();
        try (InputStream in = DepotApplication.appContext.getAssets().open("environment.properties")) {
            properties.load(in);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        for (String name : properties.stringPropertyNames()) {
            mappings.put(FieldKey.valueOf(name), properties.getProperty(name));
        }
    }

    @Override
    public final String resolve(FieldKey key, String fallback) {
        return mappings.getOrDefault(key, fallback);
    }

    @Override
    public final Map<FieldKey, String> getMappings() {
        return mappings;
    }
}
