/*
 * Shows one media file whose path arrives in the intent. A GIF is drawn into an ImageView by
 * Glide, and any other file plays through a VideoPlayer attached to the player view. initView also
 * passes the path to VTBStringUtils.insert, wires a full-screen toggle and asks AdHelper for a
 * screen ad. The title-bar right button shares the file through a file provider, and the player is
 * released when the activity is destroyed.
 */
package com.eltato.data.ui.mime.play;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.meijux.yyt.R;
import com.eltato.data.databinding.ActivityVideoPlayBinding;
import com.eltato.data.utils.VTBStringUtils;
import com.eltato.data.utils.VideoPlayer;
import com.viterbi.basecore.AdHelper;
import com.viterbi.common.base.IBasePresenter;
import com.viterbi.common.base.WrapperBaseActivity;
import com.viterbi.common.utils.ShareUtil;

import java.lang.reflect.Field;

public class VideoPlayActivity extends WrapperBaseActivity<ActivityVideoPlayBinding, IBasePresenter> {

    private String input;
    private VideoPlayer mVideoPlayer;
    /**
     * Tracks the full-screen toggle. It starts false, matching the window as the screen opens.
     */
    private Boolean isFullScreen = false;
    private ImageView imageButtonFullScreen;
    private int entityId;

    @Override
    public void bindEvent() {

    }

    @Override
    public void initView() {
        initToolBar("视频播放");
        setToolBarBg(null);
        getTopicTitle().setTextColor(Color.WHITE);
        getImageViewLeft().setImageResource(R.mipmap.ic_back_02);

        // Both startActivity overloads write this extra.
        input = getIntent().getStringExtra("videoPath");
        VTBStringUtils.insert(mContext, input);

        // Only a lastName result equal to ".gif" takes the image branch. Each branch shows one of
        // the two views and hides the other.
        if (VTBStringUtils.lastName(input).equals(".gif")) {
            binding.iv.setVisibility(View.VISIBLE);
            binding.playerView.setVisibility(View.GONE);
            // Glide crops the image to fill the view, shows ic_base_error while loading and on
            // failure, and caches on disk.
            RequestOptions options = new RequestOptions()
                    .centerCrop()
                    .placeholder(R.drawable.ic_base_error)
                    .error(R.drawable.ic_base_error)
                    .priority(Priority.HIGH)
                    .diskCacheStrategy(DiskCacheStrategy.ALL);
            Glide.with(mContext).load(input).apply(options).into(binding.iv);
        } else {
            binding.playerView.setVisibility(View.VISIBLE);
            binding.iv.setVisibility(View.GONE);
            initVideo();
        }

        imageButtonFullScreen = findViewById(R.id.exo_fullscreen_button);
        imageButtonFullScreen.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Entering full screen adds FLAG_FULLSCREEN and hides the action bar, if there is
                // one.
                if (!isFullScreen) {

                    getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);

                    if (getSupportActionBar() != null) {
                        getSupportActionBar().hide();
                    }
                    isFullScreen = true;
                } else {
                    // Leaving full screen clears FLAG_FULLSCREEN through the window attributes,
                    // also clears FLAG_LAYOUT_NO_LIMITS, and shows the action bar again.
                    WindowManager.LayoutParams attrs = getWindow().getAttributes();
                    attrs.flags &= (~WindowManager.LayoutParams.FLAG_FULLSCREEN);
                    getWindow().setAttributes(attrs);
                    getWindow().clearFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
                    if (getSupportActionBar() != null) {
                        getSupportActionBar().show();
                    }
                    isFullScreen = false;
                }
                // Update the icon to match the full-screen state
                imageButtonFullScreen.setImageResource(isFullScreen ? R.mipmap.icon_full_screen_exit : R.mipmap.icon_full_screen);
            }
        });

        AdHelper.getInstance().showScreenAd(this);

    }

    @Override
    public void onClickCallback(View view) {
        if (view.getId() == R.id.iv_title_right) {
            share();
        }
    }


    /**
     * Creates the player and binds it to the view before loading the source, then starts playback.
     * It runs only for non-GIF files, so otherwise mVideoPlayer stays null.
     */
    private void initVideo() {
        mVideoPlayer = new VideoPlayer(this);
        binding.playerView.setPlayer(mVideoPlayer.getPlayer());
        mVideoPlayer.initMediaSource(this, input);
        mVideoPlayer.play(true);
    }

    /**
     * The file-provider authority is the application id plus ".fileprovider", with the id read by
     * reflection from the BuildConfig class. Any exception, during that lookup or during sharing,
     * is printed and nothing is shared.
     */
    private void share() {
        try {
            Class<?> buildConfig = Class.forName("com.meijux.yyt.BuildConfig");
            Field field = buildConfig.getDeclaredField("APPLICATION_ID");
            String APPLICATION_ID = (String) field.get(null);
            ShareUtil.shareFile(mContext, APPLICATION_ID + ".fileprovider", input);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Window features must be requested before content is added, so this comes before the
        // layout is set.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setDataBindingLayout(R.layout.activity_video_play);

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // mVideoPlayer is null for a GIF, since initVideo never ran.
        if (mVideoPlayer != null) mVideoPlayer.release();
    }

    public static void startActivity(Context context, String videoPath) {
        Intent intent = new Intent(context, VideoPlayActivity.class);
        intent.putExtra("videoPath", videoPath);
        context.startActivity(intent);
    }

    /**
     * Also puts entityId in the intent; initView reads only the path.
     */
    public static void startActivity(Context context, String videoPath, int entityId) {
        Intent intent = new Intent(context, VideoPlayActivity.class);
        intent.putExtra("videoPath", videoPath);
        intent.putExtra("entityId", entityId);
        context.startActivity(intent);
    }


}
