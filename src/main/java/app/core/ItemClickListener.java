/*
 * Click handler for one item view. It holds an action handler, the item's Credentials2 data and a
 * TanMediaSelectionHost.Holder. On each click, after null checks on all three, it passes the same
 * item first to the action handler and then to the holder's target, both through transform.
 */
package app.core;

import android.view.View;

public final class ItemClickListener implements View.OnClickListener {
    /**
     * First receiver of the item on every click.
     */
    public final Transformer actionHandler;
    /**
     * The item delivered to both receivers; it is fixed at construction, so each listener serves
     * exactly one item.
     */
    public final Credentials2 itemData;

    /**
     * Its target is the second receiver. target is read at click time, not captured when the
     * listener is built.
     */
    public final TanMediaSelectionHost.Holder viewHolder;

    public ItemClickListener(Transformer actionHandler, Credentials2 item, TanMediaSelectionHost.Holder viewHolder) {
        this.actionHandler = actionHandler;
        this.itemData = item;
        this.viewHolder = viewHolder;
    }

    @Override
    public final void onClick(View clickedView) {
        // Builds the parameter labels used by the null checks below.
        char[] handlerChars = new char[14];
        handlerChars[1] = (char) (0xffff98cc ^ 0xffff98a3);
        handlerChars[5] = (char) (handlerChars[1] ^ 6);
        handlerChars[2] = (char) (handlerChars[5] ^ 7);
        handlerChars[4] = (char) (handlerChars[2] ^ 2);
        handlerChars[9] = (char) (handlerChars[1] ^ 0xc);
        handlerChars[3] = (char) (handlerChars[5] ^ 0x2a);
        handlerChars[8] = (char) (handlerChars[2] ^ 0x2f);
        handlerChars[10] = (char) (handlerChars[8] ^ 0x22);
        handlerChars[7] = (char) (handlerChars[1] ^ 4);
        handlerChars[11] = (char) (handlerChars[7] ^ 0xe);
        handlerChars[12] = (char) (handlerChars[10] ^ 0x10);
        handlerChars[13] = (char) (handlerChars[1] ^ 0x1c);
        handlerChars[6] = (char) (handlerChars[3] ^ 0x20);
        handlerChars[0] = (char) (handlerChars[2] ^ 0x4a);
        String handlerLabel = new String(handlerChars).intern();

        char[] itemChars = new char[11];
        itemChars[1] = (char) (0xffffeff0 ^ 0xffffef91);
        itemChars[9] = (char) (itemChars[1] ^ 0x15);
        itemChars[7] = (char) (itemChars[9] ^ 0x30);
        itemChars[0] = (char) (itemChars[1] ^ 0x45);
        itemChars[6] = (char) (itemChars[0] ^ 0x57);
        itemChars[3] = (char) (itemChars[1] ^ 2);
        itemChars[8] = (char) (itemChars[1] ^ 0);
        itemChars[10] = (char) (itemChars[8] ^ 0);
        itemChars[4] = (char) (itemChars[1] ^ 4);
        itemChars[5] = (char) (itemChars[4] ^ 0x16);
        itemChars[2] = (char) (itemChars[3] ^ 0);
        String itemLabel = new String(itemChars).intern();

        char[] holderChars = new char[6];
        holderChars[5] = (char) (0xffffd025 ^ 0xffffd015);
        holderChars[2] = (char) (holderChars[5] ^ 0x59);
        holderChars[4] = (char) (holderChars[5] ^ 0x14);
        holderChars[3] = (char) (holderChars[4] ^ 0x57);
        holderChars[1] = (char) (holderChars[3] ^ 0x1b);
        holderChars[0] = (char) (holderChars[4] ^ 0x50);
        String holderLabel = new String(holderChars).intern();

        // All three fields are checked before either receiver is called, so a null fails the click
        // before any receiver has seen the item.
        Checks.requireNonNullParam(actionHandler, handlerLabel);
        Checks.requireNonNullParam(itemData, itemLabel);
        Checks.requireNonNullParam(viewHolder, holderLabel);
        // The action handler runs first. If it throws, the holder's target is never called.
        this.actionHandler.transform(itemData);
        this.viewHolder.target.transform(itemData);
    }
}
