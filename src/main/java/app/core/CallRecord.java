package app.core;

import java.util.Map;

/**
 * A request the web view is about to load: its headers, URL and HTTP method, handed to the URL
 * filters.
 */
public final class CallRecord {
    public final Map<String, String> params;
    /** The URL. */
    public final String name;
    public final String method;

    public CallRecord(Map<String, String> params, String name, String method) {
        this.params = params;
        this.name = name;
        this.method = method;
    }
}
