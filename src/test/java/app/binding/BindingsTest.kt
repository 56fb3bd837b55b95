/*
 * Checks the generated data-binding layer under Robolectric. The mapper must build the right
 * binding class for each layout and reject views with a missing or foreign tag. The music, menu
 * and video bindings must show their bean's fields. Views are inflated detached under the app
 * theme. LiveData-bound layouts need a resumed lifecycle owner and an idle main looper before
 * their views change.
 */
package app.binding

import android.os.Looper
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import com.oxgrass.arch.model.bean.BgmBean
import com.oxgrass.arch.model.bean.CommonMenuBean
import com.oxgrass.arch.model.bean.MoreVideoBean
import com.torbevia.tts.DataBinderMapperImpl
import com.torbevia.tts.R
import com.torbevia.tts.ui.bgm.BgmViewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class BindingsTest {
    /**
     * The app theme is needed so that inflated views resolve their theme attributes.
     */
    private val context = ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme)
    private val inflater = LayoutInflater.from(context)

    private fun <T : ViewDataBinding> inflate(layoutId: Int): T = DataBindingUtil.inflate(inflater, layoutId, null, false)

    /**
     * Runs queued main-thread work, such as pending rebinds.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    @Test
    fun mapperBuildsEachLayoutsBinding() {
        val template: ViewDataBinding = inflate(R.layout.template_activity)
        assertTrue(template is TemplateActivityBinding)
        // The included title bar is its own binding, and it records the outer binding as its
        // container.
        val title = (template as TemplateActivityBinding).toolbar
        assertSame(template, title.mContainingBinding)
        assertEquals(R.id.tv_title, title.tvTitle.id)
        // Binding class names need not match layout names: these two layouts map to differently
        // named bindings.
        assertTrue(inflate<ViewDataBinding>(R.layout.app_praise_dialog) is ConfirmDialogBinding)
        assertTrue(inflate<ViewDataBinding>(R.layout.dubbing_download_recycler_view) is MenuItemBinding)
    }

    @Test
    fun mapperRejectsWrongOrMissingTagAndSkipsUnknownLayouts() {
        val mapper = DataBinderMapperImpl()
        val view = FrameLayout(context)
        // An untagged view, a tag from another layout, and a layout the mapper does not know give
        // an exception, a different exception, and null.
        val missing = assertThrows(RuntimeException::class.java) { mapper.getDataBinder(null, view, R.layout.home_fragment) }
        assertEquals("view must have a tag", missing.message)
        view.tag = "layout/template_activity_0"
        assertThrows(IllegalArgumentException::class.java) { mapper.getDataBinder(null, view, R.layout.home_fragment) }
        assertNull(mapper.getDataBinder(null, view, android.R.layout.simple_list_item_1))
    }

    @Test
    fun bgmRowFollowsTheChosenMusic() {
        val owner = object : LifecycleOwner {
            val registry = LifecycleRegistry(this)
            override val lifecycle: Lifecycle get() = registry
        }
        // Observers of the bound LiveData only run while the owner is at least started.
        owner.registry.currentState = Lifecycle.State.RESUMED
        val viewModel = BgmViewModel()
        val binding: BgmBinding = inflate(R.layout.bgm_activity)
        binding.setLifecycleOwner(owner)
        binding.setViewModel(viewModel)
        idle()
        // No music is chosen yet, so the root row is hidden.
        assertEquals(View.GONE, binding.mboundView0.visibility)

        // Cleared first, so that the later non-null drawable proves the binding set it.
        binding.coverImage.setImageDrawable(null)
        viewModel.selectBgmBean.value = BgmBean(1, "轻快节奏", "", 30, "")
        idle()
        assertEquals(View.VISIBLE, binding.mboundView0.visibility)
        assertEquals("轻快节奏", binding.titleText.text.toString())
        // A duration of 30 is shown as 30 followed by the seconds unit.
        assertEquals("30秒", binding.durationText.text.toString())
        assertNotNull(binding.coverImage.drawable)
    }

    @Test
    fun menuItemLabelFollowsMenuId() {
        val binding: MenuItemBinding = inflate(R.layout.dubbing_download_recycler_view)
        for ((id, label) in listOf(0 to "下载MP4", 1 to "下载MP3", 2 to "下载WAV")) {
            binding.setMenuBean(CommonMenuBean(id, "格式$id", "", null))
            // Forces the rebind now, so each loop round checks its own bean.
            binding.executePendingBindings()
            assertEquals(label, binding.downloadLabel.text.toString())
            assertEquals("格式$id", binding.menuName.text.toString())
        }
    }

    @Test
    fun moreVideoItemShowsTheTitle() {
        val binding: MoreVideoItemBinding = inflate(R.layout.more_videos_recycler_item)
        binding.setMoreVideoBean(MoreVideoBean("", "第一条视频"))
        idle()
        assertEquals("第一条视频", binding.titleText.text.toString())
    }
}
