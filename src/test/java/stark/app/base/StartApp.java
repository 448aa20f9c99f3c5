/*
 * Runs the real start sequence under Robolectric with native graphics. It waits for the config
 * load that App's onCreate started, then opens the launcher activity and the activity that one
 * starts. Next it presses the latest alert dialog's positive button and the agree view, waits
 * until every visible row of the list shows an image, and writes the window out as a PNG. Unlike
 * the other tests it asserts nothing, and a wait that times out does not fail it.
 */
package stark.app.base;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import java.io.File;
import java.io.FileOutputStream;
import java.util.function.BooleanSupplier;

import jun.fan.cartoon.R;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAlertDialog;
import stark.common.core.appconfig.AppConfigManager;

/** Starts the app as Android does (App, then the launcher activity) against the stub servers and saves target/main-screen.png. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

    private static void await(BooleanSupplier done) throws InterruptedException {
        // Up to 200 rounds of 50 ms, about 10 seconds; on timeout it simply returns.
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
    }

    private static Activity open(Intent intent) throws Exception {
        // The activity class comes from the intent's component, so any started screen can be
        // opened this way.
        Activity activity = Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    @Test
    public void start() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        await(() -> AppConfigManager.AppConfigManagerHolder.sManager.appConfig != null);
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        // The activity started by the launcher activity is opened as the main screen.
        Activity main = open(shadowOf(open(launch)).getNextStartedActivity());
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        main.findViewById(R.id.iv_main_agree).performClick();
        ViewGroup list = main.findViewById(R.id.rv_zuixin);
        await(() -> {
            for (int i = 0; i < list.getChildCount(); i++) {
                // A row counts as ready once its first child, an image view, has a drawable.
                if (((ImageView) ((ViewGroup) list.getChildAt(i)).getChildAt(0)).getDrawable() == null) {
                    return false;
                }
            }
            // An empty list is not ready.
            return list.getChildCount() > 0;
        });
        View screen = main.getWindow().getDecorView();
        // NATIVE graphics mode makes draw produce real pixels.
        Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(bitmap));
        // The path is relative to the working directory.
        File png = new File("target/main-screen.png").getAbsoluteFile();
        try (FileOutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Main screen: " + png);
    }
}
