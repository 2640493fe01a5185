/*
 * Handles a click by reading the creation date from the provider's owner and passing it,
 * formatted, to the holder's callback under this listener's key. All three fields are set once in
 * the constructor and then read on every click.
 */
package app.core;

import android.view.View;

import java.util.Date;

public final class DateStampClickListener implements View.OnClickListener {
    public final String key;
    public final DepotServiceProvider context;
    public final StatusHolder target;

    /**
     * The parameters come in a different order from the fields: target first, then key, then the
     * provider.
     */
    public DateStampClickListener(StatusHolder target, String key, DepotServiceProvider assetDetailContext) {
        this.target = target;
        this.key = key;
        this.context = assetDetailContext;
    }

    @Override
    public final void onClick(View view) {
        StatusHolder statusHolder = this.target;
        // Builds the label for the null check one char at a time. Each slot comes from an XOR on a
        // constant or on a slot set earlier, so the order of these lines matters.
        char[] targetParam = new char[9];
        targetParam[6] = (char) (0x65bd ^ 0x65c9);
        targetParam[7] = (char) (targetParam[6] ^ 0x11);
        targetParam[8] = (char) (targetParam[7] ^ 8);
        targetParam[2] = (char) (targetParam[6] ^ 0x1a);
        targetParam[0] = (char) (targetParam[8] ^ 0x49);
        targetParam[4] = (char) (targetParam[6] ^ 0x1b);
        targetParam[5] = (char) (targetParam[4] ^ 0x26);
        targetParam[3] = (char) (targetParam[0] ^ 0x42);
        targetParam[1] = (char) (targetParam[7] ^ 0xc);
        Checks.requireNonNullParam(statusHolder, new String(targetParam).intern());
        DepotServiceProvider assetDetailContext = this.context;
        char[] contextParam = new char[8];
        contextParam[4] = (char) (0x197c ^ 0x1913);
        contextParam[6] = (char) (contextParam[4] ^ 6);
        contextParam[0] = (char) (contextParam[4] ^ 0x4b);
        contextParam[2] = (char) (contextParam[4] ^ 6);
        contextParam[7] = (char) (contextParam[4] ^ 0xc);
        contextParam[5] = (char) (contextParam[0] ^ 0x43);
        contextParam[1] = (char) (contextParam[5] ^ 0x12);
        contextParam[3] = (char) (contextParam[5] ^ 0x2b);
        Checks.requireNonNullParam(assetDetailContext, new String(contextParam).intern());
        // A null createdAt is never formatted. In that case the callback receives null for the key
        // instead of a string.
        Date date = assetDetailContext.owner.createdAt;
        statusHolder.callback.apply(this.key, date != null ? AppUtils2.formatDateSmart(date) : null);
    }
}
