/*
 * This singleton registers itself with the default EventBus the first time it is accessed. It
 * passes on only events with code 5 or 100, as LiveData values, to observers while their lifecycle
 * owner is active.
 */
package vip

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import com.norbeno.frameworklib.event.EventMessage
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * VIP or login changes (EventBus codes 5 and 100) handed to lifecycle-bound observers.
 */
object VipStatus {
    private val changes = MutableLiveData<Int>()

    init {
        EventBus.getDefault().register(this)
    }

    fun observe(owner: LifecycleOwner, observer: Observer<Int>) {
        changes.observe(owner, observer)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: EventMessage<*>) {
        // LiveData keeps the last code, so an observer added later gets it straight away.
        if (event.code == 5 || event.code == 100) {
            changes.value = event.code
        }
    }
}
