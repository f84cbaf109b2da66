/*
 * View model for HomeFragment; adds nothing to AhzyViewModel.
 */
package com.mellavel.homeworkcorrectionisfast.main

import android.app.Application
import com.ahzy.common.module.base.AhzyViewModel

class HomeViewModel(app: Application) : AhzyViewModel(app)
