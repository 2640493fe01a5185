/*
 * Refreshes the stored parameters of one bank access, identified by accessId, and runs as a task
 * object that the kernel drives in several steps. createTasks reads the stored account node and
 * the bank info for bankCode and turns them into a single BPD-update request. handleCallback
 * answers kernel callbacks with credentials taken from the same node. processResult takes the
 * first FintsAccessDto the kernel returns and syncs the supported security function codes. It then
 * reconciles each UpdDto with the matching stored depot, sets changed, appends kept depots to
 * items and persists a new client system id, while outcomeFor maps result codes to outcomes.
 */
package app.core;

import com.jaldavik.kernel.AllowedTransDto;
import com.jaldavik.kernel.CFCallbackData;
import com.jaldavik.kernel.DtoBase;
import com.jaldavik.kernel.FintsAccessDto;
import com.jaldavik.kernel.SegmentBase;
import com.jaldavik.kernel.TaskKernel;
import com.jaldavik.kernel.TaskResult;
import com.jaldavik.kernel.TaskResultUpdBpd;
import com.jaldavik.kernel.TaskUpdBpd;
import com.jaldavik.kernel.UpdDto;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

public final class RefreshAccessParameterTask extends TanSegmentHandler {

  /**
   * Key for every getAccount lookup; each entry point stops early (empty list, resume with 1,
   * plain return, or an outcome with code 3) when no account exists for it.
   */
  public final long accessId;
  public final String bankCode;
  /**
   * Resolved by bankCode in createTasks; a null result falls back to size 0, an empty mode and an
   * empty tag list.
   */
  public final DataSource2 bankInfoStore;
  /**
   * When true, outcomeFor returns Outcome.Absent for every result code before the code is even
   * inspected.
   */
  public final boolean disabled;
  /**
   * Built once in the constructor from a provider that receives this task; every method casts its
   * getValue() to DepotRepository.
   */
  public final ValueProvider3 repository;
  /**
   * Set to true only in processResult, when a depot hash built from bank data differs from the
   * stored depot's hash; nothing in this class resets it.
   */
  public boolean changed;

  public RefreshAccessParameterTask(long accessId, String bankCode, String segmentCode,
                                    CallbackReceiver callbackReceiver, boolean flag, DataSource2 bankInfoStore,
                                    ConfigCallback configCallback, boolean disabled) {
    super(segmentCode, callbackReceiver, flag, configCallback, TaskType.REFRESH_ACCESS_PARAMETER);
    // The four reference arguments are checked before any field is assigned, so a null fails
    // construction with no partial state; accessId, flag, configCallback and disabled are not
    // checked here. Each check's name argument is text built by a static char-array helper, which
    // is static so it can run at this point in the constructor.
    char[] chars = decodeHead3(1210232594);
    Checks.requireNonNullParam(bankCode, new String(chars).intern());
    char[] chars2 = decodeTail3(107193139);
    Checks.requireNonNullParam(segmentCode, new String(chars2).intern());
    char[] chars3 = decode25(1362392121);
    Checks.requireNonNullParam(callbackReceiver, new String(chars3).intern());
    char[] chars4 = decode10(417926068);
    Checks.requireNonNullParam(bankInfoStore, new String(chars4).intern());
    this.accessId = accessId;
    this.bankCode = bankCode;
    this.bankInfoStore = bankInfoStore;
    this.disabled = disabled;
    // Synchronized mode is requested so that threads reaching the repository through getValue
    // share one holder; the provider gets this task as its argument.
    this.repository = FintsCodec.createCodec(LazyMode.SYNCHRONIZED, new AccessRepositoryProvider(this));
  }

  /**
   * Fills a 26-char array: one slot comes from the argument XOR a constant, and every other slot
   * is an already filled slot XOR a small constant. The whole text therefore depends on that
   * single argument. It serves as the name for the depot-number null check in processResult.
   */
  private char[] decode26(int i) {
    char[] chars = new char[26];
    chars[5] = (char) (-8233 ^ i);
    chars[10] = (char) (chars[5] ^ 39);
    chars[25] = (char) (chars[10] ^ 109);
    chars[15] = (char) (chars[5] ^ 45);
    chars[23] = (char) (chars[15] ^ 96);
    chars[7] = (char) (chars[15] ^ 59);
    chars[8] = (char) (chars[7] ^ 27);
    chars[1] = (char) (chars[8] ^ 11);
    chars[16] = (char) (chars[10] ^ 49);
    chars[24] = (char) (chars[25] ^ 7);
    chars[18] = (char) (chars[1] ^ 7);
    chars[22] = (char) (chars[5] ^ 77);
    chars[4] = (char) (chars[15] ^ 45);
    chars[17] = (char) (chars[10] ^ 41);
    chars[20] = (char) (chars[1] ^ 23);
    chars[12] = (char) (chars[5] ^ 19);
    chars[11] = (char) (chars[5] ^ 6);
    chars[6] = (char) (chars[16] ^ 26);
    chars[9] = (char) (chars[18] ^ 22);
    chars[0] = (char) (chars[20] ^ 21);
    chars[13] = (char) (chars[0] ^ 8);
    chars[21] = (char) (chars[20] ^ 90);
    chars[3] = (char) (chars[13] ^ 46);
    chars[2] = (char) (chars[12] ^ 4);
    chars[19] = (char) (chars[18] ^ 7);
    chars[14] = (char) (chars[17] ^ 25);
    return chars;
  }

  /**
   * Ignores its argument and always returns a zero-length array, so the string built from it is
   * empty; processResult uses that string as the fallback for missing owner and customer fields.
   */
  private char[] emptyChars1(int i) {
    char[] chars = new char[0];
    return chars;
  }

  /**
   * Static three-slot XOR chain seeded by the argument; its text names the bankCode check in the
   * constructor.
   */
  private static char[] decodeHead3(int i) {
    char[] chars = new char[3];
    chars[2] = (char) (-20632 ^ i);
    chars[0] = (char) (chars[2] ^ 24);
    chars[1] = (char) (chars[0] ^ 14);
    return chars;
  }

  /**
   * Same XOR-chain scheme over 22 slots; the text names the client-system-id null check near the
   * end of processResult.
   */
  private char[] decodeName22(int i) {
    char[] chars = new char[22];
    chars[13] = (char) (850 ^ i);
    chars[19] = (char) (chars[13] ^ 75);
    chars[21] = (char) (chars[13] ^ 76);
    chars[1] = (char) (chars[13] ^ 0);
    chars[11] = (char) (chars[19] ^ 93);
    chars[4] = (char) (chars[11] ^ 31);
    chars[8] = (char) (chars[1] ^ 17);
    chars[20] = (char) (chars[11] ^ 93);
    chars[16] = (char) (chars[1] ^ 1);
    chars[18] = (char) (chars[19] ^ 0);
    chars[2] = (char) (chars[18] ^ 90);
    chars[15] = (char) (chars[1] ^ 44);
    chars[12] = (char) (chars[19] ^ 90);
    chars[0] = (char) (chars[1] ^ 2);
    chars[5] = (char) (chars[4] ^ 5);
    chars[9] = (char) (chars[19] ^ 125);
    chars[17] = (char) (chars[11] ^ 91);
    chars[10] = (char) (chars[11] ^ 10);
    chars[3] = (char) (chars[15] ^ 10);
    chars[7] = (char) (chars[21] ^ 71);
    chars[6] = (char) (chars[0] ^ 2);
    chars[14] = (char) (chars[17] ^ 69);
    return chars;
  }

  /**
   * Same XOR-chain scheme over 18 slots; the text is passed to checkedNewList for the result DTO
   * list.
   */
  private char[] decode18(int i) {
    char[] chars = new char[18];
    chars[12] = (char) (-15053 ^ i);
    chars[7] = (char) (chars[12] ^ 31);
    chars[14] = (char) (chars[7] ^ 66);
    chars[1] = (char) (chars[7] ^ 9);
    chars[13] = (char) (chars[1] ^ 77);
    chars[11] = (char) (chars[12] ^ 28);
    chars[10] = (char) (chars[1] ^ 17);
    chars[3] = (char) (chars[11] ^ 61);
    chars[4] = (char) (chars[12] ^ 22);
    chars[8] = (char) (chars[3] ^ 38);
    chars[0] = (char) (chars[13] ^ 79);
    chars[6] = (char) (chars[4] ^ 16);
    chars[15] = (char) (chars[3] ^ 124);
    chars[17] = (char) (chars[11] ^ 70);
    chars[16] = (char) (chars[13] ^ 6);
    chars[5] = (char) (chars[11] ^ 28);
    chars[9] = (char) (chars[17] ^ 109);
    chars[2] = (char) (chars[7] ^ 24);
    return chars;
  }

  /**
   * Six-slot XOR chain; the text names the taskResult null check in processResult.
   */
  private char[] decode6(int i) {
    char[] chars = new char[6];
    chars[3] = (char) (-31192 ^ i);
    chars[2] = (char) (chars[3] ^ 6);
    chars[1] = (char) (chars[2] ^ 22);
    chars[0] = (char) (chars[1] ^ 23);
    chars[5] = (char) (chars[2] ^ 7);
    chars[4] = (char) (chars[0] ^ 30);
    return chars;
  }

  /**
   * 36-slot XOR chain; the text names the null check on the allowed security function codes.
   */
  private char[] decode36(int i) {
    char[] chars = new char[36];
    chars[18] = (char) (9456 ^ i);
    chars[16] = (char) (chars[18] ^ 50);
    chars[31] = (char) (chars[18] ^ 110);
    chars[24] = (char) (chars[18] ^ 41);
    chars[32] = (char) (chars[18] ^ 104);
    chars[0] = (char) (chars[24] ^ 8);
    chars[10] = (char) (chars[0] ^ 52);
    chars[6] = (char) (chars[24] ^ 0);
    chars[1] = (char) (chars[10] ^ 54);
    chars[25] = (char) (chars[32] ^ 64);
    chars[5] = (char) (chars[16] ^ 24);
    chars[2] = (char) (chars[10] ^ 39);
    chars[11] = (char) (chars[16] ^ 17);
    chars[7] = (char) (chars[1] ^ 18);
    chars[14] = (char) (chars[7] ^ 5);
    chars[28] = (char) (chars[5] ^ 8);
    chars[23] = (char) (chars[32] ^ 71);
    chars[34] = (char) (chars[10] ^ 125);
    chars[29] = (char) (chars[7] ^ 18);
    chars[20] = (char) (chars[2] ^ 26);
    chars[19] = (char) (chars[14] ^ 7);
    chars[15] = (char) (chars[16] ^ 29);
    chars[22] = (char) (chars[14] ^ 6);
    chars[4] = (char) (chars[28] ^ 8);
    chars[33] = (char) (chars[0] ^ 73);
    chars[12] = (char) (chars[28] ^ 7);
    chars[13] = (char) (chars[19] ^ 0);
    chars[8] = (char) (chars[24] ^ 10);
    chars[9] = (char) (chars[20] ^ 10);
    chars[30] = (char) (chars[34] ^ 93);
    chars[21] = (char) (chars[15] ^ 10);
    chars[17] = (char) (chars[14] ^ 11);
    chars[3] = (char) (chars[31] ^ 105);
    chars[27] = (char) (chars[17] ^ 22);
    chars[35] = (char) (chars[34] ^ 7);
    chars[26] = (char) (chars[20] ^ 45);
    return chars;
  }

  /**
   * Static ten-slot XOR chain; the text names the bankInfoStore check in the constructor.
   */
  private static char[] decode10(int i) {
    char[] chars = new char[10];
    chars[1] = (char) (3025 ^ i);
    chars[8] = (char) (chars[1] ^ 4);
    chars[6] = (char) (chars[1] ^ 14);
    chars[0] = (char) (chars[6] ^ 0);
    chars[9] = (char) (chars[8] ^ 14);
    chars[3] = (char) (chars[9] ^ 45);
    chars[2] = (char) (chars[6] ^ 10);
    chars[4] = (char) (chars[8] ^ 0);
    chars[5] = (char) (chars[3] ^ 44);
    chars[7] = (char) (chars[3] ^ 6);
    return chars;
  }

  /**
   * Static 25-slot XOR chain; the text names the callbackReceiver check in the constructor.
   */
  private static char[] decode25(int i) {
    char[] chars = new char[25];
    chars[1] = (char) (29776 ^ i);
    chars[19] = (char) (chars[1] ^ 5);
    chars[3] = (char) (chars[1] ^ 29);
    chars[12] = (char) (chars[1] ^ 0);
    chars[14] = (char) (chars[3] ^ 24);
    chars[2] = (char) (chars[14] ^ 2);
    chars[20] = (char) (chars[1] ^ 5);
    chars[4] = (char) (chars[12] ^ 26);
    chars[9] = (char) (chars[19] ^ 9);
    chars[22] = (char) (chars[12] ^ 8);
    chars[10] = (char) (chars[12] ^ 5);
    chars[23] = (char) (chars[12] ^ 10);
    chars[17] = (char) (chars[20] ^ 47);
    chars[24] = (char) (chars[14] ^ 7);
    chars[0] = (char) (chars[9] ^ 3);
    chars[15] = (char) (chars[1] ^ 6);
    chars[18] = (char) (chars[14] ^ 13);
    chars[6] = (char) (chars[23] ^ 6);
    chars[16] = (char) (chars[23] ^ 4);
    chars[13] = (char) (chars[12] ^ 8);
    chars[8] = (char) (chars[12] ^ 7);
    chars[11] = (char) (chars[12] ^ 45);
    chars[7] = (char) (chars[8] ^ 28);
    chars[21] = (char) (chars[16] ^ 5);
    chars[5] = (char) (chars[22] ^ 42);
    return chars;
  }

  /**
   * 17-slot XOR chain; the text names the hashMap null check in processResult.
   */
  private char[] decode17(int i) {
    char[] chars = new char[17];
    chars[0] = (char) (5980 ^ i);
    chars[3] = (char) (chars[0] ^ 31);
    chars[4] = (char) (chars[3] ^ 34);
    chars[7] = (char) (chars[3] ^ 2);
    chars[2] = (char) (chars[0] ^ 7);
    chars[11] = (char) (chars[0] ^ 17);
    chars[9] = (char) (chars[3] ^ 3);
    chars[8] = (char) (chars[3] ^ 31);
    chars[10] = (char) (chars[7] ^ 45);
    chars[15] = (char) (chars[11] ^ 43);
    chars[12] = (char) (chars[4] ^ 57);
    chars[6] = (char) (chars[3] ^ 60);
    chars[13] = (char) (chars[0] ^ 27);
    chars[16] = (char) (chars[3] ^ 25);
    chars[1] = (char) (chars[4] ^ 40);
    chars[5] = (char) (chars[16] ^ 22);
    chars[14] = (char) (chars[7] ^ 29);
    return chars;
  }

  /**
   * 27-slot XOR chain; its text is interned once per depot and reused for all three
   * allowed-transaction lists that processResult builds.
   */
  private char[] decode27(int i) {
    char[] chars = new char[27];
    chars[17] = (char) (19765 ^ i);
    chars[2] = (char) (chars[17] ^ 0);
    chars[24] = (char) (chars[17] ^ 90);
    chars[15] = (char) (chars[17] ^ 21);
    chars[4] = (char) (chars[24] ^ 66);
    chars[12] = (char) (chars[4] ^ 13);
    chars[8] = (char) (chars[4] ^ 9);
    chars[16] = (char) (chars[4] ^ 15);
    chars[10] = (char) (chars[12] ^ 53);
    chars[5] = (char) (chars[4] ^ 0);
    chars[0] = (char) (chars[15] ^ 6);
    chars[25] = (char) (chars[10] ^ 122);
    chars[14] = (char) (chars[24] ^ 93);
    chars[21] = (char) (chars[14] ^ 0);
    chars[22] = (char) (chars[2] ^ 92);
    chars[1] = (char) (chars[15] ^ 4);
    chars[18] = (char) (chars[16] ^ 10);
    chars[9] = (char) (chars[0] ^ 3);
    chars[7] = (char) (chars[14] ^ 4);
    chars[26] = (char) (chars[2] ^ 93);
    chars[3] = (char) (chars[7] ^ 54);
    chars[19] = (char) (chars[12] ^ 14);
    chars[6] = (char) (chars[17] ^ 27);
    chars[20] = (char) (chars[9] ^ 10);
    chars[23] = (char) (chars[12] ^ 79);
    chars[11] = (char) (chars[6] ^ 29);
    chars[13] = (char) (chars[16] ^ 13);
    return chars;
  }

  /**
   * 22-slot XOR chain; the text names the bank-code-number null check for each UpdDto.
   */
  private char[] decodeCode22(int i) {
    char[] chars = new char[22];
    chars[9] = (char) (-11070 ^ i);
    chars[19] = (char) (chars[9] ^ 74);
    chars[3] = (char) (chars[9] ^ 38);
    chars[18] = (char) (chars[19] ^ 0);
    chars[11] = (char) (chars[19] ^ 96);
    chars[2] = (char) (chars[19] ^ 90);
    chars[1] = (char) (chars[19] ^ 75);
    chars[12] = (char) (chars[18] ^ 91);
    chars[15] = (char) (chars[1] ^ 0);
    chars[10] = (char) (chars[9] ^ 1);
    chars[14] = (char) (chars[9] ^ 6);
    chars[5] = (char) (chars[18] ^ 64);
    chars[8] = (char) (chars[18] ^ 65);
    chars[21] = (char) (chars[8] ^ 70);
    chars[6] = (char) (chars[1] ^ 14);
    chars[13] = (char) (chars[15] ^ 8);
    chars[4] = (char) (chars[15] ^ 4);
    chars[20] = (char) (chars[5] ^ 64);
    chars[17] = (char) (chars[10] ^ 77);
    chars[7] = (char) (chars[4] ^ 34);
    chars[16] = (char) (chars[21] ^ 91);
    chars[0] = (char) (chars[9] ^ 3);
    return chars;
  }

  /**
   * 13-slot XOR chain; the text names the null check applied to each transaction code before it
   * becomes a TaggedRange.
   */
  private char[] decode13(int i) {
    char[] chars = new char[13];
    chars[8] = (char) (29572 ^ i);
    chars[4] = (char) (chars[8] ^ 90);
    chars[7] = (char) (chars[8] ^ 91);
    chars[3] = (char) (chars[8] ^ 124);
    chars[11] = (char) (chars[3] ^ 122);
    chars[12] = (char) (chars[3] ^ 125);
    chars[10] = (char) (chars[3] ^ 122);
    chars[9] = (char) (chars[4] ^ 92);
    chars[0] = (char) (chars[9] ^ 73);
    chars[6] = (char) (chars[9] ^ 64);
    chars[2] = (char) (chars[12] ^ 93);
    chars[5] = (char) (chars[6] ^ 15);
    chars[1] = (char) (chars[2] ^ 17);
    return chars;
  }

  /**
   * 15-slot XOR chain; the text is passed to checkedNewList for the UPD DTO list.
   */
  private char[] decode15(int i) {
    char[] chars = new char[15];
    chars[14] = (char) (19108 ^ i);
    chars[11] = (char) (chars[14] ^ 7);
    chars[9] = (char) (chars[14] ^ 90);
    chars[6] = (char) (chars[14] ^ 109);
    chars[12] = (char) (chars[6] ^ 106);
    chars[8] = (char) (chars[14] ^ 70);
    chars[10] = (char) (chars[14] ^ 1);
    chars[4] = (char) (chars[12] ^ 94);
    chars[3] = (char) (chars[6] ^ 17);
    chars[7] = (char) (chars[3] ^ 33);
    chars[5] = (char) (chars[10] ^ 76);
    chars[0] = (char) (chars[11] ^ 73);
    chars[1] = (char) (chars[3] ^ 48);
    chars[2] = (char) (chars[14] ^ 93);
    chars[13] = (char) (chars[11] ^ 0);
    return chars;
  }

  /**
   * Static three-slot XOR chain; the text names the segmentCode check in the constructor.
   */
  private static char[] decodeTail3(int i) {
    char[] chars = new char[3];
    chars[1] = (char) (-23718 ^ i);
    chars[0] = (char) (chars[1] ^ 11);
    chars[2] = (char) (chars[0] ^ 1);
    return chars;
  }

  /**
   * Like emptyChars1, it ignores the argument and returns a zero-length array; createTasks uses
   * the result as the empty fallback for mode.
   */
  private char[] emptyChars2(int i) {
    char[] chars = new char[0];
    return chars;
  }

  @Override
  public final List<TaskKernel> createTasks() {
    // A missing account yields the shared empty list, so the kernel gets no task at all rather
    // than a request with blank fields.
    DepotRepository accountRepository = (DepotRepository) this.repository.getValue();
    long id = this.accessId;
    Node node = accountRepository.getAccount(id);
    List emptyList = EmptyList.INSTANCE;
    if (node == null) {
      return emptyList;
    }
    Settings2 bankInfo = this.bankInfoStore.resolve(this.bankCode);
    // Bank info is optional: with no entry for bankCode, size becomes 0 and mode and tags fall
    // back below.
    long size = bankInfo != null ? bankInfo.size : 0L;
    String bankCode = this.bankCode;
    String mode = bankInfo != null ? bankInfo.mode : null;
    if (mode == null) {
      // The arithmetic argument has no effect, because emptyChars2 ignores it; mode ends up as the
      // empty string.
      char[] chars = emptyChars2((930558242 - 147495429) + 1611511031);
      mode = new String(chars).intern();
    }
    String name = this.name;
    List tags;
    // The assignment inside the condition runs only when bankInfo is non-null, so tags is either
    // the bank's list or the shared empty list, never null.
    if (bankInfo == null || (tags = bankInfo.tags) == null) {
      tags = emptyList;
    }
    Long ownerId;
    // The owner id collapses to 0 when the owner or its id is null, for example node.owner == null
    // gives 0L; node.tag is passed as the final argument.
    FintsAccessDto accessDto = FintsTaskBase.createAccessDtoWithoutBlob(this, bankCode, name, node.title, node.label, (node.owner == null || (ownerId = node.owner.id) == null) ? 0L : ownerId.longValue(), size, mode, tags, node.tag);
    // Exactly one TaskUpdBpd is returned, so processResult later expects a single TaskResultUpdBpd
    // for this access.
    return AppUtils2.toSingletonList(new TaskUpdBpd(accessDto));
  }

  @Override
  public final void handleCallback(CFCallbackData callbackData, SafeContinuation continuation) {
    DepotRepository accountRepository = (DepotRepository) this.repository.getValue();
    // With no stored account, the continuation is resumed with 1 and the receiver is never
    // involved.
    Node node = accountRepository.getAccount(this.accessId);
    if (node == null) {
      continuation.resumeWith(1);
      return;
    }
    TanMediaEntry parent = node.parent;
    // String.valueOf on a null Long yields the four-letter text "null", so ownerId is never a null
    // reference even without an owner.
    String ownerId = String.valueOf(node.owner != null ? node.owner.id : null);

    // The parent's tanMediaName fills both of the two adjacent credential slots; both are null
    // when the node has no parent.
    ServiceCredentials credentials = new ServiceCredentials(node.label, this.name, node.title, parent != null ? parent.tanMediaName : null, parent != null ? parent.tanMediaName : null, ownerId);
    boolean filled = FintsTaskBase.fillCallbackValues(callbackData, credentials);
    // Runs whether or not any callback value was filled, so node updates from the callback happen
    // even on the resume-with-1 path.
    updateFromCallback(node, callbackData);
    // Only a callback that fillCallbackValues could satisfy is passed on to the receiver together
    // with the node and callbacks; otherwise the continuation resumes with 1.
    if (filled) {
      this.receiver.onCallbackData(callbackData, continuation, node, this.callbacks, TaskType.REFRESH_ACCESS_PARAMETER);
    } else {
      continuation.resumeWith(1);
    }
  }

  @Override
  public final void processResult(TaskResult taskResult, HashMap<String, String> hashMap) {
    char[] chars = decode6(2088863325);
    Checks.requireNonNullParam(taskResult, new String(chars).intern());
    char[] chars2 = decode17(482219816);
    Checks.requireNonNullParam(hashMap, new String(chars2).intern());
    // The superclass sees every result first, including failed or non-UPD ones that this method
    // then ignores.
    super.processResult(taskResult, hashMap);
    // The status is wrapped in a one-element list because hasFailedStatus takes a list.
    if (DtoUtils.hasFailedStatus(AppUtils2.toSingletonList(taskResult.getStatus())) || !(taskResult instanceof TaskResultUpdBpd)) {
      return;
    }
    List<DtoBase> resultDtos = ((TaskResultUpdBpd) taskResult).getResultDtos();
    char[] chars3 = decode18(1587397952);
    // checkedNewList receives the source list and a name; the loop then keeps only FintsAccessDto
    // entries in their original order.
    ArrayList accessDtos = ListFactory.checkedNewList(resultDtos, new String(chars3).intern());
    for (Object obj : resultDtos) {
      if (obj instanceof FintsAccessDto) {
        accessDtos.add(obj);
      }
    }
    // Only the first access DTO is used; any later ones are ignored, and with none the method ends
    // after the superclass call.
    FintsAccessDto accessDto = (FintsAccessDto) ListUtils.firstOrNull(accessDtos);
    if (accessDto == null) {
      return;
    }
    DepotRepository accountRepository = (DepotRepository) this.repository.getValue();
    long id = this.accessId;
    Node node = accountRepository.getAccount(id);
    if (node == null) {
      return;
    }
    Iterable securityFunctionCodes = accessDto.getAllowedSecurityFunctionCodes();
    char[] chars4 = decode36(738403510);
    Checks.checkNotNullNamed(securityFunctionCodes, new String(chars4).intern());
    // Each code is turned into text with String.valueOf, so a null element becomes "null" and is
    // then dropped by the isSupported filter unless that text counts as supported.
    ArrayList codeStrings = new ArrayList(IterableSizes.sizeOrDefault(securityFunctionCodes, 10));
    Iterator it = securityFunctionCodes.iterator();
    while (it.hasNext()) {
      codeStrings.add(String.valueOf(it.next()));
    }
    ArrayList supportedCodes = new ArrayList();
    for (Object code : codeStrings) {
      if (TanProcedure.Companion.isSupported((String) code)) {
        supportedCodes.add(code);
      }
    }
    // A fresh synchronized holder is made on every call; the depot selection is synced with only
    // the supported codes, in their original order.
    ValueProvider3 refresherLazy = FintsCodec.createCodec(LazyMode.SYNCHRONIZED, new SyncWriterProvider(this));
    ((RefreshUseCase) refresherLazy.getValue()).syncDepotSelection(supportedCodes, node);
    // The session id is written only when serverVersion is set, and always after
    // syncDepotSelection.
    Long sessionId = this.serverVersion;
    if (sessionId != null) {
      ((RefreshUseCase) refresherLazy.getValue()).setSessionId(node, sessionId);
    }
    // A second repository holder, separate from this.repository, is used for all depot reads and
    // writes that follow.
    ValueProvider3 repositoryLazy = FintsCodec.createCodec(LazyMode.SYNCHRONIZED, new AccountRepositoryProvider(this));
    List<SegmentBase> updDtos = accessDto.getUpdDtos();
    char[] chars5 = decode15(2081114765);
    ArrayList updDtoList = ListFactory.checkedNewList(updDtos, new String(chars5).intern());
    for (Object obj3 : updDtos) {
      if (obj3 instanceof UpdDto) {
        updDtoList.add(obj3);
      }
    }
    // Collects the depots that survive reconciliation; a depot is added only when it exists, is
    // not a rest type and passes isBrokerKind.
    ArrayList depots = new ArrayList();
    Iterator it2 = updDtoList.iterator();
    while (it2.hasNext()) {
      UpdDto updDto = (UpdDto) it2.next();
      DepotRepository depotRepository = (DepotRepository) repositoryLazy.getValue();
      String accountDepotNumber = updDto.getAccountDepotNumber();
      char[] chars6 = decode26(353034164);
      Checks.checkNotNullNamed(accountDepotNumber, new String(chars6).intern());
      // Depots are matched by account depot number; a number with no stored depot leaves depot
      // null, so nothing is added for that UpdDto.
      Invoice depot = depotRepository.findDepotByName(accountDepotNumber, true);
      if (depot != null && !DepotAccounts.resolveDepotType(depot).isRest()) {
        DepotRepository kindRepository = (DepotRepository) repositoryLazy.getValue();
        List<AllowedTransDto> allowedTransactions = updDto.getAllowedTransactions();
        char[] chars7 = decode27(1980976449);
        String transactionsName = new String(chars7).intern();
        ArrayList transDtos = ListFactory.checkedNewList(allowedTransactions, transactionsName);
        for (AllowedTransDto allowedTransDto : allowedTransactions) {
          if (allowedTransDto instanceof AllowedTransDto) {
            transDtos.add(allowedTransDto);
          }
        }
        // The allowed transaction codes are collected only to decide, together with the account
        // kind and bank code number, whether the account counts as a broker kind.
        ArrayList transCodes = new ArrayList(IterableSizes.sizeOrDefault(transDtos, 10));
        Iterator it3 = transDtos.iterator();
        while (it3.hasNext()) {
          transCodes.add(((AllowedTransDto) it3.next()).getTrans());
        }
        String bankCodeNumber = updDto.getBankCodeNumber();
        char[] chars8 = decodeCode22(1040766118);
        Checks.checkNotNullNamed(bankCodeNumber, new String(chars8).intern());
        long accountKind = updDto.getAccountKind();
        // The getClass call throws NullPointerException if the repository value is null; its
        // result is otherwise discarded, since isBrokerKind is called statically.
        kindRepository.getClass();
        if (DepotRepository.isBrokerKind(accountKind, bankCodeNumber, transCodes)) {
          String owner1 = updDto.getOwner1();
          char[] chars9 = emptyChars1((2060861229 - 438540080) - 1322207011);
          String empty = new String(chars9).intern();
          // Missing owner and customer values become the empty string so they hash the same way on
          // every pass.
          String owner1OrEmpty = owner1 == null ? empty : owner1;
          String owner2 = updDto.getOwner2();
          String owner2OrEmpty = owner2 == null ? empty : owner2;
          long accountKind1 = updDto.getAccountKind();
          String productDescription = updDto.getAccountProductDescription();
          String customerNumber = updDto.getCustomerNumber();
          String customerNumberOrEmpty = customerNumber == null ? empty : customerNumber;
          List allowedTransactions2 = updDto.getAllowedTransactions();
          ArrayList transDtos2 = ListFactory.checkedNewList(allowedTransactions2, transactionsName);
          for (Object obj4 : allowedTransactions2) {
            if (obj4 instanceof AllowedTransDto) {
              transDtos2.add(obj4);
            }
          }
          // The comparison copy uses -1 for both ids in each TaggedRange, because only the field
          // values, not storage ids, should affect the hash.
          ArrayList ranges = new ArrayList(IterableSizes.sizeOrDefault(transDtos2, 10));
          Iterator it4 = transDtos2.iterator();
          String transName;
          // transName is built before the exit test, so it is set even when there are no
          // transactions; the update branch below reuses it for its own null checks.
          while (true) {
            boolean hasNext = it4.hasNext();
            char[] chars10 = decode13(252408748);
            transName = new String(chars10).intern();
            if (!hasNext) {
              break;
            }
            String trans = ((AllowedTransDto) it4.next()).getTrans();
            Checks.checkNotNullNamed(trans, transName);
            ranges.add(new TaggedRange(-1L, -1L, trans));
          }
          // Built only to be hashed against the stored depot, using id 0 and the bank's owners,
          // customer number, ranges, kind and product description; it is never stored.
          Invoice remoteDepot = new Invoice(
              0L, owner1OrEmpty, owner2OrEmpty, null, null, customerNumberOrEmpty, null, null,
              null, null, ranges, Long.valueOf(accountKind1), null, productDescription, null,
              null, 0L, null, null, null,
              null, null, null, null,
              null, null, false, 268412889 );

          // The bank reports depot data that differs from the stored depot: update it
          if (DepotAccounts.computeHash(remoteDepot) != DepotAccounts.computeHash(depot)) {
            // Marks that at least one depot was rewritten during this result.
            this.changed = true;
            String strOwner1 = updDto.getOwner1();
            String updatedOwner1 = strOwner1 == null ? empty : strOwner1;
            String strOwner2 = updDto.getOwner2();
            String updatedOwner2 = strOwner2 == null ? empty : strOwner2;
            String strCustomerNumber = updDto.getCustomerNumber();
            String updatedCustomerNumber = strCustomerNumber == null ? empty : strCustomerNumber;
            long accountKind2 = updDto.getAccountKind();
            String accountProductDescription = updDto.getAccountProductDescription();
            List allowedTransactions3 = updDto.getAllowedTransactions();
            ArrayList transDtos3 = ListFactory.checkedNewList(allowedTransactions3, transactionsName);
            for (Object obj5 : allowedTransactions3) {
              if (obj5 instanceof AllowedTransDto) {
                transDtos3.add(obj5);
              }
            }
            // Unlike the comparison copy, these ranges carry the stored depot's invoiceId in the
            // second slot; for invoiceId 42 and code T the range is TaggedRange(-1, 42, T).
            ArrayList updatedRanges = new ArrayList(IterableSizes.sizeOrDefault(transDtos3, 10));
            Iterator it5 = transDtos3.iterator();
            while (it5.hasNext()) {
              String trans2 = ((AllowedTransDto) it5.next()).getTrans();
              Checks.checkNotNullNamed(trans2, transName);
              updatedRanges.add(new TaggedRange(-1L, depot.invoiceId, trans2));
            }
            Invoice updatedDepot = Invoice.copyWith(
                depot,
                updatedOwner1,
                updatedOwner2,
                null, null,
                updatedCustomerNumber,
                null, null,
                null, null,
                updatedRanges,
                accountKind2, null,
                accountProductDescription,
                null,
                null, null, null,
                null, null, null,
                null, null,
                null, 268412889);
            // The comparison is with the old depot's notes, not the updated copy: when the stored
            // notes differ from the new product description, terms on the copy are cleared.
            if (!Checks.nullSafeEquals(depot.notes, updDto.getAccountProductDescription())) {
              updatedDepot.terms = null;
            }
            ((DepotRepository) repositoryLazy.getValue()).linkDepotToAccount(updatedDepot, node);
            // Reassigning makes the updated copy, not the stale stored depot, the one added to
            // depots.
            depot = updatedDepot;
          }
        } else {
          // Depots that fail the broker-kind test are excluded from items.
          depot = null;
        }
      } else {
        depot = null;
      }
      if (depot != null) {
        depots.add(depot);
      }
    }
    // Kept depots are appended to the inherited items list in UpdDto order; earlier contents stay.
    this.items.addAll(depots);
    // When the node's tag already equals the client system id (two nulls count as equal), nothing
    // is persisted.
    if (Checks.nullSafeEquals(node.tag, accessDto.getClientSystemId())) {
      return;
    }
    String clientSystemId = accessDto.getClientSystemId();
    char[] chars11 = decodeName22(2114388791);
    Checks.checkNotNullNamed(clientSystemId, new String(chars11).intern());
    // An empty id leaves the existing tag in place; only a non-empty one is stored and written
    // through persistAccount.
    if (clientSystemId.length() > 0) {
      node.tag = accessDto.getClientSystemId();
      ((DepotRepository) repositoryLazy.getValue()).persistAccount(node);
    }
  }

  @Override
  public final Outcome<Object> outcomeFor(ResultCode resultCode) {
    try {
      // A disabled task short-circuits before the result code is read, so even an unknown code
      // does not throw.
      if (this.disabled) {
        return new Outcome.Absent();
      }
      // Ordinal 0 requests a TAN through the coroutine below; ordinals 1 and 2 resolve the signer
      // and return Payload2; ordinal 3 returns Absent; any other ordinal throws SdkException.
      int ordinal = resultCode.ordinal();
      if (ordinal != 0) {
        if (ordinal != 1 && ordinal != 2) {
          if (ordinal != 3) {
            throw new SdkException();
          }
          return new Outcome.Absent();
        }
        ValueProvider3 repositoryLazy = this.repository;
        DepotRepository accountRepository = (DepotRepository) repositoryLazy.getValue();
        Node node = accountRepository.getAccount(this.accessId);
        if (node == null) {
          // With ordinal 1 or 2 but no stored account, the outcome is Present with code 3 and no
          // payload.
          return new Outcome.Present(null, null, 3);
        }
        KeyInfoCodec.resolveSigner(node, (DepotRepository) repositoryLazy.getValue(), resultCode);
        return new Outcome.Payload2(Defaults2.INSTANCE, null);
      }
      // The session factory holder is created only on the ordinal-0 path, so the other codes never
      // build it.
      ValueProvider3 providerLazy = FintsCodec.createCodec(LazyMode.SYNCHRONIZED, new KernelServiceProvider(this));
      @CoroutineDebugInfo(c = "de.jaldavik.sdepot.feature.shared.fints_kernel.tasks.RefreshAccessParameterFintsKernelTask$handleSpecialCases$1", f = "RefreshAccessParameterFintsKernelTask.kt", l = {115}, m = "invokeSuspend")
      final class SpecialCasesCoroutine extends LambdaBase implements Combiner {
        public Object scope;
        public int label;

        public SpecialCasesCoroutine(Continuation2 continuation2) {
          super(2, continuation2);
        }

        @Override
        public final Continuation2 create(Object scope, Continuation2<?> continuation) {
          // Each create call returns a new instance holding the given scope, so runs never share
          // label state.
          SpecialCasesCoroutine coroutine = new SpecialCasesCoroutine(continuation);
          coroutine.scope = scope;
          return (Continuation2) coroutine;
        }

        @Override
        public final Object apply(Object scope, Object continuation) {
          // Starts a fresh instance with Defaults2.INSTANCE as the initial result, which state 0
          // passes to throwCause before doing any work.
          return ((SpecialCasesCoroutine) create((ConfigProvider) scope, (Continuation2) continuation)).invokeSuspend(Defaults2.INSTANCE);
        }

        @Override
        public final Object invokeSuspend(Object result) {
          CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
          int state = this.label;
          if (state != 0) {
            if (state != 1) {
              char[] chars = new char[47];
              // The message text is derived from fixed XOR constants and used only for the
              // invalid-state exception.
              chars[34] = (char) (32562 ^ 32603);
              chars[27] = (char) (chars[34] ^ 31);
              chars[32] = (char) (chars[34] ^ 73);
              chars[0] = (char) (chars[34] ^ 10);
              chars[44] = (char) (chars[34] ^ 0);
              chars[26] = (char) (chars[27] ^ 24);
              chars[12] = (char) (chars[0] ^ 22);
              chars[11] = (char) (chars[26] ^ 29);
              chars[24] = (char) (chars[34] ^ 78);
              chars[18] = (char) (chars[0] ^ 6);
              chars[4] = (char) (chars[18] ^ 69);
              chars[8] = (char) (chars[32] ^ 7);
              chars[33] = (char) (chars[12] ^ 2);
              chars[7] = (char) (chars[27] ^ 86);
              chars[3] = (char) (chars[11] ^ 31);
              chars[6] = (char) (chars[44] ^ 6);
              chars[29] = (char) (chars[32] ^ 75);
              chars[15] = (char) (chars[33] ^ 80);
              chars[22] = (char) (chars[7] ^ 69);
              chars[1] = (char) (chars[3] ^ 13);
              chars[41] = (char) (chars[0] ^ 12);
              chars[16] = (char) (chars[34] ^ 73);
              chars[45] = (char) (chars[1] ^ 15);
              chars[10] = (char) (chars[32] ^ 69);
              chars[40] = (char) (chars[6] ^ 29);
              chars[28] = (char) (chars[0] ^ 12);
              chars[19] = (char) (chars[27] ^ 16);
              chars[14] = (char) (chars[34] ^ 12);
              chars[46] = (char) (chars[24] ^ 66);
              chars[20] = (char) (chars[32] ^ 79);
              chars[31] = (char) (chars[11] ^ 84);
              chars[37] = (char) (chars[27] ^ 86);
              chars[25] = (char) (chars[6] ^ 6);
              chars[21] = (char) (chars[1] ^ 19);
              chars[35] = (char) (chars[0] ^ 23);
              chars[43] = (char) (chars[0] ^ 23);
              chars[38] = (char) (chars[34] ^ 10);
              chars[17] = (char) (chars[33] ^ 21);
              chars[9] = (char) (chars[44] ^ 27);
              chars[39] = (char) (chars[6] ^ 0);
              chars[5] = (char) (chars[41] ^ 27);
              chars[13] = (char) (chars[1] ^ 12);
              chars[36] = (char) (chars[6] ^ 7);
              chars[2] = (char) (chars[14] ^ 9);
              chars[23] = (char) (chars[27] ^ 86);
              chars[42] = (char) (chars[6] ^ 26);
              chars[30] = (char) (chars[13] ^ 8);
              String message = new String(chars).intern();
              throw new IllegalStateException(message);
            }
            ConfigProvider providerScope = (ConfigProvider) this.scope;
            // On re-entry, throwCause raises a failure carried in result; otherwise result is the
            // value the TAN request resumed with and is returned unchanged.
            FintsCodec.throwCause(result);
          } else {
            // throwCause runs before any work so that a failed start surfaces immediately.
            FintsCodec.throwCause(result);
            ConfigProvider providerScope = (ConfigProvider) this.scope;
            DepotSessionFactory2 sessionFactory = (DepotSessionFactory2) providerLazy.getValue();
            RefreshAccessParameterTask outer = RefreshAccessParameterTask.this;
            TanMediaRequest request = sessionFactory.createSession(outer.receiver, outer.callbacks);
            // Scope and label 1 are saved before the request, so a resumption enters the state-1
            // branch instead of starting a new session.
            this.scope = providerScope;
            this.label = 1;
            SafeContinuation continuation = new SafeContinuation(CommonUtils.intercepted(this));
            request.requestTan(outer.bankCode, outer.name, outer.accessId, providerScope, continuation);

            // If the request has not finished, the suspension marker is returned and the machine
            // re-enters later; an immediate value skips suspension and is returned right away.
            result = continuation.getOrThrow();
            if (result == suspended) {
              return suspended;
            }
          }
          return result;
        }
      }
      // Blocks the calling thread until the machine completes; the null constructor argument means
      // there is no outer continuation, and the final result is cast to Outcome.
      return (Outcome) LazyFactory.runBlocking(new SpecialCasesCoroutine(null));
    } catch (Throwable thrown) {
      // sneakyThrow always throws, so the throw keyword here is never reached; any throwable,
      // checked or not, leaves this method unwrapped.
      throw sneakyThrow(thrown);
    }
  }

  // Rethrows checked exceptions of the blocking call without declaring them
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    // The cast to T is unchecked and erased, so the original throwable object is thrown as is.
    throw (T) thrown;
  }
}
