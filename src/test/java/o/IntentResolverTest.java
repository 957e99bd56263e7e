/*
 * Installs the test APK through DownloadManager and reads its parsed package back from
 * PackageDatabase. It then checks two resolvers against that package's components:
 * AppOpsManagerInternal over the activities list, and FragmentState over services added one at a
 * time. The install must come first, because both resolvers read the recorded package. The
 * uninstall runs in finally so that a failed assertion does not leave the package installed for
 * other tests.
 */
package o;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.PackageParser;
import android.content.pm.ResolveInfo;
import android.net.Uri;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The resolvers over the package as the installer records it (see PackageInstallTest). */
@RunWith(RobolectricTestRunner.class)
public class IntentResolverTest {
    @Test
    public void resolversMatchActionDataAndCategoryAndListEachComponentOnceByPriority() throws Exception {
        DownloadManager installer = new DownloadManager();
        assertTrue(installer.install(PackageInstallTest.APK.getPath(), null, null).isSuccess());
        try {
            // The pkg field holds the parsed package the installer recorded. Its activities and
            // services lists are what the resolvers search.
            PackageParser.Package pkg = PackageDatabase.getInstance().queryPackage(PackageInstallTest.PKG).pkg;

            AppOpsManagerInternal activities = new AppOpsManagerInternal();
            int defaultOnly = PackageManager.MATCH_DEFAULT_ONLY;
            Intent view = new Intent(Intent.ACTION_VIEW, Uri.parse("https://example.com/a"));
            // With MATCH_DEFAULT_ONLY, only .Web is expected to accept the https URI.
            assertEquals("[.Web]", names(activities.queryIntentForPackage(view, null, defaultOnly, pkg.activities, 0)));
            view.setData(Uri.parse("http://example.com/a"));
            // Changing only the scheme to http makes every activity reject the intent.
            assertEquals("[]", names(activities.queryIntentForPackage(view, null, defaultOnly, pkg.activities, 0)));
            Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER);
            assertEquals("[.Main]", names(activities.queryIntentForPackage(main, null, 0, pkg.activities, 0)));
            // Without flags the launcher intent finds .Main. With MATCH_DEFAULT_ONLY it finds
            // nothing, since that flag requires CATEGORY_DEFAULT in the matching filter.
            assertEquals("[]", names(activities.queryIntentForPackage(main, null, defaultOnly, pkg.activities, 0)));

            // .Low (priority 1) comes first in the manifest; .High (priority 10) matches by two filters
            FragmentState services = new FragmentState();
            for (PackageParser.Service service : pkg.services) {
                services.addService(service);
            }
            Intent sync = new Intent("com.example.tiny.SYNC");
            // .High matches through two filters but is listed only once. It comes before .Low
            // because its priority is higher, even though it is later in the manifest.
            assertEquals("[.High, .Low]", names(services.queryIntent(sync, null, 0, 0)));
            assertEquals("[.High]", names(services.queryIntent(sync, null, defaultOnly, 0)));
            // An explicit package that is not the installed one excludes every service.
            assertEquals("[]", names(services.queryIntent(new Intent(sync).setPackage("com.other"), null, 0, 0)));
            // Index 1 in manifest order is .High, so after removing it only .Low still resolves.
            services.removeService(pkg.services.get(1));
            assertEquals("[.Low]", names(services.queryIntent(sync, null, 0, 0)));
        } finally {
            installer.uninstall(PackageInstallTest.PKG);
        }
    }

    /**
     * Strips the package prefix from each resolved class name, for example com.example.tiny.Web
     * becomes .Web. It takes activityInfo when present and otherwise serviceInfo, so a result with
     * neither would throw.
     */
    private static String names(List<ResolveInfo> results) {
        List<String> names = new ArrayList<>();
        for (ResolveInfo info : results) {
            String name = info.activityInfo != null ? info.activityInfo.name : info.serviceInfo.name;
            names.add(name.substring(PackageInstallTest.PKG.length()));
        }
        return names.toString();
    }
}
