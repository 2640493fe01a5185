package app.core;

import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface IRemoteCallback extends IInterface
{
    static String buildDescriptor()
    {
        char[] chars = new char[37];
        chars[9] = (char) ('\uD9CB' ^ '\uD9BE');
        chars[14] = (char) (chars[9] ^ '\u0001');
        chars[12] = (char) (chars[9] ^ '\u001A');
        chars[13] = (char) (chars[14] ^ '\u0006');
        chars[29] = (char) (chars[13] ^ ' ');
        chars[33] = (char) (chars[29] ^ ';');
        chars[4] = (char) (chars[29] ^ '=');
        chars[25] = (char) (chars[14] ^ '\u0007');
        chars[28] = (char) (chars[14] ^ '\u0000');
        chars[16] = (char) (chars[12] ^ '\u0019');
        chars[22] = (char) (chars[28] ^ '=');
        chars[30] = (char) (chars[16] ^ '\u0013');
        chars[20] = (char) (chars[22] ^ ':');
        chars[26] = (char) (chars[14] ^ '\u0001');
        chars[23] = (char) (chars[20] ^ '!');
        chars[36] = (char) (chars[16] ^ '\u0004');
        chars[5] = (char) (chars[12] ^ '\u0006');
        chars[2] = (char) (chars[14] ^ '\u0010');
        chars[7] = (char) (chars[13] ^ 'V');
        chars[3] = (char) (chars[20] ^ '\u0001');
        chars[35] = (char) (chars[36] ^ '\u0017');
        chars[24] = (char) (chars[12] ^ '\n');
        chars[18] = (char) (chars[33] ^ 'M');
        chars[6] = (char) (chars[7] ^ '@');
        chars[27] = (char) (chars[13] ^ '\u001E');
        chars[10] = (char) (chars[27] ^ '\u001C');
        chars[17] = (char) (chars[10] ^ 'D');
        chars[31] = (char) (chars[22] ^ '*');
        chars[34] = (char) (chars[3] ^ '\u0004');
        chars[11] = (char) (chars[4] ^ '\u001F');
        chars[19] = (char) (chars[13] ^ '\u001D');
        chars[32] = (char) (chars[6] ^ '\u0001');
        chars[8] = (char) (chars[16] ^ '\u0005');
        chars[0] = (char) (chars[32] ^ '\u0004');
        chars[15] = (char) (chars[22] ^ 'm');
        chars[21] = (char) (chars[34] ^ 'R');
        chars[1] = (char) (chars[14] ^ '\u001A');
        return new String(chars).intern().replace('$', '.');
    }

    static final String DESCRIPTOR = buildDescriptor();


    public abstract class RemoteCallbackStub extends Binder implements IRemoteCallback {
        public static final int DEFAULT_FLAGS = 0;

        public RemoteCallbackStub ()
        {
            this.attachInterface(this, DESCRIPTOR);
            return;
        }

        @Override
        public final IBinder asBinder ()
        {
            return this;
        }

        @Override
        public final boolean onTransact (int code, Parcel dataIn, Parcel reply,
                                            int flags) throws RemoteException {
            boolean result;
            String descriptor = DESCRIPTOR;
            if ((code >= 1) && (code <= 16777215)) {
                dataIn.enforceInterface(descriptor);
            }
            if (code == 1598968902) {
                reply.writeString(descriptor);
                return true;
            }
            switch (code) {
                case 1:
                    final int resultCode = dataIn.readInt();
                    Bundle resultData = null;
                    if (dataIn.readInt() != 0) {
                        resultData = Bundle.CREATOR.createFromParcel(dataIn);
                    }
                    ServiceBinderParcel.BinderStub binderStubContainer
                            = (ServiceBinderParcel.BinderStub) this;
                    ServiceBinderParcel binderStub = binderStubContainer.outer;
                    binderStub.onResult(resultCode, resultData);
                    return true;
                default:
                    result = super.onTransact(code, dataIn, reply, flags);
                    break;
            }
            return result;
        }

        public static final class Proxy2 implements IRemoteCallback {

            public final IBinder remote;

            public Proxy2 (IBinder remote)
            {
                this.remote = remote;
                return;
            }

            @Override
            public final IBinder asBinder ()
            {
                return remote;
            }
        }
    }
}
