package app.core;

import kotlinx.serialization.json.Json;
import kotlinx.serialization.json.JsonKt;

/**
 * Defaults of the exchange with the partner app.
 */
public final class ExchangeDefaults {
    /**
     * Builds the JSON format of the exchange messages: the default format, tolerant of keys a newer
     * partner app adds.
     */
    public static final ResultTask<Json> FORMAT_INITIALIZER = new FormatInitializer();

    private ExchangeDefaults() {
    }

    static final class FormatInitializer extends Lambda<Json> implements ResultTask<Json> {
        FormatInitializer() {
            super(0);
        }

        @Override
        public final Json invoke() {
            return JsonKt.Json(Json.Default, MarkCompleteAction.INSTANCE);
        }
    }
}
