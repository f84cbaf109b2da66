package com.mellavel.homeworkcorrectionisfast

import android.app.Application
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin

class ZypgApp : Application() {

    override fun onCreate() {
        super.onCreate()
        instance = this
        // A host that makes a new application in the same process (as Robolectric does per test)
        // would otherwise find the previous container still started.
        stopKoin()
        startKoin {
            androidContext(this@ZypgApp)
            modules(AppModules.viewModelModule, AppModules.dataModule)
        }
    }

    companion object {
        private lateinit var instance: ZypgApp

        fun getVersionName(): String =
            instance.packageManager.getPackageInfo(instance.packageName, 0).versionName.orEmpty()
    }
}
