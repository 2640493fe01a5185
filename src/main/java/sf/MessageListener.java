/*
 * Declares a single callback that receives one string message; implementations decide how it is
 * handled.
 */
package sf;

public interface MessageListener {
    void onMessage(String str);
}
