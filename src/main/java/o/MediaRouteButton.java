/*
 * Keeps string settings for three domains, "secure", "global" and "config", each stored in its own
 * private SharedPreferences file, and serves reads and writes through overriding methods that
 * report bad input as RemoteException. getDefault lazily creates one shared instance, and its
 * constructor runs init, which has to fill prefsByDomain before any read or write can find a
 * domain. Writes go straight to the domain's file, and a null value removes the key. Reads return
 * the stored string first and otherwise fall back to the Android system settings for that domain.
 * setConfigStringsForPrefix writes a whole map into the config file under prefixed keys.
 */
package o;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.RemoteException;
import android.provider.Settings;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public class MediaRouteButton extends ListFragment.Activity {
    private static int lastSlot = 0;
    private static int nextSlot = 1;
    private static MediaRouteButton instance = null;
    /**
     * Maps each domain name to its preferences file and is filled only in init. The read and write
     * methods treat a key's presence here as the test for a valid domain.
     */
    private final Map<String, SharedPreferences> prefsByDomain = new HashMap();
    /**
     * Holds the known domain names that init registers; isDomainExist answers from this set rather
     * than from prefsByDomain.
     */
    private final Set<String> domains = new HashSet();

    /**
     * The null check and the creation both sit inside the class lock, so concurrent first callers
     * share one instance.
     */
    public static MediaRouteButton getDefault() {
        synchronized (MediaRouteButton.class) {
            if (instance == null) {
                instance = new MediaRouteButton();
            }
        }
        return instance;
    }

    /**
     * The constructor is public, so instances beyond the shared one can also be built, and each
     * runs init again.
     */
    public MediaRouteButton() {
        init();
    }

    /**
     * ObjectStreamField.getContext() must already return a usable Context, or opening the files
     * fails here.
     */
    public void init() {
        int i = lastSlot + 57;
        nextSlot = i % 128;
        this.domains.add("secure");
        if (i % 2 == 0) {
            Object[] objArr = null;
            int length = objArr.length;
        }
        this.domains.add("global");
        int i2 = nextSlot + 51;
        lastSlot = i2 % 128;
        this.domains.add("config");
        if (i2 % 2 != 0) {
            int zero = 6 / 0;
        }
        int i3 = lastSlot + 97;
        nextSlot = i3 % 128;
        // Each domain is backed by its own preferences file.
        for (String name : this.domains) {
            int i4 = lastSlot + 25;
            nextSlot = i4 % 128;
            if (i4 % 2 == 0) {
                int zero = 27 / 0;
            }
            Context context = ObjectStreamField.getContext();
            int i5 = lastSlot + 91;
            nextSlot = i5 % 128;
            // For example, the domain "config" gives the file name "settings_provider_config".
            String fileName = "settings_provider_" + name;
            int i6 = nextSlot + 53;
            lastSlot = i6 % 128;
            this.prefsByDomain.put(name, context.getSharedPreferences(fileName, Context.MODE_PRIVATE));
        }
        lastSlot = (nextSlot + 79) % 128;
    }

    @Override
    public boolean isDomainExist(String domain) throws RemoteException {
        boolean isContains;
        int i = nextSlot + 57;
        lastSlot = i % 128;
        if (i % 2 != 0) {
            isContains = this.domains.contains(domain);
            Object[] objArr = null;
            int length = objArr.length;
        } else {
            isContains = this.domains.contains(domain);
        }
        int i2 = lastSlot + 1;
        nextSlot = i2 % 128;
        return isContains;
    }

    @Override
    public void putSettingsString(String domain, String key, String value) throws RemoteException {
        int i = nextSlot + 47;
        lastSlot = i % 128;
        if (i % 2 != 0) {
            int zero = 11 / 0;
        }
        if (domain == null) {
            throw new RemoteException("domain is null");
        }
        int i1 = lastSlot + 31;
        nextSlot = i1 % 128;
        boolean hasDomain = this.prefsByDomain.containsKey(domain);
        if (i1 % 2 == 0) {
            Object[] objArr = null;
            int length = objArr.length;
        }
        if (!hasDomain) {
            throw new RemoteException(String.format("domain[%s] is not exist!", new Object[]{domain}));
        }
        int i2 = nextSlot + 77;
        lastSlot = i2 % 128;
        if (i2 % 2 != 0) {
            Object[] objArr = null;
            int length = objArr.length;
        }
        if (key == null) {
            throw new RemoteException(String.format("domain[%s] key is null!", domain));
        }
        SharedPreferences prefs = this.prefsByDomain.get(domain);
        // A null value removes the key.
        if (value == null) {
            int i3 = nextSlot + 95;
            lastSlot = i3 % 128;
            if (i3 % 2 != 0) {
                // apply updates the in-memory preferences at once and writes to disk later, so a
                // following getSettingsString already sees the change.
                prefs.edit().remove(key).apply();
                int i4 = 20 / 0;
            } else {
                prefs.edit().remove(key).apply();
            }
            int i5 = lastSlot + 59;
            nextSlot = i5 % 128;
        } else {
            // For example, putSettingsString("global", "k", "v") stores "v" under "k" in
            // settings_provider_global.
            prefs.edit().putString(key, value).apply();
            int i5 = nextSlot + 15;
            lastSlot = i5 % 128;
        }
        int i6 = lastSlot + 19;
        nextSlot = i6 % 128;
        if (i6 % 2 == 0) {
            Object[] objArr2 = null;
            int length2 = objArr2.length;
        }
    }

    @Override
    public String getSettingsString(String domain, String key) throws RemoteException {
        int i = nextSlot + 123;
        lastSlot = i % 128;
        if (i % 2 != 0) {
            Object[] objArr = null;
            int length = objArr.length;
        }
        if (domain == null) {
            throw new RemoteException("domain is null");
        }
        if (!this.prefsByDomain.containsKey(domain)) {
            throw new RemoteException(String.format("domain[%s] is not exist!", new Object[]{domain}));
        }
        int i1 = lastSlot + 41;
        nextSlot = i1 % 128;
        if (key == null) {
            throw new RemoteException(String.format("domain[%s] key is null!", new Object[]{domain}));
        }
        int i2 = lastSlot + 31;
        nextSlot = i2 % 128;
        SharedPreferences prefs = this.prefsByDomain.get(domain);
        if (i2 % 2 == 0) {
            int zero = 3 / 0;
        }
        int i3 = nextSlot + 61;
        lastSlot = i3 % 128;
        // The null default marks a key that is absent, since stored values are never null.
        String prefStr = prefs.getString(key, null);
        if (i3 % 2 != 0) {
            Object[] objArr2 = null;
            int length2 = objArr2.length;
        }
        if (prefStr != null) {
            return prefStr;
        }
        // Missing values fall back to the system settings of the matching domain.
        boolean isSecure = "secure".equals(domain);
        int i4 = lastSlot + 87;
        nextSlot = i4 % 128;
        if (i4 % 2 == 0) {
            int zero = 5 / 0;
        }
        if (isSecure) {
            // The system value can itself be null when the key is not set there either.
            String secureStr = Settings.Secure.getString(ObjectStreamField.getContext().getContentResolver(), key);
            int i5 = lastSlot + 45;
            nextSlot = i5 % 128;
            return secureStr;
        }
        if ("global".equals(domain)) {
            String globalStr = Settings.Global.getString(ObjectStreamField.getContext().getContentResolver(), key);
            int i6 = nextSlot + 103;
            lastSlot = i6 % 128;
            return globalStr;
        }
        // By this point prefStr is null, so this return and the later fallbacks all give null for
        // the config domain when no system value is read.
        if (!IOException.isAtLeastR()) {
            return prefStr;
        }
        int i7 = lastSlot + 53;
        nextSlot = i7 % 128;
        boolean isConfig = "config".equals(domain);
        if (i7 % 2 == 0) {
            Object[] objArr3 = null;
            int length3 = objArr3.length;
        }
        if (!isConfig) {
            return prefStr;
        }
        // The getter is called with the content resolver and the key, and its result is cast to
        // String; without a getter the method returns null.
        FunctionalInterface<String> getter = ExemptionMechanismException.Activity.getString;
        if (getter != null) {
            Object value = getter.invoke(new Object[]{ObjectStreamField.getContext().getContentResolver(), key});
            int i8 = nextSlot + 45;
            lastSlot = i8 % 128;
            return (String) value;
        }
        return prefStr;
    }

    @Override
    public int setConfigStringsForPrefix(String keyPrefix, Map<String, String> data) {
        int i = nextSlot + 9;
        lastSlot = i % 128;
        SharedPreferences prefs = this.prefsByDomain.get("config");
        if (i % 2 != 0) {
            Object[] objArr = null;
            int length = objArr.length;
        }
        int i1 = lastSlot + 85;
        nextSlot = i1 % 128;
        Set<String> keys = data.keySet();
        int i3 = 0;
        for (String key : keys) {
            int i4 = lastSlot + 53;
            nextSlot = i4 % 128;
            SharedPreferences.Editor editor = prefs.edit();
            StringBuilder builder = new StringBuilder();
            int i5 = lastSlot + 49;
            nextSlot = i5 % 128;
            builder.append(keyPrefix);
            builder.append(key);
            if (i5 % 2 == 0) {
                int i6 = 96 / 0;
            }
            int i7 = nextSlot + 89;
            lastSlot = i7 % 128;
            String prefixedKey = builder.toString();
            String value = data.get(key);
            int i8 = lastSlot + 61;
            nextSlot = i8 % 128;
            if (i8 % 2 != 0) {
                // In SharedPreferences, putString with a null value removes that prefixed key, as
                // a null value does in putSettingsString.
                editor.putString(prefixedKey, value).apply();
                i3++;
            } else {
                editor.putString(prefixedKey, value).apply();
                i3 += 5;
            }
        }
        int i9 = lastSlot + 103;
        nextSlot = i9 % 128;
        return i3;
    }
}
