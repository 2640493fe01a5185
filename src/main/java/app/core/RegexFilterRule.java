/*
 * Presents a stored string, long and source as a response body: the string is parsed as its media
 * type, the long is reported as its length, and the source is returned unchanged.
 */
package app.core;

import java.util.regex.Pattern;

public final class RegexFilterRule extends ResponseBody {
    public final String pattern;
    public final long timestamp;
    public final BufferedSource2 target;

    public RegexFilterRule(String pattern, long timestamp, BufferedSource2 source) {
        super();
        this.pattern = pattern;
        this.timestamp = timestamp;
        this.target = source;
    }

    @Override
    public MediaType contentType() {
        String typeString;
        MediaType mediaType;
        typeString = this.pattern;
        // A null pattern yields a null content type rather than a parse attempt.
        if (this.pattern == null) {
            mediaType = null;
        } else {
            Pattern typePattern = MediaType.PATTERN;
            mediaType = MediaType.Companion.parse(typeString);
        }
        return mediaType;
    }

    @Override
    public long contentLength() {
        return this.timestamp;
    }

    @Override
    public BufferedSource2 source() {
        return this.target;
    }
}
