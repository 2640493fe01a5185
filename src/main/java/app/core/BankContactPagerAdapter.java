/*
 * Shows one card page per contact in a ViewPager, with a TabLayout indicator that appears only
 * when there are two or more contacts. The constructor builds contactNames once. For each contact
 * with a non-null reference, it asks the lazily resolved DepotWriter for an entry and stores the
 * reference with that entry's second value. instantiateItem inflates a card, reads the contact's
 * name from that map, maps both into a BankItem, and shows or hides the name. destroyItem and
 * isViewFromObject use the returned card view itself as the page key, and setupViews attaches this
 * adapter to the pager and indicator found in a parent view.
 */
package app.core;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.jaldavik.mobile.android.invest.R;

import de.jaldavik.ui.core.cardview.NBFCardView;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public final class BankContactPagerAdapter extends ViewPagerAdapter implements KoinHost {
    
    /**
     * Page source: position n shows contacts.get(n), and the page count is this list's size.
     */
    public final List<Invoice> contacts;
    /**
     * Callback taking a Long; each card's click listener receives this adapter and can reach the
     * callback through it.
     */
    public final kotlin.jvm.functions.Function1<Long, Unit> onSelected;
    public final ConstantTriple scope;

    /**
     * Holds the DepotWriter lookup, built from KoinLazyInit, which resolves it through this
     * adapter acting as KoinHost.
     */
    public final Lazy koinLazy;
    /**
     * Maps a contact reference to the bank name found for it; a value can be null when the lookup
     * found nothing, and contacts without a reference have no key.
     */
    public Map<String, String> contactNames;

    public BankContactPagerAdapter(List<Invoice> contacts, kotlin.jvm.functions.Function1<? super Long, Unit> onSelected, ConstantTriple scope) {
        super();
        // Builds the parameter name reported by the null check below, so a null scope fails before
        // any field is set.
        char[] paramCheckName = new char[13];
        paramCheckName[1] = (char) (0x7966 ^ 0x7914);
        paramCheckName[7] = (char) (paramCheckName[1] ^ 0x15);
        paramCheckName[5] = (char) (paramCheckName[1] ^ 0x1b);
        paramCheckName[0] = (char) (paramCheckName[7] ^ 0x13);
        paramCheckName[12] = (char) (paramCheckName[0] ^ 0);
        paramCheckName[6] = (char) (paramCheckName[7] ^ 9);
        paramCheckName[8] = (char) (paramCheckName[1] ^ 0x37);
        paramCheckName[11] = (char) (paramCheckName[1] ^ 0x1c);
        paramCheckName[2] = (char) (paramCheckName[0] ^ 0x15);
        paramCheckName[4] = (char) (paramCheckName[6] ^ 5);
        paramCheckName[10] = (char) (paramCheckName[11] ^ 0xb);
        paramCheckName[9] = (char) (paramCheckName[1] ^ 4);
        paramCheckName[3] = (char) (paramCheckName[5] ^ 0xa);
        Checks.requireNonNullParam(scope, new String(paramCheckName).intern());

        this.contacts = contacts;
        this.onSelected = (kotlin.jvm.functions.Function1<Long, Unit>)onSelected;
        this.scope = scope;
        // The DepotWriter (bank code to name directory) is resolved on first getValue(). Synchronized mode makes concurrent
        // first calls share one instance. If no contact has a reference, it is never resolved.
        this.koinLazy = FintsCodec.createCodec(LazyMode.SYNCHRONIZED, new KoinLazyInit(this));
        // Set to the empty default first so the field is already non-null while the loop below
        // runs; it is replaced once the loop ends.
        this.contactNames = EmptyDefaults.INSTANCE;
        // Collects one Pair2 of reference and name for each contact that has a reference.
        ArrayList list = new ArrayList();
        Iterator<Invoice> contactsIterator = contacts.iterator();
        while (contactsIterator.hasNext()) {
            Invoice contact = contactsIterator.next();
            Pair2 contactName = null;
            String key = contact.reference;
            // A contact with a null reference gets no Pair2 and so no map key; its page later
            // finds no name.
            if (key != null) {
                StringPair bankEntry = ((DepotWriter)koinLazy.getValue()).find(key);
                // A failed lookup still adds the pair, with a null name, so the reference still
                // appears as a key.
                Object value = bankEntry != null ? bankEntry.second : null;
                contactName = new Pair2(key, value);
            }
            if (contactName != null) {
                list.add(contactName);
            }
        }
        // Example: references "A" and null, where find("A") gives an entry whose second value is
        // "X", yield the map {A=X}; the second contact adds nothing.
        this.contactNames = MapUtils.listToMap(list);
    }

    @Override
    public final int getCount() {
        // An empty contact list gives zero pages.
        return this.contacts.size();
    }

    @Override
    public final Object instantiateItem(int position, ViewGroup container) {
        // Builds the parameter name reported if container is null.
        char[] containerCheckName = new char[9];
        containerCheckName[4] = (char) (0x6bef ^ 0x6b8e);
        containerCheckName[3] = (char) (containerCheckName[4] ^ 0x15);
        containerCheckName[2] = (char) (containerCheckName[3] ^ 0x1a);
        containerCheckName[0] = (char) (containerCheckName[4] ^ 2);
        containerCheckName[7] = (char) (containerCheckName[3] ^ 0x11);
        containerCheckName[5] = (char) (containerCheckName[2] ^ 7);
        containerCheckName[6] = (char) (containerCheckName[7] ^ 0xb);
        containerCheckName[8] = (char) (containerCheckName[3] ^ 6);
        containerCheckName[1] = (char) (containerCheckName[0] ^ 0xc);
        Checks.requireNonNullParam(container, new String(containerCheckName).intern());

        // Inflated without a parent, so the card is not attached yet; it is added to container
        // only after all required child views are found.
        View view = LayoutInflater.from(container.getContext()).inflate(R.layout.portfolio_bank_contact_contact_item, null, false);
        int resourceId = R.id.bankContactContainer;
        // Each required child view is looked up in turn, nested; the first one missing leaves its
        // id in resourceId, which names it in the exception thrown at the end.
        ConstraintLayout containerView = (ConstraintLayout) ViewFinder.findViewByIdRecursive(view, R.id.bankContactContainer);
        if(containerView != null){
            TextView bankHeaderView = (TextView)ViewFinder.findViewByIdRecursive(view, R.id.bank_contact_header);
            if(bankHeaderView != null){
                TextView bankNameView = (TextView)ViewFinder.findViewByIdRecursive(view, R.id.bank_contact_name);
                if(bankNameView != null){
                    ImageView contactIconView = (ImageView)ViewFinder.findViewByIdRecursive(view, R.id.contact_icon);
                    if(contactIconView != null) {
                        ConstraintLayout containerClickableView = (ConstraintLayout)ViewFinder.findViewByIdRecursive(view, R.id.containerClickableDepotEntry);
                        if(containerClickableView != null){
                            // Assumes the root of the inflated layout is an NBFCardView; any other
                            // root type throws ClassCastException.
                            NBFCardView cardView = (NBFCardView)view;
                            Invoice contact = this.contacts.get(position);
                            String reference = contact.reference;
                            // Uses the map built in the constructor; a contact without a reference
                            // or without a found name yields null here, which DepotMapper receives
                            // as the bank name.
                            String bankName = this.contactNames.get(reference);

                            BankItem bankItem = DepotMapper.map(contact, bankName);
                            String name = bankItem.name;
                            // A blank or null name becomes null, and the name view is then hidden
                            // with GONE instead of showing empty text.
                            String displayName = AppUtils2.isNotBlank(name) ? name : null;
                            if (AppUtils2.isNotBlank(displayName)) {
                                bankNameView.setVisibility(View.VISIBLE);
                                bankNameView.setText(displayName);
                            } else {
                                bankNameView.setVisibility(View.GONE);
                            }

                            // Builds the label passed to the not-null check on the card.
                            char[] expressionChars = new char[12];
                            expressionChars[10] = (char) (0xffffef77 ^ 0xffffef59);
                            expressionChars[7] = (char) (expressionChars[10] ^ 6);
                            expressionChars[0] = (char) (expressionChars[10] ^ 0x49);
                            expressionChars[3] = (char) (expressionChars[0] ^ 0x35);
                            expressionChars[11] = (char) (expressionChars[3] ^ 0x7b);
                            expressionChars[8] = (char) (expressionChars[3] ^ 0x7c);
                            expressionChars[4] = (char) (expressionChars[11] ^ 0x46);
                            expressionChars[1] = (char) (expressionChars[11] ^ 0x4c);
                            expressionChars[6] = (char) (expressionChars[0] ^ 0x13);
                            expressionChars[9] = (char) (expressionChars[4] ^ 0x41);
                            expressionChars[5] = (char) (expressionChars[8] ^ 0x41);
                            expressionChars[2] = (char) (expressionChars[5] ^ 0x1b);
                            Checks.checkNotNullNamed(cardView, new String(expressionChars).intern());
                            // The card must be added to container before it is returned, since the
                            // pager only displays views the adapter attached; the same view is
                            // returned as the page key.
                            container.addView(cardView);
                            // The listener gets this adapter and the mapped item, linking a tap on
                            // the card to this page's contact.
                            cardView.setOnClickListener(new ActionClickListener3(4, this, bankItem));
                            return cardView;
                        }
                        else {
                            resourceId = R.id.containerClickableDepotEntry;
                        }
                    }
                    else {
                        resourceId = R.id.contact_icon;
                    }
                }
                else {
                    resourceId = R.id.bank_contact_name;
                }
            }
            else {
                resourceId = R.id.bank_contact_header;
            }
        }
        else {
            resourceId = R.id.bankContactContainer;
        }
        // Reached only when a required child view is missing; the view's full resource name is
        // appended to the message so the failing id shows in the exception.
        String name = view.getResources().getResourceName(resourceId);
        char[] messageChars = new char[31];
        messageChars[17] = (char) (0xffffa1b7 ^ 0xffffa1c1);
        messageChars[9] = (char) (messageChars[17] ^ 0x13);
        messageChars[20] = (char) (messageChars[17] ^ 1);
        messageChars[13] = (char) (messageChars[17] ^ 4);
        messageChars[15] = (char) (messageChars[13] ^ 0x16);
        messageChars[23] = (char) (messageChars[17] ^ 0x1f);
        messageChars[7] = (char) (messageChars[13] ^ 0x52);
        messageChars[24] = (char) (messageChars[15] ^ 0x10);
        messageChars[1] = (char) (messageChars[7] ^ 0x49);
        messageChars[30] = (char) (messageChars[15] ^ 0x44);
        messageChars[14] = (char) (messageChars[9] ^ 0);
        messageChars[22] = (char) (messageChars[20] ^ 0);
        messageChars[5] = (char) (messageChars[1] ^ 7);
        messageChars[4] = (char) (messageChars[9] ^ 0xc);
        messageChars[27] = (char) (messageChars[9] ^ 0x2c);
        messageChars[26] = (char) (messageChars[9] ^ 0x45);
        messageChars[2] = (char) (messageChars[20] ^ 4);
        messageChars[18] = (char) (messageChars[22] ^ 0x1e);
        messageChars[10] = (char) (messageChars[17] ^ 7);
        messageChars[21] = (char) (messageChars[7] ^ 0);
        messageChars[8] = (char) (messageChars[26] ^ 0x52);
        messageChars[28] = (char) (messageChars[23] ^ 0x2d);
        messageChars[29] = (char) (messageChars[8] ^ 0x48);
        messageChars[0] = (char) (messageChars[30] ^ 0x6d);
        messageChars[11] = (char) (messageChars[10] ^ 4);
        messageChars[16] = (char) (messageChars[21] ^ 0);
        messageChars[3] = (char) (messageChars[0] ^ 0x3e);
        messageChars[6] = (char) (messageChars[24] ^ 0x13);
        messageChars[12] = (char) (messageChars[2] ^ 0x1a);
        messageChars[25] = (char) (messageChars[5] ^ 6);
        messageChars[19] = (char) (messageChars[4] ^ 0xc);
        throw new NullPointerException(new String(messageChars).intern().concat(name));
    }

    @Override
    public final void destroyItem(ViewGroup container, Object object) {
        // Builds the parameter names for the null checks on container and object.
        char[] containerCheckName = new char[9];
        containerCheckName[2] = (char) (0xffffe64e ^ 0xffffe620);
        containerCheckName[3] = (char) (containerCheckName[2] ^ 0x1a);
        containerCheckName[8] = (char) (containerCheckName[2] ^ 0x1c);
        containerCheckName[1] = (char) (containerCheckName[2] ^ 1);
        containerCheckName[4] = (char) (containerCheckName[8] ^ 0x13);
        containerCheckName[7] = (char) (containerCheckName[2] ^ 0xb);
        containerCheckName[5] = (char) (containerCheckName[2] ^ 7);
        containerCheckName[6] = (char) (containerCheckName[5] ^ 7);
        containerCheckName[0] = (char) (containerCheckName[1] ^ 0xc);
        Checks.requireNonNullParam(container, new String(containerCheckName).intern());
        char[] objectCheckName = new char[3];
        objectCheckName[1] = (char) (0xffffc5bd ^ 0xffffc5df);
        objectCheckName[2] = (char) (objectCheckName[1] ^ 8);
        objectCheckName[0] = (char) (objectCheckName[1] ^ 0xd);
        Checks.requireNonNullParam(object, new String(objectCheckName).intern());
        // object is the card returned by instantiateItem, so it is removed as a View; an object of
        // another type throws ClassCastException.
        container.removeView((View)object);
    }

    @Override
    public final boolean isViewFromObject(View view, Object object) {
        char[] viewCheckName = new char[4];
        viewCheckName[2] = (char) (0x2d9c ^ 0x2df9);
        viewCheckName[0] = (char) (viewCheckName[2] ^ 0x13);
        viewCheckName[3] = (char) (viewCheckName[2] ^ 0x12);
        viewCheckName[1] = (char) (viewCheckName[3] ^ 0x1e);
        Checks.requireNonNullParam(view, new String(viewCheckName).intern());
        char[] objectCheckName = new char[3];
        objectCheckName[0] = (char) (0x7027 ^ 0x7048);
        objectCheckName[2] = (char) (objectCheckName[0] ^ 5);
        objectCheckName[1] = (char) (objectCheckName[2] ^ 8);
        Checks.requireNonNullParam(object, new String(objectCheckName).intern());
        // Identity comparison works because instantiateItem returns the card view itself as the
        // page key.
        return view == object;
    }

    /**
     * Setup views.
     *
     * @param view parent container of the view pager and its tab indicator
     */
    public final void setupViews(View view) {
        char[] viewCheckName = new char[4];
        viewCheckName[2] = (char) (0xffffe674 ^ 0xffffe611);
        viewCheckName[0] = (char) (viewCheckName[2] ^ 0x13);
        viewCheckName[1] = (char) (viewCheckName[2] ^ 0xc);
        viewCheckName[3] = (char) (viewCheckName[1] ^ 0x1e);
        Checks.requireNonNullParam(view, new String(viewCheckName).intern());
        // Both views must exist under the given parent; findViewById returns null for a missing
        // id, and the calls below would then throw NullPointerException.
        ViewPager contactViewPager = (ViewPager)view.findViewById(R.id.contacts_viewpager);
        TabLayout contactViewPagerTabStrip = (TabLayout)view.findViewById(R.id.contacts_viewpager_indicator);
        contactViewPager.setAdapter(this);
        boolean autoRefresh = false;
        // With autoRefresh false, the tabs are filled from the adapter now and are not refreshed
        // on later adapter changes.
        contactViewPagerTabStrip.setupWithViewPager(contactViewPager, autoRefresh);
        boolean multipleContactsAvailable = this.contacts.size() > 1;
        // 0 is View.VISIBLE and 8 is View.GONE: one contact gives 8 and hides the indicator, while
        // two or more give 0 and show it.
        contactViewPagerTabStrip.setVisibility((multipleContactsAvailable ? 1 : 0) != 0 ? 0 : 8);
    }

    @Override
    public final ResourceRegistry getKoin() {
        // Gives KoinLazyInit the container whose default session supplies the DepotWriter when
        // this host has no scope of its own.
        return KoinHost.KoinProvider.resolveKoin();
    }
}
