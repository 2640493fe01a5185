/*
 * A list item view holder for a contact screen that shows a card of phone number rows. The
 * constructor checks that the card, the row container and the title exist under the given view,
 * and keeps the container, the root and an inflater. If any of them is absent, it throws a
 * NullPointerException naming the first missing resource. bind rebuilds the rows from a
 * PhoneNumbersItem, hiding the card when the list is empty. Each row is inflated with the stored
 * inflater, checked for its five child views, filled from one Descriptor2, followed by a divider
 * unless it is the last, and given a click handler.
 */
package app.core;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.jaldavik.mobile.android.invest.R;

import java.util.List;

public final class PhoneNumbersViewHolder extends BaseItemViewHolder {
    /**
     * Receives the rows; bind clears it first, so each bind replaces the previous rows rather than
     * appending.
     */
    public final LinearLayout phoneNumbersContainer;
    /**
     * The holder's root view, cast from the constructor argument; bind switches its visibility
     * between GONE and VISIBLE.
     */
    public final ConstraintLayout container;
    /**
     * Created once from the root view's context and reused by bind to inflate every row and
     * divider.
     */
    public final LayoutInflater inflater;
    public static final int DEFAULT_INDEX = 0;

    public PhoneNumbersViewHolder(View view) {
      super(view);
      // Assembles, one char at a time, the parameter name that the non-null check below reports.
      char[] paramNameChars = new char[4];
      paramNameChars[0] = (char) (0xffffe57d ^ 0xffffe50b);
      paramNameChars[1] = (char) (paramNameChars[0] ^ 0x1f);
      paramNameChars[2] = (char) (paramNameChars[0] ^ 0x13);
      paramNameChars[3] = (char) (paramNameChars[0] ^ 1);
      Checks.requireNonNullParam(view, new String(paramNameChars).intern());
      // Id of the first required child that is missing, for the error message
      int missingId = R.id.contact_contacting_container_cardView;
      // The lookups run in a fixed order: card view, phone numbers container, then title. Each
      // step moves missingId forward, so the exception names the first view not found.
      if (AppUtils.findViewInChildren(view, R.id.contact_contacting_container_cardView) != null) {
        missingId = R.id.contact_phonenumbers;
        LinearLayout phoneNumbers = (LinearLayout) AppUtils.findViewInChildren(view, R.id.contact_phonenumbers);
        if (phoneNumbers != null) {
          // The root itself must be a ConstraintLayout; any other type fails here with
          // ClassCastException instead of the NullPointerException below.
          ConstraintLayout root = (ConstraintLayout) view;
          if (AppUtils.findViewInChildren(view, R.id.contact_phonenumbers_title) != null) {
            // The final fields are assigned only on this path; every other path through the
            // constructor ends in the throw.
            this.inflater = LayoutInflater.from(view.getContext());
            this.container = root;
            this.phoneNumbersContainer = phoneNumbers;
            return;
          }
          missingId = R.id.contact_phonenumbers_title;
        }
      }
      // Reached only after a failed lookup; getResourceName turns the id into its full resource
      // name, which is appended to the message.
      String resourceName = view.getResources().getResourceName(missingId);
      // Builds the fixed message prefix character by character; the missing view's resource name
      // is concatenated after it.
      char[] messageChars = new char[31];
      messageChars[15] = (char) (0x6a1b ^ 0x6a7f);
      messageChars[29] = (char) (messageChars[15] ^ 0x5e);
      messageChars[14] = (char) (messageChars[29] ^ 0x5f);
      messageChars[12] = (char) (messageChars[15] ^ 0xd);
      messageChars[17] = (char) (messageChars[12] ^ 0x1f);
      messageChars[24] = (char) (messageChars[29] ^ 0x4e);
      messageChars[25] = (char) (messageChars[24] ^ 0x1c);
      messageChars[11] = (char) (messageChars[14] ^ 0x10);
      messageChars[10] = (char) (messageChars[11] ^ 4);
      messageChars[23] = (char) (messageChars[11] ^ 0x1c);
      messageChars[28] = (char) (messageChars[24] ^ 0x30);
      messageChars[13] = (char) (messageChars[17] ^ 4);
      messageChars[26] = (char) (messageChars[29] ^ 0x1a);
      messageChars[30] = (char) (messageChars[17] ^ 0x56);
      messageChars[9] = (char) (messageChars[28] ^ 0x21);
      messageChars[1] = (char) (messageChars[24] ^ 0x1d);
      messageChars[3] = (char) (messageChars[17] ^ 5);
      messageChars[8] = (char) (messageChars[24] ^ 6);
      messageChars[20] = (char) (messageChars[8] ^ 5);
      messageChars[0] = (char) (messageChars[13] ^ 0x3f);
      messageChars[5] = (char) (messageChars[26] ^ 0x4e);
      messageChars[2] = (char) (messageChars[25] ^ 0x1b);
      messageChars[4] = (char) (messageChars[17] ^ 0x1f);
      messageChars[7] = (char) (messageChars[8] ^ 0x52);
      messageChars[16] = (char) (messageChars[10] ^ 0x51);
      messageChars[18] = (char) (messageChars[10] ^ 0x18);
      messageChars[27] = (char) (messageChars[9] ^ 0x2c);
      messageChars[21] = (char) (messageChars[24] ^ 0x54);
      messageChars[6] = (char) (messageChars[18] ^ 0xe);
      messageChars[19] = (char) (messageChars[16] ^ 0x45);
      messageChars[22] = (char) (messageChars[21] ^ 0x57);
      throw new NullPointerException(new String(messageChars).intern().concat(resourceName));
    }

    /**
     * Only a PhoneNumbersItem is rendered; any other Describable passes the null check and leaves
     * the views as they were.
     */
    @Override
    public final void bind(Describable describable) {
        // Assembles the parameter name reported by the non-null check, one char at a time.
        char[] paramNameChars = new char[4];
        paramNameChars[2] = (char) (0xffffddea ^ 0xffffdd8f);
        paramNameChars[3] = (char) (paramNameChars[2] ^ 8);
        paramNameChars[1] = (char) (paramNameChars[2] ^ 0x11);
        paramNameChars[0] = (char) (paramNameChars[1] ^ 0x1d);
        Checks.requireNonNullParam(describable, new String(paramNameChars).intern());
        if (describable instanceof PhoneNumbersItem) {
          ViewGroup viewGroup = this.phoneNumbersContainer;
          // Rows are cleared before the empty check, so an empty list also removes rows left from
          // an earlier bind.
          viewGroup.removeAllViews();
          List<Descriptor2> items = ((PhoneNumbersItem) describable).phones;
          // An empty list hides the whole card and adds no rows.
          if (items.isEmpty()) {
            this.container.setVisibility(View.GONE);
            return;
          }
          this.container.setVisibility(View.VISIBLE);
          // The last entry is kept so that no divider follows it. With entries a, b, c the
          // container ends up as a, divider, b, divider, c.
          Descriptor2 last = ListUtils.last(items);
          for (Descriptor2 data : items) {
            LayoutInflater layoutInflater = this.inflater;
            // Inflated with no parent and attachToRoot false, so the row stays detached until
            // addView below.
            View inflate = layoutInflater.inflate(R.layout.view_holder_contact_phonenumbers_item, null, false);
            // Id of the first required child that is missing, for the error message
            int missingId = R.id.contact_phonenumbers_bank_closingtime;
            // Five children are checked in order: closing time, name, phone, left container and
            // image. missingId tracks the current one, so the error names the first that is
            // absent.
            TextView textView = (TextView) AppUtils.findViewInChildren(inflate, R.id.contact_phonenumbers_bank_closingtime);
            if (textView != null) {
              missingId = R.id.contact_phonenumbers_bank_name;
              TextView textView2 = (TextView) AppUtils.findViewInChildren(inflate, R.id.contact_phonenumbers_bank_name);
              if (textView2 != null) {
                missingId = R.id.contact_phonenumbers_bank_phone;
                TextView textView3 = (TextView) AppUtils.findViewInChildren(inflate, R.id.contact_phonenumbers_bank_phone);
                if (textView3 != null) {
                  missingId = R.id.contact_phonenumbers_left_container;
                  if (AppUtils.findViewInChildren(inflate, R.id.contact_phonenumbers_left_container) != null) {
                    missingId = R.id.imageView_contact_phonenumbers;
                    if (AppUtils.findViewInChildren(inflate, R.id.imageView_contact_phonenumbers) != null) {
                      // The row's root must be a ConstraintLayout; any other type throws
                      // ClassCastException here.
                      ConstraintLayout root = (ConstraintLayout) inflate;
                      // Builds the expression text passed to checkNotNullExpressionValue,
                      // character by character.
                      char[] exprChars = new char[12];
                      exprChars[0] = (char) (0xffffa5d1 ^ 0xffffa5b6);
                      exprChars[8] = (char) (exprChars[0] ^ 0x49);
                      exprChars[9] = (char) (exprChars[0] ^ 0x49);
                      exprChars[7] = (char) (exprChars[0] ^ 0x4f);
                      exprChars[6] = (char) (exprChars[9] ^ 0x5a);
                      exprChars[3] = (char) (exprChars[8] ^ 0x7c);
                      exprChars[10] = (char) (exprChars[0] ^ 0x49);
                      exprChars[11] = (char) (exprChars[7] ^ 1);
                      exprChars[1] = (char) (exprChars[11] ^ 0x4c);
                      exprChars[2] = (char) (exprChars[11] ^ 0x5d);
                      exprChars[4] = (char) (exprChars[2] ^ 0x1b);
                      exprChars[5] = (char) (exprChars[9] ^ 0x41);
                      Checks.checkNotNullExpressionValue(root, new String(exprChars).intern());
                      // The result of w84.u0 on query and a fixed string, together with w84.v0 on
                      // scheme, decides the name text. Only when both hold is the emergency title
                      // resource shown; otherwise scheme is shown as is.
                      String query = data.query;
                      char[] expectedChars = new char[9];
                      expectedChars[8] = (char) (0xffffdced ^ 0xffffdcb4);
                      expectedChars[2] = (char) (expectedChars[8] ^ 0x1c);
                      expectedChars[1] = (char) (expectedChars[2] ^ 8);
                      expectedChars[6] = (char) (expectedChars[1] ^ 3);
                      expectedChars[7] = (char) (expectedChars[6] ^ 0xd);
                      expectedChars[5] = (char) (expectedChars[1] ^ 8);
                      expectedChars[4] = (char) (expectedChars[6] ^ 9);
                      expectedChars[0] = (char) (expectedChars[8] ^ 0x1c);
                      expectedChars[3] = (char) (expectedChars[6] ^ 0x1c);
                      boolean typeMatches = w84.u0(query, new String(expectedChars).intern());
                      String string = data.scheme;
                      if (typeMatches && w84.v0(string)) {
                        string = root.getContext().getString(R.string.contact_phone_number_emergency_title);
                      }
                      // The name view gets the scheme or the emergency title, the phone view the
                      // authority, and the closing-time view the path.
                      textView2.setText(string);
                      textView3.setText(data.authority);
                      textView.setText(data.path);
                      // The row is added before its divider, so dividers always sit between rows
                      // and never after the last.
                      viewGroup.addView(root);
                      if (!Checks.nullSafeEquals(data, last)) {
                        // The divider is inflated with the container as parent but not attached,
                        // so its layout params come from viewGroup until addView attaches it.
                        View inflate2 = layoutInflater.inflate(R.layout.nbf_cardview_divider_no_margin, viewGroup, false);
                        viewGroup.addView(inflate2);
                      }
                      // Each row gets its own handler, built with 1, the row root and that row's
                      // entry.
                      root.setOnClickListener(new ClickHandler3(1, root, data));
                      // continue skips the throw below; only a row lacking a required child falls
                      // through to it.
                      continue;
                    }
                  }
                }
              }
            }
            // A row missing one of the five views aborts the whole bind. Rows added before it stay
            // in the container, and the card stays visible.
            String resourceName = inflate.getResources().getResourceName(missingId);
            // Builds the message prefix character by character, then appends the missing resource
            // name.
            char[] messageChars = new char[31];
            messageChars[11] = (char) (0x46f7 ^ 0x4682);
            messageChars[13] = (char) (messageChars[11] ^ 7);
            messageChars[3] = (char) (messageChars[13] ^ 1);
            messageChars[21] = (char) (messageChars[3] ^ 0x53);
            messageChars[15] = (char) (messageChars[11] ^ 0x11);
            messageChars[16] = (char) (messageChars[11] ^ 0x55);
            messageChars[25] = (char) (messageChars[21] ^ 0x48);
            messageChars[20] = (char) (messageChars[13] ^ 5);
            messageChars[18] = (char) (messageChars[21] ^ 0x49);
            messageChars[2] = (char) (messageChars[25] ^ 0x1b);
            messageChars[30] = (char) (messageChars[21] ^ 0);
            messageChars[29] = (char) (messageChars[21] ^ 0x1a);
            messageChars[24] = (char) (messageChars[21] ^ 0x54);
            messageChars[14] = (char) (messageChars[2] ^ 0x16);
            messageChars[12] = (char) (messageChars[14] ^ 0xc);
            messageChars[0] = (char) (messageChars[18] ^ 0x24);
            messageChars[4] = (char) (messageChars[25] ^ 1);
            messageChars[10] = (char) (messageChars[11] ^ 4);
            messageChars[8] = (char) (messageChars[30] ^ 0x52);
            messageChars[26] = (char) (messageChars[4] ^ 0x49);
            messageChars[6] = (char) (messageChars[3] ^ 0x14);
            messageChars[23] = (char) (messageChars[3] ^ 0x1a);
            messageChars[7] = (char) (messageChars[6] ^ 0x47);
            messageChars[1] = (char) (messageChars[24] ^ 0x1d);
            messageChars[9] = (char) (messageChars[30] ^ 0x45);
            messageChars[27] = (char) (messageChars[8] ^ 0x3b);
            messageChars[22] = (char) (messageChars[3] ^ 4);
            messageChars[28] = (char) (messageChars[1] ^ 0x2d);
            messageChars[17] = (char) (messageChars[14] ^ 0x13);
            messageChars[19] = (char) (messageChars[3] ^ 0x16);
            messageChars[5] = (char) (messageChars[10] ^ 0x1f);
            throw new NullPointerException(new String(messageChars).intern().concat(resourceName));
          }
        }
    }
}
