/*
 * Shows a list of order-book entries as cards in a RecyclerView. onCreateViewHolder inflates one
 * card layout, looks up its child views one at a time, and wraps some of them in an
 * OrderBookItemBinding held by OrderBookViewHolder. onBindViewHolder then reads the entry at the
 * given position from the shared items list and writes formatted text and visibility into that
 * binding. Missing values fall back to string resources or hide their row. If an expected child
 * view is missing, creation throws a NullPointerException that names the missing resource.
 */
package de.jaldavik.sdepot.feature.order.book.implementation;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.jaldavik.mobile.android.invest.R;

import java.util.Date;
import java.util.List;

import app.core.AppUtils;
import app.core.AppUtils2;
import app.core.Checks;
import app.core.OrderBookItemBinding;
import app.core.StringUtils;

/**
 * Keeps no per-row state of its own. Every bind either sets text on each bound view or hides its
 * container, so a recycled holder never shows data from the entry it showed before.
 */
public final class OrderBookAdapter extends RecyclerView.Adapter {

    /**
     * Only the reference is stored, not a copy. The caller owns the list, and any change to it
     * must be followed by the matching RecyclerView notify call, because getItemCount and
     * onBindViewHolder read it directly.
     */
    public final List<OrderBookViewModel.OrderBookEntry> items;

    /**
     * A null list is not rejected here; it only fails later, when getItemCount is first called.
     */
    public OrderBookAdapter(final List<OrderBookViewModel.OrderBookEntry> items) {
        this.items = items;
    }

    // Assembles the exception message characters at runtime from the given key.
    private char[] decodeChars(final int key) {
        // Every one of the 31 slots is written exactly once before the array is returned, so no
        // slot keeps the default zero char.
        final char[] chars = new char[31];
        // Only this slot depends on key. Every later slot is an XOR of a slot already written
        // above it, so reordering these statements changes the result.
        chars[10] = (char) (0xffffb531 ^ key);
        chars[28] = (char) (chars[10] ^ 0x35);
        chars[6] = (char) (chars[10] ^ 0x16);
        chars[8] = (char) (chars[28] ^ 0x36);
        chars[29] = (char) (chars[10] ^ 0x4b);
        chars[11] = (char) (chars[28] ^ 0x31);
        chars[20] = (char) (chars[10] ^ 6);
        chars[15] = (char) (chars[8] ^ 0x16);
        chars[27] = (char) (chars[15] ^ 0x2d);
        chars[14] = (char) (chars[29] ^ 0x5f);
        chars[19] = (char) (chars[20] ^ 0x12);
        chars[7] = (char) (chars[8] ^ 0x52);
        chars[25] = (char) (chars[7] ^ 0x48);
        chars[30] = (char) (chars[27] ^ 0x69);
        chars[4] = (char) (chars[20] ^ 0x1e);
        chars[2] = (char) (chars[30] ^ 0x53);
        chars[13] = (char) (chars[8] ^ 0);
        chars[18] = (char) (chars[7] ^ 0x49);
        chars[12] = (char) (chars[13] ^ 0x1b);
        chars[24] = (char) (chars[4] ^ 0x1d);
        chars[9] = (char) (chars[20] ^ 0x12);
        chars[3] = (char) (chars[12] ^ 0x1a);
        chars[26] = (char) (chars[7] ^ 0);
        chars[23] = (char) (chars[3] ^ 0x1a);
        chars[22] = (char) (chars[3] ^ 4);
        chars[1] = (char) (chars[20] ^ 0x1e);
        chars[16] = (char) (chars[23] ^ 0x49);
        chars[21] = (char) (chars[19] ^ 0x45);
        chars[17] = (char) (chars[6] ^ 0x11);
        chars[0] = (char) (chars[16] ^ 0x6d);
        chars[5] = (char) (chars[17] ^ 0x18);
        return chars;
    }

    @Override
    public final int getItemCount() {
        // The row count always equals the current size of the shared list, so a stale count cannot
        // arise as long as notify calls follow list changes.
        return items.size();
    }

    @Override
    public final void onBindViewHolder(final RecyclerView.ViewHolder vhRaw, final int position) {
        // The cast holds because onCreateViewHolder returns only OrderBookViewHolder and ignores
        // viewType. Adding a second holder type would need a check here.
        final OrderBookViewHolder vh = (OrderBookViewHolder) vhRaw;
        final OrderBookViewModel.OrderBookEntry item = items.get(position);

        final OrderBookItemBinding binding = vh.binding;
        // The context comes from the inflated card, so string resources below resolve against the
        // card's configuration.
        final Context context = binding.root.getContext();
        binding.name.setText(item.title);
        binding.isinSubdepot.setText(item.subtitle);

        // format starts as the raw date string, so the row still shows something when neither
        // parser recognises it.
        final String date = item.date;
        String format = date;
        // The first parser gets the trimmed text. The fallback parser below gets the untrimmed
        // original.
        Date dateObj = AppUtils2.parseDateC(StringUtils.trim(date).toString());
        // The second parser is tried only when the first returned null. A string that both parsers
        // accept is therefore always read by parseDateC.
        if (dateObj == null) {
            dateObj = AppUtils2.parseDateA(date);
        }

        // The smart formatting is applied only to a successfully parsed date. Otherwise the raw
        // text set above is shown unchanged.
        if (dateObj != null) {
            format = AppUtils2.formatDateSmart(dateObj);
        }
        binding.subtitle.setText(format);

        // The same status text is displayed here and compared again in the price fallback below,
        // so changing its source affects both places.
        final String stateText = item.status;
        binding.date.setText(stateText);

        final String amountText;
        // The branches are checked in priority order: cancellable, then side, then amount, then
        // empty. For example, a cancellable entry with a non-null side shows the resource text
        // here, while the side value still appears in its own row further down. String.format uses
        // the default locale when it inserts amount into the unit pattern.
        if (item.cancellable)
            amountText = context.getString(R.string.view_holder_order_book_total_stock);
        else if (item.side != null)
            amountText = AppUtils2.formatCurrencyScale(item.side, 2);
        else if (item.amount != null)
            amountText = String.format(context.getString(R.string.view_holder_order_book_amount_unit), item.amount);
        else
            amountText = "";
        binding.amount.setText(amountText);

        // When executedQuantity is null, the row shows a fixed resource text instead of being
        // hidden.
        final String limitText;
        if (item.executedQuantity != null)
            limitText = item.executedQuantity;
        else
            limitText = context.getString(R.string.view_holder_order_book_limit_fastest);
        binding.limit.setText(limitText);

        final String priceText;
        // Prices are formatted with six fraction digits, unlike the two used for side, so small
        // unit prices keep their precision.
        if (item.price != null) {
            priceText = AppUtils2.formatCurrencyScale(item.price, 6);
        } else {
            // Builds a four-character string by an XOR chain in which each slot depends on one set
            // earlier. The interned result is compared null-safely with the status text: a match
            // selects the "cheapest" resource, and any other status, including null, selects
            // "best".
            final char[] chars = new char[4];
            chars[2] = (char) (0xffffcd19 ^ 0xffffcd6c);
            chars[0] = (char) (chars[2] ^ 0x3e);
            chars[3] = (char) (chars[2] ^ 0x13);
            chars[1] = (char) (chars[0] ^ 0x2a);
            priceText = context.getString(Checks.nullSafeEquals(stateText, new String(chars).intern())
                    ? R.string.view_holder_order_book_cheapest : R.string.view_holder_order_book_best);
        }
        binding.price.setText(priceText);

        // The reference is set on every bind without a null check, so a null reference clears any
        // text left from a previous entry.
        binding.reference.setText(item.reference);

        // Text is set only when a quantity exists. When it is null, the container is hidden below,
        // so any old text left in the recycled view stays invisible.
        if (item.quantity != null) {
            final String quantityText = AppUtils2.formatDecimal(item.quantity, 4);
            binding.quantity.setText(quantityText);
        }
        // Visibility is reset on every bind, in both directions, so a recycled row that earlier
        // hid this container shows it again when needed.
        binding.quantityContainer.setVisibility(item.quantity != null ? View.VISIBLE : View.GONE);

        // The side value is formatted with two fraction digits, the same as the side branch of the
        // amount text above.
        if (item.side != null) {
            binding.side.setText(AppUtils2.formatCurrencyScale(item.side, 2));
        }
        // This mirrors the quantity row: the container is shown only for a non-null side and
        // hidden otherwise.
        binding.sideContainer.setVisibility(item.side != null ? View.VISIBLE : View.GONE);
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(final android.view.ViewGroup parent, final int viewType) {
        // attachToRoot is false because RecyclerView attaches the item view itself. The parent is
        // passed only so the layout parameters resolve.
        final View root = LayoutInflater.from(parent.getContext()).inflate(R.layout.view_holder_order_book, parent,
                false);

        // id always holds the resource id of the most recent lookup. When a lookup returns null,
        // control skips the remaining nesting with id still naming that view, and the error below
        // uses it.
        int id;
        final TextView orderBookAmount
                = (TextView) AppUtils.findViewInChildren(root, id = R.id.order_book_amount);
        if (orderBookAmount != null) {
            final RelativeLayout orderBookAmountContainer
                    = (RelativeLayout) AppUtils.findViewInChildren(root, id = R.id.order_book_amount_container);
            if (orderBookAmountContainer != null) {
                final TextView orderBookAmountTitle
                        = (TextView) AppUtils.findViewInChildren(root, id = R.id.order_book_amount_title);
                if (orderBookAmountTitle != null) {
                    final TextView orderBookDate
                            = (TextView) AppUtils.findViewInChildren(root, id = R.id.order_book_date);
                    if (orderBookDate != null) {
                        final RelativeLayout orderBookDateContainer
                                = (RelativeLayout) AppUtils.findViewInChildren(root, id = R.id.order_book_date_container);
                        if (orderBookDateContainer != null) {
                            final TextView orderBookDateTitle
                                    = (TextView) AppUtils.findViewInChildren(root, id = R.id.order_book_date_title);
                            if (orderBookDateTitle != null) {
                                final TextView orderBookExecutionDate
                                        = (TextView) AppUtils.findViewInChildren(root, id = R.id.order_book_execution_date);
                                if (orderBookExecutionDate != null) {
                                    final RelativeLayout orderBookExecutionDateContainer
                                            = (RelativeLayout) AppUtils.findViewInChildren(root, id = R.id.order_book_execution_date_container);
                                    if (orderBookExecutionDateContainer != null) {
                                        final TextView orderBookExecutionDateTitle
                                                = (TextView) AppUtils.findViewInChildren(root, id = R.id.order_book_execution_date_title);
                                        if (orderBookExecutionDateTitle != null) {
                                            final TextView orderBookIsinSubdepot
                                                    = (TextView) AppUtils.findViewInChildren(root, id = R.id.order_book_isin_subdepot);
                                            if (orderBookIsinSubdepot != null) {
                                                final TextView orderBookLimit
                                                        = (TextView) AppUtils.findViewInChildren(root, id = R.id.order_book_limit);
                                                if (orderBookLimit != null) {
                                                    final RelativeLayout orderBookLimitContainer
                                                            = (RelativeLayout) AppUtils.findViewInChildren(root, id = R.id.order_book_limit_container);
                                                    if (orderBookLimitContainer != null) {
                                                        final TextView orderBookLimitTitle
                                                                = (TextView) AppUtils.findViewInChildren(root, id = R.id.order_book_limit_title);
                                                        if (orderBookLimitTitle != null) {
                                                            final TextView orderBookName
                                                                    = (TextView) AppUtils.findViewInChildren(root, id = R.id.order_book_name);
                                                            if (orderBookName != null) {
                                                                final TextView orderBookPrice
                                                                        = (TextView) AppUtils.findViewInChildren(root, id = R.id.order_book_price);
                                                                if (orderBookPrice != null) {
                                                                    final RelativeLayout orderBookPriceContainer
                                                                            = (RelativeLayout) AppUtils.findViewInChildren(root, id = R.id.order_book_price_container);
                                                                    if (orderBookPriceContainer != null) {
                                                                        final TextView orderBookPriceTitle
                                                                                = (TextView) AppUtils.findViewInChildren(root, id = R.id.order_book_price_title);
                                                                        if (orderBookPriceTitle != null) {
                                                                            final TextView orderBookState
                                                                                    = (TextView) AppUtils.findViewInChildren(root, id = R.id.order_book_state);
                                                                            if (orderBookState != null) {
                                                                                final RelativeLayout orderBookStateContainer
                                                                                        = (RelativeLayout) AppUtils.findViewInChildren(root, id = R.id.order_book_state_container);
                                                                                if (orderBookStateContainer != null) {
                                                                                    final TextView orderBookStateTitle
                                                                                            = (TextView) AppUtils.findViewInChildren(root, id = R.id.order_book_state_title);
                                                                                    if (orderBookStateTitle != null) {
                                                                                        final TextView orderBookSum
                                                                                                = (TextView) AppUtils.findViewInChildren(root, id = R.id.order_book_sum);
                                                                                        if (orderBookSum != null) {
                                                                                            final RelativeLayout orderBookSumContainer
                                                                                                    = (RelativeLayout) AppUtils.findViewInChildren(root, id = R.id.order_book_sum_container);
                                                                                            if (orderBookSumContainer != null) {
                                                                                                final TextView orderBookSumTitle
                                                                                                        = (TextView) AppUtils.findViewInChildren(root, id = R.id.order_book_sum_title);
                                                                                                if (orderBookSumTitle != null) {
                                                                                                    final TextView orderBookType
                                                                                                            = (TextView) AppUtils.findViewInChildren(root, id = R.id.order_book_type);
                                                                                                    if (orderBookType != null) {
                                                                                                        final RelativeLayout orderBookTypeContainer
                                                                                                                = (RelativeLayout) AppUtils.findViewInChildren(root, id = R.id.order_book_type_container);
                                                                                                        if (orderBookTypeContainer != null) {
                                                                                                            final TextView orderBookTypeTitle
                                                                                                                    = (TextView) AppUtils.findViewInChildren(root, id = R.id.order_book_type_title);
                                                                                                            if (orderBookTypeTitle != null) {
                                                                                                                // The layout root must be a CardView, or this cast
                                                                                                                // throws ClassCastException. Thirteen views, the
                                                                                                                // root included, go to the binding in the order its
                                                                                                                // constructor expects, so reordering these arguments
                                                                                                                // would bind data to the wrong views.
                                                                                                                final OrderBookItemBinding
                                                                                                                        binding = new OrderBookItemBinding((CardView) root,
                                                                                                                        orderBookAmount,
                                                                                                                        orderBookDate,
                                                                                                                        orderBookExecutionDate,
                                                                                                                        orderBookIsinSubdepot,
                                                                                                                        orderBookLimit,
                                                                                                                        orderBookName,
                                                                                                                        orderBookPrice,
                                                                                                                        orderBookPriceContainer,
                                                                                                                        orderBookState,
                                                                                                                        orderBookSum,
                                                                                                                        orderBookSumContainer,
                                                                                                                        orderBookType);
                                                                                                                // This is the only successful exit. It is reached
                                                                                                                // only after all twenty-four lookups above found
                                                                                                                // their views.
                                                                                                                return new OrderBookViewHolder(
                                                                                                                        binding);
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
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

        // This is reached only when a lookup returned null. getResourceName turns the failed id
        // into its resource name for the message.
        final String missingId = root.getResources().getResourceName(id);
        // The message is the decoded text from decodeChars with the resource name appended. The
        // key is computed inline from constants, so changing that expression changes the decoded
        // prefix.
        throw new NullPointerException(
                new String(decodeChars((0x43884178 ^ 0x3d7df404) - 60)).intern().concat(missingId));
    }

    /**
     * As a non-static inner class, each holder keeps a reference to its adapter. The holder itself
     * only carries the binding that onBindViewHolder writes into.
     */
    public final class OrderBookViewHolder extends RecyclerView.ViewHolder {

        public final OrderBookItemBinding binding;

        public OrderBookViewHolder(final OrderBookItemBinding binding) {
            // The binding's root becomes the holder's itemView, which is the view RecyclerView
            // measures, recycles and attaches.
            super(binding.root);

            this.binding = binding;
        }

    }
}
