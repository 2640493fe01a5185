/*
 * Exchange consumer that validates its context on construction and supplies its serialization
 * format from a lazily held Json value.
 */
package com.jaldavik.mobile.android.core.exchange;

import android.content.Context;

import app.core.BaseExchangeConsumer;
import app.core.Checks;
import app.core.LazyImpl;
import kotlinx.serialization.json.Json;
import app.core.ExchangeDefaults;
import app.core.Lazies;

public final class ExchangeConsumer extends BaseExchangeConsumer {
    /**
     * Holder built by Lazies from the default format initializer; getFormat reads it through
     * getValue.
     */
    public final LazyImpl<Json> config = Lazies.create(ExchangeDefaults.FORMAT_INITIALIZER);

    public ExchangeConsumer(Context context, String init_vector) {
        super(context, init_vector);
        // The parameter name for the null check is assembled from XOR'd character codes, filled
        // out of order because later slots derive from earlier ones.
        char[] buffer = new char[7];
        buffer[1] = (char) (0x5fa7 ^ 0x5fc8);
        buffer[4] = (char) (buffer[1] ^ 0xa);
        buffer[5] = (char) (buffer[1] ^ 0x17);
        buffer[2] = (char) (buffer[5] ^ 0x16);
        buffer[6] = (char) (buffer[1] ^ 0x1b);
        buffer[3] = (char) (buffer[6] ^ 0);
        buffer[0] = (char) (buffer[4] ^ 6);
        // Runs after super, so the superclass constructor receives the context before this check.
        Checks.requireNonNullParam(context, new String(buffer).intern());
    }

    @Override
    public final Json getFormat() {
        return config.getValue();
    }
}
