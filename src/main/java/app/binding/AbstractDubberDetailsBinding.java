package app.binding;

import android.view.View;

import com.oxgrass.arch.model.bean.DubberDetailsBean;
import com.oxgrass.arch.utils.NoRepeatClickListener;

/**
 * Base for the dubber details screen. It holds a DubberDetailsBean and a NoRepeatClickListener as
 * variables, plus the views a subclass fills.
 */
public abstract class AbstractDubberDetailsBinding extends androidx.databinding.ViewDataBinding {
    public DubberDetailsBean mDubberDetails;
    public NoRepeatClickListener mClickListener;

    public final android.widget.EditText inputEdit;
    public final androidx.constraintlayout.widget.Group groupView;
    public final IncludePocketTitleBinding titleBinding;
    public final android.widget.ImageView coverImage;
    public final com.makeramen.roundedimageview.RoundedImageView avatarImage;
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    public final android.widget.SeekBar progressBar;
    public final android.widget.TextView nameText;
    public final android.widget.TextView durationText;
    public final android.widget.TextView priceText;
    public final android.widget.TextView genderText;
    public final android.widget.TextView languageText;
    public final android.widget.TextView descriptionText;
    public final android.widget.TextView tagText;
    public final android.widget.TextView sampleText;
    public final android.widget.TextView authorText;
    public final android.widget.TextView likeCountText;
    public final android.widget.TextView playCountText;
    public final android.widget.TextView shareText;
    public final android.widget.TextView commentText;
    public final android.widget.TextView statusText;
    /**
     * Argument order must match the casts in the subclass constructor. Many arguments are
     * TextViews, so swapping two still compiles but binds text to the wrong view.
     */
    public AbstractDubberDetailsBinding(Object bindingComponent, View root, int localFieldCount
        , androidx.constraintlayout.widget.ConstraintLayout bottomPlayerLayout
        , androidx.constraintlayout.widget.ConstraintLayout clContent
        , android.widget.EditText inputEdit
        , androidx.constraintlayout.widget.Group groupView
        , IncludePocketTitleBinding titleBinding
        , android.widget.ImageView coverImage
        , com.makeramen.roundedimageview.RoundedImageView avatarImage
        , androidx.appcompat.widget.LinearLayoutCompat leftItemLayout
        , androidx.appcompat.widget.LinearLayoutCompat rightItemLayout
        , androidx.recyclerview.widget.RecyclerView recyclerView
        , android.widget.SeekBar progressBar
        , android.view.View topView
        , android.widget.TextView nameText
        , android.widget.TextView durationText
        , android.widget.TextView priceText
        , android.widget.TextView genderText
        , android.widget.TextView languageText
        , android.widget.TextView descriptionText
        , android.widget.TextView tagText
        , android.widget.TextView sampleText
        , android.widget.TextView authorText
        , android.widget.TextView likeCountText
        , android.widget.TextView playCountText
        , android.widget.TextView shareText
        , android.widget.TextView commentText
        , android.widget.TextView statusText
        ) {
        // Each stored view field is final and assigned exactly once here. It must be set before
        // any subclass pass reads it.
        super(bindingComponent, root, localFieldCount);
        this.inputEdit = inputEdit;
        this.groupView = groupView;
        this.titleBinding = titleBinding;
        this.coverImage = coverImage;
        this.avatarImage = avatarImage;
        this.recyclerView = recyclerView;
        this.progressBar = progressBar;
        this.nameText = nameText;
        this.durationText = durationText;
        this.priceText = priceText;
        this.genderText = genderText;
        this.languageText = languageText;
        this.descriptionText = descriptionText;
        this.tagText = tagText;
        this.sampleText = sampleText;
        this.authorText = authorText;
        this.likeCountText = likeCountText;
        this.playCountText = playCountText;
        this.shareText = shareText;
        this.commentText = commentText;
        this.statusText = statusText;
    }
    /**
     * Subclasses decide how setting each variable marks the binding dirty and which views it
     * refreshes.
     */
    public abstract void setDubberDetails(DubberDetailsBean dubberDetails);
    public abstract void setClickListener(NoRepeatClickListener clickListener);
}
