/*
 * Maps numeric ids to string keys and loads or stores Node objects.
 */
package app.core;

public interface Storage {
    String keyFor(long id);

    Node load(long id);

    void store(Node node);
}
