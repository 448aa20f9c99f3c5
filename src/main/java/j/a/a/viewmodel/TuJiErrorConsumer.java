package j.a.a.viewmodel;

import android.util.Log;

/**
 * Error handler for the same request; the view model is not kept.
 */
public class TuJiErrorConsumer implements io.reactivex.functions.Consumer<Object> {

    public TuJiErrorConsumer(ImageListViewModel viewModel) {
    }

    @Override
    public void accept(Object object) {
        Throwable throwable = (Throwable) object;
        // Only logs, so the loading state stays as it was.
        Log.e("TuJiViewModel", "throwable:" + throwable);
    }
}
