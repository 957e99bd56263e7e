/*
 * Implements the account manager binder interface inside the virtual server, keeping accounts per
 * virtual user in PluralsRes stores that accounts() creates on demand. Plain reads and writes such
 * as passwords, user data, tokens and visibility go straight to a store; the user comes from the
 * calling uid unless the call passes one. Requests that need an authenticator create an
 * Application session, which registers itself in sessions, binds the service that authenticators()
 * found for the type, runs its request once connected and relays one answer to the caller. Adding,
 * removing, renaming and copying accounts call accountsChanged.
 */
package o;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.accounts.AuthenticatorDescription;
import android.accounts.IAccountAuthenticator;
import android.accounts.IAccountAuthenticatorResponse;
import android.accounts.IAccountManager;
import android.accounts.IAccountManagerResponse;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentSender;
import android.content.ServiceConnection;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.content.pm.ServiceInfo;
import android.content.res.XmlResourceParser;
import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.RemoteException;
import android.os.UserHandle;
import android.text.TextUtils;
import android.util.SparseArray;

import org.xmlpull.v1.XmlPullParser;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * The virtual "account" service: an IAccountManager over the virtual users' accounts (PluralsRes).
 * The account authenticators are the virtual apps' own AccountAuthenticator services; a request
 * that needs one runs as a session (Application) that binds the authenticator's service and
 * relays its answer to the caller's response.
 */
public class HalfFloat extends IAccountManager.Stub {
    /**
     * Tag for the debug log lines written by the response helpers and sessions.
     */
    private static final String TAG = "AccountManagerService";
    /**
     * Namespace of the android: attributes read from an authenticator's meta-data XML.
     */
    private static final String ANDROID_NS = "http://schemas.android.com/apk/res/android";
    private static HalfFloat instance;

    /**
     * Taken once at construction; supplies the package manager for reading meta-data and
     * bindService for sessions.
     */
    private final Context context;
    /**
     * Account stores by virtual user id; every access synchronizes on this array.
     */
    private final SparseArray<PluralsRes> users = new SparseArray<>();
    // Sessions waiting for their authenticator's answer, keyed by the session's binder.
    private final Map<IBinder, Application> sessions = new HashMap<>();
    // Packages that asked to hear about account changes, with the account types they watch.
    private final Map<String, Set<String>> listeners = new HashMap<>();

    /**
     * The constructor is public, so other instances can exist; getDefault shares one instance
     * under the class lock.
     */
    public static HalfFloat getDefault() {
        synchronized (HalfFloat.class) {
            if (instance == null) {
                instance = new HalfFloat();
            }
            return instance;
        }
    }

    public HalfFloat() {
        this.context = ObjectStreamField.getContext();
    }

    private static int callingUser() {
        // getUserId divides the uid by the per-user range of 100000, so a calling uid of 1010123
        // gives user 10.
        return UserHandle.getUserId(Binder.getCallingUid());
    }

    /**
     * Creates an empty store the first time a user id is seen, so reads for an unknown user also
     * leave an entry behind; the lock makes two racing threads get the same store.
     */
    PluralsRes accounts(int userId) {
        synchronized (users) {
            PluralsRes accounts = users.get(userId);
            if (accounts == null) {
                accounts = new PluralsRes(userId);
                users.put(userId, accounts);
            }
            return accounts;
        }
    }

    // ---- authenticators ----

    /**
     * An AccountAuthenticator service of a virtual app, with the account type its meta-data
     * declares.
     */
    static final class Authenticator {
        /**
         * Type, package and resource ids read from the meta-data; getAuthenticatorTypes returns
         * these.
         */
        final AuthenticatorDescription description;
        /**
         * The service to bind when a session needs this authenticator.
         */
        final ComponentName component;

        Authenticator(AuthenticatorDescription description, ComponentName component) {
            this.description = description;
            this.component = component;
        }
    }

    /**
     * The virtual apps' authenticators for the user, keyed by account type; the first service
     * found for a type wins.
     */
    Map<String, Authenticator> authenticators(int userId) {
        // A LinkedHashMap keeps the order of the query results, which is the order
        // getAuthenticatorTypes reports.
        Map<String, Authenticator> result = new LinkedHashMap<>();
        // GET_META_DATA is needed so readAuthenticator can load the authenticator XML from the
        // service info.
        List<ResolveInfo> services = FragmentHostCallback.getDefault().queryIntentServicesInternal(
                new Intent(AccountManager.ACTION_AUTHENTICATOR_INTENT), null, PackageManager.GET_META_DATA, userId);
        // A failed query gives an empty map, so every session of that user ends with
        // ERROR_CODE_BAD_ARGUMENTS.
        if (services == null) {
            return result;
        }
        for (ResolveInfo info : services) {
            ServiceInfo service = info.serviceInfo;
            if (service == null) {
                continue;
            }
            AuthenticatorDescription description = readAuthenticator(service);
            // Services whose meta-data is unreadable are skipped; a second service for a type
            // already in the map is dropped.
            if (description != null && !result.containsKey(description.type)) {
                result.put(description.type, new Authenticator(description, new ComponentName(service.packageName, service.name)));
            }
        }
        return result;
    }

    /**
     * Reads the account-authenticator element of the service's meta-data; null when it is
     * missing or names no account type.
     */
    private AuthenticatorDescription readAuthenticator(ServiceInfo service) {
        PackageManager pm = context.getPackageManager();
        // try-with-resources closes the parser on every path; loadXmlMetaData gives null when the
        // service has no such meta-data.
        try (XmlResourceParser parser = service.loadXmlMetaData(pm, AccountManager.AUTHENTICATOR_META_DATA_NAME)) {
            if (parser == null) {
                return null;
            }
            int event;
            // Advances past the prolog and comments to the first start tag, or to the end of a
            // document that has none.
            while ((event = parser.next()) != XmlPullParser.END_DOCUMENT && event != XmlPullParser.START_TAG) {
                // skip to the root element
            }
            // The root element must be the authenticator attributes element; any other root means
            // the service declares no authenticator.
            if (event != XmlPullParser.START_TAG || !AccountManager.AUTHENTICATOR_ATTRIBUTES_NAME.equals(parser.getName())) {
                return null;
            }
            String type;
            // accountType may be a resource reference; a nonzero id is resolved through the app's
            // own resources, otherwise the attribute's literal text is used.
            int typeRes = parser.getAttributeResourceValue(ANDROID_NS, "accountType", 0);
            if (typeRes != 0) {
                type = pm.getResourcesForApplication(service.applicationInfo).getString(typeRes);
            } else {
                type = parser.getAttributeValue(ANDROID_NS, "accountType");
            }
            if (TextUtils.isEmpty(type)) {
                return null;
            }
            // Label, icon, smallIcon and accountPreferences are resource ids that are 0 when
            // absent; customTokens defaults to false.
            return new AuthenticatorDescription(type, service.packageName,
                    parser.getAttributeResourceValue(ANDROID_NS, "label", 0),
                    parser.getAttributeResourceValue(ANDROID_NS, "icon", 0),
                    parser.getAttributeResourceValue(ANDROID_NS, "smallIcon", 0),
                    parser.getAttributeResourceValue(ANDROID_NS, "accountPreferences", 0),
                    parser.getAttributeBooleanValue(ANDROID_NS, "customTokens", false));
        } catch (java.lang.Exception e) {
            // Any failure, such as a missing package or malformed XML, is logged and treated as no
            // authenticator for this service.
            ArrayIndexOutOfBoundsException.warn("authenticator of " + service.packageName + "/" + service.name + " unreadable: " + e);
            return null;
        }
    }

    // ---- responses ----

    void sendResponse(IAccountManagerResponse response, Bundle result) {
        try {
            // A RemoteException means the caller is gone; it is logged at debug level and not
            // passed on.
            response.onResult(result);
        } catch (RemoteException e) {
            ArrayIndexOutOfBoundsException.debug(TAG, "failure while notifying response: %s", e);
        }
    }

    void sendErrorResponse(IAccountManagerResponse response, int errorCode, String errorMessage) {
        try {
            // Same handling as sendResponse, for error answers.
            response.onError(errorCode, errorMessage);
        } catch (RemoteException e) {
            ArrayIndexOutOfBoundsException.debug(TAG, "failure while notifying response: %s", e);
        }
    }

    /**
     * Name and type of an account, the form used for rename answers and cached tokens.
     */
    private static Bundle accountBundle(Account account) {
        Bundle result = new Bundle();
        result.putString(AccountManager.KEY_ACCOUNT_NAME, account.name);
        result.putString(AccountManager.KEY_ACCOUNT_TYPE, account.type);
        return result;
    }

    /**
     * Tells the virtual apps that watch one of the changed account types (or all types).
     */
    private void accountsChanged(String accountType) {
        // The listener scan runs under the listeners lock, and the broadcast is sent after it is
        // released.
        boolean watched;
        synchronized (listeners) {
            watched = false;
            for (Set<String> types : listeners.values()) {
                // An empty type set comes from registering with no types and means every type is
                // watched.
                if (types.isEmpty() || types.contains(accountType)) {
                    watched = true;
                    break;
                }
            }
        }
        if (watched) {
            try {
                // One broadcast goes out however many packages watch; the intent carries no
                // account type.
                VirtualReceiverManager.getDefault().sendBroadcast(new Intent(AccountManager.LOGIN_ACCOUNTS_CHANGED_ACTION), false);
            } catch (RemoteException e) {
                ArrayIndexOutOfBoundsException.warn(e);
            }
        }
    }

    // ---- stored accounts ----

    /**
     * Visible unless the package's visibility says otherwise; the authenticator's own package
     * always sees its accounts.
     */
    private boolean isVisible(PluralsRes accounts, Account account, String packageName, Map<String, Authenticator> authenticators) {
        // A null package name skips filtering, so every account is visible.
        if (packageName == null) {
            return true;
        }
        Authenticator authenticator = authenticators.get(account.type);
        if (authenticator != null && packageName.equals(authenticator.description.packageName)) {
            return true;
        }
        int visibility = accounts.getVisibility(account, packageName);
        // Both "not visible" values hide the account; every other value, including undefined, lets
        // it through.
        return visibility != AccountManager.VISIBILITY_NOT_VISIBLE
                && visibility != AccountManager.VISIBILITY_USER_MANAGED_NOT_VISIBLE;
    }

    private Account[] visibleAccounts(int userId, String type, String packageName) {
        PluralsRes accounts = accounts(userId);
        // The authenticator map is built once per call and reused for each account checked.
        Map<String, Authenticator> authenticators = authenticators(userId);
        List<Account> result = new ArrayList<>();
        // getAccountsForPackage passes a null type here.
        for (Account account : accounts.getAccounts(type)) {
            if (isVisible(accounts, account, packageName, authenticators)) {
                result.add(account);
            }
        }
        return result.toArray(new Account[0]);
    }

    @Override
    public String getPassword(Account account) {
        // The store is the caller's; a null account gives null without touching a store.
        return account == null ? null : accounts(callingUser()).getPassword(account);
    }

    @Override
    public String getUserData(Account account, String key) {
        return account == null ? null : accounts(callingUser()).getUserData(account, key);
    }

    @Override
    public AuthenticatorDescription[] getAuthenticatorTypes(int userId) {
        List<AuthenticatorDescription> result = new ArrayList<>();
        for (Authenticator authenticator : authenticators(userId).values()) {
            result.add(authenticator.description);
        }
        return result.toArray(new AuthenticatorDescription[0]);
    }

    @Override
    public Account[] getAccountsForPackage(String packageName, int uid, String opPackageName) {
        // The user comes from the uid argument, and visibility is checked for packageName;
        // opPackageName is not used.
        return visibleAccounts(UserHandle.getUserId(uid), null, packageName);
    }

    @Override
    public Account[] getAccountsByTypeForPackage(String type, String packageName, String opPackageName) {
        return visibleAccounts(callingUser(), type, packageName);
    }

    @Override
    public Account[] getAccountsAsUser(String accountType, int userId, String opPackageName) {
        // Unlike getAccountsForPackage, visibility is checked for the calling opPackageName.
        return visibleAccounts(userId, accountType, opPackageName);
    }

    @Override
    public boolean addAccountExplicitly(Account account, String password, Bundle extras, String opPackageName) {
        return addAccountExplicitlyWithVisibility(account, password, extras, null, opPackageName);
    }

    @Override
    public boolean addAccountExplicitlyWithVisibility(Account account, String password, Bundle extras, Map visibility, String opPackageName) {
        if (account == null) {
            return false;
        }
        // Extras become strings through toString and null values are dropped, so an Integer 5 is
        // stored as "5"; insertion order is kept.
        Map<String, String> userData = new LinkedHashMap<>();
        if (extras != null) {
            for (String key : extras.keySet()) {
                Object value = extras.get(key);
                if (value != null) {
                    userData.put(key, value.toString());
                }
            }
        }
        PluralsRes accounts = accounts(callingUser());
        // When the store refuses the account, no visibility is set and no broadcast is sent.
        if (!accounts.add(account, password, userData)) {
            return false;
        }
        if (visibility != null) {
            // The map arrives raw from the interface; entries whose key is not a String or value
            // not an Integer are skipped.
            for (Object entry : visibility.entrySet()) {
                Map.Entry<?, ?> e = (Map.Entry<?, ?>) entry;
                if (e.getKey() instanceof String && e.getValue() instanceof Integer) {
                    accounts.setVisibility(account, (String) e.getKey(), (Integer) e.getValue());
                }
            }
        }
        accountsChanged(account.type);
        return true;
    }

    @Override
    public boolean removeAccountExplicitly(Account account) {
        // Only an actual removal triggers the change broadcast.
        if (account == null || !accounts(callingUser()).remove(account)) {
            return false;
        }
        accountsChanged(account.type);
        return true;
    }

    @Override
    public void invalidateAuthToken(String accountType, String authToken) {
        // Both values are needed; a null either way leaves the store unchanged.
        if (accountType != null && authToken != null) {
            accounts(callingUser()).invalidateAuthToken(accountType, authToken);
        }
    }

    @Override
    public String peekAuthToken(Account account, String authTokenType) {
        // Reads only the stored token and never asks the authenticator.
        return account == null ? null : accounts(callingUser()).getAuthToken(account, authTokenType);
    }

    @Override
    public void setAuthToken(Account account, String authTokenType, String authToken) {
        if (account != null) {
            accounts(callingUser()).setAuthToken(account, authTokenType, authToken);
        }
    }

    @Override
    public void setPassword(Account account, String password) {
        if (account != null) {
            accounts(callingUser()).setPassword(account, password);
        }
    }

    @Override
    public void clearPassword(Account account) {
        // Stores a null password through setPassword rather than removing the account.
        setPassword(account, null);
    }

    @Override
    public void setUserData(Account account, String key, String value) {
        if (account != null) {
            accounts(callingUser()).setUserData(account, key, value);
        }
    }

    /**
     * Grants are not kept: every virtual app may use the tokens of the accounts it can see.
     */
    @Override
    public void updateAppPermission(Account account, String authTokenType, int uid, boolean value) {
    }

    @Override
    public boolean accountAuthenticated(Account account) {
        // Only checks that the caller's store holds the account; no credentials are checked.
        return account != null && accounts(callingUser()).contains(account);
    }

    /**
     * Virtual users have no parent user, so there are no shared accounts to copy.
     */
    @Override
    public void addSharedAccountsFromParentUser(int parentUserId, int userId, String opPackageName) {
    }

    @Override
    public void renameAccount(IAccountManagerResponse response, Account account, String newName) {
        if (response == null || account == null || newName == null) {
            return;
        }
        // rename returns null when the store refuses, and the caller then gets a bad-arguments
        // error.
        Account renamed = accounts(callingUser()).rename(account, newName);
        if (renamed == null) {
            sendErrorResponse(response, AccountManager.ERROR_CODE_BAD_ARGUMENTS, "cannot rename " + account + " to " + newName);
            return;
        }
        accountsChanged(account.type);
        // The answer carries the new name, so the caller can update its Account object.
        sendResponse(response, accountBundle(renamed));
    }

    @Override
    public String getPreviousName(Account account) {
        return account == null ? null : accounts(callingUser()).getPreviousName(account);
    }

    @Override
    public boolean someUserHasAccount(Account account) {
        if (account == null) {
            return false;
        }
        // Scans every store created so far under the users lock.
        synchronized (users) {
            for (int i = 0; i < users.size(); i++) {
                if (users.valueAt(i).contains(account)) {
                    return true;
                }
            }
        }
        // Falls back to the caller's own store, which accounts() creates if it does not exist.
        return accounts(callingUser()).contains(account);
    }

    @Override
    public Map getPackagesAndVisibilityForAccount(Account account) {
        return account == null ? null : accounts(callingUser()).getVisibilities(account);
    }

    @Override
    public boolean setAccountVisibility(Account account, String packageName, int newVisibility) {
        return account != null && accounts(callingUser()).setVisibility(account, packageName, newVisibility);
    }

    @Override
    public int getAccountVisibility(Account account, String packageName) {
        // A null account reports VISIBILITY_UNDEFINED instead of looking anything up.
        return account == null ? AccountManager.VISIBILITY_UNDEFINED : accounts(callingUser()).getVisibility(account, packageName);
    }

    @Override
    public Map getAccountsAndVisibilityForPackage(String packageName, String accountType) {
        // Unlike getAccountsAsUser, nothing is filtered out: every account of the type is listed
        // with its stored visibility for the package.
        PluralsRes accounts = accounts(callingUser());
        Map<Account, Integer> result = new LinkedHashMap<>();
        for (Account account : accounts.getAccounts(accountType)) {
            result.put(account, accounts.getVisibility(account, packageName));
        }
        return result;
    }

    @Override
    public void registerAccountListener(String[] accountTypes, String opPackageName) {
        // Calling again adds to the package's set; null types leave the set empty, which
        // accountsChanged treats as watching every type.
        synchronized (listeners) {
            Set<String> types = listeners.get(opPackageName);
            if (types == null) {
                types = new HashSet<>();
                listeners.put(opPackageName, types);
            }
            if (accountTypes != null) {
                for (String type : accountTypes) {
                    types.add(type);
                }
            }
        }
    }

    @Override
    public void unregisterAccountListener(String[] accountTypes, String opPackageName) {
        synchronized (listeners) {
            Set<String> types = listeners.get(opPackageName);
            if (types == null) {
                return;
            }
            // Null or empty types unregister the whole package.
            if (accountTypes == null || accountTypes.length == 0) {
                listeners.remove(opPackageName);
                return;
            }
            for (String type : accountTypes) {
                types.remove(type);
            }
            // A set emptied this way is removed, because an empty set left behind would mean every
            // type is watched.
            if (types.isEmpty()) {
                listeners.remove(opPackageName);
            }
        }
    }

    @Override
    public boolean hasAccountAccess(Account account, String packageName, UserHandle userHandle) {
        if (account == null) {
            return false;
        }
        // A null handle means the caller's own user.
        int userId = userHandle == null ? callingUser() : userHandle.getIdentifier();
        PluralsRes accounts = accounts(userId);
        // The account must exist in that user's store and be visible to packageName.
        return accounts.contains(account) && isVisible(accounts, account, packageName, authenticators(userId));
    }

    /**
     * Access is never asked for (see hasAccountAccess), so there is no request to send.
     */
    @Override
    public IntentSender createRequestAccountAccessIntentSenderAsUser(Account account, String packageName, UserHandle userHandle) {
        return null;
    }

    /**
     * Last-access times are not tracked.
     */
    @Override
    public void onAccountAccessed(String token) {
    }

    // ---- requests answered by the authenticators ----

    @Override
    public void addAccount(IAccountManagerResponse response, String accountType, String authTokenType, String[] requiredFeatures,
            boolean expectActivityLaunch, Bundle options) {
        // Runs for the calling user through addAccountAsUser.
        addAccountAsUser(response, accountType, authTokenType, requiredFeatures, expectActivityLaunch, options, callingUser());
    }

    @Override
    public void addAccountAsUser(IAccountManagerResponse response, String accountType, String authTokenType, String[] requiredFeatures,
            boolean expectActivityLaunch, Bundle options, int userId) {
        // Requests without a response or type are dropped with no answer, since nothing could
        // receive one.
        if (response == null || accountType == null) {
            return;
        }
        // options defaults to an empty bundle; bind() starts the session.
        new AddAccountTask(this, accounts(userId), response, accountType, expectActivityLaunch, true, null, false, true,
                authTokenType, requiredFeatures, options == null ? new Bundle() : options, accountType).bind();
    }

    @Override
    public void editProperties(IAccountManagerResponse response, String accountType, boolean expectActivityLaunch) {
        if (response == null || accountType == null) {
            return;
        }
        new HalfFloat$5(this, accounts(callingUser()), response, accountType, expectActivityLaunch, true, null, false, accountType).bind();
    }

    @Override
    public void isCredentialsUpdateSuggested(IAccountManagerResponse response, Account account, String statusToken) {
        if (response == null || account == null || statusToken == null) {
            return;
        }
        // The session is keyed to the account's type, so the authenticator of that type is bound.
        new HalfFloat$4(this, accounts(callingUser()), response, account.type, false, false, account.name, false, account, statusToken).bind();
    }

    @Override
    public void getAuthToken(IAccountManagerResponse response, final Account account, final String authTokenType,
            boolean notifyOnAuthFailure, boolean expectActivityLaunch, final Bundle options) {
        if (response == null || account == null || authTokenType == null) {
            return;
        }
        final PluralsRes accounts = accounts(callingUser());
        // A stored token answers at once with the account's name, type and token, and no session
        // is created.
        String cached = accounts.getAuthToken(account, authTokenType);
        if (cached != null) {
            Bundle result = accountBundle(account);
            result.putString(AccountManager.KEY_AUTHTOKEN, cached);
            sendResponse(response, result);
            return;
        }
        // stripAuthTokenFromResult is false here, so the token the authenticator returns reaches
        // the caller.
        new Application(accounts, response, account.type, expectActivityLaunch, false, account.name, false) {
            @Override
            public void run() throws RemoteException {
                // A null options bundle is replaced by an empty one before the remote call.
                connectedAuthenticator.getAuthToken(this, account, authTokenType, options == null ? new Bundle() : options);
            }

            @Override
            public void onResult(Bundle result) {
                // A returned token is stored, so the next getAuthToken for the same account and
                // type is answered from the store.
                if (result != null) {
                    String token = result.getString(AccountManager.KEY_AUTHTOKEN);
                    if (token != null) {
                        accounts.setAuthToken(account, authTokenType, token);
                    }
                }
                // The base class then relays the result and closes the session.
                super.onResult(result);
            }

            @Override
            protected String toDebugString(long now) {
                return super.toDebugString(now) + ", getAuthToken, " + account + ", authTokenType " + authTokenType;
            }
        }.bind();
    }

    @Override
    public void getAuthTokenLabel(IAccountManagerResponse response, String accountType, final String authTokenType) {
        if (response == null || accountType == null || authTokenType == null) {
            return;
        }
        // No activity launch is expected, so any answer closes the session.
        new Application(accounts(callingUser()), response, accountType, false, false, null, false) {
            @Override
            public void run() throws RemoteException {
                connectedAuthenticator.getAuthTokenLabel(this, authTokenType);
            }

            @Override
            protected String toDebugString(long now) {
                return super.toDebugString(now) + ", getAuthTokenLabel, " + sessionAccountType + ", authTokenType " + authTokenType;
            }
        }.bind();
    }

    @Override
    public void updateCredentials(IAccountManagerResponse response, final Account account, final String authTokenType,
            boolean expectActivityLaunch, final Bundle options) {
        if (response == null || account == null) {
            return;
        }
        // updateLastAuthenticatedTime is true, so an account named in the answer is added to the
        // store.
        new Application(accounts(callingUser()), response, account.type, expectActivityLaunch, true, account.name, false, true) {
            @Override
            public void run() throws RemoteException {
                connectedAuthenticator.updateCredentials(this, account, authTokenType, options);
            }

            @Override
            protected String toDebugString(long now) {
                return super.toDebugString(now) + ", updateCredentials, " + account + ", authTokenType " + authTokenType;
            }
        }.bind();
    }

    @Override
    public void confirmCredentialsAsUser(IAccountManagerResponse response, final Account account, final Bundle options,
            boolean expectActivityLaunch, int userId) {
        if (response == null || account == null) {
            return;
        }
        // authDetailsRequired is true for credential confirmation.
        new Application(accounts(userId), response, account.type, expectActivityLaunch, true, account.name, true, true) {
            @Override
            public void run() throws RemoteException {
                connectedAuthenticator.confirmCredentials(this, account, options);
            }

            @Override
            protected String toDebugString(long now) {
                return super.toDebugString(now) + ", confirmCredentials, " + account;
            }
        }.bind();
    }

    @Override
    public void hasFeatures(IAccountManagerResponse response, final Account account, final String[] features, int userId,
            String opPackageName) {
        if (response == null || account == null || features == null) {
            return;
        }
        // Session for the account's type that asks the authenticator about one account.
        new Application(accounts(userId), response, account.type, false, true, account.name, false) {
            @Override
            public void run() throws RemoteException {
                connectedAuthenticator.hasFeatures(this, account, features);
            }

            @Override
            protected String toDebugString(long now) {
                return super.toDebugString(now) + ", hasFeatures, " + account + ", " + TextUtils.join(",", features);
            }
        }.bind();
    }

    @Override
    public void getAccountsByFeatures(IAccountManagerResponse response, String accountType, String[] features, String opPackageName) {
        // Answers with every matching account.
        checkFeatures(response, accountType, features, opPackageName, false);
    }

    @Override
    public void getAccountByTypeAndFeatures(IAccountManagerResponse response, String accountType, String[] features, String opPackageName) {
        // Answers with an account only when exactly one matches.
        checkFeatures(response, accountType, features, opPackageName, true);
    }

    private void checkFeatures(IAccountManagerResponse response, String accountType, String[] features, String opPackageName, boolean single) {
        if (response == null || accountType == null) {
            return;
        }
        int userId = callingUser();
        // Only accounts visible to opPackageName become candidates.
        Account[] candidates = visibleAccounts(userId, accountType, opPackageName);
        // start() may answer without binding when there is nothing to ask the authenticator.
        new FeatureCheck(accounts(userId), response, accountType, candidates, features, single).start();
    }

    @Override
    public void removeAccountAsUser(IAccountManagerResponse response, final Account account, boolean expectActivityLaunch, int userId) {
        if (response == null || account == null) {
            return;
        }
        final PluralsRes accounts = accounts(userId);
        // The store is captured so onResult can remove the account from the same user.
        new Application(accounts, response, account.type, expectActivityLaunch, true, account.name, false) {
            @Override
            public void run() throws RemoteException {
                connectedAuthenticator.getAccountRemovalAllowed(this, account);
            }

            @Override
            public void onResult(Bundle result) {
                // Only a plain yes or no is handled here; an answer with an intent or without a
                // boolean goes to the base handler.
                if (result != null && result.containsKey(AccountManager.KEY_BOOLEAN_RESULT)
                        && !result.containsKey(AccountManager.KEY_INTENT)) {
                    boolean removalAllowed = result.getBoolean(AccountManager.KEY_BOOLEAN_RESULT);
                    // The account is removed only when the authenticator allows it and the store
                    // held it; the broadcast follows only an actual removal.
                    if (removalAllowed && accounts.remove(account)) {
                        accountsChanged(account.type);
                    }
                    // Closing first means a late second answer from the authenticator is dropped.
                    IAccountManagerResponse response = getResponseAndClose();
                    if (response != null) {
                        Bundle answer = new Bundle();
                        answer.putBoolean(AccountManager.KEY_BOOLEAN_RESULT, removalAllowed);
                        sendResponse(response, answer);
                    }
                    return;
                }
                // Covers intents, errors and bundles without a boolean.
                super.onResult(result);
            }

            @Override
            protected String toDebugString(long now) {
                return super.toDebugString(now) + ", removeAccount, " + account;
            }
        }.bind();
    }

    /**
     * Accounts are kept per virtual user inside one server, so the copy needs no authenticator:
     * the account and its stored data are added to the target user.
     */
    @Override
    public void copyAccountToUser(IAccountManagerResponse response, Account account, int userFrom, int userTo) {
        if (response == null || account == null) {
            return;
        }
        // The source user's store must hold the account, otherwise the caller gets a bad-arguments
        // error.
        PluralsRes from = accounts(userFrom);
        if (!from.contains(account)) {
            sendErrorResponse(response, AccountManager.ERROR_CODE_BAD_ARGUMENTS, "no " + account + " for user " + userFrom);
            return;
        }
        PluralsRes to = accounts(userTo);
        // Only the password is carried over; the user-data argument is null.
        boolean added = to.add(account, from.getPassword(account), null);
        if (added) {
            accountsChanged(account.type);
        }
        Bundle result = new Bundle();
        // false here means the target store refused the account.
        result.putBoolean(AccountManager.KEY_BOOLEAN_RESULT, added);
        sendResponse(response, result);
    }

    @Override
    public void startAddAccountSession(IAccountManagerResponse response, String accountType, final String authTokenType,
            final String[] requiredFeatures, boolean expectActivityLaunch, final Bundle options) {
        if (response == null || accountType == null) {
            return;
        }
        // The authenticator gets the session's own account type.
        new Application(accounts(callingUser()), response, accountType, expectActivityLaunch, true, null, false, true) {
            @Override
            public void run() throws RemoteException {
                connectedAuthenticator.startAddAccountSession(this, sessionAccountType, authTokenType,
                        requiredFeatures, options == null ? new Bundle() : options);
            }

            @Override
            protected String toDebugString(long now) {
                return super.toDebugString(now) + ", startAddAccountSession, accountType " + sessionAccountType;
            }
        }.bind();
    }

    @Override
    public void startUpdateCredentialsSession(IAccountManagerResponse response, final Account account, final String authTokenType,
            boolean expectActivityLaunch, final Bundle options) {
        if (response == null || account == null) {
            return;
        }
        // Session for the account's type; a returned account name is recorded like in
        // updateCredentials.
        new Application(accounts(callingUser()), response, account.type, expectActivityLaunch, true, account.name, false, true) {
            @Override
            public void run() throws RemoteException {
                connectedAuthenticator.startUpdateCredentialsSession(this, account, authTokenType,
                        options == null ? new Bundle() : options);
            }

            @Override
            protected String toDebugString(long now) {
                return super.toDebugString(now) + ", startUpdateCredentialsSession, " + account;
            }
        }.bind();
    }

    /**
     * The session bundle is the one the authenticator returned from its start call; it must name
     * the account type.
     */
    @Override
    public void finishSessionAsUser(IAccountManagerResponse response, final Bundle sessionBundle, boolean expectActivityLaunch,
            Bundle appInfo, int userId) {
        if (response == null) {
            return;
        }
        // A missing bundle or a bundle without a type gets an error at once, since no
        // authenticator could be chosen.
        String accountType = sessionBundle == null ? null : sessionBundle.getString(AccountManager.KEY_ACCOUNT_TYPE);
        if (TextUtils.isEmpty(accountType)) {
            sendErrorResponse(response, AccountManager.ERROR_CODE_BAD_ARGUMENTS, "sessionBundle has no account type");
            return;
        }
        // The account type comes from the session bundle, not from a separate argument.
        new Application(accounts(userId), response, accountType, expectActivityLaunch, true, null, false, true) {
            @Override
            public void run() throws RemoteException {
                connectedAuthenticator.finishSession(this, sessionAccountType, sessionBundle);
            }

            @Override
            protected String toDebugString(long now) {
                return super.toDebugString(now) + ", finishSession, accountType " + sessionAccountType;
            }
        }.bind();
    }

    /**
     * Asks the authenticator about each candidate in turn and answers with those that have all
     * features (or, for single, the only match; with several matches the caller gets none, as it
     * has to choose).
     */
    private final class FeatureCheck extends Application {
        /**
         * The accounts to ask about, fixed when the request is made.
         */
        private final Account[] candidates;
        private final String[] features;
        private final boolean single;
        private final List<Account> matches = new ArrayList<>();
        /**
         * Index of the candidate the authenticator is being asked about; advanced by onResult.
         */
        private int current;

        FeatureCheck(PluralsRes accounts, IAccountManagerResponse response, String accountType, Account[] candidates,
                String[] features, boolean single) {
            super(accounts, response, accountType, false, true, null, false);
            this.candidates = candidates;
            this.features = features;
            this.single = single;
        }

        void start() {
            // With no features or no candidates, nothing is asked: for example, three candidates
            // and no features answer with all three, or for single, with none.
            if (features == null || features.length == 0 || candidates.length == 0) {
                matches.addAll(java.util.Arrays.asList(candidates));
                answer();
                return;
            }
            // Otherwise the authenticator is bound, and run() asks about the first candidate.
            bind();
        }

        @Override
        public void run() throws RemoteException {
            // This session is the response, so each answer comes back to onResult.
            connectedAuthenticator.hasFeatures(this, candidates[current], features);
        }

        @Override
        public void onResult(Bundle result) {
            // A null bundle ends the whole check with an error, dropping the matches found so far.
            if (result == null) {
                onError(AccountManager.ERROR_CODE_INVALID_RESPONSE, "null bundle");
                return;
            }
            // A missing boolean counts as not having the features.
            if (result.getBoolean(AccountManager.KEY_BOOLEAN_RESULT, false)) {
                matches.add(candidates[current]);
            }
            // The next candidate is asked over the same connection without binding again.
            current++;
            if (current < candidates.length) {
                try {
                    run();
                } catch (RemoteException e) {
                    onError(AccountManager.ERROR_CODE_REMOTE_EXCEPTION, "remote exception");
                }
                return;
            }
            // The answer is sent only after the last candidate has been asked.
            answer();
        }

        private void answer() {
            // Closing here unbinds the authenticator and unregisters the session.
            IAccountManagerResponse response = getResponseAndClose();
            if (response == null) {
                return;
            }
            Bundle result = new Bundle();
            if (single) {
                // With zero or several matches the bundle stays empty.
                if (matches.size() == 1) {
                    result.putString(AccountManager.KEY_ACCOUNT_NAME, matches.get(0).name);
                    result.putString(AccountManager.KEY_ACCOUNT_TYPE, matches.get(0).type);
                }
            } else {
                result.putParcelableArray(AccountManager.KEY_ACCOUNTS, matches.toArray(new Account[0]));
            }
            sendResponse(response, result);
        }

        @Override
        protected String toDebugString(long now) {
            return super.toDebugString(now) + ", getAccountsByTypeAndFeatures, " + TextUtils.join(",", features == null ? new String[0] : features);
        }
    }

    /**
     * One request to an account authenticator. bind() connects to the authenticator's service;
     * once connected, run() makes the request with this session as the authenticator's response.
     * The answer goes to the caller's response once, after which the session is closed.
     */
    abstract class Application extends IAccountAuthenticatorResponse.Stub implements ServiceConnection, IBinder.DeathRecipient {
        /**
         * The store of the user the request is for; also gives the user id used to find and bind
         * the authenticator.
         */
        final PluralsRes accounts;
        final String sessionAccountType;
        final boolean expectActivityLaunch;
        /**
         * When true, onResult removes any auth token before the answer is relayed.
         */
        final boolean stripAuthTokenFromResult;
        final String accountName;
        final boolean authDetailsRequired;
        /**
         * When true, onResult adds an account named in the answer to the store.
         */
        final boolean updateLastAuthenticatedTime;
        /**
         * Elapsed time at creation; toDebugString shows the lifetime in seconds, so 2500 ms reads
         * as 2.5.
         */
        final long creationTime;
        /**
         * Set to null once the session closes or the caller dies; null means no answer can be
         * sent.
         */
        private IAccountManagerResponse response;
        /**
         * Set when the service connects and cleared on disconnect or close; subclasses call it
         * from run().
         */
        IAccountAuthenticator connectedAuthenticator;
        /**
         * Whether bindService succeeded, so close unbinds at most once.
         */
        private boolean bound;
        /**
         * Counters of results, continued requests and errors, shown only in toDebugString.
         */
        private int numResults;
        private int numRequestContinued;
        private int numErrors;

        Application(PluralsRes accounts, IAccountManagerResponse response, String accountType, boolean expectActivityLaunch,
                boolean stripAuthTokenFromResult, String accountName, boolean authDetailsRequired) {
            this(accounts, response, accountType, expectActivityLaunch, stripAuthTokenFromResult, accountName, authDetailsRequired, false);
        }

        Application(PluralsRes accounts, IAccountManagerResponse response, String accountType, boolean expectActivityLaunch,
                boolean stripAuthTokenFromResult, String accountName, boolean authDetailsRequired, boolean updateLastAuthenticatedTime) {
            this.accounts = accounts;
            this.response = response;
            this.sessionAccountType = accountType;
            this.expectActivityLaunch = expectActivityLaunch;
            this.stripAuthTokenFromResult = stripAuthTokenFromResult;
            this.accountName = accountName;
            this.authDetailsRequired = authDetailsRequired;
            this.updateLastAuthenticatedTime = updateLastAuthenticatedTime;
            this.creationTime = android.os.SystemClock.elapsedRealtime();
            // Registered under its own binder until close removes it.
            synchronized (sessions) {
                sessions.put(asBinder(), this);
            }
            if (response != null) {
                try {
                    // A dying caller calls binderDied, which closes the session; if the caller is
                    // already dead, linkToDeath throws and the session closes at once.
                    response.asBinder().linkToDeath(this, 0);
                } catch (RemoteException e) {
                    this.response = null;
                    binderDied();
                }
            }
        }

        public abstract void run() throws RemoteException;

        /**
         * Binds the authenticator of the account type; without one the caller gets
         * ERROR_CODE_BAD_ARGUMENTS.
         */
        void bind() {
            // The authenticator is looked up again at each bind, so a newly installed app's
            // authenticator is found.
            Authenticator authenticator = authenticators(accounts.userId).get(sessionAccountType);
            if (authenticator == null) {
                onError(AccountManager.ERROR_CODE_BAD_ARGUMENTS, "no authenticator for account type " + sessionAccountType);
                return;
            }
            // The extra passes the virtual user id to the bound service.
            Intent intent = new Intent(AccountManager.ACTION_AUTHENTICATOR_INTENT)
                    .setComponent(authenticator.component)
                    .putExtra("_calvitia_user_id_", accounts.userId);
            try {
                // BIND_AUTO_CREATE starts the authenticator's service if it is not running.
                bound = context.bindService(intent, this, Context.BIND_AUTO_CREATE);
            } catch (java.lang.Exception e) {
                ArrayIndexOutOfBoundsException.warn(e);
                bound = false;
            }
            // A failed bind answers the caller with an error and closes the session.
            if (!bound) {
                onError(AccountManager.ERROR_CODE_REMOTE_EXCEPTION, "bind failure");
            }
        }

        /**
         * The caller's response, handed out once: the session is closed and later answers are
         * dropped.
         */
        IAccountManagerResponse getResponseAndClose() {
            // A second call finds the response already cleared and returns null, so only one
            // answer is sent.
            IAccountManagerResponse current = this.response;
            if (current == null) {
                return null;
            }
            close();
            return current;
        }

        private void close() {
            synchronized (sessions) {
                // A session no longer in the map is already closed, which makes close safe to call
                // again, as when a disconnect follows a result.
                if (sessions.remove(asBinder()) == null) {
                    return;
                }
            }
            if (response != null) {
                // Unlinking before clearing stops a later death of the caller from calling
                // binderDied on a closed session.
                response.asBinder().unlinkToDeath(this, 0);
                response = null;
            }
            connectedAuthenticator = null;
            if (bound) {
                bound = false;
                try {
                    context.unbindService(this);
                } catch (java.lang.Exception e) {
                    ArrayIndexOutOfBoundsException.warn(e);
                }
            }
        }

        @Override
        public void binderDied() {
            // The response is cleared first so close does not try to unlink from a dead binder.
            response = null;
            close();
        }

        protected String toDebugString(long now) {
            return "Session: expectLaunch " + expectActivityLaunch
                    + ", connected " + (connectedAuthenticator != null)
                    + ", stats (" + numResults + "/" + numRequestContinued + "/" + numErrors + ")"
                    + ", lifetime " + ((now - creationTime) / 1000.0);
        }

        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            // The request is made as soon as the connection exists; a RemoteException from it ends
            // the session with an error.
            connectedAuthenticator = IAccountAuthenticator.Stub.asInterface(service);
            try {
                run();
            } catch (RemoteException e) {
                onError(AccountManager.ERROR_CODE_REMOTE_EXCEPTION, "remote exception");
            }
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
            // A disconnect before an answer tells the caller the request failed; after an answer
            // the session is closed and this sends nothing.
            connectedAuthenticator = null;
            IAccountManagerResponse response = getResponseAndClose();
            if (response != null) {
                sendErrorResponse(response, AccountManager.ERROR_CODE_REMOTE_EXCEPTION, "disconnected");
            }
        }

        /**
         * An answer with an Intent keeps the session open while the authenticator's activity
         * runs; any other answer closes it. A new account named in the answer is recorded, and
         * the auth token is removed when the caller may not see it.
         */
        @Override
        public void onResult(Bundle result) {
            numResults++;
            // For example, an answer with name "a" and type "t" adds that account when the store
            // accepts it, and broadcasts the change.
            if (result != null && updateLastAuthenticatedTime) {
                String name = result.getString(AccountManager.KEY_ACCOUNT_NAME);
                String type = result.getString(AccountManager.KEY_ACCOUNT_TYPE);
                if (!TextUtils.isEmpty(name) && !TextUtils.isEmpty(type)
                        && accounts.add(new Account(name, type), null, null)) {
                    accountsChanged(type);
                }
            }
            // The token is removed before the caller sees the bundle.
            if (result != null && stripAuthTokenFromResult) {
                result.remove(AccountManager.KEY_AUTHTOKEN);
            }
            IAccountManagerResponse response;
            // With an expected launch and an intent in the answer, the response is kept without
            // closing, so the authenticator's final answer can still reach the caller.
            if (expectActivityLaunch && result != null && result.containsKey(AccountManager.KEY_INTENT)) {
                response = this.response;
            } else {
                response = getResponseAndClose();
            }
            if (response == null) {
                return;
            }
            // A null answer becomes an invalid-response error.
            if (result == null) {
                sendErrorResponse(response, AccountManager.ERROR_CODE_INVALID_RESPONSE, "null bundle returned");
                return;
            }
            if (ArrayIndexOutOfBoundsException.isDebug()) {
                ArrayIndexOutOfBoundsException.debug(TAG, "%s calling onResult() on response %s", getClass().getSimpleName(), response);
            }
            // The default of -1 marks no error, so only a positive code turns the bundle into an
            // error answer.
            if (result.getInt(AccountManager.KEY_ERROR_CODE, -1) > 0) {
                sendErrorResponse(response, result.getInt(AccountManager.KEY_ERROR_CODE), result.getString(AccountManager.KEY_ERROR_MESSAGE));
            } else {
                sendResponse(response, result);
            }
        }

        @Override
        public void onRequestContinued() {
            // Only counted; the session stays open.
            numRequestContinued++;
        }

        @Override
        public void onError(int errorCode, String errorMessage) {
            numErrors++;
            // Any error closes the session; if it was already closed, nothing is sent.
            IAccountManagerResponse response = getResponseAndClose();
            if (response != null) {
                if (ArrayIndexOutOfBoundsException.isDebug()) {
                    ArrayIndexOutOfBoundsException.debug(TAG, "%s calling onError() on response %s", getClass().getSimpleName(), response);
                }
                sendErrorResponse(response, errorCode, errorMessage);
            }
        }
    }
}
