/*
 * Zero-argument callback that picks a key from a cached response's headers, pairs it with the
 * response config in a NamedRef, and delivers it to the Transformer wrapped in Either.Right.
 */
package app.core;

import java.util.List;
import java.util.Map;
import java.util.Set;

public final class ResponseKeyLambda extends LambdaBase implements ResultTask {
    public final CacheKey response;
    public final String fallbackKey;
    public final Transformer callback;

    public ResponseKeyLambda(CacheKey response, String fallbackKey, Transformer callback) {
        super(0);
        this.response = response;
        this.fallbackKey = fallbackKey;
        this.callback = callback;
    }

    @Override
    public final Object invoke() {
        CacheKey response = this.response;
        Map<String, List<String>> map = response.headers;
        Set<Map.Entry<String, List<String>>> entries;
        // isEmpty is true only for a present but empty map; a null map is caught by the next null
        // check, and both lead to fallbackKey.
        boolean isEmpty = map != null && (entries = map.entrySet()) != null && entries.size() == 0;
        Map<String, List<String>> headers;
        Set<Map.Entry<String, List<String>>> headerEntries;
        Map.Entry entry;
        String key;
        // the first header name is the key, the fallback is used when there is none
        if (isEmpty || (headers = response.headers) == null || (headerEntries = headers.entrySet()) == null
                || (entry = (Map.Entry) ListUtils.first(headerEntries)) == null
                || (key = (String) entry.getKey()) == null) {
            key = this.fallbackKey;
        }
        // With two header names the key is whichever the entry set yields first, so map iteration
        // order decides.
        NamedRef data = new NamedRef(response.config, key);
        this.callback.transform(new Either.Right(data));
        return Defaults2.INSTANCE;
    }
}
