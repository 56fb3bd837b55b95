/*
 * Holds the dismiss image, content layout and confirm text of a confirm dialog as final references
 * for a subclass that does the binding; the base itself binds nothing.
 */
package app.binding;

import android.view.View;

/**
 * Base for the confirm dialog layout: the dismiss image, the content block and the confirm text.
 */
public abstract class AbstractConfirmDialogBinding extends androidx.databinding.ViewDataBinding {

    public final android.widget.ImageView dismissImage;
    public final androidx.appcompat.widget.LinearLayoutCompat contentLayout;
    public final android.widget.TextView confirmText;
    public AbstractConfirmDialogBinding(Object bindingComponent, View root, int localFieldCount
        , android.widget.ImageView dismissImage
        , androidx.appcompat.widget.LinearLayoutCompat contentLayout
        , android.widget.TextView confirmText
        ) {
        // localFieldCount goes straight to ViewDataBinding, so each subclass decides how many
        // observable fields it tracks.
        super(bindingComponent, root, localFieldCount);
        this.dismissImage = dismissImage;
        this.contentLayout = contentLayout;
        this.confirmText = confirmText;
    }
}
