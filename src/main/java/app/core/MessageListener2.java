package app.core;

/**
 * Receives a text message, e.g. the depot state that DepotDetailBinding hands the depot's total
 * when help is asked for.
 */
public interface MessageListener2 {
    void onMessage(String message);
}
