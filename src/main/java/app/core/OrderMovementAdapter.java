/*
 * Feeds a RecyclerView with one card per BookingEntry in the list passed to the constructor.
 * onCreateViewHolder inflates the order-movement layout, looks up each child view and wraps them
 * in an OrderMovementBinding inside an OrderMovementHolder. onBindViewHolder then fills that
 * binding from the entry at the given position, choosing labels and formats by the entry's
 * category ordinal. The private char-array helpers derive label, parameter and message strings
 * from a seed by chained XOR, so each call site's seed expression must stay paired with its
 * helper.
 */
package app.core;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.jaldavik.mobile.android.invest.R;

import java.math.BigDecimal;
import java.util.Date;
import java.util.List;

public final class OrderMovementAdapter extends RecyclerView.Adapter {
   /**
    * Kept by reference rather than copied, so getItemCount and onBindViewHolder read the list's
    * current contents.
    */
   public final List<BookingEntry> orders;

   public OrderMovementAdapter(List<BookingEntry> orders) {
      super();
      char[] chars = new char[9];
      chars[0] = (char) (0xfffff88a ^ 0xfffff8e7);
      chars[6] = (char) (chars[0] ^ 3);
      chars[1] = (char) (chars[6] ^ 1);
      chars[2] = (char) (chars[0] ^ 0x1b);
      chars[4] = (char) (chars[2] ^ 0x1b);
      chars[7] = (char) (chars[1] ^ 0x1b);
      chars[8] = (char) (chars[6] ^ 0x1d);
      chars[5] = (char) (chars[0] ^ 8);
      chars[3] = (char) (chars[6] ^ 0xb);
      String paramName = (new String(chars)).intern();
      // The name built above serves only to label this null check on orders.
      Checks.requireNonNullParam(orders, paramName);
      this.orders = orders;
   }

   /**
    * Builds two characters: the second comes from the seed and the first from the second, so the
    * seed alone fixes both; the ordinal-1 branch appends the result to the price text.
    */
   private char[] priceSuffixChars(int seed) {
      char[] chars = new char[2];
      chars[1] = (char) (0xffffa6c5 ^ seed);
      chars[0] = (char) (chars[1] ^ 5);
      return chars;
   }

   /**
    * Every character is XORed from one built earlier, with index 24 seeded first, so a different
    * seed changes all 28 characters; the result names the amount container for its null check in
    * onBindViewHolder.
    */
   private char[] amountContainerNameChars(int seed) {
      char[] chars = new char[28];
      chars[24] = (char) (0xffffb7fa ^ seed);
      chars[5] = (char) (chars[24] ^ 0x24);
      chars[11] = (char) (chars[24] ^ 7);
      chars[0] = (char) (chars[5] ^ 0x22);
      chars[25] = (char) (chars[5] ^ 0x23);
      chars[13] = (char) (chars[11] ^ 0x2f);
      chars[15] = (char) (chars[11] ^ 1);
      chars[7] = (char) (chars[24] ^ 0x1f);
      chars[20] = (char) (chars[5] ^ 0x22);
      chars[8] = (char) (chars[5] ^ 0x28);
      chars[21] = (char) (chars[0] ^ 1);
      chars[17] = (char) (chars[8] ^ 0xb);
      chars[2] = (char) (chars[5] ^ 0x29);
      chars[16] = (char) (chars[24] ^ 0x1c);
      chars[12] = (char) (chars[16] ^ 1);
      chars[1] = (char) (chars[21] ^ 0x1c);
      chars[19] = (char) (chars[5] ^ 0xe);
      chars[26] = (char) (chars[5] ^ 0x28);
      chars[14] = (char) (chars[15] ^ 2);
      chars[4] = (char) (chars[15] ^ 0x1d);
      chars[22] = (char) (chars[26] ^ 0x11);
      chars[6] = (char) (chars[5] ^ 0x22);
      chars[23] = (char) (chars[24] ^ 8);
      chars[18] = (char) (chars[2] ^ 0x10);
      chars[10] = (char) (chars[22] ^ 0x11);
      chars[9] = (char) (chars[4] ^ 0x1f);
      chars[3] = (char) (chars[2] ^ 1);
      chars[27] = (char) (chars[6] ^ 0x1d);
      return chars;
   }

   /**
    * Same chained scheme with index 21 seeded first; the result names the number container for its
    * null check in onBindViewHolder.
    */
   private char[] numberContainerNameChars(int seed) {
      char[] chars = new char[28];
      chars[21] = (char) (0xffffa430 ^ seed);
      chars[27] = (char) (chars[21] ^ 0x1c);
      chars[25] = (char) (chars[21] ^ 0);
      chars[6] = (char) (chars[21] ^ 1);
      chars[19] = (char) (chars[25] ^ 0x2d);
      chars[1] = (char) (chars[6] ^ 0x1d);
      chars[24] = (char) (chars[6] ^ 6);
      chars[15] = (char) (chars[21] ^ 3);
      chars[11] = (char) (chars[21] ^ 0);
      chars[3] = (char) (chars[19] ^ 0x26);
      chars[17] = (char) (chars[25] ^ 0xb);
      chars[22] = (char) (chars[3] ^ 0x11);
      chars[26] = (char) (chars[24] ^ 0xc);
      chars[18] = (char) (chars[27] ^ 0);
      chars[20] = (char) (chars[17] ^ 0xa);
      chars[23] = (char) (chars[1] ^ 0x13);
      chars[14] = (char) (chars[6] ^ 0x1a);
      chars[5] = (char) (chars[20] ^ 0x22);
      chars[7] = (char) (chars[18] ^ 4);
      chars[12] = (char) (chars[5] ^ 0x39);
      chars[2] = (char) (chars[22] ^ 0x10);
      chars[8] = (char) (chars[26] ^ 0);
      chars[4] = (char) (chars[17] ^ 0x17);
      chars[13] = (char) (chars[14] ^ 0x3b);
      chars[10] = (char) (chars[1] ^ 0x17);
      chars[0] = (char) (chars[6] ^ 0);
      chars[16] = (char) (chars[3] ^ 7);
      chars[9] = (char) (chars[12] ^ 0x19);
      return chars;
   }

   /**
    * Index 17 is seeded first and the other 26 characters follow from it; the result names the
    * price container for its null check.
    */
   private char[] priceContainerNameChars(int seed) {
      char[] chars = new char[27];
      chars[17] = (char) (0x5b07 ^ seed);
      chars[21] = (char) (chars[17] ^ 0x11);
      chars[24] = (char) (chars[17] ^ 0xb);
      chars[4] = (char) (chars[24] ^ 0x1c);
      chars[26] = (char) (chars[4] ^ 0);
      chars[14] = (char) (chars[17] ^ 0x17);
      chars[0] = (char) (chars[24] ^ 1);
      chars[6] = (char) (chars[17] ^ 0xa);
      chars[23] = (char) (chars[26] ^ 0x1b);
      chars[7] = (char) (chars[21] ^ 2);
      chars[8] = (char) (chars[17] ^ 0);
      chars[5] = (char) (chars[0] ^ 0x22);
      chars[25] = (char) (chars[6] ^ 0xa);
      chars[9] = (char) (chars[4] ^ 0x1f);
      chars[16] = (char) (chars[4] ^ 0x11);
      chars[12] = (char) (chars[6] ^ 0x1b);
      chars[2] = (char) (chars[7] ^ 0x12);
      chars[3] = (char) (chars[5] ^ 0x28);
      chars[22] = (char) (chars[4] ^ 0x13);
      chars[13] = (char) (chars[26] ^ 0x22);
      chars[20] = (char) (chars[6] ^ 1);
      chars[11] = (char) (chars[4] ^ 0x1c);
      chars[1] = (char) (chars[2] ^ 0x16);
      chars[15] = (char) (chars[5] ^ 0x24);
      chars[19] = (char) (chars[1] ^ 0x1d);
      chars[10] = (char) (chars[11] ^ 0xb);
      chars[18] = (char) (chars[15] ^ 0x2a);
      return chars;
   }

   /**
    * Thirteen characters chained from index 5; the result is the name handed to the null check on
    * the booking entry fetched in onBindViewHolder.
    */
   private char[] itemNameChars(int seed) {
      char[] chars = new char[13];
      chars[5] = (char) (0xffffd603 ^ seed);
      chars[6] = (char) (chars[5] ^ 0x22);
      chars[9] = (char) (chars[6] ^ 2);
      chars[3] = (char) (chars[5] ^ 0x28);
      chars[11] = (char) (chars[6] ^ 1);
      chars[0] = (char) (chars[5] ^ 0x22);
      chars[2] = (char) (chars[9] ^ 9);
      chars[1] = (char) (chars[9] ^ 0x1f);
      chars[10] = (char) (chars[1] ^ 0x17);
      chars[7] = (char) (chars[5] ^ 0x3b);
      chars[8] = (char) (chars[6] ^ 0xa);
      chars[12] = (char) (chars[6] ^ 0x1b);
      chars[4] = (char) (chars[7] ^ 4);
      return chars;
   }

   /**
    * Thirty-one characters chained from index 26; the result is the prefix of the exception
    * message thrown when a child view is missing from the inflated layout.
    */
   private char[] missingViewMessageChars(int seed) {
      char[] chars = new char[31];
      chars[26] = (char) (0x64f8 ^ seed);
      chars[24] = (char) (chars[26] ^ 0x54);
      chars[1] = (char) (chars[24] ^ 0x1d);
      chars[16] = (char) (chars[24] ^ 0x54);
      chars[29] = (char) (chars[24] ^ 0x4e);
      chars[11] = (char) (chars[26] ^ 0x55);
      chars[23] = (char) (chars[16] ^ 0x49);
      chars[12] = (char) (chars[23] ^ 0);
      chars[28] = (char) (chars[23] ^ 0x2d);
      chars[13] = (char) (chars[1] ^ 0x1b);
      chars[5] = (char) (chars[16] ^ 0x4e);
      chars[30] = (char) (chars[24] ^ 0x54);
      chars[17] = (char) (chars[26] ^ 0x56);
      chars[9] = (char) (chars[12] ^ 0xc);
      chars[3] = (char) (chars[30] ^ 0x53);
      chars[8] = (char) (chars[9] ^ 0x17);
      chars[0] = (char) (chars[30] ^ 0x6d);
      chars[7] = (char) (chars[24] ^ 0x54);
      chars[20] = (char) (chars[1] ^ 0x1e);
      chars[4] = (char) (chars[30] ^ 0x49);
      chars[15] = (char) (chars[28] ^ 0x20);
      chars[14] = (char) (chars[5] ^ 0xb);
      chars[10] = (char) (chars[23] ^ 0x18);
      chars[21] = (char) (chars[1] ^ 0x49);
      chars[27] = (char) (chars[26] ^ 0x69);
      chars[6] = (char) (chars[17] ^ 0x11);
      chars[25] = (char) (chars[11] ^ 0x1d);
      chars[19] = (char) (chars[14] ^ 0);
      chars[2] = (char) (chars[24] ^ 7);
      chars[18] = (char) (chars[28] ^ 0x2d);
      chars[22] = (char) (chars[5] ^ 0x19);
      return chars;
   }

   /**
    * A single character, placed between the formatted amount and the note or currency in the
    * number row.
    */
   private char[] separatorChars(int seed) {
      return new char[]{(char) (0x4964 ^ seed)};
   }

   /**
    * Ignores its seed and returns no characters; the ordinal-1 branch uses it as the price text
    * when formatting throws.
    */
   private char[] emptyChars(int seed) {
      return new char[0];
   }

   /**
    * Six characters chained from index 0; the result names the parent parameter in
    * onCreateViewHolder.
    */
   private char[] parentNameChars(int seed) {
      char[] chars = new char[6];
      chars[0] = (char) (0xffffcc08 ^ seed);
      chars[2] = (char) (chars[0] ^ 2);
      chars[3] = (char) (chars[0] ^ 0x15);
      chars[4] = (char) (chars[2] ^ 0x1c);
      chars[5] = (char) (chars[2] ^ 6);
      chars[1] = (char) (chars[5] ^ 0x15);
      return chars;
   }

   @Override
   public final int getItemCount() {
      return this.orders.size();
   }

   @Override
   public final RecyclerView.ViewHolder onCreateViewHolder(android.view.ViewGroup parent, int viewType) {
      String parentName = (new String(this.parentNameChars(-46 - 1118638179 ^ 0xafbf2317))).intern();
      Checks.requireNonNullParam(parent, parentName);
      // Inflates with attachToRoot false so that RecyclerView attaches the card itself, while
      // passing parent still gives the root layout params from it.
      View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.view_holder_order_movement, parent, false);
      // id of the first view that is missing from the layout, reported if one is absent
      int missingId = R.id.order_movement_amount;
      // Lookups run in a fixed order and missingId is reassigned just before each one, so the
      // first lookup that returns null leaves its own id there; for example, if the amount view
      // exists but the amount container does not, the chain stops with missingId holding
      // order_movement_amount_container.
      TextView amount = (TextView) AppUtils.findViewInChildren(view, R.id.order_movement_amount);
      if (amount != null) {
         missingId = R.id.order_movement_amount_container;
         RelativeLayout amountContainer = (RelativeLayout) AppUtils.findViewInChildren(view, R.id.order_movement_amount_container);
         if (amountContainer != null) {
            missingId = R.id.order_movement_amount_title;
            // The title views and the date container are only checked for presence; none of them
            // is passed to the binding.
            if ((TextView) AppUtils.findViewInChildren(view, R.id.order_movement_amount_title) != null) {
               missingId = R.id.order_movement_date;
               TextView date = (TextView) AppUtils.findViewInChildren(view, R.id.order_movement_date);
               if (date != null) {
                  missingId = R.id.order_movement_date_container;
                  if ((RelativeLayout) AppUtils.findViewInChildren(view, R.id.order_movement_date_container) != null) {
                     missingId = R.id.order_movement_date_title;
                     if ((TextView) AppUtils.findViewInChildren(view, R.id.order_movement_date_title) != null) {
                        missingId = R.id.order_movement_isin_subdepot;
                        TextView isinSubdepot = (TextView) AppUtils.findViewInChildren(view, R.id.order_movement_isin_subdepot);
                        if (isinSubdepot != null) {
                           missingId = R.id.order_movement_name;
                           TextView name = (TextView) AppUtils.findViewInChildren(view, R.id.order_movement_name);
                           if (name != null) {
                              missingId = R.id.order_movement_number;
                              TextView number = (TextView) AppUtils.findViewInChildren(view, R.id.order_movement_number);
                              if (number != null) {
                                 missingId = R.id.order_movement_number_container;
                                 RelativeLayout numberContainer = (RelativeLayout) AppUtils.findViewInChildren(view, R.id.order_movement_number_container);
                                 if (numberContainer != null) {
                                    missingId = R.id.order_movement_number_title;
                                    TextView numberTitle = (TextView) AppUtils.findViewInChildren(view, R.id.order_movement_number_title);
                                    if (numberTitle != null) {
                                       missingId = R.id.order_movement_price;
                                       TextView price = (TextView) AppUtils.findViewInChildren(view, R.id.order_movement_price);
                                       if (price != null) {
                                          missingId = R.id.order_movement_price_container;
                                          RelativeLayout priceContainer = (RelativeLayout) AppUtils.findViewInChildren(view, R.id.order_movement_price_container);
                                          if (priceContainer != null) {
                                             missingId = R.id.order_movement_price_title;
                                             if ((TextView) AppUtils.findViewInChildren(view, R.id.order_movement_price_title) != null) {
                                                missingId = R.id.order_movement_type;
                                                TextView type = (TextView) AppUtils.findViewInChildren(view, R.id.order_movement_type);
                                                if (type != null) {
                                                   missingId = R.id.order_movement_type_container;
                                                   RelativeLayout typeContainer = (RelativeLayout) AppUtils.findViewInChildren(view, R.id.order_movement_type_container);
                                                   if (typeContainer != null) {
                                                      missingId = R.id.order_movement_type_title;
                                                      if ((TextView) AppUtils.findViewInChildren(view, R.id.order_movement_type_title) != null) {
                                                         // The layout root must be a CardView; any other root
                                                         // type fails this cast with a ClassCastException.
                                                         CardView root = (CardView) view;
                                                         // Argument order must match OrderMovementBinding's
                                                         // parameters, because several share a type and a
                                                         // swap would still compile.
                                                         OrderMovementBinding binding = new OrderMovementBinding(root, amount, amountContainer, date,
                                                               isinSubdepot, name, number, numberContainer, numberTitle,
                                                               price, priceContainer, type, typeContainer);
                                                         return new OrderMovementHolder(binding);
                                                      }
                                                   }
                                                }
                                             }
                                          }
                                       }
                                    }
                                 }
                              }
                           }
                        }
                     }
                  }
               }
            }
         }
      }

      // Reached only when a lookup returned null; getResourceName turns the recorded id into its
      // full resource name for the message.
      String resourceName = view.getResources().getResourceName(missingId);
      String message = (new String(this.missingViewMessageChars(1262605065 + 839487834 + 117))).intern().concat(resourceName);
      throw new NullPointerException(message);
   }

   @Override
   public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
      // The cast holds because onCreateViewHolder returns only OrderMovementHolder instances or
      // throws.
      OrderMovementHolder orderHolder = (OrderMovementHolder) holder;
      // position indexes orders directly, so it must be below getItemCount.
      BookingEntry booking = this.orders.get(position);
      String itemName = (new String(this.itemNameChars(180173921 + 1895930378 - 29))).intern();
      Checks.requireNonNullParam(booking, itemName);
      // The branch follows the enum's declaration order: ordinal 1 gets its own layout, 0 and 2
      // share the code after the if, and any other ordinal returns without touching the views, so
      // those keep whatever they were last bound with. Reordering the category enum changes which
      // branch runs.
      int ordinal = booking.category.ordinal();
      // These names only label the container null checks below; the separator joins a formatted
      // amount with the note or currency.
      String amountContainerName = (new String(this.amountContainerNameChars(637591826 - -1049089627 + 38))).intern();
      String priceContainerName = (new String(this.priceContainerNameChars(748900899 - -536807649 + 94))).intern();
      String separator = (new String(this.separatorChars((0x6d2d3c40 ^ 0x2c1875ca) - 70))).intern();
      String numberContainerName = (new String(this.numberContainerNameChars(-89 - 1479192895 ^ 0x94c4ea36))).intern();
      OrderMovementBinding binding = orderHolder.binding;
      String extra = booking.note;
      BigDecimal fees = booking.fee;
      BigDecimal price = booking.balance;
      BigDecimal amount = booking.amount;
      String type = booking.description;
      Date date = booking.bookingDate;
      String accountName = booking.accountName;
      String accountNumber = booking.accountNumber;
      if (ordinal != 0) {
         if (ordinal == 1) {
            binding.orderMovementNumberTitle.setText(R.string.view_holder_order_movement_nominale);
            binding.orderMovementName.setText(accountNumber);
            binding.orderMovementIsinSubdepot.setText(accountName);
            // This branch formats the date with formatDateSmart, whereas the shared branch uses
            // formatDateShort.
            binding.orderMovementDate.setText(AppUtils2.formatDateSmart(date));
            // a null or blank type hides the type row; otherwise the row is shown with the text
            boolean typeMissing = type == null || StringUtils.isBlank(type);
            View typeContainer = binding.orderMovementTypeContainer;
            if (typeMissing) {
               typeContainer.setVisibility(View.GONE);
            } else {
               typeContainer.setVisibility(View.VISIBLE);
               binding.orderMovementType.setText(type);
            }

            // Text is written only for non-null values, but the container's visibility is always
            // set, so a hidden row never shows stale text from an earlier bind.
            if (amount != null) {
               // Here the number row joins the amount at four decimals, the separator and the
               // entry's note; the shared branch uses the currency in place of the note.
               String numberText = StringConcat.concat(AppUtils2.formatDecimal(amount, 4), separator, extra);
               binding.orderMovementNumber.setText(numberText);
            }

            View numberContainer = binding.orderMovementNumberContainer;
            Checks.checkNotNullNamed(numberContainer, numberContainerName);
            numberContainer.setVisibility(amount != null ? View.VISIBLE : View.GONE);
            if (price != null) {
               // Price is shown as plain four-decimal text plus the suffix, not through
               // formatCurrency as in the shared branch.
               String suffix = (new String(this.priceSuffixChars(4 - 1423417075 ^ 0xc26ec7f1))).intern();
               String priceText;
               try {
                  priceText = AppUtils2.formatDecimal(price, 4).concat(suffix);
               } catch (Exception e) {
                  priceText = (new String(this.emptyChars(676074970 + 572144155 - 54))).intern();
               }
               binding.orderMovementPrice.setText(priceText);
            }

            View priceContainer = binding.orderMovementPriceContainer;
            Checks.checkNotNullNamed(priceContainer, priceContainerName);
            priceContainer.setVisibility(price != null ? View.VISIBLE : View.GONE);
            if (fees != null) {
               // Fees are formatted as currency with the note as the second argument, the same in
               // both branches.
               binding.orderMovementAmount.setText(AppUtils2.formatCurrency(fees, extra));
            }

            View amountContainer = binding.orderMovementAmountContainer;
            Checks.checkNotNullNamed(amountContainer, amountContainerName);
            amountContainer.setVisibility(fees != null ? View.VISIBLE : View.GONE);
            // Returns so that the shared code below does not overwrite the ordinal-1 row.
            return;
         }
         // Only ordinal 2 falls through to join ordinal 0; every other non-zero ordinal stops
         // here.
         if (ordinal != 2) {
            return;
         }
      }

      // Shared path for ordinals 0 and 2: the amount title, a short date, and currency-based
      // amount and price text.
      binding.orderMovementNumberTitle.setText(R.string.view_holder_order_movement_amount);
      binding.orderMovementName.setText(accountNumber);
      binding.orderMovementIsinSubdepot.setText(accountName);
      binding.orderMovementDate.setText(AppUtils2.formatDateShort(date));
      boolean typeMissing = type == null || StringUtils.isBlank(type);
      View typeContainer = binding.orderMovementTypeContainer;
      if (typeMissing) {
         typeContainer.setVisibility(View.GONE);
      } else {
         typeContainer.setVisibility(View.VISIBLE);
         binding.orderMovementType.setText(type);
      }

      if (amount != null) {
         // The number row is the four-decimal amount, the separator and the entry's currency,
         // built with a StringBuilder.
         String numberText = StringBuilders.startWith(AppUtils2.formatDecimal(amount, 4), separator).append(booking.currency).toString();
         binding.orderMovementNumber.setText(numberText);
      }

      View numberContainer = binding.orderMovementNumberContainer;
      Checks.checkNotNullNamed(numberContainer, numberContainerName);
      numberContainer.setVisibility(amount != null ? View.VISIBLE : View.GONE);
      if (price != null) {
         // Price here goes through formatCurrency with booking.reference as the second argument.
         binding.orderMovementPrice.setText(AppUtils2.formatCurrency(price, booking.reference));
      }

      View priceContainer = binding.orderMovementPriceContainer;
      Checks.checkNotNullNamed(priceContainer, priceContainerName);
      priceContainer.setVisibility(price != null ? View.VISIBLE : View.GONE);
      if (fees != null) {
         binding.orderMovementAmount.setText(AppUtils2.formatCurrency(fees, extra));
      }

      View amountContainer = binding.orderMovementAmountContainer;
      Checks.checkNotNullNamed(amountContainer, amountContainerName);
      amountContainer.setVisibility(fees != null ? View.VISIBLE : View.GONE);
   }

   /**
    * As a non-static inner class, each holder also refers to its adapter; it passes the binding's
    * root view to the base class and keeps the binding so that binds need no view lookups.
    */
   public final class OrderMovementHolder extends RecyclerView.ViewHolder {
      public final OrderMovementBinding binding;

      public OrderMovementHolder(OrderMovementBinding binding) {
         super(binding.rootView);
         this.binding = binding;
      }
   }
}
