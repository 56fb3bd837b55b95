/*
 * Declares the views and the view-model variable for the background-music screen binding. A
 * subclass hands every view to the constructor. It implements setViewModel to store the model and
 * schedule a rebind instead of updating views directly. The topView argument is taken but not kept
 * as a field.
 */
package app.binding;

import android.view.View;

import com.torbevia.tts.ui.bgm.BgmViewModel;

public abstract class AbstractBgmBinding extends androidx.databinding.ViewDataBinding {
    /**
     * Read by the subclass's executeBindings(). Assigning it directly skips the dirty bit that
     * setViewModel sets, so no rebind follows.
     */
    public BgmViewModel mViewModel;

    public final android.widget.LinearLayout bgmContainer;
    public final com.makeramen.roundedimageview.RoundedImageView coverImage;
    public final android.widget.ImageView playerButton;
    public final IncludePocketTitleBinding titleBinding;
    public final com.google.android.material.tabs.TabLayout tabLayout;
    public final android.widget.TextView durationText;
    public final android.widget.TextView titleText;
    public final androidx.viewpager2.widget.ViewPager2 viewPager;
    public AbstractBgmBinding(Object bindingComponent, View root, int localFieldCount
        , android.widget.LinearLayout bgmContainer
        , com.makeramen.roundedimageview.RoundedImageView coverImage
        , android.widget.ImageView playerButton
        , IncludePocketTitleBinding titleBinding
        , com.google.android.material.tabs.TabLayout tabLayout
        , android.view.View topView
        , android.widget.TextView durationText
        , android.widget.TextView titleText
        , androidx.viewpager2.widget.ViewPager2 viewPager
        ) {
        // localFieldCount tells the base class how many observable sources the subclass may
        // register by local id.
        super(bindingComponent, root, localFieldCount);
        this.bgmContainer = bgmContainer;
        this.coverImage = coverImage;
        this.playerButton = playerButton;
        this.titleBinding = titleBinding;
        this.tabLayout = tabLayout;
        this.durationText = durationText;
        this.titleText = titleText;
        this.viewPager = viewPager;
    }
    /**
     * Implementations store the model, mark a dirty bit and request a rebind; views change only on
     * the following pass.
     */
    public abstract void setViewModel(BgmViewModel viewModel);
}
