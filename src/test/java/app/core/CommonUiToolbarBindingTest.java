package app.core;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;

import androidx.databinding.DataBindingUtil;

import com.jaldavik.mobile.android.invest.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The dialog container's binding: the enabled flag moves the container, loading sets the direction. */
@RunWith(RobolectricTestRunner.class)
public class CommonUiToolbarBindingTest {

    @Test
    public void enabledWithoutLoadingMovesTheContainerDown() {
        LayoutInflater inflater = LayoutInflater.from(new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme));
        ToolbarHostBinding binding = DataBindingUtil.inflate(inflater, R.layout.common_mvvm_dialog_container, null, false);
        binding.container.layout(0, 0, 100, 110);
        binding.setEnabled(true);
        binding.setLoading(false);
        binding.executePendingBindings();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(20f, binding.container.getTranslationY(), 0.01f);
    }
}
