package o;

import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;

/**
 * Callback through which the server pushes SDK events to a client (IServerInterface.addBinderEventCallback).
 */
public interface StreamTokenizer extends IInterface {
    void onReceivedEvent(int eventType, Bundle bundle) throws RemoteException;

    // In-process binder base: the server and its clients live in one process.
    abstract class Application extends Binder implements StreamTokenizer {
        private static final java.lang.String DESCRIPTOR = "com.calvitia.sdk.server.IBinderEventCallback";

        public Application() {
            attachInterface(this, DESCRIPTOR);
        }

        public static StreamTokenizer asInterface(IBinder binder) {
            return binder == null ? null : (StreamTokenizer) binder.queryLocalInterface(DESCRIPTOR);
        }

        @Override
        public IBinder asBinder() {
            return this;
        }
    }
}
