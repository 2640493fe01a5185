package app.core;

import java.util.regex.Matcher;

/**
 * Holds a Matcher and the match group list built from it.
 */
public final class RegexMatchHolder {

    /**
     * An instance of java.util.regex.Matcher. 
     */
    public final Matcher matcher;

    /**
     * Null until set from outside, because the constructor stores only the matcher.
     */
    public MatchGroupList state;

    /**
     * The string argument is not stored.
     */
    public RegexMatchHolder(Matcher mr, String s) {
        matcher = mr;
    }

}
