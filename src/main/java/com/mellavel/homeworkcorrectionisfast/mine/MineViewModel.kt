/*
 * Holds the profile tab's state derived from the base model's oUser. The VIP flag is set at
 * creation and recomputed on each refreshVipStatus, and the expiry label is mapped from the same
 * user LiveData. The version label is built once.
 */
package com.mellavel.homeworkcorrectionisfast.mine

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import com.mellavel.homeworkcorrectionisfast.ZypgApp
import com.ahzy.common.data.bean.User
import com.ahzy.common.module.mine.AhzyMineViewModel
import java.text.SimpleDateFormat
import java.util.Locale

class MineViewModel(application: Application) : AhzyMineViewModel(application) {

    companion object {
        /**
         * Returns an empty string for no user or a non-VIP user. Otherwise it reparses expireTime
         * from second precision into a minute-precision label ending in 到期, and returns null if
         * parsing yields no date.
         */
        fun formatExpireTime(user: User?): String? {
            if(user == null){
                return ""
            }
            if(!user.mStatus){
                return ""
            }
            val inputFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA)
            val date = inputFormat.parse(user.expireTime!!)
            return date?.let {
                SimpleDateFormat("yyyy/MM/dd HH:mm 到期", Locale.CHINA).format(it)
            }
        }
    }

    val versionName = "V" + ZypgApp.getVersionName()

    val vipStatus = MutableLiveData(false)

    init {
        vipStatus.value = oUser.value?.mStatus ?: false
    }

    override fun refreshVipStatus() {
        super.refreshVipStatus()
        // Comparing with == true makes a missing user count as not VIP.
        vipStatus.value = oUser.value?.mStatus == true
    }

    /**
     * Recomputed whenever oUser emits, so the expiry text follows login changes without manual
     * updates.
     */
    val expireText: LiveData<String?> = oUser.map {
        formatExpireTime(it)
    }



}
