package app.core;

/**
 * A unit of work run inside the pack store's transaction; its result is handed back to the caller
 * of the transaction.
 */
public interface Task2 {
    Object execute();
}
