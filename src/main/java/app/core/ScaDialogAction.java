/*
 * Fills a given MenuItem2 with this action's label and with the dialog text and button strings
 * from the activity, then returns Defaults2.INSTANCE. The item's onRefresh becomes a
 * DeferredDispatchLambda holding the listener, the onConfirm task and the cancelable flag. The
 * item's type becomes a new TypeTag around Event.defaultEvent. Each null check passes a name
 * string built from a char array, and one such name is shared by both resource checks.
 */
package app.core;

import com.jaldavik.mobile.android.invest.R;

public final class ScaDialogAction extends Lambda implements Transformer {
    public final androidx.appcompat.app.AppCompatActivity activity;
    public final ScaDialogController listener;
    public final ResultTask<Defaults2> onConfirm;
    public final boolean cancelable;
    public final String label;

    // Lifecycle

    public ScaDialogAction(androidx.appcompat.app.AppCompatActivity activity, ScaDialogController listener, String label, ResultTask<Defaults2> onConfirm, boolean cancelable) {
        super(1);
        this.label = label;
        this.activity = activity;
        this.cancelable = cancelable;
        this.listener = listener;
        this.onConfirm = onConfirm;
    }

    // Transformer

    @Override
    public final Object transform(Object object) {
        // A null object passes this cast and is then caught by the check below; any other type
        // throws ClassCastException here.
        MenuItem2 item = (MenuItem2) object;

        // Assembles the name handed to requireNonNullParam; the entries are filled out of order,
        // each one derived from an entry set before it.
        char[] itemCheckChars = new char[19];
        itemCheckChars[9] = (char) (0xffffb6ef ^ 0xffffb698);
        itemCheckChars[18] = (char) (itemCheckChars[9] ^ 3);
        itemCheckChars[6] = (char) (itemCheckChars[18] ^ 7);
        itemCheckChars[10] = (char) (itemCheckChars[9] ^ 0x36);
        itemCheckChars[13] = (char) (itemCheckChars[18] ^ 6);
        itemCheckChars[8] = (char) (itemCheckChars[6] ^ 0x1c);
        itemCheckChars[2] = (char) (itemCheckChars[18] ^ 0x1c);
        itemCheckChars[15] = (char) (itemCheckChars[13] ^ 0x3a);
        itemCheckChars[1] = (char) (itemCheckChars[2] ^ 0x1c);
        itemCheckChars[11] = (char) (itemCheckChars[1] ^ 0x18);
        itemCheckChars[16] = (char) (itemCheckChars[11] ^ 5);
        itemCheckChars[5] = (char) (itemCheckChars[18] ^ 0x50);
        itemCheckChars[4] = (char) (itemCheckChars[16] ^ 0x1a);
        itemCheckChars[7] = (char) (itemCheckChars[11] ^ 4);
        itemCheckChars[0] = (char) (itemCheckChars[13] ^ 0x56);
        itemCheckChars[12] = (char) (itemCheckChars[15] ^ 0x2d);
        itemCheckChars[3] = (char) (itemCheckChars[15] ^ 0x21);
        itemCheckChars[17] = (char) (itemCheckChars[3] ^ 7);
        itemCheckChars[14] = (char) (itemCheckChars[8] ^ 0x1b);
        Checks.requireNonNullParam(item, new String(itemCheckChars).intern());
        char[] labelCheckChars = new char[7];
        labelCheckChars[2] = (char) (0x5a43 ^ 0x5a26);
        labelCheckChars[1] = (char) (labelCheckChars[2] ^ 0x16);
        labelCheckChars[4] = (char) (labelCheckChars[1] ^ 0x5e);
        labelCheckChars[6] = (char) (labelCheckChars[1] ^ 0x4d);
        labelCheckChars[0] = (char) (labelCheckChars[2] ^ 0x59);
        labelCheckChars[3] = (char) (labelCheckChars[4] ^ 0x59);
        labelCheckChars[5] = (char) (labelCheckChars[6] ^ 1);
        // A null label held by this action fails here, before anything is written to the item.
        Checks.requireNonNullParam(label, new String(labelCheckChars).intern());
        item.title = label;
        // The text is looked up through the activity, so it follows that activity's current
        // configuration.
        java.lang.String text = this.activity.getString(R.string.dialog_sca_text);
        char[] stringCheckChars = new char[14];
        stringCheckChars[2] = (char) (0x226a ^ 0x221e);
        stringCheckChars[7] = (char) (stringCheckChars[2] ^ 0x1a);
        stringCheckChars[12] = (char) (stringCheckChars[7] ^ 0x40);
        stringCheckChars[5] = (char) (stringCheckChars[2] ^ 6);
        stringCheckChars[3] = (char) (stringCheckChars[7] ^ 0x3d);
        stringCheckChars[13] = (char) (stringCheckChars[5] ^ 0x5b);
        stringCheckChars[8] = (char) (stringCheckChars[7] ^ 9);
        stringCheckChars[10] = (char) (stringCheckChars[13] ^ 7);
        stringCheckChars[0] = (char) (stringCheckChars[2] ^ 0x13);
        stringCheckChars[4] = (char) (stringCheckChars[7] ^ 0x1a);
        stringCheckChars[9] = (char) (stringCheckChars[10] ^ 6);
        stringCheckChars[11] = (char) (stringCheckChars[9] ^ 6);
        stringCheckChars[1] = (char) (stringCheckChars[12] ^ 0x4b);
        stringCheckChars[6] = (char) (stringCheckChars[12] ^ 0x47);
        // Interned once and then reused for the button string check further down.
        String stringCheck = new String(stringCheckChars).intern();
        Checks.checkNotNullNamed(text, stringCheck);
        item.subtitle = text;
        // Each call wraps the shared default event in a new TypeTag, so items never share a tag
        // object.
        Event event = Event.defaultEvent;
        item.type = new TypeTag(event);
        // Here the confirm task is only stored in this object; transform itself never runs
        // onConfirm.
        item.onRefresh = new DeferredDispatchLambda(listener, onConfirm, cancelable);
        String string = activity.getString(R.string.dialog_sca_button);
        Checks.checkNotNullNamed(string, stringCheck);
        item.label = string;
        // Every call sets loading to false and expanded to true, whatever the item held before.
        item.loading = false;
        item.expanded = true;

        // The result is the shared Defaults2 instance, not the item, so callers see the changes
        // only through the MenuItem2 they passed in.
        return Defaults2.INSTANCE;
    }
}
