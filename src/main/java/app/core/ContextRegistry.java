/*
 * Holds a volatile Context and a copy-on-write listener set for shared use across threads.
 */
package app.core;

import android.content.Context;

import java.util.concurrent.CopyOnWriteArraySet;

public final class ContextRegistry {

    public volatile Context context;
    public final CopyOnWriteArraySet listeners = new CopyOnWriteArraySet();

}
