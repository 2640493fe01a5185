/*
 * Assembles a ConsultantSigner from two account handles and five services taken from the Scope2
 * passed to apply. apply first checks its Scope2 and Request arguments. It then rebuilds four
 * strings, each XOR-chained through a char array from one hex seed, and pairs them into two
 * Handles that form one LabeledPair. The five collaborators come from the scope by class key. A
 * new signer is built on every call; only the factory itself is shared, through INSTANCE.
 */
package de.jaldavik.sdepot.launch;

import app.monitor.Bootstrap;

import app.core.Checks;
import app.core.Combiner;
import app.core.ConsultantRepository;
import app.core.ConsultantSigner;
import app.core.DepotRepository;
import app.core.EntryStore3;
import app.core.Handle;
import app.core.LabeledPair;
import app.core.Lambda;
import app.core.Request;
import app.core.Scope2;
import app.core.ServiceRegistry;
import app.core.SessionManager2;
import app.core.Transformer3;

public final class LaunchComponentFactory extends Lambda implements Combiner {

    /**
     * Created in the static block right after Bootstrap.ensureInitialized, so it never exists
     * before that call has run. The public constructor still allows other instances.
     */
    public static final LaunchComponentFactory INSTANCE;

    static {
        Bootstrap.ensureInitialized();
        INSTANCE = new LaunchComponentFactory();
    }

    public LaunchComponentFactory() {
        // Passes 2 to Lambda, matching the two parameters of apply.
        super(2);
    }

    @Override
    public final Object apply(final Object arg0, final Object arg1) {
        // These casts are unchecked: an argument of another type fails here with
        // ClassCastException, while null passes through to the checks below.
        final Scope2 arg0_s2 = (Scope2) arg0;
        final Request arg1_r = (Request) arg1;

        {
            // This is the 13-char label for the scope check. Each slot reads only slots written on
            // earlier lines, so the order of these statements matters.
            final char[] chars = new char[13];
            chars[6] = (char) (0x4358 ^ 0x433E);
            chars[2] = (char) (chars[6] ^ 0x000E);
            chars[10] = (char) (chars[2] ^ 0x0007);
            chars[7] = (char) (chars[2] ^ 0x0009);
            chars[9] = (char) (chars[7] ^ 0x0015);
            chars[3] = (char) (chars[7] ^ 0x0008);
            chars[11] = (char) (chars[3] ^ 0x001B);
            chars[5] = (char) (chars[10] ^ 0x004B);
            chars[1] = (char) (chars[10] ^ 0x001B);
            chars[8] = (char) (chars[6] ^ 0x0005);
            chars[4] = (char) (chars[5] ^ 0x0057);
            chars[12] = (char) (chars[11] ^ 0x000B);
            chars[0] = (char) (chars[12] ^ 0x005D);
            final String name = new String(chars).intern();
            Checks.requireNonNullParam(arg0_s2, name);
        }
        {
            final char[] chars = new char[2];
            chars[0] = (char) (0xFFFF8A65 ^ 0xFFFF8A0C);
            chars[1] = (char) (chars[0] ^ 0x001D);
            final String name = new String(chars).intern();
            Checks.requireNonNullParam(arg1_r, name);
        }

        final String name;
        {
            // Name of the first handle, 8 chars. Index 3 and index 4 are both index 0 XOR 0x0006,
            // so they always hold the same char.
            final char[] chars = new char[8];
            chars[2] = (char) (0x3588 ^ 0x35CB);
            chars[0] = (char) (chars[2] ^ 0x0071);
            chars[5] = (char) (chars[2] ^ 0x0070);
            chars[4] = (char) (chars[0] ^ 0x0006);
            chars[7] = (char) (chars[4] ^ 0x0076);
            chars[6] = (char) (chars[0] ^ 0x0004);
            chars[1] = (char) (chars[6] ^ 0x0072);
            chars[3] = (char) (chars[0] ^ 0x0006);
            name = new String(chars).intern();
        }

        final String type;
        {
            // Type of the first handle, 43 chars. Every slot derives through a chain of XORs from
            // the one seeded at index 34, so changing that seed constant changes the whole string.
            // Index 24 always equals index 30 through a zero mask.
            final char[] chars = new char[43];
            chars[34] = (char) (0x0E7D ^ 0x0E10);
            chars[21] = (char) (chars[34] ^ 0x001A);
            chars[22] = (char) (chars[21] ^ 0x0030);
            chars[0] = (char) (chars[22] ^ 0x0021);
            chars[38] = (char) (chars[22] ^ 0x000C);
            chars[35] = (char) (chars[0] ^ 0x0025);
            chars[9] = (char) (chars[22] ^ 0x0073);
            chars[15] = (char) (chars[34] ^ 0x0015);
            chars[6] = (char) (chars[0] ^ 0x000D);
            chars[26] = (char) (chars[6] ^ 0x002C);
            chars[2] = (char) (chars[38] ^ 0x0072);
            chars[14] = (char) (chars[22] ^ 0x0009);
            chars[25] = (char) (chars[34] ^ 0x0004);
            chars[18] = (char) (chars[26] ^ 0x0028);
            chars[16] = (char) (chars[25] ^ 0x0028);
            chars[37] = (char) (chars[2] ^ 0x000E);
            chars[3] = (char) (chars[16] ^ 0x0075);
            chars[23] = (char) (chars[21] ^ 0x0001);
            chars[41] = (char) (chars[23] ^ 0x0040);
            chars[5] = (char) (chars[21] ^ 0x000F);
            chars[42] = (char) (chars[6] ^ 0x000C);
            chars[13] = (char) (chars[21] ^ 0x0024);
            chars[33] = (char) (chars[23] ^ 0x0034);
            chars[29] = (char) (chars[23] ^ 0x0045);
            chars[1] = (char) (chars[22] ^ 0x0012);
            chars[36] = (char) (chars[15] ^ 0x003D);
            chars[12] = (char) (chars[42] ^ 0x0055);
            chars[10] = (char) (chars[37] ^ 0x0064);
            chars[27] = (char) (chars[22] ^ 0x006A);
            chars[17] = (char) (chars[14] ^ 0x001D);
            chars[4] = (char) (chars[18] ^ 0x0024);
            chars[30] = (char) (chars[42] ^ 0x0015);
            chars[28] = (char) (chars[16] ^ 0x0010);
            chars[20] = (char) (chars[22] ^ 0x0012);
            chars[7] = (char) (chars[13] ^ 0x003B);
            chars[11] = (char) (chars[6] ^ 0x0003);
            chars[39] = (char) (chars[7] ^ 0x005C);
            chars[8] = (char) (chars[1] ^ 0x0001);
            chars[32] = (char) (chars[34] ^ 0x005C);
            chars[24] = (char) (chars[30] ^ 0x0000);
            chars[19] = (char) (chars[12] ^ 0x0063);
            chars[40] = (char) (chars[14] ^ 0x0076);
            chars[31] = (char) (chars[42] ^ 0x002C);
            type = new String(chars).intern();
        }

        // mainAccount pairs the name and type built above; the second Handle repeats the same
        // steps with its own seeds.
        final Handle mainAccount = new Handle(name, type);

        final String name$;
        {
            // In this second name, index 7 is index 5 XOR zero, so those two chars are always
            // equal.
            final char[] chars = new char[8];
            chars[5] = (char) (0x52E8 ^ 0x52AA);
            chars[2] = (char) (chars[5] ^ 0x0003);
            chars[6] = (char) (chars[2] ^ 0x0003);
            chars[7] = (char) (chars[5] ^ 0x0000);
            chars[3] = (char) (chars[2] ^ 0x0070);
            chars[0] = (char) (chars[7] ^ 0X007A);
            chars[1] = (char) (chars[5] ^ 0x0001);
            chars[4] = (char) (chars[0] ^ 0x0009);
            name$ = new String(chars).intern();
        }

        final String type$;
        {
            // The second type string is also 43 chars, seeded at index 20. Index 3 always equals
            // index 41 through a zero mask.
            final char[] chars = new char[43];
            chars[20] = (char) (0xFFFFBEAD ^ 0xFFFFBE9B);
            chars[41] = (char) (chars[20] ^ 0x0053);
            chars[17] = (char) (chars[41] ^ 0x003C);
            chars[21] = (char) (chars[20] ^ 0x0077);
            chars[42] = (char) (chars[21] ^ 0x0010);
            chars[32] = (char) (chars[20] ^ 0x0045);
            chars[33] = (char) (chars[20] ^ 0x0005);
            chars[23] = (char) (chars[33] ^ 0x005B);
            chars[3] = (char) (chars[41] ^ 0x0000);
            chars[18] = (char) (chars[41] ^ 0x002E);
            chars[24] = (char) (chars[18] ^ 0x0020);
            chars[34] = (char) (chars[20] ^ 0x007A);
            chars[7] = (char) (chars[24] ^ 0x0003);
            chars[36] = (char) (chars[42] ^ 0x0038);
            chars[8] = (char) (chars[21] ^ 0x0009);
            chars[40] = (char) (chars[33] ^ 0x007C);
            chars[0] = (char) (chars[40] ^ 0x000D);
            chars[39] = (char) (chars[20] ^ 0x004C);
            chars[29] = (char) (chars[21] ^ 0x0022);
            chars[13] = (char) (chars[21] ^ 0x0007);
            chars[10] = (char) (chars[42] ^ 0x0063);
            chars[11] = (char) (chars[29] ^ 0x0015);
            chars[4] = (char) (chars[39] ^ 0x0033);
            chars[27] = (char) (chars[40] ^ 0x0078);
            chars[1] = (char) (chars[13] ^ 0x0007);
            chars[25] = (char) (chars[41] ^ 0x0013);
            chars[19] = (char) (chars[7] ^ 0x0012);
            chars[26] = (char) (chars[42] ^ 0x0022);
            chars[12] = (char) (chars[19] ^ 0x0032);
            chars[2] = (char) (chars[3] ^ 0x002D);
            chars[5] = (char) (chars[36] ^ 0x000F);
            chars[35] = (char) (chars[20] ^ 0x0003);
            chars[31] = (char) (chars[29] ^ 0x0021);
            chars[22] = (char) (chars[0] ^ 0x0007);
            chars[16] = (char) (chars[21] ^ 0x0077);
            chars[28] = (char) (chars[10] ^ 0x007A);
            chars[37] = (char) (chars[21] ^ 0x0034);
            chars[15] = (char) (chars[20] ^ 0x007B);
            chars[30] = (char) (chars[19] ^ 0x004A);
            chars[38] = (char) (chars[40] ^ 0x000E);
            chars[9] = (char) (chars[20] ^ 0x005E);
            chars[14] = (char) (chars[11] ^ 0x0024);
            chars[6] = (char) (chars[23] ^ 0x0059);
            type$ = new String(chars).intern();
        }
        final Handle savingAccount = new Handle(name$, type$);
        // mainAccount goes first and savingAccount second in the pair, which the signer receives
        // as its first constructor argument.
        final LabeledPair systemClock = new LabeledPair(mainAccount, savingAccount);

        // Each service is fetched from the scope by a class key from ServiceRegistry.wrap, with
        // null in the other two positions, and then cast to that class. A scope result of another
        // type fails the cast with ClassCastException.
        final SessionManager2 f2 = (SessionManager2) arg0_s2.get(null,
                ServiceRegistry.wrap(SessionManager2.class), null);
        final ConsultantRepository f1 = (ConsultantRepository) arg0_s2.get(null,
                ServiceRegistry.wrap(ConsultantRepository.class), null);
        final EntryStore3 f4 = (EntryStore3) arg0_s2.get(null,
                ServiceRegistry.wrap(EntryStore3.class), null);
        final DepotRepository f5 = (DepotRepository) arg0_s2.get(null,
                ServiceRegistry.wrap(DepotRepository.class), null);
        final Transformer3 f3 = (Transformer3) arg0_s2.get(null,
                ServiceRegistry.wrap(Transformer3.class), null);

        // The constructor takes the services in the order f2, f1, f4, f5, f3, not the order they
        // were fetched. Keep that order if the lookups are rearranged.
        return new ConsultantSigner(systemClock, f2, f1, f4, f5,
                f3);
    }
}
