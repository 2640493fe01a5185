/*
 * Adapts a RecyclerView to a list kept by an AsyncListDiffer, which is read through
 * asyncDiffer.getValue() on every access. The item count, getItem and getCurrentList all read that
 * differ's current list, so they always agree with each other. Lists enter through
 * submitListWithCallback, which hands them to the differ together with a commit callback. When the
 * new list is longer than the old one, it also schedules a delayed notifyItemChanged on the old
 * list's last index. scrollToPositionDelayed likewise schedules a delayed notifyItemChanged for
 * one position that is in range.
 */
package app.core;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

public abstract
class ListAdapterBase<T extends ValueMatcher2, VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<VH> {
  public final androidx.recyclerview.widget.DiffUtil.ItemCallback<T> diffCallback;

  public final LazyImpl lazyRunner;

  public final LazyImpl asyncDiffer;

  /**
   * The differ is built from the provider given this adapter, so the diffCallback should be set
   * before the differ is first read.
   */
  public ListAdapterBase(DiffCallback diffCallback) {
    this.diffCallback = diffCallback;
    this.lazyRunner = FintsCodec.createDefaultCodec(new AdapterProvider2((ListAdapterBase) this));
    this.asyncDiffer = FintsCodec.createDefaultCodec(new AsyncDifferProvider(this));
  }

  /**
   * Lets callers that have no commit callback submit a list, by passing the shared NoOpAction3
   * instance instead.
   */
  public static ChipSelectionState submitWithDefault(ListAdapterBase listAdapterBase2, List list) {
    NoOpAction3 instance = NoOpAction3.instance;
    return listAdapterBase2.submitListWithCallback(list, instance);
  }

  @Override
  public int getItemCount() {
    // Taking the size from the differ keeps the count in step with what getItem can index.
    return getCurrentList().size();
  }

  /**
   * Reads the element at the given index from the differ's current list and passes it to
   * Checks.checkNotNullNamed before the unchecked cast to T.
   */
  public final T getItem(int i) {
    Object obj = ((androidx.recyclerview.widget.AsyncListDiffer) this.asyncDiffer.getValue()).getCurrentList().get(i);
    char[] cArr = new char[8];
    cArr[0] = (char)(0xb21 ^ 0xb46);
    cArr[4] = (char)(cArr[0] ^ 0x49);
    cArr[6] = (char)(cArr[0] ^ 0x49);
    cArr[2] = (char)(cArr[0] ^ 0x13);
    cArr[5] = (char)(cArr[4] ^ 0);
    cArr[7] = (char)(cArr[6] ^ 7);
    cArr[3] = (char)(cArr[2] ^ 0x5c);
    cArr[1] = (char)(cArr[7] ^ 0x4c);
    Checks.checkNotNullNamed(obj, new String(cArr).intern());
    return (T) obj;
  }

  public List<T> getCurrentList() {
    List list = ((androidx.recyclerview.widget.AsyncListDiffer) this.asyncDiffer.getValue()).getCurrentList();
    char[] cArr = new char[19];
    cArr[1] = (char)(0x672b ^ 0x674e);
    cArr[12] = (char)(cArr[1] ^ 0x16);
    cArr[11] = (char)(cArr[1] ^ 0xc);
    cArr[16] = (char)(cArr[1] ^ 0x4b);
    cArr[14] = (char)(cArr[11] ^ 0x41);
    cArr[2] = (char)(cArr[11] ^ 0x1d);
    cArr[9] = (char)(cArr[11] ^ 0x1d);
    cArr[4] = (char)(cArr[12] ^ 6);
    cArr[18] = (char)(cArr[14] ^ 1);
    cArr[17] = (char)(cArr[9] ^ 0x5a);
    cArr[10] = (char)(cArr[2] ^ 0x38);
    cArr[7] = (char)(cArr[12] ^ 0x16);
    cArr[3] = (char)(cArr[18] ^ 0x6a);
    cArr[5] = (char)(cArr[17] ^ 0x5c);
    cArr[0] = (char)(cArr[17] ^ 0x49);
    cArr[15] = (char)(cArr[0] ^ 0x49);
    cArr[8] = (char)(cArr[18] ^ 0x47);
    cArr[13] = (char)(cArr[15] ^ 0x5a);
    cArr[6] = (char)(cArr[18] ^ 0x5b);
    Checks.checkNotNullNamed(list, new String(cArr).intern());
    return list;
  }

  public final ChipSelectionState scrollToPositionDelayed(int i, long j) {
    List<T> currentList = getCurrentList();
    // Only an existing position is scheduled; with size 3, an index of 2 passes, while 3 or -1
    // falls through to the default state.
    if (!currentList.isEmpty() && i >= 0 && currentList.size() > i) {
      final class ScrollToPositionTask extends Lambda implements ResultTask {
        public ScrollToPositionTask() {
          super(0);
        }

        @Override
        public final Object invoke() {
          ListAdapterBase.this.notifyItemChanged(i);
          return Defaults2.INSTANCE;
        }
      }
      return AsyncExtensionsKt.runDelayed(new ScrollToPositionTask(), j, ScreenState2.Failure.instance);
    }
    // When nothing is scheduled, callers get the provider's default state rather than a delayed
    // task.
    ChipSelectionState.provider.getClass();
    return ChipSelectionState.Provider2.getDefault();
  }

  public ChipSelectionState submitListWithCallback(List<? extends T> list, ResultTask<Defaults2> resultTask) {
    char[] cArr = new char[10];
    cArr[0] = (char)(0xffffb20d ^ 0xffffb262);
    cArr[7] = (char)(cArr[0] ^ 0xa);
    cArr[4] = (char)(cArr[7] ^ 8);
    cArr[3] = (char)(cArr[4] ^ 2);
    cArr[5] = (char)(cArr[0] ^ 0x1f);
    cArr[6] = (char)(cArr[5] ^ 0x1c);
    cArr[9] = (char)(cArr[0] ^ 0xa);
    cArr[8] = (char)(cArr[7] ^ 0x11);
    cArr[2] = (char)(cArr[9] ^ 0x26);
    cArr[1] = (char)(cArr[2] ^ 0x2d);
    Checks.requireNonNullParam(resultTask, new String(cArr).intern());
    // A null list is compared as empty, so it never schedules the delayed refresh, though the
    // differ still receives the raw null.
    List list3 = list == null ? EmptyList.INSTANCE : list;
    // The old list is read before submitting, so the size check compares the previous contents
    // with the new ones.
    List oldList = getCurrentList();
    androidx.recyclerview.widget.AsyncListDiffer value = (androidx.recyclerview.widget.AsyncListDiffer) this.asyncDiffer.getValue();
    Runnable commitRunnable = resultTask::invoke;
    // The differ raises its generation, so a diff still running for an earlier list goes stale
    // and only the latest submission is committed. Resubmitting the same instance skips all
    // diffing and only runs the commit callback; a null list drops the current list at once; the
    // first list after none is taken without a diff; otherwise the diff runs on the background
    // executor and the commit callback runs once the result is dispatched.
    value.submitList(list, commitRunnable);
    // Growing from 3 to 5 items schedules a refresh, 30 ms later, of the row that
    // AppUtils2.lastIndex gives for the old list.
    if (oldList.size() < list3.size() && !list3.isEmpty()) {
      final class ScrollToLastTask extends Lambda implements ResultTask {
        public ScrollToLastTask() {
          super(0);
        }

        @Override
        public final Object invoke() {
          int lastIndex = AppUtils2.lastIndex(oldList);
          ListAdapterBase.this.notifyItemChanged(lastIndex);
          return Defaults2.INSTANCE;
        }
      }
      return AsyncExtensionsKt.runDelayed(new ScrollToLastTask(), 30L, ScreenState2.Failure.instance);
    }
    ChipSelectionState.provider.getClass();
    return ChipSelectionState.Provider2.getDefault();
  }
}
