/*
 * Bundles an account value, a forced flag and a SerializersModule token into one object whose
 * final fields are set once by the constructor.
 */
package app.core;

import kotlinx.serialization.modules.SerializersModule;
import org.jspecify.nullness.NullMarked;

/** Simple immutable value holder. */
@NullMarked
public final class SyncRequest {
    public final TaggedValue2 account;
    public final boolean forced;
    public final SerializersModule token;

    public SyncRequest(TaggedValue2 account, boolean forced, SerializersModule token) {
        this.account = account;
        this.forced = forced;
        this.token = token;
    }
}
