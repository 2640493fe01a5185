package app.core;

public final class KoinTaskRunnerProvider extends we2 implements bh1 {
    public final id2 component;

    /**
     * The task itself serves as the Koin component that the session factory is looked up from.
     */
    public KoinTaskRunnerProvider(RefreshAllAccessParameterFintsKernelTask task) {
        super(0);
        this.component = task;
    }

    @Override
    public final Object invoke() {
        id2 host = component;
        return (host instanceof vd2 ? ((vd2) host).d() : host.getKoin().a.d).a(null, fj3.a(DepotSessionFactory2.class), null);
    }
}
