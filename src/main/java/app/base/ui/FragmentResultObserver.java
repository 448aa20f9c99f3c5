package app.base.ui;

import d.o.q;

public class FragmentResultObserver implements q<Object> {

    public final BaseViewModelFragment fragment;

    public FragmentResultObserver(BaseViewModelFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void a(Object data) {
        fragment.handleResult(data);
    }
}
