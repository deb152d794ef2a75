/*
 * Lets the user take a camera photo or pick one from the album, then preview hairstyles from
 * tabbed categories over it. start passes a title and a TryHair as extras, initData reads them,
 * loadData builds one TryHairFragment tab per category, and initViews wires the buttons, tips,
 * share button and camera. A captured photo is decoded off the main thread and posted back; a
 * picked photo loads directly. Either way photoTaken is set and a trial use is recorded.
 * applyHairStyle checks the trial limit and photoTaken before loading a style. The handler is
 * shared by the tips and the trial hint, and dialog is kept so VIP status changes can dismiss it.
 */
package com.module.hair.ui.activity

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.view.View
import androidx.fragment.app.FragmentPagerAdapter
import androidx.lifecycle.ViewModelProvider
import com.camerakit.CameraKitView
import app.callback.ActionListener
import isay.bmoblib.appmm.hair.TryHair
import app.dialog3.PayConfirmDialog
import app.dialog3.RechargeDialog
import app.dialog3.ShareDialog
import app.vip.VipUtils
import com.torrilia.commonlib.ui.widget.ImageLoadSuccessView
import ui.tab.TabIndicatorHelper
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.listener.OnResultCallbackListener
import com.tencent.mm.opensdk.utils.Log
import ui.tab.TabFragmentAdapter
import app.ui.anim.AnimUtils
import base.BaseActivity
import app.dialog2.BaseBottomDialog
import app.util.SoundPlayer
import config.AppConfig
import app.vip.pricing.AgreementUrls
import databinding.HairBinding
import ext.clickDebounce
import vip.VipStatus
import feature.PermissionUtils
import hair.R
import app.hair.fragment.TryHairFragment
import app.common.core.util.ImageUtils
import net.lucode.hackware.magicindicator.ViewPagerHelper
import com.norbeno.frameworklib.utils.glide.GlideUtils
import com.norbeno.frameworklib.utils.glide.ImageLoader
import storage.PermissionStore
import app.util.sp.SpUtils
import request.PermissionRequester
import bean.DialogFactory
import app.util.ToastUtils
import com.norbeno.frameworklib.user.UserManager
import picker.PictureSelectorUtils
import com.norbeno.frameworklib.widget.text.util.display.DisplayUtils
import viewmodel.HairViewModel

/**
 * Implements ImageLoadSuccessView.OnLoadListener so pickPhoto can register this activity on
 * ivPhoto; onImageCleared does nothing.
 */
class HairActivity : BaseActivity(), ImageLoadSuccessView.OnLoadListener {

    /**
     * Null until setupTips or postFreeTrialHint creates it; finish clears its callbacks and drops
     * it.
     */
    private var handler: Handler? = null
    /**
     * Persisted count of launches that showed the tips, read from and written back to SpUtils.
     */
    private var tipsTimes: Int = 0
    /**
     * True once a captured or picked photo is on ivPhoto. It gates sharing and applyHairStyle, and
     * it makes the delete button clear the photo instead of flipping the camera.
     */
    private var photoTaken = false
    /**
     * Pay or recharge dialog opened by isTrialExpired, held so the VipStatus observer can dismiss
     * it.
     */
    private var dialog: BaseBottomDialog<*>? = null

    /**
     * Removing callbacks stops a pending tips or hint callback from firing after the screen has
     * finished.
     */
    override fun finish() {
        super.finish()
        // 释放资源
        handler?.removeCallbacksAndMessages(null)
        handler = null
    }

    companion object Launcher {

        /**
         * Does nothing if any argument is null; the extra keys must match the ones initData reads.
         */
        fun start(activity: Activity?, title: String?, hair: TryHair?) {
            if (activity == null || title == null || hair == null) return
            activity.startActivity(
                Intent(
                    activity,
                    HairActivity::class.java
                ).apply {
                    putExtra("key_title", title)
                    putExtra("key_data", hair)
                }
            )
        }
    }

    private lateinit var binding: HairBinding

    private lateinit var viewModel: HairViewModel
    private lateinit var title: String
    private lateinit var tryHair: TryHair

    public override fun inflateLayout() {
        binding = HairBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }


    override fun loadData() {
        super.loadData()

        // If the user becomes VIP while a pay dialog is open, the dialog is dismissed and
        // forgotten; the state check skips this on a finishing or destroyed activity.
        VipStatus.observe(this) {
            if (!this.isFinishing && !this.isDestroyed) {
                if (VipUtils.isVip() && dialog != null) {
                    dialog?.dismiss()
                    dialog = null
                }
            }
        }
        // Categories depend on the gender of the TryHair passed in, so loadData needs initData to
        // have run first.
        val types = viewModel.getTypes(tryHair.gender)
        setupPager(types)
    }

    /**
     * A null list leaves the pager empty. The selected tab is the last category equal to title:
     * for ["A","B","C"] and title "B", pos is 1; with no match it stays 0.
     */
    private fun setupPager(list: MutableList<String>?) {
        if (list == null) {
            return
        }
        val pagerAdapter = TabFragmentAdapter(supportFragmentManager, FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT)
        var pos = 0
        val sex = tryHair.gender
        for (i in list.indices) {
            val item = list[i]
            if (TextUtils.equals(item, title)) {
                pos = i
            }
            // Every tab gets its own category label but shares the same gender and TryHair.
            pagerAdapter.addTab(TryHairFragment.newInstance(item ?: "", sex, tryHair), item)
        }
        // Keeping every page alive means fragments are not recreated while the user swipes between
        // categories.
        binding.viewPager.offscreenPageLimit = list.size
        binding.viewPager.adapter = pagerAdapter
        TabIndicatorHelper(this, list, binding.viewPager, binding.indicator)
        ViewPagerHelper.bind(binding.indicator, binding.viewPager)
        // Set after the adapter and indicator are bound, so the indicator starts on the same tab.
        binding.viewPager.currentItem = pos
    }

    private fun setupShareButton() {
        // The share button is only added when verifyEnabled is on; it shares the ivShare view, not
        // the photo itself.
        if (AgreementUrls.verifyEnabled) {
            binding.btnShare.setRightButton(R.drawable.ic_h_ic_share_three, "分享保存") {
                if (photoTaken) {
                    ShareDialog.showWithView(
                        this,
                        binding.ivShare,
                        supportFragmentManager
                    )
                } else {
                    ToastUtils.showShort("还未选择照片，不能分享")
                }
            }
        }
    }

    override fun initViews() {
        AnimUtils.scaleInView(binding.ivShare, 1.0f, 1400, null)
        binding.ivTakePhoto.clickDebounce {
            capturePhoto()
        }
        // One button with two roles: it clears the photo when one is shown, otherwise it flips the
        // camera. clearPhoto and the photo handlers swap its icon to match.
        binding.ivTakeDelete.clickDebounce {
            if (photoTaken) {
                clearPhoto()
            } else {
                binding.cameraView.toggleFacing()
            }
        }
        binding.ivTakeAlbum.clickDebounce {
            showPermissionDialog()
        }
        binding.layHairTips.clickDebounce {
            binding.layHairTips.visibility = View.GONE
        }
        setupTips()
        setupShareButton()
        setupCamera()
    }

    /**
     * Resets the preview and restores the camera-flip icon; the recorded use count is not rolled
     * back.
     */
    private fun clearPhoto() {
        binding.ivPhoto.setImageBitmap(null)
        binding.ivPhoto.visibility = View.GONE
        photoTaken = false
        binding.ivTakeDelete.setImageResource(R.drawable.ic_h_ic_camera_rotation)
    }


    /**
     * Called each time a photo is shown, so every capture or pick uses up one free trial.
     */
    private fun recordTrialUse() {
        PermissionUtils.recordUse(PermissionUtils.PermissionType.HAIR)
        postFreeTrialHint()
    }

    /* show the free trial hint shortly after a use was recorded */
    private fun postFreeTrialHint() {
        // Reuses the tips' handler, so finish still removes the pending tips callback.
        handler = handler ?: Handler(Looper.getMainLooper())
        // The hint toast runs 100 ms later on the main looper.
        handler!!.postDelayed({
            showFreeTrialHint()
        }, 100)
    }

    private fun capturePhoto() {
        SoundPlayer.getInstance().playClick()
        // The JPEG bytes are decoded on a new thread so decoding stays off the main thread;
        // showPhotoBytes posts the view changes back.
        binding.cameraView.captureImage { _, picture ->
            Thread {
                showPhotoBytes(picture)
            }.start()
        }
    }

    private fun showPermissionDialog() {
        // The never-ask option is offered when the HAIR feature is unavailable or no free trial is
        // configured.
        val showNeverAsk = !PermissionUtils.isAvailable(PermissionUtils.PermissionType.HAIR) || !AppConfig.hasFreeTrial()
        val describer = DialogFactory.createAlbumBean(this)
        // Granting runs pickPhoto. The permission flags are saved as false for accepted
        // permissions and true for refused ones.
        PermissionRequester.request(this, describer, showNeverAsk, object : ActionListener {
            override fun onOkClick(view: View) {
            }

            override fun onOk() {
                pickPhoto()
            }

            override fun onOkList(permissions: List<String>) {
                PermissionStore.savePermissionFlags(false, permissions)
            }

            override fun onCancelList(permissions: List<String>) {
                PermissionStore.savePermissionFlags(true, permissions)
            }
        })
    }

    override fun initData(savedInstanceState: Bundle?) {
        viewModel = ViewModelProvider(this).get(HairViewModel::class.java)
        // An empty title matches no category, so the pager opens on the first tab.
        title = intent.getStringExtra("key_title") ?: ""
        // Throws if the extra is missing. start always supplies it, because it returns early when
        // any argument is null.
        tryHair = intent.getSerializableExtra("key_data") as TryHair
    }

    /* open photo picker */
    private fun pickPhoto() {
        PictureSelectorUtils.open(
            this,
            object : OnResultCallbackListener<LocalMedia> {
                override fun onResult(localMedia: List<LocalMedia>) {
                    // 预览图片
                    val path = PictureSelectorUtils.path(localMedia)
                    // An empty path changes nothing, so photoTaken keeps its earlier value.
                    if (!TextUtils.isEmpty(path)) {
                        binding.ivPhoto.setListener(this@HairActivity)
                        // Undoes the mirroring that showPhotoBytes applies to camera shots.
                        binding.ivPhoto.rotationY = 0f

                        binding.ivPhoto.visibility = View.VISIBLE
                        ImageLoader.load(this@HairActivity, binding.ivPhoto, path)
                        photoTaken = true
                        binding.ivTakeDelete.setImageResource(R.drawable.face_h_ic_close)
                        recordTrialUse()
                    }
                }

                override fun onCancel() {
                    ToastUtils.showShort("获取图片失败")
                }
            }
        )
    }

    override fun onImageCleared() {
    }

    /**
     * Tips show on launches until the stored count reaches 3. On a launch that shows them, the
     * count goes up after 5 s and the camera view height is stored. From 2 it becomes 3, so the
     * next launch hides the tips; until then they hide only when tapped.
     */
    private fun setupTips() {
        tipsTimes = SpUtils.getInt("sp_key_tips_times", 0)
        if (tipsTimes < 3) {
            // Replaces any earlier handler; postFreeTrialHint later reuses this one.
            handler = Handler(Looper.getMainLooper())
            handler!!.postDelayed({
                SpUtils.put("sp_key_tips_times", ++tipsTimes)
                DisplayUtils.setCameraHeight(binding.cameraView.height)
            }, 5000)
        } else {
            binding.layHairTips.visibility = View.GONE
        }
    }

    private fun setupCamera() {
        val cameraView = binding.cameraView
        // Sets the facing and asks for camera permissions; the result comes back through
        // onRequestPermissionsResult.
        cameraView.setFacing(1)
        cameraView.requestPermissions(this)
        cameraView.setPermissionsListener(object : CameraKitView.PermissionsListener {
            override fun onPermissionsSuccess() {
                Log.v("CameraKitView", "onPermissionsSuccess")
            }

            override fun onPermissionsFailure() {
                Log.v("CameraKitView", "onPermissionsFailure")
            }
        })
        // The permission, camera and preview listeners only log their events.
        cameraView.setCameraListener(object : CameraKitView.CameraListener {
            override fun onOpened() {
                Log.v("CameraKitView", "CameraListener: onOpened()")
            }

            override fun onClosed() {
                Log.v("CameraKitView", "CameraListener: onClosed()")
            }
        })
        cameraView.setPreviewListener(object : CameraKitView.PreviewListener {
            override fun onStart() {
                Log.v("CameraKitView", "PreviewListener: onStart()")
            }

            override fun onStop() {
                Log.v("CameraKitView", "PreviewListener: onStop()")
            }
        })
    }

    /**
     * Checks run in order: an expired trial returns silently, since isTrialExpired shows its own
     * dialog. Without a photo the album button bounces with a toast. Otherwise the style's first
     * image is loaded into ivHair.
     */
    fun applyHairStyle(hair: TryHair?, points: FloatArray?, colors: IntArray?) {
        if (isTrialExpired()) {
            return
        }
        if (!photoTaken) {
            AnimUtils.bounceTranslateY(binding.ivTakeAlbum)
            ToastUtils.showShort("请先选择照片或者拍照")
            return
        }
        val ivHair = binding.ivHair
        GlideUtils.displayImage(ivHair, hair?.imageFirst)
    }

    /* show free trial count hint */
    private fun showFreeTrialHint() {
        // Example: 5 free uses and 3 used leaves 2, so the toast shows; 7 used clamps to 0. With 3
        // or more left, or for a VIP, nothing shows, and 0 free uses means no hint at all.
        val times = AppConfig.freeTrialTimes()
        if (times > 0) {
            val count = PermissionUtils.getUseCount(PermissionUtils.PermissionType.HAIR)
            var left = times - count
            if (left < 0) {
                left = 0
            }
            if (left < 3 && !VipUtils.isVip()) {
                ToastUtils.showLong("获得免费体验次数${times},还剩${left}次")
            }
        }
    }

    /**
     * Runs on the capture thread; only decoding happens here, and every view change is posted to
     * ivPhoto's UI thread.
     */
    private fun showPhotoBytes(picture: ByteArray?) {
        val bitmap: Bitmap = ImageUtils.decodeJpeg(picture)
        val ivPhoto = binding.ivPhoto
        ivPhoto.post {
            // 显示照片到ImageView,由于是镜像，需要旋转180度
            ivPhoto.setImageBitmap(bitmap)
            ivPhoto.rotationY = 180f
            ivPhoto.visibility = View.VISIBLE
            photoTaken = true
            binding.ivTakeDelete.setImageResource(R.drawable.face_h_ic_close)
            recordTrialUse()
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Forwards the result to the camera view, which requested the permissions in setupCamera.
        binding.cameraView.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }

    override fun onResume() {
        super.onResume()
        binding.cameraView.onResume()
    }

    override fun onStart() {
        super.onStart()
        binding.cameraView.onStart()
        // Each start also refreshes the VIP end time, which can trigger the VipStatus observer.
        VipUtils.fetchVipEndTime(null)
    }

    override fun onStop() {
        super.onStop()
        binding.cameraView.onStop()
    }

    /**
     * Returns true only when verifyEnabled and a free trial exist and uses exceed the allowance,
     * and the user is either not logged in or not VIP. With 3 free uses, a count of 4 is expired
     * but 3 is not. A logged-out user gets the pay dialog, a logged-in VIP returns false with no
     * dialog, and others get the recharge dialog.
     */
    private fun isTrialExpired(): Boolean {
        val count = PermissionUtils.getUseCount(PermissionUtils.PermissionType.HAIR)
        if (AgreementUrls.verifyEnabled) {
            if (AppConfig.hasFreeTrial() && count > AppConfig.freeTrialTimes()) {
                if (AppConfig.freeTrialTimes() > 0) {
                    ToastUtils.showShort("免费次数已经使用完~")
                }
                // The dialog is kept so VipStatus can dismiss it once the user becomes VIP.
                dialog = if (!UserManager.getInstance().isLogin()) {
                    PayConfirmDialog.show(supportFragmentManager)
                } else {
                    if (VipUtils.isVip()) {
                        return false
                    }
                    RechargeDialog.show(this, null)
                }
                return true
            }
        }
        return false
    }
}
