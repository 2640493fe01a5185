/*
 * Carries presenter emissions onto the news screen. NewsFragment passes an instance to
 * presenter.dispatcher.collect, and each emitted ClientConfig2 arrives in transform. transform
 * reads the fragment's current binding and posts a NewsLoadTask for that fragment and value onto
 * the scroll view. The load therefore runs later on the view's UI message queue, not inside the
 * emission. The handle returned by collect is reset in onDestroyView, the same point at which the
 * binding becomes null.
 */
package de.jaldavik.sdepot.feature.investment_idea.implementation;

import app.core.Checks;
import app.core.ClientConfig2;
import app.core.Defaults2;
import app.core.EntityKeyRef;
import app.core.InvestmentIdeaBinding;
import app.core.NewsLoadTask;
import app.core.Transformer;

public final class NewsContentCollector extends EntityKeyRef implements Transformer {
    /**
     * The receiver must be the NewsFragment, because transform casts it back to one. It goes to
     * EntityKeyRef together with NewsFragment.class, the two strings built below, and the integers
     * 1 and 0.
     */
    public NewsContentCollector(Object receiver) {
        super(1, receiver, NewsFragment.class, referenceName(), referenceSignature(), 0);
    }

    /**
     * Builds the 10-character name passed to EntityKeyRef. Only chars[2] comes from a constant.
     * Every other entry is XORed from an entry assigned before it, so moving an assignment above
     * its source would change the resulting characters.
     */
    private static String referenceName() {
        char[] chars = new char[10];
        chars[2] = (char) (0xfffff79f ^ 0xfffff7eb);
        chars[3] = (char) (chars[2] ^ 0x21);
        chars[9] = (char) (chars[2] ^ 0x11);
        chars[0] = (char) (chars[9] ^ 0x16);
        chars[4] = (char) (chars[3] ^ 0x3c);
        chars[5] = (char) (chars[0] ^ 0x20);
        chars[8] = (char) (chars[9] ^ 0x11);
        chars[1] = (char) (chars[3] ^ 0x30);
        chars[7] = (char) (chars[2] ^ 0x15);
        chars[6] = (char) (chars[1] ^ 0x11);
        return new String(chars).intern();
    }

    /**
     * Builds the 85-character signature string passed to EntityKeyRef. chars[47] is the only seed,
     * and all 85 entries are assigned before the String is created. Each further entry XORs
     * another entry with a constant, so editing one step changes every character derived from it.
     */
    private static String referenceSignature() {
        char[] chars = new char[85];
        chars[47] = (char) (0x255f ^ 0x2532);
        chars[64] = (char) (chars[47] ^ 8);
        chars[48] = (char) (chars[47] ^ 8);
        chars[50] = (char) (chars[64] ^ 0x11);
        chars[32] = (char) (chars[64] ^ 0x4a);
        chars[84] = (char) (chars[64] ^ 0x33);
        chars[30] = (char) (chars[32] ^ 0x40);
        chars[38] = (char) (chars[47] ^ 0x1f);
        chars[13] = (char) (chars[64] ^ 0);
        chars[46] = (char) (chars[13] ^ 0x11);
        chars[63] = (char) (chars[46] ^ 0x19);
        chars[22] = (char) (chars[47] ^ 0xc);
        chars[31] = (char) (chars[48] ^ 0x11);
        chars[49] = (char) (chars[64] ^ 0xb);
        chars[19] = (char) (chars[30] ^ 9);
        chars[75] = (char) (chars[63] ^ 0x38);
        chars[39] = (char) (chars[49] ^ 0xb);
        chars[37] = (char) (chars[39] ^ 0x10);
        chars[15] = (char) (chars[38] ^ 1);
        chars[43] = (char) (chars[37] ^ 3);
        chars[18] = (char) (chars[32] ^ 0x5d);
        chars[12] = (char) (chars[13] ^ 1);
        chars[11] = (char) (chars[12] ^ 0x28);
        chars[34] = (char) (chars[18] ^ 0x17);
        chars[69] = (char) (chars[63] ^ 8);
        chars[0] = (char) (chars[39] ^ 0x16);
        chars[73] = (char) (chars[31] ^ 0x13);
        chars[80] = (char) (chars[64] ^ 0x11);
        chars[67] = (char) (chars[48] ^ 0x2c);
        chars[24] = (char) (chars[38] ^ 8);
        chars[28] = (char) (chars[50] ^ 0x11);
        chars[42] = (char) (chars[48] ^ 0xb);
        chars[35] = (char) (chars[75] ^ 0x34);
        chars[77] = (char) (chars[47] ^ 0x3e);
        chars[44] = (char) (chars[35] ^ 4);
        chars[40] = (char) (chars[15] ^ 0x5c);
        chars[68] = (char) (chars[11] ^ 0x28);
        chars[57] = (char) (chars[12] ^ 0x2d);
        chars[53] = (char) (chars[37] ^ 0x11);
        chars[59] = (char) (chars[19] ^ 0x10);
        chars[7] = (char) (chars[32] ^ 0x4e);
        chars[36] = (char) (chars[64] ^ 0x11);
        chars[54] = (char) (chars[18] ^ 0x17);
        chars[52] = (char) (chars[46] ^ 0x1d);
        chars[81] = (char) (chars[28] ^ 0);
        chars[9] = (char) (chars[44] ^ 0);
        chars[6] = (char) (chars[84] ^ 0x22);
        chars[10] = (char) (chars[22] ^ 0x49);
        chars[61] = (char) (chars[44] ^ 0x16);
        chars[33] = (char) (chars[30] ^ 9);
        chars[51] = (char) (chars[9] ^ 0x3a);
        chars[45] = (char) (chars[18] ^ 1);
        chars[20] = (char) (chars[39] ^ 0xc);
        chars[65] = (char) (chars[68] ^ 0xa);
        chars[1] = (char) (chars[57] ^ 0x2c);
        chars[58] = (char) (chars[39] ^ 0xb);
        chars[29] = (char) (chars[45] ^ 3);
        chars[71] = (char) (chars[10] ^ 0x78);
        chars[17] = (char) (chars[29] ^ 0x11);
        chars[83] = (char) (chars[18] ^ 0x5b);
        chars[41] = (char) (chars[65] ^ 7);
        chars[56] = (char) (chars[24] ^ 0x55);
        chars[74] = (char) (chars[47] ^ 8);
        chars[2] = (char) (chars[42] ^ 0x1a);
        chars[27] = (char) (chars[58] ^ 0xa);
        chars[70] = (char) (chars[6] ^ 0x15);
        chars[23] = (char) (chars[57] ^ 0x27);
        chars[3] = (char) (chars[58] ^ 0x3b);
        chars[14] = (char) (chars[44] ^ 0x4a);
        chars[82] = (char) (chars[59] ^ 0x4d);
        chars[26] = (char) (chars[56] ^ 0x5c);
        chars[21] = (char) (chars[9] ^ 0xb);
        chars[62] = (char) (chars[44] ^ 0x11);
        chars[4] = (char) (chars[23] ^ 7);
        chars[60] = (char) (chars[26] ^ 0x16);
        chars[8] = (char) (chars[20] ^ 0x1d);
        chars[66] = (char) (chars[63] ^ 0x19);
        chars[76] = (char) (chars[0] ^ 0x3a);
        chars[16] = (char) (chars[3] ^ 0x21);
        chars[72] = (char) (chars[57] ^ 0x28);
        chars[55] = (char) (chars[72] ^ 0);
        chars[79] = (char) (chars[21] ^ 0xf);
        chars[5] = (char) (chars[3] ^ 6);
        chars[78] = (char) (chars[51] ^ 0x2b);
        chars[25] = (char) (chars[33] ^ 0x49);
        return new String(chars).intern();
    }

    /**
     * Called for each emitted value. obj must be a ClientConfig2, or the cast throws
     * ClassCastException. The null check runs after the cast, since casting null succeeds. The
     * method returns Defaults2.INSTANCE without waiting for the posted load.
     */
    @Override
    public final Object transform(Object obj) {
        ClientConfig2 p0 = (ClientConfig2) obj;
        // Builds the two-character name string passed with p0 to requireNonNullParam.
        char[] chars = new char[2];
        chars[1] = (char) (0x7f04 ^ 0x7f34);
        chars[0] = (char) (chars[1] ^ 0x40);
        Checks.requireNonNullParam(p0, new String(chars).intern());

        // binding is null before onCreateView has run and again after onDestroyView. It is passed
        // to checkNotNull before its scroll view is read.
        NewsFragment newsFragment = (NewsFragment) this.receiver;
        InvestmentIdeaBinding binding = newsFragment.binding;
        Checks.checkNotNull(binding);
        NewsLoadTask newsLoadTask = new NewsLoadTask(newsFragment, p0);
        // View.post queues the task on the scroll view's UI message queue. NewsLoadTask therefore
        // runs after transform returns, with this fragment and the same ClientConfig2 value.
        binding.scroll.post(newsLoadTask);

        return Defaults2.INSTANCE;
    }
}
