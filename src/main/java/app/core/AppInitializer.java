/*
 * Declares a component that lists the initializer classes it depends on and builds its value from
 * an Android Context.
 */
package app.core;

import android.content.Context;

import java.util.List;

public interface AppInitializer<T> {
    List<Class<? extends AppInitializer<?>>> dependencies();

    T create(Context context);
}
