package app.core;

import android.os.Bundle;

/**
 * How far the host of lifecycle callbacks has got: 0 not created, 1 created, 2 started,
 * 3 resumed, 4 stopped, 5 destroyed; plus the state it was created with. A callback added later
 * is replayed up to this stage.
 */
public final class LifecycleInfo {
    public int stage;
    public Bundle savedState;
}
