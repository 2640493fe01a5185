package app.core;

import com.google.android.gms.internal.gtm.zzbx;

import java.util.ArrayList;
import java.util.HashSet;

/**
 * Holds lifecycle flags, all starting false, plus a set of pending items that starts empty.
 */
public final class AnalyticsTagState extends TagContainerHolder {
    public static ArrayList instances = new ArrayList();
    public boolean closed;
    public boolean initialized;
    public boolean running;
    /** Hits are built but marked as not to be reported while set; off unless switched on. */
    public boolean dryRun;
    public final HashSet pending = new HashSet();

    public AnalyticsTagState(zzbx m) {
        super(m);
    }
}
