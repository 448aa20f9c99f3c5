/*
 * Logs the failure, clears the loading flag and message on the shared LoadingState and sets it
 * again, then posts a fixed text to resultLiveData, matching TuJiDetailConsumer's state handling.
 */
package j.a.a.viewmodel;

import android.util.Log;

import app.model.LoadingState;
import app.viewmodel.StateLiveData;

/**
 * Error handler for the same request; it ends the loading state and publishes the error.
 */
public class TuJiErrorConsumer implements io.reactivex.functions.Consumer<Object> {
    public final ImageListViewModel viewModel;

    public TuJiErrorConsumer(ImageListViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void accept(Object object) {
        Throwable throwable = (Throwable) object;
        Log.e("TuJiViewModel", "throwable:" + throwable);
        StateLiveData loadingState = viewModel.loadingState;
        LoadingState state = loadingState.state;
        state.loading = false;
        state.message = "";
        loadingState.setValue(state);
        // Published after the state update, so loading is already cleared when the message
        // arrives.
        viewModel.resultLiveData.setValue("发生错误了");
    }
}
