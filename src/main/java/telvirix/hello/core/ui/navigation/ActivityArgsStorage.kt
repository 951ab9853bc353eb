package telvirix.hello.core.ui.navigation

import androidx.fragment.app.Fragment
import java.util.UUID

/**
 * Holds the first screen of an activity that is being started, under a key carried by its intent:
 * fragments can't travel inside an intent.
 */
class ActivityArgsStorage {

    private val args = HashMap<String, Fragment>()

    fun putActivityArgs(fragment: Fragment): String {
        val key = UUID.randomUUID().toString()
        args[key] = fragment
        return key
    }

    fun popActivityArgs(key: String): Fragment? = args.remove(key)
}
