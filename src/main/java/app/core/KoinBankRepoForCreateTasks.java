package app.core;

public final class KoinBankRepoForCreateTasks extends we2 implements bh1 {
    public final id2 component;

    public KoinBankRepoForCreateTasks(id2 koinComponent) {
        super(0);
        this.component = koinComponent;
    }

    @Override
    public final Object invoke() {
        id2 host = component;
        // Resolves DataSource2 from the component's own scope when it has one, otherwise through
        // getKoin().
        return (host instanceof vd2 ? ((vd2) host).d() : host.getKoin().a.d).a(null, fj3.a(DataSource2.class), null);
    }
}
