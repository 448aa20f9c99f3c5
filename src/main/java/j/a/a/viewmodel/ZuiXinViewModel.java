/*
 * Fetches one page of the latest-update list through ApiManager's service, subscribing on the IO
 * scheduler and delivering results on the main thread. A result is posted to data; a failure is
 * logged and a fixed error text goes to resultLiveData from BaseViewModel. Each subscription goes
 * to addDisposable.
 */
package j.a.a.viewmodel;

import android.util.Log;

import androidx.lifecycle.MutableLiveData;

import app.viewmodel.BaseViewModel;
import app.net.api.ApiManager;
import stark.app.base.adapter.ZuiXinAdapter;
import stark.app.base.bean.ZuiXinBean;

public class ZuiXinViewModel extends BaseViewModel {

    public MutableLiveData<ZuiXinBean> data = new MutableLiveData<>();

    public ZuiXinAdapter adapter;

    /**
     * Set to true by the first loadPage call and never reset here.
     */
    public boolean requested = false;

    public void loadPage(int index) {
        if (!requested) {
            requested = true;
        }
        // Passes index and 10 to getLatestUpdateDmList; each call starts a new request, so two
        // calls run two requests.
        addDisposable(ApiManager.ApiHolder.service.getLatestUpdateDmList(index, 10)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new io.reactivex.functions.Consumer<Object>() {
                    @Override
                    public void accept(Object object) {
                        ZuiXinBean zuiXinBean = (ZuiXinBean) object;
                        data.setValue(zuiXinBean);
                    }
                }, new io.reactivex.functions.Consumer<Object>() {
                    @Override
                    public void accept(Object object) {
                        // The throwable is only logged; the text posted for the user is the same
                        // for every failure.
                        Throwable throwable = (Throwable) object;
                        Log.e("ZuiXinViewModel", "throwable:" + throwable);
                        resultLiveData.setValue("发生错误了");
                    }
                })
        );
    }
}
