// Stand-in for the framework's fragment host: shows the fragment class named in the intent, with the extras as its arguments.
package com.ahzy.base.util

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.ahzy.base.arch.askFragmentOnBack

class FragmentContainerActivity : AppCompatActivity() {
    companion object {
        const val KEY_FRAGMENT = "fragment_class"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (savedInstanceState == null) {
            val args = intent.extras ?: Bundle()
            val f = supportFragmentManager.fragmentFactory.instantiate(classLoader, args.getString(KEY_FRAGMENT)!!)
            f.arguments = args
            supportFragmentManager.beginTransaction().add(android.R.id.content, f).commit()
        }
        askFragmentOnBack { finish() }
    }
}
