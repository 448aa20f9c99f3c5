/*
 * Holds the image-list result; TuJiDetailConsumer sets data after a successful request.
 */
package j.a.a.viewmodel;

import androidx.lifecycle.MutableLiveData;

import app.viewmodel.BaseViewModel;
import stark.app.base.bean.ImageListBean;

public class ImageListViewModel extends BaseViewModel {

    public MutableLiveData<ImageListBean> data = new MutableLiveData<>();

}
