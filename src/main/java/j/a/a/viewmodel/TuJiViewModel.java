/*
 * Fetches one page of the TuJi list through ApiManager's service, subscribing on the IO scheduler
 * and delivering results on the main thread. A result is posted to data; a failure posts a fixed
 * error text to resultLiveData from BaseViewModel and is logged. Each subscription goes to
 * addDisposable.
 */
package j.a.a.viewmodel;

import android.util.Log;

import androidx.lifecycle.MutableLiveData;

import app.viewmodel.BaseViewModel;
import app.net.api.ApiManager;
import stark.app.base.adapter.TuJiAdapter;
import stark.app.base.bean.TuJiBean;

public class TuJiViewModel extends BaseViewModel {

    public MutableLiveData<TuJiBean> data = new MutableLiveData<>();

    public TuJiAdapter adapter;

    /**
     * Set to true by the first loadPage call and never reset here.
     */
    public boolean requested = false;

    public void loadPage(int index) {
        if (!requested) {
            requested = true;
        }
        // Passes index and 10 to getDmTujiList; each call starts a new request, so two calls run
        // two requests.
        addDisposable(ApiManager.ApiHolder.service.getDmTujiList(index, 10)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new io.reactivex.functions.Consumer<Object>() {
                    @Override
                    public void accept(Object object) {
                        TuJiBean tuJiBean = (TuJiBean) object;
                        data.setValue(tuJiBean);
                    }
                }, new io.reactivex.functions.Consumer<Object>() {
                    @Override
                    public void accept(Object object) {
                        // The throwable is only logged; the text posted for the user is the same
                        // for every failure.
                        Throwable throwable = (Throwable) object;
                        resultLiveData.setValue("发生错误了");
                        Log.e("TuJiViewModel", "throwable:" + throwable);
                    }
                })
        );
    }
}
