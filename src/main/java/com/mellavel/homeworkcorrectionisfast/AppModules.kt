/*
 * Declares the Koin dependency graph as one module of view model factories and one of app-wide
 * singletons. Each view model takes a single constructor argument through get(), which Koin
 * resolves by that argument's type from whatever modules are started together, so the needed
 * definitions must be loaded alongside viewModelModule. Singletons are built on first request and
 * then shared, so every consumer gets the same repository, database, Moshi and API service
 * instances.
 */
package com.mellavel.homeworkcorrectionisfast

import api.SimpleApiService
import com.squareup.moshi.Moshi
import com.mellavel.homeworkcorrectionisfast.correct.CorrectRepository
import com.mellavel.homeworkcorrectionisfast.correct.model.CameraViewModel
import com.mellavel.homeworkcorrectionisfast.correct.model.PaperRestoreViewModel
import com.mellavel.homeworkcorrectionisfast.correct.model.ResultViewModel
import com.mellavel.homeworkcorrectionisfast.data.db.AppDatabase
import com.mellavel.homeworkcorrectionisfast.learn.LearnHelpViewModel
import com.mellavel.homeworkcorrectionisfast.main.HomeViewModel
import com.mellavel.homeworkcorrectionisfast.main.MainViewModel
import com.mellavel.homeworkcorrectionisfast.mine.MineViewModel
import com.mellavel.homeworkcorrectionisfast.net.NetworkClient
import com.mellavel.homeworkcorrectionisfast.record.vm.PaperDetailViewModel
import com.mellavel.homeworkcorrectionisfast.record.vm.PaperRecordViewModel
import com.mellavel.homeworkcorrectionisfast.record.vm.PreviewViewModel
import com.mellavel.homeworkcorrectionisfast.record.vm.RecordViewModel
import com.mellavel.homeworkcorrectionisfast.ruler.RulerMeasureViewModel
import com.mellavel.homeworkcorrectionisfast.ruler.angle.AngleViewModel
import com.mellavel.homeworkcorrectionisfast.translate.TranslateViewModel
import com.mellavel.homeworkcorrectionisfast.unit.UnitViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module
import retrofit2.Retrofit

object AppModules {
    /**
     * Each viewModel entry gives every owner its own instance, kept across configuration changes,
     * and get() throws at resolution time if no definition matches the required type.
     */
    val viewModelModule = module {
        viewModel { MainViewModel(get()) }
        viewModel { MineViewModel(get()) }
        viewModel { RecordViewModel(get()) }
        viewModel { CameraViewModel(get()) }
        viewModel { ResultViewModel(get()) }
        viewModel { PreviewViewModel(get()) }
        viewModel { PaperRestoreViewModel(get()) }
        viewModel { PaperRecordViewModel(get()) }
        viewModel { PaperDetailViewModel(get()) }
        viewModel { HomeViewModel(get()) }
        viewModel { AngleViewModel(get()) }
        viewModel { RulerMeasureViewModel(get()) }
        viewModel { UnitViewModel(get()) }
        viewModel { TranslateViewModel(get()) }
        viewModel { LearnHelpViewModel(get()) }
    }
    val dataModule = module {
        // Bound under the CorrectRepository type, so only requests for that type match this
        // definition.
        single<CorrectRepository> { NetworkClient().createCorrectRepository() }
        // get() resolves the parameter of getDatabase from the graph, so that type must be
        // registered when Koin starts.
        single<AppDatabase> { AppDatabase.getDatabase(get()) }
        single { Moshi.Builder().build() }
        // Every call passes a full @Url, so the base URL is only a placeholder.
        single<SimpleApiService> { Retrofit.Builder().baseUrl("http://localhost/").build().create(SimpleApiService::class.java) }
    }
}
