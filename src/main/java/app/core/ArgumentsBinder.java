/*
 * Given a Fragment, checks it against null and sets its arguments to a Bundle made by BundleUtils2
 * from the held map, then returns Defaults2.INSTANCE; the map is read at call time, not at
 * construction.
 */
package app.core;

import java.util.Map;

public final class ArgumentsBinder extends Lambda implements Transformer {
    /**
     * Same map reference the constructor received, so entries added after construction still reach
     * the bundle.
     */
    public final Map<String, Object> arguments;

    public ArgumentsBinder(androidx.databinding.ObservableMap arguments) {
        super(1);
        this.arguments = arguments;
    }

    @Override
    public final Object invoke(Object object) {
        // A non-Fragment argument fails this cast with ClassCastException before any check runs.
        androidx.fragment.app.Fragment fragment = (androidx.fragment.app.Fragment) object;
        char[] paramName = new char[14];
        paramName[7] = (char) (0x755a ^ 0x7528);
        paramName[0] = (char) (paramName[7] ^ 0x13);
        paramName[6] = (char) (paramName[7] ^ 0x34);
        paramName[11] = (char) (paramName[7] ^ 0x17);
        paramName[3] = (char) (paramName[7] ^ 7);
        paramName[10] = (char) (paramName[0] ^ 0xc);
        paramName[9] = (char) (paramName[11] ^ 2);
        paramName[5] = (char) (paramName[3] ^ 0x19);
        paramName[12] = (char) (paramName[9] ^ 9);
        paramName[4] = (char) (paramName[12] ^ 0xf);
        paramName[13] = (char) (paramName[7] ^ 6);
        paramName[8] = (char) (paramName[5] ^ 0xd);
        paramName[2] = (char) (paramName[3] ^ 1);
        paramName[1] = (char) (paramName[5] ^ 0xf);
        Checks.requireNonNullParam(fragment, new String(paramName).intern());
        fragment.setArguments(BundleUtils2.toBundle(arguments));
        return Defaults2.INSTANCE;
    }
}
