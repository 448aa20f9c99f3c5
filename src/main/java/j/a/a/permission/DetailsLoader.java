/*
 * Saves one image from the network into the public Pictures folder and then shows a toast on the
 * UI thread. Callers set activity and imageUrl first, then run the shared task. It opens a network
 * stream and posts its result back with runOnUiThread, so it is meant to run off the main thread.
 */
package j.a.a.permission;

import android.app.Activity;
import android.media.MediaScannerConnection;
import android.os.Environment;
import android.widget.Toast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;

/**
 * Download task of the details screen: saves the image at imageUrl into the public Pictures folder.
 */
public class DetailsLoader {
    /**
     * Read when the task runs, not when it is posted, so a later write changes what a pending run
     * uses.
     */
    public static Activity activity;
    public static String imageUrl;

    public static final Runnable task = new Runnable() {
        @Override
        public void run() {
            // Copied to a final local so the inner UI Runnable can capture it.
            final Activity activity = DetailsLoader.activity;
            String tip;
            try {
                File dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
                dir.mkdirs();
                File file = new File(dir, System.currentTimeMillis() + ".jpg");
                InputStream in = new URL(imageUrl).openStream();
                OutputStream out = new FileOutputStream(file);
                byte[] buffer = new byte[8192];
                for (int n; (n = in.read(buffer)) != -1; ) {
                    out.write(buffer, 0, n);
                }
                out.close();
                in.close();
                // Asks the media scanner to index the new file so gallery apps can list it.
                MediaScannerConnection.scanFile(activity, new String[]{file.getPath()}, null, null);
                tip = "图片已保存到" + file.getPath();
            } catch (IOException e) {
                // Any IOException, from opening the URL through writing and closing, ends here and
                // shows the failure text instead.
                tip = "图片保存失败";
            }
            final String message = tip;
            // Toasts must be shown on the UI thread, so the message is posted there.
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    Toast.makeText(activity, message, Toast.LENGTH_SHORT).show();
                }
            });
        }
    };
}
