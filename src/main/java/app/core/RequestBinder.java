/*
 * Pushes a resolved outcome into a display sink while the object is being constructed. The
 * constructor checks its three arguments, keeps the converter and sink, and has the converter turn
 * the outcome into a triple. It then picks the sink calls from the outcome's variant. A Full
 * outcome shows its label as the actual course, while a Minimal or Partial one shows its label as
 * the total value; both then show the triple and set the actual flag.
 */
package app.core;

public final class RequestBinder extends StateHolder {
    public final SettingsResolver converter;
    public final ProtocolStateSource sink;

    public RequestBinder(Outcome3 outcome3, SettingsResolver converter, ProtocolStateSource sink) {
        char[] cArr = new char[8];
        cArr[2] = 2449 ^ 2548;
        cArr[3] = (char) (18 ^ cArr[2]);
        cArr[1] = (char) (12 ^ cArr[2]);
        cArr[7] = (char) (12 ^ cArr[1]);
        cArr[4] = (char) (40 ^ cArr[2]);
        cArr[6] = (char) (41 ^ cArr[4]);
        cArr[0] = (char) (19 ^ cArr[2]);
        cArr[5] = (char) (24 ^ cArr[3]);
        // Each parameter name given to the null check is interned from characters computed at
        // runtime, and a null argument is rejected before any field is set.
        Checks.requireNonNullParam(outcome3, new String(cArr).intern());
        char[] cArr2 = new char[7];
        cArr2[0] = 16717 ^ 16696;
        cArr2[5] = (char) (6 ^ cArr2[0]);
        cArr2[6] = (char) (16 ^ cArr2[0]);
        cArr2[4] = (char) (4 ^ cArr2[6]);
        cArr2[3] = (char) (54 ^ cArr2[0]);
        cArr2[2] = (char) (4 ^ cArr2[4]);
        cArr2[1] = (char) (22 ^ cArr2[2]);
        Checks.requireNonNullParam(converter, new String(cArr2).intern());
        char[] cArr3 = new char[4];
        cArr3[0] = 28084 ^ 28098;
        cArr3[2] = (char) (19 ^ cArr3[0]);
        cArr3[1] = (char) (12 ^ cArr3[2]);
        cArr3[3] = (char) (18 ^ cArr3[2]);
        Checks.requireNonNullParam(sink, new String(cArr3).intern());
        this.converter = converter;
        this.sink = sink;
        // Resolution runs before the variant is inspected, so the converter is consulted even for
        // an outcome of another variant, which returns without calling the sink.
        StringTriple2 triple = converter.resolve(outcome3);
        if (outcome3 instanceof Outcome3.Full) {
            sink.showActualCourse(((Outcome3.Full) outcome3).label);
            sink.showItem(triple);
            sink.setActual(true);
            return;
        }
        String str;
        if (outcome3 instanceof Outcome3.Minimal) {
            str = ((Outcome3.Minimal) outcome3).label;
        } else if (!(outcome3 instanceof Outcome3.Partial)) {
            return;
        } else {
            str = ((Outcome3.Partial) outcome3).label;
        }
        sink.showTotalValue(str);
        sink.showItem(triple);
        sink.setActual(false);
    }
}
