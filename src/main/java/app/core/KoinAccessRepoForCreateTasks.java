package app.core;

public final class KoinAccessRepoForCreateTasks extends we2 implements bh1 {
    public final id2 component;

    public KoinAccessRepoForCreateTasks(id2 koinComponent) {
        super(0);
        this.component = koinComponent;
    }

    @Override
    public final Object invoke() {
        id2 host = component;
        // Resolves DepotRepository from the component's own scope when it has one, otherwise
        // through getKoin().
        return (host instanceof vd2 ? ((vd2) host).d() : host.getKoin().a.d).a(null, fj3.a(DepotRepository.class), null);
    }
}
