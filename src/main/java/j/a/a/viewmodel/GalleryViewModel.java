/*
 * Holds a LiveData string that the constructor sets to a fixed text, so observers get a value at
 * once.
 */
package j.a.a.viewmodel;

import androidx.lifecycle.MutableLiveData;

import app.viewmodel.BaseViewModel;

public class GalleryViewModel extends BaseViewModel {

    public MutableLiveData<String> data;

    public GalleryViewModel() {
        data = new MutableLiveData<>();
        data.setValue("This is gallery fragment");
    }

}
