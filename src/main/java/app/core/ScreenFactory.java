package app.core;

import android.content.Context;

import com.jaldavik.mobile.android.invest.R;

public final class ScreenFactory extends we2 implements Combiner {
    public static final ScreenFactory INSTANCE = new ScreenFactory();

    public ScreenFactory() {
        super(2);
    }

    @Override
    public final Object apply(Object o, Object o1) {
        Scope2 scope = (Scope2) o;
        Request request = (Request) o1;
        char[] chars1 = decodeCharsG(70 - 2098777645 ^ 0xe6fbeee5);
        String serviceName = new String(chars1).intern();
        AppContextProvider serviceLocation = (AppContextProvider) ViewUtils2.resolveService(scope, serviceName, request, new String(decodeCharsF(30 - 2038004658 ^ 0xcc655851)).intern(), AppContextProvider.class, null, null);
        Context context = serviceLocation.getApplication();
        Checks.requireNonNullParam(context, new String(decodeCharsH(1620374503 - 1196081932 - 90)).intern());
        String deviceTypeName = context.getString(R.string.core_device_type);
        DeviceType deviceType = Checks.nullSafeEquals(deviceTypeName, new String(decodeCharsA((0x70202a0d ^ 0x527e6f3f) + 55)).intern()) ? DeviceType.TABLET : DeviceType.PHONE;
        StringValue qualifier = new StringValue(new String(decodeCharsB((0x1af45ca4 ^ 0x472a684e) - 22)).intern());
        ViewModelProvider config = (ViewModelProvider) scope.get(null, ServiceRegistry.wrap(ViewModelProvider.class), qualifier);
        ApiSession session = (ApiSession) scope.get(null, ServiceRegistry.wrap(ApiSession.class), null);
        BankCodeRepository bankCodeDao = (BankCodeRepository) scope.get(null, ServiceRegistry.wrap(BankCodeRepository.class), null);
        String url = Resolver.ResolverHelper.resolve(config.provide().first, FieldKey.URL);
        if (url == null) {
            String message = new String(decodeCharsE(-89 - 301435301 ^ 0xb81f7db9)).intern().toString();
            throw new IllegalStateException(message);
        }
        String theme = String.valueOf(serviceLocation.getTheme());
        RegexPattern pattern = (RegexPattern) SerializerHolder.serializer.getValue();
        RegexMatchHolder match = RegexPattern.match(pattern, new String(decodeCharsC(1128302979 - 272021729 - 29)).intern());
        int firstPart;
        int secondPart;
        int thirdPart;
        if (match != null) {
            // Group values are created lazily on first access
            if (match.state == null) {
                match.state = new MatchGroupList(match);
            }
            MatchGroupList groups = match.state;
            Checks.requireNonNull(groups);
            String first = (String) groups.get(1);
            String second = (String) groups.get(2);
            String third = (String) groups.get(3);
            String fourth = (String) groups.get(4);
            firstPart = !StringsKt.isBlank(first) ? Integer.parseInt(first) : 0;
            secondPart = !StringsKt.isBlank(second) ? Integer.parseInt(second) : 0;
            thirdPart = !StringsKt.isBlank(third) ? Integer.parseInt(third) : 0;
            StringUtils.trim(fourth).toString();
        } else {
            firstPart = 0;
            secondPart = 0;
            thirdPart = 0;
        }
        String separator = new String(decodeCharsD((0x233e3926 ^ 0x331d33d8) + 4)).intern();
        String combinedParts = firstPart + separator + secondPart + separator + thirdPart;
        Descriptor descriptor = new Descriptor(url, theme, combinedParts, deviceType);
        return new SfmServiceClient(session, descriptor, bankCodeDao);
    }

    // Each decodeChars method rebuilds a character array from a seed by chained XORs.
    private static char[] decodeCharsA(int seed) {
        char[] chars = new char[5];
        chars[1] = (char) (17665 ^ seed);
        chars[3] = (char) (chars[1] ^ '\u0006');
        chars[2] = (char) (chars[3] ^ 1);
        chars[0] = (char) (chars[1] ^ 24);
        chars[4] = (char) (chars[2] ^ 10);
        return chars;
    }

    private static char[] decodeCharsB(int seed) {
        char[] chars = new char[30];
        chars[8] = (char) (13461 ^ seed);
        chars[24] = (char) (chars[8] ^ 30);
        chars[18] = (char) (chars[24] ^ 22);
        chars[6] = (char) (chars[8] ^ 20);
        chars[7] = (char) (chars[24] ^ 13);
        chars[23] = (char) (chars[7] ^ 11);
        chars[2] = (char) (chars[6] ^ 27);
        chars[12] = (char) (chars[7] ^ 28);
        chars[20] = (char) (chars[8] ^ 4);
        chars[26] = (char) (chars[20] ^ 4);
        chars[21] = (char) (chars[26] ^ 30);
        chars[1] = (char) (chars[8] ^ 14);
        chars[4] = (char) (chars[6] ^ 28);
        chars[14] = (char) (chars[4] ^ 26);
        chars[19] = (char) (chars[20] ^ 6);
        chars[28] = (char) (chars[1] ^ 0);
        chars[3] = (char) (chars[19] ^ 5);
        chars[0] = (char) (chars[12] ^ 13);
        chars[16] = (char) (chars[18] ^ 27);
        chars[9] = (char) (chars[16] ^ 6);
        chars[11] = (char) (chars[18] ^ 6);
        chars[27] = (char) (chars[16] ^ 0);
        chars[10] = (char) (chars[8] ^ 8);
        chars[22] = (char) (chars[10] ^ 11);
        chars[15] = (char) (chars[7] ^ 23);
        chars[17] = (char) (chars[21] ^ 9);
        chars[29] = (char) (chars[9] ^ 25);
        chars[13] = (char) (chars[22] ^ 29);
        chars[25] = (char) (chars[2] ^ 29);
        chars[5] = (char) (chars[18] ^ 14);
        return chars;
    }

    private static char[] decodeCharsC(int seed) {
        char[] chars = new char[5];
        chars[0] = (char) (0xffffd0b4 ^ seed);
        chars[3] = (char) (chars[0] ^ 31);
        chars[4] = (char) (chars[0] ^ 1);
        chars[2] = (char) (chars[0] ^ 9);
        chars[1] = (char) (chars[2] ^ 22);
        return chars;
    }

    private static char[] decodeCharsD(int seed) {
        return new char[]{(char) (0xb2c ^ seed)};
    }

    private static char[] decodeCharsE(int seed) {
        char[] chars = new char[24];
        chars[2] = (char) (0xbca ^ seed);
        chars[18] = (char) (chars[2] ^ 81);
        chars[3] = (char) (chars[2] ^ 4);
        chars[12] = (char) (chars[2] ^ 4);
        chars[23] = (char) (chars[18] ^ 14);
        chars[13] = (char) (chars[2] ^ 20);
        chars[22] = (char) (chars[13] ^ 9);
        chars[1] = (char) (chars[23] ^ 75);
        chars[15] = (char) (chars[1] ^ 18);
        chars[0] = (char) (chars[13] ^ 55);
        chars[17] = (char) (chars[3] ^ 6);
        chars[4] = (char) (chars[22] ^ 5);
        chars[8] = (char) (chars[2] ^ 81);
        chars[21] = (char) (chars[1] ^ 9);
        chars[16] = (char) (chars[18] ^ 65);
        chars[14] = (char) (chars[23] ^ 14);
        chars[9] = (char) (chars[0] ^ 36);
        chars[20] = (char) (chars[21] ^ 25);
        chars[5] = (char) (chars[23] ^ 92);
        chars[7] = (char) (chars[4] ^ 13);
        chars[6] = (char) (chars[7] ^ 1);
        chars[10] = (char) (chars[20] ^ 20);
        chars[11] = (char) (chars[18] ^ 76);
        chars[19] = (char) (chars[0] ^ 60);
        return chars;
    }

    private static char[] decodeCharsF(int seed) {
        char[] chars = new char[2];
        chars[0] = (char) (0xffffdc54 ^ seed);
        chars[1] = (char) (chars[0] ^ 29);
        return chars;
    }

    private static char[] decodeCharsG(int seed) {
        char[] chars = new char[13];
        chars[3] = (char) (0xffffdc95 ^ seed);
        chars[6] = (char) (chars[3] ^ 15);
        chars[5] = (char) (chars[3] ^ 77);
        chars[2] = (char) (chars[5] ^ 76);
        chars[12] = (char) (chars[6] ^ 31);
        chars[9] = (char) (chars[3] ^ 29);
        chars[10] = (char) (chars[9] ^ 27);
        chars[11] = (char) (chars[10] ^ 29);
        chars[8] = (char) (chars[9] ^ 23);
        chars[0] = (char) (chars[10] ^ 75);
        chars[1] = (char) (chars[3] ^ 29);
        chars[7] = (char) (chars[10] ^ 14);
        chars[4] = (char) (chars[11] ^ 1);
        return chars;
    }

    private static char[] decodeCharsH(int seed) {
        char[] chars = new char[6];
        chars[3] = (char) (12520 ^ seed);
        chars[2] = (char) (chars[3] ^ 1);
        chars[0] = (char) (chars[3] ^ 85);
        chars[1] = (char) (chars[0] ^ 72);
        chars[4] = (char) (chars[3] ^ 26);
        chars[5] = (char) (chars[2] ^ 86);
        return chars;
    }
}
