package com.torbevia.tts.base

import android.os.Bundle
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import com.oxgrass.arch.base.BaseViewModel
import com.oxgrass.arch.utils.NoRepeatClickListener
import java.lang.reflect.ParameterizedType

abstract class BaseActivity<VM : BaseViewModel, DB : ViewDataBinding> : AppCompatActivity(), NoRepeatClickListener {

    val TAG: String = javaClass.simpleName
    lateinit var mBinding: DB
    lateinit var mViewModel: VM
    lateinit var mActivity: AppCompatActivity

    abstract fun getLayoutId(): Int
    abstract fun initView()
    abstract fun initData()

    @Suppress("UNCHECKED_CAST")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mActivity = this
        mBinding = DataBindingUtil.setContentView(this, getLayoutId())
        mBinding.setLifecycleOwner(this)
        val vmClass = (javaClass.genericSuperclass as ParameterizedType).actualTypeArguments[0] as Class<VM>
        mViewModel = ViewModelProvider(this).get(vmClass)
        initView()
        initData()
    }

    fun showShortToast(msg: String?) = Toast.makeText(this, msg, Toast.LENGTH_SHORT).show()

    fun showLongToast(msg: String?) = Toast.makeText(this, msg, Toast.LENGTH_LONG).show()
}
