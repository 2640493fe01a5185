package app.monitor;

import android.app.Application;
import android.content.Context;

/**
 * Application base that hands the application to the native library as soon as its base context
 * is attached.
 */
public class AppBase extends Application {
    static {
        Bootstrap.ensureInitialized();
    }

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        Bootstrap.a(this);
    }
}
