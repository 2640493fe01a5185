package app.core;

import java.util.HashMap;

/**
 * The container's extensions, by name; each one is told when the container closes.
 */
public final class EmojiEditHelper {
    public final ResourceRegistry registry;
    public final HashMap<String, CloseListener> delegate = new HashMap<>();

    public EmojiEditHelper(ResourceRegistry registry) {
        this.registry = registry;
    }
}
