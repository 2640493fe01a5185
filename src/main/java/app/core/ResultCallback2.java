/*
 * An abstract callback whose single method takes a plain Object rather than the type parameter I.
 */
package app.core;

import android.annotation.SuppressLint;

public abstract class ResultCallback2<I> {

    public abstract void onResult(@SuppressLint("UnknownNullness") final Object input);
}
