/*
 * Linear layout manager whose smooth scrolling uses a DensityScaler made from the RecyclerView's
 * context. Each call builds a new scroller, aims it at the requested position and starts it.
 */
package app.core;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class SmoothLinearLayoutManager extends LinearLayoutManager {
    public SmoothLinearLayoutManager(android.content.Context context) {
        super(context);
    }

    @Override
    public final void smoothScrollToPosition(RecyclerView recyclerView, RecyclerView.State state, int position) {
        DensityScaler densityScaler = new DensityScaler(recyclerView.getContext());
        densityScaler.setTargetPosition(position);
        startSmoothScroll(densityScaler);
    }
}
