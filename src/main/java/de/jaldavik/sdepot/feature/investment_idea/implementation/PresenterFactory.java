/*
 * Produces the factory for the news screen's view model. An instance is bound to a NewsFragment
 * and carries that class plus a name and a signature string, both assembled at runtime, to the
 * EntityKeyRef base. NewsFragment passes it to ViewModelUtilsKt.createFactory as the factory
 * producer. When invoked, it reads the fragment's two lazy services, which forces their creation
 * if needed. It wraps a NewsItemHandler for the fragment in a NewsFragmentBinder and returns a new
 * DepotOverviewFactory built from those three pieces.
 */
package de.jaldavik.sdepot.feature.investment_idea.implementation;

import app.core.Producer;
import app.core.DepotOverviewFactory;
import app.core.DialogFactory;
import app.core.EntityKeyRef;
import app.core.NewsFragmentBinder;
import app.core.NewsItemHandler;
import app.core.ResultCallback4;
import app.core.ResultTask;

public final class PresenterFactory extends EntityKeyRef implements Producer {

    /**
     * Passes 0, the fragment, NewsFragment.class, the runtime-built name and signature, and 0 to
     * the base constructor, in that order.
     */
    public PresenterFactory(Object fragment) {
        super(0, fragment, NewsFragment.class, referenceName(), referenceSignature(), 0);
    }

    /**
     * Fills a 13-character array by XOR steps in which each character depends on an earlier one,
     * all tracing back to chars[6]. The string is interned, so repeated calls return the same
     * instance.
     */
    private static String referenceName() {
        char[] chars = new char[13];
        chars[6] = (char) (0xffff9c6f ^ 0xffff9c29);
        chars[0] = (char) (chars[6] ^ 0x25);
        chars[9] = (char) (chars[0] ^ 0x17);
        chars[1] = (char) (chars[6] ^ 0x34);
        chars[4] = (char) (chars[0] ^ 0x17);
        chars[5] = (char) (chars[6] ^ 0x23);
        chars[11] = (char) (chars[5] ^ 0x17);
        chars[7] = (char) (chars[11] ^ 0x13);
        chars[12] = (char) (chars[9] ^ 0xd);
        chars[3] = (char) (chars[1] ^ 0x13);
        chars[8] = (char) (chars[5] ^ 6);
        chars[2] = (char) (chars[9] ^ 0x11);
        chars[10] = (char) (chars[5] ^ 0xa);
        return new String(chars).intern();
    }

    /**
     * Builds a 107-character string the same way: every element is derived, directly or through a
     * chain, from the seed in chars[22]. For example, chars[70] comes from chars[22] and chars[66]
     * from chars[70], so changing one early value alters many later characters.
     */
    private static String referenceSignature() {
        char[] chars = new char[107];
        chars[22] = (char) (0x98c ^ 0x9fe);
        chars[70] = (char) (chars[22] ^ 0x13);
        chars[66] = (char) (chars[70] ^ 0xc);
        chars[98] = (char) (chars[70] ^ 0xd);
        chars[100] = (char) (chars[22] ^ 0x13);
        chars[31] = (char) (chars[100] ^ 5);
        chars[20] = (char) (chars[66] ^ 0x19);
        chars[61] = (char) (chars[22] ^ 0x1b);
        chars[9] = (char) (chars[22] ^ 6);
        chars[27] = (char) (chars[22] ^ 0x1c);
        chars[94] = (char) (chars[66] ^ 0x20);
        chars[75] = (char) (chars[22] ^ 0x5d);
        chars[49] = (char) (chars[98] ^ 0x1f);
        chars[6] = (char) (chars[94] ^ 0xb);
        chars[81] = (char) (chars[9] ^ 0);
        chars[7] = (char) (chars[66] ^ 0xc);
        chars[89] = (char) (chars[98] ^ 0xd);
        chars[74] = (char) (chars[31] ^ 0xa);
        chars[36] = (char) (chars[20] ^ 0x5b);
        chars[57] = (char) (chars[36] ^ 0x4b);
        chars[103] = (char) (chars[49] ^ 0x1c);
        chars[15] = (char) (chars[70] ^ 0x2d);
        chars[54] = (char) (chars[81] ^ 0);
        chars[32] = (char) (chars[31] ^ 1);
        chars[0] = (char) (chars[66] ^ 0xe);
        chars[14] = (char) (chars[81] ^ 0x5d);
        chars[3] = (char) (chars[27] ^ 0xf);
        chars[52] = (char) (chars[6] ^ 0x23);
        chars[55] = (char) (chars[54] ^ 0x2b);
        chars[51] = (char) (chars[55] ^ 0x32);
        chars[13] = (char) (chars[54] ^ 0x5c);
        chars[18] = (char) (chars[70] ^ 0x4e);
        chars[53] = (char) (chars[55] ^ 0x31);
        chars[38] = (char) (chars[51] ^ 8);
        chars[68] = (char) (chars[52] ^ 0xb);
        chars[59] = (char) (chars[18] ^ 0x4e);
        chars[83] = (char) (chars[74] ^ 0xb);
        chars[76] = (char) (chars[83] ^ 0x2c);
        chars[5] = (char) (chars[51] ^ 8);
        chars[101] = (char) (chars[103] ^ 0xc);
        chars[67] = (char) (chars[101] ^ 6);
        chars[42] = (char) (chars[66] ^ 0x1f);
        chars[69] = (char) (chars[61] ^ 0x1d);
        chars[11] = (char) (chars[66] ^ 0x1f);
        chars[64] = (char) (chars[38] ^ 9);
        chars[35] = (char) (chars[51] ^ 0x19);
        chars[91] = (char) (chars[75] ^ 0x46);
        chars[47] = (char) (chars[13] ^ 0x5e);
        chars[30] = (char) (chars[98] ^ 0x1f);
        chars[34] = (char) (chars[103] ^ 0);
        chars[39] = (char) (chars[101] ^ 2);
        chars[24] = (char) (chars[39] ^ 8);
        chars[96] = (char) (chars[66] ^ 9);
        chars[60] = (char) (chars[66] ^ 0x42);
        chars[62] = (char) (chars[55] ^ 0x32);
        chars[72] = (char) (chars[69] ^ 0x1d);
        chars[4] = (char) (chars[49] ^ 7);
        chars[28] = (char) (chars[51] ^ 0x17);
        chars[44] = (char) (chars[72] ^ 0x46);
        chars[93] = (char) (chars[75] ^ 0x58);
        chars[45] = (char) (chars[93] ^ 0x1e);
        chars[95] = (char) (chars[75] ^ 0x40);
        chars[97] = (char) (chars[18] ^ 0x4a);
        chars[10] = (char) (chars[9] ^ 0x1b);
        chars[58] = (char) (chars[93] ^ 0x12);
        chars[63] = (char) (chars[45] ^ 0x19);
        chars[82] = (char) (chars[60] ^ 0x42);
        chars[29] = (char) (chars[51] ^ 0x42);
        chars[80] = (char) (chars[24] ^ 0x1a);
        chars[8] = (char) (chars[101] ^ 0);
        chars[25] = (char) (chars[76] ^ 0x27);
        chars[104] = (char) (chars[24] ^ 0x1b);
        chars[87] = (char) (chars[63] ^ 0x14);
        chars[50] = (char) (chars[18] ^ 0x5b);
        chars[84] = (char) (chars[104] ^ 0x1c);
        chars[16] = (char) (chars[70] ^ 5);
        chars[48] = (char) (chars[4] ^ 0x11);
        chars[43] = (char) (chars[55] ^ 0x3a);
        chars[65] = (char) (chars[74] ^ 0xb);
        chars[90] = (char) (chars[89] ^ 0x37);
        chars[73] = (char) (chars[4] ^ 0x1b);
        chars[102] = (char) (chars[83] ^ 0x11);
        chars[77] = (char) (chars[48] ^ 0xb);
        chars[23] = (char) (chars[27] ^ 8);
        chars[46] = (char) (chars[10] ^ 1);
        chars[12] = (char) (chars[63] ^ 9);
        chars[99] = (char) (chars[93] ^ 0x31);
        chars[71] = (char) (chars[90] ^ 0x22);
        chars[106] = (char) (chars[44] ^ 0x14);
        chars[40] = (char) (chars[8] ^ 0x17);
        chars[37] = (char) (chars[20] ^ 0x12);
        chars[2] = (char) (chars[60] ^ 0x4a);
        chars[92] = (char) (chars[16] ^ 1);
        chars[21] = (char) (chars[53] ^ 0xf);
        chars[1] = (char) (chars[75] ^ 0x5d);
        chars[33] = (char) (chars[73] ^ 0x1f);
        chars[26] = (char) (chars[72] ^ 8);
        chars[17] = (char) (chars[7] ^ 4);
        chars[19] = (char) (chars[44] ^ 0x5c);
        chars[79] = (char) (chars[21] ^ 4);
        chars[41] = (char) (chars[0] ^ 0x16);
        chars[78] = (char) (chars[37] ^ 0x10);
        chars[85] = (char) (chars[9] ^ 0);
        chars[88] = (char) (chars[46] ^ 0xb);
        chars[86] = (char) (chars[100] ^ 0x28);
        chars[56] = (char) (chars[4] ^ 0x1d);
        chars[105] = (char) (chars[44] ^ 0x56);
        return new String(chars).intern();
    }

    @Override
    public final Object invoke() {
        // Casts the receiver back to NewsFragment; any other receiver type raises
        // ClassCastException here.
        NewsFragment newsFragment = (NewsFragment) this.receiver;
        int INITIAL_INDEX = NewsFragment.INITIAL_INDEX;
        newsFragment.getClass();

        // Reading these values triggers the fragment's SYNCHRONIZED lazies, so the services are
        // created on the first factory request at the latest.
        DialogFactory bvService = (DialogFactory) newsFragment.bvService.getValue();
        ResultCallback4 avService = (ResultCallback4) newsFragment.avService.getValue();
        // The item handler holds the fragment, so a factory created here stays tied to the
        // fragment instance that was bound at construction.
        NewsFragmentBinder fragmentBinder = new NewsFragmentBinder(new NewsItemHandler(newsFragment));

        // A new DepotOverviewFactory is created on every invoke call; nothing here caches it.
        DepotOverviewFactory factory = new DepotOverviewFactory(bvService, avService, fragmentBinder);
        return factory;
    }
}
