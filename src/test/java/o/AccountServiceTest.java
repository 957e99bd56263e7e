/*
 * Drives HalfFloat through the IAccountManager binder interface. Accounts are added with and
 * without a password, extras and a per-package visibility. They are then read back from a second
 * HalfFloat to show that they are persisted, and finally removed. Listing is filtered by account
 * type and by what the calling package may see. A null type and a null caller list every account,
 * in the order the accounts were added.
 */
package o;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.accounts.IAccountManager;
import android.os.Bundle;

import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The virtual "account" service (HalfFloat) through its IAccountManager interface. */
@RunWith(RobolectricTestRunner.class)
public class AccountServiceTest {
    @Test
    public void explicitlyAddedAccountsAreListedByTypeAndVisibilityAndSurviveARestartUntilRemoved() throws Exception {
        // For a local binder, the generated Stub.asInterface returns the service object itself, so
        // calls run in-process.
        IAccountManager service = IAccountManager.Stub.asInterface(new HalfFloat());
        Account ann = new Account("ann", "com.example");
        Account bob = new Account("bob", "com.example");
        Account eve = new Account("eve", "org.other");
        Bundle extras = new Bundle();
        extras.putString("server", "imap.example.com");
        assertTrue(service.addAccountExplicitly(ann, "secret", extras, "com.app"));
        // bob is hidden from com.spy only, so below com.spy lists ann but not bob.
        assertTrue(service.addAccountExplicitlyWithVisibility(bob, null, null,
                Map.of("com.spy", AccountManager.VISIBILITY_NOT_VISIBLE), "com.app"));
        assertTrue(service.addAccountExplicitly(eve, null, null, "com.app"));
        // Adding an account that already exists returns false. Its password stays "secret", as
        // getPassword shows after the restart.
        assertFalse(service.addAccountExplicitly(ann, "again", null, "com.app"));

        // a fresh server reads the accounts back from the host's preferences
        service = IAccountManager.Stub.asInterface(new HalfFloat());
        assertArrayEquals(new Account[]{ann, bob}, service.getAccountsAsUser("com.example", 0, "com.app"));
        assertArrayEquals(new Account[]{ann}, service.getAccountsAsUser("com.example", 0, "com.spy"));
        assertArrayEquals(new Account[]{ann, bob, eve}, service.getAccountsAsUser(null, 0, null));
        assertEquals("secret", service.getPassword(ann));
        // bob was added with a null password, so none comes back.
        assertNull(service.getPassword(bob));
        assertEquals("imap.example.com", service.getUserData(ann, "server"));
        assertEquals(AccountManager.VISIBILITY_NOT_VISIBLE, service.getAccountVisibility(bob, "com.spy"));

        assertTrue(service.removeAccountExplicitly(ann));
        // Removing an account that is already gone returns false.
        assertFalse(service.removeAccountExplicitly(ann));
        assertArrayEquals(new Account[]{bob}, service.getAccountsAsUser("com.example", 0, "com.app"));
    }
}
