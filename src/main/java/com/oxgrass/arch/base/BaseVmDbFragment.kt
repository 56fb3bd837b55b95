/*
 * Base for fragments that pair a data-binding layout with a view model found by reflection.
 * onAttach keeps the host activity, and onCreateView inflates the layout bound to the view
 * lifecycle. onViewCreated creates the view model, then calls initView and initData in that order.
 */
package com.oxgrass.arch.base

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.oxgrass.arch.utils.NoRepeatClickListener
import java.lang.reflect.ParameterizedType

abstract class BaseVmDbFragment<VM : BaseViewModel, DB : ViewDataBinding> : Fragment(), NoRepeatClickListener {
    val TAG: String = javaClass.simpleName
    lateinit var mBinding: DB
    lateinit var mViewModel: VM
    lateinit var mActivity: AppCompatActivity

    abstract fun getLayoutId(): Int
    abstract fun initView()
    abstract fun initData()

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Throws ClassCastException if the host is not an AppCompatActivity.
        mActivity = context as AppCompatActivity
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // attachToRoot is false because the fragment manager adds the returned view itself.
        mBinding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false)
        mBinding.setLifecycleOwner(viewLifecycleOwner)
        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The view model is scoped to this fragment; mViewModel is uninitialised before this line,
        // so subclasses must not read it earlier.
        mViewModel = ViewModelProvider(this).get(viewModelClass(this))
        initView()
        initData()
    }

    fun showShortToast(msg: String?) {
        Toast.makeText(mActivity, msg, Toast.LENGTH_SHORT).show()
    }
}

/** The view model class: the first type argument of [owner]'s nearest generic base (BaseVmDbFragment, BaseActivity). */
@Suppress("UNCHECKED_CAST")
fun <VM> viewModelClass(owner: Any): Class<VM> {
    var cls: Class<*> = owner.javaClass
    // Skips plain subclasses. For SubHome extending HomeFragment : BaseVmDbFragment<HomeVM,
    // HomeBinding>, SubHome's superclass is not parameterized but HomeFragment's is, so the result
    // is HomeVM.
    while (cls.genericSuperclass !is ParameterizedType) cls = cls.superclass
    return (cls.genericSuperclass as ParameterizedType).actualTypeArguments[0] as Class<VM>
}
