package app.core;

import static org.junit.Assert.assertTrue;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentFactory;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The fragment manager can recreate the pickers and the bottom sheet after rotation or process restore. */
@RunWith(RobolectricTestRunner.class)
public class PickerRecreationTest {

    private static Fragment recreate(Class<? extends Fragment> type) {
        return new FragmentFactory().instantiate(PickerRecreationTest.class.getClassLoader(), type.getName());
    }

    @Test
    public void subBalanceDialogIsRecreated() {
        assertTrue(recreate(SubBalanceDialog.class) instanceof SubBalanceDialog);
    }

    @Test
    public void bottomSheetFragmentIsRecreated() {
        assertTrue(recreate(BottomSheetFragment.class) instanceof BottomSheetFragment);
    }

    @Test
    public void depotSubitemDialogIsRecreated() {
        assertTrue(recreate(DepotSubitemDialog.class) instanceof DepotSubitemDialog);
    }
}
