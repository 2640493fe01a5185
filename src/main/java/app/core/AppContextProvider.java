/*
 * Gives access to the Application, its theme and formatted strings, while ContextHelper builds a
 * Context by passing the Application through the provider's own wrapContext.
 */
package app.core;

import android.app.Application;
import android.content.Context;

public interface AppContextProvider {

    Application getApplication();

    int getTheme();

    String getString2(int res, Object... args);

    /** The same as getString2. */
    default String getString(int res, Object... args) {
        return getString2(res, args);
    }

    Context wrapContext(Context context);


    final class ContextHelper {
        /**
         * Any wrapping that wrapContext applies also reaches callers of this helper.
         */
        public static Context getContext(final AppContextProvider provider) {
            return provider.wrapContext(provider.getApplication());
        }
    }
}
