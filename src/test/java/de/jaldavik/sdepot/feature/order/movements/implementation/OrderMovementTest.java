package de.jaldavik.sdepot.feature.order.movements.implementation;

import static de.jaldavik.sdepot.feature.depot.detail.implementation.DepotAssetListTest.depotRow;
import static de.jaldavik.sdepot.feature.depot.detail.implementation.DepotAssetListTest.row;
import static de.jaldavik.sdepot.feature.portfolio.implementation.PortfolioDepotsTest.awaitMainLooper;
import static de.jaldavik.sdepot.feature.portfolio.implementation.PortfolioDepotsTest.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.ArrayList;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;
import androidx.recyclerview.widget.RecyclerView;

import app.core.ItemInfoBinding;
import app.core.SecureTransport;

import com.jaldavik.mobile.android.invest.R;

import de.jaldavik.sdepot.feature.asset_detail.content.implementation.ui.AssetOrderActionTest;
import de.jaldavik.sdepot.feature.asset_detail.content.implementation.ui.AssetView;
import de.jaldavik.sdepot.feature.portfolio.implementation.PortfolioDepotsTest;
import de.jaldavik.sdepot.launch.MainActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Order movements: from the depot screen's order-book tile (an empty depot: the hint) and from an asset's detail. */
@RunWith(RobolectricTestRunner.class)
public class OrderMovementTest {

    @After
    public void stopRegistry() {
        synchronized (SecureTransport.INSTANCE) {
            if (SecureTransport.registry != null) {
                SecureTransport.registry.closeAll();
            }
            SecureTransport.registry = null;
        }
    }

    @Test
    public void orderBookTileOpensTheOrderMovements() {
        MainActivity activity = AssetOrderActionTest.startWithFundDepot(null);
        NavController nav = Navigation.findNavController(activity, R.id.nav_host_fragment);
        ((ViewGroup) depotRow(activity.getWindow().getDecorView(), "Depot Fonds")).getChildAt(0).performClick();
        awaitMainLooper();
        // the depot screen's bank links: the order book tile
        ItemInfoBinding links = links(activity.getWindow().getDecorView());
        assertEquals(View.VISIBLE, links.infoButton.getVisibility());
        links.infoButton.performClick();
        awaitMainLooper();
        assertEquals(R.id.orderMovementFragment, nav.getCurrentDestination().getId());
        assertTrue(texts(activity.getWindow().getDecorView(), new ArrayList<>()).contains(activity.getString(R.string.order_movement_title)));
        // the depot has no turnovers (none loaded from the bank): the list is empty and its hint shown
        RecyclerView list = activity.findViewById(R.id.order_movements_recycler);
        assertEquals(0, list.getAdapter().getItemCount());
        TextView empty = activity.findViewById(R.id.order_movements_empty_view);
        assertShownWithRoom(empty);
        assertEquals("Keine Umsätze vorhanden", empty.getText().toString());
    }

    @Test
    public void assetsTurnoversOpenItsOrderMovements() {
        MainActivity activity = AssetOrderActionTest.startWithFundDepot(null);
        NavController nav = Navigation.findNavController(activity, R.id.nav_host_fragment);
        assertEquals("Portfolio", barTitle(activity));
        ((ViewGroup) depotRow(activity.getWindow().getDecorView(), "Depot Fonds")).getChildAt(0).performClick();
        awaitMainLooper();
        assertEquals("Depot", barTitle(activity));
        // the asset's detail (its row lies below the depot's order tiles: the list scrolled down to it), its actions: the
        // button above "Umsätze"
        PortfolioDepotsTest.list(activity.getWindow().getDecorView()).scrollBy(0, 300);
        ((AssetView) row(activity.getWindow().getDecorView(), AssetView.class, "Fund Four")).getBinding().summaryRow.performClick();
        awaitMainLooper();
        assertEquals(R.id.assetDetailFragment, nav.getCurrentDestination().getId());
        assertEquals("Position", barTitle(activity));
        ((ViewGroup) activity.findViewById(R.id.asset_details_actions_turnovers_text).getParent()).getChildAt(0).performClick();
        awaitMainLooper();
        assertEquals(R.id.orderMovementFragment, nav.getCurrentDestination().getId());
        assertEquals("Umsätze der Position", barTitle(activity)); // the screen's own title
        // back key: the asset's detail and the depot screen show their titles again
        activity.getOnBackPressedDispatcher().onBackPressed();
        awaitMainLooper();
        assertEquals("Position", barTitle(activity));
        activity.getOnBackPressedDispatcher().onBackPressed();
        awaitMainLooper();
        assertEquals("Depot", barTitle(activity));
    }

    /** The title the bar shows (its toolbar's title line, shown with room), else "". */
    public static String barTitle(MainActivity activity) {
        Toolbar toolbar = activity.getInvestToolbar().getToolbar();
        for (int i = 0; i < toolbar.getChildCount(); i++) {
            if (toolbar.getChildAt(i) instanceof TextView && toolbar.getChildAt(i).isShown()) {
                assertShownWithRoom(toolbar.getChildAt(i));
                return ((TextView) toolbar.getChildAt(i)).getText().toString();
            }
        }
        return "";
    }

    /** The view is shown, and it and every shown view in it have room on screen (height above 0) and, text views, words. */
    public static void assertShownWithRoom(View view) {
        assertTrue(view + " not shown", view.isShown());
        String name = view.getId() == View.NO_ID ? view.getClass().getSimpleName() : view.getResources().getResourceEntryName(view.getId());
        assertTrue(name + " has no room", view.getHeight() > 0);
        assertFalse(name + " shows no text", view instanceof TextView && ((TextView) view).getText().toString().isBlank());
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            if (((ViewGroup) view).getChildAt(i).isShown()) {
                assertShownWithRoom(((ViewGroup) view).getChildAt(i));
            }
        }
    }

    /** The depot screen's row of bank links (its binding). */
    public static ItemInfoBinding links(View view) {
        Object binding = DataBindingUtil.getBinding(view);
        if (binding instanceof ItemInfoBinding) {
            return (ItemInfoBinding) binding;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                ItemInfoBinding found = links(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
