package app.core;

public final class ComponentFactory2 extends we2 implements Combiner {
    public static final ComponentFactory2 INSTANCE = new ComponentFactory2();

    public ComponentFactory2() {
        super(2);
    }

    @Override
    public final Object apply(Object obj, Object obj2) {
        Scope2 scope = (Scope2) obj;
        Request request = (Request) obj2;
        char[] cArr = new char[13];
        cArr[6] = (char) (10814 ^ 10840);
        cArr[8] = (char) (cArr[6] ^ '\u0005');
        cArr[5] = (char) (cArr[8] ^ 'G');
        cArr[9] = (char) (cArr[5] ^ 'P');
        cArr[3] = (char) (cArr[5] ^ 'M');
        cArr[2] = (char) (cArr[9] ^ '\u001c');
        cArr[12] = (char) (cArr[3] ^ '\u0010');
        cArr[0] = (char) (cArr[2] ^ 'L');
        cArr[11] = (char) (cArr[6] ^ '\u0014');
        cArr[1] = (char) (cArr[6] ^ '\u0012');
        cArr[7] = (char) (cArr[5] ^ 'E');
        cArr[4] = (char) (cArr[8] ^ '\u0010');
        cArr[10] = (char) (cArr[1] ^ '\u001b');
        Checks.requireNonNullParam(scope, new String(cArr).intern());
        char[] cArr2 = new char[2];
        cArr2[1] = (char) (12338 ^ 12358);
        cArr2[0] = (char) (cArr2[1] ^ '\u001d');
        Checks.requireNonNullParam(request, new String(cArr2).intern());
        return new AssetDetailUseCaseImpl((DepotRepository) scope.get(null, ServiceRegistry.wrap(DepotRepository.class), null), (SfmServiceClient) scope.get(null, ServiceRegistry.wrap(SfmServiceClient.class), null), (EntityStore) scope.get(null, ServiceRegistry.wrap(EntityStore.class), null));
    }
}
