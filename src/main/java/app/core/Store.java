/*
 * A keyed store contract whose lookup and binding methods return ImmutableLinkedMap values.
 */
package app.core;

public interface Store {

    void discard(Object obj);

    ImmutableLinkedMap find(Object key);

    int insertAt(int i, Object key, Object here);

    ImmutableLinkedMap getAll();

    ImmutableLinkedMap lookup(Object key);

    boolean contains(Object key);

    Object fetch(Object key);

    ImmutableLinkedMap bind(Object keyMaybe, Object value);
}
