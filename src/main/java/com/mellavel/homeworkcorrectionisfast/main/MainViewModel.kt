/*
 * View model for MainActivity; adds nothing to AhzyViewModel.
 */
package com.mellavel.homeworkcorrectionisfast.main

import android.app.Application
import com.ahzy.common.module.base.AhzyViewModel

class MainViewModel(app: Application) : AhzyViewModel(app)
