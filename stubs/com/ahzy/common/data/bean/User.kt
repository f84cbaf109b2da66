// Stand-in for the framework's account user: VIP flag and expiry time ("yyyy-MM-dd HH:mm:ss").
package com.ahzy.common.data.bean

class User(val mStatus: Boolean, val expireTime: String?)
