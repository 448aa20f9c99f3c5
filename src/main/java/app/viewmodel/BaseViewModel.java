package app.viewmodel;

import d.o.p;
import d.o.x;

import app.model.LoadingState;

public abstract class BaseViewModel extends x {

    public void addDisposable(e.a.j.b disposable) {
        if (compositeDisposable == null || compositeDisposable.b_3) {
            compositeDisposable = new e.a.j.a();
        }
        compositeDisposable.d(disposable);
    }

    @Override
    public void a() {
        // Dispose rx
        if (compositeDisposable != null) {
            compositeDisposable.b();
            compositeDisposable = null;
        }

        loadingState = null;
        resultLiveData = null;
    }

    /**
     * The composite for disposable, can be used to manage the rx.
     */
    public e.a.j.a compositeDisposable;

    /**
     * Used to update loading status.
     */
    public StateLiveData<LoadingState> loadingState = new StateLiveData<>();

    /**
     * Used to return data to the UI.
     */
    public p<Object> resultLiveData = new p<>();
}
