/*
 * Keeps the poster and title views of a video item plus the bean they show, and leaves
 * setMoreVideoBean abstract so each subclass decides how a new bean reaches the views.
 */
package app.binding;

import android.view.View;

import com.oxgrass.arch.model.bean.MoreVideoBean;

/**
 * Base for the video item binding. It holds the bound MoreVideoBean, the poster and the title.
 */
public abstract class AbstractMoreVideoItemBinding extends androidx.databinding.ViewDataBinding {
    /**
     * Public and not final; the base never assigns it, so it stays null until something else does.
     */
    public MoreVideoBean mMoreVideoBean;

    public final androidx.appcompat.widget.AppCompatImageView posterImage;
    public final androidx.appcompat.widget.AppCompatTextView titleText;
    public AbstractMoreVideoItemBinding(Object bindingComponent, View root, int localFieldCount
        , androidx.appcompat.widget.AppCompatImageView posterImage
        , androidx.appcompat.widget.AppCompatTextView titleText
        ) {
        super(bindingComponent, root, localFieldCount);
        this.posterImage = posterImage;
        this.titleText = titleText;
    }
    public abstract void setMoreVideoBean(MoreVideoBean moreVideoBean);
}
