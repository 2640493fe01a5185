/*
 * A click handler that reads the owner's update date from the depot provider, formats it, and
 * passes it with a fixed label to the host's callback.
 */
package app.core;

import android.view.View;

import java.util.Date;

public final class DateClickListener implements View.OnClickListener {
    public final DepotServiceProvider source;
    public final StatusHolder host;
    public final String label;

    public DateClickListener(StatusHolder statusHolder, String str, DepotServiceProvider depotServiceProvider) {
        this.host = statusHolder;
        this.label = str;
        this.source = depotServiceProvider;
    }

    @Override
    public final void onClick(View view) {
        // Builds the parameter name used in the null-check message for host.
        char[] chars = new char[9];
        chars[6] = (char) (0x4ce8 ^ 0x4c9c);
        chars[0] = (char) (chars[6] ^ 0x50);
        chars[7] = (char) (chars[6] ^ 0x11);
        chars[3] = (char) (chars[0] ^ 0x42);
        chars[5] = (char) (chars[7] ^ 0x2c);
        chars[8] = (char) (chars[6] ^ 0x19);
        chars[4] = (char) (chars[6] ^ 0x1b);
        chars[1] = (char) (chars[3] ^ 0xf);
        chars[2] = (char) (chars[0] ^ 0x4a);
        Checks.requireNonNullParam(this.host, new String(chars).intern());
        // Both fields are checked before any use, so a null host or source fails here rather than
        // inside the callback.
        DepotServiceProvider sink = this.source;
        char[] chars2 = new char[8];
        chars2[4] = (char) (0x55e3 ^ 0x558c);
        chars2[7] = (char) (chars2[4] ^ 0xc);
        chars2[3] = (char) (chars2[4] ^ 0x23);
        chars2[0] = (char) (chars2[4] ^ 0x4b);
        chars2[1] = (char) (chars2[4] ^ 0x1a);
        chars2[2] = (char) (chars2[3] ^ 0x25);
        chars2[5] = (char) (chars2[4] ^ 8);
        chars2[6] = (char) (chars2[2] ^ 0);
        Checks.requireNonNullParam(sink, new String(chars2).intern());
        Date date = sink.owner.updatedAt;
        // A missing date is passed on as null instead of being formatted, so the callback must
        // accept a null second argument.
        String dateTestTag = date == null ? null : AppUtils2.formatDateSmart(date);
        this.host.callback.apply(this.label, dateTestTag);
    }
}
