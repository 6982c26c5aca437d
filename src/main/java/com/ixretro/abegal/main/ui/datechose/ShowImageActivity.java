package com.ixretro.abegal.main.ui.datechose;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.bumptech.glide.Glide;

/**
 * An event's picture full screen (long press on an event of the events page). The extras are imageUrl, and
 * gifUrl (the event's animated preview), which is shown instead when present. A tap closes it.
 */
@Route(path = "/main/ShowImageActivity")
public class ShowImageActivity extends AppCompatActivity {
    ImageView mImageView;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mImageView = new ImageView(this);
        mImageView.setBackgroundColor(Color.BLACK);
        mImageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        mImageView.setOnClickListener(v -> finish());
        setContentView(mImageView);
        String gifUrl = getIntent().getStringExtra("gifUrl");
        String imageUrl = getIntent().getStringExtra("imageUrl");
        String url = TextUtils.isEmpty(gifUrl) ? imageUrl : gifUrl;
        if (!TextUtils.isEmpty(url)) {
            Glide.with(this).load(url).into(mImageView);
        }
    }
}
