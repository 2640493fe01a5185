package app.core;

/**
 * Joins a base URL and a path so that exactly one slash separates them.
 */
public final class UrlPaths {

    private UrlPaths() {
    }

    /** For example "https://host/api/" + "/v1/items" and "https://host/api" + "v1/items" both give "https://host/api/v1/items". */
    public static String append(String baseUrl, String path) {
        if (path.isEmpty()) {
            return baseUrl;
        }
        boolean baseSlash = baseUrl.endsWith("/");
        boolean pathSlash = path.startsWith("/");
        if (baseSlash && pathSlash) {
            return baseUrl + path.substring(1);
        }
        if (baseSlash || pathSlash) {
            return baseUrl + path;
        }
        return baseUrl + "/" + path;
    }
}
