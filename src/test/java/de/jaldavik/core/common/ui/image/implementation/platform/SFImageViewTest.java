package de.jaldavik.core.common.ui.image.implementation.platform;

import static org.junit.Assert.assertEquals;

import android.graphics.Bitmap;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** With the automatic aspect ratio on, the height follows the image's proportions. */
@RunWith(RobolectricTestRunner.class)
public class SFImageViewTest {

    private static final int WIDTH = View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY);
    private static final int HEIGHT = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);

    @Test
    public void heightFollowsTheImageAndAViewWithoutImageStillMeasures() {
        SFImageView view = new SFImageView(RuntimeEnvironment.getApplication(), null);
        view.setAutoAspectRatio(true);

        view.measure(WIDTH, HEIGHT);
        assertEquals(300, view.getMeasuredWidth());

        view.setImageBitmap(Bitmap.createBitmap(200, 100, Bitmap.Config.ARGB_8888));
        view.measure(WIDTH, HEIGHT);
        assertEquals(300, view.getMeasuredWidth());
        assertEquals(150, view.getMeasuredHeight());
    }
}
