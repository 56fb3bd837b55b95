/*
 * Fragment base with the same view-model and binding type pair as BaseActivity.
 */
package com.torbevia.tts.base

import androidx.databinding.ViewDataBinding
import com.oxgrass.arch.base.BaseViewModel
import com.oxgrass.arch.base.BaseVmDbFragment

abstract class BaseFragment<VM : BaseViewModel, DB : ViewDataBinding> : BaseVmDbFragment<VM, DB>()
