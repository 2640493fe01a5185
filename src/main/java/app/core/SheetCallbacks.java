/*
 * Declares the callbacks a sheet reports to its host, on top of whatever FlowSource requires;
 * Invoice values go to the attach, remove, select and detach calls, while onCancel, onClear and
 * onReset carry no data.
 */
package app.core;

import android.view.View;

public interface SheetCallbacks extends FlowSource {
    public void onAttach(Invoice attachment);
    public void onRemove(Invoice attachment);
    public void onSelect(Invoice entity);
    public void onDuration(long duration);
    public void onOffset(PriceBreakdown entity);
    public void onTheme(DialogSpec provider);
    public void onDetach(Invoice attachment);
    public void onPlace(DisrupterArgs sheet, UpdateHandler callback);
    public void onState(ServiceStopAction filterEffect);
    public void onBind(View anchor, AuthToken item);
    public void onCancel();
    public void onClear();
    public void onReset();
}
