package j.a.a.viewmodel;

import d.o.p;

import app.viewmodel.BaseViewModel;
import stark.app.base.bean.ImageListBean;

/**
 * Holds one image list; filled by TuJiDetailConsumer.
 */
public class ImageListViewModel extends BaseViewModel {

    public p<ImageListBean> data = new p<>();

}
