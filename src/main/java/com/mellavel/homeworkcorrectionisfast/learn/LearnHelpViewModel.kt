package com.mellavel.homeworkcorrectionisfast.learn

import android.app.Application
import com.ahzy.common.module.base.AhzyViewModel

/**
 * Adds nothing to AhzyViewModel. LearnHelpFragment obtains it through Koin.
 */
class LearnHelpViewModel(app: Application) : AhzyViewModel(app)
