// Stand-in for the app framework's list view model: the rows a BaseListFragment shows.
package com.ahzy.base.arch.list

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.ahzy.base.arch.BaseViewModel

abstract class BaseListViewModel<T>(app: Application) : BaseViewModel(app) {
    val mItems = MutableLiveData<List<T>>()
}
