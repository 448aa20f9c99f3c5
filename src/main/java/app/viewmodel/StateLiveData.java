package app.viewmodel;

import androidx.lifecycle.MutableLiveData;

import app.model.LoadingState;

/**
 * Description: Only used to update state.
 */
public final class StateLiveData<T> extends MutableLiveData<T> {
    public LoadingState state = new LoadingState();
}
