/*
 * Tests broadcast routing between the Factory client and a VirtualReceiverManager placed into the
 * client's service field by reflection. Receivers write "name action" strings into one shared
 * queue. Delivery runs on the service's thread, so next() waits for a given number of entries and
 * sorts them, which keeps the assertions independent of delivery order. The field is cleared after
 * each test so the Factory singleton no longer holds this service.
 */
package o;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Intent;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The SDK's broadcast service (VirtualReceiverManager) as its client Factory calls it; the
 * service is handed straight to the client, as the server's registry cannot start here.
 */
@RunWith(RobolectricTestRunner.class)
public class BroadcastServiceTest {
    /**
     * A thread-safe queue, written from the service's thread and read by the test thread.
     */
    private final BlockingQueue<String> received = new LinkedBlockingQueue<>();

    /**
     * Each receiver reports under its own name, so one queue shows which receiver got which
     * action.
     */
    private BroadcastBehavior.Activity receiver(String name) {
        return new BroadcastBehavior.Activity() {
            @Override
            public void onReceive(Intent intent) {
                received.add(name + " " + intent.getAction());
            }
        };
    }

    /** The next n deliveries (they run on the service's thread), sorted. */
    private List<String> next(int n) throws Exception {
        List<String> result = new ArrayList<>();
        for (int i = 0; i < n; i++) {
            // A delivery that never comes costs a 5 s wait and is left out. The shorter list then
            // fails the equality assertion instead of the test hanging.
            String delivery = received.poll(5, TimeUnit.SECONDS);
            if (delivery != null) {
                result.add(delivery);
            }
        }
        Collections.sort(result);
        return result;
    }

    @After
    public void disconnect() throws Exception {
        serviceField().set(Factory.getInstance(), null);
    }

    private static Field serviceField() throws Exception {
        // The field is declared on EOFException, so it is looked up there and set on the Factory
        // instance.
        Field field = EOFException.class.getDeclaredField("service");
        field.setAccessible(true);
        return field;
    }

    @Test
    public void broadcastsReachTheReceiversOfTheirActionUntilUnregisteredOrReRegistered() throws Exception {
        Factory client = Factory.getInstance();
        serviceField().set(client, new VirtualReceiverManager());
        BroadcastBehavior.Activity a = receiver("a");
        BroadcastBehavior.Activity b = receiver("b");
        client.registerReceiver(a, new String[]{"sync", "login"});
        client.registerReceiver(b, new String[]{"login"});
        // A receiver with no actions is registered to show that it receives nothing, not even the
        // intent without an action.
        client.registerReceiver(receiver("none"), new String[0]);

        client.sendBroadcast(new Intent("login"));
        client.sendBroadcast(new Intent("sync"));
        // An intent without an action matches no receiver, so only three deliveries are expected.
        client.sendBroadcast(new Intent());
        assertEquals(List.of("a login", "a sync", "b login"), next(3));

        client.unregisterReceiver(a);
        // registering the same receiver again replaces its actions
        client.registerReceiver(b, new String[]{"sync"});
        client.sendBroadcast(new Intent("login"));
        client.sendBroadcast(new Intent("sync"));
        // a is gone and b now listens only to sync, so login reaches nobody.
        assertEquals(List.of("b sync"), next(1));
        // A further 300 ms poll confirms that no late delivery follows.
        assertNull(received.poll(300, TimeUnit.MILLISECONDS));
    }
}
