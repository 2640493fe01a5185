package standin.kernel;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.databind.DeserializationFeature;
import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.MapperFeature;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.json.JsonMapper;
import com.jaldavik.kernel.AmountDto;
import com.jaldavik.kernel.BalanceInformationDto;
import com.jaldavik.kernel.CFCallbackData;
import com.jaldavik.kernel.CFConnectorErrorCode;
import com.jaldavik.kernel.CFConnectorErrors;
import com.jaldavik.kernel.CFConnectorStatusCode;
import com.jaldavik.kernel.CallbackItem;
import com.jaldavik.kernel.DateTimeDto;
import com.jaldavik.kernel.DekaDepotTransactionDto;
import com.jaldavik.kernel.DepotEntryDto;
import com.jaldavik.kernel.DepotFundsOverviewDto;
import com.jaldavik.kernel.DepotInformationDto;
import com.jaldavik.kernel.DepotTurnoversDto;
import com.jaldavik.kernel.DepotTurnoversIndividuallyDto;
import com.jaldavik.kernel.DtoBase;
import com.jaldavik.kernel.ErrorDto;
import com.jaldavik.kernel.FintsAccessDto;
import com.jaldavik.kernel.FundSavingsPlanDto;
import com.jaldavik.kernel.ParamTanSegmentVersion;
import com.jaldavik.kernel.ParamTanSegmentVersionProcessParameters;
import com.jaldavik.kernel.ResponseMessageDto;
import com.jaldavik.kernel.StatusDto;
import com.jaldavik.kernel.TanMediaInventoryDto;
import com.jaldavik.kernel.TanMediaInventoryEntryDto;
import com.jaldavik.kernel.TaskBalance;
import com.jaldavik.kernel.TaskDekaDepotTransaction;
import com.jaldavik.kernel.TaskDepotEntries;
import com.jaldavik.kernel.TaskDepotFundsOverview;
import com.jaldavik.kernel.TaskDepotTurnovers;
import com.jaldavik.kernel.TaskFundSavingsPlansInventory;
import com.jaldavik.kernel.TaskKernel;
import com.jaldavik.kernel.TaskRegisterNewDevice;
import com.jaldavik.kernel.TaskResult;
import com.jaldavik.kernel.TaskTanMediaInventory;
import com.jaldavik.kernel.TaskUpdBpd;
import com.jaldavik.kernel.TransmissionProtocolEntryDto;
import com.jaldavik.kernel.UpdDto;

import java.io.File;
import java.io.IOException;
import java.math.BigDecimal;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * A stand-in for the native banking kernel: answers the tasks the app sends as the bank in a data
 * file (stubs/kernel/bank.json) would. Each answer goes back through the kernel's own callbacks,
 * as kernel DTOs written with Jackson.
 */
final class StandInBank {
    /** The Java methods of the kernel that the native side calls during execute. */
    interface Callbacks {
        void setStatusText(String text);

        void addTransmissionProtocolEntry(String json);

        void handleErrors(String json);

        String showCallbackDialog(String json);

        boolean storeTaskResult(String json);
    }

    private static final long FAILED = 2L;

    private final ObjectMapper mapper = JsonMapper.builder()
            .serializationInclusion(JsonInclude.Include.NON_NULL)
            .enable(MapperFeature.USE_BASE_TYPE_AS_DEFAULT_IMPL)
            .disable(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES)
            .build();
    private final List<JsonNode> banks = new java.util.ArrayList<>();
    /** The bank of the task being answered: the data file with the access's bank code (of several, its user's), else the first. */
    private JsonNode bank;
    /**
     * What a bank whose data give several TAN media keeps between dialogues, per data file: "" once it answered
     * 0030 (its next PIN callbacks ask for the medium), then the TAN medium the app named there.
     */
    private static final Map<String, String> media = new ConcurrentHashMap<>();
    private final String key;

    /** One data file, or several separated by the path separator (one bank, or one access of a bank, each). */
    StandInBank(String data) throws IOException {
        for (String file : data.split(File.pathSeparator)) {
            banks.add(mapper.readTree(new File(file)));
        }
        key = data;
    }

    /** Runs the tasks in order, as one dialogue with the bank. */
    void execute(List<String> tasks, Callbacks kernel) throws Exception {
        for (String json : tasks) {
            TaskKernel task = mapper.readValue(json, TaskKernel.class);
            kernel.setStatusText(task.getClassName());
            FintsAccessDto access = (FintsAccessDto) task.getAccess();
            bank = banks.get(0);
            for (JsonNode data : banks) {
                // of several files of the access's bank (one access each), the one of its user
                if (data.path("bankCode").asText().equals(access.getBankCodeNumber())
                        && (!bank.path("bankCode").asText().equals(access.getBankCodeNumber()) || isUser(data, access))) {
                    bank = data;
                }
            }
            String pin = access.getPin();
            access.setPin(null);
            protocol(kernel, task.getTaskId(), "request", mapper.writeValueAsString(task));
            if (!bank.path("bankCode").asText().equals(access.getBankCodeNumber())) {
                ErrorDto error = new ErrorDto();
                error.setErrorCode(CFConnectorErrorCode.CFC_ERROR_EXECUTE_TASKS_FAILED.getNumericType());
                error.setErrorText("unknown bank code");
                error.setErrorFreeText(access.getBankCodeNumber());
                error.setTaskId(task.getTaskId());
                CFConnectorErrors errors = new CFConnectorErrors();
                errors.getErrorDtos().add(error);
                kernel.handleErrors(mapper.writeValueAsString(errors));
                continue;
            }
            TaskResult result = (TaskResult) Class.forName(TaskResult.class.getName() + task.getClassName().substring(4))
                    .getDeclaredConstructor().newInstance();
            result.setTaskId(task.getTaskId());
            if (pin == null || pin.isEmpty()) {
                pin = askPin(kernel, task.getTaskId(), needsMedium(task) && "".equals(media.get(key)));
            }
            String user = bank.path("user").asText();
            String tan = null;
            if (pin == null) {
                result.setStatus(status(FAILED, 9800, "dialogue cancelled"));
            } else if (!pin.equals(bank.path("pin").asText())
                    || !(user.equals(access.getLoginName()) || user.equals(access.getCustomerNumber()))) {
                result.setStatus(status(FAILED, 9942, "PIN wrong"));
            } else if (needsMedium(task) && media.getOrDefault(key, "").isEmpty()) {
                // several TAN media and none named: the bank asks for the medium (0030) and executes nothing
                media.putIfAbsent(key, "");
                result.setStatus(status(CFConnectorStatusCode.CFC_STATUS_SUCCESS.getNumericType(), 30, "TAN medium required"));
            } else if (tanBound(task) && (tan = askTan(kernel, task)) == null) {
                result.setStatus(status(FAILED, 9800, "dialogue cancelled"));
            } else if (tanBound(task) && !tan.equals(tanFor(task))) {
                result.setStatus(status(FAILED, 9941, "refused".equals(tan) ? "order refused in the TAN app" : "TAN wrong"));
            } else {
                if (access.getClientSystemId() == null || access.getClientSystemId().isEmpty()) {
                    access.setClientSystemId(bank.path("clientSystemId").asText());
                }
                if (access.getBpdBlob() == null || access.getBpdBlob().isEmpty()) {
                    access.setBpdBlob(bpd());
                }
                result.getResultDtos().add(access);
                result.getResultDtos().addAll(answer(task, access));
                result.setStatus(status(CFConnectorStatusCode.CFC_STATUS_SUCCESS.getNumericType(), 20, "order executed"));
                if (bank.has("deviceUnregisteredDays") && !(task instanceof TaskRegisterNewDevice)) {
                    result.getStatus().getResponseMessages().add(unregisteredDevice());
                }
            }
            String answer = mapper.writeValueAsString(result);
            protocol(kernel, task.getTaskId(), "response", answer);
            kernel.storeTaskResult(answer);
        }
    }

    /** Whether the data file's user is the access's (its login name or customer number). */
    private static boolean isUser(JsonNode data, FintsAccessDto access) {
        String user = data.path("user").asText();
        return user.equals(access.getLoginName()) || user.equals(access.getCustomerNumber());
    }

    /** The bank parameter data as the kernel keeps them: the bank's FinTS HIBPA segment. */
    private String bpd() {
        return "HIBPA:1:3+" + bank.path("bpdVersion").asLong() + "+280:" + bank.path("bankCode").asText() + "+"
                + bank.path("name").asText() + "+1+1+300'";
    }

    /** Asks for the PIN where the task carries none; null when the user cancels. */
    private String askPin(Callbacks kernel, String taskId, boolean withMedium) throws IOException {
        CFCallbackData data = new CFCallbackData();
        data.setTaskId(taskId);
        data.setTitle(bank.path("name").asText());
        data.setCallbackMessage("Please enter your PIN.");
        CallbackItem item = new CallbackItem();
        item.setKey("pin");
        item.setItemText("PIN");
        item.setEditable(true);
        item.setMandatory(true);
        item.setMinLength(5);
        item.setMaxLength(20);
        data.getCallbackItemVector().add(item);
        // the dialogue's TAN procedures, as a kernel hands them on with its callback: the bank's (its BPD's
        // TAN segment) and the codes the user may use
        ParamTanSegmentVersion procedures = new ParamTanSegmentVersion();
        procedures.setProcessParameters(read(bank, "tanProcedures", ParamTanSegmentVersionProcessParameters.class));
        data.getCallbackDtos().add(procedures);
        data.getAllowedSecurityFunctionCodes().addAll(read(bank, "securityFunctions", Long.class));
        // after its 0030: the callback asks for the TAN medium to use, with the bank's list of them
        if (withMedium) {
            CallbackItem medium = new CallbackItem();
            medium.setKey(new String(tanMediaKeyChars((0x15fedc43 ^ 0x7e044de1) + 8)).intern());
            medium.setItemText("TAN medium");
            medium.setEditable(true);
            data.getCallbackItemVector().add(medium);
            TanMediaInventoryDto inventory = new TanMediaInventoryDto();
            inventory.setTanMediaList(read(bank, "tanMedia", TanMediaInventoryEntryDto.class));
            data.getCallbackDtos().add(inventory);
        }
        String answer = kernel.showCallbackDialog(mapper.writeValueAsString(data));
        if (answer.isEmpty()) {
            return null;
        }
        String pin = null;
        for (CallbackItem edited : mapper.readValue(answer, CFCallbackData.class).getCallbackItemVector()) {
            if ("pin".equals(edited.getKey())) {
                pin = edited.getValue();
            } else if (edited.getKey() != null && edited.getKey().equals(new String(tanMediaKeyChars((0x15fedc43 ^ 0x7e044de1) + 8)).intern())) {
                media.put(key, edited.getValue() == null ? "" : edited.getValue());
            }
        }
        return pin;
    }

    /** Whether the bank wants a TAN medium named for the task: its data give several, and the task is neither
     *  their list nor the parameter data (which the import reads). */
    private boolean needsMedium(TaskKernel task) {
        return bank.path("tanMedia").size() > 1 && !(task instanceof TaskTanMediaInventory) && !(task instanceof TaskUpdBpd);
    }

    /** The key of the callback item naming the TAN medium, built as the app's FintsCallbackService builds it. */
    private static char[] tanMediaKeyChars(int i) {
        char[] cs = new char[20];
        cs[8] = (char) (0xffff91cf ^ i);
        cs[15] = (char) (cs[8] ^ 6);
        cs[19] = (char) (cs[15] ^ 0x11);
        cs[5] = (char) (cs[19] ^ 0x17);
        cs[13] = (char) (cs[5] ^ 0);
        cs[18] = (char) (cs[5] ^ 0);
        cs[6] = (char) (cs[18] ^ 1);
        cs[7] = (char) (cs[15] ^ 0xa);
        cs[4] = (char) (cs[15] ^ 0xe);
        cs[12] = (char) (cs[8] ^ 0x1f);
        cs[16] = (char) (cs[15] ^ 0xb);
        cs[11] = (char) (cs[18] ^ 0);
        cs[1] = (char) (cs[5] ^ 4);
        cs[3] = (char) (cs[6] ^ 0x49);
        cs[2] = (char) (cs[8] ^ 0xb);
        cs[17] = (char) (cs[19] ^ 0x1c);
        cs[10] = (char) (cs[7] ^ 0xb);
        cs[0] = (char) (cs[16] ^ 0x1c);
        cs[14] = (char) (cs[10] ^ 0xb);
        cs[9] = (char) (cs[5] ^ 0xb);
        return cs;
    }

    /** Whether the data mark the task (class name without "Task") as needing a TAN. */
    private boolean tanBound(TaskKernel task) {
        for (JsonNode name : bank.path("tanBound")) {
            if (("Task" + name.asText()).equals(task.getClassName())) {
                return true;
            }
        }
        return false;
    }

    /** The challenge of a task: six digits from its id and kind. */
    static String challenge(TaskKernel task) {
        return String.format("%06d", Math.floorMod((task.getTaskId() + task.getClassName()).hashCode(), 1000000));
    }

    /**
     * The TAN the user's TAN medium makes for a challenge: each digit plus the medium's secret digit, mod 10.
     * A decoupled medium (its data name the answer its app gives, "confirmed" or "refused") makes none: the
     * bank expects the confirmation.
     */
    private String tanFor(TaskKernel task) {
        if (bank.path("tanMedia").path(0).has("decoupled")) {
            return "confirmed";
        }
        String challenge = challenge(task);
        String secret = bank.path("tanMedia").path(0).path("secret").asText();
        StringBuilder tan = new StringBuilder();
        for (int i = 0; i < challenge.length(); i++) {
            tan.append((challenge.charAt(i) - '0' + secret.charAt(i % secret.length()) - '0') % 10);
        }
        return tan.toString();
    }

    /**
     * Asks for the TAN of a task, naming its challenge and the TAN medium (a read-only item carries the challenge
     * and the order's token for the TAN app); null when the user cancels. A
     * decoupled medium is asked to confirm in its app instead (a non-editable decoupled status item, var id
     * 4171, poll 0); once the user goes on, the bank polls and gets the medium's answer from the data. A medium
     * whose data ask for manual polling ("manualPoll") has its pending rounds ask the user to poll by hand (poll 10).
     */
    private String askTan(Callbacks kernel, TaskKernel task) throws IOException {
        JsonNode medium = bank.path("tanMedia").path(0);
        CFCallbackData data = new CFCallbackData();
        data.setTaskId(task.getTaskId());
        data.setTitle(bank.path("name").asText());
        data.setCallbackMessage(medium.has("decoupled")
                ? "Please confirm the order in the app on " + medium.path("tanMediaName").asText() + "."
                : "Challenge " + challenge(task) + ": please enter the TAN from " + medium.path("tanMediaName").asText() + ".");
        CallbackItem item = new CallbackItem();
        item.setKey("tan");
        item.setItemText("TAN");
        item.setEditable(!medium.has("decoupled"));
        item.setMandatory(true);
        item.setMinLength(6);
        item.setMaxLength(6);
        if (medium.has("decoupled")) {
            item.setVarId(4171L);
            item.setValue("0");
        } else {
            // the challenge, with the order's token that the TAN app (told by the bank) matches its TAN to
            CallbackItem order = new CallbackItem();
            order.setItanChallenge(challenge(task));
            order.setValue("order-" + task.getTaskId() + "-" + challenge(task));
            data.getCallbackItemVector().add(order);
        }
        data.getCallbackItemVector().add(item);
        String answer = kernel.showCallbackDialog(mapper.writeValueAsString(data));
        if (answer.isEmpty()) {
            return null;
        }
        // The bank polls: for the data's pending rounds the app has not answered yet (the item counts the round)
        // and the user may poll again; then the app's answer.
        for (int round = 1; medium.has("decoupled") && round <= medium.path("pending").asInt(); round++) {
            item.setValue(String.valueOf(medium.path("manualPoll").asBoolean() ? 10 : round));
            if (kernel.showCallbackDialog(mapper.writeValueAsString(data)).isEmpty()) {
                return null;
            }
        }
        if (medium.has("decoupled")) {
            return medium.path("decoupled").asText();
        }
        for (CallbackItem edited : mapper.readValue(answer, CFCallbackData.class).getCallbackItemVector()) {
            if ("tan".equals(edited.getKey())) {
                return edited.getValue();
            }
        }
        return null;
    }

    /** The result DTOs of one task, from the data of the requested account. */
    private List<DtoBase> answer(TaskKernel task, FintsAccessDto access) throws IOException {
        List<DtoBase> dtos = new ArrayList<>();
        String number = task.getAccount() != null ? task.getAccount().getAccountDepotNumber() : null;
        JsonNode depot = bank.path("depots").path(number == null ? "" : number);
        if (task instanceof TaskDepotEntries) {
            DepotInformationDto info = new DepotInformationDto();
            info.setDepotAccount(task.getAccount());
            info.setDepotInformationDateTime(new DateTimeDto(today()));
            info.setDepotEntries(read(depot, "positions", DepotEntryDto.class));
            BigDecimal total = BigDecimal.ZERO;
            for (DepotEntryDto entry : info.getDepotEntries()) {
                total = total.add(new BigDecimal(entry.getDepotValueAmount().getAmountStr()));
            }
            info.setTotalValueOfContentAmount(amount(total, depot.path("currency").asText()));
            dtos.add(info);
        } else if (task instanceof TaskDepotFundsOverview) {
            String isin = ((TaskDepotFundsOverview) task).getIsin();
            for (DepotFundsOverviewDto overview : read(depot, "fundsOverview", DepotFundsOverviewDto.class)) {
                if (isin == null || isin.equals(overview.getDepotFundsPosition().getIsin())) {
                    overview.setDepot(task.getAccount());
                    dtos.add(overview);
                }
            }
        } else if (task instanceof TaskFundSavingsPlansInventory) {
            String isin = ((TaskFundSavingsPlansInventory) task).getIsin();
            for (FundSavingsPlanDto plan : read(depot, "savingsPlans", FundSavingsPlanDto.class)) {
                if (isin == null || isin.equals(plan.getIsin())) {
                    dtos.add(plan);
                }
            }
        } else if (task instanceof TaskBalance) {
            for (BalanceInformationDto balance : read(depot, "balances", BalanceInformationDto.class)) {
                balance.setOwnerAccount(task.getAccount());
                dtos.add(balance);
            }
        } else if (task instanceof TaskDepotTurnovers) {
            TaskDepotTurnovers request = (TaskDepotTurnovers) task;
            DepotTurnoversDto turnovers = new DepotTurnoversDto();
            turnovers.setBankCodeNumber(access.getBankCodeNumber());
            turnovers.setDepotAccountNumber(number);
            turnovers.setFromDate(request.getPeriodFromDate());
            turnovers.setToDate(request.getPeriodToDate());
            for (DepotTurnoversIndividuallyDto turnover : read(depot, "turnovers", DepotTurnoversIndividuallyDto.class)) {
                if (within(turnover.getBillingDateTime(), request.getPeriodFromDate(), request.getPeriodToDate())
                        && (request.getSecurityCode() == null || request.getSecurityCode().equals(turnover.getSecurityCode()))) {
                    turnovers.getDepotTurnoversIndividuallys().add(turnover);
                }
            }
            dtos.add(turnovers);
        } else if (task instanceof TaskDekaDepotTransaction) {
            TaskDekaDepotTransaction request = (TaskDekaDepotTransaction) task;
            for (DekaDepotTransactionDto order : read(depot, "orders", DekaDepotTransactionDto.class)) {
                String isin = order.getTurnoversTransactionPositions().isEmpty() ? null
                        : order.getTurnoversTransactionPositions().get(0).getIsin();
                if (within(order.getBillingDate(), request.getPeriodFromDate(), request.getPeriodToDate())
                        && (request.getIsin() == null || request.getIsin().equals(isin))) {
                    dtos.add(order);
                }
            }
        } else if (task instanceof TaskUpdBpd) {
            access.setBpdVersion(bank.path("bpdVersion").asLong());
            access.getAllowedSecurityFunctionCodes().clear();
            access.getAllowedSecurityFunctionCodes().addAll(read(bank, "securityFunctions", Long.class));
            access.getUpdDtos().clear();
            for (UpdDto upd : read(bank, "accounts", UpdDto.class)) {
                upd.setBankCodeNumber(access.getBankCodeNumber());
                upd.setCustomerNumber(bank.path("user").asText());
                access.getUpdDtos().add(upd);
            }
        } else if (task instanceof TaskTanMediaInventory) {
            TanMediaInventoryDto inventory = new TanMediaInventoryDto();
            inventory.setTanMediaList(read(bank, "tanMedia", TanMediaInventoryEntryDto.class));
            dtos.add(inventory);
        } else if (!(task instanceof TaskRegisterNewDevice)) {
            throw new IOException("task not offered by the stand-in bank: " + task.getClassName());
        }
        return dtos;
    }

    private <T> List<T> read(JsonNode node, String field, Class<T> type) throws IOException {
        List<T> list = new ArrayList<>();
        for (JsonNode item : node.path(field)) {
            list.add(mapper.treeToValue(item, type));
        }
        return list;
    }

    /** Whether a date (FinTS yyyyMMdd) lies in the requested period; an open end matches all. */
    private static boolean within(DateTimeDto date, DateTimeDto from, DateTimeDto to) {
        String day = date == null ? null : date.getDate();
        return day == null || ((from == null || !fintsDate(from) || day.compareTo(from.getDate()) >= 0)
                && (to == null || !fintsDate(to) || day.compareTo(to.getDate()) <= 0));
    }

    private static boolean fintsDate(DateTimeDto date) {
        return date.getDate() != null && date.getDate().matches("\\d{8}");
    }

    private static String today() {
        return new SimpleDateFormat("yyyyMMdd").format(new Date());
    }

    private static AmountDto amount(BigDecimal value, String currency) {
        AmountDto amount = new AmountDto(value.unscaledValue().longValue(), value.scale(), currency);
        amount.setAmountStr(value.toPlainString());
        return amount;
    }

    private static StatusDto status(long code, long responseCode, String text) {
        StatusDto status = new StatusDto();
        status.setStatusCode(code);
        status.setStatusText(text);
        status.setSegmentIdentification("HIRMG");
        ResponseMessageDto message = new ResponseMessageDto();
        message.setResponseCode(responseCode);
        message.setResponseText(text);
        // a segment's answer (HIRMS), its kind by the FinTS code range: 9xxx errors, 3xxx warnings
        message.setSegmentIdentification("HIRMS");
        message.setResponseCodeKind(responseCode >= 9000 ? "Error" : responseCode >= 3000 ? "Warning" : "Info");
        status.getResponseMessages().add(message);
        return status;
    }

    /**
     * The bank's note that this device is not registered yet (the data's deviceUnregisteredDays): 3986, its
     * parameter the days left to register it.
     */
    private ResponseMessageDto unregisteredDevice() {
        ResponseMessageDto message = new ResponseMessageDto();
        message.setResponseCode(3986);
        message.setResponseText("device not registered");
        message.setResponseParameter(bank.path("deviceUnregisteredDays").asText());
        message.setSegmentIdentification("HIRMS");
        message.setResponseCodeKind("Warning");
        return message;
    }

    /** The bank's side of the dialogue, for the communication protocol. */
    private void protocol(Callbacks kernel, String taskId, String action, String message) throws IOException {
        TransmissionProtocolEntryDto entry = new TransmissionProtocolEntryDto();
        entry.setTaskId(taskId);
        entry.setAction(action);
        entry.setDataSource(bank.path("name").asText());
        entry.setBase64Data(Base64.getEncoder().encodeToString(message.getBytes(StandardCharsets.UTF_8)));
        kernel.addTransmissionProtocolEntry(mapper.writeValueAsString(entry));
    }
}
