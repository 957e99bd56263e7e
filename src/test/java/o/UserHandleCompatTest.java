/*
 * Expects uids 10123 and 1010123, which are user 10 with a per-user range of 100000, to be the
 * same app.
 */
package o;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class UserHandleCompatTest {
    @Test
    public void anAppIsTheSameAppInEveryUser() {
        assertTrue(UserHandleCompat.isSameApp(10123, 1010123));
        assertFalse(UserHandleCompat.isSameApp(10123, 1010124));
    }
}
