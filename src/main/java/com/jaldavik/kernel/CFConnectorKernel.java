/*
 * Connects a client object to a native connector library. The static initializer loads the
 * library, and the constructor turns the configuration into JSON and creates the native connector.
 * Later, addTask and execute send task JSON to native methods, while methods such as
 * storeTaskResult, handleErrors and showCallbackDialog parse incoming JSON into typed objects and
 * hand them to the client. Most fixed strings are rebuilt from chains of XORed char constants at
 * the point of use. After deleteConnector, checkConnector makes addTask(Task) and execute report
 * an error and do nothing, and execute empties the Java task queue on every call that passes that
 * check.
 */
package com.jaldavik.kernel;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * One instance owns one native connector, identified by nativePointer. The native methods are
 * instance methods, so the library side receives this object on every call.
 */
public class CFConnectorKernel
{
    static {
        // library name is assembled at runtime
        char[] libraryChars = new char[14];
        // Each slot is computed from a slot assigned by an earlier statement, so the statements
        // must keep this order; a slot read before it is set would still hold char zero.
        libraryChars[4] = (char) (0x15a6 ^ 0x15cf);
        libraryChars[0] = (char) (libraryChars[4] ^ 0xb);
        libraryChars[5] = (char) (libraryChars[4] ^ 7);
        libraryChars[1] = (char) (libraryChars[0] ^ 3);
        libraryChars[11] = (char) (libraryChars[4] ^ 7);
        libraryChars[10] = (char) (libraryChars[1] ^ 0x13);
        libraryChars[13] = (char) (libraryChars[10] ^ 0x1e);
        libraryChars[12] = (char) (libraryChars[5] ^ 0xb);
        libraryChars[6] = (char) (libraryChars[11] ^ 9);
        libraryChars[9] = (char) (libraryChars[5] ^ 0xb);
        libraryChars[3] = (char) (libraryChars[0] ^ 9);
        libraryChars[7] = (char) (libraryChars[5] ^ 0x31);
        libraryChars[8] = (char) (libraryChars[0] ^ 9);
        libraryChars[2] = (char) (libraryChars[4] ^ 7);
        // Runs once, at class initialization, before any native method of this class can be
        // called; if the library cannot be loaded, the class fails to initialize.
        System.loadLibrary(new String(libraryChars).intern());
    }
    
    /**
     * Handle returned by createConnectorNative. It is 0 until the constructor stores a value,
     * stays 0 when no client was given, and is reset to 0 by deleteConnector.
     */
    private long nativePointer = 0;
    /**
     * Set only in the constructor, from a system property comparison; it decides whether
     * RegisterClasses is created and used.
     */
    private boolean isAndroid = false;
    /**
     * Built in the constructor whether or not a client is given, and passed only to
     * RegisterClasses.
     */
    private final String nameSpace;
    /**
     * Once true it stays true. checkConnector then refuses addTask(Task) and execute, and
     * deleteConnector does nothing more.
     */
    private boolean isConnectorDeteled = false;
    
    /**
     * Receives results, errors, protocol entries, status text and dialogs. It stays null when the
     * constructor got no client, and most public methods here then return without doing anything.
     */
    private IClientCFConnector client = null;
    /**
     * Shared by every serialization and parse in the class; the NON_NULL setting is applied only
     * when a client was given.
     */
    private ObjectMapper objectMapper = new ObjectMapper();
    /**
     * Created only on the Android path; otherwise it stays null and RegisterTask does nothing.
     */
    RegisterClasses registerClasses = null;

    /**
     * Holds the tasks passed to addTask(Task) since the last execute. GetTask and getTaskCount
     * read it, and execute clears it; tasks sent through the JSON overload of addTask never appear
     * here.
     */
    private List<Task> taskQueue = new ArrayList<Task>();
    
    private String jsonDataGlobal;
    
    
    /**
     * Builds the namespace string unconditionally. Only when a client is given does it configure
     * the mapper, check the runtime, turn configKernel into JSON and create the native connector.
     * With a null client the object exists, but nativePointer stays 0 and no native connector is
     * made.
     */
    public CFConnectorKernel(IClientCFConnector client, CFConnectorConfigKernel configKernel) {
        // Same char-chain scheme as the static block: slot 17 is seeded from a constant, and each
        // later statement reads a slot that is already set.
        char[] nameSpaceChars = new char[22];
        nameSpaceChars[17] = (char) (0xffffd2a7 ^ 0xffffd2d5);
        nameSpaceChars[7] = (char) (nameSpaceChars[17] ^ 0);
        nameSpaceChars[11] = (char) (nameSpaceChars[17] ^ 0x13);
        nameSpaceChars[10] = (char) (nameSpaceChars[7] ^ 0x1c);
        nameSpaceChars[6] = (char) (nameSpaceChars[10] ^ 0xf);
        nameSpaceChars[3] = (char) (nameSpaceChars[10] ^ 0x40);
        nameSpaceChars[15] = (char) (nameSpaceChars[7] ^ 0x19);
        nameSpaceChars[12] = (char) (nameSpaceChars[15] ^ 5);
        nameSpaceChars[19] = (char) (nameSpaceChars[6] ^ 4);
        nameSpaceChars[1] = (char) (nameSpaceChars[3] ^ 0x41);
        nameSpaceChars[8] = (char) (nameSpaceChars[10] ^ 8);
        nameSpaceChars[18] = (char) (nameSpaceChars[1] ^ 1);
        nameSpaceChars[4] = (char) (nameSpaceChars[15] ^ 0x18);
        nameSpaceChars[16] = (char) (nameSpaceChars[4] ^ 0x16);
        nameSpaceChars[9] = (char) (nameSpaceChars[4] ^ 0x1a);
        nameSpaceChars[21] = (char) (nameSpaceChars[4] ^ 0x5d);
        nameSpaceChars[14] = (char) (nameSpaceChars[1] ^ 0x41);
        nameSpaceChars[20] = (char) (nameSpaceChars[8] ^ 0xa);
        nameSpaceChars[13] = (char) (nameSpaceChars[3] ^ 0x54);
        nameSpaceChars[0] = (char) (nameSpaceChars[10] ^ 0xd);
        nameSpaceChars[5] = (char) (nameSpaceChars[9] ^ 0x1d);
        nameSpaceChars[2] = (char) (nameSpaceChars[4] ^ 0x1e);
        nameSpace = new String(nameSpaceChars).intern();
        
        // Everything that depends on a client, including the native connector itself, happens only
        // inside this branch.
        if (client != null) {
            this.client = client;
            
            // Null fields of the config, tasks and callback data are left out of their JSON, so
            // the native side sees absent keys rather than explicit nulls.
            objectMapper.setSerializationInclusion(JsonInclude.Include.NON_NULL);
            
            // The key comes from systemPropertyKeyChars. In the seed expression the subtraction is
            // evaluated before the XOR, because minus binds tighter than ^ in Java.
            String eSystem = System.getProperty(new String(systemPropertyKeyChars(125 - 111341856 ^ 0xde9a69f1)).intern());
            // property value that identifies the Android runtime
            char[] androidValueChars = new char[15];
            androidValueChars[12] = (char) (0xffff804b ^ 0xffff8022);
            androidValueChars[6] = (char) (androidValueChars[12] ^ 0xd);
            androidValueChars[5] = (char) (androidValueChars[6] ^ 0xd);
            androidValueChars[1] = (char) (androidValueChars[6] ^ 0xa);
            androidValueChars[10] = (char) (androidValueChars[1] ^ 0);
            androidValueChars[13] = (char) (androidValueChars[10] ^ 3);
            androidValueChars[2] = (char) (androidValueChars[10] ^ 0xa);
            androidValueChars[4] = (char) (androidValueChars[10] ^ 1);
            androidValueChars[3] = (char) (androidValueChars[4] ^ 0x1d);
            androidValueChars[14] = (char) (androidValueChars[3] ^ 0x17);
            androidValueChars[7] = (char) (androidValueChars[4] ^ 0x4f);
            androidValueChars[8] = (char) (androidValueChars[2] ^ 0x36);
            androidValueChars[0] = (char) (androidValueChars[12] ^ 0x28);
            androidValueChars[11] = (char) (androidValueChars[13] ^ 0x19);
            androidValueChars[9] = (char) (androidValueChars[11] ^ 1);
            // An exact, case-sensitive match decides isAndroid; any other property value leaves it
            // false.
            isAndroid = eSystem.equals(new String(androidValueChars).intern());
            if (isAndroid) {
                // System classes are registered once here, before any task class is registered
                // through RegisterTask.
                registerClasses = new RegisterClasses(objectMapper, nameSpace);
                registerClasses.registerSystemClasses();
            }
            
            // Stays empty if the config cannot be turned into JSON, and the empty string is still
            // passed to createConnectorNative below.
            String jsonData = "";
            
            try {
                jsonData = objectMapper.writeValueAsString(configKernel);
            } catch (IOException e) {
                e.printStackTrace();
                // The error text for a failed config serialization is built the same way and
                // reported through HandleExcection, which can reach the client because this.client
                // was set above.
                char[] errorTextChars = new char[24];
                errorTextChars[1] = (char) (0x60e ^ 0x648);
                errorTextChars[10] = (char) (errorTextChars[1] ^ 0x34);
                errorTextChars[14] = (char) (errorTextChars[1] ^ 0x28);
                errorTextChars[23] = (char) (errorTextChars[14] ^ 0);
                errorTextChars[0] = (char) (errorTextChars[1] ^ 5);
                errorTextChars[4] = (char) (errorTextChars[0] ^ 0x2d);
                errorTextChars[18] = (char) (errorTextChars[23] ^ 0x1b);
                errorTextChars[6] = (char) (errorTextChars[14] ^ 0xb);
                errorTextChars[13] = (char) (errorTextChars[4] ^ 1);
                errorTextChars[9] = (char) (errorTextChars[4] ^ 1);
                errorTextChars[11] = (char) (errorTextChars[1] ^ 0x66);
                errorTextChars[15] = (char) (errorTextChars[6] ^ 0x16);
                errorTextChars[5] = (char) (errorTextChars[18] ^ 0x1b);
                errorTextChars[21] = (char) (errorTextChars[6] ^ 0xc);
                errorTextChars[17] = (char) (errorTextChars[4] ^ 0x1c);
                errorTextChars[7] = (char) (errorTextChars[17] ^ 0x11);
                errorTextChars[12] = (char) (errorTextChars[5] ^ 0xd);
                errorTextChars[19] = (char) (errorTextChars[9] ^ 0xc);
                errorTextChars[2] = (char) (errorTextChars[0] ^ 0);
                errorTextChars[3] = (char) (errorTextChars[21] ^ 6);
                errorTextChars[8] = (char) (errorTextChars[14] ^ 0x1a);
                errorTextChars[22] = (char) (errorTextChars[12] ^ 0xc);
                errorTextChars[20] = (char) (errorTextChars[5] ^ 0x1a);
                errorTextChars[16] = (char) (errorTextChars[23] ^ 0x1a);
                HandleExcection(e, new String(errorTextChars).intern());
            } 
            
            // The returned handle is kept for getNativePointer exactly as returned, including 0.
            nativePointer = createConnectorNative(jsonData);
        }
    }
    
    /**
     * Forwards a task's class name to RegisterClasses only on the Android path and only when that
     * object exists; on other runtimes the call does nothing.
     */
    private void RegisterTask(String className) {
        if (isAndroid) {
            if (registerClasses != null) {
                registerClasses.registerTask(className);
            }
        }
    }
    
    // builds the key of the system property that is checked for the Android runtime
    private static char[] systemPropertyKeyChars(int seed) {
        // Only slot 3 uses the seed. Every other slot derives from slot 3 through earlier slots,
        // so a different seed changes all 17 chars.
        char[] keyChars = new char[17];
        keyChars[3] = (char) (0x66cd ^ seed);
        keyChars[15] = (char) (keyChars[3] ^ 0xc);
        keyChars[12] = (char) (keyChars[3] ^ 0x4f);
        keyChars[13] = (char) (keyChars[3] ^ 0xf);
        keyChars[10] = (char) (keyChars[15] ^ 0);
        keyChars[0] = (char) (keyChars[12] ^ 0x44);
        keyChars[14] = (char) (keyChars[0] ^ 0xb);
        keyChars[9] = (char) (keyChars[0] ^ 3);
        keyChars[1] = (char) (keyChars[0] ^ 0xb);
        keyChars[5] = (char) (keyChars[10] ^ 0x1f);
        keyChars[2] = (char) (keyChars[3] ^ 0x17);
        keyChars[6] = (char) (keyChars[5] ^ 7);
        keyChars[8] = (char) (keyChars[9] ^ 0x1d);
        keyChars[11] = (char) (keyChars[10] ^ 8);
        keyChars[4] = (char) (keyChars[8] ^ 0x5a);
        keyChars[7] = (char) (keyChars[11] ^ 0xb);
        keyChars[16] = (char) (keyChars[6] ^ 0x10);
        return keyChars;
    }
    
    /**
     * Returns true while the connector has not been deleted. After deletion it builds an ErrorDto
     * whose free text, error text and code depend on which of two built method names equals
     * methoden, with CFC_ERROR_INIT_FAILED for any other name. It reports that error through
     * handleErrors and returns false so the caller stops.
     */
    private boolean checkConnector(String methoden) {
        if (isConnectorDeteled) {
            ErrorDto errorDto = new ErrorDto();
            CFConnectorErrorCode errorCode;
            
            // These are the two seven-char names compared below; methoden must match one exactly
            // to select a task-specific error code.
            char[] firstMethodChars = new char[7];
            firstMethodChars[0] = (char) (0xffffc403 ^ 0xffffc462);
            firstMethodChars[4] = (char) (firstMethodChars[0] ^ 0);
            firstMethodChars[3] = (char) (firstMethodChars[4] ^ 0x35);
            firstMethodChars[2] = (char) (firstMethodChars[4] ^ 5);
            firstMethodChars[1] = (char) (firstMethodChars[0] ^ 5);
            firstMethodChars[6] = (char) (firstMethodChars[1] ^ 0xf);
            firstMethodChars[5] = (char) (firstMethodChars[3] ^ 0x27);
            
            char[] secondMethodChars = new char[7];
            secondMethodChars[1] = (char) (0xffffa21c ^ 0xffffa264);
            secondMethodChars[3] = (char) (secondMethodChars[1] ^ 0x1b);
            secondMethodChars[6] = (char) (secondMethodChars[3] ^ 6);
            secondMethodChars[4] = (char) (secondMethodChars[3] ^ 0x16);
            secondMethodChars[5] = (char) (secondMethodChars[4] ^ 1);
            secondMethodChars[0] = (char) (secondMethodChars[6] ^ 0);
            secondMethodChars[2] = (char) (secondMethodChars[4] ^ 0x10);
            
            // equals is called on methoden, so the argument must not be null; both callers in this
            // class pass a built name.
            if (methoden.equals(new String(firstMethodChars).intern())) {
                char[] freeTextChars = new char[57];
                freeTextChars[53] = (char) (0xffff9acc ^ 0xffff9aa5);
                freeTextChars[33] = (char) (freeTextChars[53] ^ 0x49);
                freeTextChars[24] = (char) (freeTextChars[53] ^ 0xe);
                freeTextChars[11] = (char) (freeTextChars[24] ^ 0x2c);
                freeTextChars[25] = (char) (freeTextChars[24] ^ 2);
                freeTextChars[56] = (char) (freeTextChars[53] ^ 0x48);
                freeTextChars[10] = (char) (freeTextChars[25] ^ 0x17);
                freeTextChars[27] = (char) (freeTextChars[56] ^ 0xd7);
                freeTextChars[30] = (char) (freeTextChars[33] ^ 0x48);
                freeTextChars[38] = (char) (freeTextChars[53] ^ 0x1d);
                freeTextChars[52] = (char) (freeTextChars[33] ^ 0x4c);
                freeTextChars[34] = (char) (freeTextChars[10] ^ 0x33);
                freeTextChars[49] = (char) (freeTextChars[27] ^ 0x9b);
                freeTextChars[17] = (char) (freeTextChars[10] ^ 0x52);
                freeTextChars[29] = (char) (freeTextChars[10] ^ 0x11);
                freeTextChars[2] = (char) (freeTextChars[53] ^ 0x2a);
                freeTextChars[7] = (char) (freeTextChars[38] ^ 0x17);
                freeTextChars[13] = (char) (freeTextChars[38] ^ 6);
                freeTextChars[36] = (char) (freeTextChars[53] ^ 0xd);
                freeTextChars[18] = (char) (freeTextChars[7] ^ 0x14);
                freeTextChars[23] = (char) (freeTextChars[36] ^ 0x44);
                freeTextChars[43] = (char) (freeTextChars[34] ^ 0x2f);
                freeTextChars[51] = (char) (freeTextChars[24] ^ 0);
                freeTextChars[46] = (char) (freeTextChars[7] ^ 0xb);
                freeTextChars[12] = (char) (freeTextChars[10] ^ 0x17);
                freeTextChars[40] = (char) (freeTextChars[46] ^ 0x1b);
                freeTextChars[37] = (char) (freeTextChars[29] ^ 0x43);
                freeTextChars[31] = (char) (freeTextChars[29] ^ 0x17);
                freeTextChars[28] = (char) (freeTextChars[49] ^ 0x1e);
                freeTextChars[41] = (char) (freeTextChars[29] ^ 8);
                freeTextChars[44] = (char) (freeTextChars[27] ^ 0x9f);
                freeTextChars[54] = (char) (freeTextChars[28] ^ 0x10);
                freeTextChars[45] = (char) (freeTextChars[28] ^ 0x10);
                freeTextChars[8] = (char) (freeTextChars[52] ^ 0x18);
                freeTextChars[48] = (char) (freeTextChars[36] ^ 0x44);
                freeTextChars[39] = (char) (freeTextChars[18] ^ 0x16);
                freeTextChars[35] = (char) (freeTextChars[7] ^ 7);
                freeTextChars[4] = (char) (freeTextChars[8] ^ 0x1a);
                freeTextChars[42] = (char) (freeTextChars[51] ^ 0x47);
                freeTextChars[16] = (char) (freeTextChars[31] ^ 0x18);
                freeTextChars[19] = (char) (freeTextChars[43] ^ 0x1b);
                freeTextChars[1] = (char) (freeTextChars[42] ^ 0x66);
                freeTextChars[20] = (char) (freeTextChars[16] ^ 0x1e);
                freeTextChars[47] = (char) (freeTextChars[19] ^ 1);
                freeTextChars[14] = (char) (freeTextChars[34] ^ 0x2f);
                freeTextChars[3] = (char) (freeTextChars[34] ^ 0x2e);
                freeTextChars[21] = (char) (freeTextChars[51] ^ 3);
                freeTextChars[32] = (char) (freeTextChars[28] ^ 0x5d);
                freeTextChars[6] = (char) (freeTextChars[11] ^ 0x2e);
                freeTextChars[5] = (char) (freeTextChars[41] ^ 5);
                freeTextChars[22] = (char) (freeTextChars[3] ^ 0xa);
                freeTextChars[0] = (char) (freeTextChars[44] ^ 0x2a);
                freeTextChars[26] = (char) (freeTextChars[20] ^ 0x1e);
                freeTextChars[9] = (char) (freeTextChars[33] ^ 0x4f);
                freeTextChars[15] = (char) (freeTextChars[29] ^ 6);
                freeTextChars[55] = (char) (freeTextChars[25] ^ 0xd);
                freeTextChars[50] = (char) (freeTextChars[10] ^ 0x84);
                errorDto.setErrorFreeText(new String(freeTextChars).intern());
                char[] errorTextChars = new char[25];
                errorTextChars[13] = (char) (0xffff8730 ^ 0xffff876f);
                errorTextChars[11] = (char) (errorTextChars[13] ^ 0x1b);
                errorTextChars[6] = (char) (errorTextChars[13] ^ 0xd);
                errorTextChars[2] = (char) (errorTextChars[13] ^ 0x1c);
                errorTextChars[4] = (char) (errorTextChars[2] ^ 6);
                errorTextChars[16] = (char) (errorTextChars[2] ^ 0x10);
                errorTextChars[5] = (char) (errorTextChars[6] ^ 0);
                errorTextChars[15] = (char) (errorTextChars[2] ^ 2);
                errorTextChars[3] = (char) (errorTextChars[5] ^ 0xd);
                errorTextChars[7] = (char) (errorTextChars[11] ^ 0xb);
                errorTextChars[1] = (char) (errorTextChars[15] ^ 7);
                errorTextChars[9] = (char) (errorTextChars[6] ^ 0xd);
                errorTextChars[0] = (char) (errorTextChars[3] ^ 0x1c);
                errorTextChars[21] = (char) (errorTextChars[4] ^ 0xc);
                errorTextChars[18] = (char) (errorTextChars[16] ^ 0xc);
                errorTextChars[10] = (char) (errorTextChars[21] ^ 8);
                errorTextChars[23] = (char) (errorTextChars[5] ^ 0x17);
                errorTextChars[8] = (char) (errorTextChars[9] ^ 0xd);
                errorTextChars[19] = (char) (errorTextChars[10] ^ 7);
                errorTextChars[17] = (char) (errorTextChars[10] ^ 0xa);
                errorTextChars[12] = (char) (errorTextChars[5] ^ 0x16);
                errorTextChars[24] = (char) (errorTextChars[17] ^ 0xf);
                errorTextChars[22] = (char) (errorTextChars[15] ^ 0xd);
                errorTextChars[14] = (char) (errorTextChars[15] ^ 0x15);
                errorTextChars[20] = (char) (errorTextChars[17] ^ 0xa);
                errorDto.setErrorText(new String(errorTextChars).intern());
                // The name matched by this branch leads to CFC_ERROR_ADD_TASK_FAILED together with
                // the texts built just above.
                errorCode = CFConnectorErrorCode.CFC_ERROR_ADD_TASK_FAILED;
            } else if(methoden.equals(new String(secondMethodChars).intern())) {
                char[] freeTextChars = new char[63];
                freeTextChars[45] = (char) (0x701 ^ 0x772);
                freeTextChars[23] = (char) (freeTextChars[45] ^ 0x53);
                freeTextChars[31] = (char) (freeTextChars[45] ^ 7);
                freeTextChars[46] = (char) (freeTextChars[45] ^ 0x18);
                freeTextChars[30] = (char) (freeTextChars[45] ^ 0x1b);
                freeTextChars[56] = (char) (freeTextChars[23] ^ 0xd6);
                freeTextChars[5] = (char) (freeTextChars[30] ^ 6);
                freeTextChars[33] = (char) (freeTextChars[56] ^ 0xd6);
                freeTextChars[7] = (char) (freeTextChars[45] ^ 0x10);
                freeTextChars[32] = (char) (freeTextChars[5] ^ 0x40);
                freeTextChars[10] = (char) (freeTextChars[46] ^ 0x19);
                freeTextChars[21] = (char) (freeTextChars[5] ^ 0xa);
                freeTextChars[2] = (char) (freeTextChars[21] ^ 0x27);
                freeTextChars[18] = (char) (freeTextChars[32] ^ 0x59);
                freeTextChars[8] = (char) (freeTextChars[10] ^ 6);
                freeTextChars[34] = (char) (freeTextChars[46] ^ 0x2e);
                freeTextChars[27] = (char) (freeTextChars[34] ^ 0xb3);
                freeTextChars[52] = (char) (freeTextChars[32] ^ 0x46);
                freeTextChars[57] = (char) (freeTextChars[46] ^ 0xc);
                freeTextChars[41] = (char) (freeTextChars[8] ^ 0x11);
                freeTextChars[24] = (char) (freeTextChars[18] ^ 0x10);
                freeTextChars[59] = (char) (freeTextChars[52] ^ 1);
                freeTextChars[42] = (char) (freeTextChars[41] ^ 0x45);
                freeTextChars[51] = (char) (freeTextChars[5] ^ 0xd);
                freeTextChars[25] = (char) (freeTextChars[34] ^ 0x20);
                freeTextChars[58] = (char) (freeTextChars[41] ^ 9);
                freeTextChars[17] = (char) (freeTextChars[45] ^ 0x53);
                freeTextChars[54] = (char) (freeTextChars[21] ^ 0x44);
                freeTextChars[38] = (char) (freeTextChars[32] ^ 0x5a);
                freeTextChars[60] = (char) (freeTextChars[27] ^ 0x95);
                freeTextChars[55] = (char) (freeTextChars[5] ^ 3);
                freeTextChars[49] = (char) (freeTextChars[33] ^ 0x4e);
                freeTextChars[43] = (char) (freeTextChars[59] ^ 0x1d);
                freeTextChars[61] = (char) (freeTextChars[30] ^ 0);
                freeTextChars[40] = (char) (freeTextChars[23] ^ 0x54);
                freeTextChars[48] = (char) (freeTextChars[42] ^ 0);
                freeTextChars[0] = (char) (freeTextChars[25] ^ 0x26);
                freeTextChars[50] = (char) (freeTextChars[21] ^ 0xd);
                freeTextChars[47] = (char) (freeTextChars[30] ^ 0x1b);
                freeTextChars[28] = (char) (freeTextChars[61] ^ 0x1b);
                freeTextChars[9] = (char) (freeTextChars[23] ^ 0x4f);
                freeTextChars[44] = (char) (freeTextChars[57] ^ 6);
                freeTextChars[29] = (char) (freeTextChars[25] ^ 6);
                freeTextChars[20] = (char) (freeTextChars[30] ^ 0x1a);
                freeTextChars[19] = (char) (freeTextChars[31] ^ 1);
                freeTextChars[26] = (char) (freeTextChars[17] ^ 0x4c);
                freeTextChars[36] = (char) (freeTextChars[40] ^ 0x11);
                freeTextChars[39] = (char) (freeTextChars[57] ^ 0x12);
                freeTextChars[62] = (char) (freeTextChars[45] ^ 0x52);
                freeTextChars[6] = (char) (freeTextChars[46] ^ 0xe);
                freeTextChars[53] = (char) (freeTextChars[54] ^ 0x54);
                freeTextChars[1] = (char) (freeTextChars[18] ^ 0x31);
                freeTextChars[13] = (char) (freeTextChars[34] ^ 0x37);
                freeTextChars[3] = (char) (freeTextChars[26] ^ 3);
                freeTextChars[11] = (char) (freeTextChars[28] ^ 0x38);
                freeTextChars[35] = (char) (freeTextChars[30] ^ 0x10);
                freeTextChars[22] = (char) (freeTextChars[51] ^ 6);
                freeTextChars[14] = (char) (freeTextChars[47] ^ 0x1d);
                freeTextChars[12] = (char) (freeTextChars[42] ^ 0x45);
                freeTextChars[15] = (char) (freeTextChars[27] ^ 0x93);
                freeTextChars[4] = (char) (freeTextChars[1] ^ 0x28);
                freeTextChars[37] = (char) (freeTextChars[51] ^ 0);
                freeTextChars[16] = (char) (freeTextChars[36] ^ 9);
                errorDto.setErrorFreeText(new String(freeTextChars).intern());
                char[] errorTextChars = new char[30];
                errorTextChars[11] = (char) (0x7fd4 ^ 0x7f8c);
                errorTextChars[4] = (char) (errorTextChars[11] ^ 0x1d);
                errorTextChars[27] = (char) (errorTextChars[4] ^ 9);
                errorTextChars[6] = (char) (errorTextChars[27] ^ 0x1e);
                errorTextChars[7] = (char) (errorTextChars[4] ^ 0xa);
                errorTextChars[13] = (char) (errorTextChars[7] ^ 0xc);
                errorTextChars[18] = (char) (errorTextChars[4] ^ 0x11);
                errorTextChars[25] = (char) (errorTextChars[4] ^ 4);
                errorTextChars[17] = (char) (errorTextChars[25] ^ 0x1e);
                errorTextChars[2] = (char) (errorTextChars[27] ^ 0xf);
                errorTextChars[8] = (char) (errorTextChars[18] ^ 6);
                errorTextChars[3] = (char) (errorTextChars[8] ^ 0xd);
                errorTextChars[29] = (char) (errorTextChars[27] ^ 8);
                errorTextChars[26] = (char) (errorTextChars[18] ^ 0x1d);
                errorTextChars[21] = (char) (errorTextChars[17] ^ 0x14);
                errorTextChars[20] = (char) (errorTextChars[2] ^ 0x10);
                errorTextChars[5] = (char) (errorTextChars[29] ^ 0x16);
                errorTextChars[16] = (char) (errorTextChars[5] ^ 0x17);
                errorTextChars[19] = (char) (errorTextChars[13] ^ 2);
                errorTextChars[9] = (char) (errorTextChars[7] ^ 0x10);
                errorTextChars[24] = (char) (errorTextChars[8] ^ 0x14);
                errorTextChars[0] = (char) (errorTextChars[18] ^ 0x17);
                errorTextChars[22] = (char) (errorTextChars[21] ^ 0x18);
                errorTextChars[12] = (char) (errorTextChars[11] ^ 0x1d);
                errorTextChars[14] = (char) (errorTextChars[21] ^ 0x1e);
                errorTextChars[1] = (char) (errorTextChars[19] ^ 7);
                errorTextChars[15] = (char) (errorTextChars[29] ^ 0x10);
                errorTextChars[10] = (char) (errorTextChars[12] ^ 0);
                errorTextChars[28] = (char) (errorTextChars[15] ^ 0x11);
                errorTextChars[23] = (char) (errorTextChars[24] ^ 0x19);
                errorDto.setErrorText(new String(errorTextChars).intern());
                // The second name leads to CFC_ERROR_EXECUTE_TASKS_FAILED.
                errorCode = CFConnectorErrorCode.CFC_ERROR_EXECUTE_TASKS_FAILED;
            } else {
                char[] freeTextChars = new char[60];
                freeTextChars[14] = (char) (0x52cc ^ 0x52a2);
                freeTextChars[28] = (char) (freeTextChars[14] ^ 0x1d);
                freeTextChars[11] = (char) (freeTextChars[28] ^ 0x38);
                freeTextChars[21] = (char) (freeTextChars[11] ^ 0x2f);
                freeTextChars[6] = (char) (freeTextChars[21] ^ 1);
                freeTextChars[8] = (char) (freeTextChars[6] ^ 0x11);
                freeTextChars[29] = (char) (freeTextChars[11] ^ 0x28);
                freeTextChars[46] = (char) (freeTextChars[21] ^ 0xa);
                freeTextChars[34] = (char) (freeTextChars[46] ^ 0x21);
                freeTextChars[27] = (char) (freeTextChars[14] ^ 0x98);
                freeTextChars[47] = (char) (freeTextChars[28] ^ 0x1a);
                freeTextChars[42] = (char) (freeTextChars[27] ^ 0x98);
                freeTextChars[5] = (char) (freeTextChars[8] ^ 0x1a);
                freeTextChars[3] = (char) (freeTextChars[29] ^ 0xc);
                freeTextChars[56] = (char) (freeTextChars[46] ^ 7);
                freeTextChars[51] = (char) (freeTextChars[21] ^ 0x44);
                freeTextChars[43] = (char) (freeTextChars[46] ^ 0xb);
                freeTextChars[15] = (char) (freeTextChars[34] ^ 0x2a);
                freeTextChars[10] = (char) (freeTextChars[28] ^ 1);
                freeTextChars[24] = (char) (freeTextChars[15] ^ 2);
                freeTextChars[57] = (char) (freeTextChars[29] ^ 0);
                freeTextChars[59] = (char) (freeTextChars[28] ^ 0x52);
                freeTextChars[16] = (char) (freeTextChars[5] ^ 2);
                freeTextChars[37] = (char) (freeTextChars[43] ^ 0x17);
                freeTextChars[23] = (char) (freeTextChars[51] ^ 0);
                freeTextChars[55] = (char) (freeTextChars[10] ^ 0x1e);
                freeTextChars[40] = (char) (freeTextChars[14] ^ 7);
                freeTextChars[33] = (char) (freeTextChars[29] ^ 0x43);
                freeTextChars[32] = (char) (freeTextChars[34] ^ 0x61);
                freeTextChars[25] = (char) (freeTextChars[15] ^ 0);
                freeTextChars[53] = (char) (freeTextChars[15] ^ 0x93);
                freeTextChars[54] = (char) (freeTextChars[43] ^ 2);
                freeTextChars[0] = (char) (freeTextChars[37] ^ 0x31);
                freeTextChars[26] = (char) (freeTextChars[37] ^ 0x1e);
                freeTextChars[36] = (char) (freeTextChars[43] ^ 0);
                freeTextChars[31] = (char) (freeTextChars[23] ^ 0x54);
                freeTextChars[19] = (char) (freeTextChars[5] ^ 0x1b);
                freeTextChars[30] = (char) (freeTextChars[21] ^ 0xc);
                freeTextChars[50] = (char) (freeTextChars[8] ^ 0);
                freeTextChars[41] = (char) (freeTextChars[28] ^ 0x1c);
                freeTextChars[18] = (char) (freeTextChars[29] ^ 0x14);
                freeTextChars[9] = (char) (freeTextChars[36] ^ 0xa);
                freeTextChars[12] = (char) (freeTextChars[43] ^ 0);
                freeTextChars[49] = (char) (freeTextChars[19] ^ 0x1d);
                freeTextChars[48] = (char) (freeTextChars[30] ^ 0xb);
                freeTextChars[2] = (char) (freeTextChars[37] ^ 0x31);
                freeTextChars[45] = (char) (freeTextChars[16] ^ 0x4c);
                freeTextChars[58] = (char) (freeTextChars[33] ^ 0x48);
                freeTextChars[4] = (char) (freeTextChars[54] ^ 9);
                freeTextChars[13] = (char) (freeTextChars[23] ^ 0x52);
                freeTextChars[1] = (char) (freeTextChars[16] ^ 0x2a);
                freeTextChars[38] = (char) (freeTextChars[9] ^ 0xe);
                freeTextChars[35] = (char) (freeTextChars[11] ^ 0x3b);
                freeTextChars[17] = (char) (freeTextChars[25] ^ 0x45);
                freeTextChars[7] = (char) (freeTextChars[42] ^ 0xd);
                freeTextChars[44] = (char) (freeTextChars[13] ^ 0x1c);
                freeTextChars[22] = (char) (freeTextChars[8] ^ 0x11);
                freeTextChars[52] = (char) (freeTextChars[56] ^ 4);
                freeTextChars[20] = (char) (freeTextChars[4] ^ 0x1c);
                freeTextChars[39] = (char) (freeTextChars[31] ^ 0);
                errorDto.setErrorFreeText(new String(freeTextChars).intern());
                char[] errorTextChars = new char[21];
                errorTextChars[8] = (char) (0xffff93ca ^ 0xffff9398);
                errorTextChars[0] = (char) (errorTextChars[8] ^ 0x11);
                errorTextChars[1] = (char) (errorTextChars[8] ^ 0x14);
                errorTextChars[17] = (char) (errorTextChars[1] ^ 0xf);
                errorTextChars[19] = (char) (errorTextChars[0] ^ 6);
                errorTextChars[16] = (char) (errorTextChars[8] ^ 0x13);
                errorTextChars[4] = (char) (errorTextChars[8] ^ 0x17);
                errorTextChars[11] = (char) (errorTextChars[1] ^ 8);
                errorTextChars[10] = (char) (errorTextChars[17] ^ 0);
                errorTextChars[9] = (char) (errorTextChars[11] ^ 0x11);
                errorTextChars[13] = (char) (errorTextChars[16] ^ 0x15);
                errorTextChars[2] = (char) (errorTextChars[8] ^ 0x11);
                errorTextChars[18] = (char) (errorTextChars[9] ^ 0x13);
                errorTextChars[6] = (char) (errorTextChars[9] ^ 0xd);
                errorTextChars[20] = (char) (errorTextChars[17] ^ 0xd);
                errorTextChars[5] = (char) (errorTextChars[17] ^ 0x1b);
                errorTextChars[3] = (char) (errorTextChars[16] ^ 0x1e);
                errorTextChars[12] = (char) (errorTextChars[20] ^ 0xd);
                errorTextChars[14] = (char) (errorTextChars[16] ^ 0x1e);
                errorTextChars[7] = (char) (errorTextChars[12] ^ 6);
                errorTextChars[15] = (char) (errorTextChars[18] ^ 0xa);
                errorDto.setErrorText(new String(errorTextChars).intern());
                // Fallback for any name that matches neither branch.
                errorCode = CFConnectorErrorCode.CFC_ERROR_INIT_FAILED;
            }
            
            // The enum's numeric value, not the enum itself, is stored in the DTO.
            errorDto.setErrorCode(errorCode.getNumericType());
            
            // The error reaches the client and the protocol even though no native call is made.
            handleErrors(errorDto);
            
            return false;
        } else return true;
    }
    
    
    /**
     * Idempotent. The first call marks the connector deleted, calls deleteConnectorNative, clears
     * nativePointer and returns the native result; every later call returns false without touching
     * the native side.
     */
    public boolean deleteConnector() {
        boolean ret = false;
        
        if (!isConnectorDeteled) {
            // The flag is set before the native call, so the connector counts as deleted even if
            // deleteConnectorNative returns false.
            isConnectorDeteled = true;
            ret = deleteConnectorNative();
            nativePointer = 0;
        }
        
        return ret;
    }
    
    /**
     * Implemented in the library loaded by the static block; the handle this returns is what
     * nativePointer stores.
     */
    public native long createConnectorNative(String configKernel);
    public native boolean deleteConnectorNative();
    
    
    
    /**
     * Runs the queued tasks natively unless the connector was deleted, then empties the Java
     * queue.
     */
    public void execute() {
        // Builds the method name for checkConnector, which uses it to choose the error reported
        // after deletion.
        char[] methodChars = new char[7];
        methodChars[2] = (char) (0xffffa9a2 ^ 0xffffa9c7);
        methodChars[1] = (char) (methodChars[2] ^ 0x1d);
        methodChars[3] = (char) (methodChars[2] ^ 6);
        methodChars[5] = (char) (methodChars[3] ^ 0x17);
        methodChars[6] = (char) (methodChars[5] ^ 0x11);
        methodChars[0] = (char) (methodChars[2] ^ 0);
        methodChars[4] = (char) (methodChars[3] ^ 0x16);
        // After a deletion this returns right after the error report, and the queue is left as it
        // was.
        if (!checkConnector(new String(methodChars).intern())) return;
        
        // Without a client no native work runs, but the queue below is still cleared.
        if (client != null) {
            executeNative();
        }
        
        // Clearing happens only after executeNative returns, so a GetTask call made while
        // executeNative is still running still finds the queued tasks; afterwards getTaskCount is
        // 0.
        taskQueue.clear();
    }
    
    public native void executeNative();
    
    /**
     * Forwards the flag to the native side only when a client exists; it does not check whether
     * the connector was deleted.
     */
    public void cancel(boolean bCancel) {
        if (client != null) {
            cancelNative(bCancel);
        }
    }
    
    public native void cancelNative(boolean bCancel);
    
    /**
     * Thin wrapper: the id's format and uniqueness are decided by the native side.
     */
    public String createTaskId() {
        return createTaskIdNative();
    }
    
    public native String createTaskIdNative();
    
    
    /**
     * Scans the queue in insertion order and returns the first task whose id equals taskId; an
     * empty id or no match gives null. Example: with tasks holding ids "a" and "b" queued,
     * GetTask("b") walks past "a" and returns the second task.
     */
    public Task GetTask(String taskId) {
        if (taskId.length() > 0) {
            for (Task task : taskQueue) {
                if (task.getTaskId().equals(taskId)) {
                    return task;
                }
            }
        }
        
        return null;
    }
    
    /**
     * Queues a task object and sends its JSON to the native side. Returns false for a null client
     * or task, or after deletion; otherwise it returns addTaskNative's result.
     */
    public boolean addTask(Task task) {
        if (client != null && task != null) {
            char[] methodChars = new char[7];
            methodChars[6] = (char) (0x2968 ^ 0x2903);
            methodChars[2] = (char) (methodChars[6] ^ 0xf);
            methodChars[4] = (char) (methodChars[6] ^ 0xa);
            methodChars[1] = (char) (methodChars[6] ^ 0xf);
            methodChars[3] = (char) (methodChars[2] ^ 0x30);
            methodChars[0] = (char) (methodChars[4] ^ 0);
            methodChars[5] = (char) (methodChars[1] ^ 0x17);
            // Kept in a variable because it is reused as the error text if the task cannot be
            // turned into JSON.
            String methodName = new String(methodChars).intern();
            if (!checkConnector(methodName)) return false;
            
            // Registration comes before queuing, so on the Android path the task's class name is
            // known to RegisterClasses before its JSON reaches the native side.
            RegisterTask(task.className);
            // The task is queued before the native call and stays queued even when addTaskNative
            // returns false.
            taskQueue.add(task);
    
            // The id is assigned after queuing but before serialization, so the JSON sent below
            // carries it and GetTask can find the task by that same id. Any id already set on the
            // task is replaced.
            task.setTaskId(createTaskIdNative());
            
            // Stays empty if serialization fails, and the empty string is still sent to
            // addTaskNative.
            String json = "";
            
            try {
                json = objectMapper.writeValueAsString(task);
            } catch(IOException e) {
                e.printStackTrace();
                HandleExcection(e, methodName);
            }
            
            return addTaskNative(json);
        }
        
        return false;
    }

    /**
     * Sends prebuilt task JSON straight to the native side: no deletion check, no queuing, no id
     * assignment and no class registration. An empty string returns false, and the argument must
     * not be null because length() is called on it.
     */
    public boolean addTask(String taskJson) {
        if (client != null && taskJson.length() > 0) {
            return addTaskNative(taskJson); 
        }

        return false;
    }


    public native boolean addTaskNative(String task);
    
    
    
    /**
     * Requires a client; the message goes to it unchanged.
     */
    public void addProtocolEntry(String message) {
        client.addProtocolEntry(message);
    }
    
    
    
    /**
     * Parses the JSON into a TransmissionProtocolEntryDto and hands it to the client. An empty
     * string or a missing client does nothing, and a parse failure is reported as an error instead
     * of being thrown.
     */
    public void addTransmissionProtocolEntry(String dto) {
        if (client != null && dto.length() > 0) {
            try {
                TransmissionProtocolEntryDto transmission = objectMapper.readValue(dto,
                        TransmissionProtocolEntryDto.class);
                
                // Reached only when parsing succeeded, so the client never receives a partly read
                // entry.
                client.addTransmissionProtocolEntry(transmission);
            } catch (IOException e) {
                e.printStackTrace();
                char[] errorTextChars = new char[28];
                errorTextChars[5] = (char) (0xffffd08a ^ 0xffffd0eb);
                errorTextChars[3] = (char) (errorTextChars[5] ^ 0x35);
                errorTextChars[23] = (char) (errorTextChars[5] ^ 0x24);
                errorTextChars[24] = (char) (errorTextChars[5] ^ 0xf);
                errorTextChars[18] = (char) (errorTextChars[24] ^ 0x1a);
                errorTextChars[8] = (char) (errorTextChars[5] ^ 0xc);
                errorTextChars[16] = (char) (errorTextChars[5] ^ 0x13);
                errorTextChars[1] = (char) (errorTextChars[3] ^ 0x30);
                errorTextChars[15] = (char) (errorTextChars[18] ^ 0x24);
                errorTextChars[17] = (char) (errorTextChars[15] ^ 0x3f);
                errorTextChars[13] = (char) (errorTextChars[3] ^ 0x3b);
                errorTextChars[7] = (char) (errorTextChars[5] ^ 0x12);
                errorTextChars[10] = (char) (errorTextChars[16] ^ 1);
                errorTextChars[0] = (char) (errorTextChars[15] ^ 0x11);
                errorTextChars[25] = (char) (errorTextChars[3] ^ 0x20);
                errorTextChars[27] = (char) (errorTextChars[23] ^ 0x3c);
                errorTextChars[19] = (char) (errorTextChars[25] ^ 0x1b);
                errorTextChars[11] = (char) (errorTextChars[5] ^ 0x12);
                errorTextChars[26] = (char) (errorTextChars[15] ^ 0x22);
                errorTextChars[14] = (char) (errorTextChars[1] ^ 0xa);
                errorTextChars[2] = (char) (errorTextChars[18] ^ 0x10);
                errorTextChars[21] = (char) (errorTextChars[11] ^ 0x1c);
                errorTextChars[4] = (char) (errorTextChars[13] ^ 0x1d);
                errorTextChars[12] = (char) (errorTextChars[2] ^ 0xd);
                errorTextChars[20] = (char) (errorTextChars[5] ^ 2);
                errorTextChars[22] = (char) (errorTextChars[8] ^ 1);
                errorTextChars[6] = (char) (errorTextChars[26] ^ 0x1c);
                errorTextChars[9] = (char) (errorTextChars[19] ^ 6);
                HandleExcection(e, new String(errorTextChars).intern());
            }
        }
    }
    
    
    
    /**
     * Requires a client; the text is forwarded unchanged.
     */
    public void setStatusText(String statusText)
    {
        client.setStatusText(statusText);
    }
    
    /**
     * Reports one error. It wraps the error in a new CFConnectorErrors for the client, then writes
     * three protocol entries: a header line, the DTO's toString and a footer line. Each reported
     * error thus appears framed in the protocol. Requires a client.
     */
    public void handleErrors(ErrorDto errror)
    {
        // A fresh container holds only this one error, so earlier reports are never resent.
        CFConnectorErrors errors = new CFConnectorErrors();
        errors.getErrorDtos().add(errror);
        client.handleErrors(errors);
        
        // Most slots copy another slot unchanged (XOR with 0), so only a few of the 52 positions
        // differ from the seed character; the footer below is built the same way.
        char[] headerChars = new char[52];
        headerChars[38] = (char) (0xfffff2a0 ^ 0xfffff28d);
        headerChars[44] = (char) (headerChars[38] ^ 0);
        headerChars[48] = (char) (headerChars[44] ^ 0);
        headerChars[12] = (char) (headerChars[38] ^ 0);
        headerChars[47] = (char) (headerChars[44] ^ 0);
        headerChars[51] = (char) (headerChars[44] ^ 0);
        headerChars[31] = (char) (headerChars[44] ^ 0);
        headerChars[40] = (char) (headerChars[48] ^ 0);
        headerChars[22] = (char) (headerChars[12] ^ 0);
        headerChars[49] = (char) (headerChars[31] ^ 0);
        headerChars[5] = (char) (headerChars[22] ^ 0x5f);
        headerChars[45] = (char) (headerChars[48] ^ 0);
        headerChars[15] = (char) (headerChars[47] ^ 0);
        headerChars[25] = (char) (headerChars[48] ^ 0);
        headerChars[41] = (char) (headerChars[22] ^ 0);
        headerChars[37] = (char) (headerChars[49] ^ 0);
        headerChars[26] = (char) (headerChars[45] ^ 0);
        headerChars[14] = (char) (headerChars[25] ^ 0);
        headerChars[20] = (char) (headerChars[37] ^ 0);
        headerChars[1] = (char) (headerChars[44] ^ 0x68);
        headerChars[19] = (char) (headerChars[22] ^ 0);
        headerChars[29] = (char) (headerChars[49] ^ 0);
        headerChars[28] = (char) (headerChars[47] ^ 0);
        headerChars[50] = (char) (headerChars[5] ^ 0x5f);
        headerChars[6] = (char) (headerChars[15] ^ 0xd);
        headerChars[13] = (char) (headerChars[12] ^ 0);
        headerChars[46] = (char) (headerChars[26] ^ 0);
        headerChars[2] = (char) (headerChars[6] ^ 0x52);
        headerChars[21] = (char) (headerChars[38] ^ 0);
        headerChars[18] = (char) (headerChars[51] ^ 0);
        headerChars[24] = (char) (headerChars[44] ^ 0);
        headerChars[7] = (char) (headerChars[14] ^ 0);
        headerChars[35] = (char) (headerChars[7] ^ 0);
        headerChars[27] = (char) (headerChars[19] ^ 0);
        headerChars[9] = (char) (headerChars[41] ^ 0);
        headerChars[16] = (char) (headerChars[5] ^ 0x5f);
        headerChars[34] = (char) (headerChars[40] ^ 0);
        headerChars[39] = (char) (headerChars[22] ^ 0);
        headerChars[42] = (char) (headerChars[34] ^ 0);
        headerChars[11] = (char) (headerChars[35] ^ 0);
        headerChars[8] = (char) (headerChars[51] ^ 0);
        headerChars[36] = (char) (headerChars[28] ^ 0);
        headerChars[32] = (char) (headerChars[16] ^ 0);
        headerChars[30] = (char) (headerChars[19] ^ 0);
        headerChars[23] = (char) (headerChars[37] ^ 0);
        headerChars[17] = (char) (headerChars[23] ^ 0);
        headerChars[4] = (char) (headerChars[29] ^ 0x42);
        headerChars[0] = (char) (headerChars[8] ^ 0);
        headerChars[43] = (char) (headerChars[21] ^ 0);
        headerChars[10] = (char) (headerChars[25] ^ 0);
        headerChars[33] = (char) (headerChars[28] ^ 0);
        headerChars[3] = (char) (headerChars[14] ^ 0x5f);
        // The header, the error text and the footer are written in that order so the error sits
        // between its two framing lines.
        this.client.addProtocolEntry(new String(headerChars).intern());
        this.client.addProtocolEntry(errror.toString());
        
        char[] footerChars = new char[52];
        footerChars[33] = (char) (0xffffc74d ^ 0xffffc760);
        footerChars[46] = (char) (footerChars[33] ^ 0);
        footerChars[36] = (char) (footerChars[46] ^ 0);
        footerChars[13] = (char) (footerChars[33] ^ 0);
        footerChars[17] = (char) (footerChars[46] ^ 0);
        footerChars[51] = (char) (footerChars[13] ^ 0);
        footerChars[41] = (char) (footerChars[17] ^ 0);
        footerChars[15] = (char) (footerChars[33] ^ 0);
        footerChars[28] = (char) (footerChars[33] ^ 0);
        footerChars[14] = (char) (footerChars[15] ^ 0);
        footerChars[6] = (char) (footerChars[33] ^ 0);
        footerChars[35] = (char) (footerChars[51] ^ 0);
        footerChars[12] = (char) (footerChars[46] ^ 0);
        footerChars[19] = (char) (footerChars[12] ^ 0);
        footerChars[45] = (char) (footerChars[6] ^ 0);
        footerChars[2] = (char) (footerChars[46] ^ 0);
        footerChars[5] = (char) (footerChars[46] ^ 0);
        footerChars[50] = (char) (footerChars[14] ^ 0);
        footerChars[30] = (char) (footerChars[45] ^ 0);
        footerChars[16] = (char) (footerChars[19] ^ 0);
        footerChars[10] = (char) (footerChars[14] ^ 0);
        footerChars[38] = (char) (footerChars[14] ^ 0);
        footerChars[42] = (char) (footerChars[13] ^ 0);
        footerChars[4] = (char) (footerChars[28] ^ 0);
        footerChars[0] = (char) (footerChars[16] ^ 0);
        footerChars[1] = (char) (footerChars[4] ^ 0);
        footerChars[29] = (char) (footerChars[14] ^ 0);
        footerChars[20] = (char) (footerChars[42] ^ 0);
        footerChars[39] = (char) (footerChars[4] ^ 0);
        footerChars[44] = (char) (footerChars[38] ^ 0);
        footerChars[22] = (char) (footerChars[5] ^ 0);
        footerChars[18] = (char) (footerChars[45] ^ 0);
        footerChars[21] = (char) (footerChars[14] ^ 0);
        footerChars[48] = (char) (footerChars[50] ^ 0);
        footerChars[43] = (char) (footerChars[36] ^ 0);
        footerChars[37] = (char) (footerChars[33] ^ 0);
        footerChars[8] = (char) (footerChars[12] ^ 0);
        footerChars[25] = (char) (footerChars[51] ^ 0);
        footerChars[27] = (char) (footerChars[16] ^ 0);
        footerChars[49] = (char) (footerChars[27] ^ 0);
        footerChars[24] = (char) (footerChars[4] ^ 0);
        footerChars[3] = (char) (footerChars[50] ^ 0);
        footerChars[9] = (char) (footerChars[28] ^ 0);
        footerChars[34] = (char) (footerChars[48] ^ 0);
        footerChars[31] = (char) (footerChars[24] ^ 0);
        footerChars[40] = (char) (footerChars[19] ^ 0);
        footerChars[26] = (char) (footerChars[19] ^ 0);
        footerChars[11] = (char) (footerChars[12] ^ 0);
        footerChars[47] = (char) (footerChars[21] ^ 0);
        footerChars[32] = (char) (footerChars[17] ^ 0);
        footerChars[7] = (char) (footerChars[6] ^ 0);
        footerChars[23] = (char) (footerChars[34] ^ 0);
        this.client.addProtocolEntry(new String(footerChars).intern());
    }
    
    /**
     * Parses an error list sent as JSON. The document must carry a class-name field at top level.
     * Each element of the array under a second key is then bound to the ErrorDto class named by
     * its own class-name field, and the collected errors go to the client in one call.
     */
    public void handleErrors(String errors)
    {
        char[] classNameChars = new char[9];
        classNameChars[6] = (char) (0xffffa3ff ^ 0xffffa39e);
        classNameChars[7] = (char) (classNameChars[6] ^ 0xc);
        classNameChars[1] = (char) (classNameChars[6] ^ 0xd);
        classNameChars[5] = (char) (classNameChars[6] ^ 0x2f);
        classNameChars[2] = (char) (classNameChars[7] ^ 0xc);
        classNameChars[0] = (char) (classNameChars[6] ^ 2);
        classNameChars[4] = (char) (classNameChars[5] ^ 0x3d);
        classNameChars[3] = (char) (classNameChars[0] ^ 0x10);
        classNameChars[8] = (char) (classNameChars[2] ^ 4);
        // The same key is read at top level and in every array element.
        String field_classname = new String(classNameChars).intern();

        char[] errorTextChars = new char[12];
        errorTextChars[7] = (char) (0x3ab4 ^ 0x3ac6);
        errorTextChars[0] = (char) (errorTextChars[7] ^ 0x1a);
        errorTextChars[3] = (char) (errorTextChars[7] ^ 0x16);
        errorTextChars[4] = (char) (errorTextChars[0] ^ 4);
        errorTextChars[11] = (char) (errorTextChars[4] ^ 0x1f);
        errorTextChars[1] = (char) (errorTextChars[3] ^ 5);
        errorTextChars[5] = (char) (errorTextChars[1] ^ 4);
        errorTextChars[6] = (char) (errorTextChars[0] ^ 0x2d);
        errorTextChars[10] = (char) (errorTextChars[4] ^ 0x1e);
        errorTextChars[9] = (char) (errorTextChars[11] ^ 0x1c);
        errorTextChars[2] = (char) (errorTextChars[6] ^ 0x2b);
        errorTextChars[8] = (char) (errorTextChars[6] ^ 0x37);
        // Used as the reported text for every failure in this method.
        String errorText = new String(errorTextChars).intern();
        // Empty input or no client skips everything, so nothing reaches the client.
        if (client != null && errors.length() > 0) {
            try {
                // package prefix of the error DTO classes
                char[] pathChars = new char[22];
                pathChars[1] = (char) (0xffff8d14 ^ 0xffff8d7b);
                pathChars[10] = (char) (pathChars[1] ^ 1);
                pathChars[20] = (char) (pathChars[10] ^ 2);
                pathChars[13] = (char) (pathChars[1] ^ 0x15);
                pathChars[19] = (char) (pathChars[20] ^ 9);
                pathChars[5] = (char) (pathChars[13] ^ 0xe);
                pathChars[11] = (char) (pathChars[13] ^ 0x1b);
                pathChars[18] = (char) (pathChars[11] ^ 0xf);
                pathChars[6] = (char) (pathChars[11] ^ 0);
                pathChars[14] = (char) (pathChars[19] ^ 0x4b);
                pathChars[3] = (char) (pathChars[10] ^ 0x40);
                pathChars[8] = (char) (pathChars[11] ^ 7);
                pathChars[7] = (char) (pathChars[13] ^ 8);
                pathChars[0] = (char) (pathChars[19] ^ 6);
                pathChars[17] = (char) (pathChars[20] ^ 0x1e);
                pathChars[4] = (char) (pathChars[19] ^ 0x16);
                pathChars[12] = (char) (pathChars[14] ^ 0x40);
                pathChars[9] = (char) (pathChars[11] ^ 8);
                pathChars[2] = (char) (pathChars[3] ^ 0x43);
                pathChars[15] = (char) (pathChars[2] ^ 6);
                pathChars[16] = (char) (pathChars[11] ^ 4);
                pathChars[21] = (char) (pathChars[18] ^ 0x40);
                String path = new String(pathChars).intern();
                // First parse: the whole text becomes a tree so its fields can be inspected before
                // choosing classes.
                JsonNode jsonNode = objectMapper.readValue(errors,
                        JsonNode.class);
                // Without the top-level class-name field the document is dropped silently: no
                // error is reported and the client is not called.
                if (jsonNode.get(field_classname) != null) {
                    CFConnectorErrors cfConnectorErrors = new CFConnectorErrors();
                    
                    char[] errorDtoChars = new char[9];
                    errorDtoChars[5] = (char) (0xffffe9a1 ^ 0xffffe9e5);
                    errorDtoChars[8] = (char) (errorDtoChars[5] ^ 0x37);
                    errorDtoChars[1] = (char) (errorDtoChars[5] ^ 0x36);
                    errorDtoChars[4] = (char) (errorDtoChars[8] ^ 1);
                    errorDtoChars[7] = (char) (errorDtoChars[8] ^ 0x1c);
                    errorDtoChars[6] = (char) (errorDtoChars[7] ^ 0x1b);
                    errorDtoChars[0] = (char) (errorDtoChars[4] ^ 0x17);
                    errorDtoChars[2] = (char) (errorDtoChars[4] ^ 0);
                    errorDtoChars[3] = (char) (errorDtoChars[4] ^ 0x1d);
                    // This is the array key; if it is missing, the client is still called below
                    // with an empty list.
                    JsonNode nodes = jsonNode.get(new String(errorDtoChars).intern());
                    if (nodes != null) {
                        // size() and get(i) visit the elements in array order, so the collected
                        // errors keep that order.
                        final int count = nodes.size();
                        for (int i = 0; i < count; i++) {
                            JsonNode node = nodes.get(i);
                            JsonNode jsonNodeClassName = node
                                    .get(field_classname);
                            
                            // Elements without a class-name field are skipped without an error.
                            if (jsonNodeClassName != null) {
                                try {
                                    // The simple name is appended to ErrorDto's own package.
                                    // Example: an element whose class-name field is "SomeError"
                                    // resolves to com.jaldavik.kernel.SomeError, because ErrorDto
                                    // is used here without an import.
                                    Class<?> clazz = Class.forName(ErrorDto.class.getPackage().getName() + '.'
                                            + jsonNodeClassName.asText());
                                    try {
                                        // treeToValue binds the already parsed node to the
                                        // resolved class without parsing the text again; the
                                        // result is then cast to ErrorDto.
                                        ErrorDto errrorDto = (ErrorDto) objectMapper.treeToValue(node,
                                                clazz);
                                        cfConnectorErrors.getErrorDtos().add(errrorDto);
                                    } catch (IOException e) {
                                        e.printStackTrace();
                                        // A failure on one element is reported, and the loop goes
                                        // on with the next, so the list can hold fewer errors than
                                        // the array.
                                        HandleExcection(e, errorText);
                                    }
                                } catch (ClassNotFoundException ec) {
                                    ec.printStackTrace();
                                    HandleExcection(ec, errorText);
                                }
                            }
                        }
                    }
                    
                    // Called once with everything collected, even when the list is empty.
                    client.handleErrors(cfConnectorErrors);
                }
            } catch (IOException e) {
                e.printStackTrace();
                // Covers a failure to parse the whole document; nothing is passed to the client in
                // that case.
                HandleExcection(e, errorText);
            }
        }
    }
    
    
    
    /**
     * Reads callback data, lets the client show a dialog and returns the callback as JSON again
     * when the client returns an index other than -1. It returns an empty string for empty input,
     * a missing client, a read or write failure, or an index of -1.
     */
    public String showCallbackDialog(String cfCallBackData)
    {
        String cfCallbackDataJson = "".intern();
        
        if(client != null && cfCallBackData.length() > 0) {
            try {
                // The client gets a typed CFCallbackData object, not the raw JSON.
                CFCallbackData callback = objectMapper.readValue(cfCallBackData, CFCallbackData.class);
                // The index is only compared with -1; its value is not otherwise used or returned.
                final int index = client.showCallbackDialog(callback);
                if (index != -1) {
                    // Writes the same object that was given to the client, so the caller receives
                    // its state as it stands after the dialog.
                    cfCallbackDataJson = objectMapper.writeValueAsString(callback);
                }
            } catch (IOException e) {
                e.printStackTrace();
                char[] errorTextChars = new char[18];
                errorTextChars[10] = (char) (0x212b ^ 0x2148);
                errorTextChars[4] = (char) (errorTextChars[10] ^ 0x20);
                errorTextChars[3] = (char) (errorTextChars[4] ^ 0x34);
                errorTextChars[0] = (char) (errorTextChars[3] ^ 4);
                errorTextChars[8] = (char) (errorTextChars[4] ^ 0x21);
                errorTextChars[6] = (char) (errorTextChars[10] ^ 0xf);
                errorTextChars[11] = (char) (errorTextChars[10] ^ 8);
                errorTextChars[13] = (char) (errorTextChars[8] ^ 0xb);
                errorTextChars[16] = (char) (errorTextChars[8] ^ 0xd);
                errorTextChars[14] = (char) (errorTextChars[8] ^ 3);
                errorTextChars[5] = (char) (errorTextChars[6] ^ 0xd);
                errorTextChars[17] = (char) (errorTextChars[13] ^ 0xe);
                errorTextChars[2] = (char) (errorTextChars[4] ^ 0x2c);
                errorTextChars[12] = (char) (errorTextChars[11] ^ 0x2f);
                errorTextChars[7] = (char) (errorTextChars[17] ^ 0xb);
                errorTextChars[9] = (char) (errorTextChars[10] ^ 2);
                errorTextChars[15] = (char) (errorTextChars[12] ^ 0x28);
                errorTextChars[1] = (char) (errorTextChars[5] ^ 9);
                // Both read and write failures land here and leave the result empty.
                HandleExcection(e, new String(errorTextChars).intern());
            }
        }
        
        return cfCallbackDataJson;
    }
    
    /**
     * Parses a task result, picks its class from a class-name field, reads the whole text into
     * that class and returns the client's storeTaskResult answer. Returns false for empty input,
     * no client, a missing class-name field or any failure.
     */
    public boolean storeTaskResult(String jsonData)
    {
        char[] errorTextChars = new char[15];
        errorTextChars[3] = (char) (0xffff9933 ^ 0xffff9941);
        errorTextChars[11] = (char) (errorTextChars[3] ^ 1);
        errorTextChars[13] = (char) (errorTextChars[3] ^ 0x1e);
        errorTextChars[12] = (char) (errorTextChars[3] ^ 7);
        errorTextChars[5] = (char) (errorTextChars[3] ^ 0x26);
        errorTextChars[6] = (char) (errorTextChars[3] ^ 0x13);
        errorTextChars[9] = (char) (errorTextChars[6] ^ 0x33);
        errorTextChars[1] = (char) (errorTextChars[13] ^ 0x18);
        errorTextChars[7] = (char) (errorTextChars[9] ^ 0x21);
        errorTextChars[2] = (char) (errorTextChars[12] ^ 0x1a);
        errorTextChars[0] = (char) (errorTextChars[11] ^ 0);
        errorTextChars[8] = (char) (errorTextChars[9] ^ 0x39);
        errorTextChars[10] = (char) (errorTextChars[9] ^ 0x37);
        errorTextChars[14] = (char) (errorTextChars[3] ^ 6);
        errorTextChars[4] = (char) (errorTextChars[2] ^ 0xa);
        // Shared text for the three failure paths below.
        final String errorText = new String(errorTextChars).intern();
        
        // package prefix of the task result classes
        char[] payloadChars = new char[22];
        payloadChars[5] = (char) (0x461 ^ 0x415);
        payloadChars[18] = (char) (payloadChars[5] ^ 0x1a);
        payloadChars[20] = (char) (payloadChars[18] ^ 2);
        payloadChars[13] = (char) (payloadChars[5] ^ 0xe);
        payloadChars[6] = (char) (payloadChars[20] ^ 0xd);
        payloadChars[1] = (char) (payloadChars[6] ^ 0xe);
        payloadChars[10] = (char) (payloadChars[5] ^ 0x1a);
        payloadChars[19] = (char) (payloadChars[5] ^ 0x11);
        payloadChars[16] = (char) (payloadChars[13] ^ 0x1f);
        payloadChars[7] = (char) (payloadChars[19] ^ 0x17);
        payloadChars[0] = (char) (payloadChars[5] ^ 0x17);
        payloadChars[2] = (char) (payloadChars[19] ^ 8);
        payloadChars[14] = (char) (payloadChars[10] ^ 0x40);
        payloadChars[8] = (char) (payloadChars[6] ^ 7);
        payloadChars[3] = (char) (payloadChars[6] ^ 0x4f);
        payloadChars[21] = (char) (payloadChars[16] ^ 0x4b);
        payloadChars[17] = (char) (payloadChars[1] ^ 0x1d);
        payloadChars[15] = (char) (payloadChars[14] ^ 0x45);
        payloadChars[4] = (char) (payloadChars[1] ^ 0x1c);
        payloadChars[12] = (char) (payloadChars[18] ^ 0);
        payloadChars[9] = (char) (payloadChars[4] ^ 0x1a);
        payloadChars[11] = (char) (payloadChars[19] ^ 4);
        final String payload = new String(payloadChars).intern();
        
        boolean ret = false;
        
        // Empty input or no client returns false without any parsing or error report.
        if (client != null && jsonData.length() > 0) {
            try {
                // First pass: a tree parse used only to read the class-name field.
                JsonNode jsonNode = objectMapper.readValue(jsonData,
                        JsonNode.class);
                char[] classNameChars = new char[9];
                classNameChars[6] = (char) (0xffffaabf ^ 0xffffaade);
                classNameChars[1] = (char) (classNameChars[6] ^ 0xd);
                classNameChars[4] = (char) (classNameChars[1] ^ 0x1f);
                classNameChars[2] = (char) (classNameChars[1] ^ 0xd);
                classNameChars[5] = (char) (classNameChars[2] ^ 0x2f);
                classNameChars[3] = (char) (classNameChars[4] ^ 0);
                classNameChars[7] = (char) (classNameChars[2] ^ 0xc);
                classNameChars[0] = (char) (classNameChars[5] ^ 0x2d);
                classNameChars[8] = (char) (classNameChars[3] ^ 0x16);
                JsonNode classNameObj = jsonNode.get(new String(classNameChars).intern());
                // A missing field leaves ret false without reporting an error.
                if (classNameObj != null) {
                    try {
                        // Resolved in TaskResult's package, as in handleErrors(String). Example: a
                        // class-name value "MyResult" loads com.jaldavik.kernel.MyResult.
                        Class<?> clazz = Class.forName(TaskResult.class.getPackage().getName() + '.'
                                + classNameObj.asText());
                        try {
                            // Second pass: the original text, not the tree, is parsed again into
                            // the resolved class.
                            TaskResult taskResult = objectMapper
                                    .readerFor(clazz).readValue(jsonData);
                            // The only place where ret can become true.
                            ret = client.storeTaskResult(taskResult);
                        } catch (IOException e) {
                            e.printStackTrace();
                            HandleExcection(e, errorText);
                        }
                    } catch (ClassNotFoundException ec) {
                        ec.printStackTrace();
                        HandleExcection(ec, errorText);
                    }
                }
            } catch (IOException e) {
                e.printStackTrace();
                HandleExcection(e, errorText);
            }
        }
        return ret;
    }
    
    
    /**
     * Returns 0 when no connector was created, after deleteConnector, or when the native create
     * returned 0.
     */
    public long getNativePointer() {
        return nativePointer;
    }
    
    /**
     * Number of tasks queued by addTask(Task) since the last execute.
     */
    public int getTaskCount() {
        return taskQueue.size();
    }
    
    /**
     * Turns an exception into an ErrorDto and reports it through handleErrors(ErrorDto), so it
     * reaches the client and gets a framed protocol entry; every catch block in this class routes
     * through here.
     */
    public void HandleExcection(Exception ex, String errorText)
    {
        ex.printStackTrace();
        ErrorDto errorDto = new ErrorDto();
        // Errors built from exceptions always carry code 0 rather than a CFConnectorErrorCode
        // value.
        errorDto.setErrorCode(0L);
        errorDto.setErrorText(errorText);
        // The free text is the exception's message, which may be null.
        errorDto.setErrorFreeText(ex.getMessage());
        handleErrors(errorDto);
    }
}
