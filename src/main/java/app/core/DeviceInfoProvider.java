/*
 * Collects device and app details into a new OrderSummary on each provide() call. It reads the
 * real display size through the window manager and takes a label from the Labeled source. It
 * parses major, minor and patch numbers from a regex match and reads the manufacturer, model and
 * OS release from Build. It also compares a device-type string resource with a fixed string. The
 * service name, check messages and comparison values are assembled from XOR'd characters at
 * runtime.
 */
package app.core;

import android.content.Context;
import android.os.Build;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.WindowManager;

import com.jaldavik.mobile.android.invest.R;

public final class DeviceInfoProvider implements SourceProvider3 {

    public final Context context;
    public final Labeled labeled;

    public DeviceInfoProvider(Context ctx, Labeled labeled) {
        this.context = ctx;
        this.labeled = labeled;
    }

    /**
     * Derives five characters from one seed: chars[3] is the seed XOR a constant, cast to char so
     * only the low 16 bits remain, and each other char XORs an earlier one with a small constant.
     */
    private static char[] buildKey(int v) {
        char[] chars = new char[5];
        chars[3] = (char) (v ^ 0xffff9b54);
        chars[4] = (char) (chars[3] ^ 0x1e);
        chars[0] = (char) (chars[3] ^ 0x1f);
        chars[2] = (char) (chars[4] ^ 8);
        chars[1] = (char) (chars[2] ^ 0x16);
        return chars;
    }

    @Override
    public OrderSummary provide() {
        boolean deviceTypeMatches;
        // A fresh DisplayMetrics has zero width and height, and those zeros are reported if no
        // default display is returned.
        DisplayMetrics dm = new DisplayMetrics();
        Context context = this.context;
        char[] chars = new char[6];
        chars[1] = (char) (0xffffccbe ^ 0xffffccd7);
        chars[5] = (char) (chars[1] ^ 0x1e);
        chars[0] = (char) (chars[5] ^ 0);
        chars[4] = (char) (chars[1] ^ 6);
        chars[2] = (char) (chars[5] ^ 0x19);
        chars[3] = (char) (chars[5] ^ 0x13);
        String serviceName = new String(chars).intern();
        // getSystemService returns Object and may return null, so the result goes to
        // Checks.checkNotNullWithMessage with a built message before the WindowManager cast.
        Object wm = context.getSystemService(serviceName);
        char[] keyChars = new char[63];
        keyChars[23] = (char) (0x6972 ^ 0x691c);
        keyChars[9] = (char) (keyChars[23] ^ 1);
        keyChars[12] = (char) (keyChars[23] ^ 0xc);
        keyChars[32] = (char) (keyChars[23] ^ 0x1a);
        keyChars[21] = (char) (keyChars[9] ^ 0);
        keyChars[47] = (char) (keyChars[32] ^ 0x11);
        keyChars[14] = (char) (keyChars[21] ^ 0x4f);
        keyChars[36] = (char) (keyChars[23] ^ 0x4e);
        keyChars[60] = (char) (keyChars[14] ^ 0x47);
        keyChars[56] = (char) (keyChars[32] ^ 0x39);
        keyChars[34] = (char) (keyChars[36] ^ 0x50);
        keyChars[3] = (char) (keyChars[9] ^ 3);
        keyChars[30] = (char) (keyChars[3] ^ 0);
        keyChars[15] = (char) (keyChars[47] ^ 6);
        keyChars[39] = (char) (keyChars[15] ^ 7);
        keyChars[22] = (char) (keyChars[12] ^ 0x42);
        keyChars[31] = (char) (keyChars[23] ^ 0x4e);
        keyChars[40] = (char) (keyChars[56] ^ 0x3f);
        keyChars[50] = (char) (keyChars[32] ^ 0x23);
        keyChars[42] = (char) (keyChars[31] ^ 0x49);
        keyChars[1] = (char) (keyChars[30] ^ 0x19);
        keyChars[37] = (char) (keyChars[15] ^ 2);
        keyChars[2] = (char) (keyChars[31] ^ 0x4c);
        keyChars[26] = (char) (keyChars[34] ^ 0x5d);
        keyChars[48] = (char) (keyChars[34] ^ 7);
        keyChars[59] = (char) (keyChars[32] ^ 0x15);
        keyChars[54] = (char) (keyChars[1] ^ 0x1a);
        keyChars[33] = (char) (keyChars[47] ^ 0x1c);
        keyChars[17] = (char) (keyChars[42] ^ 0x1a);
        keyChars[13] = (char) (keyChars[59] ^ 4);
        keyChars[55] = (char) (keyChars[30] ^ 0x1b);
        keyChars[10] = (char) (keyChars[55] ^ 3);
        keyChars[52] = (char) (keyChars[15] ^ 0xd);
        keyChars[62] = (char) (keyChars[32] ^ 6);
        keyChars[38] = (char) (keyChars[54] ^ 1);
        keyChars[16] = (char) (keyChars[62] ^ 0x13);
        keyChars[27] = (char) (keyChars[54] ^ 1);
        keyChars[25] = (char) (keyChars[60] ^ 9);
        keyChars[28] = (char) (keyChars[48] ^ 2);
        keyChars[45] = (char) (keyChars[26] ^ 0x5b);
        keyChars[41] = (char) (keyChars[48] ^ 0x18);
        keyChars[49] = (char) (keyChars[55] ^ 0x59);
        keyChars[6] = (char) (keyChars[9] ^ 0xe);
        keyChars[43] = (char) (keyChars[36] ^ 0x44);
        keyChars[5] = (char) (keyChars[42] ^ 0xa);
        keyChars[61] = (char) (keyChars[26] ^ 0x48);
        keyChars[35] = (char) (keyChars[52] ^ 0xb);
        keyChars[7] = (char) (keyChars[52] ^ 0);
        keyChars[19] = (char) (keyChars[14] ^ 0);
        keyChars[18] = (char) (keyChars[31] ^ 0x54);
        keyChars[51] = (char) (keyChars[41] ^ 6);
        keyChars[24] = (char) (keyChars[30] ^ 3);
        keyChars[29] = (char) (keyChars[37] ^ 0xd);
        keyChars[53] = (char) (keyChars[1] ^ 0x11);
        keyChars[0] = (char) (keyChars[56] ^ 0x23);
        keyChars[46] = (char) (keyChars[30] ^ 5);
        keyChars[20] = (char) (keyChars[45] ^ 2);
        keyChars[44] = (char) (keyChars[3] ^ 0x42);
        keyChars[11] = (char) (keyChars[54] ^ 0x4f);
        keyChars[57] = (char) (keyChars[27] ^ 0xf);
        keyChars[58] = (char) (keyChars[28] ^ 0x1b);
        keyChars[4] = (char) (keyChars[27] ^ 0x4e);
        keyChars[8] = (char) (keyChars[23] ^ 0);
        String wmKey = new String(keyChars).intern();
        Checks.checkNotNullWithMessage(wm, wmKey);
        Display d = ((WindowManager) wm).getDefaultDisplay();
        if (d != null) {
            // getRealMetrics gives the full physical display size without subtracting system bars,
            // unlike getMetrics.
            d.getRealMetrics(dm);
        }
        int screenHeight = dm.heightPixels;
        int screenWidth = dm.widthPixels;

        String label = this.labeled.getLabel();

        int major = 0;
        int minor = 0;
        int patch = 0;

        // The lazily held value is used as the regex; fmt is the text matched against it, derived
        // by buildKey from a seed that is a compile-time constant expression.
        RegexPattern parser = (RegexPattern) SerializerHolder.serializer.getValue();
        char[] fmtChars = buildKey((0x2bc2cff0 ^ 0x196254f2) + 120);
        String fmt = new String(fmtChars).intern();
        RegexMatchHolder m = RegexPattern.match(parser, fmt);
        // A null match leaves major, minor and patch at 0.
        if (m != null) {
            Object listState = m.state;
            // The group list is created on first use and cached on the match holder, so later
            // reads of m.state reuse it.
            if (listState == null) {
                listState = new MatchGroupList(m);
                m.state = (MatchGroupList) listState;
            }
            MatchGroupList groups = (MatchGroupList) listState;
            Checks.checkNotNull(groups);

            // Groups 1 to 3 feed the version numbers; numbering follows the order of capture
            // groups in the pattern.
            String majorStr = (String) groups.get(1);
            String minorStr = (String) groups.get(2);
            String patchStr = (String) groups.get(3);
            String prerelease = (String) groups.get(4);

            // Blank groups keep their 0 default; a non-blank group that isn't an int makes
            // Integer.parseInt throw NumberFormatException out of provide().
            if (!StringChecks.isBlank(majorStr)) {
                major = Integer.parseInt(majorStr);
            }
            if (!StringChecks.isBlank(minorStr)) {
                minor = Integer.parseInt(minorStr);
            }
            if (!StringChecks.isBlank(patchStr)) {
                patch = Integer.parseInt(patchStr);
            }

            StringUtils.trim(prerelease).toString();
        }

        char[] separatorChars = new char[1];
        separatorChars[0] = (char) (0x12f5 ^ 0x12db);
        String separator = new String(separatorChars).intern();
        // Joins the three numbers with the same single-character separator, e.g. major 4, minor 12
        // and a blank patch give 4, separator, 12, separator, 0.
        String version = major + separator + minor + separator + patch;

        String manufacturer = Build.MANUFACTURER;
        char[] mfgChars = new char[12];
        mfgChars[11] = (char) (0xffffd13e ^ 0xffffd16c);
        mfgChars[10] = (char) (mfgChars[11] ^ 0x17);
        mfgChars[1] = (char) (mfgChars[10] ^ 4);
        mfgChars[7] = (char) (mfgChars[1] ^ 0x15);
        mfgChars[4] = (char) (mfgChars[10] ^ 3);
        mfgChars[2] = (char) (mfgChars[1] ^ 0xf);
        mfgChars[6] = (char) (mfgChars[1] ^ 2);
        mfgChars[3] = (char) (mfgChars[7] ^ 1);
        mfgChars[9] = (char) (mfgChars[11] ^ 0);
        mfgChars[5] = (char) (mfgChars[11] ^ 0x13);
        mfgChars[0] = (char) (mfgChars[5] ^ 0xc);
        mfgChars[8] = (char) (mfgChars[7] ^ 1);
        String mfgKey = new String(mfgChars).intern();
        // Each Build value is passed with its own name string to Checks.checkNotNullNamed before
        // it goes into the summary.
        Checks.checkNotNullNamed(manufacturer, mfgKey);

        String model = Build.MODEL;
        char[] modelChars = new char[5];
        modelChars[3] = (char) (0xfffff65e ^ 0xfffff61b);
        modelChars[4] = (char) (modelChars[3] ^ 9);
        modelChars[1] = (char) (modelChars[4] ^ 3);
        modelChars[0] = (char) (modelChars[4] ^ 1);
        modelChars[2] = (char) (modelChars[1] ^ 0xb);
        String modelKey = new String(modelChars).intern();
        Checks.checkNotNullNamed(model, modelKey);

        String release = Build.VERSION.RELEASE;
        char[] relChars = new char[7];
        relChars[5] = (char) (0xffffc051 ^ 0xffffc002);
        relChars[2] = (char) (relChars[5] ^ 0x1f);
        relChars[3] = (char) (relChars[5] ^ 0x16);
        relChars[1] = (char) (relChars[3] ^ 0);
        relChars[4] = (char) (relChars[5] ^ 0x12);
        relChars[0] = (char) (relChars[4] ^ 0x13);
        relChars[6] = (char) (relChars[0] ^ 0x17);
        String relKey = new String(relChars).intern();
        Checks.checkNotNullNamed(release, relKey);

        String deviceType = this.context.getString(R.string.core_device_type);
        char[] deviceChars = new char[6];
        deviceChars[0] = (char) (0xfffff4f6 ^ 0xfffff482);
        deviceChars[2] = (char) (deviceChars[0] ^ 0x16);
        deviceChars[5] = (char) (deviceChars[2] ^ 0x16);
        deviceChars[1] = (char) (deviceChars[0] ^ 0x15);
        deviceChars[3] = (char) (deviceChars[0] ^ 0x18);
        deviceChars[4] = (char) (deviceChars[1] ^ 4);
        String deviceTypeKey = new String(deviceChars).intern();
        // The flag comes from comparing the device-type resource with the built string. Because
        // the value is a string resource, it follows whichever resource qualifiers match the
        // running device.
        deviceTypeMatches = Checks.nullSafeEquals(deviceType, deviceTypeKey);

        // Argument order is label, version, manufacturer, model, release, height then width in
        // pixels, then the flag; swapping height and width would still compile but would
        // misreport.
        return new OrderSummary(label, version, manufacturer, model, release, screenHeight, screenWidth, deviceTypeMatches);
    }
}
