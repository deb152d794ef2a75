/*
 * Shows one Information item as an image banner with a numeric indicator, above its title and body
 * text. The item travels as a Serializable extra under "key_data": start writes it and initData
 * reads it into a lateinit field, so initData has to run before initView or the field access
 * throws.
 */
package com.module.hair.ui.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import isay.bmoblib.appmm.hair.Information
import com.drameria.yee.common.ui.dapter.MNumIndicator
import base.BaseActivity
import databinding.InformationBinding
import com.norbeno.frameworklib.utils.glide.GlideBannerLoader

class InformationActivity : BaseActivity() {

    lateinit var mBinding: InformationBinding
    private lateinit var mInformation: Information
    override fun initView() {
        val list: List<String> = mInformation.imageList
        mBinding.banner.setIndicator(MNumIndicator(this), true)
        mBinding.banner.setAdapter(GlideBannerLoader(0)).setDatas(list)
        mBinding.banner.start();
        mBinding.title.text=mInformation.title
        mBinding.content.text=mInformation.contentStr
    }

    override fun initBinding() {
        mBinding= InformationBinding.inflate(layoutInflater)
        setContentView(mBinding.root)
    }

    override fun initData(savedInstanceState: Bundle?) {
        // The plain as cast throws if the extra is missing or is not an Information.
        mInformation= intent.getSerializableExtra("key_data") as Information
    }

    override fun onPause() {
        super.onPause()
        // The banner is stopped while the screen is hidden and started again in onResume.
        mBinding.banner.stop()
    }

    override fun onResume() {
        super.onResume()
        mBinding.banner.start()
    }
    companion object {
        fun start(context : Context?, data : Information){
            // A null context means no activity is started.
            context?.let {ctx->
                val intent = Intent(ctx, InformationActivity::class.java)
                intent.putExtra("key_data", data)
                ctx.startActivity(intent)
            }

        }
    }
}
