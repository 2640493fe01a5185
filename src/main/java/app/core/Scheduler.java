package app.core;

import java.util.ArrayDeque;

/**
 * The pending routes of one nested navigator, shown in order once its screen is attached. Each
 * navigation gets its own queue.
 */
public final class Scheduler {
    public final ArrayDeque<FragmentRoute> pending = new ArrayDeque<>();
}
