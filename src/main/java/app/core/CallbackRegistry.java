/*
 * Holds two static, insertion-ordered raw maps that are created once when the class loads.
 */
package app.core;

import java.util.LinkedHashMap;

public final class CallbackRegistry {

    public static final LinkedHashMap byName;
    public static final LinkedHashMap byId;

    static {
        byName = new LinkedHashMap();
        byId = new LinkedHashMap();
    }

}
