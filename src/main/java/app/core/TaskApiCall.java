/*
 * Base for a call run against an API client whose outcome goes to a TaskSource. Subclasses
 * implement doExecute, and execute maps each kind of failure into that task.
 */
package app.core;

import android.os.DeadObjectException;
import android.os.RemoteException;

import com.google.android.gms.common.api.Status;

public abstract class TaskApiCall<T> extends ResourceSource {

    public final TaskSource<T> taskSource;

    public TaskApiCall(TaskSource taskSource) {

        super(4);
        this.taskSource = taskSource;
    }

    @Override
    public final void fail(Status status) {
        taskSource.setException(new ApiStatusException(status));
    }

    @Override
    public final void failWithException(Exception runtimeException) {
        taskSource.setException(runtimeException);
    }

    @Override
    public final void execute(ApiConnectionManager2<?> client) throws DeadObjectException {

        try {
            doExecute(client);
        } catch (DeadObjectException e) {
            fail(ExceptionStatus.fromException(e));
            throw e;
        } catch (RemoteException e) {
            fail(ExceptionStatus.fromException(e));
        } catch (RuntimeException e) {
            taskSource.setException(e);
        }
    }

    public abstract void doExecute(ApiConnectionManager2<?> client) throws RemoteException;
}
