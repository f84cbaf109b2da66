// Stand-in for the app framework's common view model: BaseViewModel as the app's view models extend it.
package com.ahzy.common.module.base

import android.app.Application
import com.ahzy.base.arch.BaseViewModel

open class AhzyViewModel(app: Application) : BaseViewModel(app)
