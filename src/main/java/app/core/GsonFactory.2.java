package app.core;

import com.google.gson.Gson;

import app.core.we2;

public final class GsonFactory extends we2 implements ResultTask {
    public static final GsonFactory INSTANCE = new GsonFactory();

    public GsonFactory() {
        super(0);
    }

    @Override
    public final Object invoke() {
        // Builds a default Gson on each call and serves as the lazy initializer.
        return new Gson();
    }
}
