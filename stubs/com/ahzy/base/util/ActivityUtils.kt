// Stand-in for the framework's activity launcher: from/with a Context or Fragment give an IntentStarter.
package com.ahzy.base.util

object ActivityUtils {
    fun from(any: Any) = IntentStarter(any)

    fun with(any: Any) = IntentStarter(any)
}
