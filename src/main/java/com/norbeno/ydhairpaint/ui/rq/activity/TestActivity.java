/*
 * Debug screen that asks ConfigPresenter for either the full config list or the config of type
 * "ad", and prints whatever string comes back through onSuccess into a single text view.
 */
package com.norbeno.ydhairpaint.ui.rq.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.norbeno.ydhairpaint.R;

import app.base.BaseActivity;
import mvp.mine.ConfigPresenter;
import mvp.mine.ConfigView;

public class TestActivity extends BaseActivity<ConfigPresenter> implements ConfigView{


    public static void start(Context context){
        Intent intent = new Intent();
        intent.setClass(context, TestActivity.class);
        context.startActivity(intent);
    }

    @BindView(R.id.tv_info)
    TextView mTvInfo;

    @Override
    protected int getLayoutId(){
        return R.layout.activity_test;
    }

    @Override
    public ConfigPresenter createPresenter(){
        return new ConfigPresenter(this);
    }

    @Override
    protected void init(){

    }

    @OnClick
    public void onClicks(View view){
        switch(view.getId()){
            case R.id.btn_config_all:
                // presenter is the ConfigPresenter built in createPresenter, which reports back to
                // this view through onSuccess.
                presenter.loadConfigList();
                break;
            case R.id.btn_config_type:
                presenter.loadConfig("ad");
                break;
            default:
                break;
        }
    }

    @Override
    public void onSuccess(String info){
        // Each result replaces the previous text instead of appending to it.
        mTvInfo.setText(info);
    }
}
