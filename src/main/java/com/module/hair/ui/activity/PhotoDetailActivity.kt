package com.module.hair.ui.activity

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.os.Bundle
import android.view.View
import com.comm.regular.listener.DialogCallback
import com.common.bmob.hair.Photos
import com.drameria.yee.common.router.Router
import com.drameria.yee.common.ui.dapter.MNumIndicator
import com.luck.picture.lib.entity.LocalMedia
import com.youth.banner.listener.OnPageChangeListener
import toast.ToastUtils
import base.BaseActivity
import bitmap.ViewBitmapUtils
import failure.PermissionFailureHelper
import config.AppConfig
import extension.setOnClick
import describer.PermissionDescriber
import permission.PermissionUtils
import saver.ImageSaver
import databinding.PhotoDetailBinding
import requester.PermissionRequester
import adapter.ImageAdapter
import picker.PictureSelectorUtils
import picker.ResultCallback

class PhotoDetailActivity : BaseActivity() {

    private lateinit var mBinding: PhotoDetailBinding
    private lateinit var mPhotos: Photos
    /**
     * Index of the last selected banner page, kept by the page listener and read when saving an
     * image.
     */
    private var position: Int = 0

    override fun initView() {
        addPageListener()
        val url = mPhotos.imageList
        mBinding.banner.setIndicator(MNumIndicator(this), true)
        mBinding.banner.setAdapter(ImageAdapter(url))
        mBinding.banner.start()
        mBinding.photoLayDownload.setOnClick{
            requestSavePermission()
        }
        mBinding.photoLayShare.setOnClick{
            shareImage()
        }
        mBinding.photoLayFace.setOnClick{
            requestPickPermission()
        }
    }

    override fun initBinding() {
        mBinding = PhotoDetailBinding.inflate(layoutInflater)
        setContentView(mBinding.root)
    }

    private fun shareImage() {
        // Autoplay stops before the banner is drawn into a bitmap and stays stopped until the next
        // onResume.
        mBinding.banner.stop()
        // RGB_565 keeps no alpha and takes two bytes per pixel.
        val view: Bitmap = ViewBitmapUtils.view2Bitmap(mBinding.banner,0,
            Bitmap.Config.RGB_565, false)
        Router.mine().showDialog(this,view,supportFragmentManager)
    }

    private fun requestPickPermission() {
        // The dialog is only skipped when the hair check passes and the user is logged in
        val needsPermission = !PermissionUtils.isGranted(PermissionUtils.Module.HAIR) || !AppConfig.isLogin()

        PermissionRequester.request(
            this,
            PermissionDescriber.describe(this, !needsPermission),
            needsPermission,
            object : DialogCallback {
                override fun onPermissionFailure(list: MutableList<String>) {
                    PermissionFailureHelper.handleFailure(false, list)
                }

                override fun onPermissionFailureWithAskNeverAgain(list: MutableList<String>) {
                    PermissionFailureHelper.handleFailure(true, list)
                }

                override fun onPermissionSuccess() {
                    // Picking starts only after the requester reports success.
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
            object : ResultCallback {
                override fun onResult(result: ArrayList<LocalMedia>) {
                    // Every selected item is handed to the face module as a path.
                    val paths = PictureSelectorUtils.toPaths(result)
                    Router.face().startApp(this@PhotoDetailActivity, paths)
                }

                override fun onCancel() {
                    // Cancelling the picker shows a failure toast.
                    ToastUtils.show("获取图片失败")
                }
            }
        )
    }

    private fun getCurrentImageUrl(): String {
        val imageList: List<String> = mPhotos.imageList
        // A position past the end falls back to the first image; e.g. three images with position 5
        // use index 0.
        val currentIndex = if (position < imageList.size) position else 0
        val url: String? = if (imageList.isNotEmpty()) imageList[currentIndex] else null
        // An empty image list yields an empty string rather than null.
        return url ?: ""
    }

    private fun addPageListener() {
        mBinding.banner.addOnPageChangeListener(object : OnPageChangeListener {
            override fun onPageSelected(index: Int) {
                position = index
            }

            // This parameter shadows the field; only onPageSelected changes the stored position.
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
            }

            override fun onPageScrollStateChanged(state: Int) {
            }
        })
    }

    override fun initData(savedInstanceState: Bundle?) {
        // The extra must be a Photos under "key_data", as start() stores it; otherwise this cast
        // throws.
        mPhotos = intent.getSerializableExtra("key_data") as Photos
    }

    private fun requestSavePermission() {
        PermissionRequester.request(
            this,
            PermissionDescriber.describeForSave(this),
            true,
            object : DialogCallback {
                override fun onPermissionFailure(list: MutableList<String>) {
                    PermissionFailureHelper.handleFailure(false, list)
                }

                override fun onPermissionFailureWithAskNeverAgain(list: MutableList<String>) {
                    PermissionFailureHelper.handleFailure(true, list)
                }

                override fun onPermissionSuccess() {
                    val imageUrl =
                        this@PhotoDetailActivity.getCurrentImageUrl()
                    ImageSaver.save(this@PhotoDetailActivity, imageUrl, true)
                }

                override fun onOkClick(view: View) {
                }
            }
        )
    }

    override fun onPause() {
        super.onPause()
        mBinding.banner.stop()
    }

    override fun onResume() {
        super.onResume()
        mBinding.banner.start()
    }
    companion object {
        fun start(context : Context?,photos : Photos?){
            context?.let {content->
                if (photos != null) {
                    val intent=Intent(content, PhotoDetailActivity::class.java)
                    intent.putExtra("key_data",photos)
                    content.startActivity(intent)
                }
            }
        }
    }
}
