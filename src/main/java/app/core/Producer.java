package app.core;

import kotlin.jvm.functions.Function0;

/**
 * A function without arguments that produces a value; usable both as the app's ResultTask and as
 * the library's Function0 (e.g. the producers of a ViewModelLazy).
 */
public interface Producer<R> extends ResultTask<R>, Function0<R> {
    @Override
    R invoke();
}
