/*
 * Builds the contact card shown for a contact item and fills it again on each bind. The
 * constructor finds the vertical container and checks that the card view and title exist. If any
 * of them is missing, it throws a NullPointerException that names the missing resource. bind
 * clears that container, then adds one of two cards: a consultant card with an optional phone row,
 * or a card pointing to the institute. After a divider it adds one clickable row per usable
 * contact option. Names for null checks and error texts are built at runtime from char arrays by
 * the private helpers.
 */
package app.core;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.imageview.ShapeableImageView;
import com.jaldavik.mobile.android.invest.R;

import de.jaldavik.libsdepot.services.fi_services.consultant.model.Consultant;
import de.jaldavik.ui.core.cardview.NBFCardView;
import de.jaldavik.ui.core.text.NbfSectionTitleTextView;

import java.util.List;

public final class ContactViewHolder extends BaseItemViewHolder {
    /**
     * Root view of the item; bind reads its Context for string resources.
     */
    public final View view;
    /**
     * Stored as given after the null check; bind passes this holder, not the callback, to its
     * click handlers.
     */
    public final NavigationHost callback;
    /**
     * Created once from the root view's Context and reused for every card, row and divider
     * inflated in bind.
     */
    public final LayoutInflater inflater;
    /**
     * Every card, row and divider goes into this container; bind empties it first, so binding
     * again never leaves rows from the previous item.
     */
    public final LinearLayout container;

    /**
     * Rejects a null view or callback, then requires three children to exist: the container, its
     * card view and the section title. Only the container is kept.
     */
    public ContactViewHolder(View view, NavigationHost callback) {
        super(view);
        // The parameter name for the null check is assembled from XOR constants and interned, so
        // equal names share one String instance.
        char[] chars = new char[4];
        chars[3] = (char) (0xffffbe2a ^ 0xffffbe5d);
        chars[1] = (char) (chars[3] ^ 0x1e);
        chars[0] = (char) (chars[3] ^ 1);
        chars[2] = (char) (chars[0] ^ 0x13);
        Checks.requireNonNullParam(view, new String(chars).intern());

        chars = new char[9];
        chars[6] = (char) (0xffffd311 ^ 0xffffd365);
        chars[8] = (char) (chars[6] ^ 6);
        chars[7] = (char) (chars[6] ^ 0x1b);
        chars[2] = (char) (chars[7] ^ 0x19);
        chars[3] = (char) (chars[6] ^ 0x1d);
        chars[4] = (char) (chars[7] ^ 8);
        chars[5] = (char) (chars[8] ^ 0x13);
        chars[1] = (char) (chars[4] ^ 6);
        chars[0] = (char) (chars[7] ^ 1);
        Checks.requireNonNullParam(callback, new String(chars).intern());
        this.view = view;
        this.callback = callback;
        this.inflater = LayoutInflater.from(view.getContext());
        // resId always holds the id of the lookup that is about to run, so a failure leaves it
        // naming the view that was not found. For example, a missing card view stops the chain
        // with resId set to the card view id.
        int resId = R.id.contact_contacting_container;
        LinearLayout contactingContainer = (LinearLayout) AppUtils.findViewInChildren(view, R.id.contact_contacting_container);
        if (contactingContainer != null) {
            resId = R.id.contact_contacting_container_cardView;
            if ((NBFCardView) AppUtils.findViewInChildren(view, R.id.contact_contacting_container_cardView) != null) {
                resId = R.id.contact_title;
                if ((NbfSectionTitleTextView) AppUtils.findViewInChildren(view, R.id.contact_title) != null) {
                    // The root view has to be a ConstraintLayout.
                    ConstraintLayout root = (ConstraintLayout) view;
                    // The card view and title are only checked for presence, and the cast of the
                    // root makes a non-ConstraintLayout root fail with ClassCastException. Neither
                    // is stored.
                    this.container = contactingContainer;
                    // Returning here skips the throw below. Reaching the next statement means one
                    // of the three lookups returned null.
                    return;
                }
            }
        }
        // getResourceName gives the package-qualified name of the failing id. It is appended to
        // the prefix built below, so the exception tells which view is absent.
        String resourceName = view.getResources().getResourceName(resId);
        chars = new char[31];
        chars[9] = (char) (0xffff8e90 ^ 0xffff8ef5);
        chars[15] = (char) (chars[9] ^ 1);
        chars[25] = (char) (chars[15] ^ 0xc);
        chars[17] = (char) (chars[15] ^ 0x12);
        chars[12] = (char) (chars[25] ^ 1);
        chars[19] = (char) (chars[25] ^ 0xd);
        chars[3] = (char) (chars[9] ^ 0x16);
        chars[18] = (char) (chars[15] ^ 0xd);
        chars[28] = (char) (chars[9] ^ 0x21);
        chars[0] = (char) (chars[28] ^ 9);
        chars[4] = (char) (chars[19] ^ 0xc);
        chars[1] = (char) (chars[0] ^ 0x24);
        chars[22] = (char) (chars[19] ^ 0x12);
        chars[29] = (char) (chars[9] ^ 0x5f);
        chars[10] = (char) (chars[28] ^ 0x35);
        chars[23] = (char) (chars[3] ^ 0x1a);
        chars[21] = (char) (chars[22] ^ 0x57);
        chars[7] = (char) (chars[28] ^ 0x64);
        chars[14] = (char) (chars[3] ^ 0x16);
        chars[8] = (char) (chars[14] ^ 0x17);
        chars[26] = (char) (chars[3] ^ 0x53);
        chars[2] = (char) (chars[14] ^ 0x16);
        chars[27] = (char) (chars[18] ^ 0x20);
        chars[6] = (char) (chars[17] ^ 0x11);
        chars[20] = (char) (chars[9] ^ 0x12);
        chars[24] = (char) (chars[6] ^ 0x13);
        chars[11] = (char) (chars[4] ^ 0x1c);
        chars[5] = (char) (chars[9] ^ 0xb);
        chars[13] = (char) (chars[15] ^ 0x16);
        chars[16] = (char) (chars[17] ^ 0x56);
        chars[30] = (char) (chars[24] ^ 0x54);
        String concat = new String(chars).intern().concat(resourceName);
        throw new NullPointerException(concat);
    }

    // The decode methods below rebuild obfuscated text from the given key.
    private char[] decodeRootCheckName(int key) {
        // The key is XORed into one character and every other character is chained from it, so the
        // key alone decides the whole result. bind uses this text as the name in its checks of
        // inflated root views.
        char[] chars = new char[12];
        chars[3] = (char) (0x4549 ^ key);
        chars[2] = (char) (chars[3] ^ 0x26);
        chars[6] = (char) (chars[3] ^ 0x26);
        chars[7] = (char) (chars[6] ^ 0x5c);
        chars[9] = (char) (chars[6] ^ 0x5a);
        chars[5] = (char) (chars[7] ^ 0x47);
        chars[1] = (char) (chars[7] ^ 0x4d);
        chars[10] = (char) (chars[6] ^ 0x5a);
        chars[8] = (char) (chars[2] ^ 0x5a);
        chars[0] = (char) (chars[1] ^ 2);
        chars[11] = (char) (chars[1] ^ 0x4c);
        chars[4] = (char) (chars[8] ^ 0x41);
        return chars;
    }

    /**
     * Same chained scheme. The result prefixes the resource name in each missing-view
     * NullPointerException thrown from bind.
     */
    private char[] decodeMissingViewPrefix(int key) {
        char[] chars = new char[31];
        chars[15] = (char) (0xfffff2dc ^ key);
        chars[17] = (char) (chars[15] ^ 0x12);
        chars[5] = (char) (chars[15] ^ 0xa);
        chars[2] = (char) (chars[15] ^ 0x17);
        chars[0] = (char) (chars[17] ^ 0x3b);
        chars[26] = (char) (chars[0] ^ 0x6d);
        chars[9] = (char) (chars[0] ^ 0x28);
        chars[10] = (char) (chars[5] ^ 0x1f);
        chars[14] = (char) (chars[10] ^ 0x14);
        chars[20] = (char) (chars[26] ^ 0x57);
        chars[13] = (char) (chars[9] ^ 0x17);
        chars[7] = (char) (chars[14] ^ 0x45);
        chars[18] = (char) (chars[0] ^ 0x24);
        chars[27] = (char) (chars[7] ^ 0x69);
        chars[28] = (char) (chars[7] ^ 0x64);
        chars[8] = (char) (chars[9] ^ 0x17);
        chars[19] = (char) (chars[15] ^ 1);
        chars[11] = (char) (chars[26] ^ 0x55);
        chars[24] = (char) (chars[11] ^ 1);
        chars[29] = (char) (chars[20] ^ 0x4d);
        chars[12] = (char) (chars[24] ^ 0x1d);
        chars[6] = (char) (chars[5] ^ 9);
        chars[4] = (char) (chars[5] ^ 7);
        chars[21] = (char) (chars[27] ^ 0x69);
        chars[25] = (char) (chars[6] ^ 0xf);
        chars[16] = (char) (chars[24] ^ 0x54);
        chars[3] = (char) (chars[11] ^ 6);
        chars[23] = (char) (chars[11] ^ 0x1c);
        chars[30] = (char) (chars[0] ^ 0x6d);
        chars[1] = (char) (chars[25] ^ 1);
        chars[22] = (char) (chars[29] ^ 0x4d);
        return chars;
    }

    /**
     * Ignores the key and returns a zero-length array. bind uses it as the fallback image URL,
     * which the length check then skips.
     */
    private char[] decodeEmpty(int key) {
        return new char[0];
    }

    /**
     * Same chained scheme. bind uses the result as the name when it checks values returned by
     * Context.getString.
     */
    private char[] decodeStringCheckName(int key) {
        char[] chars = new char[14];
        chars[3] = (char) (0x69eb ^ key);
        chars[11] = (char) (chars[3] ^ 0x7d);
        chars[12] = (char) (chars[11] ^ 0);
        chars[6] = (char) (chars[12] ^ 0x47);
        chars[0] = (char) (chars[11] ^ 0x49);
        chars[1] = (char) (chars[11] ^ 0x4b);
        chars[9] = (char) (chars[3] ^ 0x7b);
        chars[13] = (char) (chars[0] ^ 0x4e);
        chars[7] = (char) (chars[6] ^ 7);
        chars[5] = (char) (chars[11] ^ 0x5c);
        chars[8] = (char) (chars[5] ^ 0x15);
        chars[10] = (char) (chars[1] ^ 0x4b);
        chars[2] = (char) (chars[3] ^ 0x27);
        chars[4] = (char) (chars[5] ^ 6);
        return chars;
    }

    /**
     * Chained from the key like the others. The result names bind's item parameter in its null
     * check.
     */
    private char[] decodeParamName(int key) {
        char[] chars = new char[4];
        chars[3] = (char) (0xffff9db9 ^ key);
        chars[1] = (char) (chars[3] ^ 0x19);
        chars[0] = (char) (chars[1] ^ 0x1d);
        chars[2] = (char) (chars[1] ^ 0x11);
        return chars;
    }

    /**
     * Builds a single character, which bind uses as the separator when it joins the address parts.
     */
    private char[] decodeSeparator(int key) {
        char[] chars = new char[1];
        chars[0] = (char) (0xffffe7e9 ^ key);
        return chars;
    }

    /**
     * Builds the longest text of the set, used as the message when the inflated contact row turns
     * out to be null.
     */
    private char[] decodeCastMessage(int key) {
        char[] chars = new char[86];
        chars[52] = (char) (0xffffc519 ^ key);
        chars[20] = (char) (chars[52] ^ 0x15);
        chars[80] = (char) (chars[52] ^ 0x2d);
        chars[38] = (char) (chars[52] ^ 0xf);
        chars[16] = (char) (chars[52] ^ 0);
        chars[81] = (char) (chars[16] ^ 0);
        chars[71] = (char) (chars[81] ^ 0xe);
        chars[57] = (char) (chars[38] ^ 0xf);
        chars[65] = (char) (chars[57] ^ 5);
        chars[63] = (char) (chars[57] ^ 0x16);
        chars[15] = (char) (chars[65] ^ 7);
        chars[13] = (char) (chars[71] ^ 0xa);
        chars[67] = (char) (chars[13] ^ 0);
        chars[28] = (char) (chars[38] ^ 0x1b);
        chars[48] = (char) (chars[57] ^ 0xf);
        chars[24] = (char) (chars[71] ^ 0);
        chars[77] = (char) (chars[16] ^ 8);
        chars[3] = (char) (chars[16] ^ 0xd);
        chars[26] = (char) (chars[20] ^ 0x59);
        chars[7] = (char) (chars[57] ^ 0xf);
        chars[54] = (char) (chars[26] ^ 0x43);
        chars[35] = (char) (chars[77] ^ 0xc);
        chars[78] = (char) (chars[57] ^ 0xf);
        chars[19] = (char) (chars[7] ^ 0x4e);
        chars[47] = (char) (chars[15] ^ 0xc);
        chars[11] = (char) (chars[48] ^ 0x4e);
        chars[61] = (char) (chars[63] ^ 3);
        chars[82] = (char) (chars[26] ^ 0x54);
        chars[1] = (char) (chars[24] ^ 0x1a);
        chars[21] = (char) (chars[7] ^ 1);
        chars[12] = (char) (chars[3] ^ 0xe);
        chars[43] = (char) (chars[82] ^ 0x1d);
        chars[31] = (char) (chars[24] ^ 0x4f);
        chars[17] = (char) (chars[19] ^ 0x53);
        chars[44] = (char) (chars[11] ^ 0x58);
        chars[56] = (char) (chars[38] ^ 2);
        chars[23] = (char) (chars[7] ^ 0);
        chars[30] = (char) (chars[67] ^ 9);
        chars[70] = (char) (chars[24] ^ 0x2c);
        chars[4] = (char) (chars[44] ^ 0x58);
        chars[69] = (char) (chars[52] ^ 0x4f);
        chars[50] = (char) (chars[7] ^ 0x1a);
        chars[83] = (char) (chars[50] ^ 0x1b);
        chars[36] = (char) (chars[38] ^ 0x4e);
        chars[32] = (char) (chars[50] ^ 0);
        chars[39] = (char) (chars[57] ^ 5);
        chars[51] = (char) (chars[16] ^ 0x13);
        chars[10] = (char) (chars[20] ^ 0);
        chars[46] = (char) (chars[50] ^ 0x17);
        chars[73] = (char) (chars[63] ^ 4);
        chars[41] = (char) (chars[17] ^ 0x1c);
        chars[6] = (char) (chars[21] ^ 0xe);
        chars[29] = (char) (chars[39] ^ 8);
        chars[55] = (char) (chars[65] ^ 0x10);
        chars[62] = (char) (chars[20] ^ 0x5a);
        chars[0] = (char) (chars[56] ^ 2);
        chars[2] = (char) (chars[41] ^ 3);
        chars[14] = (char) (chars[56] ^ 0x4c);
        chars[8] = (char) (chars[50] ^ 0x1a);
        chars[58] = (char) (chars[1] ^ 0xc);
        chars[68] = (char) (chars[32] ^ 0);
        chars[75] = (char) (chars[19] ^ 0x52);
        chars[18] = (char) (chars[54] ^ 0x1a);
        chars[60] = (char) (chars[69] ^ 0x5b);
        chars[79] = (char) (chars[41] ^ 0x1b);
        chars[59] = (char) (chars[16] ^ 0xe);
        chars[27] = (char) (chars[14] ^ 0x4e);
        chars[34] = (char) (chars[2] ^ 0x1c);
        chars[85] = (char) (chars[0] ^ 0x1a);
        chars[72] = (char) (chars[34] ^ 0x1e);
        chars[5] = (char) (chars[31] ^ 0x43);
        chars[22] = (char) (chars[2] ^ 0x4c);
        chars[37] = (char) (chars[69] ^ 0x4f);
        chars[49] = (char) (chars[71] ^ 0x1c);
        chars[76] = (char) (chars[54] ^ 0xf);
        chars[53] = (char) (chars[13] ^ 0xc);
        chars[33] = (char) (chars[12] ^ 0x1b);
        chars[45] = (char) (chars[57] ^ 0x4f);
        chars[64] = (char) (chars[38] ^ 7);
        chars[42] = (char) (chars[85] ^ 0x1d);
        chars[9] = (char) (chars[43] ^ 0xb);
        chars[40] = (char) (chars[11] ^ 0x52);
        chars[84] = (char) (chars[71] ^ 0x1a);
        chars[74] = (char) (chars[80] ^ 0x38);
        chars[66] = (char) (chars[43] ^ 3);
        chars[25] = (char) (chars[72] ^ 0);
        return chars;
    }

    /**
     * Rebuilds the container from a ConsultantDetails item. Items of any other type pass the null
     * check and change nothing, so the earlier contents stay.
     */
    @Override
    public final void bind(Describable item) {
        // The key is a constant expression evaluated at runtime and passed straight to the helper.
        char[] paramName = decodeParamName(96 - 445334887 ^ 0x9aa6272d);
        Checks.requireNonNullParam(item, new String(paramName).intern());
        if (item instanceof ConsultantDetails) {
            ViewGroup container = this.container;
            // Clearing first is what lets the same holder be rebound; without it, cards and rows
            // would pile up.
            container.removeAllViews();
            ConsultantDetails details = (ConsultantDetails) item;
            LayoutInflater inflater = this.inflater;
            // Every check name and the error prefix are built once here and shared by all branches
            // below.
            char[] stringCheckChars = decodeStringCheckName((0x32527607 ^ 0xb501c02) - 77);
            String stringCheckName = new String(stringCheckChars).intern();
            View view = this.view;
            char[] rootCheckChars = decodeRootCheckName(1037890271 - 891465058 - 98);
            String rootCheckName = new String(rootCheckChars).intern();
            char[] missingViewChars = decodeMissingViewPrefix(1505160456 - 1030159003 + 75);
            String missingViewPrefix = new String(missingViewChars).intern();
            // invoice.city serves as the institute name in the consultant address and as the title
            // of the no-consultant card.
            Invoice invoice = details.source;
            Consultant consultant = details.person;
            // Adds either the consultant card or the no-consultant card before the contact options.
            header:
            {
                // The labelled block picks exactly one header card. Every success path leaves it
                // with break header, and every failed lookup ends in a throw inside it.
                if (consultant != null) {
                    String instituteName = invoice.city;
                    View consultantView = inflater.inflate(R.layout.view_holder_contact_consultant, null, false);
                    // res follows the current lookup the same way resId does in the constructor.
                    // When the title lookup fails, it is reassigned further down.
                    int res = R.id.contact_consultant_address;
                    TextView addressView = (TextView) AppUtils.findViewInChildren(consultantView, R.id.contact_consultant_address);
                    if (addressView != null) {
                        res = R.id.contact_consultant_details_container;
                        if ((ConstraintLayout) AppUtils.findViewInChildren(consultantView, R.id.contact_consultant_details_container) != null) {
                            ShapeableImageView pictureView = (ShapeableImageView) AppUtils.findViewInChildren(consultantView, R.id.contact_consultant_picture);
                            if (pictureView != null) {
                                TextView titleView = (TextView) AppUtils.findViewInChildren(consultantView, R.id.contact_consultant_title);
                                if (titleView != null) {
                                    ConstraintLayout contactDetailView = (ConstraintLayout) consultantView;
                                    // The cast above fails with ClassCastException if the root of
                                    // the layout has another type. This check then rejects a null
                                    // root, using the decoded name.
                                    Checks.checkNotNullNamed(contactDetailView, rootCheckName);
                                    String consultantName = consultant.getName1();
                                    // A null or blank name hides the title instead of showing
                                    // empty text.
                                    if (consultantName == null ? true : StringUtils.isBlank(consultantName)) {
                                        titleView.setVisibility(View.GONE);
                                    } else {
                                        titleView.setText(consultantName);
                                    }
                                    // Three parts in a fixed order: institute name, street with
                                    // number, residence.
                                    List addressParts = AppUtils2.listOf(new String[]{instituteName, consultant.getStreetWithNumber(), consultant.getResidence()});
                                    char[] separator = decodeSeparator(691452356 + 856698523 - 124);
                                    // The remaining arguments to joinToString are passed exactly
                                    // as they stand.
                                    String address = ListUtils.joinToString(addressParts, new String(separator).intern(), null, null, null, 62);
                                    // If the joined text is blank, the address view is hidden
                                    // rather than left empty.
                                    if (StringUtils.isBlank(address)) {
                                        addressView.setVisibility(View.GONE);
                                    } else {
                                        addressView.setText(address);
                                    }
                                    // A null URL hides the picture. Otherwise the picture is shown
                                    // at once, and the bitmap arrives later.
                                    if (consultant.getImageUrl() != null) {
                                        pictureView.setVisibility(View.VISIBLE);
                                        String imageUrl = consultant.getImageUrl();
                                        // getImageUrl is read a second time, so this fallback
                                        // covers a null on that read. The fallback is empty, and
                                        // the length check then sends no request.
                                        if (imageUrl == null) {
                                            char[] emptyUrl = decodeEmpty(1528652741 - 426824212 - 27);
                                            imageUrl = new String(emptyUrl).intern();
                                        }
                                        BitmapToImageView bitmapHandler = new BitmapToImageView(pictureView);
                                        HttpClient httpClient = new HttpClient();
                                        if (imageUrl.length() != 0) {
                                            Request2.RequestBuilder builder = new Request2.RequestBuilder();
                                            builder.url(imageUrl);
                                            Request2 request = builder.build();
                                            // The request runs asynchronously. Its response goes
                                            // to BitmapResponseCallback, which holds the
                                            // BitmapToImageView wrapping pictureView.
                                            new CallState(httpClient, request, false).enqueue(new BitmapResponseCallback(bitmapHandler));
                                        }
                                    } else {
                                        pictureView.setVisibility(View.GONE);
                                    }
                                    // The consultant card is added before the phone row so that it
                                    // appears above it.
                                    container.addView(contactDetailView);
                                    String phone = consultant.getPhone();
                                    // A null or blank phone skips the phone row, and control jumps
                                    // to the header divider.
                                    if (!(phone == null ? true : StringUtils.isBlank(phone))) {
                                        View phoneView = inflater.inflate(R.layout.view_holder_contact_consultant_phonenumbers, null, false);
                                        // Same id tracking as above. Each successful lookup moves
                                        // phoneRes on to the next id before that lookup runs.
                                        int phoneRes = R.id.contact_consultant_phonenumber_imageView;
                                        if ((ImageView) AppUtils.findViewInChildren(phoneView, R.id.contact_consultant_phonenumber_imageView) != null) {
                                            phoneRes = R.id.contact_consultant_phonenumber_line_one;
                                            TextView detailLine1View = (TextView) AppUtils.findViewInChildren(phoneView, R.id.contact_consultant_phonenumber_line_one);
                                            if (detailLine1View != null) {
                                                phoneRes = R.id.contact_consultant_phonenumber_line_two;
                                                TextView detailLine2View = (TextView) AppUtils.findViewInChildren(phoneView, R.id.contact_consultant_phonenumber_line_two);
                                                if (detailLine2View != null) {
                                                    phoneRes = R.id.contact_phonenumbers_container;
                                                    if ((ConstraintLayout) AppUtils.findViewInChildren(phoneView, R.id.contact_phonenumbers_container) != null) {
                                                        View phonenumbersContainerView = (ConstraintLayout) phoneView;
                                                        Checks.checkNotNullNamed(phonenumbersContainerView, rootCheckName);
                                                        String phoneNumberTitle = view.getContext().getString(R.string.contact_consultant_phone_number_title);
                                                        Checks.checkNotNullNamed(phoneNumberTitle, stringCheckName);
                                                        // Line one shows the localized title and line two
                                                        // shows the raw phone number.
                                                        detailLine1View.setText(phoneNumberTitle);
                                                        detailLine2View.setText(consultant.getPhone());
                                                        // The listener gets this holder and the consultant;
                                                        // the leading 0 is passed as given.
                                                        phonenumbersContainerView.setOnClickListener(new ClickHandler2(0, this, consultant));
                                                        // The container is passed as the parent so the
                                                        // divider gets matching layout params. attachToRoot
                                                        // is false, so it is added explicitly, just before
                                                        // the phone row.
                                                        View dividerView = inflater.inflate(R.layout.nbf_cardview_divider_no_margin, container, false);
                                                        Checks.checkNotNull(dividerView);
                                                        container.addView(dividerView);
                                                        container.addView(phonenumbersContainerView);
                                                        // Leaving the block here skips the throws and goes
                                                        // on to the header divider.
                                                        break header;
                                                    }
                                                }
                                            }
                                        }
                                        // Reached only when one of the four phone-row lookups
                                        // returned null; phoneRes names that view.
                                        String phoneResourceName = phoneView.getResources().getResourceName(phoneRes);
                                        throw new NullPointerException(missingViewPrefix.concat(phoneResourceName));
                                    }
                                    break header;
                                }
                                // The picture was found but the title was not, so the error names
                                // the title id.
                                res = R.id.contact_consultant_title;
                            } else {
                                res = R.id.contact_consultant_picture;
                            }
                        }
                    }
                    // Reached from any failed lookup in the consultant card; res names the missing
                    // view.
                    String resourceName = consultantView.getResources().getResourceName(res);
                    throw new NullPointerException(missingViewPrefix.concat(resourceName));
                }
                // The consultant is null: a card is shown that uses the institute name as its
                // title and asks the user to contact the institute.
                View noConsultantView = inflater.inflate(R.layout.view_holder_contact_no_consultant_defined, null, false);
                int noConsultantRes = R.id.contact_no_consultant_description_text;
                TextView invoiceDetailView = (TextView) AppUtils.findViewInChildren(noConsultantView, R.id.contact_no_consultant_description_text);
                if (invoiceDetailView != null) {
                    noConsultantRes = R.id.contact_no_consultant_title_text;
                    TextView invoiceTitleView = (TextView) AppUtils.findViewInChildren(noConsultantView, R.id.contact_no_consultant_title_text);
                    if (invoiceTitleView != null) {
                        ConstraintLayout rootView = (ConstraintLayout) noConsultantView;
                        Checks.checkNotNullNamed(rootView, rootCheckName);
                        // The title comes from the invoice because there is no consultant to name.
                        String accountTitle = invoice.city;
                        String contactInstituteMessage = view.getContext().getString(R.string.contact_no_consultant_contact_institute_text);
                        Checks.checkNotNullNamed(contactInstituteMessage, stringCheckName);
                        invoiceTitleView.setText(accountTitle);
                        invoiceDetailView.setText(contactInstituteMessage);
                        container.addView(rootView);
                        break header;
                    }
                }
                // Reached when either text view of this card is missing; noConsultantRes names
                // which one.
                String noConsultantResourceName = noConsultantView.getResources().getResourceName(noConsultantRes);
                throw new NullPointerException(missingViewPrefix.concat(noConsultantResourceName));
            }
            // The header card is always followed by one divider, and the option rows begin after
            // it.
            View headerDivider = inflater.inflate(R.layout.nbf_cardview_divider_no_margin, container, false);
            Checks.checkNotNull(headerDivider);
            container.addView(headerDivider);
            List<AccountKey2> contactOptions = details.details;
            // Rows are separated by counting the options that get a row. No divider follows the
            // last of those rows.
            AccountKey2 lastOption = ListUtils.lastElement(contactOptions);
            // Counting pass, using the same test as the loop below. Example: options A (both
            // fields set), B (blank depotId) and C (both set) give 2. A's row decrements to 1 and
            // gets a divider, C's decrements to 0 and gets none, and B adds no row and no divider.
            int rowsLeft = 0;
            for (AccountKey2 candidate : contactOptions) {
                if (AppUtils2.isNotBlank(candidate.depotId) && AppUtils2.isNotBlank(candidate.accountNumber)) {
                    rowsLeft++;
                }
            }
            for (AccountKey2 option : contactOptions) {
                // An option needs a non-blank depotId and a non-blank accountNumber to get a row.
                // depotId is the shown label, and accountNumber is passed to the click action.
                if (AppUtils2.isNotBlank(option.depotId) && AppUtils2.isNotBlank(option.accountNumber)) {
                    String label = option.depotId;
                    LinearLayout optionContainer = this.container;
                    String value = option.accountNumber;
                    String contactData = details.salutation;
                    Invoice optionInvoice = details.source;
                    // The action receives the container, account number, invoice, this holder,
                    // label and the item's salutation.
                    LinkClickAction action = new LinkClickAction(optionContainer, value, optionInvoice, this, label, contactData);
                    View inflatedItem = inflater.inflate(R.layout.view_holder_contact_contacting_item, container, false);
                    char[] castMessage = decodeCastMessage(740307462 + 300323603 + 95);
                    // The inflated row is checked with the decoded message. The cast that follows
                    // throws ClassCastException if its root is not a ConstraintLayout.
                    Checks.checkNotNullWithMessage(inflatedItem, new String(castMessage).intern());
                    View contactingItem = (ConstraintLayout) inflatedItem;
                    ((TextView) contactingItem.findViewById(R.id.contact_contacting_consultant)).setText(label);
                    // The click action is wrapped in a ClickDispatcher; the 0 is passed as given.
                    contactingItem.setOnClickListener(new ClickDispatcher(action, 0));
                    container.addView(contactingItem);
                    // Dividers only between options, not after the last one.
                    if (--rowsLeft > 0) {
                        // The divider is inflated like the others and is added only between
                        // counted rows.
                        View optionDivider = inflater.inflate(R.layout.nbf_cardview_divider_no_margin, container, false);
                        Checks.checkNotNull(optionDivider);
                        container.addView(optionDivider);
                    }
                }
            }
        }
    }
}
