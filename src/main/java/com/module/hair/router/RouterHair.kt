package com.module.hair.router

import android.app.Activity
import android.content.Context
import isay.bmoblib.appmm.hair.TryHair
import app.service.ChannelService
import app.service.ServiceRegistry
import com.module.hair.ui.activity.HairActivity

class RouterHair : ChannelService {

    fun init() {
        // Registers this module under route id 3
        ServiceRegistry.getInstance().register(3, this)
    }

    override fun callModule(context: Context?, tag: String, childModel: String?) {

    }

    fun launchHair(activity: Activity?, title: String?, hair: Any?) {
        // hair must be a non-null TryHair; any other value makes this cast throw before the
        // activity starts.
        HairActivity.start(activity,title,hair as TryHair)
    }
}
