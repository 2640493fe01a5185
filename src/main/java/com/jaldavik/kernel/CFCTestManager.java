/*
 * Runs one unit-test case from files and writes a log of the run. execute reads a task file and a
 * config file under the configured app path, appends test-specific text to the config, and writes
 * the config into the config path. It then turns the task JSON into a TaskKernel subclass chosen
 * by a field in that JSON, adjusts it, and runs it through a new CFConnector that receives this
 * object as its first argument. The callback methods collect lines in protocolViewer, build up
 * lastStatusText and set bSuccessfull and bError, and writeProtocol saves the lines under the
 * profile path. execute returns bSuccessfull.
 */
package com.jaldavik.kernel;

import android.util.Base64;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.ObjectReader;

import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;

import app.core.AppendHelper;
import app.core.BuilderHelper;
import app.core.ConcatHelper;
import app.core.StringConcatHelper;

/**
 * Passed to CFConnector in execute as that connector's first argument, so the callbacks below are
 * what it can reach through that reference.
 */
public class CFCTestManager implements  IClientCFConnector {
    /**
     * Assigned once in the constructor from a built char array; nothing else in this class reads
     * it.
     */
    private final String nameSpace;

    /**
     * Outcome that execute and storeTaskResult return. It starts false, handleErrors forces it to
     * false, and storeTaskResult copies a task result into it only while bError is false.
     */
    private boolean bSuccessfull;
    /**
     * May be null; showCallbackDialog then answers -1 instead of forwarding.
     */
    private IClientCFConnector iParent = null;
    /**
     * Supplies productName, productVersion, appPath, configPath and getProfilePath(). execute does
     * nothing while it is null.
     */
    private CFConnectorConfigKernel connectorConfigKernel = null;
    /**
     * Log lines added by addProtocolEntry, setStatusText and writeTransmissionsProtocol, and
     * written out by writeProtocol. Nothing here clears it, so lines pile up across execute calls
     * on one instance.
     */
    private ArrayList<String> protocolViewer;
    /**
     * Parses task JSON in getTask. The constructor sets it to leave out null fields, which affects
     * only serialization.
     */
    private ObjectMapper objectMapper = new ObjectMapper();
    private String lastTaskId;
    /**
     * Set only by handleErrors. storeTaskResult reads it before it updates bSuccessfull.
     */
    private boolean bError;
    /**
     * The unitTest argument of the latest execute call. CheckTask uses it in the rewritten order
     * file name, and writeProtocol uses it to build the log file name.
     */
    private String unitTestPath;
    /**
     * Copy of connectorConfigKernel.appPath taken in execute. It is empty until execute runs with
     * a non-null config.
     */
    private String unitTestDataPath;
    /**
     * Public running status. execute resets it to the product name and version. Successful task
     * results and every reported error add text to it.
     */
    public String lastStatusText;

    @Override
    public void handleErrors(CFConnectorErrors errors) {
        // A null errors object skips the loop but still reaches the flag updates below.
        // handleErrors(null) therefore marks the run as failed without adding text.
        if (errors != null) {
            for (ErrorDto errorDto : errors.getErrorDtos()) {
                // Each error adds one segment to lastStatusText: the one-character prefix,
                // errorText, the three-character separator built below, then errorFreeText. For
                // example, two ErrorDtos add two segments in list order.
                char[] prefixChars = {(char) (0xffff8f7e ^ 0xffff8f5e)};
                char[] separatorChars = new char[3];
                // separatorChars[2] must be set first because the other two elements are XORed
                // from it. Setting them earlier would read the default zero char.
                separatorChars[2] = (char) (0x2e77 ^ 0x2e57);
                separatorChars[1] = (char) (separatorChars[2] ^ 0xd);
                separatorChars[0] = (char) (separatorChars[2] ^ 0);
                // String + writes a null errorText or errorFreeText as the text null rather than
                // throwing. The constructor starts lastStatusText as an empty string, so the first
                // error does not begin from null.
                lastStatusText += new String(prefixChars).intern() + errorDto.getErrorText()
                        + new String(separatorChars).intern()
                        + errorDto.getErrorFreeText();
            }

        }
        // Both flags change after the loop, so an empty error list still marks the run as failed.
        bError = true;
        bSuccessfull = false;
    }

    /**
     * Wraps one ErrorDto in a new CFConnectorErrors and delegates. A single error then gets the
     * same formatting and flag changes as a list.
     */
    public void handleErrors(ErrorDto errorDto) {
        CFConnectorErrors errors = new CFConnectorErrors();
        errors.getErrorDtos().add(errorDto);
        handleErrors(errors);
    }

    /**
     * Turns an exception into a failed run. It prints the stack trace, then reports an ErrorDto
     * built from the caller's text and the exception message through handleErrors, which sets
     * bError.
     */
    public void HandleExcection(Exception ex, String errorText) {
        ex.printStackTrace();
        ErrorDto errorDto = new ErrorDto();
        // The error code is always 0 here. getMessage() can be null, and handleErrors then appends
        // the text null as the free text.
        errorDto.setErrorCode(0L);
        errorDto.setErrorText(errorText);
        errorDto.setErrorFreeText(ex.getMessage());
        handleErrors(errorDto);
    }

    public CFCTestManager(IClientCFConnector iParent,
                          CFConnectorConfigKernel connectorConfigKernel) {
        // Every element except the first one assigned is XORed from an element set earlier. For
        // example, nameSpaceChars[11] reads [19], which the line before it sets. Keep the order;
        // moving a line would read a zero char. The same holds for each char array built this way
        // below.
        char[] nameSpaceChars = new char[22];
        nameSpaceChars[19] = (char) (0xffffb1b9 ^ 0xffffb1dc);
        nameSpaceChars[11] = (char) (nameSpaceChars[19] ^ 4);
        nameSpaceChars[21] = (char) (nameSpaceChars[19] ^ 0x4b);
        nameSpaceChars[9] = (char) (nameSpaceChars[19] ^ 0xc);
        nameSpaceChars[17] = (char) (nameSpaceChars[19] ^ 0x17);
        nameSpaceChars[15] = (char) (nameSpaceChars[11] ^ 0xa);
        nameSpaceChars[5] = (char) (nameSpaceChars[21] ^ 0x5a);
        nameSpaceChars[13] = (char) (nameSpaceChars[9] ^ 0x13);
        nameSpaceChars[12] = (char) (nameSpaceChars[21] ^ 0x40);
        nameSpaceChars[6] = (char) (nameSpaceChars[9] ^ 8);
        nameSpaceChars[16] = (char) (nameSpaceChars[11] ^ 4);
        nameSpaceChars[2] = (char) (nameSpaceChars[5] ^ 0x19);
        nameSpaceChars[18] = (char) (nameSpaceChars[21] ^ 0x40);
        nameSpaceChars[10] = (char) (nameSpaceChars[9] ^ 7);
        nameSpaceChars[0] = (char) (nameSpaceChars[17] ^ 0x11);
        nameSpaceChars[1] = (char) (nameSpaceChars[17] ^ 0x1d);
        nameSpaceChars[3] = (char) (nameSpaceChars[12] ^ 0x40);
        nameSpaceChars[14] = (char) (nameSpaceChars[21] ^ 0);
        nameSpaceChars[7] = (char) (nameSpaceChars[1] ^ 0x1d);
        nameSpaceChars[20] = (char) (nameSpaceChars[19] ^ 9);
        nameSpaceChars[4] = (char) (nameSpaceChars[10] ^ 0x1d);
        nameSpaceChars[8] = (char) (nameSpaceChars[11] ^ 7);
        nameSpace = new String(nameSpaceChars).intern();
        // All string state starts empty and both flags false, so the concatenations in
        // handleErrors and storeTaskResult never start from null.
        lastTaskId = "";
        bSuccessfull = false;
        bError = false;
        unitTestPath = "";
        unitTestDataPath = "";
        lastStatusText = "";
        protocolViewer = new ArrayList<String>();

        this.iParent = iParent;
        this.connectorConfigKernel = connectorConfigKernel;
        // NON_NULL inclusion applies only when objects are written as JSON. getTask's reading is
        // unaffected.
        objectMapper.setSerializationInclusion(JsonInclude.Include.NON_NULL);
    }

    @Override
    public void addProtocolEntry(String entry) {
        // Adds the entry plus a one-character terminator as one element. writeProtocol later joins
        // these elements into the log file.
        char[] lineEndChars = {(char) (0xffff9789 ^ 0xffff9783)};
        protocolViewer.add(entry + new String(lineEndChars).intern());
    }

    @Override
    public int showCallbackDialog(CFCallbackData callbackDto) {
        // Forwards dialog requests to the parent connector when there is one. Otherwise it returns
        // -1 without showing anything.
        if (iParent != null)
            return iParent.showCallbackDialog(callbackDto);
        else
            return -1;
    }

    @Override
    public void addTransmissionProtocolEntry(
            TransmissionProtocolEntryDto transmissionProtocolEntryDto) {
        // Delegates to writeTransmissionsProtocol, which ignores a null DTO or empty Base64 data.
        writeTransmissionsProtocol(transmissionProtocolEntryDto);
    }

    @Override
    public void setStatusText(String text) {
        // Adds the text to protocolViewer the same way addProtocolEntry does. It does not touch
        // lastStatusText.
        char[] lineEndChars = {(char) (0x43e2 ^ 0x43e8)};
        protocolViewer.add(text + new String(lineEndChars).intern());
    }

    @Override
    public boolean storeTaskResult(TaskResult taskResult) {
        // A null taskResult throws NullPointerException here. A null status leaves result false,
        // which is stored unless bError is already set.
        StatusDto statusDto = taskResult.getStatus();
        boolean result = false;
        if (statusDto != null) {
            // Only the success code counts. Any other numeric status code gives false without
            // adding text.
            if (CFConnectorStatusCode.CFC_STATUS_SUCCESS.getNumericType() == statusDto
                    .getStatusCode()) {
                // On success, the builder holds the old lastStatusText, then statusFreeText, then
                // one separator. AppendHelper.appendAndToString receives that builder, statusText
                // and the separator, and its result replaces lastStatusText.
                StringBuilder builder = new StringBuilder().append(lastStatusText)
                        .append(statusDto.statusFreeText);
                char[] separatorChars = {(char) (0xffffb1c8 ^ 0xffffb1e8)};
                String separator = new String(separatorChars).intern();
                lastStatusText = AppendHelper.appendAndToString(builder.append(separator),
                        statusDto.statusText, separator);
                result = true;
            } else {
                result = false;
            }
        }
        // Once handleErrors has set bError, later results no longer change bSuccessfull, so the
        // return value stays false after the first error. Only the constructor
        // clears bError, so an instance keeps this state across execute calls.
        if (!bError) {
            bSuccessfull = result;
        }
        return bSuccessfull;
    }

    /**
     * Runs one test case. It names the test folder under appPath through unitTest and returns
     * bSuccessfull. With bConcat true, an extra built string is appended to the rewritten config.
     */
    public boolean execute(String unitTest, boolean bConcat) throws IOException {
        // With no config kernel, nothing is read, written or run. A fresh instance then returns
        // false.
        if (connectorConfigKernel != null) {
            StringBuilder statusBuilder = new StringBuilder()
                    .append(connectorConfigKernel.productName);
            char[] separatorChars = {(char) (0xffff87c7 ^ 0xffff87e7)};
            String separator = new String(separatorChars).intern();
            // Resets lastStatusText to the product name, a separator and the version. This drops
            // status text from earlier runs, but bError, bSuccessfull and protocolViewer keep
            // their values.
            lastStatusText = AppendHelper.appendAndToString(statusBuilder.append(separator),
                    connectorConfigKernel.productVersion, separator);
            // Both paths must be set before getTask and CheckTask, because CheckTask builds the
            // order file name from them.
            unitTestPath = unitTest;
            unitTestDataPath = connectorConfigKernel.appPath;
            char[] taskFileChars = new char[10];
            taskFileChars[1] = (char) (0xffffed0c ^ 0xffffed58);
            taskFileChars[7] = (char) (taskFileChars[1] ^ 0x27);
            taskFileChars[9] = (char) (taskFileChars[1] ^ 0x3a);
            taskFileChars[6] = (char) (taskFileChars[1] ^ 0x3e);
            taskFileChars[8] = (char) (taskFileChars[1] ^ 0x3b);
            taskFileChars[2] = (char) (taskFileChars[1] ^ 0x35);
            taskFileChars[5] = (char) (taskFileChars[8] ^ 0x41);
            taskFileChars[3] = (char) (taskFileChars[7] ^ 0);
            taskFileChars[4] = (char) (taskFileChars[5] ^ 0x45);
            taskFileChars[0] = (char) (taskFileChars[9] ^ 0x41);
            // The task text is read from a path built from appPath, unitTest and the built task
            // file name. readFile returns "" if the file cannot be read, and getTask then yields
            // null.
            String taskString = readFile(ConcatHelper.appendThreeAndToString(new StringBuilder(),
                    connectorConfigKernel.appPath, unitTest,
                    new String(taskFileChars).intern()));
            // Built once and used twice: to read the source config from appPath and to write the
            // rewritten config into configPath.
            char[] configFileChars = new char[14];
            configFileChars[6] = (char) (0xfffffbd2 ^ 0xfffffba0);
            configFileChars[11] = (char) (configFileChars[6] ^ 0x1b);
            configFileChars[12] = (char) (configFileChars[6] ^ 0x1c);
            configFileChars[3] = (char) (configFileChars[11] ^ 2);
            configFileChars[4] = (char) (configFileChars[6] ^ 0x19);
            configFileChars[10] = (char) (configFileChars[4] ^ 0x45);
            configFileChars[1] = (char) (configFileChars[4] ^ 0x18);
            configFileChars[0] = (char) (configFileChars[12] ^ 0x41);
            configFileChars[2] = (char) (configFileChars[4] ^ 0xd);
            configFileChars[9] = (char) (configFileChars[4] ^ 7);
            configFileChars[13] = (char) (configFileChars[0] ^ 0x46);
            configFileChars[8] = (char) (configFileChars[13] ^ 0xc);
            configFileChars[7] = (char) (configFileChars[11] ^ 7);
            configFileChars[5] = (char) (configFileChars[0] ^ 0x4a);
            String configFileName = new String(configFileChars).intern();
            String configString = readFile(AppendHelper.appendAndToString(new StringBuilder(),
                    connectorConfigKernel.appPath, configFileName));
            char[] configAppendChars = new char[9];
            configAppendChars[7] = (char) (0x1577 ^ 0x1505);
            configAppendChars[5] = (char) (configAppendChars[7] ^ 0x36);
            configAppendChars[8] = (char) (configAppendChars[5] ^ 0x79);
            configAppendChars[4] = (char) (configAppendChars[5] ^ 0x21);
            configAppendChars[0] = (char) (configAppendChars[4] ^ 0x31);
            configAppendChars[2] = (char) (configAppendChars[8] ^ 0x5c);
            configAppendChars[1] = (char) (configAppendChars[8] ^ 0x4f);
            configAppendChars[6] = (char) (configAppendChars[2] ^ 8);
            configAppendChars[3] = (char) (configAppendChars[1] ^ 0x11);
            // Starts a new config text from the file contents followed by a built string. The next
            // step appends appPath, unitTest and another built string.
            StringBuilder configBuilder = BuilderHelper.builderOf(configString,
                    new String(configAppendChars).intern());
            char[] configEndChars = new char[2];
            configEndChars[1] = (char) (0x1761 ^ 0x176b);
            configEndChars[0] = (char) (configEndChars[1] ^ 7);
            configString = ConcatHelper.appendThreeAndToString(configBuilder,
                    connectorConfigKernel.appPath, unitTest,
                    new String(configEndChars).intern());
            // Only with bConcat does the config get the extra 26-character built text at its end.
            if (bConcat) {
                char[] concatChars = new char[26];
                concatChars[2] = (char) (0x7cac ^ 0x7ccd);
                concatChars[23] = (char) (concatChars[2] ^ 0x50);
                concatChars[12] = (char) (concatChars[2] ^ 0x13);
                concatChars[18] = (char) (concatChars[2] ^ 5);
                concatChars[10] = (char) (concatChars[12] ^ 6);
                concatChars[9] = (char) (concatChars[12] ^ 0x21);
                concatChars[5] = (char) (concatChars[23] ^ 0x70);
                concatChars[6] = (char) (concatChars[5] ^ 0x34);
                concatChars[15] = (char) (concatChars[12] ^ 0x1d);
                concatChars[20] = (char) (concatChars[10] ^ 0);
                concatChars[14] = (char) (concatChars[23] ^ 0x7f);
                concatChars[0] = (char) (concatChars[12] ^ 0x26);
                concatChars[19] = (char) (concatChars[20] ^ 0x15);
                concatChars[25] = (char) (concatChars[18] ^ 0x6e);
                concatChars[22] = (char) (concatChars[5] ^ 0x7c);
                concatChars[8] = (char) (concatChars[10] ^ 0x1b);
                concatChars[17] = (char) (concatChars[2] ^ 0x11);
                concatChars[16] = (char) (concatChars[15] ^ 0x3a);
                concatChars[4] = (char) (concatChars[18] ^ 1);
                concatChars[21] = (char) (concatChars[9] ^ 0x36);
                concatChars[3] = (char) (concatChars[17] ^ 0x13);
                concatChars[7] = (char) (concatChars[19] ^ 0x15);
                concatChars[11] = (char) (concatChars[8] ^ 0xe);
                concatChars[13] = (char) (concatChars[4] ^ 0x11);
                concatChars[24] = (char) (concatChars[7] ^ 0x79);
                concatChars[1] = (char) (concatChars[5] ^ 0x33);
                configString = StringConcatHelper.concat(configString,
                        new String(concatChars).intern());
            }
            // Overwrites the file of the same name under configPath. If configPath equals appPath,
            // this replaces the source config that was just read.
            writeFile(configString,
                    connectorConfigKernel.configPath + configFileName);

            // A null task comes back for empty task text, a missing type field or a parse failure.
            // In that case no connector runs and no log file is written.
            TaskKernel task = getTask(taskString);
            if (task != null) {
                // Runs before the connector is created, so any rewritten order file name is
                // already in the task that addTask receives.
                CheckTask(task);
                CFConnector cfConnector = new CFConnector(this,
                        connectorConfigKernel);
                // The connector executes only if it accepts the task. The log is written and the
                // connector deleted in either case, with writeProtocol running before
                // deleteConnector.
                if (cfConnector.addTask(task))
                    cfConnector.execute();
                writeProtocol();
                cfConnector.deleteConnector();
            }
        }
        return bSuccessfull;
    }

    /**
     * Parses the task JSON twice. The first parse reads a type field from the tree, and the second
     * binds the whole text to the class that field names. It returns null if anything fails.
     */
    public TaskKernel getTask(String taskString) {
        // The error text for all three failure paths below, built by decodeChars from a computed
        // key.
        String errorSeq = new String(decodeChars(1397352042 - -265581789 - 80)).intern();
        // Prefix placed before the type field's text to form a fully qualified class name for
        // Class.forName.
        char[] classPrefixChars = new char[22];
        classPrefixChars[14] = (char) (0x4050 ^ 0x407e);
        classPrefixChars[9] = (char) (classPrefixChars[14] ^ 0x47);
        classPrefixChars[13] = (char) (classPrefixChars[9] ^ 0x13);
        classPrefixChars[12] = (char) (classPrefixChars[13] ^ 0x14);
        classPrefixChars[21] = (char) (classPrefixChars[14] ^ 0);
        classPrefixChars[15] = (char) (classPrefixChars[9] ^ 2);
        classPrefixChars[5] = (char) (classPrefixChars[12] ^ 0x1a);
        classPrefixChars[8] = (char) (classPrefixChars[9] ^ 0xf);
        classPrefixChars[1] = (char) (classPrefixChars[5] ^ 0x1b);
        classPrefixChars[20] = (char) (classPrefixChars[14] ^ 0x42);
        classPrefixChars[18] = (char) (classPrefixChars[14] ^ 0x40);
        classPrefixChars[2] = (char) (classPrefixChars[15] ^ 6);
        classPrefixChars[6] = (char) (classPrefixChars[18] ^ 0xf);
        classPrefixChars[11] = (char) (classPrefixChars[1] ^ 0xe);
        classPrefixChars[16] = (char) (classPrefixChars[14] ^ 0x4b);
        classPrefixChars[17] = (char) (classPrefixChars[6] ^ 0x13);
        classPrefixChars[19] = (char) (classPrefixChars[20] ^ 9);
        classPrefixChars[7] = (char) (classPrefixChars[17] ^ 0);
        classPrefixChars[0] = (char) (classPrefixChars[16] ^ 6);
        classPrefixChars[4] = (char) (classPrefixChars[13] ^ 9);
        classPrefixChars[3] = (char) (classPrefixChars[12] ^ 0x40);
        classPrefixChars[10] = (char) (classPrefixChars[14] ^ 0x40);
        String classPrefix = new String(classPrefixChars).intern();
        TaskKernel task = null;
        // Empty task text returns null without reporting an error, so bError is untouched.
        if (taskString.length() > 0) {
            try {
                // The first parse only makes a tree so the type field can be looked up before the
                // target class is known.
                JsonNode aktNode = objectMapper.readValue(taskString,
                        JsonNode.class);
                char[] nodeNameChars = new char[9];
                nodeNameChars[1] = (char) (0x44fc ^ 0x4490);
                nodeNameChars[0] = (char) (nodeNameChars[1] ^ 0xf);
                nodeNameChars[2] = (char) (nodeNameChars[0] ^ 2);
                nodeNameChars[4] = (char) (nodeNameChars[0] ^ 0x10);
                nodeNameChars[6] = (char) (nodeNameChars[2] ^ 0);
                nodeNameChars[7] = (char) (nodeNameChars[1] ^ 1);
                nodeNameChars[5] = (char) (nodeNameChars[4] ^ 0x3d);
                nodeNameChars[3] = (char) (nodeNameChars[5] ^ 0x3d);
                nodeNameChars[8] = (char) (nodeNameChars[0] ^ 6);
                // Looks up one top-level field by a built name. A missing field makes get return
                // null, and the method returns null without an error.
                aktNode = aktNode.get(new String(nodeNameChars).intern());
                if (aktNode != null) {
                    try {
                        Class<?> clazz;
                        // asText() of the field is appended to the prefix. A value that names no
                        // loadable class goes to the ClassNotFoundException branch.
                        clazz = Class.forName(classPrefix + aktNode.asText());
                        try {
                            // The second parse reads the full original text into the loaded class
                            // and casts the result to TaskKernel.
                            ObjectReader reader = objectMapper
                                    .readerFor(clazz);
                            task = (TaskKernel) reader.readValue(taskString);
                        } catch (IOException e) {
                            e.printStackTrace();
                            // Every failure path here prints the stack trace and reports through
                            // HandleExcection with errorSeq. That sets bError, so execute returns
                            // false, and task stays null.
                            HandleExcection(e, errorSeq);
                        }
                    } catch (ClassNotFoundException e1) {
                        e1.printStackTrace();
                        HandleExcection(e1, errorSeq);
                    }
                }
            } catch (IOException ex) {
                ex.printStackTrace();
                HandleExcection(ex, errorSeq);
            }
        }
        return task;
    }

    /**
     * Returns the appPath captured by the latest execute call, or "" before any call.
     */
    public String getUnitTestDataPath() {
        return this.unitTestDataPath;
    }

    /**
     * Adjusts one kind of task before it runs. If the task's class name equals a built string, it
     * is treated as a TaskEbicsDownload, and its non-empty order file name is moved under the test
     * data folder.
     */
    private void CheckTask(TaskKernel task) {
        if (task != null) {
            char[] classNameChars = new char[17];
            classNameChars[4] = (char) (0xffffdf55 ^ 0xffffdf10);
            classNameChars[0] = (char) (classNameChars[4] ^ 0x11);
            classNameChars[1] = (char) (classNameChars[0] ^ 0x35);
            classNameChars[8] = (char) (classNameChars[4] ^ 0x36);
            classNameChars[2] = (char) (classNameChars[1] ^ 0x12);
            classNameChars[5] = (char) (classNameChars[2] ^ 0x11);
            classNameChars[9] = (char) (classNameChars[5] ^ 0x26);
            classNameChars[12] = (char) (classNameChars[1] ^ 0xf);
            classNameChars[13] = (char) (classNameChars[4] ^ 0x29);
            classNameChars[14] = (char) (classNameChars[0] ^ 0x3b);
            classNameChars[3] = (char) (classNameChars[14] ^ 4);
            classNameChars[16] = (char) (classNameChars[12] ^ 0xa);
            classNameChars[6] = (char) (classNameChars[9] ^ 0x2d);
            classNameChars[11] = (char) (classNameChars[5] ^ 0x15);
            classNameChars[7] = (char) (classNameChars[6] ^ 0xa);
            classNameChars[15] = (char) (classNameChars[3] ^ 0xa);
            classNameChars[10] = (char) (classNameChars[9] ^ 0x2b);

            // getClassName() is compared with equals, so it must not be null for any task that
            // reaches here.
            if (task.getClassName().equals(new String(classNameChars).intern())) {
                // The cast relies on the class-name match above. Only tasks whose getClassName()
                // equals that string are cast.
                TaskEbicsDownload taskDownload = (TaskEbicsDownload) task;
                EbicsDto ebicsDto = taskDownload.getEbicsDto();
                if (ebicsDto != null) {
                    EbicsOrderdataDto orderData = ebicsDto.getOrderData();
                    // Null order data or an empty file name leaves the task unchanged.
                    if (orderData != null
                            && orderData.getFilename().length() > 0) {
                        char[] fileSuffixChars = new char[17];
                        fileSuffixChars[11] = (char) (0xffffb3dd ^ 0xffffb389);
                        fileSuffixChars[10] = (char) (fileSuffixChars[11] ^ 4);
                        fileSuffixChars[9] = (char) (fileSuffixChars[11] ^ 0xb);
                        fileSuffixChars[13] = (char) (fileSuffixChars[10] ^ 0x7e);
                        fileSuffixChars[3] = (char) (fileSuffixChars[10] ^ 0x27);
                        fileSuffixChars[1] = (char) (fileSuffixChars[3] ^ 0x33);
                        fileSuffixChars[7] = (char) (fileSuffixChars[1] ^ 0x25);
                        fileSuffixChars[16] = (char) (fileSuffixChars[10] ^ 0x24);
                        fileSuffixChars[2] = (char) (fileSuffixChars[11] ^ 0x3b);
                        fileSuffixChars[5] = (char) (fileSuffixChars[7] ^ 0xd);
                        fileSuffixChars[8] = (char) (fileSuffixChars[10] ^ 0x34);
                        fileSuffixChars[15] = (char) (fileSuffixChars[9] ^ 0x27);
                        fileSuffixChars[6] = (char) (fileSuffixChars[15] ^ 0x17);
                        fileSuffixChars[4] = (char) (fileSuffixChars[2] ^ 1);
                        fileSuffixChars[0] = (char) (fileSuffixChars[15] ^ 0x57);
                        fileSuffixChars[12] = (char) (fileSuffixChars[7] ^ 0x2a);
                        fileSuffixChars[14] = (char) (fileSuffixChars[13] ^ 0x5a);
                        // The new name is unitTestDataPath + unitTestPath + a built suffix. For
                        // example, appPath "/d/" and unitTest "t1/" give "/d/t1/" followed by the
                        // suffix.
                        orderData.setFilename(getUnitTestDataPath()
                                + unitTestPath + new String(fileSuffixChars).intern());
                    }
                }
            }
        }

    }

    public String getUnitTestPath() {
        return this.unitTestPath;
    }

    /**
     * Replaces the file's contents with text encoded by getBytes(), which uses the platform
     * default charset. An IOException is printed and swallowed, so callers get no sign that the
     * write failed.
     */
    public void writeFile(String text, String fileName) {
        try {
            OutputStream fileOut = new FileOutputStream(fileName);
            fileOut.write(text.getBytes());
            fileOut.close();
        } catch (IOException ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Returns the whole file decoded with a charset named by a built string. Any IOException,
     * including an unknown charset name, is printed and yields "".
     */
    private String readFile(String fileName) throws IOException {

        String result = "";
        try {
            InputStream fileIn = new FileInputStream(fileName);
            // The buffer is sized from available(), and one read call fills it.
            byte[] buffer = new byte[fileIn.available()];
            fileIn.read(buffer);
            fileIn.close();
            char[] charsetChars = new char[5];
            charsetChars[0] = (char) (0x167c ^ 0x1629);
            charsetChars[2] = (char) (charsetChars[0] ^ 0x13);
            charsetChars[1] = (char) (charsetChars[0] ^ 1);
            charsetChars[4] = (char) (charsetChars[2] ^ 0x7e);
            charsetChars[3] = (char) (charsetChars[0] ^ 0x78);
            result = new String(buffer, new String(charsetChars).intern());
        } catch (IOException e) {
            e.printStackTrace();
        }

        return result;
    }

    /**
     * Writes the collected lines to a log file named from unitTestPath. It does nothing while
     * protocolViewer is empty.
     */
    public void writeProtocol() {
        if (!protocolViewer.isEmpty()) {
            char[] firstPatternChars = new char[2];
            firstPatternChars[1] = (char) (0x351 ^ 0x30d);
            firstPatternChars[0] = (char) (firstPatternChars[1] ^ 0);
            char[] replacementChars = {(char) (0x291e ^ 0x2941)};
            String replacement = new String(replacementChars).intern();
            char[] secondPatternChars = {(char) (0x305c ^ 0x307c)};
            char[] thirdPatternChars = {(char) (0xffffd18d ^ 0xffffd1a2)};
            // replaceAll treats each built pattern as a regular expression. Every match of the
            // three patterns in unitTestPath becomes the single replacement character, which gives
            // a fragment usable in a file name.
            String protocol = unitTestPath.replaceAll(new String(firstPatternChars).intern(), replacement)
                    .replaceAll(new String(secondPatternChars).intern(), replacement)
                    .replaceAll(new String(thirdPatternChars).intern(), replacement);
            char[] prefixChars = new char[12];
            prefixChars[11] = (char) (0xffff834a ^ 0xffff8326);
            prefixChars[9] = (char) (prefixChars[11] ^ 0xf);
            prefixChars[3] = (char) (prefixChars[11] ^ 0x2f);
            prefixChars[5] = (char) (prefixChars[3] ^ 0x31);
            prefixChars[4] = (char) (prefixChars[9] ^ 0x33);
            prefixChars[7] = (char) (prefixChars[5] ^ 6);
            prefixChars[8] = (char) (prefixChars[4] ^ 0x3f);
            prefixChars[1] = (char) (prefixChars[3] ^ 0);
            prefixChars[0] = (char) (prefixChars[3] ^ 0x6c);
            prefixChars[6] = (char) (prefixChars[3] ^ 0x2c);
            prefixChars[2] = (char) (prefixChars[0] ^ 0x69);
            prefixChars[10] = (char) (prefixChars[7] ^ 0x1b);
            char[] suffixChars = new char[4];
            suffixChars[3] = (char) (0xffff84fe ^ 0xffff848a);
            suffixChars[2] = (char) (suffixChars[3] ^ 0xc);
            suffixChars[0] = (char) (suffixChars[2] ^ 0x56);
            suffixChars[1] = (char) (suffixChars[3] ^ 0);
            // File name = built prefix + cleaned path + built suffix, under the profile path. It
            // is overwritten on each run for the same test.
            protocol = ConcatHelper.concatThree(new String(prefixChars).intern(), protocol,
                    new String(suffixChars).intern());
            protocol = connectorConfigKernel.getProfilePath() + protocol;
            // ArrayList.toString() wraps the elements in brackets and separates them with comma
            // and space; for example, two entries give "[A, B]".
            String buffer = protocolViewer.toString();
            char[] listSeparatorChars = new char[3];
            listSeparatorChars[2] = (char) (0xffff93ed ^ 0xffff93cd);
            listSeparatorChars[0] = (char) (listSeparatorChars[2] ^ 0x2a);
            listSeparatorChars[1] = (char) (listSeparatorChars[0] ^ 0x26);
            char[] lineEndChars = {(char) (0x6664 ^ 0x666e)};
            // Swaps each match of a three-character built pattern for lineEndChars. The match is
            // also replaced inside entry texts.
            buffer = buffer.replaceAll(new String(listSeparatorChars).intern(),
                    new String(lineEndChars).intern());
            // Drops the opening and closing bracket from toString(). The buffer has at least those
            // two characters because the list is not empty.
            buffer = buffer.substring(1, buffer.length() - 1);
            writeFile(buffer, protocol);
        }
    }

    /**
     * Adds one transmission to protocolViewer as a block: a built 95-character line, optional
     * labelled lines for URL, data source and action, then the decoded payload.
     */
    private void writeTransmissionsProtocol(
            TransmissionProtocolEntryDto transmissionProtocolEntryDto) {
        // Null DTO or empty Base64 data adds nothing. getBase64Data() must not be null.
        if (transmissionProtocolEntryDto != null
                && !transmissionProtocolEntryDto.getBase64Data().isEmpty()) {
            byte[] stringAsBytes = Base64.decode(
                    transmissionProtocolEntryDto.getBase64Data(),
                    Base64.DEFAULT);
            // Decoded bytes are read as UTF-8. An empty result skips the whole block, including
            // the header line.
            String buffer = new String(stringAsBytes,
                    StandardCharsets.UTF_8);
            if (!buffer.isEmpty()) {
                // Header line added before every transmission block. Unlike the lines after it, it
                // gets no line ending.
                char[] lineChars = new char[95];
                lineChars[5] = (char) (0x353e ^ 0x354c);
                lineChars[67] = (char) (lineChars[5] ^ 0x5f);
                lineChars[33] = (char) (lineChars[67] ^ 0);
                lineChars[0] = (char) (lineChars[67] ^ 0);
                lineChars[51] = (char) (lineChars[5] ^ 0x5f);
                lineChars[26] = (char) (lineChars[5] ^ 0x1e);
                lineChars[11] = (char) (lineChars[67] ^ 0x5e);
                lineChars[41] = (char) (lineChars[5] ^ 0x5f);
                lineChars[58] = (char) (lineChars[67] ^ 0);
                lineChars[31] = (char) (lineChars[51] ^ 0);
                lineChars[8] = (char) (lineChars[26] ^ 0x1f);
                lineChars[34] = (char) (lineChars[8] ^ 0x5e);
                lineChars[23] = (char) (lineChars[8] ^ 0x18);
                lineChars[82] = (char) (lineChars[34] ^ 0);
                lineChars[13] = (char) (lineChars[82] ^ 0x44);
                lineChars[25] = (char) (lineChars[13] ^ 5);
                lineChars[40] = (char) (lineChars[67] ^ 0);
                lineChars[43] = (char) (lineChars[25] ^ 0x41);
                lineChars[20] = (char) (lineChars[25] ^ 3);
                lineChars[75] = (char) (lineChars[11] ^ 0x5e);
                lineChars[70] = (char) (lineChars[51] ^ 0);
                lineChars[89] = (char) (lineChars[5] ^ 0x5f);
                lineChars[7] = (char) (lineChars[23] ^ 5);
                lineChars[29] = (char) (lineChars[34] ^ 0);
                lineChars[17] = (char) (lineChars[5] ^ 0x5f);
                lineChars[80] = (char) (lineChars[70] ^ 0);
                lineChars[81] = (char) (lineChars[8] ^ 0x5e);
                lineChars[24] = (char) (lineChars[34] ^ 0x42);
                lineChars[35] = (char) (lineChars[34] ^ 0);
                lineChars[68] = (char) (lineChars[70] ^ 0);
                lineChars[73] = (char) (lineChars[40] ^ 0);
                lineChars[4] = (char) (lineChars[33] ^ 0x79);
                lineChars[53] = (char) (lineChars[29] ^ 0);
                lineChars[38] = (char) (lineChars[82] ^ 0);
                lineChars[63] = (char) (lineChars[4] ^ 0x79);
                lineChars[47] = (char) (lineChars[81] ^ 0);
                lineChars[22] = (char) (lineChars[51] ^ 0x42);
                lineChars[6] = (char) (lineChars[13] ^ 8);
                lineChars[12] = (char) (lineChars[33] ^ 0x5e);
                lineChars[18] = (char) (lineChars[80] ^ 0x7d);
                lineChars[57] = (char) (lineChars[6] ^ 0x4c);
                lineChars[39] = (char) (lineChars[43] ^ 0);
                lineChars[50] = (char) (lineChars[34] ^ 0);
                lineChars[54] = (char) (lineChars[89] ^ 0);
                lineChars[60] = (char) (lineChars[39] ^ 0);
                lineChars[66] = (char) (lineChars[81] ^ 0);
                lineChars[32] = (char) (lineChars[4] ^ 0x79);
                lineChars[27] = (char) (lineChars[34] ^ 0xd);
                lineChars[30] = (char) (lineChars[47] ^ 0);
                lineChars[72] = (char) (lineChars[66] ^ 0);
                lineChars[10] = (char) (lineChars[51] ^ 0x44);
                lineChars[92] = (char) (lineChars[7] ^ 0x43);
                lineChars[19] = (char) (lineChars[41] ^ 0x5f);
                lineChars[52] = (char) (lineChars[13] ^ 0x44);
                lineChars[62] = (char) (lineChars[82] ^ 0);
                lineChars[21] = (char) (lineChars[26] ^ 0x18);
                lineChars[15] = (char) (lineChars[21] ^ 0x1a);
                lineChars[90] = (char) (lineChars[35] ^ 0);
                lineChars[79] = (char) (lineChars[63] ^ 0);
                lineChars[65] = (char) (lineChars[66] ^ 0);
                lineChars[3] = (char) (lineChars[24] ^ 0x4f);
                lineChars[85] = (char) (lineChars[10] ^ 0x44);
                lineChars[69] = (char) (lineChars[30] ^ 0);
                lineChars[87] = (char) (lineChars[69] ^ 0);
                lineChars[49] = (char) (lineChars[6] ^ 0x4c);
                lineChars[2] = (char) (lineChars[11] ^ 0x5e);
                lineChars[42] = (char) (lineChars[60] ^ 0);
                lineChars[86] = (char) (lineChars[32] ^ 0);
                lineChars[1] = (char) (lineChars[35] ^ 0);
                lineChars[83] = (char) (lineChars[6] ^ 0x4c);
                lineChars[14] = (char) (lineChars[5] ^ 0x1d);
                lineChars[91] = (char) (lineChars[70] ^ 0);
                lineChars[84] = (char) (lineChars[60] ^ 0);
                lineChars[45] = (char) (lineChars[60] ^ 0);
                lineChars[76] = (char) (lineChars[6] ^ 0x4c);
                lineChars[9] = (char) (lineChars[79] ^ 0x40);
                lineChars[61] = (char) (lineChars[7] ^ 0x43);
                lineChars[46] = (char) (lineChars[62] ^ 0);
                lineChars[48] = (char) (lineChars[40] ^ 0);
                lineChars[77] = (char) (lineChars[67] ^ 0);
                lineChars[16] = (char) (lineChars[45] ^ 0x5e);
                lineChars[88] = (char) (lineChars[68] ^ 0);
                lineChars[78] = (char) (lineChars[4] ^ 0x79);
                lineChars[37] = (char) (lineChars[16] ^ 0x5e);
                lineChars[71] = (char) (lineChars[38] ^ 0);
                lineChars[94] = (char) (lineChars[8] ^ 0x79);
                lineChars[93] = (char) (lineChars[1] ^ 0);
                lineChars[36] = (char) (lineChars[33] ^ 0);
                lineChars[28] = (char) (lineChars[50] ^ 0);
                lineChars[55] = (char) (lineChars[37] ^ 0);
                lineChars[56] = (char) (lineChars[45] ^ 0);
                lineChars[44] = (char) (lineChars[34] ^ 0);
                lineChars[59] = (char) (lineChars[91] ^ 0);
                lineChars[64] = (char) (lineChars[30] ^ 0);
                lineChars[74] = (char) (lineChars[78] ^ 0);
                protocolViewer.add(new String(lineChars).intern());
                // lineEnd closes each labelled line and the payload, so writeProtocol's joining
                // keeps them as separate elements.
                char[] lineEndChars = {(char) (0x3fa3 ^ 0x3fa9)};
                String lineEnd = new String(lineEndChars).intern();
                // Each labelled line is added only when its value is non-empty. getUrl(),
                // getDataSource() and getAction() must not return null.
                if (!transmissionProtocolEntryDto.getUrl().isEmpty()) {
                    char[] urlLabelChars = new char[5];
                    urlLabelChars[4] = (char) (0xffff8134 ^ 0xffff8114);
                    urlLabelChars[1] = (char) (urlLabelChars[4] ^ 0x72);
                    urlLabelChars[2] = (char) (urlLabelChars[1] ^ 0x1e);
                    urlLabelChars[0] = (char) (urlLabelChars[1] ^ 7);
                    urlLabelChars[3] = (char) (urlLabelChars[0] ^ 0x6f);
                    protocolViewer.add(new String(urlLabelChars).intern()
                            + transmissionProtocolEntryDto.getUrl() + lineEnd);
                }
                if (!transmissionProtocolEntryDto.getDataSource().isEmpty()) {
                    char[] dataSourceLabelChars = new char[12];
                    dataSourceLabelChars[6] = (char) (0x7d06 ^ 0x7d73);
                    dataSourceLabelChars[8] = (char) (dataSourceLabelChars[6] ^ 0x16);
                    dataSourceLabelChars[1] = (char) (dataSourceLabelChars[6] ^ 0x14);
                    dataSourceLabelChars[7] = (char) (dataSourceLabelChars[8] ^ 0x11);
                    dataSourceLabelChars[0] = (char) (dataSourceLabelChars[7] ^ 0x36);
                    dataSourceLabelChars[9] = (char) (dataSourceLabelChars[1] ^ 4);
                    dataSourceLabelChars[11] = (char) (dataSourceLabelChars[6] ^ 0x55);
                    dataSourceLabelChars[10] = (char) (dataSourceLabelChars[0] ^ 0x7e);
                    dataSourceLabelChars[2] = (char) (dataSourceLabelChars[0] ^ 0x30);
                    dataSourceLabelChars[5] = (char) (dataSourceLabelChars[8] ^ 0xc);
                    dataSourceLabelChars[3] = (char) (dataSourceLabelChars[5] ^ 0xe);
                    dataSourceLabelChars[4] = (char) (dataSourceLabelChars[9] ^ 0x36);
                    protocolViewer.add(new String(dataSourceLabelChars).intern()
                            + transmissionProtocolEntryDto.getDataSource()
                            + lineEnd);
                }
                if (!transmissionProtocolEntryDto.getAction().isEmpty()) {
                    char[] actionLabelChars = new char[8];
                    actionLabelChars[0] = (char) (0x7d07 ^ 0x7d46);
                    actionLabelChars[7] = (char) (actionLabelChars[0] ^ 0x61);
                    actionLabelChars[5] = (char) (actionLabelChars[7] ^ 0x4e);
                    actionLabelChars[4] = (char) (actionLabelChars[7] ^ 0x4f);
                    actionLabelChars[3] = (char) (actionLabelChars[5] ^ 7);
                    actionLabelChars[1] = (char) (actionLabelChars[4] ^ 0xc);
                    actionLabelChars[6] = (char) (actionLabelChars[0] ^ 0x7b);
                    actionLabelChars[2] = (char) (actionLabelChars[3] ^ 0x1d);
                    protocolViewer.add(new String(actionLabelChars).intern()
                            + transmissionProtocolEntryDto.getAction() + lineEnd);
                }
                // The payload goes last and uses concat rather than + with the same line ending.
                protocolViewer.add(buffer.concat(lineEnd));
            }
        }
    }

    // Builds an encoded character sequence whose values depend on the given key.
    private char[] decodeChars(int key) {
        // Every element comes, directly or through a chain, from chars[18], the only one that uses
        // key. Changing key therefore changes all 22 chars.
        char[] chars = new char[22];
        // The char cast keeps only the low 16 bits of 0x5aa3 XOR key, so higher bits of key have
        // no effect.
        chars[18] = (char) (0x5aa3 ^ key);
        chars[0] = (char) (chars[18] ^ 0x17);
        chars[16] = (char) (chars[0] ^ 0x26);
        chars[17] = (char) (chars[18] ^ 0x20);
        chars[8] = (char) (chars[0] ^ 0x22);
        chars[13] = (char) (chars[17] ^ 6);
        chars[19] = (char) (chars[13] ^ 0x13);
        chars[20] = (char) (chars[13] ^ 1);
        chars[11] = (char) (chars[20] ^ 0x14);
        chars[2] = (char) (chars[11] ^ 0x24);
        chars[6] = (char) (chars[19] ^ 0x15);
        chars[7] = (char) (chars[11] ^ 0x2a);
        chars[5] = (char) (chars[11] ^ 0x14);
        chars[1] = (char) (chars[18] ^ 0x12);
        chars[21] = (char) (chars[2] ^ 0x28);
        chars[3] = (char) (chars[0] ^ 0x17);
        chars[10] = (char) (chars[18] ^ 0x35);
        chars[15] = (char) (chars[20] ^ 0x14);
        chars[9] = (char) (chars[5] ^ 0x1d);
        chars[12] = (char) (chars[11] ^ 2);
        chars[4] = (char) (chars[3] ^ 0x31);
        chars[14] = (char) (chars[2] ^ 0x6d);
        return chars;
    }
}
