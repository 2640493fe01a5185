package app.core;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.HashSet;
import java.util.NoSuchElementException;
import java.util.Set;

/**
 * The portfolio banners (disrupters) by name: a banner is held until the user removes it; the
 * removed names are kept in the app's preferences, so a removed banner stays away after a restart.
 * The portfolio shows only held banners (FilterResultFunction); opening one hands it to the
 * banner pager off the main thread (TradingWebViewLogin).
 */
public final class DisrupterStore implements KeyValueStore {
    static final String PREFERENCES = "portfolio_banners";
    static final String REMOVED = "removed";

    public final SharedPreferences preferences;
    public final DualServiceProvider scheduler;

    public DisrupterStore(SharedPreferences preferences, DualServiceProvider scheduler) {
        this.preferences = preferences;
        this.scheduler = scheduler;
    }

    @Override
    public boolean contains(String key) {
        return !preferences.getStringSet(REMOVED, new HashSet<>()).contains(key);
    }

    /** Looks the banner up on the scheduler; a removed banner comes back as a Left. */
    @Override
    public ChipSelectionState open(DisrupterInfo item, ConnectResultHandler onResult) {
        final class OpenTask extends Lambda implements ResultTask {
            OpenTask() {
                super(0);
            }

            @Override
            public Object invoke() {
                return contains(item.name) ? new Either.Right<>(item) : new Either.Left<>(new NoSuchElementException(item.name));
            }
        }
        return AsyncExtensionsKt.run(new OpenTask(), scheduler, onResult);
    }

    @Override
    public void remove(String key) {
        Set<String> removed = new HashSet<>(preferences.getStringSet(REMOVED, new HashSet<>()));
        removed.add(key);
        preferences.edit().putStringSet(REMOVED, removed).apply();
    }

    /** The registry's factory: one store over the application's preferences. */
    public static final class Factory extends LambdaBase implements rh1 {
        public static final Factory INSTANCE = new Factory();

        public Factory() {
            super(2);
        }

        @Override
        public final Object g(Object obj, Object obj2) {
            Scope2 scope = (Scope2) obj;
            AppContextProvider context = (AppContextProvider) scope.get(null, ServiceRegistry.wrap(AppContextProvider.class), null);
            return new DisrupterStore(context.getApplication().getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE),
                    (DualServiceProvider) scope.get(null, ServiceRegistry.wrap(DualServiceProvider.class), null));
        }
    }
}
