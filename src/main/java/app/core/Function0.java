package app.core;

/**
 * A function without arguments; the same type as Kotlin's Function0 and the app's ResultTask.
 */
public interface Function0<R> extends kotlin.jvm.functions.Function0<R>, ResultTask<R> {
}
