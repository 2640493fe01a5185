package app.core;

/**
 * Gives access to the pq4 store; this is the interface's only member.
 */
public interface StateProvider {
    pq4 getStore();
}
