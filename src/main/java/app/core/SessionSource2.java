/*
 * ValueMatcher2 that also exposes the ContentType it comes from.
 */
package app.core;

public interface SessionSource2 extends ValueMatcher2 {
    ContentType getSource();
}
