package app.core;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

/**
 * Converter factory that writes request bodies and reads response bodies as JSON with Gson.
 */
public final class DefaultProtocols extends Converter.Factory {
    public final Gson gson;

    public DefaultProtocols(Gson gson) {
        this.gson = gson;
    }

    /**
     * A factory with a default Gson instance.
     */
    public static DefaultProtocols create() {
        return new DefaultProtocols(new Gson());
    }

    @Override
    public final Converter converterFor(Type type) {
        TypeAdapter<?> adapter = gson.getAdapter(com.google.gson.reflect.TypeToken.get(type));
        return new GsonRequestBodyConverter<>(gson, adapter);
    }

    @Override
    public final Converter<ResponseBody, ?> converterForAnnotated(Type type, Annotation[] annotations, ApiClient client) {
        TypeAdapter<?> adapter = gson.getAdapter(com.google.gson.reflect.TypeToken.get(type));
        return new GsonResponseConverter<>(gson, adapter);
    }
}
