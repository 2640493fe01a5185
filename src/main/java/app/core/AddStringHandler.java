/*
 * Appends each string passed to transform to the entries list of the Report given at construction,
 * after handing it to a parameter check, and returns the shared Defaults2 instance.
 */
package app.core;

public final class AddStringHandler extends BaseLambda implements Transformer {
    public final Report statusRecord;

    public AddStringHandler(Report statusRecord) {
        super(1);
        this.statusRecord = statusRecord;
    }

    @Override
    public final Object transform(Object obj) {
        String it = (String) obj;
        char[] arr = new char[2];
        arr[1] = (char)(0xffffc479 ^ 0xffffc40d);
        arr[0] = (char)(arr[1] ^ 29);
        String str = new String(arr).intern();
        Checks.requireNonNullParam(it, str);
        this.statusRecord.entries.add(it);
        return Defaults2.INSTANCE;
    }
}
