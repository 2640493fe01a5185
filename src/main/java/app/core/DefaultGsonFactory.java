package app.core;

import com.google.gson.Gson;

import app.core.we2;

public final class DefaultGsonFactory extends we2 implements ResultTask {
    public static final DefaultGsonFactory INSTANCE = new DefaultGsonFactory();

    public DefaultGsonFactory() {
        super(0);
    }

    @Override
    public final Object invoke() {
        // Builds a default Gson on each call and serves as the lazy initializer.
        return new Gson();
    }
}
