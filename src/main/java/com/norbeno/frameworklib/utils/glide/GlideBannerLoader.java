package com.norbeno.frameworklib.utils.glide;

import com.bumptech.glide.Glide;
import com.youth.banner.adapter.BannerImageAdapter;
import com.youth.banner.holder.BannerImageHolder;

/**
 * Banner adapter that loads each image URL with Glide; the images come from Banner.setDatas.
 */
public class GlideBannerLoader extends BannerImageAdapter<String> {
    private final int placeholder;

    public GlideBannerLoader(int placeholder) {
        super(null);
        this.placeholder = placeholder;
    }

    @Override
    public void onBindView(BannerImageHolder holder, String url, int position, int size) {
        Glide.with(holder.imageView).load(url).placeholder(placeholder).into(holder.imageView);
    }
}
