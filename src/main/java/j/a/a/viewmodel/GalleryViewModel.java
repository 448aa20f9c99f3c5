package j.a.a.viewmodel;

import d.o.p;

import app.viewmodel.BaseViewModel;

/**
 * Holds a fixed text value set when the view model is created.
 */
public class GalleryViewModel extends BaseViewModel {

    public p<String> data;

    public GalleryViewModel() {
        data = new p<>();
        data.h("This is gallery fragment");
    }

}
