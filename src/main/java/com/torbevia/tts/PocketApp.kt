package com.torbevia.tts

import android.app.Application
import android.content.Context
import android.content.IntentFilter
import com.arialyy.aria.core.Aria
import com.jeremyliao.liveeventbus.LiveEventBus
import com.jeremyliao.liveeventbus.ipc.consts.IpcConst
import com.jeremyliao.liveeventbus.ipc.receiver.LebIpcReceiver
import com.jeremyliao.liveeventbus.utils.AppUtils
import com.oxgrass.arch.utils.SPUtils

class PocketApp : Application() {

    companion object {
        lateinit var mContext: Context
    }

    override fun onCreate() {
        super.onCreate()
        mContext = this
        SPUtils.init(this)
        // The bus registers its cross-process receiver once per process, on the first Application;
        // a later one in the same process (a test host's next test) needs its own.
        LiveEventBus.config().setContext(this)
        if (AppUtils.getApp() !== this) registerReceiver(LebIpcReceiver(), IntentFilter(IpcConst.ACTION))
        Aria.init(this)
    }
}
