/*
 * Pairs a receiver binder with the action names it listens for and a BroadcastBehavior proxy made
 * from that binder. VirtualReceiverManager matches actions against the list and calls the proxy.
 */
package o;

import android.os.IBinder;

import java.util.List;

class ReceiverEntry {

    private List<String> mFilters;

    private IBinder mBinder;

    private BroadcastBehavior mReceiver;

    public ReceiverEntry(List<String> filters, IBinder binder) {
        mFilters = filters;
        mBinder = binder;
        // The proxy is built only here; setBinder does not rebuild it, so changing the binder
        // needs a matching setReceiver to keep the two in step.
        mReceiver = BroadcastBehavior.Activity.asInterface(binder);
    }

    public List<String> getFilters() {
        return mFilters;
    }

    public void setFilters(List<String> filters) {
        this.mFilters = filters;
    }

    public IBinder getBinder() {
        return mBinder;
    }

    public void setBinder(IBinder binder) {
        this.mBinder = binder;
    }

    public BroadcastBehavior getReceiver() {
        return mReceiver;
    }

    public void setReceiver(BroadcastBehavior receiver) {
        this.mReceiver = receiver;
    }
}
