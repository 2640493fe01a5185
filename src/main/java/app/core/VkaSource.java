package app.core;

import com.jaldavik.mobile.android.core.vka.dao.VkaData;

import app.monitor.Bootstrap;

/**
 * Supplies VkaData and computes start and end values from given coordinates.
 */
public interface VkaSource {

    // Runs the bootstrap check when the interface is initialized.
    boolean begin$ = begin$();

    static boolean begin$() {
        Bootstrap.ensureInitialized();
        return true;
    }

    void reset();

    long computeStart(VkaData coordinates);

    long computeEnd(VkaData coordinates);

    VkaData get();
}
