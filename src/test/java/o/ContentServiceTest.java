/*
 * Covers Widget through the IContentService interface in two parts: observer dispatch by
 * notifyChange, and sync settings with their persistence. Each observer is registered with a URI,
 * a notifyForDescendants flag, a user id and a final argument of 35. A Recorder stub writes each
 * onChange as text, so the set of notified observers can be compared directly. The sync test reads
 * its settings through a second Widget to show they were stored outside the first, and counts the
 * SETTINGS notifications sent to a status-change listener.
 */
package o;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.accounts.Account;
import android.content.ContentResolver;
import android.database.IContentObserver;
import android.net.Uri;
import android.os.UserHandle;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The virtual "content" service (Widget) through its IContentService interface. */
@RunWith(RobolectricTestRunner.class)
public class ContentServiceTest {
    /**
     * Records onChange as "[self ]uri uN", so the flag, URI and user id are all compared.
     * onChangeEtc is left empty, so only single-URI delivery is observed.
     */
    private static final class Recorder extends IContentObserver.Stub {
        final List<String> changes = new ArrayList<>();

        @Override
        public void onChange(boolean selfChange, Uri uri, int userId) {
            changes.add((selfChange ? "self " : "") + uri + " u" + userId);
        }

        @Override
        public void onChangeEtc(boolean selfChange, Uri[] uris, int flags, int userId) {
        }
    }

    @Test
    public void notifyChangeReachesTheObserversOfTheUriItsAncestorsThatAskForDescendantsAndItsDescendants() throws Exception {
        IContentService service = IContentService.Stub.asInterface(new Widget());
        Recorder exact = new Recorder();
        Recorder parentWithDescendants = new Recorder();
        Recorder parentOnly = new Recorder();
        Recorder child = new Recorder();
        Recorder sibling = new Recorder();
        Recorder otherAuthority = new Recorder();
        Recorder otherUser = new Recorder();
        Recorder allUsers = new Recorder();
        service.registerContentObserver(Uri.parse("content://notes/items/7"), false, exact, 0, 35);
        service.registerContentObserver(Uri.parse("content://notes/items"), true, parentWithDescendants, 0, 35);
        service.registerContentObserver(Uri.parse("content://notes/items"), false, parentOnly, 0, 35);
        service.registerContentObserver(Uri.parse("content://notes/items/7/tags"), false, child, 0, 35);
        service.registerContentObserver(Uri.parse("content://notes/items/8"), true, sibling, 0, 35);
        service.registerContentObserver(Uri.parse("content://other/items/7"), true, otherAuthority, 0, 35);
        service.registerContentObserver(Uri.parse("content://notes/items/7"), false, otherUser, 10, 35);
        service.registerContentObserver(Uri.parse("content://notes"), true, allUsers, UserHandle.USER_ALL, 35);

        // The first notification comes from exact, with selfChange false.
        service.notifyChange(Uri.parse("content://notes/items/7"), exact, false, false, 0, 35);

        // the notifying observer is left out unless it asks to hear its own change
        assertEquals(List.of(), exact.changes);
        assertEquals(List.of("content://notes/items/7 u0"), parentWithDescendants.changes);
        // A parent that did not ask for descendants hears nothing about a change below it.
        assertEquals(List.of(), parentOnly.changes);
        // An observer on a descendant URI hears about a change to its ancestor, even though its
        // own descendants flag is false.
        assertEquals(List.of("content://notes/items/7 u0"), child.changes);
        // items/8 is neither an ancestor nor a descendant of items/7, so its descendants flag does
        // not help.
        assertEquals(List.of(), sibling.changes);
        assertEquals(List.of(), otherAuthority.changes);
        // User 10 gets nothing for a change made for user 0, while the USER_ALL observer does.
        assertEquals(List.of(), otherUser.changes);
        assertEquals(List.of("content://notes/items/7 u0"), allUsers.changes);

        // With selfChange true the notifying observer is included, and the flag shows up as the
        // "self " prefix.
        service.notifyChange(Uri.parse("content://notes/items/7"), exact, true, false, 0, 35);
        assertEquals(List.of("self content://notes/items/7 u0"), exact.changes);

        service.unregisterContentObserver(parentWithDescendants);
        service.notifyChange(Uri.parse("content://notes/items/7"), null, false, false, 0, 35);
        // child has heard all three notifications. parentWithDescendants stopped at two once
        // unregistered. A null observer leaves no one out.
        assertEquals(3, child.changes.size());
        assertEquals(2, parentWithDescendants.changes.size());
    }

    @Test
    public void syncSettingsAreKeptPerAccountAndAuthorityAndSurviveARestart() throws Exception {
        IContentService service = IContentService.Stub.asInterface(new Widget());
        Account account = new Account("ann", "com.example");
        Account other = new Account("bob", "com.example");
        List<Integer> changes = new ArrayList<>();
        service.addStatusChangeListener(ContentResolver.SYNC_OBSERVER_TYPE_SETTINGS,
                new android.content.ISyncStatusObserver.Stub() {
                    @Override
                    public void onStatusChanged(int which) {
                        changes.add(which);
                    }
                });

        // Each of the three setters changes one setting, so three SETTINGS notifications are
        // expected at the end.
        service.setSyncAutomatically(account, "notes", true);
        // The syncable value is not kept as given: 5 is read back as 1 after the restart.
        service.setIsSyncable(account, "notes", 5);
        service.setMasterSyncAutomatically(false);

        // a fresh server reads them back from the host's preferences
        IContentService restarted = IContentService.Stub.asInterface(new Widget());
        assertTrue(restarted.getSyncAutomatically(account, "notes"));
        // Settings are keyed by both account and authority, so neither another authority nor
        // another account picks up the true value.
        assertFalse(restarted.getSyncAutomatically(account, "other"));
        assertFalse(restarted.getSyncAutomatically(other, "notes"));
        assertEquals(1, restarted.getIsSyncable(account, "notes"));
        assertFalse(restarted.getMasterSyncAutomatically());
        assertEquals(List.of(ContentResolver.SYNC_OBSERVER_TYPE_SETTINGS, ContentResolver.SYNC_OBSERVER_TYPE_SETTINGS,
                ContentResolver.SYNC_OBSERVER_TYPE_SETTINGS), changes);
    }
}
