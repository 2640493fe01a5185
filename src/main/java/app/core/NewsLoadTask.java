/*
 * Applies a ClientConfig2 snapshot to a NewsFragment's views when the task runs. It selects the
 * tab at the session position and loads the options' key and tag into the web view. It then binds
 * the primary and secondary view handles into the frame and container layouts, and stores each
 * handle on the fragment along the way. Before these uses it passes the fragment, the state, each
 * binding it reads and three views to h62 helpers, each with a string built from XOR-linked
 * characters. It holds only the two final references set at construction, so each run repeats the
 * same work on whatever binding the fragment has at that moment.
 */
package app.core;

import android.widget.FrameLayout;

import com.google.android.material.tabs.TabLayout;

import de.jaldavik.sdepot.feature.investment_idea.implementation.GestureAwareWebView;
import de.jaldavik.sdepot.feature.investment_idea.implementation.NewsFragment;

public final class NewsLoadTask implements Runnable {
    /**
     * Fragment whose binding supplies every view this task touches; it also receives the two view
     * handles during run.
     */
    public final NewsFragment fragment;
    /**
     * Snapshot that supplies the tab position, the web content key and tag, and both view handles;
     * run only reads it.
     */
    public final ClientConfig2 state;

    /**
     * Only stores both references; nothing is read until run, so values are taken when the task
     * runs, not when it is built.
     */
    public NewsLoadTask(NewsFragment fragment, ClientConfig2 state) {
        this.fragment = fragment;
        this.state = state;
    }

    // Selects the configured tab, loads the web view and attaches both views into their frames.
    @Override
    public final void run() {
        int i = NewsFragment.INITIAL_INDEX;
        NewsFragment newsFragment = this.fragment;
        // Six-character string: element 1 is seeded first and each other element is XORed from one
        // already assigned, so the assignment order matters, since moving a line would read an
        // unset element, which holds the char zero.
        char[] chars = new char[6];
        chars[1] = (char) (0xffff8db4 ^ 0xffff8ddc);
        chars[3] = (char) (chars[1] ^ 27);
        chars[0] = (char) (chars[1] ^ 28);
        chars[4] = (char) (chars[0] ^ 80);
        chars[2] = (char) (chars[1] ^ 1);
        chars[5] = (char) (chars[0] ^ 68);
        String preParam = new String(chars).intern();
        // The fragment and the built string go to h62.f before any field of the fragment is read.
        h62.f(newsFragment, preParam);
        ClientConfig2 clientConfig2 = this.state;
        char[] chars1 = new char[8];
        chars1[7] = (char) (0x5502 ^ 0x5567);
        chars1[3] = (char) (chars1[7] ^ 54);
        chars1[1] = (char) (chars1[7] ^ 16);
        chars1[2] = (char) (chars1[3] ^ 58);
        chars1[6] = (char) (chars1[7] ^ 17);
        chars1[4] = (char) (chars1[3] ^ 39);
        chars1[5] = (char) (chars1[4] ^ 21);
        chars1[0] = (char) (chars1[4] ^ 80);
        String preParam2 = new String(chars1).intern();
        // Same step for the state, with an eight-character string built the same way.
        h62.f(clientConfig2, preParam2);
        // The binding is read twice and each read goes to h62.c; the first read supplies the
        // TabLayout that does the selecting, the second supplies the tab, and both refer to the
        // fragment's binding as it is during this run.
        InvestmentIdeaBinding investmentIdeaBinding = newsFragment.binding;
        h62.c(investmentIdeaBinding);
        InvestmentIdeaBinding investmentIdeaBinding2 = newsFragment.binding;
        h62.c(investmentIdeaBinding2);
        // TabLayout.getTabAt returns null when the index is negative or not below the tab count,
        // for example position 3 when there are three tabs; the true passed to selectTab asks for
        // the indicator to be updated as well.
        int i2 = clientConfig2.session.position;
        TabLayout.Tab tabAt = investmentIdeaBinding2.tabs.getTabAt(i2);
        TabLayout tabLayout = investmentIdeaBinding.tabs;
        tabLayout.selectTab(tabAt, true);
        InvestmentIdeaBinding investmentIdeaBinding3 = newsFragment.binding;
        h62.c(investmentIdeaBinding3);
        // The web view comes from a third read of the binding and is passed with a 21-character
        // built string to h62.e before any content is loaded.
        GestureAwareWebView gestureAwareWebView = investmentIdeaBinding3.webView;
        char[] chars2 = new char[21];
        chars2[2] = (char) (0x14b4 ^ 0x14d6);
        chars2[8] = (char) (chars2[2] ^ 12);
        chars2[16] = (char) (chars2[8] ^ 26);
        chars2[15] = (char) (chars2[16] ^ 26);
        chars2[9] = (char) (chars2[2] ^ 20);
        chars2[13] = (char) (chars2[8] ^ 3);
        chars2[10] = (char) (chars2[2] ^ 7);
        chars2[0] = (char) (chars2[13] ^ 26);
        chars2[1] = (char) (chars2[10] ^ 0);
        chars2[14] = (char) (chars2[15] ^ 11);
        chars2[17] = (char) (chars2[9] ^ 63);
        chars2[12] = (char) (chars2[1] ^ 17);
        chars2[20] = (char) (chars2[0] ^ 22);
        chars2[7] = (char) (chars2[20] ^ 40);
        chars2[4] = (char) (chars2[15] ^ 7);
        chars2[3] = (char) (chars2[15] ^ 24);
        chars2[6] = (char) (chars2[4] ^ 30);
        chars2[11] = (char) (chars2[14] ^ 22);
        chars2[19] = (char) (chars2[11] ^ 22);
        chars2[18] = (char) (chars2[17] ^ 45);
        chars2[5] = (char) (chars2[13] ^ 8);
        String preParam3 = new String(chars2).intern();
        h62.e(gestureAwareWebView, preParam3);
        LabeledValue labeledValue = clientConfig2.options;
        // The options' key and tag are the second and fourth arguments with null between them, so
        // the loaded content depends on these two fields of the state only.
        WebViewLoader.loadContent(gestureAwareWebView, labeledValue.key, null, labeledValue.tag);
        // The chained assignment stores primaryRef on the fragment as newsTabs and keeps the same
        // reference locally, so the fragment holds the very handle that is bound into the frame
        // below.
        ViewHandle viewHandle = newsFragment.newsTabs = clientConfig2.primaryRef;
        InvestmentIdeaBinding investmentIdeaBinding4 = newsFragment.binding;
        h62.c(investmentIdeaBinding4);
        // 32-character string built like the others; it is finished before the frame is read and
        // then goes to h62.e together with the frame.
        char[] chars3 = new char[32];
        chars3[22] = (char) (0x2384 ^ 0x23e5);
        chars3[30] = (char) (chars3[22] ^ 12);
        chars3[2] = (char) (chars3[22] ^ 23);
        chars3[17] = (char) (chars3[2] ^ 31);
        chars3[27] = (char) (chars3[22] ^ 39);
        chars3[23] = (char) (chars3[30] ^ 1);
        chars3[19] = (char) (chars3[22] ^ 8);
        chars3[12] = (char) (chars3[27] ^ 35);
        chars3[16] = (char) (chars3[22] ^ 5);
        chars3[6] = (char) (chars3[12] ^ 8);
        chars3[25] = (char) (chars3[12] ^ 10);
        chars3[28] = (char) (chars3[25] ^ 29);
        chars3[31] = (char) (chars3[19] ^ 12);
        chars3[10] = (char) (chars3[2] ^ 63);
        chars3[29] = (char) (chars3[22] ^ 0);
        chars3[7] = (char) (chars3[6] ^ 8);
        chars3[13] = (char) (chars3[23] ^ 13);
        chars3[9] = (char) (chars3[29] ^ 21);
        chars3[11] = (char) (chars3[7] ^ 1);
        chars3[18] = (char) (chars3[23] ^ 26);
        chars3[21] = (char) (chars3[29] ^ 20);
        chars3[24] = (char) (chars3[19] ^ 61);
        chars3[3] = (char) (chars3[28] ^ 23);
        chars3[1] = (char) (chars3[30] ^ 3);
        chars3[20] = (char) (chars3[31] ^ 1);
        chars3[4] = (char) (chars3[27] ^ 53);
        chars3[14] = (char) (chars3[22] ^ 40);
        chars3[15] = (char) (chars3[23] ^ 2);
        chars3[0] = (char) (chars3[22] ^ 8);
        chars3[5] = (char) (chars3[18] ^ 2);
        chars3[8] = (char) (chars3[15] ^ 0);
        chars3[26] = (char) (chars3[0] ^ 25);
        String preParam4 = new String(chars3).intern();
        FrameLayout frameLayout = investmentIdeaBinding4.frame;
        h62.e(frameLayout, preParam4);
        // Binds the primary handle into the frame; the trailing null, false and null are the same
        // for both bindings in this method.
        ContainerBinder.bindFragment(frameLayout, viewHandle, null, false, null);
        // Same pattern for the secondary handle, stored as pagerController and bound into the
        // container rather than the frame.
        ViewHandle viewHandle2 = newsFragment.pagerController = clientConfig2.secondaryRef;
        InvestmentIdeaBinding investmentIdeaBinding5 = newsFragment.binding;
        h62.c(investmentIdeaBinding5);
        // 35-character string for the container step, built before the container view is read.
        char[] chars4 = new char[35];
        chars4[29] = (char) (0x79f5 ^ 0x7998);
        chars4[20] = (char) (chars4[29] ^ 9);
        chars4[24] = (char) (chars4[29] ^ 47);
        chars4[18] = (char) (chars4[20] ^ 18);
        chars4[6] = (char) (chars4[24] ^ 47);
        chars4[12] = (char) (chars4[18] ^ 19);
        chars4[0] = (char) (chars4[12] ^ 12);
        chars4[23] = (char) (chars4[12] ^ 9);
        chars4[26] = (char) (chars4[0] ^ 29);
        chars4[17] = (char) (chars4[20] ^ 13);
        chars4[13] = (char) (chars4[17] ^ 8);
        chars4[34] = (char) (chars4[29] ^ 8);
        chars4[30] = (char) (chars4[12] ^ 35);
        chars4[31] = (char) (chars4[29] ^ 31);
        chars4[27] = (char) (chars4[18] ^ 2);
        chars4[19] = (char) (chars4[29] ^ 4);
        chars4[21] = (char) (chars4[26] ^ 1);
        chars4[1] = (char) (chars4[27] ^ 26);
        chars4[28] = (char) (chars4[6] ^ 2);
        chars4[4] = (char) (chars4[13] ^ 18);
        chars4[32] = (char) (chars4[27] ^ 21);
        chars4[10] = (char) (chars4[27] ^ 61);
        chars4[22] = (char) (chars4[13] ^ 0);
        chars4[8] = (char) (chars4[20] ^ 10);
        chars4[2] = (char) (chars4[8] ^ 24);
        chars4[9] = (char) (chars4[2] ^ 2);
        chars4[14] = (char) (chars4[28] ^ 38);
        chars4[33] = (char) (chars4[26] ^ 25);
        chars4[3] = (char) (chars4[33] ^ 8);
        chars4[15] = (char) (chars4[10] ^ 39);
        chars4[16] = (char) (chars4[27] ^ 16);
        chars4[25] = (char) (chars4[6] ^ 2);
        chars4[5] = (char) (chars4[8] ^ 26);
        chars4[7] = (char) (chars4[32] ^ 4);
        chars4[11] = (char) (chars4[32] ^ 5);
        String preParam5 = new String(chars4).intern();
        FrameLayout frameLayout3 = investmentIdeaBinding5.container;
        h62.e(frameLayout3, preParam5);
        // Last step: if any earlier h62 call or binding throws, run ends early and this secondary
        // binding never happens.
        ContainerBinder.bindFragment(frameLayout3, viewHandle2, null, false, null);
    }
}
