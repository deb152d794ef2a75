/*
 * Shows a Photos set as an image banner with three actions: save the shown image, share the banner
 * as a picture, and pick a gallery image for the face feature. Photos arrives as a Serializable
 * extra under "key_data" and is read in initData before initView uses it. A page listener keeps
 * position current so saving resolves the shown URL. Save and pick both go through
 * PermissionRequester, logging granted and cancelled permissions in PermissionStore.
 */
package com.module.hair.ui.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import app.callback.ActionListener
import isay.bmoblib.appmm.hair.Photos
import app.dialog3.ShareDialog
import app.service.ServiceRegistry
import com.drameria.yee.common.ui.dapter.MNumIndicator
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.listener.OnResultCallbackListener
import com.youth.banner.listener.OnPageChangeListener
import app.util.ToastUtils
import base.BaseActivity
import storage.PermissionStore
import com.norbeno.frameworklib.user.UserManager
import ext.clickDebounce
import bean.DialogFactory
import feature.PermissionUtils
import saver.ImageSaver
import databinding.PhotoDetailBinding
import request.PermissionRequester
import com.norbeno.frameworklib.utils.glide.GlideBannerLoader
import picker.PictureSelectorUtils

class PhotoDetailActivity : BaseActivity() {

    private lateinit var mBinding: PhotoDetailBinding
    private lateinit var mPhotos: Photos
    /**
     * Index of the selected banner page; only onPageSelected changes it, so until the first page
     * change it stays 0 and the first image is used.
     */
    private var position: Int = 0

    override fun initView() {
        addPageListener()
        val urls = mPhotos.imageList
        mBinding.banner.setIndicator(MNumIndicator(this), true)
        mBinding.banner.setAdapter(GlideBannerLoader(0)).setDatas(urls)
        mBinding.banner.start()
        mBinding.photoLayDownload.clickDebounce{
            requestSavePermission()
        }
        mBinding.photoLayShare.clickDebounce{
            shareImage()
        }
        mBinding.photoLayFace.clickDebounce{
            requestPickPermission()
        }
    }

    override fun initBinding() {
        mBinding = PhotoDetailBinding.inflate(layoutInflater)
        setContentView(mBinding.root)
    }

    private fun shareImage() {
        // Autoplay is stopped here and only onResume starts it again.
        mBinding.banner.stop()
        // The dialog draws the banner into an RGB_565 bitmap when a share target is picked.
        ShareDialog.showWithView(this,mBinding.banner,supportFragmentManager)
    }

    private fun requestPickPermission() {
        // The dialog is only skipped when the hair check passes and the user is logged in
        val needsPermission = !PermissionUtils.isAvailable(PermissionUtils.PermissionType.HAIR) || !UserManager.getInstance().isLogin()

        PermissionRequester.request(
            this,
            DialogFactory.createAlbumBean(this),
            needsPermission,
            object : ActionListener {
                // Granted permissions are stored with flag false and cancelled ones with true; the
                // save flow records them the same way.
                override fun onOkList(list: MutableList<String>) {
                    PermissionStore.savePermissionFlags(false, list)
                }

                override fun onCancelList(list: MutableList<String>) {
                    PermissionStore.savePermissionFlags(true, list)
                }

                // Only onOk goes on to the picker; onOkClick does nothing.
                override fun onOk() {
                    this@PhotoDetailActivity.pickImageForFace()
                }

                override fun onOkClick(view: View) {
                }
            }
        )
    }

    private fun pickImageForFace() {
        PictureSelectorUtils.open(
            this,
            object : OnResultCallbackListener<LocalMedia> {
                override fun onResult(result: List<LocalMedia>) {
                    // The picked image is handed to the face module as a path.
                    val paths = PictureSelectorUtils.path(result)
                    ServiceRegistry.getInstance().shareService.share(this@PhotoDetailActivity, paths)
                }

                override fun onCancel() {
                    ToastUtils.showShort("获取图片失败")
                }
            }
        )
    }

    /**
     * Returns the URL at position, falling back to index 0 when position is out of range and to an
     * empty string when there are no images; with 3 URLs, position 1 gives the second URL and
     * position 5 gives the first.
     */
    private fun getCurrentImageUrl(): String {
        val imageList: List<String> = mPhotos.imageList
        val currentIndex = if (position < imageList.size) position else 0
        val url: String? = if (imageList.isNotEmpty()) imageList[currentIndex] else null
        return url ?: ""
    }

    private fun addPageListener() {
        mBinding.banner.addOnPageChangeListener(object : OnPageChangeListener {
            override fun onPageSelected(index: Int) {
                position = index
            }

            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
            }

            override fun onPageScrollStateChanged(state: Int) {
            }
        })
    }

    override fun initData(savedInstanceState: Bundle?) {
        // The plain as cast throws when the extra is missing or is not Photos; start never sends a
        // null Photos.
        mPhotos = intent.getSerializableExtra("key_data") as Photos
    }

    /**
     * Always passes true where the pick flow passes needsPermission, so neither the hair check nor
     * the login check is consulted here.
     */
    private fun requestSavePermission() {
        PermissionRequester.request(
            this,
            DialogFactory.createAlbumBean(this),
            true,
            object : ActionListener {
                override fun onOkList(list: MutableList<String>) {
                    PermissionStore.savePermissionFlags(false, list)
                }

                override fun onCancelList(list: MutableList<String>) {
                    PermissionStore.savePermissionFlags(true, list)
                }

                // The URL is read once permission is granted, so it reflects the page shown at
                // that moment, or is an empty string if the set has no images.
                override fun onOk() {
                    val imageUrl =
                        this@PhotoDetailActivity.getCurrentImageUrl()
                    ImageSaver.save(this@PhotoDetailActivity, imageUrl, true)
                }

                override fun onOkClick(view: View) {
                }
            }
        )
    }

    /**
     * Stopping on pause and starting on resume keeps the banner idle while the screen is hidden.
     */
    override fun onPause() {
        super.onPause()
        mBinding.banner.stop()
    }

    override fun onResume() {
        super.onResume()
        mBinding.banner.start()
    }
    companion object {
        /**
         * Does nothing when either context or photos is null.
         */
        fun start(context : Context?,photos : Photos?){
            context?.let {ctx->
                if (photos != null) {
                    val intent=Intent(ctx, PhotoDetailActivity::class.java)
                    intent.putExtra("key_data",photos)
                    ctx.startActivity(intent)
                }
            }
        }
    }
}
