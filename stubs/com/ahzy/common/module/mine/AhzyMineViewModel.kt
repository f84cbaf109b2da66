// Stand-in for the framework's account/VIP view model: no account here, so no user and not VIP unless a test sets currentUser.
package com.ahzy.common.module.mine

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.ahzy.common.data.bean.User
import com.ahzy.common.module.base.AhzyViewModel

open class AhzyMineViewModel(app: Application) : AhzyViewModel(app) {
    companion object {
        /** The signed-in user; nothing in the app sets it. */
        @JvmStatic
        var currentUser: User? = null
    }

    val oUser = MutableLiveData(currentUser)

    open fun refreshVipStatus() {
        oUser.value = currentUser
    }
}
