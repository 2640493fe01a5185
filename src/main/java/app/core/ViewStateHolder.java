/*
 * Pairs a fixed int code with a saved Bundle and a NavArgs3 target, both null until set.
 */
package app.core;

import android.os.Bundle;

public final class ViewStateHolder {

    public final int code;
    public Bundle savedState;
    public NavArgs3 target;

    public ViewStateHolder(int i) {
        this.code = i;
        this.target = null;
        this.savedState = null;
    }
}
