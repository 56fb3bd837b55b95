/*
 * Base activity that inflates the layout with data binding, creates the view-model, then calls
 * initView and initData in that order. Subclasses supply the layout id and handle clicks through
 * onNoRepeatClick.
 */
package com.torbevia.tts.base

import android.os.Bundle
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import com.oxgrass.arch.base.BaseViewModel
import com.oxgrass.arch.base.viewModelClass
import com.oxgrass.arch.utils.NoRepeatClickListener

abstract class BaseActivity<VM : BaseViewModel, DB : ViewDataBinding> : AppCompatActivity(), NoRepeatClickListener {

    val TAG: String = javaClass.simpleName
    lateinit var mBinding: DB
    lateinit var mViewModel: VM
    lateinit var mActivity: AppCompatActivity

    abstract fun getLayoutId(): Int
    abstract fun initView()
    abstract fun initData()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mActivity = this
        mBinding = DataBindingUtil.setContentView(this, getLayoutId())
        // Lets layout expressions observe LiveData with this activity's lifecycle.
        mBinding.setLifecycleOwner(this)
        // Created after the binding, so initView and initData can use both.
        mViewModel = ViewModelProvider(this).get(viewModelClass(this))
        initView()
        initData()
    }

    fun showShortToast(msg: String?) = Toast.makeText(this, msg, Toast.LENGTH_SHORT).show()

    fun showLongToast(msg: String?) = Toast.makeText(this, msg, Toast.LENGTH_LONG).show()
}
