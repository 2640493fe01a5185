package app.core;

import com.google.android.gms.common.api.Status;

/**
 * A result of a Play services call: anything that can report the Status it ended with.
 */
public interface Model {

    Status getStatus();
}
