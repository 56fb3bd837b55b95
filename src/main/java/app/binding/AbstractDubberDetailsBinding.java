/*
 * Keeps the views of a dubbing edit screen as final fields so a subclass can bind them. These are
 * the text editor, audio player controls, emotion list and the label texts. The constructor takes
 * more views than it stores. The two container layouts, the two item layouts and topView are
 * reachable only through the root view. The bean and listener fields are written by the subclass's
 * abstract setters, and localFieldCount goes straight to the base class.
 */
package app.binding;

import android.view.View;

import com.oxgrass.arch.model.bean.DubberDetailsBean;
import com.oxgrass.arch.utils.NoRepeatClickListener;

/**
 * Base for the dubbing edit screen. It holds a DubberDetailsBean and a NoRepeatClickListener as
 * variables, plus the views a subclass fills.
 */
public abstract class AbstractDubberDetailsBinding extends androidx.databinding.ViewDataBinding {
    /**
     * Stored by the subclass's setDubberDetails; nothing in this class reads it.
     */
    public DubberDetailsBean mDubberDetails;
    /**
     * Stored by the subclass's setClickListener; which views it is attached to is decided there.
     */
    public NoRepeatClickListener mClickListener;

    public final android.widget.EditText etDubbingContent;
    /**
     * A ConstraintLayout Group, so one visibility change applies to every view it references at
     * once.
     */
    public final androidx.constraintlayout.widget.Group groupAudioPlayer;
    /**
     * Binding of the included title layout, not a plain view. It has its own variables and its own
     * pending work.
     */
    public final IncludePocketTitleBinding titleBinding;
    public final android.widget.ImageView ivAudioController;
    public final com.makeramen.roundedimageview.RoundedImageView ivDubberAvatar;
    public final androidx.recyclerview.widget.RecyclerView rvEmotion;
    public final android.widget.SeekBar sbAudioProgress;
    public final android.widget.TextView tvAudioTime;
    public final android.widget.TextView durationText;
    public final android.widget.TextView priceText;
    public final android.widget.TextView genderText;
    public final android.widget.TextView languageText;
    public final android.widget.TextView tvDubbingBgm;
    public final android.widget.TextView tagText;
    public final android.widget.TextView sampleText;
    public final android.widget.TextView tvDubberName;
    public final android.widget.TextView tvGenerateDubbing;
    public final android.widget.TextView playCountText;
    public final android.widget.TextView tvRegenerateDubbing;
    public final android.widget.TextView tvSaveDubbing;
    public final android.widget.TextView tvTextCount;
    /**
     * The parameter order must match the subclass's call exactly, because the arguments are
     * positional and several share the TextView type. A swap would compile but put a view in the
     * wrong field.
     */
    public AbstractDubberDetailsBinding(Object bindingComponent, View root, int localFieldCount
        , androidx.constraintlayout.widget.ConstraintLayout bottomPlayerLayout
        , androidx.constraintlayout.widget.ConstraintLayout clContent
        , android.widget.EditText etDubbingContent
        , androidx.constraintlayout.widget.Group groupAudioPlayer
        , IncludePocketTitleBinding titleBinding
        , android.widget.ImageView ivAudioController
        , com.makeramen.roundedimageview.RoundedImageView ivDubberAvatar
        , androidx.appcompat.widget.LinearLayoutCompat leftItemLayout
        , androidx.appcompat.widget.LinearLayoutCompat rightItemLayout
        , androidx.recyclerview.widget.RecyclerView rvEmotion
        , android.widget.SeekBar sbAudioProgress
        , android.view.View topView
        , android.widget.TextView tvAudioTime
        , android.widget.TextView durationText
        , android.widget.TextView priceText
        , android.widget.TextView genderText
        , android.widget.TextView languageText
        , android.widget.TextView tvDubbingBgm
        , android.widget.TextView tagText
        , android.widget.TextView sampleText
        , android.widget.TextView tvDubberName
        , android.widget.TextView tvGenerateDubbing
        , android.widget.TextView playCountText
        , android.widget.TextView tvRegenerateDubbing
        , android.widget.TextView tvSaveDubbing
        , android.widget.TextView tvTextCount
        ) {
        // The super call must come first; the base class sets up the root view and the listener
        // slots for localFieldCount before any field is assigned.
        super(bindingComponent, root, localFieldCount);
        this.etDubbingContent = etDubbingContent;
        this.groupAudioPlayer = groupAudioPlayer;
        this.titleBinding = titleBinding;
        this.ivAudioController = ivAudioController;
        this.ivDubberAvatar = ivDubberAvatar;
        this.rvEmotion = rvEmotion;
        this.sbAudioProgress = sbAudioProgress;
        this.tvAudioTime = tvAudioTime;
        this.durationText = durationText;
        this.priceText = priceText;
        this.genderText = genderText;
        this.languageText = languageText;
        this.tvDubbingBgm = tvDubbingBgm;
        this.tagText = tagText;
        this.sampleText = sampleText;
        this.tvDubberName = tvDubberName;
        this.tvGenerateDubbing = tvGenerateDubbing;
        this.playCountText = playCountText;
        this.tvRegenerateDubbing = tvRegenerateDubbing;
        this.tvSaveDubbing = tvSaveDubbing;
        this.tvTextCount = tvTextCount;
    }
    /**
     * Abstract so each layout variant decides which dirty bit the new bean sets and when it
     * rebinds.
     */
    public abstract void setDubberDetails(DubberDetailsBean dubberDetails);
    /**
     * Abstract for the same reason as setDubberDetails: the subclass owns the flag and rebind
     * logic.
     */
    public abstract void setClickListener(NoRepeatClickListener clickListener);
}
