package app.core;

import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.os.DeadObjectException;
import android.os.RemoteException;

import java.lang.reflect.Proxy;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * ServiceCallTask against a bound service whose process has died.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class ServiceCallTaskTest {

    @Test
    public void deadServiceFailsTheCallersTask() {
        ServiceClient client = new ServiceClient(RuntimeEnvironment.getApplication(), null);
        client.primaryClient = new ServiceHolder<>(RuntimeEnvironment.getApplication(), ServiceClient.log, "s", new Intent(), AppHelpers.INSTANCE);
        client.primaryClient.service = (RemoteCallback) Proxy.newProxyInstance(RemoteCallback.class.getClassLoader(),
                new Class<?>[]{RemoteCallback.class}, (proxy, method, args) -> {
                    throw new DeadObjectException();
                });
        TaskCompletionAdapter callback = new TaskCompletionAdapter();

        new ServiceCallTask(client, callback, 3, callback).run();

        PendingTask task = (PendingTask) callback.task;
        assertTrue(task.done);
        assertTrue(task.exception.getCause() instanceof RemoteException);
    }
}
