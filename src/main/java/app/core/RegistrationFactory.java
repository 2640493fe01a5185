/*
 * Factory lambda that builds a ModelPair from a DataSource2 and a DepotRepository. The repository
 * is resolved from the scope using a 13-char key, a 2-char qualifier and the incoming request. The
 * data source is fetched directly from the scope by class.
 */
package app.core;

public final class RegistrationFactory extends LambdaBase implements Combiner {
    public static final RegistrationFactory INSTANCE = new RegistrationFactory();

    @Override
    public final Object apply(Object obj, Object obj2) {
        Scope2 receiver$0 = (Scope2) obj;
        Request it = (Request) obj2;
        // Seeded at index 11, with each later slot XORed from one already set, so the assignment
        // order must be kept.
        char[] cArr = new char[13];
        cArr[11] = (char) (0xffffce64 ^ 0xffffce16);
        cArr[10] = (char) (cArr[11] ^ 0x1d);
        cArr[1] = (char) (cArr[11] ^ 6);
        cArr[2] = (char) (cArr[1] ^ 0x1c);
        cArr[4] = (char) (cArr[10] ^ 0x1c);
        cArr[12] = (char) (cArr[2] ^ 0x11);
        cArr[6] = (char) (cArr[12] ^ 0x1f);
        cArr[0] = (char) (cArr[12] ^ 0x5d);
        cArr[3] = (char) (cArr[6] ^ 0xf);
        cArr[5] = (char) (cArr[3] ^ 0x4d);
        cArr[8] = (char) (cArr[1] ^ 0x17);
        cArr[9] = (char) (cArr[0] ^ 0x50);
        cArr[7] = (char) (cArr[8] ^ 2);
        String key = new String(cArr).intern();
        char[] cArr2 = new char[2];
        cArr2[1] = (char) (0x5ea9 ^ 0x5edd);
        cArr2[0] = (char) (cArr2[1] ^ 0x1d);
        // The two trailing nulls leave the optional resolveService arguments unset; the result is
        // cast to DepotRepository.
        DepotRepository repository = (DepotRepository) ViewUtils2.resolveService(receiver$0, key, it, new String(cArr2).intern(), DepotRepository.class, null, null);
        DataSource2 provider = (DataSource2) receiver$0.get(null, ServiceRegistry.wrap(DataSource2.class), null);
        // The data source comes first and the repository second in the pair.
        return new ModelPair(provider, repository);
    }

    public RegistrationFactory() {
        // The 2 matches the two arguments apply casts.
        super(2);
    }
}
