package com.mellavel.homeworkcorrectionisfast.base

import android.app.Application
import com.ahzy.base.arch.BaseViewModel

/**
 * The app's base view model: execute {} and getContext() of the framework.
 */
open class MYBaseViewModel(app: Application) : BaseViewModel(app)
