/*
 * Dialog helpers for activities and fragments. Each dialog is inflated through data binding by
 * openDialog, wired by a setup lambda and shown at once, and results go back through
 * OnDubbingParamsDialogListener. One wait dialog is tracked app-wide in waitDialog. Showing any
 * wait, success or complete dialog first closes it, so at most one tracked wait dialog is open at
 * a time.
 */
package com.torbevia.tts

import android.app.Activity
import android.app.Dialog
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AppCompatDialog
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import app.binding.ConfirmDialogBinding
import app.binding.DialogContentBinding
import app.binding.DialogParamsRecyclerItemBinding
import app.binding.DubbingParamsDialogBinding
import app.binding.DubbingSetupDialogBinding
import app.binding.ShowSetDubbingNameDialogBinding
import app.binding.VipPaymentDialogBinding
import billing.PayClient
import com.torbevia.tts.adapter.BindingAdapter
import java.lang.ref.WeakReference

/**
 * Callbacks for the dialogs below: the string overload carries a picked pause or a work name, and
 * the int overload carries the setup slider values.
 */
interface OnDubbingParamsDialogListener {
    fun onConfirmClick(dialogType: String, value: String, key: String)
    fun onConfirmClick(pitchValue: Int, volumeValue: Int, bgmVolumeValue: Int)
    fun onCancelClick()
}

/** The open wait dialog, closed by the next success or complete dialog of the same activity. */
private var waitDialog: WeakReference<Dialog>? = null

/**
 * Setup runs before show, so text and click handlers are in place when the dialog appears; the
 * returned dialog is already showing.
 */
private fun <T : ViewDataBinding> Activity.openDialog(layoutId: Int, setup: (T, Dialog) -> Unit): Dialog {
    val binding: T = DataBindingUtil.inflate(layoutInflater, layoutId, null, false)
    return AppCompatDialog(this).apply {
        setContentView(binding.root)
        setup(binding, this)
        show()
    }
}

private fun Activity.closeWaitDialog() {
    // Only dismisses a dialog owned by this activity, but the reference is dropped either way.
    waitDialog?.get()?.takeIf { it.ownerActivity == this }?.dismiss()
    waitDialog = null
}

private fun Activity.toast(msg: String) = Toast.makeText(this, msg, Toast.LENGTH_SHORT).show()

@Suppress("UNUSED_PARAMETER")
fun Activity.showCompleteDialog(type: Int, msg: String) {
    closeWaitDialog()
    // The layout must contain a TextView with id tv_dialog_content under contentLayout, or the !!
    // throws.
    openDialog<ConfirmDialogBinding>(R.layout.app_praise_dialog) { b, dialog ->
        b.contentLayout.findViewById<TextView>(R.id.tv_dialog_content)!!.text = msg
        b.confirmText.setOnClickListener { dialog.dismiss() }
        b.dismissImage.setOnClickListener { dialog.dismiss() }
    }
}

/** Shows [msg] for 1.5 s. */
fun Activity.showSuccessDialog(msg: String) {
    closeWaitDialog()
    openDialog<DialogContentBinding>(R.layout.loading_dialog) { b, dialog ->
        b.contentText.text = msg
        // The delayed check skips the dismiss when the dialog is already closed or the activity
        // has been destroyed.
        b.root.postDelayed({ if (dialog.isShowing && !isDestroyed) dialog.dismiss() }, 1500)
    }
}

fun Activity.showWaitDialog(msg: String) {
    closeWaitDialog()
    // The dialog is kept only weakly, so the tracked reference does not keep a finished activity
    // alive.
    waitDialog = WeakReference(openDialog<DialogContentBinding>(R.layout.loading_dialog) { b, _ -> b.contentText.text = msg })
}

/**
 * These wrappers throw through requireActivity if the fragment is not attached.
 */
fun Fragment.showCompleteDialog(type: Int, msg: String) = requireActivity().showCompleteDialog(type, msg)

fun Fragment.showSuccessDialog(msg: String) = requireActivity().showSuccessDialog(msg)

fun Fragment.showWaitDialog(msg: String) = requireActivity().showWaitDialog(msg)

/** The pause picker: a pick sends ("dubbingParams<type>", the marker, its name) and closes. */
fun showDubbingParamsDialog(activity: Activity, type: Int, listener: OnDubbingParamsDialogListener) {
    activity.openDialog<DubbingParamsDialogBinding>(R.layout.dubbing_params_dialog) { b, dialog ->
        b.closeImage.setOnClickListener { dialog.dismiss() }
        b.recyclerView.adapter = object : BindingAdapter<TimeIntervalBean, DialogParamsRecyclerItemBinding, Unit>(
            activity, R.layout.dialog_params_recycler_item
        ) {
            override fun bind(holder: Holder<DialogParamsRecyclerItemBinding>, item: TimeIntervalBean) {
                holder.binding.setTimeBean(item)
                // Dismisses before calling back. For example, type 1 and the 500 ms row report the
                // key dubbingParams1 with that row's marker and name.
                holder.itemView.setOnClickListener {
                    dialog.dismiss()
                    listener.onConfirmClick("dubbingParams$type", item.id, item.name)
                }
            }
        }.apply { refreshList(ArrayList(timeInterval)) }
    }
}

/** The setup dialog: pitch, volume and music volume (0..100). */
fun showDubbingParamsDialog(activity: Activity, listener: OnDubbingParamsDialogListener?) {
    activity.openDialog<DubbingSetupDialogBinding>(R.layout.dubbing_setup_dialog) { b, dialog ->
        b.closeImage.setOnClickListener { dialog.dismiss() }
        b.confirmText.setOnClickListener {
            dialog.dismiss()
            listener?.onConfirmClick(b.pitchSeekBar.progress, b.volumeSeekBar.progress, b.bgmVolumeSeekBar.progress)
        }
    }
}

fun showSetDubbingNameDialog(activity: Activity, defaultName: String, listener: OnDubbingParamsDialogListener) {
    activity.openDialog<ShowSetDubbingNameDialogBinding>(R.layout.show_set_dubbing_name_dialog) { b, dialog ->
        b.nameEdit.setText(defaultName)
        b.cancelText.setOnClickListener {
            dialog.dismiss()
            listener.onCancelClick()
        }
        b.confirmText.setOnClickListener {
            val name = b.nameEdit.text.toString().trim()
            // An empty or whitespace-only name keeps the dialog open and shows a toast.
            if (name.isEmpty()) {
                activity.toast("请输入配音名称")
            } else {
                dialog.dismiss()
                // Reports the trimmed name as the value, with an empty key.
                listener.onConfirmClick("dubbingWorkName", name, "")
            }
        }
    }
}

fun showVipPaymentDialog(activity: Activity, listener: OnDubbingParamsDialogListener) {
    activity.openDialog<VipPaymentDialogBinding>(R.layout.vip_payment_dialog) { b, dialog ->
        b.closeImage.setOnClickListener {
            dialog.dismiss()
            listener.onCancelClick()
        }
        b.payText.setOnClickListener {
            // The dialog closes on either payment result; onCancelClick is sent only from the
            // close button.
            PayClient.pay(activity, "vip") { paid ->
                dialog.dismiss()
                activity.toast(if (paid) "支付成功" else "支付未完成")
            }
        }
    }
}
