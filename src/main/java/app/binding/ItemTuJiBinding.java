/*
 * Binds one list item to a layout with a cover image, a name text and a title text. setVariable()
 * stores the item and marks flag value 1, and construction and invalidateAll() mark flag value 2.
 * executeBindings() snapshots the flags under the lock. It then loads cover_source_url through
 * TuJiAdapter.loadImageUrl() and writes the name only when it differs from the text on screen.
 * Last, it gives the whole item to TuJiAdapter.tuJi() for the title.
 */
package app.binding;

import android.text.Spanned;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import stark.app.base.adapter.TuJiAdapter;
import stark.app.base.bean.TuJiBean;

public class ItemTuJiBinding extends ItemTuJiBaseBinding {
    public final TextView nameText;
    public long dirtyFlags = -1L;
    public final LinearLayout rootLayout;

    public ItemTuJiBinding(DataBindingComponent bindingComponent, View root) {
        // Four slots are mapped from the views' binding tags: 0 is the root, 1 the cover, 2 the
        // name and 3 the title.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, null));
    }

    private ItemTuJiBinding(DataBindingComponent bindingComponent, View root, Object[] fields) {
        // The cover and the title are handed to the base class, which owns them. The name view and
        // the root stay in this class.
        super(bindingComponent, root, 0, (ImageView) fields[1], (TextView) fields[3]);
        coverImage.setTag(null);
        rootLayout = (LinearLayout) fields[0];
        rootLayout.setTag(null);
        nameText = (TextView) fields[2];
        nameText.setTag(null);
        titleText.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        synchronized (this) {
            this.dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean action;
        // Only variable id 7 is accepted. Bit 1 is set so the next executeBindings() rebinds cover, name and
        // title.
        if (7 == variableId) {
            this.item = (TuJiBean.DataBean.ListBean) variable;
            synchronized (this) {
                this.dirtyFlags |= 1L;
            }

            notifyPropertyChanged(7);
            super.requestRebind();
            action = true;
        } else {
            action = false;
        }
        return action;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        TuJiBean.DataBean.ListBean item = this.item;
        CharSequence currentItemName = null;
        String currentItemCoverSourceUrl = null;

        // Example: the flags are 2 after construction, and 2 & 3 = 2, so all three views are bound
        // even when item is null, with a null name and a null URL. After setVariable() the flags
        // are 1 or 3.
        long rebindFlags = dirtyFlags & 3;
        if (!(rebindFlags == 0 || item == null)) {
            currentItemName = item.getName();
            currentItemCoverSourceUrl = item.getCover_source_url();
        }
        if (rebindFlags != 0) {
            TuJiAdapter.loadImageUrl(coverImage, currentItemCoverSourceUrl);
            // Only set the name when it differs from the text already shown
            CharSequence oldText = nameText.getText();
            // Skips the write when the new name is the same reference as the shown text, or when
            // it is null and the view already shows nothing. Example: a null name over the text
            // "x" passes this test. The null/non-null check below then marks it changed, and
            // setText(null) runs.
            if (currentItemName != oldText && (currentItemName != null || oldText.length() != 0)) {
                // Spanned text is compared with equals() so that a styled value is judged as a
                // whole. Plain sequences are compared character by character below.
                if (currentItemName instanceof Spanned) {
                    if (!currentItemName.equals(oldText)) {
                        nameText.setText(currentItemName);
                    }
                } else {
                    boolean changed;
                    if ((currentItemName == null) != (oldText == null)) {
                        changed = true;
                    } else if (currentItemName == null) {
                        changed = false;
                    } else if (currentItemName.length() != oldText.length()) {
                        changed = true;
                    } else {
                        changed = false;
                        // Same length, so characters are compared in order and the loop stops at
                        // the first mismatch. Example: "abc" against "abd" differs at index 2, so
                        // the name is set. Two distinct "abc" instances leave changed false, and
                        // no write occurs.
                        for (int i = 0; i < currentItemName.length(); i++) {
                            if (currentItemName.charAt(i) != oldText.charAt(i)) {
                                changed = true;
                                break;
                            }
                        }
                    }
                    if (changed) {
                        nameText.setText(currentItemName);
                    }
                }
            }
            // Runs on every flagged pass, and receives null when no item has been set.
            TuJiAdapter.tuJi(titleText, item);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
