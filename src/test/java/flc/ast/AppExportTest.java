/*
 * End-to-end tests of the app manager screen under Robolectric. A package with a 12-byte APK file
 * is installed, then listed and launched. It is exported into the exporter's folder with a record,
 * and re-exported through the exists dialog. The export fails when the APK is gone and diverts to
 * the all-files access settings when that access is denied. Finally the export is opened or
 * deleted from the records screen. Helpers tap views with the main looper drained around each
 * click, poll for background results, and find rows and dialog buttons by the end of their text.
 */
package flc.ast;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AppOpsManager;
import android.app.Application;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.stark.apkextract.lib.model.AeExportInfo;
import com.stark.apkextract.lib.model.AeExporter;

import flc.ast.activity.AppManagerActivity;
import flc.ast.activity.OutPutRecordActivity;

import java.io.File;
import java.nio.file.Files;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import stark.common.basic.base.GeneralEvtDialog;

@RunWith(RobolectricTestRunner.class)
public class AppExportTest {
    private static final String PKG = "com.example.notes";
    /**
     * 12 bytes, which the list row shows as "12B"; every export must reproduce them byte for byte.
     */
    private final byte[] apkBytes = "PK-notes-apk".getBytes();
    private File apk;

    @Before
    public void installApp() throws Exception {
        apk = new File(RuntimeEnvironment.getApplication().getCacheDir(), "notes.apk");
        Files.write(apk.toPath(), apkBytes);
        ApplicationInfo ai = new ApplicationInfo();
        ai.packageName = PKG;
        ai.sourceDir = apk.getPath();
        ai.nonLocalizedLabel = "Notes";
        PackageInfo pi = new PackageInfo();
        pi.packageName = PKG;
        pi.versionName = "2.1";
        pi.applicationInfo = ai;
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(pi);
        ComponentName main = new ComponentName(PKG, PKG + ".Main");
        IntentFilter filter = new IntentFilter(Intent.ACTION_MAIN);
        filter.addCategory(Intent.CATEGORY_LAUNCHER);
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addActivityIfNotPresent(main);
        // The launcher filter gives the app list a main activity to start when the row is tapped.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addIntentFilterForActivity(main, filter);
        // Access is allowed by default so that exports proceed; one test revokes it.
        allFilesAccess(AppOpsManager.MODE_ALLOWED);
    }

    /** The Android 11+ all-files access setting, which Environment.isExternalStorageManager() reads. */
    private static void allFilesAccess(int mode) {
        // Registers an external directory so the storage checks have a volume to look at.
        ShadowEnvironment.addExternalDir("emulated");
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app.getSystemService(AppOpsManager.class)).setMode(AppOpsManager.OPSTR_MANAGE_EXTERNAL_STORAGE,
                app.getApplicationInfo().uid, app.getPackageName(), mode);
    }

    private static void tap(View v) {
        // Runs the main looper one second ahead before clicking so that delayed tasks have run.
        // The performClick assertion fails if the view has no click listener.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertTrue(v.performClick());
        ShadowLooper.idleMainLooper();
    }

    private static void await(BooleanSupplier done) throws InterruptedException {
        // Polls up to 250 times with 20 ms pauses, about five seconds, draining the main looper
        // each turn so results posted from background work arrive.
        for (int i = 0; i < 250 && !done.getAsBoolean(); i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(20);
        }
        assertTrue(done.getAsBoolean());
    }

    /** The view under root whose text ends with part, or null. */
    private static TextView text(View root, String part) {
        // A depth-first search that matches on the end of the text, so "Notes(2.1)" or a bare size
        // still finds its label.
        if (root instanceof TextView && ((TextView) root).getText().toString().endsWith(part)) {
            return (TextView) root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                TextView found = text(((ViewGroup) root).getChildAt(i), part);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private static View row(ViewGroup list, String part) {
        for (int i = 0; i < list.getChildCount(); i++) {
            // Returns the list's direct child rather than the inner label, so the whole row
            // receives the tap.
            if (text(list.getChildAt(i), part) != null) {
                return list.getChildAt(i);
            }
        }
        return null;
    }

    private static void pressInLatestDialog(String button) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        tap(text(dialog.getWindow().getDecorView(), button));
    }

    private AppManagerActivity openAppManager(Intent intent) throws InterruptedException {
        AppManagerActivity ac = Robolectric.buildActivity(AppManagerActivity.class, intent).setup().get();
        // The list loads off the main thread, so this waits until the package's row appears.
        await(() -> row(ac.findViewById(R.id.rvList), PKG) != null);
        return ac;
    }

    private void exportNotes(AppManagerActivity ac) {
        // tvChoose enters selection mode, the row tap selects the package, and tvOutput starts the
        // export.
        tap(ac.findViewById(R.id.tvChoose));
        tap(row(ac.findViewById(R.id.rvList), PKG));
        tap(ac.findViewById(R.id.tvOutput));
    }

    @Test
    public void appListShowsInstalledAppsAndTapOutsideManageModeLaunchesIt() throws Exception {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        tap(home.findViewById(R.id.tabManager));
        tap(home.findViewById(R.id.ivApk));
        AppManagerActivity ac = openAppManager(shadowOf(home).getNextStartedActivity());
        View row = row(ac.findViewById(R.id.rvList), PKG);
        assertNotNull(text(row, "Notes(2.1)"));
        assertNotNull(text(row, "12B"));

        // Outside selection mode, a row tap starts the package's launcher activity.
        tap(row);
        Intent launch = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(new ComponentName(PKG, PKG + ".Main"), launch.getComponent());
    }

    @Test
    public void exportCopiesApkAndRecordsItAndExportingAgainAsksThroughExistsDialog() throws Exception {
        AppManagerActivity ac = openAppManager(null);
        tap(ac.findViewById(R.id.tvChoose));
        tap(ac.findViewById(R.id.tvOutput));
        // Exporting with nothing selected only shows the least_one toast and opens no export
        // dialog.
        assertEquals(ac.getString(R.string.least_one), ShadowToast.getTextOfLatestToast());
        assertFalse(ShadowDialog.getLatestDialog() instanceof GeneralEvtDialog);

        // Leaves selection mode so that exportNotes's first tap enters it afresh.
        tap(ac.findViewById(R.id.tvCancel));
        exportNotes(ac);
        pressInLatestDialog(ac.getString(android.R.string.ok));
        File out = new File(AeExporter.getExportRootDir(), AeExporter.getExportFileName(PKG));
        await(() -> ac.getString(R.string.export_success).equals(ShadowToast.getTextOfLatestToast()));
        assertArrayEquals(apkBytes, Files.readAllBytes(out.toPath()));
        List<AeExportInfo> infos = AeExporter.getInstance().getExportInfos();
        assertEquals(1, infos.size());
        assertEquals(out.getPath(), infos.get(0).exportFilePath);
        assertEquals("Notes", infos.get(0).appName);

        ShadowToast.reset();
        // Shrinking the existing export to one byte makes a full re-copy visible, and the file's
        // presence makes the dialog offer export_again.
        Files.write(out.toPath(), new byte[1]);
        exportNotes(ac);
        pressInLatestDialog(ac.getString(R.string.export_again));
        await(() -> ac.getString(R.string.export_success).equals(ShadowToast.getTextOfLatestToast()));
        assertArrayEquals(apkBytes, Files.readAllBytes(out.toPath()));
        // The re-export replaces its record rather than adding a second one.
        assertEquals(1, AeExporter.getInstance().getExportInfos().size());
    }

    @Test
    public void exportFailsWithMessageWhenApkIsGoneAndAsksForAllFilesAccessWithoutIt() throws Exception {
        AppManagerActivity ac = openAppManager(null);
        // With the source APK deleted, the copy fails and no record is written.
        apk.delete();
        exportNotes(ac);
        pressInLatestDialog(ac.getString(android.R.string.ok));
        await(() -> ac.getString(R.string.export_fail).equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(AeExporter.getInstance().getExportInfos().isEmpty());

        allFilesAccess(AppOpsManager.MODE_ERRORED);
        Dialog before = ShadowDialog.getLatestDialog();
        exportNotes(ac);
        Intent settings = shadowOf(ac).getNextStartedActivity();
        assertEquals("android.settings.MANAGE_APP_ALL_FILES_ACCESS_PERMISSION", settings.getAction());
        assertEquals(Uri.fromParts("package", ac.getPackageName(), null), settings.getData());
        // Without access, export opens this package's settings page instead of any dialog. An
        // unchanged latest dialog proves that none was shown.
        assertEquals(before, ShadowDialog.getLatestDialog());
    }

    @Test
    public void recordsOpenFiresInstallIntentAndDeleteRemovesFileAndRecord() throws Exception {
        // Exports directly so that a record exists before the records screen opens.
        assertTrue(AeExporter.getInstance().export(PKG));
        AppManagerActivity manager = openAppManager(null);
        tap(manager.findViewById(R.id.ivChangRecord));
        Intent toRecords = shadowOf(manager).getNextStartedActivity();
        Activity ac = Robolectric.buildActivity(OutPutRecordActivity.class, toRecords).setup().get();
        ViewGroup list = ac.findViewById(R.id.rvList);
        String path = AeExporter.getInstance().getExportInfos().get(0).exportFilePath;

        tap(ac.findViewById(R.id.tvChoose));
        tap(row(list, PKG));
        tap(ac.findViewById(R.id.tvOpen));
        // Open fires an install intent for the exported file with the package-archive MIME type.
        Intent install = shadowOf(ac).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, install.getAction());
        assertEquals("application/vnd.android.package-archive", install.getType());
        assertEquals(Uri.fromFile(new File(path)), install.getData());

        tap(ac.findViewById(R.id.tvChoose));
        tap(row(list, PKG));
        tap(ac.findViewById(R.id.tvDelete));
        pressInLatestDialog(ac.getString(android.R.string.ok));
        assertFalse(new File(path).exists());
        assertTrue(AeExporter.getInstance().getExportInfos().isEmpty());
        // Once the last record is gone, the empty view replaces the list.
        assertEquals(View.VISIBLE, ac.findViewById(R.id.emptyView).getVisibility());
        assertEquals(View.GONE, list.getVisibility());
    }
}
