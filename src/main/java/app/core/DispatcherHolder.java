package app.core;

import java.io.Serializable;

public abstract class DispatcherHolder {
    public static final SerializableHolder holder = new SerializableHolder();
    public static final RandomProvider dispatcher;

    public static final class SerializableHolder extends DispatcherHolder implements Serializable {
    }

    static {
        Globals.sharedInstance.getClass();
        // A null flag selects the default dispatcher, because only a non-null value below 34 picks
        // the legacy one.
        Integer val = ReflectionLookup.ReflectedIntHolder.flagValue;
        // values below 34 select the legacy dispatcher
        dispatcher = !(val != null && val < 34) ? new RandomProvider2() : new RandomProvider3();
    }
}
