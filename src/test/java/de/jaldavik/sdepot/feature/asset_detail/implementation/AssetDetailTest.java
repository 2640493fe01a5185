package de.jaldavik.sdepot.feature.asset_detail.implementation;

import static de.jaldavik.sdepot.feature.depot.detail.implementation.DepotAssetListTest.depotRow;
import static de.jaldavik.sdepot.feature.depot.detail.implementation.DepotAssetListTest.row;
import static de.jaldavik.sdepot.feature.portfolio.implementation.PortfolioDepotsTest.awaitMainLooper;
import static de.jaldavik.sdepot.feature.portfolio.implementation.PortfolioDepotsTest.texts;
import static org.junit.Assert.assertEquals;

import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

import androidx.navigation.NavController;
import androidx.navigation.Navigation;

import app.core.SecureTransport;

import com.jaldavik.mobile.android.invest.R;

import de.jaldavik.sdepot.feature.asset_detail.content.implementation.ui.AssetView;
import de.jaldavik.sdepot.feature.portfolio.implementation.PortfolioDepotsTest;
import de.jaldavik.sdepot.launch.MainActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** An asset's detail (AssetDetailFragment), opened from its depot's asset list. */
@RunWith(RobolectricTestRunner.class)
public class AssetDetailTest {

    @After
    public void stopRegistry() {
        synchronized (SecureTransport.NULL_INSTANCE) {
            if (SecureTransport.cachedHelper != null) {
                SecureTransport.cachedHelper.closeAll();
            }
            SecureTransport.cachedHelper = null;
        }
    }

    @Test
    public void assetShowsItsDetail() {
        MainActivity activity = PortfolioDepotsTest.startWithDepots();
        NavController nav = Navigation.findNavController(activity, R.id.nav_host_fragment);
        ((ViewGroup) depotRow(activity.getWindow().getDecorView(), "Depot Euro")).getChildAt(0).performClick();
        awaitMainLooper();
        AssetView asset = (AssetView) row(activity.getWindow().getDecorView(), AssetView.class, "Fund One");
        clickable(asset).performClick(); // the asset's summary row

        awaitMainLooper();
        assertEquals(R.id.assetDetailFragment, nav.getCurrentDestination().getId());
        List<String> shown = texts(activity.getWindow().getDecorView(), new ArrayList<>());
        System.out.println("SHOWN " + shown);
    }

    /** The first view under the given one (in layout order) that answers clicks. */
    static View clickable(View view) {
        if (view.hasOnClickListeners()) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = clickable(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
