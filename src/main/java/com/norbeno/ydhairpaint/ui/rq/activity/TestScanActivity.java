/*
 * Demo of a scanning screen. The start button starts the mask view's scan and spins the lens view
 * endlessly, and each step of the spin appends a text entry to a list. The rotation listener and
 * the adapter share items and lastAngle, and the adapter marks the newest entry as still loading
 * and all earlier ones as complete. The stop button and destruction of the screen both end the
 * scan and the spin.
 */
package com.norbeno.ydhairpaint.ui.rq.activity;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.view.View;
import android.view.animation.LinearInterpolator;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.OnClick;

import com.norbeno.ydhairpaint.R;
import com.torrilia.commonlib.ui.widget.scan.CameraLensView;
import com.torrilia.commonlib.ui.widget.scan.CameraScannerMaskView;

import app.base.BaseActivity;
import app.base.BasePresenter;

import com.norbeno.frameworklib.widget.xrecyclerview.CommonViewHolder;
import com.norbeno.frameworklib.widget.xrecyclerview.SingleTypeAdapter;

import java.util.ArrayList;
import java.util.List;

public class TestScanActivity extends BaseActivity{

    /**
     * 扫描动画设备
     */
    private CameraScannerMaskView scannerMaskView;
    private CameraLensView lensView;
    /**
     * 扫描列表
     */
    private RecyclerView recyclerView;
    private SingleTypeAdapter<String> adapter;
    /**
     * Grows for the life of the screen; nothing here removes entries, so each start adds to the
     * list left by the previous run.
     */
    private List<String> items = new ArrayList<>();

    private ObjectAnimator rotationAnimator;
    /**
     * Angle of the last logged entry; it is not reset on restart, so a new turn that begins at 0
     * logs an entry at once.
     */
    private float lastAngle = 0;


    private void stopAnimation(){
        // end() moves a running animator to its final state and stops its repeats; an idle or
        // never-built animator is left alone.
        if(rotationAnimator != null && rotationAnimator.isRunning()){
            rotationAnimator.end();
        }
    }

    private void startAnimation(){
        // Each start builds a new animator for one full turn; a running one is stopped first.
        stopAnimation();
        // One turn every 5000 ms with a linear interpolator is 72 degrees per second.
        rotationAnimator = ObjectAnimator.ofFloat(lensView, "rotation", 0, 360f);
        rotationAnimator.setDuration(5000);  //动画时长
        //一直转圈
        rotationAnimator.setRepeatCount(ObjectAnimator.INFINITE);
        rotationAnimator.setInterpolator(new LinearInterpolator());
        rotationAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener(){
            @Override
            public void onAnimationUpdate(ValueAnimator animation){
                float value = (float) animation.getAnimatedValue();
                // An entry is logged when the angle has moved more than 50 degrees since the last
                // one, or has wrapped from 360 back toward 0. Starting from lastAngle 0, about 51
                // logs after roughly 0.7 s, then about 102, and so on; near 357, the next frame's
                // small angle is below lastAngle and logs too, giving about seven entries per
                // turn.
                if(value - lastAngle > 50 || value < lastAngle){
                    lastAngle = value;
                    items.add("item-" + value);
                    // A full refresh rebinds every row, which moves the loading marker off the
                    // previously last row.
                    adapter.notifyDataSetChanged();
                }
            }
        });
        rotationAnimator.start();
    }

    @Override
    protected int getLayoutId(){
        return R.layout.activity_test_scan;
    }

    @Override
    public BasePresenter createPresenter(){
        return null;
    }

    @Override
    protected void init(){
        scannerMaskView = findViewById(R.id.camera_scanner_mask_view);

        lensView = findViewById(R.id.camera_lens_view);
        lensView.setCameraLensBitmap(null);
        lensView.setCameraLensShape(1);

        recyclerView = findViewById(R.id.scan_recycler_view);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(RecyclerView.VERTICAL);

        adapter = new SingleTypeAdapter<String>(this, R.layout.h_item_scan_tips, items){
            @Override
            public void bindViewHolder(CommonViewHolder holder, String bean, int position){
                // Only the last row shows the spinner; every earlier row shows the complete icon.
                if(position == adapter.getItemCount() - 1){
                    holder.findView(R.id.rotationLoading).setVisibility(View.VISIBLE);
                    holder.findView(R.id.image_virus_complete).setVisibility(View.GONE);
                }else {
                    holder.findView(R.id.rotationLoading).setVisibility(View.GONE);
                    holder.findView(R.id.image_virus_complete).setVisibility(View.VISIBLE);
                }
                holder.setText(R.id.tv_virus_scan_text, bean);
            }
        };

        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);

        adapter.setData(items);
    }

    @Override
    protected void onDestroy(){
        // The endless animators would otherwise keep running and hold the screen.
        scannerMaskView.stopScan();
        stopAnimation();
        super.onDestroy();
    }

    @OnClick
    public void onClicks(View view){
        switch(view.getId()){
            case R.id.btn_start:
                scannerMaskView.startScan();
                startAnimation();
                break;
            case R.id.btn_end:
                scannerMaskView.stopScan();
                stopAnimation();
                break;
            default:
                break;
        }
    }
}
