package app.core;

import android.net.Uri;

/**
 * A consumer of the tag manager component registry, addressed by its content uri: the registry
 * hands itself to dump when that uri is requested.
 */
public interface UriSource {
    Uri getContentUri();

    void dump(ComponentRegistry registry);
}
