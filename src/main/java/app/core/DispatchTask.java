/*
 * Task whose getSize call hands the request's value, cast to SlotArray, to the owner's listener
 * with the owner, then returns -1 instead of a measured size.
 */
package app.core;

public final class DispatchTask extends AbstractTask {
    public final StreamOwner owner;
    public final ValueHolder2 request;

    public DispatchTask(String name, StreamOwner owner, ValueHolder2 request) {
        super(name, true);
        this.owner = owner;
        this.request = request;
    }

    @Override
    public final long getSize() {
        this.owner.listener.onStream(this.owner, (SlotArray) this.request.value);
        return -1L;
    }
}
