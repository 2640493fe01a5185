/*
 * Log entry callback that marks a SessionTracker as a response entry and sets its name to the
 * message captured at construction. getDepots builds one from the formatted HTTP error text and
 * passes it to EventBatch.track.
 */
package app.core;

/* compiled from: SBrokerDepotUpdateSetupRequest.kt */
public final class ErrorMessageBlock extends Lambda implements Transformer {
    public final String $message;

    public ErrorMessageBlock(String str) {
        super(1);
        this.$message = str;
    }

    @Override
    public final Object transform(Object p1) {
        // The cast comes before the null check, so an argument of another type throws
        // ClassCastException before requireNonNullParam runs.
        SessionTracker obj = (SessionTracker) p1;
        char[] entityId = new char[11];
        entityId[6] = (char) (0x5a8c ^ 0x5ae9);
        entityId[7] = (char) (entityId[6]^0xb);
        entityId[9] = (char) (entityId[7]^0x1c);
        entityId[8] = (char) (entityId[6]^0x11);
        entityId[5] = (char) (entityId[8]^0x50);
        entityId[2] = (char) (entityId[8]^0x1c);
        entityId[3] = (char) (entityId[5]^0x4d);
        entityId[1] = (char) (entityId[6]^0x11);
        entityId[10] = (char) (entityId[9]^0xb);
        entityId[0] = (char) (entityId[7]^0x4a);
        entityId[4] = (char) (entityId[0]^0x57);

        Checks.requireNonNullParam(obj, new String(entityId).intern());
        obj.state = ContentType2.RESPONSE;
        obj.setName($message);

        return Defaults2.INSTANCE;
    }
}
