package app.core;

/**
 * Base of a client's observer set. Its nested types are the connection listeners that
 * {@link ApiRegistration.ClientBuilder#buildClientDeprecated} hands on to buildClient.
 */
public class WeakObserverSet {

    /** Told when the connection is made or suspended. */
    public interface Callback extends ItemListener {
    }

    /** Told when the connection fails. */
    public interface Listener extends ResultHandler2 {
    }
}
