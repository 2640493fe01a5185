/*
 * Adapts a ProbeDelegate to ServiceBase by mapping a, b, c and d onto getStatus, isActive,
 * getLevel and getCode. Each call goes straight to the delegate without caching.
 */
package app.monitor;

public class ServiceAdapter extends ServiceBase {
    final ProbeDelegate target;

    ServiceAdapter(ProbeDelegate probeDelegate) {
        this.target = probeDelegate;
    }

    @Override
    public int a() {
        return this.target.getStatus();
    }

    @Override
    public boolean b() {
        return this.target.isActive();
    }

    @Override
    public int c() {
        return this.target.getLevel();
    }

    @Override
    public int d() {
        return this.target.getCode();
    }
}
