/*
 * A Runnable that carries a target object, a position and a kind code, and does one of two
 * page-switch actions when run. With kind 0, it passes the position to a position-change callback.
 * With any other kind, it treats the target as a ViewPager and jumps straight to the page at that
 * position.
 */
package app.core;

import androidx.viewpager.widget.ViewPager;

public final class PageSwitchTask implements Runnable {
    /**
     * Selects the branch in run; only 0 is handled specially.
     */
    public final int kind;
    public final Object target;
    public final int position;

    public PageSwitchTask(Object obj, int i, int i2) {
        this.kind = i2;
        this.target = obj;
        this.position = i;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                ((PositionHost.Callback) this.target).onPositionChanged(this.position);
                return;
            default:
                ViewPager viewPager = (ViewPager) this.target;
                PageScrollListener helper = PagerRegistry.helper;
                char[] cArr = new char[10];
                cArr[7] = (char) (0xfffface8 ^ 0xffffac8f);
                cArr[2] = (char) (cArr[7] ^ 14);
                cArr[6] = (char) (cArr[2] ^ 8);
                cArr[1] = (char) (cArr[7] ^ 17);
                cArr[4] = (char) (cArr[1] ^ 1);
                cArr[3] = (char) (cArr[1] ^ 19);
                cArr[9] = (char) (cArr[7] ^ 21);
                cArr[0] = (char) (cArr[1] ^ 82);
                cArr[5] = (char) (cArr[3] ^ 53);
                cArr[8] = (char) (cArr[2] ^ 12);
                Checks.requireNonNullParam(viewPager, new String(cArr).intern());
                // The false argument switches pages at once without a smooth scroll animation.
                viewPager.setCurrentItem(this.position, false);
                return;
        }
    }
}
