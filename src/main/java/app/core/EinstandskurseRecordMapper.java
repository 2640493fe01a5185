/*
 * Callback that takes a SessionTracker and fills it from the held EinstandskurseResponse. It sets
 * the state to RESPONSE, the name to a pretty-printed form of the response and the config to
 * SUCCESS, then returns the shared Defaults2 value.
 */
package app.core;

import de.jaldavik.libsfservices.deka.einstandskurse.model.EinstandskurseResponse;

public final class EinstandskurseRecordMapper extends Lambda implements Transformer {
    public final EinstandskurseResponse response;

    public EinstandskurseRecordMapper(EinstandskurseResponse einstandskurseResponse) {
        super(1);
        this.response = einstandskurseResponse;
    }

    @Override
    public final Object transform(Object obj) {
        // Any argument that is not a SessionTracker fails here with a ClassCastException before
        // any field is written.
        SessionTracker sessionTracker = (SessionTracker) obj;
        sessionTracker.state = ContentType2.RESPONSE;
        // The false flag is passed through to FintsCodec.prettyPrint unchanged.
        sessionTracker.name = FintsCodec.prettyPrint(this.response, false);
        sessionTracker.config = AccountType.SUCCESS;
        return Defaults2.INSTANCE;
    }
}
