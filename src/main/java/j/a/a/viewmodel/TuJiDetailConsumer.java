/*
 * Success handler for an image-list request: it logs the returned list, clears the loading flag
 * and message on the view model's shared LoadingState, republishes that state, then posts the
 * ImageListBean to data.
 */
package j.a.a.viewmodel;

import android.util.Log;

import app.model.LoadingState;
import app.viewmodel.StateLiveData;
import stark.app.base.bean.ImageListBean;

public class TuJiDetailConsumer implements io.reactivex.functions.Consumer<Object> {
    public final ImageListViewModel viewModel;

    public TuJiDetailConsumer(ImageListViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void accept(Object object) {
        ImageListBean imageListBean = (ImageListBean) object;

        Log.e("TuJiViewModel", "动漫详情：" + imageListBean.getData().getList());

        //请求完成后隐藏加载进度布局
        StateLiveData loadingState = viewModel.loadingState;
        LoadingState state = loadingState.state;
        state.loading = false;
        state.message = "";
        // The same LoadingState object is mutated and set again so observers of loadingState are
        // notified.
        loadingState.setValue(state);

        //设置拿到的数据
        viewModel.data.setValue(imageListBean);
    }
}
