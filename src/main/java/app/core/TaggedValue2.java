/*
 * Pairs a payload with an int kind that decides how toString renders it; only kind 2 has a custom
 * form.
 */
package app.core;

import app.monitor.Bootstrap;

import java.util.LinkedHashSet;

public final class TaggedValue2 {

    public final Object payload;

    public final int kind;


    /**
     * Default kind is 3, with an empty insertion-ordered LinkedHashSet as payload.
     */
    public TaggedValue2() {
        kind = 3;
        payload = new LinkedHashSet<>();
    }

    public TaggedValue2(Object payload, int variant) {
        super();
        this.kind = variant;
        this.payload = payload;
    }

    @Override
    public String toString() {

        switch (this.kind) {
            case 0:
            case 1:
            default:
                return super.toString();
            case 2:
                // For kind 2 the payload must be a String, or the cast throws; the result is one
                // leading char, the payload, then '>'.
                StringBuilder sb = new StringBuilder();

                char[] tmpSChar = {(char) (0xfffff6fc ^ 0xfffff6c0)};
                String tmpStr =
                        new String(tmpSChar).intern();

                sb.append(tmpStr);
                String tagValue = (String) this.payload;

                sb.append(tagValue);
                
                sb.append('>');

                return sb.toString();
        }
    }

    static {

        // Runs once, when the class is first initialized.
        Bootstrap.ensureInitialized();
    }



}
