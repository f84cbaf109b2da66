package com.mellavel.homeworkcorrectionisfast.correct.model

import android.app.Application
import com.ahzy.common.module.base.AhzyViewModel

/**
 * Adds nothing to AhzyViewModel. AppModules registers it with Koin.
 */
class PaperRestoreViewModel(app: Application) : AhzyViewModel(app)
