package app.core;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * A compiled regular expression; match finds its first occurrence, matchEntire matches the whole
 * input. Both give null when there is no match.
 */
public final class RegexPattern {
    public final Pattern nativePattern;

    public RegexPattern(String pattern) {
        this.nativePattern = Pattern.compile(pattern);
    }

    public static RegexMatchHolder match(RegexPattern regex, CharSequence input) {
        Matcher matcher = regex.nativePattern.matcher(input);
        return matcher.find() ? new RegexMatchHolder(matcher, input.toString()) : null;
    }

    public static RegexMatchHolder matchEntire(RegexPattern regex, CharSequence input) {
        Matcher matcher = regex.nativePattern.matcher(input);
        return matcher.matches() ? new RegexMatchHolder(matcher, input.toString()) : null;
    }
}
