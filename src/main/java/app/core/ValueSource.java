/*
 * A contract for any type that can hand out an AuthorizedSender through getSource.
 */
package app.core;

public interface ValueSource {
    AuthorizedSender getSource();
}
