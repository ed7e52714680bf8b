/*
 * Keeps only the root view given at construction.
 */
package androidx.databinding;

import android.view.View;

/**
 * Stand-in for the data binding runtime (not served here): a binding holds its layout's root view.
 */
public abstract class ViewDataBinding {

    private final View root;

    protected ViewDataBinding(View root) {
        this.root = root;
    }

    public View getRoot() {
        return root;
    }
}
