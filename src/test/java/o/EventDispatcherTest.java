/*
 * Checks that EventDispatcher recovers once the host's event callback has died. Host is registered
 * under DimenRes.authority(null) and hands out whatever binder its static callback holds. The test
 * first gives it a Dead binder and sends an event that only the local listener handles. It then
 * swaps in a live EventCallbackStub and expects the next event to reach it, so the dispatcher has
 * to ask the provider again rather than keep using the dead binder.
 */
package o;

import static org.junit.Assert.assertEquals;

import android.os.Binder;
import android.os.Bundle;
import android.os.DeadObjectException;
import android.os.IBinder;
import android.os.Parcel;

import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import com.evvalor.app.listeners.HostIntentInterceptorTest;

@RunWith(RobolectricTestRunner.class)
public class EventDispatcherTest {
    /** The host provider: answers get_event_callback with the binder of the host's callback. */
    public static class Host extends HostIntentInterceptorTest.Events {
        /**
         * Static, so the test can swap the callback between sends while the same provider instance
         * keeps answering.
         */
        static IBinder callback;

        @Override
        public Bundle call(String method, String arg, Bundle extras) {
            Bundle reply = new Bundle();
            reply.putBinder("event_callback", callback);
            return reply;
        }
    }

    /** The binder of a host process that has died. */
    private static final class Dead extends Binder {
        @Override
        public boolean isBinderAlive() {
            // Reporting not alive and throwing DeadObjectException on every transaction makes the
            // binder look dead, whether the dispatcher checks liveness or just calls it.
            return false;
        }

        @Override
        protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws DeadObjectException {
            throw new DeadObjectException();
        }
    }

    @After
    public void tearDown() {
        EventDispatcher.setListener(null);
    }

    @Test
    public void eventsReachTheRestartedHostAfterItsOldCallbackDied() throws Exception {
        Robolectric.setupContentProvider(Host.class, DimenRes.authority(null));
        BlockingQueue<Integer> handled = new LinkedBlockingQueue<>();
        BlockingQueue<Integer> received = new LinkedBlockingQueue<>();
        // The listener receives every sent type, so handled shows the first event was processed
        // even though its callback was dead.
        EventDispatcher.setListener((type, extra) -> handled.add(type));
        Host.callback = new Dead();
        EventDispatcher.send(1, null);
        assertEquals(Integer.valueOf(1), handled.poll(5, TimeUnit.SECONDS));

        // the host process restarts with a new callback
        Host.callback = new EventCallback.EventCallbackStub() {
            @Override
            public void onReceivedEvent(int type, Bundle bundle) {
                received.add(type);
            }
        };
        // This event must reach the new callback, so the dispatcher has to fetch the callback
        // again after the failure.
        EventDispatcher.send(2, null);
        assertEquals(Integer.valueOf(2), received.poll(5, TimeUnit.SECONDS));
    }
}
