package o;

import android.accounts.Account;
import android.content.Context;
import android.content.SharedPreferences;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The accounts of one virtual user, with their passwords, user data, cached auth tokens and
 * per-package visibility. Kept in the host's preferences ("accounts_" + userId) as one JSON array,
 * rewritten after every change. All access goes through the instance lock.
 */
class PluralsRes {
    final int userId;
    private final SharedPreferences prefs;
    private final Map<Account, Entry> accounts = new LinkedHashMap<>();

    static final class Entry {
        String password;
        String previousName;
        final Map<String, String> userData = new LinkedHashMap<>();
        final Map<String, String> authTokens = new LinkedHashMap<>();
        final Map<String, Integer> visibility = new LinkedHashMap<>();
    }

    PluralsRes(int userId) {
        this.userId = userId;
        this.prefs = ObjectStreamField.getContext().getSharedPreferences("accounts_" + userId, Context.MODE_PRIVATE);
        load();
    }

    synchronized boolean contains(Account account) {
        return accounts.containsKey(account);
    }

    /**
     * Accounts of the type, or of every type when type is null, in the order they were added.
     */
    synchronized List<Account> getAccounts(String type) {
        List<Account> result = new ArrayList<>();
        for (Account account : accounts.keySet()) {
            if (type == null || type.equals(account.type)) {
                result.add(account);
            }
        }
        return result;
    }

    /**
     * False when the account is already there.
     */
    synchronized boolean add(Account account, String password, Map<String, String> userData) {
        if (accounts.containsKey(account)) {
            return false;
        }
        Entry entry = new Entry();
        entry.password = password;
        if (userData != null) {
            entry.userData.putAll(userData);
        }
        accounts.put(account, entry);
        save();
        return true;
    }

    synchronized boolean remove(Account account) {
        if (accounts.remove(account) == null) {
            return false;
        }
        save();
        return true;
    }

    /**
     * Moves the account's data to a new name and remembers the old one. Null when the account is
     * missing or the new name is taken.
     */
    synchronized Account rename(Account account, String newName) {
        Account renamed = new Account(newName, account.type);
        Entry entry = accounts.get(account);
        if (entry == null || accounts.containsKey(renamed)) {
            return null;
        }
        // Rebuilt so that the renamed account keeps its place in the order.
        Map<Account, Entry> copy = new LinkedHashMap<>(accounts);
        accounts.clear();
        for (Map.Entry<Account, Entry> e : copy.entrySet()) {
            accounts.put(e.getKey().equals(account) ? renamed : e.getKey(), e.getValue());
        }
        entry.previousName = account.name;
        save();
        return renamed;
    }

    synchronized String getPreviousName(Account account) {
        Entry entry = accounts.get(account);
        return entry == null ? null : entry.previousName;
    }

    synchronized String getPassword(Account account) {
        Entry entry = accounts.get(account);
        return entry == null ? null : entry.password;
    }

    /**
     * Changing the password drops the cached auth tokens, as they were issued for the old one.
     */
    synchronized void setPassword(Account account, String password) {
        Entry entry = accounts.get(account);
        if (entry == null) {
            return;
        }
        entry.password = password;
        entry.authTokens.clear();
        save();
    }

    synchronized String getUserData(Account account, String key) {
        Entry entry = accounts.get(account);
        return entry == null ? null : entry.userData.get(key);
    }

    /**
     * A null value removes the key.
     */
    synchronized void setUserData(Account account, String key, String value) {
        Entry entry = accounts.get(account);
        put(entry == null ? null : entry.userData, key, value);
    }

    synchronized String getAuthToken(Account account, String authTokenType) {
        Entry entry = accounts.get(account);
        return entry == null ? null : entry.authTokens.get(authTokenType);
    }

    /**
     * A null token removes the cached one. False when the account is missing.
     */
    synchronized boolean setAuthToken(Account account, String authTokenType, String authToken) {
        Entry entry = accounts.get(account);
        return put(entry == null ? null : entry.authTokens, authTokenType, authToken);
    }

    /**
     * Puts the value under the key of an account's map, or removes the key for a null value, and
     * saves. False, with nothing changed, when the account is missing (no map) or the key is null.
     */
    private boolean put(Map<String, String> map, String key, String value) {
        if (map == null || key == null) {
            return false;
        }
        if (value == null) {
            map.remove(key);
        } else {
            map.put(key, value);
        }
        save();
        return true;
    }

    /**
     * Drops the token from every account of the type that holds it.
     */
    synchronized void invalidateAuthToken(String accountType, String authToken) {
        boolean changed = false;
        for (Map.Entry<Account, Entry> e : accounts.entrySet()) {
            if (!e.getKey().type.equals(accountType)) {
                continue;
            }
            Iterator<Map.Entry<String, String>> it = e.getValue().authTokens.entrySet().iterator();
            while (it.hasNext()) {
                if (it.next().getValue().equals(authToken)) {
                    it.remove();
                    changed = true;
                }
            }
        }
        if (changed) {
            save();
        }
    }

    /**
     * AccountManager.VISIBILITY_UNDEFINED (0) when nothing was set for the package.
     */
    synchronized int getVisibility(Account account, String packageName) {
        Entry entry = accounts.get(account);
        if (entry == null) {
            return 0;
        }
        Integer visibility = entry.visibility.get(packageName);
        return visibility == null ? 0 : visibility;
    }

    synchronized Map<String, Integer> getVisibilities(Account account) {
        Entry entry = accounts.get(account);
        return entry == null ? null : new LinkedHashMap<>(entry.visibility);
    }

    synchronized boolean setVisibility(Account account, String packageName, int visibility) {
        Entry entry = accounts.get(account);
        if (entry == null || packageName == null) {
            return false;
        }
        entry.visibility.put(packageName, visibility);
        save();
        return true;
    }

    private void load() {
        String data = prefs.getString("accounts", null);
        if (data == null) {
            return;
        }
        try {
            JSONArray array = new JSONArray(data);
            for (int i = 0; i < array.length(); i++) {
                JSONObject json = array.getJSONObject(i);
                Entry entry = new Entry();
                entry.password = json.optString("password", null);
                entry.previousName = json.optString("previousName", null);
                readMap(json.optJSONObject("userData"), entry.userData);
                readMap(json.optJSONObject("authTokens"), entry.authTokens);
                JSONObject visibility = json.optJSONObject("visibility");
                if (visibility != null) {
                    Iterator<String> keys = visibility.keys();
                    while (keys.hasNext()) {
                        String key = keys.next();
                        entry.visibility.put(key, visibility.getInt(key));
                    }
                }
                accounts.put(new Account(json.getString("name"), json.getString("type")), entry);
            }
        } catch (JSONException e) {
            ArrayIndexOutOfBoundsException.error("accounts of user " + userId + " unreadable", e);
        }
    }

    private static void readMap(JSONObject json, Map<String, String> into) throws JSONException {
        if (json == null) {
            return;
        }
        Iterator<String> keys = json.keys();
        while (keys.hasNext()) {
            String key = keys.next();
            into.put(key, json.getString(key));
        }
    }

    private void save() {
        try {
            JSONArray array = new JSONArray();
            for (Map.Entry<Account, Entry> e : accounts.entrySet()) {
                Entry entry = e.getValue();
                JSONObject json = new JSONObject();
                json.put("name", e.getKey().name);
                json.put("type", e.getKey().type);
                if (entry.password != null) {
                    json.put("password", entry.password);
                }
                if (entry.previousName != null) {
                    json.put("previousName", entry.previousName);
                }
                json.put("userData", new JSONObject(entry.userData));
                json.put("authTokens", new JSONObject(entry.authTokens));
                json.put("visibility", new JSONObject(entry.visibility));
                array.put(json);
            }
            prefs.edit().putString("accounts", array.toString()).apply();
        } catch (JSONException e) {
            ArrayIndexOutOfBoundsException.error("accounts of user " + userId + " not saved", e);
        }
    }
}
