/*
 * RecyclerView that lists support contact items. Its constructor makes sure a vertical linear
 * layout manager is present and reads an optional item layout from XML attributes. deliver then
 * builds a ContactListAdapter from the list, a LogoutStepAction and that item layout.
 */
package de.jaldavik.mobile.modules.support.impl;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.LinkedHashMap;
import java.util.List;

import app.core.Checks;
import app.core.ContactListAdapter;
import app.core.ContactStyleable;
import app.core.LogoutStepAction;
import app.core.ResultCallback15;

public class SupportContactScreenView extends RecyclerView implements ResultCallback15 {

    /**
     * Default item layout, replaced by the first attribute of contactScreenAttrs when it is set in
     * XML. deliver reads it when creating the adapter, so a later change only affects the next
     * deliver.
     */
    public int viewHolderLayout = com.jaldavik.mobile.android.invest.R.layout.viewholder_support_contact_item;

    public SupportContactScreenView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        char[] contextParamChars = new char[7];
        contextParamChars[4] = (char) (0xfffff01b ^ 0xfffff07e);
        contextParamChars[1] = (char) (contextParamChars[4] ^ 0xa);
        contextParamChars[0] = (char) (contextParamChars[4] ^ 6);
        contextParamChars[5] = (char) (contextParamChars[1] ^ 0x17);
        contextParamChars[6] = (char) (contextParamChars[0] ^ 0x17);
        contextParamChars[3] = (char) (contextParamChars[4] ^ 0x11);
        contextParamChars[2] = (char) (contextParamChars[5] ^ 0x16);
        // A null context fails here, after the superclass constructor has already run.
        Checks.requireNonNullParam(context, new String(contextParamChars).intern());
        new LinkedHashMap<>();
        // Keeps a layout manager that the superclass may already have set from XML. Otherwise it
        // uses orientation 1, which is vertical, without reverse layout.
        if (getLayoutManager() == null) {
            setLayoutManager(new LinearLayoutManager(context, 1, false));
        }
        if (attributeSet != null) {
            TypedArray typedArray = null;
            // Any Throwable while reading attributes is swallowed, and the default layout stays.
            // The finally block recycles the TypedArray whenever one was obtained.
            try {
                typedArray = context.obtainStyledAttributes(attributeSet, ContactStyleable.contactScreenAttrs);
                // Index 0 is the first entry of contactScreenAttrs. getResourceId falls back to
                // the current layout when that attribute is absent.
                setViewHolderLayout(typedArray.getResourceId(0, getViewHolderLayout()));
            } catch (Throwable unused) {
            } finally {
                if (typedArray != null) {
                    typedArray.recycle();
                }
            }
        }
    }

    /**
     * Replaces the adapter on every call, so the whole list is rebuilt with the current
     * viewHolderLayout. A null list throws through the check, while logoutStepAction is passed on
     * without a check.
     */
    @Override
    public final void deliver(List list, LogoutStepAction logoutStepAction) {
        // Runtime-built parameter name for the list check, using an ordered XOR chain.
        char[] listParamChars = new char[20];
        listParamChars[16] = (char) (0x273f ^ 0x274b);
        listParamChars[0] = (char) (listParamChars[16] ^ 0x17);
        listParamChars[6] = (char) (listParamChars[16] ^ 0);
        listParamChars[1] = (char) (listParamChars[6] ^ 0x1b);
        listParamChars[10] = (char) (listParamChars[6] ^ 0);
        listParamChars[12] = (char) (listParamChars[0] ^ 2);
        listParamChars[8] = (char) (listParamChars[10] ^ 0x1d);
        listParamChars[19] = (char) (listParamChars[12] ^ 0x12);
        listParamChars[18] = (char) (listParamChars[1] ^ 2);
        listParamChars[14] = (char) (listParamChars[18] ^ 0xc);
        listParamChars[7] = (char) (listParamChars[18] ^ 0x21);
        listParamChars[3] = (char) (listParamChars[18] ^ 0x19);
        listParamChars[5] = (char) (listParamChars[8] ^ 0xa);
        listParamChars[13] = (char) (listParamChars[1] ^ 0x1b);
        listParamChars[11] = (char) (listParamChars[12] ^ 0x25);
        listParamChars[9] = (char) (listParamChars[19] ^ 0);
        listParamChars[2] = (char) (listParamChars[1] ^ 1);
        listParamChars[17] = (char) (listParamChars[13] ^ 0x11);
        listParamChars[15] = (char) (listParamChars[8] ^ 0x20);
        listParamChars[4] = (char) (listParamChars[19] ^ 0x12);
        Checks.requireNonNullParam(list, new String(listParamChars).intern());
        setAdapter(new ContactListAdapter(getViewHolderLayout(), list, logoutStepAction));
    }

    public int getViewHolderLayout() {
        return this.viewHolderLayout;
    }

    public void setViewHolderLayout(int i) {
        this.viewHolderLayout = i;
    }
}
