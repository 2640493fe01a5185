/*
 * Transformer that getDepots queues for a failed depot request; it marks the SessionTracker as a
 * RESPONSE and sets the assembled error message as its name.
 */
package app.core;

public final class DepotErrorUpdater extends we2 implements Transformer {
    public final String message;

    public DepotErrorUpdater(String message) {
        super(1);
        this.message = message;
    }

    @Override
    public final Object transform(Object o) {
        SessionTracker record = (SessionTracker) o;
        record.state = ContentType2.RESPONSE;
        // Goes through setName rather than assigning the field, unlike DepotConnectUpdater.
        record.setName(message);
        return Defaults2.INSTANCE;
    }
}
