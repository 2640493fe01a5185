package standin.kernel;

import com.jaldavik.kernel.CFConnectorKernel;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicLong;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;

/**
 * A stand-in for the native banking kernel behind CFConnectorKernel (Robolectric shadow): loads no
 * library, queues the tasks and, on execute, lets StandInBank answer them from the data file named
 * by the system property stubs.kernel (default stubs/kernel/bank.json; several files, one bank or one access of a bank each, separated
 * by the path separator).
 */
@Implements(className = "com.jaldavik.kernel.CFConnectorKernel")
public class ShadowCFConnectorKernel {
    private static final AtomicLong IDS = new AtomicLong();

    @RealObject
    private CFConnectorKernel kernel;
    private final List<String> tasks = new ArrayList<>();

    @Implementation
    protected static void __staticInitializer__() {
    }

    @Implementation
    protected long createConnectorNative(String configJson) {
        return IDS.incrementAndGet();
    }

    @Implementation
    protected boolean deleteConnectorNative() {
        tasks.clear();
        return true;
    }

    @Implementation
    protected void cancelNative(boolean cancel) {
        if (cancel) {
            tasks.clear();
        }
    }

    @Implementation
    protected String createTaskIdNative() {
        return String.valueOf(IDS.incrementAndGet());
    }

    @Implementation
    protected boolean addTaskNative(String taskJson) {
        return !taskJson.isEmpty() && tasks.add(taskJson);
    }

    @Implementation
    protected void executeNative() {
        List<String> run = new ArrayList<>(tasks);
        tasks.clear();
        try {
            execute(run);
        } catch (Exception e) {
            kernel.HandleExcection(e, "stand-in kernel");
        }
    }

    private void execute(List<String> run) throws Exception {
        new StandInBank(System.getProperty("stubs.kernel", "stubs/kernel/bank.json")).execute(run, new StandInBank.Callbacks() {
            public void setStatusText(String text) {
                kernel.setStatusText(text);
            }

            public void addTransmissionProtocolEntry(String json) {
                kernel.addTransmissionProtocolEntry(json);
            }

            public void handleErrors(String json) {
                kernel.handleErrors(json);
            }

            public String showCallbackDialog(String json) {
                return kernel.showCallbackDialog(json);
            }

            public boolean storeTaskResult(String json) {
                return kernel.storeTaskResult(json);
            }
        });
    }
}
