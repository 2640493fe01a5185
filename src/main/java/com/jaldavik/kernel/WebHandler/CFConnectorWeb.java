/*
 * Connects a client object to an SFWebBanking engine. addTask stores each task with a JSON
 * snapshot, and execute groups the queued tasks by their access data and passes each group's JSON
 * list to the engine. The remaining public methods take JSON strings, parse them with one shared
 * ObjectMapper and forward the typed objects to the client; task results and errors are resolved
 * to a class from a type field in the JSON. Construction creates the engine on the Android main
 * thread and blocks until that is done. execute sets lastTaskId, which showCallbackDialog later
 * stamps onto callback data.
 */
package com.jaldavik.kernel.WebHandler;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.jaldavik.kernel.CFCallbackData;
import com.jaldavik.kernel.CFConnectorConfigKernel;
import com.jaldavik.kernel.CFConnectorErrors;
import com.jaldavik.kernel.ErrorDto;
import com.jaldavik.kernel.ICFConnectorWeb;
import com.jaldavik.kernel.IClientCFConnector;
import com.jaldavik.kernel.IProtocolViewerEntry;
import com.jaldavik.kernel.Task;
import com.jaldavik.kernel.TaskKernel;
import com.jaldavik.kernel.TaskResult;
import com.jaldavik.kernel.TransmissionProtocolEntryDto;
import com.jaldavik.kernel.WebAccessDto;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CountDownLatch;

/**
 * Holds a pending task list that addTask fills, execute drains and deleteConnector empties;
 * getTaskCount and GetTask read it.
 */
public class CFConnectorWeb implements ICFConnectorWeb
{

    /**
     * The context is typed as Object but cast to android.content.Context in init, so passing
     * anything else throws a ClassCastException there.
     */
    public CFConnectorWeb(Object context, IClientCFConnector client, CFConnectorConfigKernel config)
    {
        // client is assigned before init so it is already set when the SFWebBanking instance
        // receives this object.
        this.client = client;
        init((Context) context, config);
    }

    /**
     * Same as the three-argument constructor, but also keeps a viewer sink for
     * addProtocolViewerEntry; without it that method does nothing.
     */
    public CFConnectorWeb(Object context, IClientCFConnector client, CFConnectorConfigKernel config, IProtocolViewerEntry iProtocolViewerEntry)
    {
        this.client = client;
        // Assigned before init for the same reason as client: the engine gets this object during
        // init.
        this.iProtocolViewerEntry = iProtocolViewerEntry;
        init((Context) context, config);
    }

    /**
     * @see com.jaldavik.kernel.ICFConnectorWeb#addTask(com.jaldavik.kernel.Task)
     */
    @Override
    public boolean addTask(Task task)
    {
        // Stays false when client or task is null, so nothing is queued in that case.
        boolean b = false;
        String taskJson = "".intern();
        if (this.client != null && task != null)
        {
            // The id comes from createTaskId, which waits 10 ms before reading the clock, so ids
            // from back-to-back calls on one thread differ by at least 10.
            task.setTaskId(createTaskId()); // Each task get a unique id
            try
            {
                // The cast chain requires the task to be a TaskKernel whose access is a
                // WebAccessDto, otherwise a ClassCastException escapes addTask.
                String taskScript = ((WebAccessDto) ((TaskKernel) task).getAccess()).getTransactionScript();
                ((WebAccessDto) ((TaskKernel) task).getAccess()).setTransactionScript(taskJson);
                // The transaction script is blanked just for this write, so the JSON snapshot
                // leaves it out; the original value is put back on the next line.
                taskJson = this.objectMapper.writeValueAsString(task);
                ((WebAccessDto) ((TaskKernel) task).getAccess()).setTransactionScript(taskScript);
            }
            catch (IOException e)
            {
                e.printStackTrace();
                // Assembles the error code text for HandleExcection from fixed constants, each
                // character derived from an earlier one, so the text is the same on every failure.
                char[] errTypeChars = new char[7];
                errTypeChars[5] = (char) (0x7589 ^ 0x75fa);
                errTypeChars[0] = (char) (errTypeChars[5] ^ 0x12);
                errTypeChars[2] = (char) (errTypeChars[0] ^ 5);
                errTypeChars[4] = (char) (errTypeChars[2] ^ 5);
                errTypeChars[1] = (char) (errTypeChars[5] ^ 0x17);
                errTypeChars[3] = (char) (errTypeChars[4] ^ 0x35);
                errTypeChars[6] = (char) (errTypeChars[2] ^ 0xf);
                HandleExcection(e, new String(errTypeChars).intern());
            }
            // The JSON is captured now, so later changes to the task object are not reflected in
            // what execute sends to the engine.
            TaskWrapper taskWrapper = new TaskWrapper((TaskKernel) task, taskJson);
            // ArrayList.add always returns true, so once the null checks pass the result is true.
            b = this.taskQueue.add(taskWrapper);
        }
        return b;
    }

    /**
     * Turns any exception into an ErrorDto with the fixed code 4711, the caller's code text and
     * the exception message, then routes it through handleErrors(ErrorDto) so it reaches both the
     * client and the protocol.
     */
    public void HandleExcection(Exception e, String curentCode)
    {
        e.printStackTrace();
        ErrorDto errorDto = new ErrorDto();
        errorDto.setErrorCode(4711L);
        errorDto.setErrorText(curentCode);
        // getMessage may be null; the ErrorDto then carries a null free text.
        errorDto.setErrorFreeText(e.getMessage());
        this.handleErrors(errorDto);
    }

    /**
     * @see com.jaldavik.kernel.ICFConnectorWeb#GetTask(java.lang.String)
     */
    @Override
    public Task GetTask(String filter)
    {
        // An empty filter skips the search and returns null straight away.
        if (filter.length() > 0)
        {
            // Scans the list in insertion order and returns the first task whose id matches; with
            // duplicate ids the earliest added wins.
            for (TaskWrapper taskWrapper : this.taskQueue)
            {
                if (taskWrapper.getTask() != null)
                {
                    if (taskWrapper.getTask().getTaskId().equals(filter))
                    {
                        return taskWrapper.getTask();
                    }
                }
            }
        }
        // Reached for an empty filter or when no queued task has the given id.
        return null;
    }

    /**
     * Inner class that pairs a queued task with the JSON written at addTask time; execute sends
     * the stored JSON, not a fresh serialization.
     */
    public class TaskWrapper
    {
        public TaskWrapper(TaskKernel task, String taskJson)
        {
            this.task = task;
            this.taskJson = taskJson;
        }

        public TaskKernel getTask()
        {
            return task;
        }

        public String getTaskJson()
        {
            return taskJson;
        }

        private TaskKernel task;
        private String taskJson;
    }

    /**
     * Two accesses count as equal when bank code, login name and customer number match by equals
     * and the remaining four fields match by ==; the TAN process name is not compared, so setting
     * a default name in execute does not change the grouping.
     */
    private boolean isEqualAccess(WebAccessDto a1, WebAccessDto a2)
    {
        if ((a1.getBankCodeNumber().equals(a2.getBankCodeNumber())) && (a1.getLoginName().equals(a2.getLoginName()))
                && (a1.getRzId() == a2.getRzId()) && (a1.getSecurityMedia() == a2.getSecurityMedia())
                && (a1.getSecurityMode() == a2.getSecurityMode())
                && (a1.getCustomerNumber().equals(a2.getCustomerNumber()))
                && (a1.getCommService() == a2.getCommService()))
        {
            return true;
        }
        else
        {
            return false;
        }
    }

    /**
     * Called from both constructors after the field initializers have run, so objectMapper and
     * mainHandler already exist here.
     */
    private void init(final Context context, final CFConnectorConfigKernel config)
    {
        // With NON_NULL inclusion, null properties are omitted from every JSON this class writes:
        // task snapshots and returned callback data.
        this.objectMapper.setSerializationInclusion(JsonInclude.Include.NON_NULL);
        // The latch lets the constructing thread wait until the main thread has created the
        // engine; count 1 matches the single countDown in the runnable.
        final CountDownLatch latch = new CountDownLatch(1);
        final CFConnectorWeb thisObj = this;
        runOnMainThread(new Runnable()
        {
            @Override
            public void run()
            {
                // SFWebBanking is always constructed on the main thread, whichever thread built
                // this object.
                sFWebBanking = new SFWebBanking(thisObj, context, config);
                latch.countDown();
            }
        });

        try
        {
            // On the main thread the runnable has already run, so the count is zero and await
            // returns at once; on another thread this blocks until the main looper runs the posted
            // runnable.
            latch.await();
        }
        catch (InterruptedException e)
        {
            // On interruption the constructor returns without waiting further, so sFWebBanking can
            // still be null at that point.
            e.printStackTrace();

        }
    }

    /**
     * Runs r right away when called on the main thread, otherwise posts it to the main looper;
     * running directly avoids posting to the very thread that would then wait on the latch.
     */
    private void runOnMainThread(Runnable r)
    {
        if (Looper.getMainLooper() == Looper.myLooper())
        {
            r.run();
        }
        else
        {
            mainHandler.post(r);
        }
    }

    /**
     * @see com.jaldavik.kernel.ICFConnectorWeb#cancel(boolean)
     */
    @Override
    public void cancel(boolean cancel)
    {
        // Forwards to the engine created in init; this fails if init returned before the engine
        // was assigned.
        this.sFWebBanking.cancel(cancel);
    }

    /**
     * Builds an id from the current time in milliseconds as decimal text. The 10 ms sleep keeps
     * two calls on one thread from landing in the same millisecond, e.g. 1000 then at least 1010.
     * An interrupt ends the sleep early and is ignored.
     */
    public String createTaskId()
    {
        try
        {
            Thread.sleep(10);
        }
        catch (InterruptedException ex)
        {
        }
        return Long.toString(System.currentTimeMillis());
    }

    /**
     * @see com.jaldavik.kernel.ICFConnectorWeb#deleteConnector()
     */
    @Override
    public boolean deleteConnector()
    {
        // Only empties the task list; the engine and client stay in place and the result is always
        // true.
        this.taskQueue.clear();
        return true;
    }

    /**
     * @see com.jaldavik.kernel.ICFConnectorWeb#execute()
     */
    @Override
    public void execute()
    {
        // Stays empty throughout this method, so the two entries written after each header and
        // footer are empty strings.
        String pTanProcessName = "".intern();
        // Reset on every run; it then ends as the id of the last task sent, or stays empty when
        // the list is empty.
        this.lastTaskId = "".intern();
        // Read once up front to choose between the batch path and the empty-list message.
        int count = this.taskQueue.size();
        // Builds the fixed header text written to the protocol at the start of every run, one
        // character at a time from constants.
        char[] headerChars = new char[93];
        headerChars[2] = (char) (0x2c5a ^ 0x2c77);
        headerChars[14] = (char) (headerChars[2] ^ 0);
        headerChars[62] = (char) (headerChars[2] ^ 0);
        headerChars[65] = (char) (headerChars[14] ^ 0);
        headerChars[41] = (char) (headerChars[62] ^ 0);
        headerChars[33] = (char) (headerChars[41] ^ 0);
        headerChars[24] = (char) (headerChars[14] ^ 0);
        headerChars[84] = (char) (headerChars[24] ^ 0);
        headerChars[22] = (char) (headerChars[33] ^ 0);
        headerChars[4] = (char) (headerChars[2] ^ 0x79);
        headerChars[72] = (char) (headerChars[62] ^ 0);
        headerChars[74] = (char) (headerChars[4] ^ 0x79);
        headerChars[8] = (char) (headerChars[2] ^ 0x5e);
        headerChars[21] = (char) (headerChars[2] ^ 0);
        headerChars[82] = (char) (headerChars[22] ^ 0);
        headerChars[55] = (char) (headerChars[2] ^ 0);
        headerChars[60] = (char) (headerChars[2] ^ 0);
        headerChars[48] = (char) (headerChars[41] ^ 0);
        headerChars[90] = (char) (headerChars[22] ^ 0);
        headerChars[19] = (char) (headerChars[4] ^ 0x79);
        headerChars[11] = (char) (headerChars[72] ^ 0);
        headerChars[50] = (char) (headerChars[72] ^ 0);
        headerChars[92] = (char) (headerChars[24] ^ 0);
        headerChars[61] = (char) (headerChars[84] ^ 0);
        headerChars[32] = (char) (headerChars[14] ^ 0);
        headerChars[68] = (char) (headerChars[21] ^ 0);
        headerChars[38] = (char) (headerChars[84] ^ 0);
        headerChars[0] = (char) (headerChars[50] ^ 0);
        headerChars[80] = (char) (headerChars[14] ^ 0);
        headerChars[86] = (char) (headerChars[92] ^ 0);
        headerChars[13] = (char) (headerChars[60] ^ 0);
        headerChars[29] = (char) (headerChars[21] ^ 0);
        headerChars[23] = (char) (headerChars[19] ^ 0);
        headerChars[88] = (char) (headerChars[22] ^ 0);
        headerChars[39] = (char) (headerChars[21] ^ 0);
        headerChars[75] = (char) (headerChars[92] ^ 0);
        headerChars[27] = (char) (headerChars[55] ^ 0);
        headerChars[28] = (char) (headerChars[65] ^ 0);
        headerChars[71] = (char) (headerChars[74] ^ 0);
        headerChars[44] = (char) (headerChars[90] ^ 0);
        headerChars[36] = (char) (headerChars[90] ^ 0);
        headerChars[59] = (char) (headerChars[74] ^ 0);
        headerChars[9] = (char) (headerChars[90] ^ 0xd);
        headerChars[47] = (char) (headerChars[72] ^ 0);
        headerChars[12] = (char) (headerChars[33] ^ 0);
        headerChars[34] = (char) (headerChars[65] ^ 0);
        headerChars[7] = (char) (headerChars[12] ^ 0x46);
        headerChars[16] = (char) (headerChars[60] ^ 0);
        headerChars[64] = (char) (headerChars[65] ^ 0);
        headerChars[53] = (char) (headerChars[21] ^ 0);
        headerChars[42] = (char) (headerChars[84] ^ 0);
        headerChars[73] = (char) (headerChars[24] ^ 0);
        headerChars[56] = (char) (headerChars[55] ^ 0);
        headerChars[6] = (char) (headerChars[75] ^ 0x5e);
        headerChars[69] = (char) (headerChars[39] ^ 0);
        headerChars[70] = (char) (headerChars[34] ^ 0);
        headerChars[30] = (char) (headerChars[16] ^ 0);
        headerChars[3] = (char) (headerChars[9] ^ 0);
        headerChars[17] = (char) (headerChars[62] ^ 0);
        headerChars[81] = (char) (headerChars[60] ^ 0);
        headerChars[40] = (char) (headerChars[14] ^ 0);
        headerChars[66] = (char) (headerChars[33] ^ 0);
        headerChars[37] = (char) (headerChars[81] ^ 0);
        headerChars[58] = (char) (headerChars[27] ^ 0);
        headerChars[67] = (char) (headerChars[80] ^ 0);
        headerChars[26] = (char) (headerChars[88] ^ 0);
        headerChars[54] = (char) (headerChars[2] ^ 0);
        headerChars[89] = (char) (headerChars[42] ^ 0);
        headerChars[91] = (char) (headerChars[67] ^ 0);
        headerChars[85] = (char) (headerChars[16] ^ 0);
        headerChars[63] = (char) (headerChars[72] ^ 0);
        headerChars[31] = (char) (headerChars[40] ^ 0);
        headerChars[20] = (char) (headerChars[40] ^ 0);
        headerChars[35] = (char) (headerChars[37] ^ 0);
        headerChars[79] = (char) (headerChars[73] ^ 0);
        headerChars[83] = (char) (headerChars[47] ^ 0);
        headerChars[77] = (char) (headerChars[72] ^ 0);
        headerChars[76] = (char) (headerChars[13] ^ 0);
        headerChars[46] = (char) (headerChars[13] ^ 0);
        headerChars[57] = (char) (headerChars[91] ^ 0);
        headerChars[43] = (char) (headerChars[63] ^ 0);
        headerChars[45] = (char) (headerChars[9] ^ 0xd);
        headerChars[49] = (char) (headerChars[80] ^ 0);
        headerChars[10] = (char) (headerChars[31] ^ 0);
        headerChars[78] = (char) (headerChars[81] ^ 0);
        headerChars[5] = (char) (headerChars[64] ^ 0x4c);
        headerChars[52] = (char) (headerChars[33] ^ 0);
        headerChars[1] = (char) (headerChars[42] ^ 0);
        headerChars[51] = (char) (headerChars[6] ^ 0x5e);
        headerChars[18] = (char) (headerChars[63] ^ 0);
        headerChars[25] = (char) (headerChars[80] ^ 0);
        headerChars[15] = (char) (headerChars[79] ^ 0);
        headerChars[87] = (char) (headerChars[39] ^ 0);
        String b1 = new String(headerChars).intern();
        // Builds the fixed footer text written at the end of every run, after either branch.
        char[] footerChars = new char[93];
        footerChars[47] = (char) (0xffff8898 ^ 0xffff88b5);
        footerChars[9] = (char) (footerChars[47] ^ 0);
        footerChars[87] = (char) (footerChars[47] ^ 0);
        footerChars[31] = (char) (footerChars[9] ^ 0);
        footerChars[73] = (char) (footerChars[47] ^ 0);
        footerChars[66] = (char) (footerChars[9] ^ 0);
        footerChars[21] = (char) (footerChars[87] ^ 0);
        footerChars[1] = (char) (footerChars[21] ^ 0);
        footerChars[76] = (char) (footerChars[66] ^ 0);
        footerChars[7] = (char) (footerChars[73] ^ 0);
        footerChars[16] = (char) (footerChars[87] ^ 0);
        footerChars[43] = (char) (footerChars[73] ^ 0);
        footerChars[41] = (char) (footerChars[1] ^ 0);
        footerChars[24] = (char) (footerChars[87] ^ 0);
        footerChars[79] = (char) (footerChars[41] ^ 0);
        footerChars[65] = (char) (footerChars[1] ^ 0);
        footerChars[67] = (char) (footerChars[87] ^ 0);
        footerChars[56] = (char) (footerChars[87] ^ 0);
        footerChars[19] = (char) (footerChars[41] ^ 0);
        footerChars[88] = (char) (footerChars[9] ^ 0);
        footerChars[54] = (char) (footerChars[43] ^ 0);
        footerChars[45] = (char) (footerChars[79] ^ 0);
        footerChars[32] = (char) (footerChars[56] ^ 0);
        footerChars[11] = (char) (footerChars[66] ^ 0);
        footerChars[53] = (char) (footerChars[7] ^ 0);
        footerChars[77] = (char) (footerChars[1] ^ 0);
        footerChars[90] = (char) (footerChars[41] ^ 0);
        footerChars[71] = (char) (footerChars[45] ^ 0);
        footerChars[30] = (char) (footerChars[77] ^ 0);
        footerChars[75] = (char) (footerChars[77] ^ 0);
        footerChars[74] = (char) (footerChars[65] ^ 0);
        footerChars[46] = (char) (footerChars[66] ^ 0);
        footerChars[29] = (char) (footerChars[53] ^ 0);
        footerChars[34] = (char) (footerChars[30] ^ 0);
        footerChars[61] = (char) (footerChars[79] ^ 0);
        footerChars[20] = (char) (footerChars[75] ^ 0);
        footerChars[81] = (char) (footerChars[66] ^ 0);
        footerChars[78] = (char) (footerChars[66] ^ 0);
        footerChars[27] = (char) (footerChars[56] ^ 0);
        footerChars[18] = (char) (footerChars[56] ^ 0);
        footerChars[26] = (char) (footerChars[41] ^ 0);
        footerChars[64] = (char) (footerChars[66] ^ 0);
        footerChars[6] = (char) (footerChars[26] ^ 0);
        footerChars[70] = (char) (footerChars[73] ^ 0);
        footerChars[40] = (char) (footerChars[61] ^ 0);
        footerChars[44] = (char) (footerChars[41] ^ 0);
        footerChars[4] = (char) (footerChars[64] ^ 0);
        footerChars[42] = (char) (footerChars[78] ^ 0);
        footerChars[52] = (char) (footerChars[66] ^ 0);
        footerChars[39] = (char) (footerChars[4] ^ 0);
        footerChars[80] = (char) (footerChars[30] ^ 0);
        footerChars[58] = (char) (footerChars[16] ^ 0);
        footerChars[33] = (char) (footerChars[71] ^ 0);
        footerChars[22] = (char) (footerChars[75] ^ 0);
        footerChars[92] = (char) (footerChars[45] ^ 0);
        footerChars[49] = (char) (footerChars[20] ^ 0);
        footerChars[89] = (char) (footerChars[78] ^ 0);
        footerChars[12] = (char) (footerChars[20] ^ 0);
        footerChars[5] = (char) (footerChars[34] ^ 0);
        footerChars[38] = (char) (footerChars[19] ^ 0);
        footerChars[35] = (char) (footerChars[12] ^ 0);
        footerChars[50] = (char) (footerChars[79] ^ 0);
        footerChars[62] = (char) (footerChars[12] ^ 0);
        footerChars[55] = (char) (footerChars[76] ^ 0);
        footerChars[48] = (char) (footerChars[29] ^ 0);
        footerChars[59] = (char) (footerChars[75] ^ 0);
        footerChars[37] = (char) (footerChars[54] ^ 0);
        footerChars[60] = (char) (footerChars[26] ^ 0);
        footerChars[23] = (char) (footerChars[62] ^ 0);
        footerChars[85] = (char) (footerChars[44] ^ 0);
        footerChars[83] = (char) (footerChars[31] ^ 0);
        footerChars[68] = (char) (footerChars[53] ^ 0);
        footerChars[86] = (char) (footerChars[4] ^ 0);
        footerChars[57] = (char) (footerChars[83] ^ 0);
        footerChars[3] = (char) (footerChars[61] ^ 0);
        footerChars[25] = (char) (footerChars[35] ^ 0);
        footerChars[84] = (char) (footerChars[50] ^ 0);
        footerChars[69] = (char) (footerChars[24] ^ 0);
        footerChars[2] = (char) (footerChars[34] ^ 0);
        footerChars[91] = (char) (footerChars[86] ^ 0);
        footerChars[10] = (char) (footerChars[90] ^ 0);
        footerChars[8] = (char) (footerChars[12] ^ 0);
        footerChars[51] = (char) (footerChars[20] ^ 0);
        footerChars[0] = (char) (footerChars[61] ^ 0);
        footerChars[82] = (char) (footerChars[0] ^ 0);
        footerChars[63] = (char) (footerChars[12] ^ 0);
        footerChars[17] = (char) (footerChars[29] ^ 0);
        footerChars[13] = (char) (footerChars[73] ^ 0);
        footerChars[15] = (char) (footerChars[74] ^ 0);
        footerChars[14] = (char) (footerChars[86] ^ 0);
        footerChars[72] = (char) (footerChars[6] ^ 0);
        footerChars[28] = (char) (footerChars[67] ^ 0);
        footerChars[36] = (char) (footerChars[5] ^ 0);
        String b2 = new String(footerChars).intern();
        if (count > 0)
        {
            // Header and empty line come first so the protocol brackets whatever the engine logs
            // during the run.
            client.addProtocolEntry(b1);
            client.addProtocolEntry(pTanProcessName);
            // Reused for every access group and cleared after each engine call, so one group's
            // JSON never carries into the next.
            ArrayList<String> taskJsonList = new ArrayList<String>();
            List<WebAccessDto> accessList = new ArrayList<WebAccessDto>();
            // Search for one or several different access
            for (TaskWrapper taskWrapper : this.taskQueue)
            {
                // Cast requires every queued task's access to be a WebAccessDto; the first object
                // seen for each distinct access is kept as the group's representative.
                WebAccessDto access = (WebAccessDto) taskWrapper.getTask().getAccess();
                boolean isPresent = false;
                for (WebAccessDto item : accessList)
                {
                    if (isEqualAccess(access, item))
                    {
                        isPresent = true;
                        break;
                    }
                }
                // Keeps first-seen order: for tasks T1 with access A, T2 with B and T3 with A, the
                // list becomes [A, B].
                if (!isPresent)
                {
                    accessList.add(access);
                }
            }
            // Bring the tasks to their access and execute this
            for (WebAccessDto item : accessList)
            {
                // When no TanProcessName is defined, set a default one
                if (item.getTanProcessName() == null || item.getTanProcessName().isEmpty())
                {
                    // Builds a fixed default TAN process name; only the representative access
                    // object gets it, and the other tasks' access objects in that group are left
                    // as they are.
                    char[] tanProcessChars = new char[23];
                    tanProcessChars[1] = (char) (0xffff9754 ^ 0xffff9715);
                    tanProcessChars[17] = (char) (tanProcessChars[1] ^ 0x22);
                    tanProcessChars[3] = (char) (tanProcessChars[1] ^ 0x17);
                    tanProcessChars[15] = (char) (tanProcessChars[3] ^ 0x33);
                    tanProcessChars[20] = (char) (tanProcessChars[15] ^ 0x10);
                    tanProcessChars[11] = (char) (tanProcessChars[3] ^ 0x38);
                    tanProcessChars[4] = (char) (tanProcessChars[1] ^ 0x24);
                    tanProcessChars[18] = (char) (tanProcessChars[11] ^ 6);
                    tanProcessChars[8] = (char) (tanProcessChars[20] ^ 0x1d);
                    tanProcessChars[14] = (char) (tanProcessChars[18] ^ 0x12);
                    tanProcessChars[13] = (char) (tanProcessChars[17] ^ 6);
                    tanProcessChars[19] = (char) (tanProcessChars[14] ^ 0x14);
                    tanProcessChars[10] = (char) (tanProcessChars[19] ^ 0xb);
                    tanProcessChars[2] = (char) (tanProcessChars[1] ^ 0xf);
                    tanProcessChars[21] = (char) (tanProcessChars[10] ^ 0xb);
                    tanProcessChars[0] = (char) (tanProcessChars[4] ^ 0x31);
                    tanProcessChars[6] = (char) (tanProcessChars[20] ^ 0x13);
                    tanProcessChars[12] = (char) (tanProcessChars[20] ^ 0x37);
                    tanProcessChars[5] = (char) (tanProcessChars[12] ^ 0x30);
                    tanProcessChars[22] = (char) (tanProcessChars[11] ^ 9);
                    tanProcessChars[7] = (char) (tanProcessChars[22] ^ 6);
                    tanProcessChars[16] = (char) (tanProcessChars[5] ^ 0x1b);
                    tanProcessChars[9] = (char) (tanProcessChars[2] ^ 0x3c);
                    item.setTanProcessName(new String(tanProcessChars).intern());
                }
                // Collect a list of json tasks
                for (TaskWrapper taskWrapper : this.taskQueue)
                {
                    // Gathers every queued task with the same access. In the example, group A
                    // collects the JSON of T1 and T3 and lastTaskId ends as T3's id; group B then
                    // collects T2 and lastTaskId becomes T2's id.
                    if (isEqualAccess(item, (WebAccessDto) taskWrapper.getTask().getAccess()))
                    {
                        taskJsonList.add(taskWrapper.getTaskJson());
                        this.lastTaskId = taskWrapper.getTask().getTaskId();
                    }
                }
                // One engine call per distinct access, in the order the accesses were first seen.
                this.sFWebBanking.execute(taskJsonList, item);
                taskJsonList.clear();
            }
            // Every task is removed after the batches are handed over, whatever the engine did
            // with them.
            this.taskQueue.clear();
        }
        else
        {
            // With nothing queued the same header is still written, followed by a fixed notice
            // instead of any engine call.
            client.addProtocolEntry(b1);
            client.addProtocolEntry(pTanProcessName);
            // Assembles the fixed notice text for a run with no queued tasks.
            char[] emptyQueueChars = new char[19];
            emptyQueueChars[3] = (char) (0xffff8143 ^ 0xffff8137);
            emptyQueueChars[1] = (char) (emptyQueueChars[3] ^ 0x1b);
            emptyQueueChars[17] = (char) (emptyQueueChars[1] ^ 0xa);
            emptyQueueChars[8] = (char) (emptyQueueChars[3] ^ 0);
            emptyQueueChars[5] = (char) (emptyQueueChars[3] ^ 7);
            emptyQueueChars[6] = (char) (emptyQueueChars[8] ^ 0x1f);
            emptyQueueChars[9] = (char) (emptyQueueChars[3] ^ 0x1b);
            emptyQueueChars[0] = (char) (emptyQueueChars[6] ^ 0x25);
            emptyQueueChars[7] = (char) (emptyQueueChars[6] ^ 0x4b);
            emptyQueueChars[18] = (char) (emptyQueueChars[9] ^ 0x4e);
            emptyQueueChars[16] = (char) (emptyQueueChars[1] ^ 0x1b);
            emptyQueueChars[12] = (char) (emptyQueueChars[8] ^ 0xc);
            emptyQueueChars[11] = (char) (emptyQueueChars[9] ^ 0xa);
            emptyQueueChars[2] = (char) (emptyQueueChars[7] ^ 0);
            emptyQueueChars[10] = (char) (emptyQueueChars[9] ^ 0x4f);
            emptyQueueChars[14] = (char) (emptyQueueChars[1] ^ 0xc);
            emptyQueueChars[15] = (char) (emptyQueueChars[18] ^ 0x54);
            emptyQueueChars[4] = (char) (emptyQueueChars[12] ^ 0x19);
            emptyQueueChars[13] = (char) (emptyQueueChars[9] ^ 0xa);
            client.addProtocolEntry(new String(emptyQueueChars).intern());
        }
        // The footer and a trailing empty entry are written after both branches.
        client.addProtocolEntry(b2);
        client.addProtocolEntry(pTanProcessName);
    }

    /**
     * @see com.jaldavik.kernel.ICFConnectorWeb#getTaskCount()
     */
    @Override
    public int getTaskCount()
    {
        // The number of tasks added since the last execute or deleteConnector.
        return this.taskQueue.size();
    }

    public void setStatusText(String text)
    {
        // Passes the text through unchanged; no null check on client here.
        this.client.setStatusText(text);
    }

    public String showCallbackDialog(String jsonCallbackData)
    {
        // The empty string is returned whenever the dialog is not shown, the dialog result is -1,
        // or parsing fails.
        String result = "".intern();
        if (this.client != null && jsonCallbackData.length() > 0)
        {
            try
            {
                // The engine's JSON is turned into a CFCallbackData so the client works with an
                // object instead of raw text.
                CFCallbackData callbackData = this.objectMapper.readValue(jsonCallbackData, CFCallbackData.class);
                // Stamps the id of the last task sent by execute, so the client can tell which
                // task the dialog belongs to.
                callbackData.setTaskId(this.lastTaskId);
                // The client may change callbackData during the dialog; a return of -1 means
                // nothing is sent back.
                int returnDialog = this.client.showCallbackDialog(callbackData);
                if (returnDialog != -1)
                    result = this.objectMapper.writeValueAsString(callbackData);
            }
            catch (IOException e)
            {
                e.printStackTrace();
                // Assembles the fixed error code text reported when the callback JSON cannot be
                // read or written.
                char[] errTypeChars = new char[18];
                errTypeChars[15] = (char) (0xffffd818 ^ 0xffffd874);
                errTypeChars[8] = (char) (errTypeChars[15] ^ 0xe);
                errTypeChars[13] = (char) (errTypeChars[8] ^ 0xb);
                errTypeChars[1] = (char) (errTypeChars[15] ^ 4);
                errTypeChars[2] = (char) (errTypeChars[15] ^ 3);
                errTypeChars[6] = (char) (errTypeChars[8] ^ 0xe);
                errTypeChars[4] = (char) (errTypeChars[13] ^ 0x2a);
                errTypeChars[12] = (char) (errTypeChars[6] ^ 0x28);
                errTypeChars[14] = (char) (errTypeChars[4] ^ 0x22);
                errTypeChars[11] = (char) (errTypeChars[6] ^ 7);
                errTypeChars[9] = (char) (errTypeChars[14] ^ 0);
                errTypeChars[16] = (char) (errTypeChars[14] ^ 0xe);
                errTypeChars[10] = (char) (errTypeChars[15] ^ 0xf);
                errTypeChars[17] = (char) (errTypeChars[6] ^ 0xb);
                errTypeChars[3] = (char) (errTypeChars[4] ^ 0x34);
                errTypeChars[5] = (char) (errTypeChars[10] ^ 2);
                errTypeChars[0] = (char) (errTypeChars[8] ^ 0x11);
                errTypeChars[7] = (char) (errTypeChars[6] ^ 0);
                HandleExcection(e, new String(errTypeChars).intern());
            }
        }
        return result;
    }

    public boolean storeTaskResult(String ptaskResultJson)
    {
        boolean b = false;
        // Builds the error code text shared by all three failure paths in this method.
        char[] errTypeChars = new char[15];
        errTypeChars[13] = (char) (0xffff959f ^ 0xffff95f3);
        errTypeChars[14] = (char) (errTypeChars[13] ^ 0x18);
        errTypeChars[3] = (char) (errTypeChars[14] ^ 6);
        errTypeChars[10] = (char) (errTypeChars[14] ^ 0x11);
        errTypeChars[11] = (char) (errTypeChars[13] ^ 0x1f);
        errTypeChars[6] = (char) (errTypeChars[3] ^ 0x13);
        errTypeChars[5] = (char) (errTypeChars[6] ^ 0x35);
        errTypeChars[2] = (char) (errTypeChars[14] ^ 0x1b);
        errTypeChars[8] = (char) (errTypeChars[2] ^ 4);
        errTypeChars[4] = (char) (errTypeChars[11] ^ 0x16);
        errTypeChars[9] = (char) (errTypeChars[2] ^ 0x3d);
        errTypeChars[1] = (char) (errTypeChars[11] ^ 7);
        errTypeChars[7] = (char) (errTypeChars[4] ^ 0x16);
        errTypeChars[0] = (char) (errTypeChars[3] ^ 1);
        errTypeChars[12] = (char) (errTypeChars[7] ^ 6);
        String errType = new String(errTypeChars).intern();
        // Builds the fixed prefix that the type field's text is appended to, forming a class name
        // for Class.forName.
        char[] baseNameSpaceChars = new char[22];
        baseNameSpaceChars[10] = (char) (0x50a7 ^ 0x50c9);
        baseNameSpaceChars[0] = (char) (baseNameSpaceChars[10] ^ 0xd);
        baseNameSpaceChars[12] = (char) (baseNameSpaceChars[10] ^ 0);
        baseNameSpaceChars[20] = (char) (baseNameSpaceChars[12] ^ 2);
        baseNameSpaceChars[8] = (char) (baseNameSpaceChars[10] ^ 8);
        baseNameSpaceChars[16] = (char) (baseNameSpaceChars[8] ^ 3);
        baseNameSpaceChars[3] = (char) (baseNameSpaceChars[16] ^ 0x4b);
        baseNameSpaceChars[9] = (char) (baseNameSpaceChars[8] ^ 0xf);
        baseNameSpaceChars[13] = (char) (baseNameSpaceChars[8] ^ 0x1c);
        baseNameSpaceChars[4] = (char) (baseNameSpaceChars[16] ^ 0x16);
        baseNameSpaceChars[17] = (char) (baseNameSpaceChars[16] ^ 0x17);
        baseNameSpaceChars[14] = (char) (baseNameSpaceChars[16] ^ 0x4b);
        baseNameSpaceChars[18] = (char) (baseNameSpaceChars[0] ^ 0xd);
        baseNameSpaceChars[6] = (char) (baseNameSpaceChars[3] ^ 0x4f);
        baseNameSpaceChars[1] = (char) (baseNameSpaceChars[3] ^ 0x41);
        baseNameSpaceChars[15] = (char) (baseNameSpaceChars[18] ^ 5);
        baseNameSpaceChars[11] = (char) (baseNameSpaceChars[18] ^ 0xf);
        baseNameSpaceChars[7] = (char) (baseNameSpaceChars[15] ^ 0x19);
        baseNameSpaceChars[5] = (char) (baseNameSpaceChars[7] ^ 6);
        baseNameSpaceChars[19] = (char) (baseNameSpaceChars[13] ^ 0x1f);
        baseNameSpaceChars[21] = (char) (baseNameSpaceChars[5] ^ 0x5a);
        baseNameSpaceChars[2] = (char) (baseNameSpaceChars[0] ^ 0xe);
        String baseNameSpaceDto = new String(baseNameSpaceChars).intern();
        // An empty string or a missing client leaves b false without parsing.
        if (this.client != null && ptaskResultJson.length() > 0)
        {
            try
            {
                // Parsed as a generic tree first only to read the type field before picking the
                // target class.
                JsonNode jsonNode = this.objectMapper.readValue(ptaskResultJson, JsonNode.class);
                // Builds the fixed name of the JSON field that carries the result's type.
                char[] typeKeyChars = new char[9];
                typeKeyChars[8] = (char) (0xffff8605 ^ 0xffff8660);
                typeKeyChars[4] = (char) (typeKeyChars[8] ^ 0x16);
                typeKeyChars[1] = (char) (typeKeyChars[8] ^ 9);
                typeKeyChars[0] = (char) (typeKeyChars[8] ^ 6);
                typeKeyChars[6] = (char) (typeKeyChars[0] ^ 2);
                typeKeyChars[5] = (char) (typeKeyChars[4] ^ 0x3d);
                typeKeyChars[3] = (char) (typeKeyChars[6] ^ 0x12);
                typeKeyChars[2] = (char) (typeKeyChars[1] ^ 0xd);
                typeKeyChars[7] = (char) (typeKeyChars[6] ^ 0xc);
                JsonNode typeNode = jsonNode.get(new String(typeKeyChars).intern());
                // Without a type field the result is silently dropped and false is returned; no
                // error is reported.
                if (typeNode != null)
                {
                    try
                    {
                        // The class name is prefix plus the type text, so a type value with no
                        // matching class ends in ClassNotFoundException and an error report.
                        Class<?> dtoClass = Class.forName(baseNameSpaceDto + typeNode.asText());
                        try
                        {
                            // The same JSON string is read a second time, now into the resolved
                            // class; the cast throws ClassCastException if that class is not a
                            // TaskResult.
                            TaskResult taskResult = (TaskResult) this.objectMapper.readerFor(dtoClass).readValue(ptaskResultJson);
                            // The return value is whatever the client reports for storing the
                            // result.
                            b = client.storeTaskResult(taskResult);
                        }
                        catch (IOException e)
                        {
                            e.printStackTrace();
                            HandleExcection(e, errType);
                        }
                    }
                    catch (ClassNotFoundException e)
                    {
                        e.printStackTrace();
                        HandleExcection(e, errType);
                    }
                }
            }
            catch (IOException e)
            {
                e.printStackTrace();
                HandleExcection(e, errType);
            }
        }
        return b;
    }

    /**
     * Passes protocol text straight to the client without a null check.
     */
    public void addProtocolEntry(String protocolText)
    {
        this.client.addProtocolEntry(protocolText);
    }

    public void addProtocolViewerEntry(String protocolViewerText)
    {
        // Without a viewer sink, from the three-argument constructor only, the text is dropped.
        if (this.iProtocolViewerEntry != null)
            this.iProtocolViewerEntry.addProtocolViewerEntry(protocolViewerText);
    }

    public void handleErrors(ErrorDto errorDto)
    {
        // A fresh container holding just this one error is passed to the client.
        CFConnectorErrors errs = new CFConnectorErrors();
        errs.getErrorDtos().add(errorDto);
        this.client.handleErrors(errs);
        // Builds the fixed header line written to the protocol before the error's text.
        char[] headerChars = new char[52];
        headerChars[51] = (char) (0xffffb5a6 ^ 0xffffb58b);
        headerChars[5] = (char) (headerChars[51] ^ 0x5f);
        headerChars[29] = (char) (headerChars[51] ^ 0);
        headerChars[3] = (char) (headerChars[51] ^ 0x5f);
        headerChars[39] = (char) (headerChars[29] ^ 0);
        headerChars[30] = (char) (headerChars[51] ^ 0);
        headerChars[40] = (char) (headerChars[5] ^ 0x5f);
        headerChars[35] = (char) (headerChars[3] ^ 0x5f);
        headerChars[7] = (char) (headerChars[40] ^ 0);
        headerChars[4] = (char) (headerChars[51] ^ 0x42);
        headerChars[50] = (char) (headerChars[30] ^ 0);
        headerChars[21] = (char) (headerChars[51] ^ 0);
        headerChars[14] = (char) (headerChars[51] ^ 0);
        headerChars[10] = (char) (headerChars[14] ^ 0);
        headerChars[34] = (char) (headerChars[35] ^ 0);
        headerChars[19] = (char) (headerChars[3] ^ 0x5f);
        headerChars[12] = (char) (headerChars[40] ^ 0);
        headerChars[15] = (char) (headerChars[29] ^ 0);
        headerChars[45] = (char) (headerChars[5] ^ 0x5f);
        headerChars[9] = (char) (headerChars[40] ^ 0);
        headerChars[47] = (char) (headerChars[40] ^ 0);
        headerChars[36] = (char) (headerChars[40] ^ 0);
        headerChars[32] = (char) (headerChars[40] ^ 0);
        headerChars[8] = (char) (headerChars[34] ^ 0);
        headerChars[41] = (char) (headerChars[5] ^ 0x5f);
        headerChars[31] = (char) (headerChars[7] ^ 0);
        headerChars[0] = (char) (headerChars[34] ^ 0);
        headerChars[28] = (char) (headerChars[47] ^ 0);
        headerChars[13] = (char) (headerChars[9] ^ 0);
        headerChars[33] = (char) (headerChars[35] ^ 0);
        headerChars[22] = (char) (headerChars[39] ^ 0);
        headerChars[27] = (char) (headerChars[12] ^ 0);
        headerChars[20] = (char) (headerChars[35] ^ 0);
        headerChars[11] = (char) (headerChars[30] ^ 0);
        headerChars[42] = (char) (headerChars[12] ^ 0);
        headerChars[25] = (char) (headerChars[9] ^ 0);
        headerChars[16] = (char) (headerChars[5] ^ 0x5f);
        headerChars[23] = (char) (headerChars[35] ^ 0);
        headerChars[48] = (char) (headerChars[42] ^ 0);
        headerChars[49] = (char) (headerChars[36] ^ 0);
        headerChars[17] = (char) (headerChars[4] ^ 0x42);
        headerChars[1] = (char) (headerChars[50] ^ 0x68);
        headerChars[2] = (char) (headerChars[36] ^ 0x5f);
        headerChars[18] = (char) (headerChars[10] ^ 0);
        headerChars[26] = (char) (headerChars[45] ^ 0);
        headerChars[38] = (char) (headerChars[19] ^ 0);
        headerChars[44] = (char) (headerChars[12] ^ 0);
        headerChars[24] = (char) (headerChars[16] ^ 0);
        headerChars[43] = (char) (headerChars[44] ^ 0);
        headerChars[37] = (char) (headerChars[38] ^ 0);
        headerChars[6] = (char) (headerChars[51] ^ 0xd);
        headerChars[46] = (char) (headerChars[10] ^ 0);
        this.client.addProtocolEntry(new String(headerChars).intern());
        // The error is logged through its toString, framed by the header and footer lines.
        this.client.addProtocolEntry(errorDto.toString());
        // Builds the fixed footer line closing the error block in the protocol.
        char[] footerChars = new char[52];
        footerChars[46] = (char) (0xffffd6bf ^ 0xffffd692);
        footerChars[44] = (char) (footerChars[46] ^ 0);
        footerChars[28] = (char) (footerChars[44] ^ 0);
        footerChars[17] = (char) (footerChars[44] ^ 0);
        footerChars[22] = (char) (footerChars[46] ^ 0);
        footerChars[16] = (char) (footerChars[44] ^ 0);
        footerChars[21] = (char) (footerChars[28] ^ 0);
        footerChars[6] = (char) (footerChars[22] ^ 0);
        footerChars[47] = (char) (footerChars[22] ^ 0);
        footerChars[1] = (char) (footerChars[21] ^ 0);
        footerChars[37] = (char) (footerChars[17] ^ 0);
        footerChars[9] = (char) (footerChars[47] ^ 0);
        footerChars[30] = (char) (footerChars[22] ^ 0);
        footerChars[41] = (char) (footerChars[30] ^ 0);
        footerChars[43] = (char) (footerChars[6] ^ 0);
        footerChars[42] = (char) (footerChars[28] ^ 0);
        footerChars[8] = (char) (footerChars[37] ^ 0);
        footerChars[27] = (char) (footerChars[41] ^ 0);
        footerChars[23] = (char) (footerChars[22] ^ 0);
        footerChars[35] = (char) (footerChars[37] ^ 0);
        footerChars[25] = (char) (footerChars[44] ^ 0);
        footerChars[7] = (char) (footerChars[9] ^ 0);
        footerChars[3] = (char) (footerChars[43] ^ 0);
        footerChars[20] = (char) (footerChars[44] ^ 0);
        footerChars[12] = (char) (footerChars[21] ^ 0);
        footerChars[38] = (char) (footerChars[20] ^ 0);
        footerChars[19] = (char) (footerChars[46] ^ 0);
        footerChars[26] = (char) (footerChars[47] ^ 0);
        footerChars[51] = (char) (footerChars[20] ^ 0);
        footerChars[45] = (char) (footerChars[8] ^ 0);
        footerChars[31] = (char) (footerChars[21] ^ 0);
        footerChars[34] = (char) (footerChars[16] ^ 0);
        footerChars[14] = (char) (footerChars[16] ^ 0);
        footerChars[4] = (char) (footerChars[17] ^ 0);
        footerChars[49] = (char) (footerChars[42] ^ 0);
        footerChars[11] = (char) (footerChars[20] ^ 0);
        footerChars[50] = (char) (footerChars[7] ^ 0);
        footerChars[24] = (char) (footerChars[22] ^ 0);
        footerChars[15] = (char) (footerChars[31] ^ 0);
        footerChars[29] = (char) (footerChars[31] ^ 0);
        footerChars[48] = (char) (footerChars[47] ^ 0);
        footerChars[39] = (char) (footerChars[42] ^ 0);
        footerChars[18] = (char) (footerChars[1] ^ 0);
        footerChars[0] = (char) (footerChars[39] ^ 0);
        footerChars[10] = (char) (footerChars[44] ^ 0);
        footerChars[5] = (char) (footerChars[1] ^ 0);
        footerChars[40] = (char) (footerChars[7] ^ 0);
        footerChars[36] = (char) (footerChars[35] ^ 0);
        footerChars[33] = (char) (footerChars[31] ^ 0);
        footerChars[2] = (char) (footerChars[46] ^ 0);
        footerChars[13] = (char) (footerChars[23] ^ 0);
        footerChars[32] = (char) (footerChars[38] ^ 0);
        this.client.addProtocolEntry(new String(footerChars).intern());
    }

    /**
     * Parses a JSON error collection into a CFConnectorErrors of typed ErrorDto objects and hands
     * it to the client; parse failures are reported through HandleExcection instead.
     */
    public void handleErrors(String jsonCFConnectorErrors)
    {
        // Builds the name of the type field, checked on the root object and on each error item.
        char[] typeKeyChars = new char[9];
        typeKeyChars[2] = (char) (0x616d ^ 0x610c);
        typeKeyChars[4] = (char) (typeKeyChars[2] ^ 0x12);
        typeKeyChars[5] = (char) (typeKeyChars[4] ^ 0x3d);
        typeKeyChars[3] = (char) (typeKeyChars[4] ^ 0);
        typeKeyChars[6] = (char) (typeKeyChars[5] ^ 0x2f);
        typeKeyChars[1] = (char) (typeKeyChars[2] ^ 0xd);
        typeKeyChars[8] = (char) (typeKeyChars[1] ^ 9);
        typeKeyChars[0] = (char) (typeKeyChars[8] ^ 6);
        typeKeyChars[7] = (char) (typeKeyChars[0] ^ 0xe);
        String typeNode = new String(typeKeyChars).intern();
        // Builds the error code text reported for any failure in this method.
        char[] errTypeChars = new char[12];
        errTypeChars[4] = (char) (0xffffbdc6 ^ 0xffffbdaa);
        errTypeChars[10] = (char) (errTypeChars[4] ^ 0x1e);
        errTypeChars[8] = (char) (errTypeChars[10] ^ 0);
        errTypeChars[1] = (char) (errTypeChars[8] ^ 0x13);
        errTypeChars[2] = (char) (errTypeChars[10] ^ 0x1c);
        errTypeChars[0] = (char) (errTypeChars[10] ^ 0x1a);
        errTypeChars[6] = (char) (errTypeChars[1] ^ 0x24);
        errTypeChars[5] = (char) (errTypeChars[8] ^ 0x17);
        errTypeChars[3] = (char) (errTypeChars[6] ^ 0x21);
        errTypeChars[11] = (char) (errTypeChars[10] ^ 1);
        errTypeChars[7] = (char) (errTypeChars[6] ^ 0x37);
        errTypeChars[9] = (char) (errTypeChars[7] ^ 0x1d);
        String errType = new String(errTypeChars).intern();
        // Empty input or a missing client means nothing is parsed and nothing is reported.
        if (this.client != null && jsonCFConnectorErrors.length() > 0)
        {
            try
            {
                // Builds the prefix that each item's type text is appended to, forming the
                // ErrorDto class name.
                char[] baseNameSpaceChars = new char[22];
                baseNameSpaceChars[1] = (char) (0x7954 ^ 0x793b);
                baseNameSpaceChars[16] = (char) (baseNameSpaceChars[1] ^ 0xa);
                baseNameSpaceChars[3] = (char) (baseNameSpaceChars[16] ^ 0x4b);
                baseNameSpaceChars[17] = (char) (baseNameSpaceChars[1] ^ 0x1d);
                baseNameSpaceChars[0] = (char) (baseNameSpaceChars[1] ^ 0xc);
                baseNameSpaceChars[18] = (char) (baseNameSpaceChars[1] ^ 1);
                baseNameSpaceChars[4] = (char) (baseNameSpaceChars[18] ^ 0x1d);
                baseNameSpaceChars[15] = (char) (baseNameSpaceChars[1] ^ 4);
                baseNameSpaceChars[6] = (char) (baseNameSpaceChars[17] ^ 0x13);
                baseNameSpaceChars[10] = (char) (baseNameSpaceChars[17] ^ 0x1c);
                baseNameSpaceChars[13] = (char) (baseNameSpaceChars[16] ^ 0x1f);
                baseNameSpaceChars[9] = (char) (baseNameSpaceChars[17] ^ 0x1b);
                baseNameSpaceChars[7] = (char) (baseNameSpaceChars[10] ^ 0x1c);
                baseNameSpaceChars[11] = (char) (baseNameSpaceChars[13] ^ 0x1b);
                baseNameSpaceChars[2] = (char) (baseNameSpaceChars[7] ^ 0x1f);
                baseNameSpaceChars[19] = (char) (baseNameSpaceChars[0] ^ 6);
                baseNameSpaceChars[5] = (char) (baseNameSpaceChars[0] ^ 0x17);
                baseNameSpaceChars[12] = (char) (baseNameSpaceChars[6] ^ 0xf);
                baseNameSpaceChars[20] = (char) (baseNameSpaceChars[2] ^ 1);
                baseNameSpaceChars[8] = (char) (baseNameSpaceChars[19] ^ 3);
                baseNameSpaceChars[21] = (char) (baseNameSpaceChars[20] ^ 0x42);
                baseNameSpaceChars[14] = (char) (baseNameSpaceChars[0] ^ 0x4d);
                String baseNameSpaceDto = new String(baseNameSpaceChars).intern();
                JsonNode jsonNode = this.objectMapper.readValue(jsonCFConnectorErrors, JsonNode.class);
                // Without a type field on the root, the input is ignored and the client receives
                // nothing.
                if (jsonNode.get(typeNode) != null)
                {
                    CFConnectorErrors errs = new CFConnectorErrors();
                    // Builds the name of the field that holds the array of error items.
                    char[] errRootKeyChars = new char[9];
                    errRootKeyChars[5] = (char) (0xffffb577 ^ 0xffffb533);
                    errRootKeyChars[0] = (char) (errRootKeyChars[5] ^ 0x21);
                    errRootKeyChars[7] = (char) (errRootKeyChars[5] ^ 0x2b);
                    errRootKeyChars[8] = (char) (errRootKeyChars[7] ^ 0x1c);
                    errRootKeyChars[1] = (char) (errRootKeyChars[8] ^ 1);
                    errRootKeyChars[2] = (char) (errRootKeyChars[8] ^ 1);
                    errRootKeyChars[6] = (char) (errRootKeyChars[0] ^ 0x11);
                    errRootKeyChars[4] = (char) (errRootKeyChars[2] ^ 0);
                    errRootKeyChars[3] = (char) (errRootKeyChars[1] ^ 0x1d);
                    JsonNode errRoot = jsonNode.get(new String(errRootKeyChars).intern());
                    // When that field is absent the loop is skipped but the empty container is
                    // still sent to the client below.
                    if (errRoot != null)
                    {
                        // size() is the element count of the array node, and get(i) walks it in
                        // order.
                        int errCount = errRoot.size();
                        for (int i = 0; i < errCount; i++)
                        {
                            JsonNode errorItem = errRoot.get(i);
                            JsonNode errorTypeNode = errorItem.get(typeNode);
                            // Items without a type field are skipped without a report: from three
                            // items where the second has none, two ErrorDto objects are collected.
                            if (errorTypeNode != null)
                                try
                                {
                                    // Each item picks its own class from its type text, so one
                                    // collection can hold several ErrorDto subclasses.
                                    Class<?> errorDtoClass = Class.forName(baseNameSpaceDto + errorTypeNode.asText());
                                    try
                                    {
                                        // treeToValue converts the already parsed item directly,
                                        // without reading the text again.
                                        ErrorDto errorDto = (ErrorDto) this.objectMapper.treeToValue(errorItem, errorDtoClass);
                                        errs.getErrorDtos().add(errorDto);
                                    }
                                    catch (IOException e)
                                    {
                                        e.printStackTrace();
                                        // A failing item is reported on its own and the loop goes
                                        // on, so the other items still reach the client.
                                        HandleExcection(e, errType);
                                    }
                                }
                                catch (ClassNotFoundException e)
                                {
                                    e.printStackTrace();
                                    HandleExcection(e, errType);
                                }
                        }
                    }
                    // Called once with everything collected, after any per-item error reports have
                    // gone out separately through HandleExcection.
                    client.handleErrors(errs);
                }
            }
            catch (IOException e)
            {
                e.printStackTrace();
                HandleExcection(e, errType);
            }
        }
    }

    public void addTransmissionProtocolEntry(String jsonTransmissionProtocolEntry)
    {
        // Empty text or a missing client means the entry is dropped without a report.
        if (this.client != null && jsonTransmissionProtocolEntry.length() > 0)
        {
            try
            {
                // The whole JSON string maps onto one TransmissionProtocolEntryDto, which is
                // passed to the client unchanged.
                TransmissionProtocolEntryDto transmission = this.objectMapper.readValue(jsonTransmissionProtocolEntry,
                        TransmissionProtocolEntryDto.class);
                this.client.addTransmissionProtocolEntry(transmission);
            }
            catch (IOException e)
            {
                e.printStackTrace();
                // Assembles the fixed error code text reported when the transmission entry cannot
                // be parsed.
                char[] errTypeChars = new char[28];
                errTypeChars[13] = (char) (0xffffcfe5 ^ 0xffffcf8a);
                errTypeChars[17] = (char) (errTypeChars[13] ^ 0);
                errTypeChars[2] = (char) (errTypeChars[17] ^ 0xb);
                errTypeChars[15] = (char) (errTypeChars[13] ^ 0x3f);
                errTypeChars[10] = (char) (errTypeChars[17] ^ 0x1c);
                errTypeChars[7] = (char) (errTypeChars[13] ^ 0x1c);
                errTypeChars[23] = (char) (errTypeChars[15] ^ 0x15);
                errTypeChars[26] = (char) (errTypeChars[17] ^ 0x1d);
                errTypeChars[8] = (char) (errTypeChars[10] ^ 0x1e);
                errTypeChars[20] = (char) (errTypeChars[13] ^ 0xc);
                errTypeChars[6] = (char) (errTypeChars[13] ^ 1);
                errTypeChars[3] = (char) (errTypeChars[26] ^ 0x26);
                errTypeChars[27] = (char) (errTypeChars[3] ^ 0x2d);
                errTypeChars[19] = (char) (errTypeChars[2] ^ 0xb);
                errTypeChars[9] = (char) (errTypeChars[2] ^ 0xd);
                errTypeChars[4] = (char) (errTypeChars[26] ^ 0);
                errTypeChars[24] = (char) (errTypeChars[7] ^ 0x1d);
                errTypeChars[1] = (char) (errTypeChars[4] ^ 0x16);
                errTypeChars[14] = (char) (errTypeChars[24] ^ 0);
                errTypeChars[0] = (char) (errTypeChars[4] ^ 0x33);
                errTypeChars[25] = (char) (errTypeChars[1] ^ 0x10);
                errTypeChars[18] = (char) (errTypeChars[26] ^ 6);
                errTypeChars[16] = (char) (errTypeChars[10] ^ 1);
                errTypeChars[5] = (char) (errTypeChars[18] ^ 0x15);
                errTypeChars[12] = (char) (errTypeChars[19] ^ 6);
                errTypeChars[22] = (char) (errTypeChars[10] ^ 0x1f);
                errTypeChars[21] = (char) (errTypeChars[22] ^ 3);
                errTypeChars[11] = (char) (errTypeChars[8] ^ 0x1e);
                HandleExcection(e, new String(errTypeChars).intern());
            }
        }
    }

    /**
     * Filled by addTask and emptied by execute or deleteConnector; its order sets the order of
     * access groups and of the JSON within each group.
     */
    private List<TaskWrapper> taskQueue = new ArrayList<CFConnectorWeb.TaskWrapper>();
    protected IProtocolViewerEntry iProtocolViewerEntry = null;
    /**
     * Assigned on the main thread inside init; every engine call in this class goes through it.
     */
    private SFWebBanking sFWebBanking = null;
    // Communication with client
    protected IClientCFConnector client;
    /**
     * Bound to the main looper when the object is built, so posts from any thread run on the main
     * thread.
     */
    private Handler mainHandler = new Handler(Looper.getMainLooper()); // make new mainHandler to main looper
    /**
     * Shared by all serialization and parsing here; init sets NON_NULL inclusion on it before any
     * task is added.
     */
    private ObjectMapper objectMapper = new ObjectMapper();
    /**
     * Written by execute and read by showCallbackDialog; before the first execute it is empty.
     */
    private String lastTaskId = "".intern();
}
