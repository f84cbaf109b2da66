package com.mellavel.homeworkcorrectionisfast.ruler

import android.app.Application
import com.ahzy.common.module.base.AhzyViewModel

/**
 * Adds nothing to AhzyViewModel. RulerMeasureActivity obtains it through Koin.
 */
class RulerMeasureViewModel(app: Application) : AhzyViewModel(app)
