/*
 * Adds a protocol entry that holds the depot response body as text; getDepots tracks it after the
 * depots are saved.
 */
package app.core;

import de.jaldavik.libsfservices.bevestor.model.DepotResponseBevestor;

import java.util.List;

/* Adds the body of the depot response to the setup protocol. */
public final class SetupResultBlock extends Lambda implements Transformer {
    /**
     * Kept until transform runs. Only its body is read.
     */
    public final ApiResponse<List<DepotResponseBevestor>> response;

    public SetupResultBlock(final ApiResponse<List<DepotResponseBevestor>> apiResponse) {
        super(1);
        this.response = apiResponse;
    }

    /**
     * Casts the argument to SessionTracker and null-checks it with a built message before writing
     * anything.
     */
    @Override
    public final Object transform(Object obj) {
        final SessionTracker sessionTracker = (SessionTracker) obj;
        char[] chars = new char[11];
        chars[10] = (char) (0xffff8ee9 ^ 0xffff8e90);
        chars[9] = (char) (chars[10] ^ 0xb);
        chars[0] = (char) (chars[9] ^ 0x56);
        chars[8] = (char) (chars[0] ^ 0x50);
        chars[4] = (char) (chars[8] ^ 0x7);
        chars[2] = (char) (chars[0] ^ 0x4c);
        chars[7] = (char) (chars[2] ^ 0x6);
        chars[6] = (char) (chars[9] ^ 0x17);
        chars[5] = (char) (chars[7] ^ 0x4a);
        chars[3] = (char) (chars[5] ^ 0x4d);
        chars[1] = (char) (chars[10] ^ 0xd);
        Checks.requireNonNullParam(sessionTracker, new String(chars).intern());
        // Uses ContentType2.RESPONSE like the error block, unlike the TEXT info block in getDepots.
        sessionTracker.state = ContentType2.RESPONSE;
        // String.valueOf prints a null body as the text null instead of failing.
        sessionTracker.name = String.valueOf((Object) this.response.body);
        // Returns the shared Defaults2 instance as the transform result.
        return Defaults2.INSTANCE;
    }
}
