/*
 * Robolectric tests for the favourites screen XiHuanActivity and the favourites page
 * XiHuanFragment, which both show the image list stored as a JSON array under "detailsBean" in the
 * "url" preferences. Helpers write that array before a screen opens, read it back as URLs after
 * deletes, and read each row's selection mark. setUp empties the store and nulls the shared app
 * config first. The screen test runs its steps in order, each on the list the previous step left.
 */
package stark.app.base.activity;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.SharedPreferences;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import app.binding.RecyclerTextBinding;
import app.ui.fragment.XiHuanFragment;
import stark.app.base.adapter.XiHuanAdapterBack;
import stark.common.core.appconfig.AppConfigManager;

/** The favourites screen and the favourites page show the list saved by love. */
@RunWith(RobolectricTestRunner.class)
public class XiHuanTest {
    /**
     * Three distinct URLs, with b and c adding a query to a; an unset property makes the prefix
     * the text "null", which the tests never compare against.
     */
    final String a = System.getProperty("image.api.url") + "a.png", b = a + "?b", c = a + "?c";

    @Before
    public void setUp() {
        AppConfigManager.AppConfigManagerHolder.sManager.appConfig = null;
        prefs().edit().clear().commit();
    }

    static SharedPreferences prefs() {
        return RuntimeEnvironment.getApplication().getSharedPreferences("url", 0);
    }

    /**
     * Turns save(a, b) into [{"imageUrl":a,"showPlay":false},{"imageUrl":b,"showPlay":false}],
     * keeping the given order; commit writes synchronously so a screen opened next reads it.
     */
    static void save(String... urls) {
        List<String> items = new ArrayList<>();
        for (String url : urls) {
            items.add("{\"imageUrl\":\"" + url + "\",\"showPlay\":false}");
        }
        prefs().edit().putString("detailsBean", "[" + String.join(",", items) + "]").commit();
    }

    /**
     * Parses the stored array back to its imageUrl values in order; it expects the key to hold an
     * array, as it does after save or any delete.
     */
    static List<String> saved() {
        List<String> urls = new ArrayList<>();
        for (JsonElement e : JsonParser.parseString(prefs().getString("detailsBean", "")).getAsJsonArray()) {
            urls.add(e.getAsJsonObject().get("imageUrl").getAsString());
        }
        return urls;
    }

    /**
     * Idles first so adapter changes are laid out, then reads each row's selector.
     * findViewHolderForAdapterPosition gives null for rows not laid out, so every row must be on
     * screen.
     */
    static List<Boolean> marks(RecyclerView rv) {
        shadowOf(Looper.getMainLooper()).idle();
        List<Boolean> marks = new ArrayList<>();
        for (int i = 0; i < rv.getAdapter().getItemCount(); i++) {
            marks.add(((XiHuanAdapterBack.Holder) rv.findViewHolderForAdapterPosition(i)).binding.selectorImage.isSelected());
        }
        return marks;
    }

    static XiHuanActivity openScreen() {
        XiHuanActivity activity = Robolectric.buildActivity(XiHuanActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    @Test
    public void screenSelectsAndDeletesSavingTheRest() {
        save(a, b, c);
        XiHuanActivity s = openScreen();
        RecyclerView rv = s.binding.rvXihuan;
        assertEquals(View.VISIBLE, rv.getVisibility());
        assertEquals(View.GONE, s.binding.tvNoXihuan.getVisibility());
        assertEquals(Arrays.asList(false, false, false), marks(rv));

        // Delete with nothing selected only shows a toast and leaves the store unchanged.
        s.binding.tvXihuanDelete.performClick();
        assertEquals("请选择要删除的图片", ShadowToast.getTextOfLatestToast());
        assertEquals(Arrays.asList(a, b, c), saved());

        // Tapping row 1 (b) selects it; deleting then saves a and c and clears every mark.
        rv.findViewHolderForAdapterPosition(1).itemView.performClick();
        assertEquals(Arrays.asList(false, true, false), marks(rv));
        s.binding.tvXihuanDelete.performClick();
        assertEquals("删除成功", ShadowToast.getTextOfLatestToast());
        assertEquals(Arrays.asList(a, c), saved());
        assertEquals(Arrays.asList(false, false), marks(rv));

        // The edit label toggles select-all: the first click marks every row and changes the
        // label, and the second click clears them.
        s.binding.tvXihuanEdit.performClick();
        assertEquals("取消全选", s.binding.tvXihuanEdit.getText().toString());
        assertEquals(Arrays.asList(true, true), marks(rv));
        s.binding.tvXihuanEdit.performClick();
        assertEquals("全选", s.binding.tvXihuanEdit.getText().toString());
        assertEquals(Arrays.asList(false, false), marks(rv));

        // Select all, then delete: the store becomes an empty array, the list hides, the empty
        // view shows and the label resets.
        s.binding.tvXihuanEdit.performClick();
        s.binding.tvXihuanDelete.performClick();
        assertEquals("删除成功", ShadowToast.getTextOfLatestToast());
        assertEquals(Arrays.asList(), saved());
        assertEquals(View.GONE, rv.getVisibility());
        assertEquals(View.VISIBLE, s.binding.tvNoXihuan.getVisibility());
        assertEquals("全选", s.binding.tvXihuanEdit.getText().toString());

        s.binding.ivXihuanBack.performClick();
        assertTrue(s.isFinishing());
    }

    @Test
    public void emptyScreenShowsEmptyViewAndSelectsNothing() {
        // With nothing saved, the list is hidden, and select-all followed by delete still only
        // shows a toast.
        XiHuanActivity s = openScreen();
        assertEquals(View.GONE, s.binding.rvXihuan.getVisibility());
        assertEquals(View.VISIBLE, s.binding.tvNoXihuan.getVisibility());
        s.binding.tvXihuanEdit.performClick();
        s.binding.tvXihuanDelete.performClick();
        assertEquals("请选择要删除的图片", ShadowToast.getTextOfLatestToast());
    }

    /**
     * Hosts XiHuanFragment in a bare FragmentActivity; commitNow runs the add synchronously, so
     * the page's view and binding exist on return.
     */
    static RecyclerTextBinding openPage() {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        XiHuanFragment page = new XiHuanFragment();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, page).commitNow();
        shadowOf(Looper.getMainLooper()).idle();
        return (RecyclerTextBinding) page.binding;
    }

    @Test
    public void pageShowsSavedList() {
        save(a, b);
        RecyclerTextBinding page = openPage();
        assertEquals(View.VISIBLE, page.recyclerView.getVisibility());
        assertEquals(View.GONE, page.emptyView.getVisibility());
        assertEquals(2, page.recyclerView.getChildCount());
        // The binding's viewModel is the fragment itself, whose adapter keeps the saved order, so
        // row 1 is b.
        assertEquals(b, ((XiHuanFragment) page.viewModel).adapter.getData().get(1).getImageUrl());
    }

    @Test
    public void emptyPageShowsEmptyView() {
        RecyclerTextBinding page = openPage();
        assertEquals(View.GONE, page.recyclerView.getVisibility());
        assertEquals(View.VISIBLE, page.emptyView.getVisibility());
    }
}
