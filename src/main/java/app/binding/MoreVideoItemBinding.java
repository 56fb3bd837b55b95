package app.binding;

import android.view.View;

import com.torbevia.tts.R;
import com.oxgrass.arch.model.bean.MoreVideoBean;
import com.oxgrass.arch.utils.DataBindUtils;

/**
 * Binds a MoreVideoBean to a poster image and a title text. The bindings array has three slots:
 * slot 0 is the root ConstraintLayout, slots 1 and 2 are the image and the text.
 */
public class MoreVideoItemBinding extends AbstractMoreVideoItemBinding {

    // views
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public MoreVideoItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, null));
    }
    private MoreVideoItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            );
        // Each bound view has its plain tag cleared. Only the root keeps a tag, holding this
        // binding under the R.id.dataBinding key.
        this.posterImage.setTag(null);
        this.titleText.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // invalidateAll() replaces the all-ones initial flags with 0x2. The first executeBindings() pass therefore falls
        // inside mask 0x3 and fills both views, even before any bean is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setMoreVideoBean(MoreVideoBean MoreVideoBean) {
        this.mMoreVideoBean = MoreVideoBean;
        // The bit is set under the same lock that executeBindings() uses to snapshot and reset the flags. A
        // concurrent pass either consumes it or leaves it for the next pass.
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String variableStringTitle = null;
        String variableStringVideoPoster = null;
        MoreVideoBean moreVideoBean = mMoreVideoBean;

        // Mask 0x3 covers the bean flag 0x1 and the initial flag 0x2. With a null bean, the poster
        // and title stay null and are still applied.
        if ((dirtyFlags & 0x3L) != 0) {
                if (moreVideoBean != null) {
                    // read moreVideoBean.poster
                    variableStringVideoPoster = moreVideoBean.getPoster();
                    // read moreVideoBean.title
                    variableStringTitle = moreVideoBean.getTitle();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            DataBindUtils.loadImage(this.posterImage, variableStringVideoPoster, androidx.appcompat.content.res.AppCompatResources.getDrawable(posterImage.getContext(), R.drawable.icon_square_placeholder));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, variableStringTitle);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffff_ffff_ffff_ffffL;
}
