/*
 * Turns mouse and touch gestures into selection changes on a keyed list. hitTester resolves a
 * MotionEvent to an item key, the inherited selection holds the selected keys, and itemListener is
 * the constructor's callback cast to AbstractKeyed. onDown handles Alt-primary and
 * secondary-button presses and sets skipSingleTap, so the next onSingleTapUp is ignored once.
 * onSingleTapUp handles taps while something is selected and sets suppressTap, so the
 * onSingleTapConfirmed that follows returns early; onSingleTapConfirmed handles taps only while
 * nothing is selected. Holding Ctrl stops these taps from clearing the existing selection.
 */
package app.core;

import android.util.Log;
import android.view.KeyEvent;
import android.view.MotionEvent;

public final class SelectionGestureListener2<K> extends SelectionTracker3<K>{
    
    public final TouchTargetResolver<K> hitTester;

    public final Marker3 selectionPolicy;

    public final KeyMarker<K> keyProvider3;

    public final AbstractKeyed<K> itemListener;

    /**
     * Set by onSingleTapUp after it handles a tap; cleared by the next onSingleTapConfirmed or
     * onDoubleTap.
     */
    public boolean suppressTap;

    /**
     * Set by onDown for an Alt-primary or secondary-button press; the next onSingleTapUp clears it
     * and returns false.
     */
    public boolean skipSingleTap;
       
    public SelectionGestureListener2(GestureContext gestureContext, IndexedSource2 selectionTracker,
                    TouchTargetResolver<K> hitTester2, Marker3 selectionPolicy2,
                    KeyMarker<K> keyProvider2, ObjectCallbackAdapter callback) {
        super(gestureContext, selectionTracker, callback);
        
        // All three collaborators must be non-null, and the callback must also be an
        // AbstractKeyed, or the cast below throws ClassCastException.
        AppUtils2.requireTrue(hitTester2 != null);
        AppUtils2.requireTrue(selectionPolicy2 != null);
        AppUtils2.requireTrue(keyProvider2 != null);

        this.hitTester = hitTester2;
        this.selectionPolicy = selectionPolicy2;
        this.keyProvider3 = keyProvider2;
        this.itemListener = (AbstractKeyed<K>) callback;
    }


    public final void handleSelection(MotionEvent event, final TouchTargetResolver.Key2 e) {
        // With Ctrl held the target goes to deselect(e) and nothing is cleared.
        final boolean withControl= ((event.getMetaState() & KeyEvent.META_CTRL_ON) != 0);

        if(withControl) {
            deselect(e);           
        } else {
            // Without Ctrl, a target whose key is null fails requireTrue before the selection is
            // cleared.
            AppUtils2.requireTrue(e.getKeyValue()!=null);
            
            selection.clearSelection();
            this.keyProvider.getClass();
        }
    }
    
    @Override
    public boolean onDoubleTap(final MotionEvent e) {
        suppressTap = false;

        // Clearing suppressTap first keeps a double tap from leaving the next tap suppressed;
        // every path returns false, so the double tap is never consumed.
        if(!hitTester.hasClickableTarget(e)){
            return false;
        }
        if(AppUtils2.isButtonPressed(e, MotionEvent.BUTTON_TERTIARY)){
            return false;
        }

        if(hitTester.findTarget(e) != null){
            keyProvider3.getClass();
        }
        return false;
    }

    @Override
    public boolean onDown(final MotionEvent e) {
        // Matches Alt with the primary button, or the secondary button with any modifiers; a plain
        // touch or an unmodified left click skips the whole block.
        if(((e.getMetaState() & KeyEvent.META_ALT_ON) !=0 &&
            AppUtils2.isButtonPressed(e, MotionEvent.BUTTON_PRIMARY)) ||
           AppUtils2.isButtonPressed(e, MotionEvent.BUTTON_SECONDARY)){
            skipSingleTap = true;
            
            if(hitTester.hasClickableTarget(e)){
                final TouchTargetResolver.Key2 e2 = hitTester.findTarget(e);
                if(e2 != null){
                    final Long key = e2.getKeyValue();

                    // Replace the selection with the item under the pointer unless it is already selected.
                    if(!selection.isSelected((K) key)){
                        selection.clearSelection();
                        deselect(e2);
                    }
                }
            }
            selectionPolicy.getClass();
        }
        return false;
    }
    
    

    @Override
    public boolean onScroll(final MotionEvent e1, final MotionEvent e2, final float distanceX, final float distanceY) {       
        // Mouse drags without a pressed button do not scroll the content.
        return !(e2.getToolType(0) == MotionEvent.TOOL_TYPE_MOUSE &&
            e2.getActionMasked() == MotionEvent.ACTION_MOVE &&
            e2.getButtonState() == 0);
    }


    @Override
    public boolean onSingleTapConfirmed(final MotionEvent e) {
        // onSingleTapUp has already handled this tap.
        if (suppressTap) {
            suppressTap = false;
            return false;
        }
        // Taps made while items are selected belong to onSingleTapUp; this path only starts a
        // selection.
        if (selection.hasSelection()) {
            return false;
        }

        if(!hitTester.hasTarget(e)){
            return false;
        }
        // Tertiary-button taps are ignored here, in onSingleTapUp and in onDoubleTap.
        if(AppUtils2.isButtonPressed(e, MotionEvent.BUTTON_TERTIARY)){
            return false;
        }

        final TouchTargetResolver.Key2 e2 = hitTester.findTarget(e);
        // An item without a key cannot be selected, so the tap is left unconsumed.
        if(e2!= null && e2.getKeyValue() != null ){
            itemListener.getClass();
            handleSelection(e, e2);
            return true;
        }
        return false;
    }


    @Override
    public boolean onSingleTapUp(final MotionEvent e) {
        // Consumes the flag set by onDown, so a press that onDown has already handled is not
        // processed a second time.
        if(skipSingleTap){
            skipSingleTap = false;
            return false;
        }
        // A tap outside any clickable item clears the whole selection.
        if(!hitTester.hasClickableTarget(e)){
            selection.clearSelection();
            itemListener.getClass();
            return false;
        }
        if(AppUtils2.isButtonPressed(e, MotionEvent.BUTTON_TERTIARY)){
            return false;
        }
        
        // With no selection the tap is left to onSingleTapConfirmed.
        if(selection.hasSelection()){
            final TouchTargetResolver.Key2 e2 = hitTester.findTarget(e);
            // If the selection is empty on this second check, an error is logged and the selection
            // is left as it is; the tap is still marked handled below.
            if (!selection.hasSelection()) {
                char[] tagChars = new char[17];
                tagChars[16] = (char) (0x135 ^ 0x147);
                tagChars[4] = (char) (tagChars[16] ^ 0x17);
                tagChars[1] = (char) (tagChars[16] ^ 0x1d);
                tagChars[11] = (char) (tagChars[16] ^ 0x13);
                tagChars[13] = (char) (tagChars[16] ^ 0x16);
                tagChars[6] = (char) (tagChars[1] ^ 1);
                tagChars[0] = (char) (tagChars[6] ^ 0x23);
                tagChars[12] = (char) (tagChars[13] ^ 0xa);
                tagChars[8] = (char) (tagChars[12] ^ 0x1b);
                tagChars[10] = (char) (tagChars[1] ^ 0x27);
                tagChars[14] = (char) (tagChars[13] ^ 8);
                tagChars[5] = (char) (tagChars[4] ^ 0x2c);
                tagChars[9] = (char) (tagChars[14] ^ 0x18);
                tagChars[3] = (char) (tagChars[1] ^ 0x1c);
                tagChars[7] = (char) (tagChars[13] ^ 0x14);
                tagChars[2] = (char) (tagChars[4] ^ 0x10);
                tagChars[15] = (char) (tagChars[3] ^ 0x16);
                String tag = new String(tagChars).intern();
                char[] messageChars = new char[34];
                messageChars[8] = (char) (0x6ccd ^ 0x6ca2);
                messageChars[9] = (char) (messageChars[8] ^ 1);
                messageChars[17] = (char) (messageChars[9] ^ 0xd);
                messageChars[5] = (char) (messageChars[9] ^ 0x1a);
                messageChars[12] = (char) (messageChars[17] ^ 6);
                messageChars[7] = (char) (messageChars[12] ^ 0x45);
                messageChars[15] = (char) (messageChars[17] ^ 0xf);
                messageChars[2] = (char) (messageChars[12] ^ 9);
                messageChars[20] = (char) (messageChars[17] ^ 0x14);
                messageChars[19] = (char) (messageChars[20] ^ 0x57);
                messageChars[22] = (char) (messageChars[20] ^ 0x18);
                messageChars[26] = (char) (messageChars[22] ^ 3);
                messageChars[16] = (char) (messageChars[2] ^ 5);
                messageChars[10] = (char) (messageChars[17] ^ 0x2a);
                messageChars[23] = (char) (messageChars[7] ^ 0);
                messageChars[14] = (char) (messageChars[8] ^ 0x2c);
                messageChars[25] = (char) (messageChars[17] ^ 6);
                messageChars[33] = (char) (messageChars[8] ^ 0x41);
                messageChars[0] = (char) (messageChars[22] ^ 0x2c);
                messageChars[13] = (char) (messageChars[12] ^ 8);
                messageChars[11] = (char) (messageChars[23] ^ 0x54);
                messageChars[31] = (char) (messageChars[10] ^ 0x26);
                messageChars[18] = (char) (messageChars[17] ^ 8);
                messageChars[24] = (char) (messageChars[11] ^ 7);
                messageChars[28] = (char) (messageChars[9] ^ 0xd);
                messageChars[1] = (char) (messageChars[11] ^ 0x15);
                messageChars[3] = (char) (messageChars[11] ^ 0x18);
                messageChars[27] = (char) (messageChars[0] ^ 0x26);
                messageChars[32] = (char) (messageChars[7] ^ 0x4e);
                messageChars[30] = (char) (messageChars[12] ^ 0xc);
                messageChars[21] = (char) (messageChars[28] ^ 0x4c);
                messageChars[4] = (char) (messageChars[11] ^ 0x54);
                messageChars[29] = (char) (messageChars[24] ^ 7);
                messageChars[6] = (char) (messageChars[10] ^ 0x26);
                Log.e(tag, new String(messageChars).intern());
            } else {
                AppUtils2.requireTrue(e2!=null);  

                // When isExtendSelection holds for the event, the target is passed to select() and
                // nothing is cleared.
                if(isExtendSelection(e)){
                    select((TouchTargetResolver.Key2<K>) e2);
                } else {
                    boolean shouldClear = false;
                    // Example: without Ctrl, tapping an unselected item clears the selection and
                    // then passes the item to handleSelection, while tapping a selected item keeps
                    // the rest and deselects just that item. With Ctrl nothing is cleared at this
                    // point.
                    if ((e.getMetaState() & KeyEvent.META_CTRL_ON) == 0) {
                        e2.getClass();
                        if (!selection.isSelected((K) e2.getKeyValue())) {
                            shouldClear = true;
                        }
                    }
                    if (shouldClear) {
                        selection.clearSelection();
                    }
                    if (selection.isSelected((K) e2.getKeyValue())) {
                        if (selection.deselect((K) e2.getKeyValue())) {
                            itemListener.getClass();
                        }
                    } else {
                        handleSelection(e, e2);
                    }
                }
            }
            // Makes the onSingleTapConfirmed that follows this tap return false.
            this.suppressTap  = true;
            return true;
        }
        
        return false;
    }
}
