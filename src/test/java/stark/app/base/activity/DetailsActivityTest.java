/*
 * Robolectric tests of DetailsActivity with the config cleared, so ads stay off, and a local
 * server on the port of image.api.url that returns the same IMAGE bytes for every path. Each test
 * builds the screen with a fresh image URL. The tests cover image loading, the love button's
 * stored list and its duplicate guard, the download permission flow (including a screen recreated
 * mid-request), and the share chooser. Preferences are cleared first so that favourites saved by
 * one test never show in another.
 */
package stark.app.base.activity;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlertDialog;
import android.app.Application;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;

import java.io.File;
import java.net.InetAddress;
import java.net.URI;
import java.nio.file.Files;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import jun.fan.cartoon.R;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okio.Buffer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import stark.common.core.appconfig.AppConfigManager;

/** The details screen, its love, download and share buttons, with ads off by config. */
@RunWith(RobolectricTestRunner.class)
public class DetailsActivityTest {
    /**
     * Served for every request and compared byte for byte with the downloaded file.
     */
    static final byte[] IMAGE = java.util.Base64.getDecoder().decode("iVBORw0KGgoAAAANSUhEUgAAAAIAAAACCAIAAAD91JpzAAAAEElEQVR4nGP4z8AARAwQCgAf7gP9i18U1AAAAABJRU5ErkJggg==");
    /**
     * The order must match the permission request the screen sends.
     */
    static final String[] STORAGE = {Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE};
    MockWebServer server = new MockWebServer();
    String url;

    @Before
    public void setUp() throws Exception {
        AppConfigManager.AppConfigManagerHolder.sManager.appConfig = null;
        // commit rather than apply, so the clear is finished before the screen reads the
        // preferences.
        app().getSharedPreferences("url", 0).edit().clear().commit();
        server.setDispatcher(new okhttp3.mockwebserver.Dispatcher() {
            @Override
            public MockResponse dispatch(okhttp3.mockwebserver.RecordedRequest request) {
                return new MockResponse().setBody(new Buffer().write(IMAGE));
            }
        });
        server.start(InetAddress.getByName("127.0.0.1"), URI.create(System.getProperty("image.api.url")).getPort());
        // A new path each test: Glide's disk cache outlives the test.
        url = "http://127.0.0.1:" + server.getPort() + "/img/" + System.nanoTime() + ".png";
    }

    @After
    public void tearDown() throws Exception {
        server.shutdown();
    }

    static Application app() {
        return RuntimeEnvironment.getApplication();
    }

    ActivityController<DetailsActivity> build() {
        // setup runs create, start and resume, so the screen is ready for taps.
        return Robolectric.buildActivity(DetailsActivity.class, new Intent(app(), DetailsActivity.class).putExtra("imageUrl", url)).setup();
    }

    DetailsActivity open() {
        return build().get();
    }

    static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 100 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
        assertTrue(done.getAsBoolean());
    }

    static boolean heartSaved(DetailsActivity a) {
        // The heart counts as saved when its drawable was created from icon_xihuan.
        return shadowOf(a.binding.ivDetailsLove.getDrawable()).getCreatedFromResId() == R.drawable.icon_xihuan;
    }

    @Test
    public void showsImageAndBackFinishes() throws Exception {
        DetailsActivity a = open();
        // The image loads asynchronously, so the looper is pumped until a drawable is set.
        waitFor(() -> a.binding.ivDetailsIamges.getDrawable() != null);
        // The request path shows the image came from this test's URL.
        assertEquals(URI.create(url).getPath(), server.takeRequest(1, TimeUnit.SECONDS).getPath());
        assertFalse(heartSaved(a));
        a.binding.ivDetailsBack.performClick();
        assertTrue(a.isFinishing());
    }

    @Test
    public void loveSavesOnceAndHeartShowsOnReopen() {
        DetailsActivity a = open();
        a.binding.ivDetailsLove.performClick();
        assertEquals("已保存到喜欢中", ShadowToast.getTextOfLatestToast());
        assertTrue(heartSaved(a));
        String saved = app().getSharedPreferences("url", 0).getString("detailsBean", "");
        // Stored as a JSON list with one entry for the URL.
        assertEquals("[{\"imageUrl\":\"" + url + "\",\"showPlay\":false}]", saved);
        a.binding.ivDetailsLove.performClick();
        assertEquals("您已加入喜欢列表，请勿重复添加", ShadowToast.getTextOfLatestToast());
        // A second tap changes nothing that is stored.
        assertEquals(saved, app().getSharedPreferences("url", 0).getString("detailsBean", ""));

        DetailsActivity again = open();
        // A new screen reads the saved list, so the heart shows at once.
        assertTrue(heartSaved(again));
        again.binding.ivDetailsLove.performClick();
        assertEquals("您已加入喜欢列表，请勿重复添加", ShadowToast.getTextOfLatestToast());
    }

    /** Taps download and answers the system's permission request with the given result, the screen turned meanwhile or not. */
    DetailsActivity downloadAnswering(int result, boolean turned) {
        ActivityController<DetailsActivity> controller = build();
        DetailsActivity a = controller.get();
        a.binding.ivDetailsDownload.performClick();
        ShadowActivity.IntentForResult request = shadowOf(a).getNextStartedActivityForResult();
        // 66 is the request code the screen uses for this permission request.
        assertEquals(66, request.requestCode);
        assertArrayEquals(STORAGE, request.intent.getStringArrayExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES));
        if (turned) {
            // recreate replaces the activity, so the answer goes to the new instance, as after a
            // rotation.
            a = controller.recreate().get();
        }
        if (result == PackageManager.PERMISSION_GRANTED) {
            // The permission state is changed as well, so that it agrees with the reported result.
            shadowOf(app()).grantPermissions(STORAGE);
        }
        // Gives one result per permission, both the same.
        shadowOf(a).receiveResult(request.intent, android.app.Activity.RESULT_OK, new Intent()
                .putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES, STORAGE)
                .putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_RESULTS, new int[]{result, result}));
        return a;
    }

    @Test
    public void downloadGrantedSavesImageFile() throws Exception {
        downloadAnswering(PackageManager.PERMISSION_GRANTED, false);
        waitFor(() -> String.valueOf(ShadowToast.getTextOfLatestToast()).startsWith("图片已保存到"));
        // The toast ends with the saved file's path.
        File file = new File(ShadowToast.getTextOfLatestToast().substring("图片已保存到".length()));
        assertArrayEquals(IMAGE, Files.readAllBytes(file.toPath()));
    }

    @Test
    public void downloadDeniedForGoodShowsSettingsDialog() {
        downloadAnswering(PackageManager.PERMISSION_DENIED, false);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(dialog.isShowing());
        assertEquals("权限被拒绝", shadowOf(dialog).getTitle());

        // the screen turns while the system asks: the dialog belongs to the screen shown now
        DetailsActivity turned = downloadAnswering(PackageManager.PERMISSION_DENIED, true);
        AlertDialog again = ShadowAlertDialog.getLatestAlertDialog();
        // A fresh dialog appears for the recreated screen.
        assertNotSame(dialog, again);
        // Its context wraps the recreated activity, not the one that made the request.
        assertSame(turned, ((ContextWrapper) again.getContext()).getBaseContext());
    }

    @Test
    public void shareStartsChooserWithUrl() {
        DetailsActivity a = open();
        a.binding.ivDetailsShare.performClick();
        Intent chooser = shadowOf(a).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        assertEquals("图片分享", chooser.getStringExtra(Intent.EXTRA_TITLE));
        // The chooser wraps a SEND intent that carries the URL as plain text.
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("text/plain", send.getType());
        assertEquals(url, send.getStringExtra(Intent.EXTRA_TEXT));
    }
}
