/*
 * Wraps one ParamTanSegmentVersionProcessParameters object and turns it into display text.
 * toString returns the parameters' name when it is non-empty, and a fixed three-character string
 * otherwise. The constructor rejects a null argument, so toString can read the field without
 * checking it first.
 */
package app.core;

import com.jaldavik.kernel.ParamTanSegmentVersionProcessParameters;

public final class TanSegmentParamHolder {

    public final ParamTanSegmentVersionProcessParameters parameters;

    @Override
    public final String toString() {
        ParamTanSegmentVersionProcessParameters mavTanRequestorClientSystemIdParameters = this.parameters;

        CharSequence processName = mavTanRequestorClientSystemIdParameters.getName();

        char[] nameLabel = new char[12];
        nameLabel[11] = (char) (0x14 ^ 0x3d);
        nameLabel[5] = (char) (nameLabel[11] ^ 0x44);
        nameLabel[0] = (char) (nameLabel[11] ^ 0x4e);
        nameLabel[6] = (char) (nameLabel[0] ^ 2);
        nameLabel[4] = (char) (nameLabel[5] ^ 0xc);
        nameLabel[10] = (char) (nameLabel[11] ^ 7);
        nameLabel[1] = (char) (nameLabel[10] ^ 0x4b);
        nameLabel[3] = (char) (nameLabel[6] ^ 0x2b);
        nameLabel[8] = (char) (nameLabel[11] ^ 7);
        nameLabel[7] = (char) (nameLabel[4] ^ 0x49);
        nameLabel[2] = (char) (nameLabel[4] ^ 0x15);
        nameLabel[9] = (char) (nameLabel[8] ^ 0);
        String nameLabelText = new String(nameLabel).intern();

        // A null name fails here under the label built just above, before its length is read.
        Checks.checkNotNullNamed(processName, nameLabelText);

        if (!(processName.length() == 0)) {
            // getName is called a second time for the return value instead of reusing processName,
            // and that result is null-checked under the same label.
            String name = mavTanRequestorClientSystemIdParameters.getName();
            Checks.checkNotNullNamed(name, nameLabelText);

            return name;
        }

        // An empty name falls back to a three-character string built by XOR, so the result is
        // never empty.
        char[] fallback = new char[3];
        fallback[0] = (char) (0xffffd0bf ^ 0xffffd09f);
        fallback[1] = (char) (fallback[0] ^ 0xd);
        fallback[2] = (char) (fallback[0] ^ 0);
        return new String(fallback).intern();
    }

    public TanSegmentParamHolder(ParamTanSegmentVersionProcessParameters tanSegmentParameters) {
        char[] paramName = new char[5];
        paramName[4] = (char) (0xffffc7d5 ^ 0xffffc7b8);
        paramName[3] = (char) (paramName[4] ^ 0xc);
        paramName[1] = (char) (paramName[4] ^ 0xc);
        paramName[2] = (char) (paramName[1] ^ 0x13);
        paramName[0] = (char) (paramName[4] ^ 0x1d);
        // Throws on null before the field is set, so every holder has a non-null parameters
        // object.
        Checks.requireNonNullParam(tanSegmentParameters, new String(paramName).intern());

        this.parameters = tanSegmentParameters;
    }
}
