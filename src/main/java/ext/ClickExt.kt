package ext

import android.view.View
import app.util.ClickUtils

/**
 * Click listener that ignores a tap coming within 500 ms of the previous one.
 */
fun View.clickDebounce(action: (View) -> Unit) {
    setOnClickListener {
        if (!ClickUtils.isFastClickWithin(500L)) {
            action(it)
        }
    }
}
