/*
 * Robolectric tests of App start-up, the splash screen and ad gating, against a local config
 * server on the port of config.api.url. The dispatcher returns whatever the config field holds, a
 * 500 by default, so each test picks the config the app receives. The shared config singleton and
 * the static recorders of ad requests, events and channel are cleared before each test. Helpers
 * pump the main looper until the asynchronous config load has been parsed.
 */
package stark.app.base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.umeng.analytics.MobclickAgent;
import com.umeng.commonsdk.UMConfigure;

import java.io.File;
import java.net.InetAddress;
import java.net.URI;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.Collections;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import app.util.crypto.AesUtil;
import j.b.ad.AdManager;
import j.b.ad.NativeExpressAdLoader;
import jun.fan.cartoon.R;
import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;
import stark.app.base.activity.DetailsActivity;
import stark.app.base.activity.MainActivity;
import stark.app.base.activity.SplashActivity;
import stark.common.core.appconfig.AppConfigManager;

/** Start, splash, app config and ads against a config server on config.api.url. */
@RunWith(RobolectricTestRunner.class)
public class AppStartTest {
    private final MockWebServer server = new MockWebServer();
    private final AppConfigManager manager = AppConfigManager.AppConfigManagerHolder.sManager;
    /**
     * Read on the server's thread while tests swap it, hence volatile.
     */
    private volatile MockResponse config = new MockResponse().setResponseCode(500);
    private App app;

    @Before
    public void setUp() throws Exception {
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                return config;
            }
        });
        server.start(InetAddress.getByName("127.0.0.1"), URI.create(System.getProperty("config.api.url")).getPort());
        app = (App) RuntimeEnvironment.getApplication();
        // These statics outlive a test, so each test starts with no config, no recorded ad
        // requests or events, and no channel.
        manager.appConfig = null;
        TTAdSdk.requests.clear();
        TTAdSdk.config = null;
        MobclickAgent.events.clear();
        UMConfigure.channel = null;
    }

    @After
    public void tearDown() throws Exception {
        server.shutdown();
    }

    private static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 100 && !done.getAsBoolean(); i++) {
            // Up to 100 rounds of running posted main-looper work and sleeping 50 ms, after which
            // the condition must hold.
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
        assertTrue(done.getAsBoolean());
    }

    private void loadConfig(String json) throws InterruptedException {
        config = new MockResponse().setBody(json);
        manager.loadConfig();
        // Waits until the callback has parsed the reply. A 500 would never set the field, so the
        // wait would fail.
        await(() -> manager.appConfig != null);
    }

    @Test
    public void appStartSignsPackageAndFallbackChannelLoadsConfigAndInitsAdSdk() throws Exception {
        config = new MockResponse().setBody("{\"ad1\":1,\"ad2\":0}");
        app.onCreate();
        // onCreate itself starts the config request.
        RecordedRequest request = server.takeRequest(5, TimeUnit.SECONDS);
        String signatures = manager.signatures;
        assertEquals("/conf/" + signatures, request.getPath());
        // signatures is hex text with two digits per byte, so "0a1f" becomes the bytes 10 and 31.
        byte[] signed = new byte[signatures.length() / 2];
        for (int i = 0; i < signed.length; i++) {
            signed[i] = (byte) Integer.parseInt(signatures.substring(2 * i, 2 * i + 2), 16);
        }
        // Decrypted with the config key, the bytes read as the package name and the channel,
        // separated by a comma.
        assertEquals("jun.fan.cartoon,huawei", new String(AesUtil.crypt(signed, "YOUR_CONFIG_KEY", 2), "UTF-8"));
        // The APK has no channel here, so start-up used the fallback channel.
        assertEquals("huawei", UMConfigure.channel);
        assertEquals("YOUR_TT_APP_ID", TTAdSdk.config.appId);
        await(() -> manager.appConfig != null);
        assertEquals(1, manager.appConfig.ad1);
        assertEquals(0, manager.appConfig.ad2);
        // A parsed config means ads are not disabled.
        assertFalse(manager.isAdDisabled(app));
    }

    @Test
    public void appStartTakesTheChannelFromTheApkSigningBlock() throws Exception {
        byte[] value = "{\"channel\":\"xiaomi\",\"from\":\"test\"}".getBytes("UTF-8");
        // The block size counts everything after its own 8-byte field. That is the pair (8 for
        // length, 4 for ID, plus the value), the trailing size (8) and the 16-byte magic, hence 12
        // + value + 24.
        long size = 12 + value.length + 24;
        // The file holds the signing block with its leading 8-byte size, followed by a 22-byte
        // end-of-central-directory record.
        ByteBuffer apk = ByteBuffer.allocate((int) size + 8 + 22).order(ByteOrder.LITTLE_ENDIAN);
        // The pair length is 4 + value: the 4-byte ID plus the JSON value.
        apk.putLong(size).putLong(4 + value.length).putInt(0x71777777).put(value).putLong(size).put("APK Sig Block 42".getBytes("UTF-8"));
        // The record is its signature, 12 zero bytes, the central directory offset and a zero
        // comment length. The offset size + 8 points just past the block, where a signing block
        // must end.
        apk.putInt(0x06054b50).put(new byte[12]).putInt((int) size + 8).putShort((short) 0);
        File file = File.createTempFile("channel", ".apk");
        Files.write(file.toPath(), apk.array());
        // Points the app's source APK at this file, so start-up reads the channel from it.
        app.getApplicationInfo().sourceDir = file.getPath();
        app.onCreate();
        assertEquals("xiaomi", UMConfigure.channel);
    }

    @Test
    public void splashWithAdsOnShowsTheSplashAdThenOpensMainWhereAd2OffAsksNoInterstitial() throws Exception {
        loadConfig("{\"ad1\":1,\"ad2\":0}");
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).create().get();
        // With ad1 on, the splash ad view is placed in the container during create.
        assertEquals(1, splash.adContainer.getChildCount());
        // Running the posted work lets the splash move on to MainActivity.
        shadowOf(Looper.getMainLooper()).idle();
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(splash.isFinishing());
        MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        // With ad2 off, a tap in Main must request no interstitial. The lists below hold only the
        // splash request and the launch event.
        main.findViewById(R.id.index_bottom_bar_bizhi).performClick();
        assertEquals(Collections.singletonList("YOUR_SPLASH_CODE_ID"), TTAdSdk.requests);
        assertEquals(Collections.singletonList("ID_AD_Launch"), MobclickAgent.events);
    }

    @Test
    public void failedConfigLeavesAdsOffSoTheSplashGoesStraightToMain() throws Exception {
        manager.loadConfig();
        // The 500 sets nothing to wait for, so a fixed pause gives the callback time to run.
        assertNotNull(server.takeRequest(5, TimeUnit.SECONDS));
        Thread.sleep(300);
        assertTrue(manager.isAdDisabled(app));
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).create().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(MainActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
        assertTrue(splash.isFinishing());
        assertEquals(0, splash.adContainer.getChildCount());
        // No ad was requested at all.
        assertTrue(TTAdSdk.requests.isEmpty());
    }

    @Test
    public void adsOnRunInterstitialAndFullScreenAdThenTheDetailsActionAndDislikeToasts() throws Exception {
        loadConfig("{\"ad1\":1,\"ad2\":1}");
        // Only the ads and the saved favourite are checked, not the image itself.
        String url = System.getProperty("image.api.url") + "img/red.png";
        Intent intent = new Intent(app, DetailsActivity.class).putExtra("imageUrl", url);
        DetailsActivity details = Robolectric.buildActivity(DetailsActivity.class, intent).setup().get();
        details.findViewById(R.id.iv_details_love).performClick();
        // With ad2 on, one love tap asks for the interstitial and then the full-screen ad, and
        // logs their events in the same order.
        assertEquals(Arrays.asList("YOUR_INTERACTION_CODE_ID", "YOUR_FULL_SCREEN_CODE_ID_2"), TTAdSdk.requests);
        assertEquals(Arrays.asList("ID_AD_Interstitial", "ID_AD_FullVideo"), MobclickAgent.events);
        assertEquals("已保存到喜欢中", ShadowToast.getTextOfLatestToast());
        // The favourite is stored under detailsBean in the url preferences.
        assertTrue(details.getSharedPreferences("url", 0).getString("detailsBean", "").contains(url));
        TTNativeExpressAd ad = new TTNativeExpressAd(details);
        // Feeds a loaded ad through the loader, which must set the ad's dislike callback.
        new NativeExpressAdLoader(AdManager.SingletonHolder.instance, null, details).onNativeExpressAdLoad(Collections.singletonList(ad));
        // Choosing the first dislike option must show the thanks toast.
        ad.dislikeCallback.onSelected(0, "");
        assertTrue(ShadowToast.getTextOfLatestToast().contains("感谢您的反馈"));
    }
}
