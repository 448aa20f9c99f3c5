/*
 * Robolectric tests that host each list screen against a local MockWebServer on the port of
 * image.api.url, checking paging, pull-to-refresh, load-more, failure handling and the taps that
 * open details or an album. The dispatcher builds each reply so that every row's image URL records
 * the request path, the count of served replies and the row index. That lets assertions tell which
 * request filled which row. Helpers show a fragment, pump the main looper until a condition holds,
 * read adapter data and replay the refresh gesture. The fail, albumSize and albumHeld fields steer
 * the server from each test.
 */
package app.ui.fragment;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;

import java.lang.reflect.Method;
import java.net.InetAddress;
import java.net.URI;
import java.time.Duration;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.function.BooleanSupplier;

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
import org.robolectric.shadows.ShadowDialog;

import androidx.databinding.DataBindingUtil;

import app.base.ui.BaseViewModelActivity;
import app.binding.ImageListBinding;
import app.binding.ItemTuJiBinding;
import app.ui.dialog.LoadingDialog;
import j.a.a.viewmodel.ZuiXinViewModel;
import stark.app.base.activity.DetailsActivity;
import stark.app.base.activity.ImageListActivity;
import stark.app.base.bean.ZuiXinBean;
import stark.common.core.appconfig.AppConfigManager;

/** The four list pages and the album screen against a local image API. */
@RunWith(RobolectricTestRunner.class)
public class ListPagesTest {
    final MockWebServer server = new MockWebServer();
    /**
     * Counts the replies that carry a list. Failed requests never reach it, so the n in a URL
     * numbers only successful responses.
     */
    final AtomicInteger calls = new AtomicInteger();
    /**
     * Holds every album request until a test counts it down, which keeps the loading dialog on
     * screen in the meantime.
     */
    final CountDownLatch albumHeld = new CountDownLatch(1);
    volatile boolean fail;
    /**
     * The number of rows in an album reply; every other list always sends 10.
     */
    volatile int albumSize = 4;
    FragmentActivity host;

    @Before
    public void setUp() throws Exception {
        // The shared config singleton outlives each test. Resetting it to null keeps ads off,
        // since isAdDisabled then reports true.
        AppConfigManager.AppConfigManagerHolder.sManager.appConfig = null;
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest r) throws InterruptedException {
                String path = r.getPath();
                // While fail is set, every path gets a 500, and so does any path outside
                // /image/get. Both happen before the counter moves.
                if (fail || !path.startsWith("/image/get")) return new MockResponse().setResponseCode(500);
                // Waits at most 5 seconds, so an album request still answers if no test releases
                // it.
                if (path.startsWith("/image/getImageList/")) albumHeld.await(5, TimeUnit.SECONDS);
                StringBuilder b = new StringBuilder("{\"data\":{\"list\":[");
                int n = calls.incrementAndGet(), size = path.contains("getImageList") ? albumSize : 10;
                for (int i = 0; i < size; i++) {
                    // For example, the first page request yields row 0 with image_source_url
                    // /image/getLatestUpdateDmList/?page=1&pageSize=10&n=1&i=0.
                    b.append(i > 0 ? "," : "").append("{\"id\":").append(i).append(",\"name\":\"n").append(i)
                            .append("\",\"title\":\"t").append(i).append("\",\"image_source_url\":\"")
                            .append(path).append("&n=").append(n).append("&i=").append(i).append("\"}");
                }
                // The 200 ms body delay keeps each request in flight long enough for loading
                // states to be seen.
                return new MockResponse().setBody(b.append("]}}").toString()).setBodyDelay(200, TimeUnit.MILLISECONDS);
            }
        });
        // Binds the fixed port named by image.api.url, which is the port the app's requests reach.
        server.start(InetAddress.getByName("127.0.0.1"), URI.create(System.getProperty("image.api.url")).getPort());
    }

    @After
    public void tearDown() throws Exception {
        server.shutdown();
    }

    static void waitFor(BooleanSupplier done) throws InterruptedException {
        // Each of up to 100 rounds advances the main looper by 50 ms of virtual time and sleeps 20
        // ms of real time so the server thread can answer. After that the condition must hold or
        // the test fails.
        for (int i = 0; i < 100 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(20);
        }
        assertTrue(done.getAsBoolean());
    }

    /** Shows the fragment in an activity and waits for its first page. */
    RecyclerView show(Fragment f, int listId) throws InterruptedException {
        host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // commitNow creates the fragment's view at once, so requireView below finds it.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, f).commitNow();
        RecyclerView rv = f.requireView().findViewById(listId);
        // Rows appear only after the first page has been delivered and laid out.
        waitFor(() -> rv.getChildCount() > 0);
        return rv;
    }

    static String url(RecyclerView rv, int i) {
        // Reads the URL from the adapter data rather than from the view, so rows scrolled out of
        // sight still count.
        return ((ZuiXinBean.DataBean.ListBean) ((BaseQuickAdapter<?, ?>) rv.getAdapter()).getData().get(i)).getImage_source_url();
    }

    static int size(RecyclerView rv) {
        return ((BaseQuickAdapter<?, ?>) rv.getAdapter()).getData().size();
    }

    /** A finger drags the list down from its top: the swipe-to-refresh gesture. */
    static void pull(RecyclerView rv) throws Exception {
        ViewGroup refresh = (ViewGroup) rv.getParent();
        // Each pair is an action and a y value: down at 10, three moves reaching 400, then up at
        // 400. x stays 50 and every event uses time 0.
        for (int[] e : new int[][]{{0, 10}, {2, 60}, {2, 200}, {2, 400}, {1, 400}}) {
            refresh.dispatchTouchEvent(MotionEvent.obtain(0, 0, e[0], 50, e[1], 0));
        }
        // Robolectric draws nothing, so the end of the spinner's animation, which calls the listener, is played here
        Method end = View.class.getDeclaredMethod("onAnimationEnd");
        end.setAccessible(true);
        end.invoke(refresh.getChildAt(1));
    }

    /** Pulls to refresh: page 1 comes again and takes the place of the rows shown. */
    static void refreshShowsPageOneAgain(RecyclerView rv) throws Exception {
        // The row object is kept so that a refreshed list shows as a different object at index 0.
        Object first = ((BaseQuickAdapter<?, ?>) rv.getAdapter()).getData().get(0);
        pull(rv);
        waitFor(() -> ((BaseQuickAdapter<?, ?>) rv.getAdapter()).getData().get(0) != first);
        // Still 10 rows, which shows the refresh replaced the list instead of appending to it.
        assertEquals(10, size(rv));
    }

    /** Scrolls to the list's end, where its load-more footer asks the next page. */
    static void loadMore(RecyclerView rv) {
        rv.scrollToPosition(rv.getAdapter().getItemCount() - 1);
    }

    /** Taps the second shown cell and checks DetailsActivity gets that cell's image URL. */
    void tapOpensDetails(RecyclerView rv, FragmentActivity activity) {
        // Index 1 rather than 0 checks that the tap uses the tapped row's own data.
        View cell = rv.getChildAt(1);
        cell.performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(DetailsActivity.class.getName(), next.getComponent().getClassName());
        // getChildAdapterPosition maps the tapped view back to its data row, so the expected URL
        // is that of the cell tapped.
        assertEquals(url(rv, rv.getChildAdapterPosition(cell)), next.getStringExtra("imageUrl"));
    }

    @Test
    public void zuiXinShowsPagesRefreshesLoadsMoreAndOpensDetails() throws Exception {
        RecyclerView rv = show(new ZuiXinFragment(), R.id.rv_zuixin);
        assertEquals(3, ((GridLayoutManager) rv.getLayoutManager()).getSpanCount());
        assertEquals(10, size(rv));
        // n=1 means the first page came from the first answered request.
        assertEquals("/image/getLatestUpdateDmList/?page=1&pageSize=10&n=1&i=0", url(rv, 0));

        pull(rv);
        // n=2 at row 0 shows the refresh asked for page 1 again and its rows replaced the old
        // ones.
        waitFor(() -> url(rv, 0).endsWith("page=1&pageSize=10&n=2&i=0"));
        assertEquals(10, size(rv));

        loadMore(rv);
        waitFor(() -> size(rv) == 20);
        // Page 2 comes from the third reply and is appended from index 10, while rows 0 to 9 stay
        // those of the refresh.
        assertEquals("/image/getLatestUpdateDmList/?page=2&pageSize=10&n=3&i=0", url(rv, 10));
        assertTrue(url(rv, 9).endsWith("n=2&i=9"));
        // After half a second more there are still only three requests, so showing page 2 set off
        // no further load.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        assertEquals(3, server.getRequestCount());
        tapOpensDetails(rv, host);
    }

    @Test
    public void biZhiShowsItsFirstPageRefreshesAndOpensDetails() throws Exception {
        RecyclerView rv = show(new BiZhiFragment(), R.id.rv_bizhi);
        assertEquals("/image/getDmBiZhiList/?page=1&pageSize=10&n=1&i=0", url(rv, 0));
        refreshShowsPageOneAgain(rv);
        tapOpensDetails(rv, host);
    }

    @Test
    public void biaoQingShowsItsFirstPageRefreshesAndOpensDetails() throws Exception {
        RecyclerView rv = show(new BiaoQingFragment(), R.id.rv_biaoqing);
        assertEquals("/image/getDmBiaoQingList/?page=1&pageSize=10&n=1&i=0", url(rv, 0));
        refreshShowsPageOneAgain(rv);
        tapOpensDetails(rv, host);
    }

    @Test
    public void failedRefreshLeavesTheListAsItWas() throws Exception {
        ZuiXinFragment f = new ZuiXinFragment();
        RecyclerView rv = show(f, R.id.rv_zuixin);
        fail = true;
        pull(rv);
        // The failed refresh posts the view model's error message.
        waitFor(() -> "发生错误了".equals(f.viewModel.resultLiveData.getValue()));
        // Two requests: the first page and the failed refresh.
        assertEquals(2, server.getRequestCount());
        assertEquals(10, size(rv));
        // The rows are still those of reply n=1, and the spinner has stopped.
        assertTrue(url(rv, 0).endsWith("n=1&i=0"));
        assertFalse(((SwipeRefreshLayout) rv.getParent()).isRefreshing());

        fail = false;
        loadMore(rv);
        waitFor(() -> size(rv) == 20);
        // The load after the failure asks for page 2, so the failure left the next page unchanged.
        assertTrue(url(rv, 10).contains("?page=2&"));
    }

    @Test
    public void tuJiRefreshesAndARowOpensItsAlbum() throws Exception {
        RecyclerView rv = show(new TuJiFragment(), R.id.rv_tuji);
        // takeRequest returns the first request the server recorded, here page 1 of the album
        // list.
        assertEquals("/image/getDmTujiList/?page=1&pageSize=10", server.takeRequest().getPath());
        refreshShowsPageOneAgain(rv);
        View row = rv.getChildAt(1);
        ItemTuJiBinding item = DataBindingUtil.getBinding(row);
        // Row 1 binds name n1 and title t1 from the item with id 1.
        assertEquals("n1", item.nameText.getText().toString());
        assertEquals("t1", item.titleText.getText().toString());
        row.performClick();
        Intent next = shadowOf(host).getNextStartedActivity();
        assertEquals(ImageListActivity.class.getName(), next.getComponent().getClassName());
        // The album intent carries that row's id and name.
        assertEquals(1, next.getIntExtra("imageId", 0));
        assertEquals("n1", next.getStringExtra("imageName"));
    }

    @Test
    public void imageListShowsLoadingThenTheAlbumGridAndOpensDetails() throws Exception {
        Intent intent = new Intent().putExtra("imageId", 7).putExtra("imageName", "专辑");
        ImageListActivity activity = Robolectric.buildActivity(ImageListActivity.class, intent).setup().get();
        assertEquals("专辑", ((TextView) activity.findViewById(R.id.tv_image_list_title)).getText().toString());
        Dialog loading = ShadowDialog.getLatestDialog();
        // The dialog is still showing because the server holds the album request on albumHeld.
        assertTrue(loading instanceof LoadingDialog && loading.isShowing());

        // Releasing the latch lets the held request answer.
        albumHeld.countDown();
        RecyclerView rv = activity.findViewById(R.id.rv_image_list);
        waitFor(() -> rv.getChildCount() == 4);
        assertFalse(loading.isShowing());
        assertEquals(3, ((GridLayoutManager) rv.getLayoutManager()).getSpanCount());
        // The album request uses image_set_id from the intent's imageId and asks for 30 rows per
        // page.
        assertEquals("/image/getImageList/?image_set_id=7&page=1&pageSize=30&n=1&i=0", url(rv, 0));
        tapOpensDetails(rv, activity);

        activity.findViewById(R.id.iv_images_list_back).performClick();
        assertTrue(activity.isFinishing());

        // an album of one image shows too
        albumSize = 1;
        // The latch is already open, so this request answers after the body delay alone.
        ImageListActivity single = Robolectric.buildActivity(ImageListActivity.class, intent).setup().get();
        Dialog singleLoading = ShadowDialog.getLatestDialog();
        assertTrue(singleLoading.isShowing());
        waitFor(() -> !singleLoading.isShowing());
        RecyclerView one = single.findViewById(R.id.rv_image_list);
        waitFor(() -> one.getChildCount() == 1);
        assertEquals(1, size(one));
    }

    @Test
    public void failedAlbumRequestClosesTheLoadingDialog() throws Exception {
        fail = true;
        // No imageName extra is given, because only the failure path is checked here.
        ImageListActivity activity = Robolectric.buildActivity(ImageListActivity.class, new Intent().putExtra("imageId", 7)).setup().get();
        Dialog loading = ShadowDialog.getLatestDialog();
        assertTrue(loading instanceof LoadingDialog);
        // The 500 is sent before the latch wait, so nothing is held, and the dialog must still
        // close.
        waitFor(() -> !loading.isShowing());
        assertEquals("发生错误了", activity.viewModel.resultLiveData.getValue());
    }

    /** Another screen on the same base, with its own view model. */
    public static class ZuiXinListActivity extends BaseViewModelActivity<ZuiXinViewModel, ImageListBinding> {
        /**
         * Reuses the album screen's layout. initData and initView do nothing, so only the base
         * class acts.
         */
        public int getLayoutId() {
            return R.layout.activity_image_list;
        }

        public void initData() {
        }

        public void initView() {
        }
    }

    @Test
    public void aScreenOnTheViewModelBaseGetsItsOwnViewModel() {
        ZuiXinListActivity activity = Robolectric.buildActivity(ZuiXinListActivity.class).setup().get();
        // The view model must be of the class given as the first type argument.
        assertTrue(activity.viewModel instanceof ZuiXinViewModel);
        // its result observer takes a result too
        activity.viewModel.resultLiveData.setValue("发生错误了");
    }
}
