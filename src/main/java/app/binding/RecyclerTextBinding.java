package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.fragment.XiHuanFragment;

/**
 * Holds a RecyclerView and the text view named emptyView. viewModel stays null until a subclass's
 * setVariable() assigns it.
 */
public abstract class RecyclerTextBinding extends ViewDataBinding {
    public final RecyclerView recyclerView;
    public final TextView emptyView;
    public XiHuanFragment viewModel;

    /**
     * The third argument goes straight to the superclass. XiHuanFragmentBinding passes 0 here.
     */
    public RecyclerTextBinding(Object bindingComponent, View root, int variableId, RecyclerView recyclerView, TextView emptyView) {
        super(bindingComponent, root, variableId);
        this.recyclerView = recyclerView;
        this.emptyView = emptyView;
    }
}
