/*
 * A two-string callback that forwards both strings, together with the stored Invoice, to onDetails
 * of the EventSink2 returned by quoteLookup.getValue(). Only the first string is null-checked; the
 * second is passed on as it is, null included. The callback returns Defaults2.INSTANCE.
 */
package app.core;

public final class StringActionHandler extends we2 implements Combiner {

    public final DependencyHolder holder;

    public final Invoice invoice;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        String str = (String) obj;
        String str2 = (String) obj2;
        char[] cArr = new char[12];
        cArr[9] = (char) (-8757 ^ -8775);
        cArr[8] = (char) (cArr[9] ^ 7);
        cArr[2] = (char) (cArr[9] ^ 6);
        cArr[7] = (char) (cArr[9] ^ 29);
        cArr[11] = (char) (cArr[9] ^ 23);
        cArr[3] = (char) (cArr[8] ^ 0);
        cArr[10] = (char) (cArr[2] ^ 7);
        cArr[4] = (char) (cArr[7] ^ 14);
        cArr[1] = (char) (cArr[2] ^ 23);
        cArr[6] = (char) (cArr[4] ^ 34);
        cArr[0] = (char) (cArr[4] ^ 0);
        cArr[5] = (char) (cArr[8] ^ 25);
        Checks.requireNonNullParam(str, new String(cArr).intern());
        ((EventSink2) this.holder.quoteLookup.getValue()).onDetails(this.invoice, str, str2);
        return Defaults2.INSTANCE;
    }

    public StringActionHandler(DependencyHolder dependencyHolder, Invoice invoice) {
        super(2);
        this.holder = dependencyHolder;
        this.invoice = invoice;
    }
}
