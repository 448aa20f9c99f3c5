/*
 * Robolectric tests that launch MainActivity and drive its first-run privacy dialog, bottom-bar
 * tabs, overlay and bar buttons, checking views, started intents and the "sp_config" preferences.
 * TTAdSdk.requests collects the code id of every ad load, and setUp empties it so the tab test
 * counts only its own requests. Every test after the first writes "isFirst" as false before
 * launching so the privacy dialog stays away.
 */
package stark.app.base.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bytedance.sdk.openadsdk.TTAdSdk;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import jun.fan.cartoon.R;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import stark.common.basic.base.BaseWebviewActivity;
import stark.common.core.appconfig.AppConfigManager;

/** First-run privacy dialog and the main screen's tabs, overlay and bar buttons. */
@RunWith(RobolectricTestRunner.class)
public class MainScreenTest {
    private final SharedPreferences prefs = RuntimeEnvironment.getApplication().getSharedPreferences("sp_config", 0);

    @Before
    public void setUp() {
        TTAdSdk.requests.clear();
    }

    private MainActivity launch() {
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    @Test
    public void privacyDialogOnFreshInstallAcceptsDeclinesAndOpensItsPages() throws Exception {
        MainActivity main = launch();
        // A fresh install shows the privacy dialog during launch, and this fetches the most recent
        // dialog Robolectric saw.
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(dialog.isShowing());
        // The dialog's custom view is a LinearLayout whose first child holds the text with the two
        // clickable links.
        TextView content = (TextView) ((LinearLayout) shadowOf(dialog).getView()).getChildAt(0);
        Spanned text = (Spanned) content.getText();
        List<String> urls = new ArrayList<>();
        // For each link, click the span over its first character and build the web page from the
        // intent that click started. Then read the URL its WebView loaded and open that asset,
        // which throws and fails the test if the file is missing.
        for (String link : new String[]{"《隐私政策》", "《用户协议》"}) {
            int at = text.toString().indexOf(link);
            text.getSpans(at, at + 1, ClickableSpan.class)[0].onClick(content);
            Intent open = shadowOf(main).getNextStartedActivity();
            BaseWebviewActivity page = Robolectric.buildActivity(BaseWebviewActivity.class, open).setup().get();
            String url = shadowOf((WebView) ((ViewGroup) page.findViewById(android.R.id.content)).getChildAt(0)).getLastLoadedUrl();
            page.getAssets().open(url.substring("file:///android_asset/".length())).close();
            urls.add(url);
        }
        assertEquals(Arrays.asList("file:///android_asset/privacy.html", "file:///android_asset/terms.html"), urls);
        assertEquals("接受", dialog.getButton(AlertDialog.BUTTON_POSITIVE).getText().toString());
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // Runs posted main-looper work so the click has taken effect before the checks.
        shadowOf(Looper.getMainLooper()).idle();
        // The default is true, so false proves that accepting wrote the flag as false.
        assertFalse(prefs.getBoolean("isFirst", true));
        assertFalse(main.isFinishing());

        // Clearing the flag and launching again repeats the fresh-install case, this time to
        // decline; commit writes synchronously.
        prefs.edit().clear().commit();
        MainActivity again = launch();
        AlertDialog second = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("再想想", second.getButton(AlertDialog.BUTTON_NEGATIVE).getText().toString());
        second.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(again.isFinishing());
        // Declining finishes the activity without recording the flag, so the next launch counts as
        // a fresh install again.
        assertFalse(prefs.contains("isFirst"));
    }

    @Test
    public void tabsPageAndSelectEachPageChangeAsksForAnInterstitialAndTabZeroOpensFavourites() {
        prefs.edit().putBoolean("isFirst", false).commit();
        // Replaces the config held by the AppConfigManager singleton; with ad2 set to 1 the test
        // expects one interstitial request on each page change.
        AppConfigManager.AppConfigManagerHolder.sManager.appConfig = new AppConfigManager.AppConfig();
        AppConfigManager.AppConfigManagerHolder.sManager.appConfig.ad2 = 1;
        MainActivity main = launch();
        int[] ids = {R.id.index_bottom_bar_xihuan, R.id.index_bottom_bar_zuixin, R.id.index_bottom_bar_bizhi,
                R.id.index_bottom_bar_biaoqing, R.id.index_bottom_bar_tuji};
        assertEquals(1, main.viewPager.getCurrentItem());
        assertTrue(main.findViewById(ids[1]).isSelected());
        assertTrue(TTAdSdk.requests.isEmpty());
        // Visits pages 2, 3 and 4 and then returns to 1, four changes in all, so four requests are
        // expected. After each change only the clicked tab is selected.
        for (int page : new int[]{2, 3, 4, 1}) {
            main.findViewById(ids[page]).performClick();
            assertEquals(page, main.viewPager.getCurrentItem());
            for (int tab = 0; tab < ids.length; tab++) {
                assertEquals(tab == page, main.findViewById(ids[tab]).isSelected());
            }
        }
        assertEquals(Collections.nCopies(4, "YOUR_INTERACTION_CODE_ID"), TTAdSdk.requests);
        // Tab 0 does not switch pages: it starts XiHuanActivity, and page 1 stays current.
        main.findViewById(ids[0]).performClick();
        assertEquals(XiHuanActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        assertEquals(1, main.viewPager.getCurrentItem());
    }

    @Test
    public void agreeHidesTheOverlayForGoodAndBackOpenSwapTheBar() {
        prefs.edit().putBoolean("isFirst", false).commit();
        MainActivity main = launch();
        View overlay = main.findViewById(R.id.rl_bg), bar = main.findViewById(R.id.ll_main), open = main.findViewById(R.id.iv_main_open);
        assertEquals(View.VISIBLE, overlay.getVisibility());
        main.findViewById(R.id.iv_main_agree).performClick();
        assertEquals(View.GONE, overlay.getVisibility());
        assertEquals("1", prefs.getString("isAgree", null));
        // A second launch reads the stored "isAgree" and starts with the overlay already gone.
        assertEquals(View.GONE, launch().findViewById(R.id.rl_bg).getVisibility());
        // Back and open toggle between the bar and the open button, each hiding one and showing
        // the other.
        main.findViewById(R.id.iv_main_back).performClick();
        assertEquals(View.GONE, bar.getVisibility());
        assertEquals(View.VISIBLE, open.getVisibility());
        open.performClick();
        assertEquals(View.VISIBLE, bar.getVisibility());
        assertEquals(View.GONE, open.getVisibility());
    }
}
