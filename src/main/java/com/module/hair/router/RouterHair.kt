package com.module.hair.router

import android.app.Activity
import android.content.Context
import com.common.bmob.hair.TryHair
import com.drameria.yee.common.router.IHair
import com.drameria.yee.common.router.Router
import com.module.hair.ui.activity.HairActivity

class RouterHair : IHair {

    override fun init() {
        // Registers this module under route id 3
        Router.register(3, this)
    }

    override fun startApp(context: Context?, tag: String, childModel: String?) {

    }

    override fun launchHair(activity: Activity?, model: String?, any: Any?) {
        // any must be a non-null TryHair; any other value makes this cast throw before the
        // activity starts.
        HairActivity.start2(activity,model,any as TryHair)
    }
}
