package app.viewmodel;

import d.o.p;

import app.model.LoadingState;

/**
 * Description: Only used to update state.
 */
public final class StateLiveData<T> extends p<T> {
    public LoadingState state = new LoadingState();
}
