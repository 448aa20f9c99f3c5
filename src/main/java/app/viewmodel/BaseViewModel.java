package app.viewmodel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import app.model.LoadingState;

public abstract class BaseViewModel extends ViewModel {

    public void addDisposable(io.reactivex.disposables.Disposable disposable) {
        if (compositeDisposable == null || compositeDisposable.isDisposed()) {
            compositeDisposable = new io.reactivex.disposables.CompositeDisposable();
        }
        compositeDisposable.add(disposable);
    }

    @Override
    public void onCleared() {
        // Dispose rx
        if (compositeDisposable != null) {
            compositeDisposable.dispose();
            compositeDisposable = null;
        }

        loadingState = null;
        resultLiveData = null;
    }

    /**
     * The composite for disposable, can be used to manage the rx.
     */
    public io.reactivex.disposables.CompositeDisposable compositeDisposable;

    /**
     * Used to update loading status.
     */
    public StateLiveData<LoadingState> loadingState = new StateLiveData<>();

    /**
     * Used to return data to the UI.
     */
    public MutableLiveData<Object> resultLiveData = new MutableLiveData<>();
}
