/*
 * Hosts the home and dubbing fragments in two containers declared in the binding. The activity
 * itself handles no clicks and loads no data.
 */
package com.torbevia.tts.ui

import android.view.View
import app.binding.MainActivityBinding
import com.torbevia.tts.R
import com.torbevia.tts.base.BaseActivity
import com.torbevia.tts.ui.dubbing.DubbingFragment
import com.torbevia.tts.ui.home.HomeFragment

/** The launcher: the home tools above the dubbing tab, over one shared MainViewModel. */
class MainActivity : BaseActivity<MainViewModel, MainActivityBinding>() {

    override fun getLayoutId() = R.layout.main_activity

    override fun initView() {
        // The fragments are added only on first creation. After recreation the fragment manager
        // has already restored them, and adding them again would stack duplicates.
        if (supportFragmentManager.fragments.isEmpty()) {
            supportFragmentManager.beginTransaction()
                .add(mBinding.homeContainer.id, HomeFragment())
                .add(mBinding.dubbingContainer.id, DubbingFragment())
                .commit()
        }
    }

    override fun initData() {}

    override fun onNoRepeatClick(v: View) {}
}
