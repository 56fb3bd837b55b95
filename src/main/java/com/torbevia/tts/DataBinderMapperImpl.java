/*
 * Resolves a layout resource id and its inflated root view to the binding object for that layout,
 * for the 66 layouts registered in the static table. It also hands two further mappers to the
 * binding library through collectDependencies(). A static block fills INTERNAL_LAYOUT_ID_LOOKUP
 * once, pairing each R.layout id with a local number from 1 to 66. Both getDataBinder() overloads
 * read that table and share no other state. The single-view overload turns the local number into a
 * group of 50 and then into a case that compares the root view's tag with the expected layout tag,
 * and either constructs the binding or throws. An id missing from the table gives null rather than
 * an exception.
 */
package com.torbevia.tts;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.List;

import app.binding.AboutActivityBinding;
import app.binding.DubberEmotionRecyclerItemBinding;
import app.binding.HtmlActivityBinding;
import app.binding.MemberActivityBinding;
import app.binding.ShowSetDubbingNameDialogBinding;
import app.binding.VoiceRecognitionFragmentBinding;
import app.binding.DubberFlatRecyclerItemBinding;
import app.binding.IncludeDubbingContentBinding;
import app.binding.MineFragmentBinding;
import app.binding.SplashActivityBinding;
import app.binding.AiDubberFragmentBinding;
import app.binding.DubberListRecyclerItemBinding;
import app.binding.IncludePocketTitleBinding;
import app.binding.MoreVideosActivityBinding;
import app.binding.TemplateActivityBinding;
import app.binding.AiFragmentBinding;
import app.binding.DubberTagsRecyclerViewBinding;
import app.binding.LinkPasteDialogBinding;
import app.binding.MoreVideoItemBinding;
import app.binding.TemplateListBinding;
import app.binding.ConfirmDialogBinding;
import app.binding.DialogContentBinding;
import app.binding.ExtractBinding;
import app.binding.BgmBinding;
import app.binding.MenuItemBinding;
import app.binding.DubbingEditActivityBinding;
import app.binding.LoginActivityBinding;
import app.binding.RecordBinding;
import app.binding.NoWatermarkActivityBinding;
import app.binding.VideoActivityBinding;
import app.binding.BgmListFragmentBinding;
import app.binding.DubbingFragmentBinding;
import app.binding.LogoutPopupBinding;
import app.binding.PopularFragmentBinding;
import app.binding.VideoListFragmentBinding;
import app.binding.BgmListRecyclerItemBinding;
import app.binding.DubbingParamsDialogBinding;
import app.binding.MainActivityBinding;
import app.binding.ProfileMenuItemBinding;
import app.binding.VideoListRecyclerItemBinding;
import app.binding.DialogParamsRecyclerItemBinding;
import app.binding.DubbingRecordRecyclerItemBinding;
import app.binding.MainRecommendDialogBinding;
import app.binding.PromotionTemplateRecyclerItemBinding;
import app.binding.VideoPlayRecyclerItemBinding;
import app.binding.DialogRecommendDubberRecyclerItemBinding;
import app.binding.DubbingSetupDialogBinding;
import app.binding.MaterialActivityBinding;
import app.binding.SettingActivityBinding;
import app.binding.VipPackageRecyclerViewBinding;
import app.binding.DubberActivityBinding;
import app.binding.DubbingSynthesisActivityBinding;
import app.binding.MaterialPicRecyclerItemBinding;
import app.binding.SettingRecyclerViewBinding;
import app.binding.VipPaymentDialogBinding;
import app.binding.DubberCategoryRecyclerItemBinding;
import app.binding.DubbingToolsRecyclerItemBinding;
import app.binding.MaterialTypeFragmentBinding;
import app.binding.ShowPrivacyDialogBinding;
import app.binding.VipRetentionDialogBinding;
import app.binding.DubberDetailActivityBinding;
import app.binding.HomeFragmentBinding;
import app.binding.Md5ModifyActivityBinding;
import app.binding.ShowPrivacyOutDialogBinding;
import app.binding.VoiceRecognitionActivityBinding;
import app.binding.DubberEmotionFlatRecyclerItemBinding;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;

/**
 * Turns a layout resource id into the binding class for that layout, for the layouts listed here.
 * Each layout is keyed twice: INTERNAL_LAYOUT_ID_LOOKUP maps the resource id to a local number,
 * and getDataBinder() maps that number to a binding class after checking the root view's tag. Adding a layout
 * means adding a constant, a put in the static block and a case in the right group of getDataBinder(); leaving
 * out any of the three makes getDataBinder() return null for it.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

    /**
     * Local numbers run from 1 to 66 without gaps, one per layout, in alphabetical order of layout
     * name. They must stay positive and unique. SparseIntArray.get returns 0 for an id it does not
     * hold, so 0 means "unknown layout". getDataBinder() also picks a switch group from (number - 1) / 50, so
     * each number must sit in the group whose case lists it.
     */
    private static final int LAYOUT_ABOUTACTIVITY = 1;

    /**
     * Inserting a new layout alphabetically before this one moves this value and every later one
     * up by one. The values are only compared against one another inside this class, so such a
     * shift changes nothing as long as each put and each case uses the constant name rather than a
     * literal.
     */
    private static final int LAYOUT_AIDUBBERFRAGMENT = 2;

    private static final int LAYOUT_AIFRAGMENT = 3;

    /**
     * The layout app_praise_dialog is built by ConfirmDialogBinding in getDataBinder(). The binding class is
     * chosen per layout, so renaming either side does not update the other.
     */
    private static final int LAYOUT_APPPRAISEDIALOG = 4;

    /**
     * For bgm_activity, getDataBinder() returns a BgmBinding. The tag it checks still uses the
     * layout name, so the expected tag and the binding class are named after different things.
     */
    private static final int LAYOUT_BGMACTIVITY = 5;

    private static final int LAYOUT_BGMLISTFRAGMENT = 6;

    private static final int LAYOUT_BGMLISTRECYCLERITEM = 7;

    private static final int LAYOUT_DIALOGPARAMSRECYCLERITEM = 8;

    private static final int LAYOUT_DIALOGRECOMMENDDUBBERRECYCLERITEM = 9;

    private static final int LAYOUT_DUBBERACTIVITY = 10;

    private static final int LAYOUT_DUBBERCATEGORYRECYCLERITEM = 11;

    private static final int LAYOUT_DUBBERDETAILACTIVITY = 12;

    private static final int LAYOUT_DUBBEREMOTIONFLATRECYCLERITEM = 13;

    private static final int LAYOUT_DUBBEREMOTIONRECYCLERITEM = 14;

    private static final int LAYOUT_DUBBERFLATRECYCLERITEM = 15;

    private static final int LAYOUT_DUBBERLISTRECYCLERITEM = 16;

    private static final int LAYOUT_DUBBERTAGSRECYCLERVIEW = 17;

    /**
     * For dubbing_download_recycler_view, getDataBinder() returns a MenuItemBinding, so the
     * binding type for this layout cannot be read from the layout name.
     */
    private static final int LAYOUT_DUBBINGDOWNLOADRECYCLERVIEW = 18;

    private static final int LAYOUT_DUBBINGEDITACTIVITY = 19;

    private static final int LAYOUT_DUBBINGFRAGMENT = 20;

    private static final int LAYOUT_DUBBINGPARAMSDIALOG = 21;

    private static final int LAYOUT_DUBBINGRECORDRECYCLERITEM = 22;

    private static final int LAYOUT_DUBBINGSETUPDIALOG = 23;

    private static final int LAYOUT_DUBBINGSYNTHESISACTIVITY = 24;

    private static final int LAYOUT_DUBBINGTOOLSRECYCLERITEM = 25;

    private static final int LAYOUT_HOMEFRAGMENT = 26;

    private static final int LAYOUT_HTMLACTIVITY = 27;

    private static final int LAYOUT_INCLUDEDUBBINGCONTENT = 28;

    private static final int LAYOUT_INCLUDEPOCKETTITLE = 29;

    private static final int LAYOUT_LINKPASTEDIALOG = 30;

    /**
     * The layout loading_dialog is built by DialogContentBinding in getDataBinder(), not by a class named
     * after the layout.
     */
    private static final int LAYOUT_LOADINGDIALOG = 31;

    private static final int LAYOUT_LOGINACTIVITY = 32;

    private static final int LAYOUT_LOGOUTPOPUP = 33;

    private static final int LAYOUT_MAINACTIVITY = 34;

    private static final int LAYOUT_MAINRECOMMENDDIALOG = 35;

    private static final int LAYOUT_MATERIALACTIVITY = 36;

    private static final int LAYOUT_MATERIALPICRECYCLERITEM = 37;

    private static final int LAYOUT_MATERIALTYPEFRAGMENT = 38;

    private static final int LAYOUT_MD5MODIFYACTIVITY = 39;

    private static final int LAYOUT_MEMBERACTIVITY = 40;

    private static final int LAYOUT_MINEFRAGMENT = 41;

    private static final int LAYOUT_MOREVIDEOSACTIVITY = 42;

    /**
     * The layout more_videos_recycler_item is built by MoreVideoItemBinding in getDataBinder().
     */
    private static final int LAYOUT_MOREVIDEOSRECYCLERITEM = 43;

    /**
     * For my_dubbing_activity, getDataBinder() returns a RecordBinding, and the tag it checks is
     * still the one named after my_dubbing_activity.
     */
    private static final int LAYOUT_MYDUBBINGACTIVITY = 44;

    private static final int LAYOUT_NOWATERMARKACTIVITY = 45;

    private static final int LAYOUT_POPULARFRAGMENT = 46;

    private static final int LAYOUT_PROFILEMENUITEM = 47;

    private static final int LAYOUT_PROMOTIONTEMPLATERECYCLERITEM = 48;

    private static final int LAYOUT_SETTINGACTIVITY = 49;

    /**
     * 50 is the last number in group 0 of getDataBinder(): (50 - 1) / 50 = 0.
     */
    private static final int LAYOUT_SETTINGRECYCLERVIEW = 50;

    /**
     * 51 is the first number in group 1 of getDataBinder(): (51 - 1) / 50 = 1. This and every later constant
     * must have its case in the second inner switch.
     */
    private static final int LAYOUT_SHOWPRIVACYDIALOG = 51;

    private static final int LAYOUT_SHOWPRIVACYOUTDIALOG = 52;

    private static final int LAYOUT_SHOWSETDUBBINGNAMEDIALOG = 53;

    private static final int LAYOUT_SPLASHACTIVITY = 54;

    private static final int LAYOUT_TEMPLATEACTIVITY = 55;

    /**
     * The layout template_fragment is built by TemplateListBinding in getDataBinder().
     */
    private static final int LAYOUT_TEMPLATEFRAGMENT = 56;

    /**
     * The layout txt_extract_activity is built by ExtractBinding in getDataBinder().
     */
    private static final int LAYOUT_TXTEXTRACTACTIVITY = 57;

    private static final int LAYOUT_VIDEOACTIVITY = 58;

    private static final int LAYOUT_VIDEOLISTFRAGMENT = 59;

    private static final int LAYOUT_VIDEOLISTRECYCLERITEM = 60;

    private static final int LAYOUT_VIDEOPLAYRECYCLERITEM = 61;

    private static final int LAYOUT_VIPPACKAGERECYCLERVIEW = 62;

    private static final int LAYOUT_VIPPAYMENTDIALOG = 63;

    private static final int LAYOUT_VIPRETENTIONDIALOG = 64;

    private static final int LAYOUT_VOICERECOGNITIONACTIVITY = 65;

    /**
     * 66 is the highest local number and equals the initial capacity given to
     * INTERNAL_LAYOUT_ID_LOOKUP. A 67th layout would still fit, because SparseIntArray grows as
     * keys are added, and it would fall in group (67 - 1) / 50 = 1, the second inner switch.
     */
    private static final int LAYOUT_VOICERECOGNITIONFRAGMENT = 66;

    // Maps resource layout ids to the local layout numbers used below.
    public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(66);

    static {
        // Runs once, when the class is initialised, before any call to getDataBinder(). Each put pairs
        // a generated R.layout id with a local number. A layout that has a case in getDataBinder() but no put
        // here is never reached, because its lookup gives 0. If the same resource id is put twice,
        // only the last number is kept.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.about_activity, LAYOUT_ABOUTACTIVITY);
        // The order of the puts does not affect lookups: SparseIntArray keeps its keys sorted and
        // finds them by binary search, so only the pairs themselves count. The local numbers need
        // not follow the order of the resource ids.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ai_dubber_fragment, LAYOUT_AIDUBBERFRAGMENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ai_fragment, LAYOUT_AIFRAGMENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.app_praise_dialog, LAYOUT_APPPRAISEDIALOG);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bgm_activity, LAYOUT_BGMACTIVITY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bgm_list_fragment, LAYOUT_BGMLISTFRAGMENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bgm_list_recycler_item, LAYOUT_BGMLISTRECYCLERITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_params_recycler_item, LAYOUT_DIALOGPARAMSRECYCLERITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_recommend_dubber_recycler_item, LAYOUT_DIALOGRECOMMENDDUBBERRECYCLERITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dubber_activity, LAYOUT_DUBBERACTIVITY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dubber_category_recycler_item, LAYOUT_DUBBERCATEGORYRECYCLERITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dubber_detail_activity, LAYOUT_DUBBERDETAILACTIVITY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dubber_emotion_flat_recycler_item, LAYOUT_DUBBEREMOTIONFLATRECYCLERITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dubber_emotion_recycler_item, LAYOUT_DUBBEREMOTIONRECYCLERITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dubber_flat_recycler_item, LAYOUT_DUBBERFLATRECYCLERITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dubber_list_recycler_item, LAYOUT_DUBBERLISTRECYCLERITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dubber_tags_recycler_view, LAYOUT_DUBBERTAGSRECYCLERVIEW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dubbing_download_recycler_view, LAYOUT_DUBBINGDOWNLOADRECYCLERVIEW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dubbing_edit_activity, LAYOUT_DUBBINGEDITACTIVITY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dubbing_fragment, LAYOUT_DUBBINGFRAGMENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dubbing_params_dialog, LAYOUT_DUBBINGPARAMSDIALOG);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dubbing_record_recycler_item, LAYOUT_DUBBINGRECORDRECYCLERITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dubbing_setup_dialog, LAYOUT_DUBBINGSETUPDIALOG);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dubbing_synthesis_activity, LAYOUT_DUBBINGSYNTHESISACTIVITY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dubbing_tools_recycler_item, LAYOUT_DUBBINGTOOLSRECYCLERITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_fragment, LAYOUT_HOMEFRAGMENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.html_activity, LAYOUT_HTMLACTIVITY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_dubbing_content, LAYOUT_INCLUDEDUBBINGCONTENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_pocket_title, LAYOUT_INCLUDEPOCKETTITLE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.link_paste_dialog, LAYOUT_LINKPASTEDIALOG);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.loading_dialog, LAYOUT_LOADINGDIALOG);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.login_activity, LAYOUT_LOGINACTIVITY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.logout_popup, LAYOUT_LOGOUTPOPUP);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.main_activity, LAYOUT_MAINACTIVITY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.main_recommend_dialog, LAYOUT_MAINRECOMMENDDIALOG);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.material_activity, LAYOUT_MATERIALACTIVITY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.material_pic_recycler_item, LAYOUT_MATERIALPICRECYCLERITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.material_type_fragment, LAYOUT_MATERIALTYPEFRAGMENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.md5_modify_activity, LAYOUT_MD5MODIFYACTIVITY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.member_activity, LAYOUT_MEMBERACTIVITY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mine_fragment, LAYOUT_MINEFRAGMENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.more_videos_activity, LAYOUT_MOREVIDEOSACTIVITY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.more_videos_recycler_item, LAYOUT_MOREVIDEOSRECYCLERITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.my_dubbing_activity, LAYOUT_MYDUBBINGACTIVITY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.no_watermark_activity, LAYOUT_NOWATERMARKACTIVITY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.popular_fragment, LAYOUT_POPULARFRAGMENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.profile_menu_item, LAYOUT_PROFILEMENUITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.promotion_template_recycler_item, LAYOUT_PROMOTIONTEMPLATERECYCLERITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.setting_activity, LAYOUT_SETTINGACTIVITY);
        // setting_recycler_view is the last entry whose number is below 51, so it is the last key
        // whose lookup leads into the first inner switch of getDataBinder().
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.setting_recycler_view, LAYOUT_SETTINGRECYCLERVIEW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.show_privacy_dialog, LAYOUT_SHOWPRIVACYDIALOG);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.show_privacy_out_dialog, LAYOUT_SHOWPRIVACYOUTDIALOG);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.show_set_dubbing_name_dialog, LAYOUT_SHOWSETDUBBINGNAMEDIALOG);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.splash_activity, LAYOUT_SPLASHACTIVITY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.template_activity, LAYOUT_TEMPLATEACTIVITY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.template_fragment, LAYOUT_TEMPLATEFRAGMENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.txt_extract_activity, LAYOUT_TXTEXTRACTACTIVITY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.video_activity, LAYOUT_VIDEOACTIVITY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.video_list_fragment, LAYOUT_VIDEOLISTFRAGMENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.video_list_recycler_item, LAYOUT_VIDEOLISTRECYCLERITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.video_play_recycler_item, LAYOUT_VIDEOPLAYRECYCLERITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.vip_package_recycler_view, LAYOUT_VIPPACKAGERECYCLERVIEW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.vip_payment_dialog, LAYOUT_VIPPAYMENTDIALOG);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.vip_retention_dialog, LAYOUT_VIPRETENTIONDIALOG);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.voice_recognition_activity, LAYOUT_VOICERECOGNITIONACTIVITY);
        // After this put the table holds one entry per constant, 66 in all, the same count passed
        // to the SparseIntArray constructor above.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.voice_recognition_fragment, LAYOUT_VOICERECOGNITIONFRAGMENT);
    }

    /**
     * Builds a new list on every call, holding two other mappers: the base-adapters mapper from
     * the binding library and the mapper from the arch package. This mapper knows only its own 66
     * layouts, so the list tells the binding library which other mappers belong alongside it.
     */
    @Override
    public List<DataBinderMapper> collectDependencies() {
        // Capacity 2 matches the two adds below. Each call creates a fresh list and fresh mapper
        // instances, so nothing is shared between the results of two calls.
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new com.oxgrass.arch.DataBinderMapperImpl());
        return result;
    }

    /**
     * Returns the binding for a single root view inflated from layoutId, or null when the id is
     * not in the lookup table. For an id that is in the table it never returns null, because each
     * of the 66 numbers has a case that either constructs a binding or throws. The root view must
     * carry exactly the tag expected for that layout.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        // SparseIntArray.get yields 0 for any id that was never put. This one call therefore
        // decides both whether the layout belongs to this mapper and, if it does, which local
        // number drives the switches below.
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        // A result of 0 skips the whole block and falls to the final return null without touching
        // view. An untagged view therefore causes no error when the layout is one this mapper does
        // not know.
        if(localizedLayoutId > 0) {
            // The tag is read once here and reused by whichever case runs. Each case compares it
            // against one exact string for its own layout.
            final Object tag = view.getTag();
            // A known layout with an untagged root view is treated as an error, not as a miss. The
            // call throws instead of returning null, so the failure reaches the caller rather than
            // looking like an unknown layout.
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            // Layouts are dispatched in groups of 50.
            final int localizedLayoutIndex = (localizedLayoutId - 1) / 50;
            // Index 0 covers numbers 1 to 50 and index 1 covers 51 to 100. For example, (66 - 1) /
            // 50 = 1 and (50 - 1) / 50 = 0. A number of 101 or more would give index 2 or higher,
            // which has no case, and the method would return null.
            switch(localizedLayoutIndex) {
                case  0: {
                    // Every case puts the string literal on the left of equals. A tag of a
                    // non-String type therefore simply fails the test, and the case throws
                    // IllegalArgumentException instead of raising any other error.
                    switch(localizedLayoutId) {
                        // The expected tag is the layout path followed by the suffix _0. Only an
                        // exact match builds the binding; a tag for any other layout falls through
                        // to the throw in the same case.
                        case  LAYOUT_ABOUTACTIVITY: {
                            if("layout/about_activity_0".equals(tag)) {
                                // The binding constructor receives the caller's bindingComponent
                                // and the tagged root view exactly as passed in. This mapper keeps
                                // no reference to either.
                                return new AboutActivityBinding(bindingComponent, view);
                            }
                            // The message names the layout and appends the received tag through
                            // string concatenation, which calls the tag's toString(). A root view
                            // tagged for a different layout therefore shows that other layout's
                            // tag in the message.
                            throw new IllegalArgumentException("The tag for about_activity is invalid. Received: " + tag);
                        }
                        case  LAYOUT_AIDUBBERFRAGMENT: {
                            if("layout/ai_dubber_fragment_0".equals(tag)) {
                                return new AiDubberFragmentBinding(bindingComponent, view);
                            }
                            throw new IllegalArgumentException("The tag for ai_dubber_fragment is invalid. Received: " + tag);
                        }
                        case  LAYOUT_AIFRAGMENT: {
                            if("layout/ai_fragment_0".equals(tag)) {
                                return new AiFragmentBinding(bindingComponent, view);
                            }
                            throw new IllegalArgumentException("The tag for ai_fragment is invalid. Received: " + tag);
                        }
                        case  LAYOUT_APPPRAISEDIALOG: {
                            if("layout/app_praise_dialog_0".equals(tag)) {
                                return new ConfirmDialogBinding(bindingComponent, view);
                            }
                            throw new IllegalArgumentException("The tag for app_praise_dialog is invalid. Received: " + tag);
                        }
                        // Case 5 builds a BgmBinding even though the tag and the error message use
                        // bgm_activity. Changing the class built here does not change which tag is
                        // expected, and the reverse holds too.
                        case  LAYOUT_BGMACTIVITY: {
                            if("layout/bgm_activity_0".equals(tag)) {
                                return new BgmBinding(bindingComponent, view);
                            }
                            throw new IllegalArgumentException("The tag for bgm_activity is invalid. Received: " + tag);
                        }
                        case  LAYOUT_BGMLISTFRAGMENT: {
                            if("layout/bgm_list_fragment_0".equals(tag)) {
                                return new BgmListFragmentBinding(bindingComponent, view);
                            }
                            throw new IllegalArgumentException("The tag for bgm_list_fragment is invalid. Received: " + tag);
                        }
                        case  LAYOUT_BGMLISTRECYCLERITEM: {
                            if("layout/bgm_list_recycler_item_0".equals(tag)) {
                                return new BgmListRecyclerItemBinding(bindingComponent, view);
                            }
                            throw new IllegalArgumentException("The tag for bgm_list_recycler_item is invalid. Received: " + tag);
                        }
                        case  LAYOUT_DIALOGPARAMSRECYCLERITEM: {
                            if("layout/dialog_params_recycler_item_0".equals(tag)) {
                                return new DialogParamsRecyclerItemBinding(bindingComponent, view);
                            }
                            throw new IllegalArgumentException("The tag for dialog_params_recycler_item is invalid. Received: " + tag);
                        }
                        case  LAYOUT_DIALOGRECOMMENDDUBBERRECYCLERITEM: {
                            if("layout/dialog_recommend_dubber_recycler_item_0".equals(tag)) {
                                return new DialogRecommendDubberRecyclerItemBinding(bindingComponent, view);
                            }
                            throw new IllegalArgumentException("The tag for dialog_recommend_dubber_recycler_item is invalid. Received: " + tag);
                        }
                        case  LAYOUT_DUBBERACTIVITY: {
                            if("layout/dubber_activity_0".equals(tag)) {
                                return new DubberActivityBinding(bindingComponent, view);
                            }
                            throw new IllegalArgumentException("The tag for dubber_activity is invalid. Received: " + tag);
                        }
                        case  LAYOUT_DUBBERCATEGORYRECYCLERITEM: {
                            if("layout/dubber_category_recycler_item_0".equals(tag)) {
                                return new DubberCategoryRecyclerItemBinding(bindingComponent, view);
                            }
                            throw new IllegalArgumentException("The tag for dubber_category_recycler_item is invalid. Received: " + tag);
                        }
                        case  LAYOUT_DUBBERDETAILACTIVITY: {
                            if("layout/dubber_detail_activity_0".equals(tag)) {
                                return new DubberDetailActivityBinding(bindingComponent, view);
                            }
                            throw new IllegalArgumentException("The tag for dubber_detail_activity is invalid. Received: " + tag);
                        }
                        // Numbers 13 and 14 are neighbours, and both tags begin with
                        // dubber_emotion. Because the comparison is exact, a root view tagged for
                        // the flat item never satisfies case 14, and the reverse holds too.
                        case  LAYOUT_DUBBEREMOTIONFLATRECYCLERITEM: {
                            if("layout/dubber_emotion_flat_recycler_item_0".equals(tag)) {
                                return new DubberEmotionFlatRecyclerItemBinding(bindingComponent, view);
                            }
                            throw new IllegalArgumentException("The tag for dubber_emotion_flat_recycler_item is invalid. Received: " + tag);
                        }
                        case  LAYOUT_DUBBEREMOTIONRECYCLERITEM: {
                            if("layout/dubber_emotion_recycler_item_0".equals(tag)) {
                                return new DubberEmotionRecyclerItemBinding(bindingComponent, view);
                            }
                            throw new IllegalArgumentException("The tag for dubber_emotion_recycler_item is invalid. Received: " + tag);
                        }
                        case  LAYOUT_DUBBERFLATRECYCLERITEM: {
                            if("layout/dubber_flat_recycler_item_0".equals(tag)) {
                                return new DubberFlatRecyclerItemBinding(bindingComponent, view);
                            }
                            throw new IllegalArgumentException("The tag for dubber_flat_recycler_item is invalid. Received: " + tag);
                        }
                        case  LAYOUT_DUBBERLISTRECYCLERITEM: {
                            if("layout/dubber_list_recycler_item_0".equals(tag)) {
                                return new DubberListRecyclerItemBinding(bindingComponent, view);
                            }
                            throw new IllegalArgumentException("The tag for dubber_list_recycler_item is invalid. Received: " + tag);
                        }
                        case  LAYOUT_DUBBERTAGSRECYCLERVIEW: {
                            if("layout/dubber_tags_recycler_view_0".equals(tag)) {
                                return new DubberTagsRecyclerViewBinding(bindingComponent, view);
                            }
                            throw new IllegalArgumentException("The tag for dubber_tags_recycler_view is invalid. Received: " + tag);
                        }
                        // This case returns a MenuItemBinding while its tag and message use
                        // dubbing_download_recycler_view. Code inflating this layout through the
                        // binding library gets that class back.
                        case  LAYOUT_DUBBINGDOWNLOADRECYCLERVIEW: {
                            if("layout/dubbing_download_recycler_view_0".equals(tag)) {
                                return new MenuItemBinding(bindingComponent, view);
                            }
                            throw new IllegalArgumentException("The tag for dubbing_download_recycler_view is invalid. Received: " + tag);
                        }
                        case  LAYOUT_DUBBINGEDITACTIVITY: {
                            if("layout/dubbing_edit_activity_0".equals(tag)) {
                                return new DubbingEditActivityBinding(bindingComponent, view);
                            }
                            throw new IllegalArgumentException("The tag for dubbing_edit_activity is invalid. Received: " + tag);
                        }
                        case  LAYOUT_DUBBINGFRAGMENT: {
                            if("layout/dubbing_fragment_0".equals(tag)) {
                                return new DubbingFragmentBinding(bindingComponent, view);
                            }
                            throw new IllegalArgumentException("The tag for dubbing_fragment is invalid. Received: " + tag);
                        }
                        case  LAYOUT_DUBBINGPARAMSDIALOG: {
                            if("layout/dubbing_params_dialog_0".equals(tag)) {
                                return new DubbingParamsDialogBinding(bindingComponent, view);
                            }
                            throw new IllegalArgumentException("The tag for dubbing_params_dialog is invalid. Received: " + tag);
                        }
                        case  LAYOUT_DUBBINGRECORDRECYCLERITEM: {
                            if("layout/dubbing_record_recycler_item_0".equals(tag)) {
                                return new DubbingRecordRecyclerItemBinding(bindingComponent, view);
                            }
                            throw new IllegalArgumentException("The tag for dubbing_record_recycler_item is invalid. Received: " + tag);
                        }
                        case  LAYOUT_DUBBINGSETUPDIALOG: {
                            if("layout/dubbing_setup_dialog_0".equals(tag)) {
                                return new DubbingSetupDialogBinding(bindingComponent, view);
                            }
                            throw new IllegalArgumentException("The tag for dubbing_setup_dialog is invalid. Received: " + tag);
                        }
                        case  LAYOUT_DUBBINGSYNTHESISACTIVITY: {
                            if("layout/dubbing_synthesis_activity_0".equals(tag)) {
                                return new DubbingSynthesisActivityBinding(bindingComponent, view);
                            }
                            throw new IllegalArgumentException("The tag for dubbing_synthesis_activity is invalid. Received: " + tag);
                        }
                        case  LAYOUT_DUBBINGTOOLSRECYCLERITEM: {
                            if("layout/dubbing_tools_recycler_item_0".equals(tag)) {
                                return new DubbingToolsRecyclerItemBinding(bindingComponent, view);
                            }
                            throw new IllegalArgumentException("The tag for dubbing_tools_recycler_item is invalid. Received: " + tag);
                        }
                        case  LAYOUT_HOMEFRAGMENT: {
                            if("layout/home_fragment_0".equals(tag)) {
                                return new HomeFragmentBinding(bindingComponent, view);
                            }
                            throw new IllegalArgumentException("The tag for home_fragment is invalid. Received: " + tag);
                        }
                        case  LAYOUT_HTMLACTIVITY: {
                            if("layout/html_activity_0".equals(tag)) {
                                return new HtmlActivityBinding(bindingComponent, view);
                            }
                            throw new IllegalArgumentException("The tag for html_activity is invalid. Received: " + tag);
                        }
                        case  LAYOUT_INCLUDEDUBBINGCONTENT: {
                            if("layout/include_dubbing_content_0".equals(tag)) {
                                return new IncludeDubbingContentBinding(bindingComponent, view);
                            }
                            throw new IllegalArgumentException("The tag for include_dubbing_content is invalid. Received: " + tag);
                        }
                        case  LAYOUT_INCLUDEPOCKETTITLE: {
                            if("layout/include_pocket_title_0".equals(tag)) {
                                return new IncludePocketTitleBinding(bindingComponent, view);
                            }
                            throw new IllegalArgumentException("The tag for include_pocket_title is invalid. Received: " + tag);
                        }
                        case  LAYOUT_LINKPASTEDIALOG: {
                            if("layout/link_paste_dialog_0".equals(tag)) {
                                return new LinkPasteDialogBinding(bindingComponent, view);
                            }
                            throw new IllegalArgumentException("The tag for link_paste_dialog is invalid. Received: " + tag);
                        }
                        case  LAYOUT_LOADINGDIALOG: {
                            if("layout/loading_dialog_0".equals(tag)) {
                                return new DialogContentBinding(bindingComponent, view);
                            }
                            throw new IllegalArgumentException("The tag for loading_dialog is invalid. Received: " + tag);
                        }
                        case  LAYOUT_LOGINACTIVITY: {
                            if("layout/login_activity_0".equals(tag)) {
                                return new LoginActivityBinding(bindingComponent, view);
                            }
                            throw new IllegalArgumentException("The tag for login_activity is invalid. Received: " + tag);
                        }
                        case  LAYOUT_LOGOUTPOPUP: {
                            if("layout/logout_popup_0".equals(tag)) {
                                return new LogoutPopupBinding(bindingComponent, view);
                            }
                            throw new IllegalArgumentException("The tag for logout_popup is invalid. Received: " + tag);
                        }
                        case  LAYOUT_MAINACTIVITY: {
                            if("layout/main_activity_0".equals(tag)) {
                                return new MainActivityBinding(bindingComponent, view);
                            }
                            throw new IllegalArgumentException("The tag for main_activity is invalid. Received: " + tag);
                        }
                        case  LAYOUT_MAINRECOMMENDDIALOG: {
                            if("layout/main_recommend_dialog_0".equals(tag)) {
                                return new MainRecommendDialogBinding(bindingComponent, view);
                            }
                            throw new IllegalArgumentException("The tag for main_recommend_dialog is invalid. Received: " + tag);
                        }
                        case  LAYOUT_MATERIALACTIVITY: {
                            if("layout/material_activity_0".equals(tag)) {
                                return new MaterialActivityBinding(bindingComponent, view);
                            }
                            throw new IllegalArgumentException("The tag for material_activity is invalid. Received: " + tag);
                        }
                        case  LAYOUT_MATERIALPICRECYCLERITEM: {
                            if("layout/material_pic_recycler_item_0".equals(tag)) {
                                return new MaterialPicRecyclerItemBinding(bindingComponent, view);
                            }
                            throw new IllegalArgumentException("The tag for material_pic_recycler_item is invalid. Received: " + tag);
                        }
                        case  LAYOUT_MATERIALTYPEFRAGMENT: {
                            if("layout/material_type_fragment_0".equals(tag)) {
                                return new MaterialTypeFragmentBinding(bindingComponent, view);
                            }
                            throw new IllegalArgumentException("The tag for material_type_fragment is invalid. Received: " + tag);
                        }
                        case  LAYOUT_MD5MODIFYACTIVITY: {
                            if("layout/md5_modify_activity_0".equals(tag)) {
                                return new Md5ModifyActivityBinding(bindingComponent, view);
                            }
                            throw new IllegalArgumentException("The tag for md5_modify_activity is invalid. Received: " + tag);
                        }
                        case  LAYOUT_MEMBERACTIVITY: {
                            if("layout/member_activity_0".equals(tag)) {
                                return new MemberActivityBinding(bindingComponent, view);
                            }
                            throw new IllegalArgumentException("The tag for member_activity is invalid. Received: " + tag);
                        }
                        case  LAYOUT_MINEFRAGMENT: {
                            if("layout/mine_fragment_0".equals(tag)) {
                                return new MineFragmentBinding(bindingComponent, view);
                            }
                            throw new IllegalArgumentException("The tag for mine_fragment is invalid. Received: " + tag);
                        }
                        case  LAYOUT_MOREVIDEOSACTIVITY: {
                            if("layout/more_videos_activity_0".equals(tag)) {
                                return new MoreVideosActivityBinding(bindingComponent, view);
                            }
                            throw new IllegalArgumentException("The tag for more_videos_activity is invalid. Received: " + tag);
                        }
                        case  LAYOUT_MOREVIDEOSRECYCLERITEM: {
                            if("layout/more_videos_recycler_item_0".equals(tag)) {
                                return new MoreVideoItemBinding(bindingComponent, view);
                            }
                            throw new IllegalArgumentException("The tag for more_videos_recycler_item is invalid. Received: " + tag);
                        }
                        // Callers inflating my_dubbing_activity get a RecordBinding from this
                        // case, so code holding the result should use that type rather than one
                        // named after the layout.
                        case  LAYOUT_MYDUBBINGACTIVITY: {
                            if("layout/my_dubbing_activity_0".equals(tag)) {
                                return new RecordBinding(bindingComponent, view);
                            }
                            throw new IllegalArgumentException("The tag for my_dubbing_activity is invalid. Received: " + tag);
                        }
                        case  LAYOUT_NOWATERMARKACTIVITY: {
                            if("layout/no_watermark_activity_0".equals(tag)) {
                                return new NoWatermarkActivityBinding(bindingComponent, view);
                            }
                            throw new IllegalArgumentException("The tag for no_watermark_activity is invalid. Received: " + tag);
                        }
                        case  LAYOUT_POPULARFRAGMENT: {
                            if("layout/popular_fragment_0".equals(tag)) {
                                return new PopularFragmentBinding(bindingComponent, view);
                            }
                            throw new IllegalArgumentException("The tag for popular_fragment is invalid. Received: " + tag);
                        }
                        case  LAYOUT_PROFILEMENUITEM: {
                            if("layout/profile_menu_item_0".equals(tag)) {
                                return new ProfileMenuItemBinding(bindingComponent, view);
                            }
                            throw new IllegalArgumentException("The tag for profile_menu_item is invalid. Received: " + tag);
                        }
                        case  LAYOUT_PROMOTIONTEMPLATERECYCLERITEM: {
                            if("layout/promotion_template_recycler_item_0".equals(tag)) {
                                return new PromotionTemplateRecyclerItemBinding(bindingComponent, view);
                            }
                            throw new IllegalArgumentException("The tag for promotion_template_recycler_item is invalid. Received: " + tag);
                        }
                        case  LAYOUT_SETTINGACTIVITY: {
                            if("layout/setting_activity_0".equals(tag)) {
                                return new SettingActivityBinding(bindingComponent, view);
                            }
                            throw new IllegalArgumentException("The tag for setting_activity is invalid. Received: " + tag);
                        }
                        case  LAYOUT_SETTINGRECYCLERVIEW: {
                            if("layout/setting_recycler_view_0".equals(tag)) {
                                return new SettingRecyclerViewBinding(bindingComponent, view);
                            }
                            throw new IllegalArgumentException("The tag for setting_recycler_view is invalid. Received: " + tag);
                        }
                    }
                    // A number from 1 to 50 with no case here would break out to the final return
                    // null. All 50 such numbers do have cases, so in practice a lookup in this
                    // group either returns a binding or throws.
                    break;
                }
                // Group 1 holds numbers 51 to 66, which is 16 layouts. Numbers 67 to 100 would
                // also land here but have no case, so they would end in return null.
                case  1: {
                    switch(localizedLayoutId) {
                        case  LAYOUT_SHOWPRIVACYDIALOG: {
                            if("layout/show_privacy_dialog_0".equals(tag)) {
                                return new ShowPrivacyDialogBinding(bindingComponent, view);
                            }
                            throw new IllegalArgumentException("The tag for show_privacy_dialog is invalid. Received: " + tag);
                        }
                        case  LAYOUT_SHOWPRIVACYOUTDIALOG: {
                            if("layout/show_privacy_out_dialog_0".equals(tag)) {
                                return new ShowPrivacyOutDialogBinding(bindingComponent, view);
                            }
                            throw new IllegalArgumentException("The tag for show_privacy_out_dialog is invalid. Received: " + tag);
                        }
                        case  LAYOUT_SHOWSETDUBBINGNAMEDIALOG: {
                            if("layout/show_set_dubbing_name_dialog_0".equals(tag)) {
                                return new ShowSetDubbingNameDialogBinding(bindingComponent, view);
                            }
                            throw new IllegalArgumentException("The tag for show_set_dubbing_name_dialog is invalid. Received: " + tag);
                        }
                        // Worked example: layoutId R.layout.splash_activity looks up 54, and (54 -
                        // 1) / 50 = 1 selects this switch. This case then compares the tag with
                        // the splash_activity tag and returns a SplashActivityBinding, or throws
                        // if the tag differs.
                        case  LAYOUT_SPLASHACTIVITY: {
                            if("layout/splash_activity_0".equals(tag)) {
                                return new SplashActivityBinding(bindingComponent, view);
                            }
                            throw new IllegalArgumentException("The tag for splash_activity is invalid. Received: " + tag);
                        }
                        case  LAYOUT_TEMPLATEACTIVITY: {
                            if("layout/template_activity_0".equals(tag)) {
                                return new TemplateActivityBinding(bindingComponent, view);
                            }
                            throw new IllegalArgumentException("The tag for template_activity is invalid. Received: " + tag);
                        }
                        case  LAYOUT_TEMPLATEFRAGMENT: {
                            if("layout/template_fragment_0".equals(tag)) {
                                return new TemplateListBinding(bindingComponent, view);
                            }
                            throw new IllegalArgumentException("The tag for template_fragment is invalid. Received: " + tag);
                        }
                        case  LAYOUT_TXTEXTRACTACTIVITY: {
                            if("layout/txt_extract_activity_0".equals(tag)) {
                                return new ExtractBinding(bindingComponent, view);
                            }
                            throw new IllegalArgumentException("The tag for txt_extract_activity is invalid. Received: " + tag);
                        }
                        case  LAYOUT_VIDEOACTIVITY: {
                            if("layout/video_activity_0".equals(tag)) {
                                return new VideoActivityBinding(bindingComponent, view);
                            }
                            throw new IllegalArgumentException("The tag for video_activity is invalid. Received: " + tag);
                        }
                        case  LAYOUT_VIDEOLISTFRAGMENT: {
                            if("layout/video_list_fragment_0".equals(tag)) {
                                return new VideoListFragmentBinding(bindingComponent, view);
                            }
                            throw new IllegalArgumentException("The tag for video_list_fragment is invalid. Received: " + tag);
                        }
                        // Numbers 59 and 60 share the video_list prefix, but each case accepts
                        // only its own full tag. A fragment root view passed with the item's
                        // layout id throws here.
                        case  LAYOUT_VIDEOLISTRECYCLERITEM: {
                            if("layout/video_list_recycler_item_0".equals(tag)) {
                                return new VideoListRecyclerItemBinding(bindingComponent, view);
                            }
                            throw new IllegalArgumentException("The tag for video_list_recycler_item is invalid. Received: " + tag);
                        }
                        case  LAYOUT_VIDEOPLAYRECYCLERITEM: {
                            if("layout/video_play_recycler_item_0".equals(tag)) {
                                return new VideoPlayRecyclerItemBinding(bindingComponent, view);
                            }
                            throw new IllegalArgumentException("The tag for video_play_recycler_item is invalid. Received: " + tag);
                        }
                        case  LAYOUT_VIPPACKAGERECYCLERVIEW: {
                            if("layout/vip_package_recycler_view_0".equals(tag)) {
                                return new VipPackageRecyclerViewBinding(bindingComponent, view);
                            }
                            throw new IllegalArgumentException("The tag for vip_package_recycler_view is invalid. Received: " + tag);
                        }
                        case  LAYOUT_VIPPAYMENTDIALOG: {
                            if("layout/vip_payment_dialog_0".equals(tag)) {
                                return new VipPaymentDialogBinding(bindingComponent, view);
                            }
                            throw new IllegalArgumentException("The tag for vip_payment_dialog is invalid. Received: " + tag);
                        }
                        case  LAYOUT_VIPRETENTIONDIALOG: {
                            if("layout/vip_retention_dialog_0".equals(tag)) {
                                return new VipRetentionDialogBinding(bindingComponent, view);
                            }
                            throw new IllegalArgumentException("The tag for vip_retention_dialog is invalid. Received: " + tag);
                        }
                        // Numbers 65 and 66 differ only in the activity and fragment suffix. They
                        // are separate layouts with separate bindings and separate tags.
                        case  LAYOUT_VOICERECOGNITIONACTIVITY: {
                            if("layout/voice_recognition_activity_0".equals(tag)) {
                                return new VoiceRecognitionActivityBinding(bindingComponent, view);
                            }
                            throw new IllegalArgumentException("The tag for voice_recognition_activity is invalid. Received: " + tag);
                        }
                        // The last case. 66 is the highest number the lookup can return, so no
                        // number that reaches this switch is left without a case.
                        case  LAYOUT_VOICERECOGNITIONFRAGMENT: {
                            if("layout/voice_recognition_fragment_0".equals(tag)) {
                                return new VoiceRecognitionFragmentBinding(bindingComponent, view);
                            }
                            throw new IllegalArgumentException("The tag for voice_recognition_fragment is invalid. Received: " + tag);
                        }
                    }
                    // As in the first group, leaving this inner switch without a match breaks out
                    // to the final return null.
                    break;
                }
            }
        }
        // Reached when the lookup gave 0, or when a group or case had no match. The null tells the
        // caller that this mapper does not handle the id, as opposed to the exceptions above,
        // which report a known layout with a bad tag.
        return null;
    }

    /**
     * Variant for a layout whose inflation yields several root views. It reads the same lookup
     * table but has no per-layout cases. For every id it therefore either returns null or throws
     * when the first view has no tag.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
            int layoutId) {
        // A null or empty array is answered with null before the lookup, so views[0] below always
        // exists when it is read.
        if(views == null || views.length == 0) {
            return null;
        }
        // As in the single-view getDataBinder(), a resource id missing from the lookup gives 0. It is treated as unknown and
        // returns null without reading any tag.
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if(localizedLayoutId <= 0) {
            return null;
        }
        // Only the first view's tag is checked, and only for an id this mapper knows. A null tag
        // throws here just as it does in the single-view overload.
        if(views[0].getTag() == null) {
            throw new RuntimeException("view must have a tag");
        }
        // For a known id with a tagged first view the result is still null, because no layout here
        // is resolved from an array of views. Callers get the same value as they would for an
        // unknown id.
        return null;
    }
}
