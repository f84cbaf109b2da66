package com.mellavel.homeworkcorrectionisfast.ruler.angle

import android.app.Application
import com.ahzy.common.module.base.AhzyViewModel

/**
 * Adds nothing to AhzyViewModel. AngleActivity obtains it through Koin.
 */
class AngleViewModel(app: Application) : AhzyViewModel(app)
