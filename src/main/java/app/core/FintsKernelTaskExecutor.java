/*
 * Runs a batch of kernel tasks through a CFConnector and turns the connector's callbacks into UI
 * events, protocol text and one prioritized result. executeTasks gets tasks from taskSource,
 * registers them with a connector, and runs it. While it runs, the connector calls back into this
 * object through IClientCFConnector, which fills shared lists (statusTexts, errorDtos,
 * protocolLog) that executeTasks reads after execute returns to pick a ResultCode. Callback
 * dialogs and decoupled task results are coordinated through the awaitingCallback flag and two
 * suspending tasks that wait on the user's answer or on a session refresh. Each executeTasks call
 * clears the lists first, but protocolLog keeps growing across runs.
 */
package app.core;

import android.util.Base64;

import com.jaldavik.kernel.CFCallbackData;
import com.jaldavik.kernel.CFConnector;
import com.jaldavik.kernel.CFConnectorErrors;
import com.jaldavik.kernel.DtoBase;
import com.jaldavik.kernel.ErrorDto;
import com.jaldavik.kernel.IClientCFConnector;
import com.jaldavik.kernel.ResponseMessageDto;
import com.jaldavik.kernel.StatusDto;
import com.jaldavik.kernel.TaskBalance;
import com.jaldavik.kernel.TaskDekaDepotTransaction;
import com.jaldavik.kernel.TaskDepotEntries;
import com.jaldavik.kernel.TaskDepotFundsOverview;
import com.jaldavik.kernel.TaskDepotTurnovers;
import com.jaldavik.kernel.TaskFundSavingsPlansInventory;
import com.jaldavik.kernel.TaskKernel;
import com.jaldavik.kernel.TaskRegisterNewDevice;
import com.jaldavik.kernel.TaskResult;
import com.jaldavik.kernel.TaskUpdBpd;
import com.jaldavik.kernel.TransmissionProtocolEntryDto;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.core.AppCharset;
import app.core.we2;

public final class FintsKernelTaskExecutor implements IClientCFConnector {

    /**
     * Supplies the config handed to every CFConnector that executeTasks creates.
     */
    public final ConnectorConfigFactory kernelContext;
    /**
     * Produces the tasks and receives the callback handling, results, cancellation and the
     * ResultCode-to-outcome mapping.
     */
    public final FintsTaskBase taskSource;
    /**
     * Queue that every UI action is tracked on; executeTasks flushes it once the connector has
     * finished, and ResultCodeMatcher may change its kind.
     */
    public final EventBatch uiEventQueue;
    /**
     * Session whose state is reset per run and whose reset, refresh and exit hooks tie connector
     * execution to the UI.
     */
    public final Controller kernelSession;

    /**
     * Text of every transmission entry appended in order; executeTasks does not clear it, and
     * ResultCodeMatcher copies it into the SessionTracker name.
     */
    public String protocolLog = "";
    /**
     * Filled by setStatusText during a run and cleared at the start of the next run.
     */
    public final ArrayList<String> statusTexts = new ArrayList<>();
    /**
     * Holds ErrorDto entries from handleErrors and StatusDto entries from storeTaskResult; only
     * the StatusDto entries feed the response-code scan in executeTasks.
     */
    public final ArrayList<DtoBase> errorDtos = new ArrayList<>();
    /**
     * ResultCode constants whose value appeared among the run's response codes, in enum
     * declaration order.
     */
    public final ArrayList<ResultCode> matchedResults = new ArrayList<>();
    /**
     * Maps the task id to the depot number of each accepted task that has one; passed to
     * taskSource.processResult with every applied result.
     */
    public final HashMap<String, String> taskDepotNumbers = new HashMap<>();
    /**
     * Type of the most recently accepted task; storeTaskResult uses it to recognise the result it
     * is waiting for during a callback.
     */
    public TaskType currentTaskType = TaskType.OTHER;
    /**
     * True while an open callback dialog has callback items, so storeTaskResult treats incoming
     * results as possible decoupled answers.
     */
    public boolean awaitingCallback;

    /**
     * Only kernelContext and kernelSession are null-checked; taskSource and uiEventQueue are
     * stored without a check.
     */
    public FintsKernelTaskExecutor(ConnectorConfigFactory kernelContext, FintsTaskBase taskSource, EventBatch uiEventQueue, Controller kernelSession) {
        // Builds the parameter name that the null check reports, one char at a time, each derived
        // from an earlier one by XOR.
        char[] contextLabel = new char[17];
        contextLabel[1] = (char) (0xffffaa25 ^ 0xffffaa4c);
        contextLabel[9] = (char) (contextLabel[1] ^ 0xc);
        contextLabel[6] = (char) (contextLabel[1] ^ 0xc);
        contextLabel[13] = (char) (contextLabel[6] ^ 0xb);
        contextLabel[12] = (char) (contextLabel[9] ^ 0xa);
        contextLabel[3] = (char) (contextLabel[6] ^ 0x11);
        contextLabel[11] = (char) (contextLabel[1] ^ 0x2a);
        contextLabel[14] = (char) (contextLabel[3] ^ 0x12);
        contextLabel[0] = (char) (contextLabel[14] ^ 0);
        contextLabel[16] = (char) (contextLabel[12] ^ 8);
        contextLabel[2] = (char) (contextLabel[12] ^ 1);
        contextLabel[5] = (char) (contextLabel[0] ^ 0x2d);
        contextLabel[7] = (char) (contextLabel[11] ^ 0x31);
        contextLabel[15] = (char) (contextLabel[0] ^ 0xf);
        contextLabel[8] = (char) (contextLabel[0] ^ 8);
        contextLabel[10] = (char) (contextLabel[12] ^ 3);
        contextLabel[4] = (char) (contextLabel[2] ^ 0x1d);
        Checks.requireNonNullParam(kernelContext, new String(contextLabel).intern());
        // Same scheme as above, producing the name reported when kernelSession is null.
        char[] sessionLabel = new char[34];
        sessionLabel[23] = (char) (0xffff86e5 ^ 0xffff8690);
        sessionLabel[15] = (char) (sessionLabel[23] ^ 0x17);
        sessionLabel[3] = (char) (sessionLabel[15] ^ 0x16);
        sessionLabel[19] = (char) (sessionLabel[15] ^ 0x26);
        sessionLabel[18] = (char) (sessionLabel[19] ^ 0x2f);
        sessionLabel[17] = (char) (sessionLabel[23] ^ 0x16);
        sessionLabel[32] = (char) (sessionLabel[17] ^ 6);
        sessionLabel[20] = (char) (sessionLabel[3] ^ 0x11);
        sessionLabel[13] = (char) (sessionLabel[15] ^ 0xe);
        sessionLabel[9] = (char) (sessionLabel[13] ^ 9);
        sessionLabel[0] = (char) (sessionLabel[19] ^ 0x22);
        sessionLabel[25] = (char) (sessionLabel[3] ^ 0x18);
        sessionLabel[21] = (char) (sessionLabel[15] ^ 1);
        sessionLabel[8] = (char) (sessionLabel[0] ^ 8);
        sessionLabel[14] = (char) (sessionLabel[9] ^ 9);
        sessionLabel[4] = (char) (sessionLabel[32] ^ 0x16);
        sessionLabel[7] = (char) (sessionLabel[17] ^ 0x11);
        sessionLabel[2] = (char) (sessionLabel[18] ^ 5);
        sessionLabel[12] = (char) (sessionLabel[14] ^ 0xd);
        sessionLabel[5] = (char) (sessionLabel[32] ^ 0x2e);
        sessionLabel[29] = (char) (sessionLabel[9] ^ 0);
        sessionLabel[6] = (char) (sessionLabel[8] ^ 0xb);
        sessionLabel[28] = (char) (sessionLabel[13] ^ 0x24);
        sessionLabel[27] = (char) (sessionLabel[29] ^ 1);
        sessionLabel[16] = (char) (sessionLabel[0] ^ 7);
        sessionLabel[10] = (char) (sessionLabel[2] ^ 2);
        sessionLabel[31] = (char) (sessionLabel[13] ^ 0x1c);
        sessionLabel[33] = (char) (sessionLabel[16] ^ 0x13);
        sessionLabel[24] = (char) (sessionLabel[32] ^ 0x15);
        sessionLabel[30] = (char) (sessionLabel[23] ^ 0x19);
        sessionLabel[26] = (char) (sessionLabel[0] ^ 3);
        sessionLabel[22] = (char) (sessionLabel[29] ^ 0xa);
        sessionLabel[11] = (char) (sessionLabel[25] ^ 0x2f);
        sessionLabel[1] = (char) (sessionLabel[22] ^ 6);
        Checks.requireNonNullParam(kernelSession, new String(sessionLabel).intern());
        this.kernelContext = kernelContext;
        this.taskSource = taskSource;
        this.uiEventQueue = uiEventQueue;
        this.kernelSession = kernelSession;
    }

    /**
     * Runs every task from taskSource once and returns the highest-priority matched ResultCode, or
     * NONE with an absent outcome when nothing matched or there were no tasks.
     */
    public final ExecutionResult executeTasks() {
        // Clearing here makes all collected state belong to this run, because the connector
        // callbacks only ever append.
        statusTexts.clear();
        errorDtos.clear();
        matchedResults.clear();
        taskDepotNumbers.clear();
        // Each run starts its session anew (a decoupled TAN process of an earlier run is over).
        kernelSession.setState(AssetState.INITIAL);

        // Collects the summary text; it is appended to as tasks are added and then handed to
        // StatusSummaryAction.
        ValueHolder2<String> holder = new ValueHolder2<>();
        // decodeSummaryPrefix ignores its argument and returns an empty array, so the summary
        // starts with nothing before the first task.
        holder.value = new String(decodeSummaryPrefix(129709727 - -775904811 + 73)).intern();

        List<TaskKernel> list = taskSource.createTasks();
        // True when there is at least one task; with an empty list no connector is built,
        // matchedResults stays cleared and the result falls to NONE.
        boolean empty = list.isEmpty() ^ true;
        if (empty) {
            CFConnector connector = new CFConnector(this, kernelContext.config);
            for (TaskKernel taskKernel : list) {
                // Every task's string form goes into the summary, whether or not the connector
                // accepts it.
                String task = FintsCodec.dtoToString(taskKernel);
                holder.value = holder.value + task;

                // When addTask returns false the task's text is tracked as a status action; only
                // accepted tasks record a depot number and set currentTaskType.
                if (connector.addTask(taskKernel) ^ true) {
                    this.uiEventQueue.track(new StatusTextAction(task));
                } else {
                    // A depot number is recorded only when the task has an account with a depot
                    // number; taskId is then required to be non-null.
                    if (taskKernel.getAccount() != null && taskKernel.getAccount().getAccountDepotNumber() != null) {
                        String taskId = taskKernel.getTaskId();
                        Checks.checkNotNullNamed(taskId, new String(decodeTaskIdLabel(37 - 319154825 ^ 0xc90e4c22)).intern());
                        String accountDepotNumber = taskKernel.getAccount().getAccountDepotNumber();
                        Checks.checkNotNullNamed(accountDepotNumber, new String(decodeDepotNumberLabel(117 - 1223910891 ^ 0xb0b5600f)).intern());
                        taskDepotNumbers.put(taskId, accountDepotNumber);
                    }
                    // The first matching instanceof wins, and each accepted task overwrites the
                    // field, so the last accepted task decides; for example a balance task
                    // followed by a depot entries task leaves DEPOT_ENTRIES.
                    this.currentTaskType = (taskKernel instanceof TaskDepotEntries) ? TaskType.DEPOT_ENTRIES
                            : (taskKernel instanceof TaskDepotFundsOverview) ? TaskType.DEPOT_FUNDS_OVERVIEW
                            : (taskKernel instanceof TaskBalance) ? TaskType.BALANCE
                            : (taskKernel instanceof TaskFundSavingsPlansInventory) ? TaskType.FUND_SAVINGS_PLANS_INVENTORY
                            : (taskKernel instanceof TaskDepotTurnovers) ? TaskType.DEPOT_TURNOVERS
                            : (taskKernel instanceof TaskDekaDepotTransaction) ? TaskType.DEKA_DEPOT_TRANSACTION
                            : (taskKernel instanceof TaskUpdBpd) ? TaskType.UPD_BPD
                            : (taskKernel instanceof TaskRegisterNewDevice) ? TaskType.REGISTER_NEW_DEVICE : TaskType.OTHER;
                }
            }

            // Tracked once, after the loop, so it carries the text of every task.
            this.uiEventQueue.track(new StatusSummaryAction(holder));
            // The cancel action is registered only around execute, so a session reset during
            // execution cancels this connector; clearReset afterwards stops later resets from
            // reaching it.
            ConnectorCancelAction cancelAction = new ConnectorCancelAction(connector);
            this.kernelSession.observeReset(cancelAction);
            // Runs the tasks; all the IClientCFConnector callbacks below fire during this call and
            // fill errorDtos, statusTexts and protocolLog.
            connector.execute();
            Defaults2 unit = Defaults2.INSTANCE;
            this.kernelSession.clearReset();

            // Deleted only after the reset observer is removed, so the cancel action cannot act on
            // a deleted connector.
            connector.deleteConnector();

            // Gathers every response code from the StatusDto entries as Long values; ErrorDto
            // entries added by handleErrors are skipped here.
            ArrayList<Long> responseCodes = new ArrayList<>();
            for (DtoBase dto : this.errorDtos) {
                if (dto instanceof StatusDto) {
                    Iterable<ResponseMessageDto> messages = ((StatusDto) dto).getResponseMessages();
                    Checks.checkNotNullNamed(messages, new String(decodeResponseMessagesLabel(731403693 - -71346598 + 81)).intern());
                    for (ResponseMessageDto response : messages) {
                        responseCodes.add(Long.valueOf(response.getResponseCode()));
                    }
                }
            }

            // Each enum constant is tested once, so duplicate response codes give one entry; for
            // example codes matching PRIORITY_LOW and PRIORITY_HIGH add both, in declaration
            // order.
            for (ResultCode code : ResultCode.values()) {
                if (responseCodes.contains(Long.valueOf(code.value))) {
                    this.matchedResults.add(code);
                }
            }

            // The matcher is tracked before the flush, so it is applied in the same batch as the
            // earlier actions of this run.
            this.uiEventQueue.track(new ResultCodeMatcher());
            this.uiEventQueue.flush();
        }

        ExecutionResult executionResult;
        // Checks HIGH, then MEDIUM, then LOW regardless of list order; for example matched [LOW,
        // HIGH] yields HIGH with taskSource's outcome for HIGH and the flag true.
        if (this.matchedResults.contains(ResultCode.PRIORITY_HIGH)) {
            executionResult = new ExecutionResult(ResultCode.PRIORITY_HIGH, this.taskSource.outcomeFor(ResultCode.PRIORITY_HIGH), true);
        } else if (this.matchedResults.contains(ResultCode.PRIORITY_MEDIUM)) {
            executionResult = new ExecutionResult(ResultCode.PRIORITY_MEDIUM, this.taskSource.outcomeFor(ResultCode.PRIORITY_MEDIUM), true);
        } else if (this.matchedResults.contains(ResultCode.PRIORITY_LOW)) {
            executionResult = new ExecutionResult(ResultCode.PRIORITY_LOW, this.taskSource.outcomeFor(ResultCode.PRIORITY_LOW), true);
        } else {
            executionResult = new ExecutionResult(ResultCode.NONE, new Outcome.Absent(), false);
        }
        return executionResult;
    }

    @Override
    public final void addProtocolEntry(String entry) {
        char[] entryLabel = new char[7];
        entryLabel[6] = (char) (0x709a ^ 0x70ee);
        entryLabel[3] = (char) (entryLabel[6] ^ 0);
        entryLabel[2] = (char) (entryLabel[3] ^ 0x1a);
        entryLabel[1] = (char) (entryLabel[3] ^ 0x1b);
        entryLabel[5] = (char) (entryLabel[1] ^ 1);
        entryLabel[4] = (char) (entryLabel[5] ^ 0xb);
        entryLabel[0] = (char) (entryLabel[6] ^ 0x17);
        Checks.requireNonNullParam(entry, new String(entryLabel).intern());
    }

    @Override
    public final void addTransmissionProtocolEntry(TransmissionProtocolEntryDto entry) {
        if (entry == null) {
            return;
        }
        String previous = this.protocolLog;
        // Flag 0 is Base64.DEFAULT; Android's decoder throws IllegalArgumentException on malformed
        // input, which would propagate out of the callback.
        byte[] bytes = Base64.decode(entry.getBase64Data(), 0);
        char[] bytesLabel = new char[11];
        bytesLabel[5] = (char) (0xe00 ^ 0xe65);
        bytesLabel[1] = (char) (bytesLabel[5] ^ 0);
        bytesLabel[4] = (char) (bytesLabel[5] ^ 1);
        bytesLabel[6] = (char) (bytesLabel[4] ^ 0x4c);
        bytesLabel[3] = (char) (bytesLabel[5] ^ 0xa);
        bytesLabel[2] = (char) (bytesLabel[4] ^ 7);
        bytesLabel[7] = (char) (bytesLabel[6] ^ 6);
        bytesLabel[8] = (char) (bytesLabel[2] ^ 0x4d);
        bytesLabel[0] = (char) (bytesLabel[5] ^ 1);
        bytesLabel[10] = (char) (bytesLabel[1] ^ 0x4c);
        bytesLabel[9] = (char) (bytesLabel[5] ^ 0x4b);
        Checks.checkNotNullNamed(bytes, new String(bytesLabel).intern());
        // The decoded bytes are read as UTF-8 and appended, then one fixed character is appended
        // after each entry.
        this.protocolLog = StringUtils2.concat(previous, new String(bytes, AppCharset.UTF_8));
        this.protocolLog = StringUtils2.concat(this.protocolLog, new String(new char[] { (char) (0xffffa40d ^ 0xffffa407) }).intern());
    }

    @Override
    public final void handleErrors(CFConnectorErrors errors) {
        // taskSource.cancel runs even when errors is null.
        if (errors != null) {
            List<ErrorDto> dtos = errors.getErrorDtos();
            for (ErrorDto dto : dtos) {
                this.errorDtos.add(dto);
            }
        }
        this.taskSource.cancel();
    }

    @Override
    public final void setStatusText(String statusText) {
        char[] textLabel = new char[10];
        textLabel[7] = (char) (0xffff98ed ^ 0xffff9888);
        textLabel[9] = (char) (textLabel[7] ^ 0x11);
        textLabel[8] = (char) (textLabel[7] ^ 0x1d);
        textLabel[5] = (char) (textLabel[7] ^ 0x16);
        textLabel[6] = (char) (textLabel[9] ^ 0x20);
        textLabel[0] = (char) (textLabel[6] ^ 0x27);
        textLabel[4] = (char) (textLabel[8] ^ 0xd);
        textLabel[2] = (char) (textLabel[9] ^ 0x15);
        textLabel[3] = (char) (textLabel[2] ^ 0x15);
        textLabel[1] = (char) (textLabel[4] ^ 1);
        Checks.requireNonNullParam(statusText, new String(textLabel).intern());
        statusTexts.add(statusText);
    }

    @Override
    public final int showCallbackDialog(CFCallbackData callbackData) {
        char[] dataLabel = new char[12];
        dataLabel[1] = (char) (0x936 ^ 0x957);
        dataLabel[9] = (char) (dataLabel[1] ^ 0);
        dataLabel[8] = (char) (dataLabel[1] ^ 0x25);
        dataLabel[2] = (char) (dataLabel[9] ^ 0xd);
        dataLabel[7] = (char) (dataLabel[2] ^ 7);
        dataLabel[4] = (char) (dataLabel[8] ^ 0x26);
        dataLabel[0] = (char) (dataLabel[8] ^ 0x27);
        dataLabel[3] = (char) (dataLabel[8] ^ 0x28);
        dataLabel[5] = (char) (dataLabel[4] ^ 3);
        dataLabel[6] = (char) (dataLabel[0] ^ 0);
        dataLabel[10] = (char) (dataLabel[4] ^ 0x16);
        dataLabel[11] = (char) (dataLabel[7] ^ 0xa);
        Checks.requireNonNullParam(callbackData, new String(dataLabel).intern());
        return ((Number) LazyFactory.runBlocking(new CallbackDialogTask(callbackData, null))).intValue();
    }

    @Override
    public final boolean storeTaskResult(TaskResult taskResult) {
        if (taskResult == null) {
            this.uiEventQueue.track(ClearStateAction.INSTANCE);
            return false;
        }
        StatusDto status = taskResult.getStatus();
        if (status != null) {
            // Added before the checks below so the response-code scan includes this result's own
            // status.
            this.errorDtos.add(status);
            if (this.awaitingCallback) {
                // Looks at every status collected so far in this run, not just this one; when 3958
                // is present the session exits, the flag clears and the result is not applied.
                if (DtoUtils.collectResponseCodes(this.errorDtos).contains(3958L)) {
                    this.kernelSession.emitExit();
                    this.awaitingCallback = false;
                    return true;
                }
                // A result counts as the awaited decoupled answer when its type matches
                // currentTaskType or its status has failed; the flag is then cleared so later
                // results take the normal path.
                if (DtoUtils.matchesResultType(taskResult, this.currentTaskType)
                        || DtoUtils.hasFailedStatus(AppUtils2.toSingletonList(status))) {
                    this.awaitingCallback = false;
                    Dispatcher3 defaultPolicy = SharedDefaults.defaultPolicy;
                    // The result dialog is launched on AppState.dispatcher without waiting, then
                    // DialogCloseTask blocks until the session reports a refresh, and only after
                    // that is the result applied and processed.
                    LazyFactory.launch(CoroutineUtils.createWrapper(AppState.dispatcher), null, 0,
                            new ShowDecoupledResultDialogTask(this, taskResult, null), 3);
                    LazyFactory.runBlocking(new DialogCloseTask(null));
                    this.uiEventQueue.track(new TaskResultApplier(taskResult));
                    this.taskSource.processResult(taskResult, this.taskDepotNumbers);
                    return true;
                }

                // Otherwise the result is dropped while the callback stays open: true is returned
                // without applying it and awaitingCallback stays set.
                TaskType taskType = this.currentTaskType;
                char[] typeLabel = new char[16];
                typeLabel[4] = (char) (0xffff8f8e ^ 0xffff8fdc);
                typeLabel[0] = (char) (typeLabel[4] ^ 0x26);
                typeLabel[1] = (char) (typeLabel[0] ^ 0x15);
                typeLabel[9] = (char) (typeLabel[4] ^ 0x26);
                typeLabel[7] = (char) (typeLabel[1] ^ 0x14);
                typeLabel[2] = (char) (typeLabel[7] ^ 6);
                typeLabel[13] = (char) (typeLabel[7] ^ 0x1b);
                typeLabel[6] = (char) (typeLabel[4] ^ 0x21);
                typeLabel[15] = (char) (typeLabel[13] ^ 3);
                typeLabel[10] = (char) (typeLabel[15] ^ 0x2c);
                typeLabel[14] = (char) (typeLabel[4] ^ 0x27);
                typeLabel[8] = (char) (typeLabel[1] ^ 0xd);
                typeLabel[12] = (char) (typeLabel[8] ^ 0x29);
                typeLabel[11] = (char) (typeLabel[12] ^ 0x36);
                typeLabel[5] = (char) (typeLabel[12] ^ 0x20);
                typeLabel[3] = (char) (typeLabel[7] ^ 0x1e);
                Checks.requireNonNullParam(taskType, new String(typeLabel).intern());
                if (!DtoUtils.matchesResultType(taskResult, taskType)) {
                    return true;
                }
            }
        }

        // Normal path, reached when the result has no status or no callback is awaited: apply it
        // in the UI and pass it to taskSource with the depot-number map.
        this.uiEventQueue.track(new TaskResultApplier(taskResult));
        this.taskSource.processResult(taskResult, this.taskDepotNumbers);
        return true;
    }

    /**
     * Ignores key and always returns an empty array.
     */
    private static char[] decodeSummaryPrefix(int key) {
        return new char[] {};
    }

    /**
     * Builds a label of 26 chars; chars[17] comes from key by XOR and every other char is
     * XOR-derived from chars already set, so all of them depend on key.
     */
    private static char[] decodeDepotNumberLabel(int key) {
        char[] chars = new char[26];
        chars[17] = (char) (key ^ 0xfffffae8);
        chars[23] = (char) (chars[17] ^ 0x43);
        chars[16] = (char) (chars[23] ^ 0x5b);
        chars[24] = (char) (chars[16] ^ 0x5b);
        chars[8] = (char) (chars[24] ^ 0x40);
        chars[21] = (char) (chars[8] ^ 0x46);
        chars[18] = (char) (chars[16] ^ 0x17);
        chars[4] = (char) (chars[23] ^ 0x4d);
        chars[7] = (char) (chars[23] ^ 0x5b);
        chars[2] = (char) (chars[16] ^ 1);
        chars[11] = (char) (chars[23] ^ 0x4b);
        chars[9] = (char) (chars[24] ^ 0x5a);
        chars[5] = (char) (chars[17] ^ 0xe);
        chars[13] = (char) (chars[9] ^ 0x1b);
        chars[10] = (char) (chars[2] ^ 0x30);
        chars[22] = (char) (chars[9] ^ 0x5a);
        chars[20] = (char) (chars[23] ^ 0x5c);
        chars[19] = (char) (chars[18] ^ 7);
        chars[25] = (char) (chars[18] ^ 0x4b);
        chars[12] = (char) (chars[18] ^ 0x12);
        chars[6] = (char) (chars[16] ^ 0x1a);
        chars[1] = (char) (chars[2] ^ 0x11);
        chars[15] = (char) (chars[6] ^ 0x21);
        chars[0] = (char) (chars[10] ^ 0x23);
        chars[14] = (char) (chars[15] ^ 0x3a);
        chars[3] = (char) (chars[7] ^ 0x34);
        return chars;
    }

    /**
     * Same scheme with 14 chars, all rooted in chars[2], which is derived from key.
     */
    private static char[] decodeTaskIdLabel(int key) {
        char[] chars = new char[14];
        chars[2] = (char) (0x59ca ^ key);
        chars[8] = (char) (chars[2] ^ 0x10);
        chars[1] = (char) (chars[8] ^ 1);
        chars[13] = (char) (chars[2] ^ 0x5d);
        chars[4] = (char) (chars[8] ^ 5);
        chars[0] = (char) (chars[1] ^ 2);
        chars[6] = (char) (chars[2] ^ 0x1f);
        chars[12] = (char) (chars[2] ^ 0x5a);
        chars[5] = (char) (chars[12] ^ 0x5d);
        chars[11] = (char) (chars[1] ^ 0x4b);
        chars[3] = (char) (chars[6] ^ 0x3f);
        chars[10] = (char) (chars[6] ^ 0x45);
        chars[9] = (char) (chars[5] ^ 0x5b);
        chars[7] = (char) (chars[12] ^ 0x67);
        return chars;
    }

    /**
     * Same scheme with 24 chars, all rooted in chars[1], which is derived from key.
     */
    private static char[] decodeResponseMessagesLabel(int key) {
        char[] chars = new char[24];
        chars[1] = (char) (key ^ 0xffffffc1);
        chars[18] = (char) (chars[1] ^ 0x16);
        chars[16] = (char) (chars[1] ^ 2);
        chars[0] = (char) (chars[1] ^ 2);
        chars[5] = (char) (chars[1] ^ 0x16);
        chars[14] = (char) (chars[1] ^ 0x16);
        chars[2] = (char) (chars[5] ^ 7);
        chars[10] = (char) (chars[14] ^ 0x16);
        chars[8] = (char) (chars[1] ^ 0xb);
        chars[13] = (char) (chars[16] ^ 0x14);
        chars[23] = (char) (chars[14] ^ 0x5a);
        chars[7] = (char) (chars[14] ^ 0x1c);
        chars[15] = (char) (chars[2] ^ 0x15);
        chars[3] = (char) (chars[10] ^ 0x37);
        chars[20] = (char) (chars[16] ^ 0x49);
        chars[21] = (char) (chars[5] ^ 0x5d);
        chars[19] = (char) (chars[21] ^ 6);
        chars[22] = (char) (chars[23] ^ 7);
        chars[12] = (char) (chars[23] ^ 0x4c);
        chars[11] = (char) (chars[13] ^ 0x3e);
        chars[17] = (char) (chars[19] ^ 0x4d);
        chars[9] = (char) (chars[20] ^ 0x5d);
        chars[4] = (char) (chars[15] ^ 4);
        chars[6] = (char) (chars[0] ^ 0x17);
        return chars;
    }

    /**
     * Action tracked after the connector finishes; applied to the SessionTracker, it publishes the
     * run's protocol text.
     */
    private final class ResultCodeMatcher extends we2 implements Transformer {
        ResultCodeMatcher() {
            super(1);
        }

        @Override
        public final Object transform(Object session) {
            SessionTracker sessionTracker = (SessionTracker) session;
            char[] trackerLabel = new char[11];
            trackerLabel[2] = (char) (0x33d9 ^ 0x33b1);
            trackerLabel[0] = (char) (trackerLabel[2] ^ 0x4c);
            trackerLabel[9] = (char) (trackerLabel[2] ^ 0x1a);
            trackerLabel[6] = (char) (trackerLabel[9] ^ 0x17);
            trackerLabel[3] = (char) (trackerLabel[0] ^ 0x4d);
            trackerLabel[7] = (char) (trackerLabel[2] ^ 6);
            trackerLabel[5] = (char) (trackerLabel[7] ^ 0x4a);
            trackerLabel[8] = (char) (trackerLabel[2] ^ 0x1c);
            trackerLabel[10] = (char) (trackerLabel[9] ^ 0xb);
            trackerLabel[1] = (char) (trackerLabel[9] ^ 6);
            trackerLabel[4] = (char) (trackerLabel[0] ^ 0x57);
            Checks.requireNonNullParam(sessionTracker, new String(trackerLabel).intern());
            // The queue kind becomes CHANGED only when taskSource is a RefreshAccessParameterTask
            // whose changed flag is set; otherwise the kind is left as it was.
            if (FintsKernelTaskExecutor.this.taskSource instanceof RefreshAccessParameterTask
                    && ((RefreshAccessParameterTask) FintsKernelTaskExecutor.this.taskSource).changed) {
                DialogStyle style = DialogStyle.CHANGED;
                EventBatch builder = uiEventQueue;
                builder.kind = style;
            }
            // The state switches to RESPONSE and the name takes the whole protocolLog, including
            // text from earlier runs, since that field is never cleared.
            sessionTracker.state = ContentType2.RESPONSE;
            sessionTracker.setName(FintsKernelTaskExecutor.this.protocolLog);
            return Defaults2.INSTANCE;
        }
    }

    // Suspending body that shows the callback dialog and waits for the user's answer.
    private final class CallbackDialogTask extends SuspendTask implements PairTransformer {
        /**
         * Resume point: 0 before the first step, 1 after it has waited for the answer; any other
         * value makes step throw IllegalStateException.
         */
        public int label;
        private final CFCallbackData callbackData;

        public CallbackDialogTask(CFCallbackData callbackData, Continuation2<?> completion) {
            super(2, (Continuation2) completion);
            this.callbackData = callbackData;
        }

        @Override
        public final Continuation2<Defaults2> create(Object value, Continuation2<?> completion) {
            return (Continuation2<Defaults2>) (Continuation2) new CallbackDialogTask(callbackData, completion);
        }

        @Override
        public final Object transform(Object scope, Object completion) {
            return ((CallbackDialogTask) (Object) create(scope, (Continuation2<?>) completion)).step(Defaults2.INSTANCE);
        }

        @Override
        public final Object step(Object result) {
            SuspendState suspended = SuspendState.SUSPENDED;
            int state = label;
            CFCallbackData data = callbackData;
            FintsKernelTaskExecutor executor = FintsKernelTaskExecutor.this;
            if (state != 0) {
                if (state != 1) {
                    // Builds the message for the exception thrown when label is neither 0 nor 1.
                    char[] message = new char[47];
                    message[6] = (char) (0x6f3 ^ 0x69c);
                    message[26] = (char) (message[6] ^ 1);
                    message[1] = (char) (message[26] ^ 0xf);
                    message[12] = (char) (message[26] ^ 0x1b);
                    message[11] = (char) (message[26] ^ 0x1d);
                    message[41] = (char) (message[26] ^ 1);
                    message[14] = (char) (message[41] ^ 0xa);
                    message[17] = (char) (message[41] ^ 0xd);
                    message[9] = (char) (message[12] ^ 7);
                    message[31] = (char) (message[26] ^ 0x49);
                    message[23] = (char) (message[12] ^ 0x55);
                    message[37] = (char) (message[9] ^ 0x52);
                    message[46] = (char) (message[23] ^ 0x45);
                    message[44] = (char) (message[1] ^ 8);
                    message[25] = (char) (message[26] ^ 7);
                    message[2] = (char) (message[37] ^ 0x4c);
                    message[3] = (char) (message[37] ^ 0x4c);
                    message[0] = (char) (message[44] ^ 0xa);
                    message[20] = (char) (message[44] ^ 6);
                    message[39] = (char) (message[11] ^ 0x1c);
                    message[34] = (char) (message[14] ^ 0xc);
                    message[30] = (char) (message[17] ^ 7);
                    message[19] = (char) (message[11] ^ 0x15);
                    message[24] = (char) (message[6] ^ 0x48);
                    message[45] = (char) (message[37] ^ 0x4e);
                    message[40] = (char) (message[6] ^ 0x1d);
                    message[35] = (char) (message[12] ^ 1);
                    message[29] = (char) (message[9] ^ 0x19);
                    message[15] = (char) (message[39] ^ 0x48);
                    message[7] = (char) (message[41] ^ 0x4f);
                    message[42] = (char) (message[26] ^ 0x1b);
                    message[18] = (char) (message[9] ^ 0x17);
                    message[36] = (char) (message[14] ^ 0xd);
                    message[33] = (char) (message[37] ^ 0x57);
                    message[38] = (char) (message[14] ^ 6);
                    message[43] = (char) (message[2] ^ 0x18);
                    message[4] = (char) (message[31] ^ 7);
                    message[27] = (char) (message[7] ^ 0x56);
                    message[32] = (char) (message[43] ^ 0x54);
                    message[10] = (char) (message[1] ^ 4);
                    message[5] = (char) (message[36] ^ 0x1c);
                    message[28] = (char) (message[19] ^ 9);
                    message[13] = (char) (message[25] ^ 4);
                    message[22] = (char) (message[14] ^ 0);
                    message[16] = (char) (message[15] ^ 7);
                    message[8] = (char) (message[40] ^ 0x55);
                    message[21] = (char) (message[6] ^ 0x1d);
                    String text = new String(message).intern();
                    throw new IllegalStateException(text);
                }
                // On resumption, throwOnFailure rethrows a failed answer; otherwise result holds
                // the integer answer used below.
                FintsCodec.throwOnFailure(result);
            } else {
                FintsCodec.throwOnFailure(result);
                // CallbackStartedAction is tracked before taskSource sees the data, so the UI
                // learns of the callback first.
                executor.uiEventQueue.track(new CallbackStartedAction(data));
                // Set before suspending so that the next call to step takes the resumption branch.
                label = 1;
                SafeContinuation continuation = new SafeContinuation<>(CommonUtils.intercepted(this));
                // Must be set before handleCallback, because storeTaskResult may run while the
                // callback is still open and checks this flag.
                executor.awaitingCallback = AppUtils.hasCallbackItems(data);
                executor.taskSource.handleCallback(data, continuation);
                // getOrThrow yields SUSPENDED when taskSource has not yet resumed the
                // continuation; step is then called again later with the answer. If taskSource
                // resumed at once, the answer is used directly.
                result = continuation.getOrThrow();
                if (result == suspended) {
                    return suspended;
                }
            }
            // Both paths arrive here with the answer; it is unboxed, CallbackFinishedAction is
            // tracked, and the value is returned boxed to showCallbackDialog.
            int intValue = ((Number) result).intValue();
            executor.uiEventQueue.track(new CallbackFinishedAction(data));
            return Integer.valueOf(intValue);
        }
    }

    // Suspending body that waits until the session has closed its dialog.
    private final class DialogCloseTask extends SuspendTask implements PairTransformer {
        /**
         * Resume point: 0 before waiting, 1 after the refresh; any other value makes step throw
         * IllegalStateException.
         */
        public int label;

        public DialogCloseTask(Continuation2<?> completion) {
            super(2, (Continuation2) completion);
        }

        @Override
        public final Continuation2<Defaults2> create(Object value, Continuation2<?> completion) {
            return (Continuation2<Defaults2>) (Continuation2) new DialogCloseTask(completion);
        }

        @Override
        public final Object transform(Object scope, Object completion) {
            return ((DialogCloseTask) (Object) create(scope, (Continuation2<?>) completion)).step(Defaults2.INSTANCE);
        }

        @Override
        public final Object step(Object result) {
            SuspendState suspended = SuspendState.SUSPENDED;
            int state = label;
            if (state != 0) {
                if (state != 1) {
                    // Builds the message for the exception thrown when label is neither 0 nor 1.
                    char[] message = new char[47];
                    message[46] = (char) (0x60a8 ^ 0x60cd);
                    message[42] = (char) (message[46] ^ 0x10);
                    message[18] = (char) (message[42] ^ 0x10);
                    message[27] = (char) (message[46] ^ 0x13);
                    message[30] = (char) (message[27] ^ 0x13);
                    message[15] = (char) (message[30] ^ 0x42);
                    message[4] = (char) (message[18] ^ 0x45);
                    message[40] = (char) (message[4] ^ 0x52);
                    message[44] = (char) (message[27] ^ 0x1f);
                    message[32] = (char) (message[4] ^ 0);
                    message[12] = (char) (message[15] ^ 0x52);
                    message[20] = (char) (message[12] ^ 0x1a);
                    message[19] = (char) (message[18] ^ 3);
                    message[34] = (char) (message[40] ^ 0x1b);
                    message[37] = (char) (message[34] ^ 0x49);
                    message[14] = (char) (message[42] ^ 0x10);
                    message[9] = (char) (message[19] ^ 0x14);
                    message[6] = (char) (message[14] ^ 0xa);
                    message[1] = (char) (message[37] ^ 0x41);
                    message[10] = (char) (message[19] ^ 3);
                    message[5] = (char) (message[12] ^ 1);
                    message[0] = (char) (message[27] ^ 0x15);
                    message[17] = (char) (message[14] ^ 7);
                    message[13] = (char) (message[4] ^ 0x4d);
                    message[25] = (char) (message[32] ^ 0x49);
                    message[21] = (char) (message[12] ^ 7);
                    message[29] = (char) (message[5] ^ 0x1f);
                    message[11] = (char) (message[9] ^ 1);
                    message[45] = (char) (message[40] ^ 0x1c);
                    message[3] = (char) (message[5] ^ 0x18);
                    message[24] = (char) (message[21] ^ 0x55);
                    message[7] = (char) (message[21] ^ 0x52);
                    message[28] = (char) (message[0] ^ 0xc);
                    message[26] = (char) (message[21] ^ 0x1c);
                    message[31] = (char) (message[29] ^ 0x4c);
                    message[22] = (char) (message[5] ^ 0x11);
                    message[2] = (char) (message[31] ^ 0x4b);
                    message[33] = (char) (message[21] ^ 5);
                    message[35] = (char) (message[26] ^ 0x1a);
                    message[38] = (char) (message[42] ^ 0x16);
                    message[41] = (char) (message[24] ^ 0x48);
                    message[39] = (char) (message[27] ^ 0x19);
                    message[23] = (char) (message[22] ^ 0x45);
                    message[16] = (char) (message[7] ^ 0);
                    message[43] = (char) (message[4] ^ 0x54);
                    message[36] = (char) (message[27] ^ 0x1e);
                    message[8] = (char) (message[43] ^ 0x53);
                    String text = new String(message).intern();
                    throw new IllegalStateException(text);
                }
                FintsCodec.throwOnFailure(result);
            } else {
                FintsCodec.throwOnFailure(result);
                FintsKernelTaskExecutor executor = FintsKernelTaskExecutor.this;
                label = 1;
                SafeContinuation continuation = new SafeContinuation<>(CommonUtils.intercepted(this));
                // ResumeAction resumes the continuation when the session reports a refresh;
                // storeTaskResult blocks on this until that happens.
                executor.kernelSession.observeRefresh(new ResumeAction(continuation));
                if (continuation.getOrThrow() == suspended) {
                    return suspended;
                }
            }
            // Same return value whether the refresh arrived immediately or after suspension.
            return Defaults2.INSTANCE;
        }
    }
}
