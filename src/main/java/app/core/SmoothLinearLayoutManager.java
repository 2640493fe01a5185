/*
 * LinearLayoutManager whose z0 builds a DensityScaler for the RecyclerView's context, stores the
 * target position in its a field and passes it to A0.
 */
package app.core;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class SmoothLinearLayoutManager extends LinearLayoutManager {
    @Override
    public final void z0(RecyclerView recyclerView, int position) {
        DensityScaler densityScaler = new DensityScaler(recyclerView.getContext());
        densityScaler.a = position;
        A0(densityScaler);
    }
}
