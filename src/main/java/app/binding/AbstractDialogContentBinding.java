/*
 * Holds the single text view of a dialog content layout; a subclass maps it from the inflated
 * tree, and there are no variables to bind.
 */
package app.binding;

import android.view.View;

public abstract class AbstractDialogContentBinding extends androidx.databinding.ViewDataBinding {

    public final android.widget.TextView contentText;
    public AbstractDialogContentBinding(Object bindingComponent, View root, int localFieldCount
        , android.widget.TextView contentText
        ) {
        super(bindingComponent, root, localFieldCount);
        this.contentText = contentText;
    }
}
