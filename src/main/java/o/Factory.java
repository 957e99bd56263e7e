package o;

import android.content.Intent;
import android.os.IBinder;
import android.os.IInterface;

/**
 * Client of the SDK's own broadcast service (IBroadcastManager, served by VirtualReceiverManager):
 * receivers registered by action name, and intents sent to them. Failures are logged.
 */
public class Factory extends EOFException {
    private static Factory instance;

    public static Factory setDefaultImpl() {
        synchronized (Factory.class) {
            if (instance == null) {
                instance = new Factory();
            }
            return instance;
        }
    }

    private Factory() {
        super("broadcast");
    }

    @Override
    public IInterface asBinder(IBinder binder) {
        return IBroadcastManager.Stub.asInterface(binder);
    }

    /** The receiver gets every intent whose action is one of actions; an empty array registers nothing. */
    public void asInterface(BroadcastBehavior.Activity receiver, String[] actions) {
        try {
            ((IBroadcastManager) ActivityViewModelLazyKt()).registerReceiver(actions, receiver);
        } catch (Exception e) {
            ArrayIndexOutOfBoundsException.warn(e);
        }
    }

    public void onTransact(BroadcastBehavior.Activity receiver) {
        try {
            ((IBroadcastManager) ActivityViewModelLazyKt()).unregisterReceiver(receiver);
        } catch (Exception e) {
            ArrayIndexOutOfBoundsException.warn(e);
        }
    }

    /** Delivery is asynchronous: this returns before the receivers run. */
    public void setDefaultImpl(Intent intent) {
        try {
            ((IBroadcastManager) ActivityViewModelLazyKt()).sendBroadcast(intent, false);
        } catch (Exception e) {
            ArrayIndexOutOfBoundsException.warn(e);
        }
    }
}
