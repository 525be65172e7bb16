/*
 * End-to-end transfer tests. Each seeds pictures, videos, audio, an installed package or contacts,
 * walks the home transfer page through the send sheet to a pick screen, ticks rows and sends. The
 * sender screen listens on a socket and shows a QR code. The receiver screen, started from the
 * transfer page's receive entry, has that QR bitmap fed straight to its camera scan. The two talk
 * over loopback because the Wi-Fi address is set to 127.0.0.1. When both finish and open the
 * records screen, the newest record in each store is checked against the source files byte by
 * byte; further tests cover a send with nothing ticked and empty pick lists.
 */
package flc.ast;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.provider.ContactsContract;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import flc.ast.Manager.ReceiveRecordManager;
import flc.ast.Manager.SendRecordManager;
import flc.ast.activity.AppActivity;
import flc.ast.activity.AudioActivity;
import flc.ast.activity.ContactActivity;
import flc.ast.activity.FileScanQrActivity;
import flc.ast.activity.FileSendShowQrActivity;
import flc.ast.activity.FileTransferRecordActivity;
import flc.ast.activity.PicVideoActivity;
import flc.ast.bean.ChildBean;
import flc.ast.bean.SendBean;

import java.io.File;
import java.net.InetAddress;
import java.nio.file.Files;
import java.util.List;
import java.util.Random;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWifiInfo;

/** Sending each kind from its pick screen to a scanning receiver over loopback, and the pick screens' checks. */
@RunWith(RobolectricTestRunner.class)
public class TransferTest {

    /** The phone's contacts (name, number) that the contacts provider serves. */
    static String[][] contacts = {};

    /**
     * Serves the static contacts to any query, whatever the URI or selection. Each row must match
     * the projection's column count, since MatrixCursor.addRow rejects a mismatched row. The write
     * methods do nothing.
     */
    public static class Contacts extends ContentProvider {
        @Override public boolean onCreate() { return true; }
        @Override public Cursor query(Uri u, String[] projection, String s, String[] a, String o) {
            MatrixCursor c = new MatrixCursor(projection);
            for (String[] row : contacts) c.addRow(row);
            return c;
        }
        @Override public String getType(Uri u) { return null; }
        @Override public Uri insert(Uri u, ContentValues v) { return null; }
        @Override public int delete(Uri u, String s, String[] a) { return 0; }
        @Override public int update(Uri u, ContentValues v, String s, String[] a) { return 0; }
    }

    private final Application app = RuntimeEnvironment.getApplication();
    private FakeMediaStore store;
    private HomeActivity home;

    @Before
    public void setUp() throws Exception {
        // contacts is static, so it is reset here to keep one test's contacts out of the next.
        contacts = new String[0][];
        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO,
                Manifest.permission.READ_MEDIA_AUDIO, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.READ_CONTACTS);
        // The Wi-Fi address reads as loopback, so the sender and receiver, both running in this
        // process, can reach each other.
        WifiInfo wifi = ShadowWifiInfo.newInstance();
        shadowOf(wifi).setInetAddress(InetAddress.getByName("127.0.0.1"));
        shadowOf((WifiManager) app.getSystemService(Context.WIFI_SERVICE)).setConnectionInfo(wifi);
        store = FakeMediaStore.install();
        // Registered under the contacts authority, so the contact pick screen's queries land in
        // this provider.
        Robolectric.setupContentProvider(Contacts.class, ContactsContract.AUTHORITY);
        // The home screen is built last, once permissions, Wi-Fi, store and provider are in place.
        home = Robolectric.buildActivity(HomeActivity.class).setup().get();
    }

    private static void tap(View v) {
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        v.performClick();
        ShadowLooper.idleMainLooper();
    }

    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        // Runs up to 500 rounds of 20 ms looper time plus a 20 ms real sleep, about 10 s in all,
        // then asserts so that a timeout fails the test.
        for (int n = 0; n < 500 && !done.getAsBoolean(); n++) {
            ShadowLooper.idleMainLooper(20, TimeUnit.MILLISECONDS);
            Thread.sleep(20);
        }
        assertTrue(done.getAsBoolean());
    }

    /** The next screen the app started (oldest first). */
    private Intent started(Class<?> screen) {
        // Takes from the application's queue of started intents, oldest first, so calls must
        // follow the order in which the screens were started.
        Intent intent = shadowOf(app).getNextStartedActivity();
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return intent;
    }

    /** Transfer page > send > an entry of the send sheet: the pick screen it opens, with its list loaded. */
    private <T extends Activity> T pickScreen(int entry, Class<T> screen) throws InterruptedException {
        tap(home.findViewById(R.id.tvTransferSend));
        tap(ShadowDialog.getLatestDialog().findViewById(entry));
        // The pick screen is built from the intent the sheet started; the test then waits until
        // the latest dialog has closed before any rows are read.
        T pick = Robolectric.buildActivity(screen, started(screen)).setup().get();
        waitFor(() -> !ShadowDialog.getLatestDialog().isShowing());
        return pick;
    }

    private File file(String name, int size) throws Exception {
        byte[] bytes = new byte[size];
        // The random generator is seeded with the size, so files of different sizes get different
        // bytes and a rerun writes the same ones.
        new Random(size).nextBytes(bytes);
        File f = new File(app.getFilesDir(), "src/" + name);
        // Parent folders are created because names may include a folder, as in
        // "Camera/IMG_0001.jpg".
        f.getParentFile().mkdirs();
        Files.write(f.toPath(), bytes);
        return f;
    }

    private static <T> T last(List<T> list) {
        return list.get(list.size() - 1);
    }

    /**
     * Ticks the rows, sends, and receives on transfer page > receive by scanning the sender's QR.
     * Checks that both screens hand back; returns the send and the receive record.
     */
    private SendBean[] sendAndReceive(Activity pick, String label, int... rows) throws Exception {
        ViewGroup list = pick.findViewById(R.id.rvList);
        // Row indexes follow the pick list's order; when none are given, the selection must
        // already be made, for example by select-all.
        for (int row : rows) tap(list.getChildAt(row));
        // The send label carries the ticked count in parentheses, so it is checked before sending.
        assertEquals(label, ((TextView) pick.findViewById(R.id.tvSend)).getText().toString());
        tap(pick.findViewById(R.id.tvSend));
        ActivityController<FileSendShowQrActivity> show =
                Robolectric.buildActivity(FileSendShowQrActivity.class, started(FileSendShowQrActivity.class)).setup();
        FileSendShowQrActivity sender = show.get();
        // The receiver is started only after the sender's server socket exists, so its connection
        // has something to reach.
        waitFor(() -> FileSendShowQrActivity.getServerSocket(sender) != null);
        tap(home.findViewById(R.id.tvTransferReceive));
        FileScanQrActivity receiver = Robolectric.buildActivity(FileScanQrActivity.class, started(FileScanQrActivity.class)).setup().get();
        BitmapDrawable qr = (BitmapDrawable) ((ImageView) sender.findViewById(R.id.ivQr)).getDrawable();
        // The QR bitmap goes straight to the camera scan, which must accept it.
        assertTrue(receiver.getCameraScan().analyze(qr.getBitmap()));
        waitFor(() -> sender.isFinishing() && receiver.isFinishing());
        // Destroying the sender ends its lifecycle before the started record screens are read.
        show.destroy();
        // Both open the records: the sender on its sent tab, the receiver (through the page's "send" broadcast) on the received one.
        ShadowLooper.idleMainLooper();
        // Comparing the two type extras proves that one record screen opened on each tab.
        Intent first = started(FileTransferRecordActivity.class), second = started(FileTransferRecordActivity.class);
        assertNotEquals(first.getBooleanExtra("type", false), second.getBooleanExtra("type", false));
        // Element 0 is the newest send record and element 1 the newest receive record, which
        // assertFilesArrived relies on.
        return new SendBean[]{(SendBean) last(new SendRecordManager().getCollectList()), (SendBean) last(new ReceiveRecordManager().getCollectList())};
    }

    /** Both records hold the type and the sent files; each received file equals its source. */
    private static void assertFilesArrived(SendBean[] records, int type, File... sources) throws Exception {
        // Both records must carry the same type and the same number of children as there are
        // sources.
        for (SendBean record : records) {
            assertEquals(type, record.getType());
            assertEquals(sources.length, record.getBeans().size());
        }
        for (int n = 0; n < sources.length; n++) {
            // The send record keeps the source paths, while the receive record points at the saved
            // copies, whose bytes must equal the sources.
            assertEquals(sources[n].getPath(), records[0].getBeans().get(n).getPath());
            byte[] got = Files.readAllBytes(new File(records[1].getBeans().get(n).getPath()).toPath());
            assertArrayEquals(Files.readAllBytes(sources[n].toPath()), got);
        }
    }

    @Test
    public void picturesTickedOneByOneArriveAtTheScanner() throws Exception {
        // Sizes range from 10 to 150000 bytes, so one transfer carries files of very different
        // lengths.
        File a = file("a.jpg", 150000), b = file("b.png", 3000), c = file("c.jpg", 10);
        store.add(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, a, 300);
        store.add(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, b, 200);
        store.add(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, c, 100);
        PicVideoActivity pick = pickScreen(R.id.tvImage, PicVideoActivity.class);
        // Newest first: rows a, b, c; a and c are ticked.
        assertFilesArrived(sendAndReceive(pick, "发送(2)", 0, 2), 1, a, c);
    }

    @Test
    public void picturesSharingANameArriveWithTheirOwnBytes() throws Exception {
        File a = file("Camera/IMG_0001.jpg", 4000), b = file("Download/IMG_0001.jpg", 5000);
        store.add(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, a, 200);
        store.add(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, b, 100);
        SendBean[] records = sendAndReceive(pickScreen(R.id.tvImage, PicVideoActivity.class), "发送(2)", 0, 1);
        assertFilesArrived(records, 1, a, b);
        // Both sources are named IMG_0001.jpg, so the second received copy gets "(1)" before the
        // extension instead of overwriting the first. Their sizes differ, so equal bytes show that
        // each copy kept its own content.
        assertEquals("IMG_0001(1).jpg", new File(records[1].getBeans().get(1).getPath()).getName());
    }

    @Test
    public void videosSelectedAllArriveAtTheScannerAndUntickingClearsSelectAll() throws Exception {
        File a = file("a.mp4", 70000), b = file("b.mp4", 500);
        store.add(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, a, 200);
        store.add(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, b, 100);
        PicVideoActivity pick = pickScreen(R.id.tvVideo, PicVideoActivity.class);
        View selectAll = pick.findViewById(R.id.tvSelectAll);
        tap(selectAll);
        assertTrue(selectAll.isSelected());
        // Unticking one row unlights select-all, so its next press ticks all again.
        tap(((ViewGroup) pick.findViewById(R.id.rvList)).getChildAt(0));
        assertFalse(selectAll.isSelected());
        tap(selectAll);
        // No rows are passed because select-all has already ticked both; type 2 marks videos.
        assertFilesArrived(sendAndReceive(pick, "发送(2)"), 2, a, b);
    }

    @Test
    public void audioArrivesAtTheScanner() throws Exception {
        File a = file("a.mp3", 20000), b = file("b.mp3", 30);
        store.add(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, a, 200);
        store.add(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, b, 100);
        AudioActivity pick = pickScreen(R.id.tvAudio, AudioActivity.class);
        // Finds b's row by path instead of assuming list order; only b is sent, and the record
        // type is 3.
        int row = AudioActivity.getAudioAdapter(pick).getItem(0).getPath().equals(b.getPath()) ? 0 : 1;
        assertFilesArrived(sendAndReceive(pick, "发送(1)", row), 3, b);
    }

    @Test
    public void appArrivesAtTheScannerAsItsApk() throws Exception {
        File apk = file("base.apk", 90000);
        PackageInfo info = new PackageInfo();
        info.packageName = "com.example.notes";
        // Only sourceDir ties the package to the fake APK file, and that file is what gets sent.
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.packageName = info.packageName;
        info.applicationInfo.sourceDir = apk.getPath();
        shadowOf(app.getPackageManager()).installPackage(info);
        AppActivity pick = pickScreen(R.id.tvApp, AppActivity.class);
        // Other installed packages may be listed too, so the row is found by package name.
        int row = 0;
        while (!AppActivity.getApkAdapter(pick).getItem(row).pkgName.equals(info.packageName)) row++;
        SendBean[] records = sendAndReceive(pick, "发送(1)", row);
        // The send record stores the package name as its path, so it is swapped for the APK path
        // before its bytes are compared with the received copy; type 4 marks apps.
        assertEquals(info.packageName, records[0].getBeans().get(0).getPath());
        records[0].getBeans().set(0, new ChildBean(apk.getPath()));
        assertFilesArrived(records, 4, apk);
    }

    @Test
    public void contactsSelectedAllArriveAtTheScanner() throws Exception {
        contacts = new String[][]{{"Ann", "111"}, {"Bob", "222"}, {"NoNumber", ""}};
        ContactActivity pick = pickScreen(R.id.tvContacts, ContactActivity.class);
        // The contact without a number is left out; only the last row hides its divider.
        ViewGroup rows = pick.findViewById(R.id.rvList);
        assertEquals(2, rows.getChildCount());
        assertEquals(View.VISIBLE, rows.getChildAt(0).findViewById(R.id.indexName).getVisibility());
        assertNotEquals(View.VISIBLE, rows.getChildAt(1).findViewById(R.id.indexName).getVisibility());
        tap(pick.findViewById(R.id.tvSelectAll));
        for (SendBean record : sendAndReceive(pick, "发送(2)")) {
            assertEquals(5, record.getType());
            // Contacts travel as a name and a number rather than as files, so the second child is
            // checked field by field in both records; type 5 marks contacts.
            assertEquals("Bob", record.getBeans().get(1).getName());
            assertEquals("222", record.getBeans().get(1).getTell());
        }
    }

    @Test
    public void sendWithNothingTickedShowsItsMessageAndStartsNothing() throws Exception {
        store.add(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, file("a.jpg", 10), 100);
        store.add(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, file("a.mp3", 10), 100);
        contacts = new String[][]{{"Ann", "111"}};
        int[] entries = {R.id.tvImage, R.id.tvAudio, R.id.tvApp, R.id.tvContacts};
        Class<?>[] screens = {PicVideoActivity.class, AudioActivity.class, AppActivity.class, ContactActivity.class};
        for (int n = 0; n < entries.length; n++) {
            // Each pick screen is opened afresh from the home page's send sheet.
            Activity pick = pickScreen(entries[n], screens[n].asSubclass(Activity.class));
            View first = ((ViewGroup) pick.findViewById(R.id.rvList)).getChildAt(0);
            // Ticking and then unticking the first row leaves nothing ticked.
            tap(first);
            tap(first);
            // Earlier toasts are cleared, so only the send tap's message can match.
            ShadowToast.reset();
            tap(pick.findViewById(R.id.tvSend));
            assertEquals(screens[n].getSimpleName(), "请至少选择一项", ShadowToast.getTextOfLatestToast());
            // No sender screen may start.
            assertNull(shadowOf(app).getNextStartedActivity());
        }
        // No send record is stored either.
        assertTrue(new SendRecordManager().getCollectList().isEmpty());
    }

    @Test
    public void emptyListsShowTheEmptyView() throws Exception {
        // No media or contacts are seeded, so each of these lists is empty.
        int[] entries = {R.id.tvImage, R.id.tvAudio, R.id.tvContacts};
        Class<?>[] screens = {PicVideoActivity.class, AudioActivity.class, ContactActivity.class};
        for (int n = 0; n < entries.length; n++) {
            Activity pick = pickScreen(entries[n], screens[n].asSubclass(Activity.class));
            assertEquals(View.VISIBLE, pick.findViewById(R.id.emptyView).getVisibility());
            assertEquals(View.GONE, pick.findViewById(R.id.rvList).getVisibility());
        }
    }
}
