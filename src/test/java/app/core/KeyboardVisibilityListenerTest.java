package app.core;

import static org.junit.Assert.assertEquals;

import android.content.res.Resources;
import android.graphics.Rect;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The support sheet's keyboard listener pads the sheet by the keyboard's height. */
@RunWith(RobolectricTestRunner.class)
public class KeyboardVisibilityListenerTest {

    @Test
    public void shownKeyboardPadsByItsHeightWithoutTheBottomInset() {
        int screen = Resources.getSystem().getDisplayMetrics().heightPixels;
        int[] visibleBottom = {screen - 20};
        View view = new View(RuntimeEnvironment.getApplication()) {
            @Override
            public void getWindowVisibleDisplayFrame(Rect outRect) {
                outRect.set(0, 0, 100, visibleBottom[0]);
            }
        };
        KeyboardVisibilityListener listener = new KeyboardVisibilityListener(view, new BottomPaddingSetter(view), new PaddingResetAction(view));
        // hidden keyboard, a 20 px bottom inset; then a keyboard of half the screen above it
        listener.onGlobalLayout();
        visibleBottom[0] = screen - 20 - screen / 2;
        listener.onGlobalLayout();
        assertEquals(screen / 2, view.getPaddingBottom());
    }
}
