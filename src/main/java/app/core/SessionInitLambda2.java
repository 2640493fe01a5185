/*
 * Two-argument combiner that requires a Scope2 and a Request to be non-null and then returns a
 * fresh SchemaMigration7, using neither argument beyond the checks.
 */
package app.core;

public final
class SessionInitLambda2 extends Lambda implements Combiner {
  public static final SessionInitLambda2 instance = new SessionInitLambda2();

  public SessionInitLambda2() {
    super(2);
  }

  @Override
  public final Object apply(Object obj, Object obj2) {
    // The casts throw ClassCastException for arguments of other types before any null check runs.
    Scope2 scope2 = (Scope2) obj;
    Request request = (Request) obj2;
    char[] cArr = new char[13];
    cArr[6] = (char)(0xffffce6b ^ 0xffffce0d);
    cArr[8] = (char)(cArr[6] ^ 5);
    cArr[4] = (char)(cArr[8] ^ 0x10);
    cArr[7] = (char)(cArr[4] ^ 0x12);
    cArr[2] = (char)(cArr[6] ^ 0xe);
    cArr[5] = (char)(cArr[7] ^ 0x45);
    cArr[9] = (char)(cArr[5] ^ 0x50);
    cArr[10] = (char)(cArr[9] ^ 0x1b);
    cArr[3] = (char)(cArr[9] ^ 0x1d);
    cArr[11] = (char)(cArr[5] ^ 0x56);
    cArr[12] = (char)(cArr[11] ^ 0xb);
    cArr[0] = (char)(cArr[7] ^ 0x45);
    cArr[1] = (char)(cArr[6] ^ 0x12);
    Checks.requireNonNullParam(scope2, new String(cArr).intern());
    char[] cArr2 = new char[2];
    cArr2[1] = (char)(0xffffe780 ^ 0xffffe7f4);
    cArr2[0] = (char)(cArr2[1] ^ 0x1d);
    Checks.requireNonNullParam(request, new String(cArr2).intern());
    // A new instance is built on every call; the shared combiner instance holds no state.
    return new SchemaMigration7();
  }
}
