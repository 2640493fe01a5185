package app.core;

import android.content.Context;
import android.os.Looper;

/**
 * A Play services API client that sends calls: the ApiHolder of one API plus the settings its
 * calls run with (the mapper that turns a failed status into the task's exception, and the looper
 * results are delivered on).
 */
public abstract class ApiClient2<O extends ApiRegistration.ApiOptions> extends ApiHolder<O> {
    /** The status-to-exception mapper of the settings; every call of this client reports through it. */
    public final AppUtils2 feature;
    public final Looper looper;

    protected ApiClient2(Context context, ApiRegistration<O> api, O options, Settings settings) {
        super(context, api, options, null);
        Checks2.checkNotNullWithMessage(settings, "Settings must not be null; use Settings.DEFAULT instead.");
        this.feature = settings.mapper;
        this.looper = settings.looper;
    }

    /** The mapper and looper a client's calls run with. */
    public static final class Settings {
        /** The default mapper, with results delivered on the main looper. */
        public static final Settings DEFAULT = new Settings(new AppUtils2(), Looper.getMainLooper());

        public final AppUtils2 mapper;
        public final Looper looper;

        public Settings(AppUtils2 mapper, Looper looper) {
            this.mapper = mapper;
            this.looper = looper;
        }
    }
}
