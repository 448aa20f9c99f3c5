package j.a.a.viewmodel;

import android.util.Log;

import d.o.p;

import app.viewmodel.BaseViewModel;
import app.net.api.ApiManager;
import stark.app.base.adapter.BiaoQingAdapter;
import stark.app.base.bean.BiaoQingBean;

/**
 * Loads emoji pages and publishes each response through data.
 */
public class BiaoQingViewModel extends BaseViewModel {

    public p<BiaoQingBean> data = new p<>();

    public BiaoQingAdapter adapter;

    /**
     * Set on the first load and never reset here.
     */
    public boolean requested = false;

    public void loadPage(int index) {
        if (!requested) {
            requested = true;
        }
        // Page size is fixed at 10, so index is a page number. Earlier requests are not cancelled
        // here, so the last response to arrive wins.
        addDisposable(ApiManager.service.getBiaoQing(index, 10)
                .e(e.a.n.a.a_4)
                .a(e.a.i.a.a.a())
                .b(new e.a.l.b() {
                    @Override
                    public void a(Object object) {
                        BiaoQingBean biaoQingBean = (BiaoQingBean) object;
                        data.h(biaoQingBean);
                    }
                }, new e.a.l.b() {
                    @Override
                    public void a(Object object) {
                        Throwable throwable = (Throwable) object;
                        // On failure data keeps its previous value; only the error text is
                        // published.
                        resultLiveData.h("发生错误了");
                        Log.e("BiaoQingViewModel", "throwable:" + throwable);
                    }
                })
        );
    }
}
