/*
 * Lets the user re-encode one video file with a chosen resolution, frame rate, bitrate and
 * container format, then saves the result and opens it. initView reads the path from the intent
 * and fills the option lists. setWidth probes the file to preselect its current values, and the
 * four pickers replace those selections. The confirm button runs startFfmpeg, which builds an
 * ffmpeg command from the selections on an io thread and reports back on the main thread. The
 * selection fields are shared state: every picker writes them and startFfmpeg reads them.
 */
package com.eltato.data.ui.mime.play;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.media.MediaExtractor;
import android.media.MediaFormat;
import android.media.MediaMetadataRetriever;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.StringUtils;
import com.frank.ffmpeg.dialog.FFmepgProgressDialog;
import com.frank.ffmpeg.handler.FFmpegHandler;
import com.frank.ffmpeg.listener.OnHandleListener;
import com.meijux.yyt.R;
import com.eltato.data.common.VideoFormats;
import com.eltato.data.databinding.VbvActivityFormat2Binding;
import com.eltato.data.utils.VTBStringUtils;
import com.eltato.data.utils.VTBTimeUtils;
import com.viterbi.common.base.IBasePresenter;
import com.viterbi.common.base.WrapperBaseActivity;
import com.viterbi.common.baseUi.baseAdapter.OnItemClickListener;
import com.viterbi.common.entity.SelectEntity;
import com.viterbi.common.utils.FileUtil;
import com.viterbi.common.utils.LogUtil;
import com.viterbi.common.utils.ToastUtil;
import com.viterbi.common.widget.dialog.ConfirmDialog;
import com.viterbi.common.widget.dialog.DialogUtil;
import com.viterbi.common.widget.pop.SelectPopup;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class Format2Activity extends WrapperBaseActivity<VbvActivityFormat2Binding, IBasePresenter> {
    //分辨率数组
    private List<SelectEntity> resolutionL = new ArrayList<>();
    /**
     * The current resolution choice. setWidth sets it from the file's metadata, the picker
     * replaces it, and startFfmpeg reads it.
     */
    private SelectEntity resolutionEn;
    private List<SelectEntity>  bitL = new ArrayList<>();
    private SelectEntity bitEn;
    /**
     * Frame-rate options, 20 through 60.
     */
    private List<SelectEntity>  frameRateL = new ArrayList<>();
    private SelectEntity frameRateEn;
    /**
     * One popup is reused for all four pickers.
     */
    private SelectPopup pop;
    private String videoPath;

    private FFmpegHandler ffmpegHandler = null;
    /**
     * startFfmpeg sets the title and progress through the builder, and shows and dismisses the
     * dialog the builder created.
     */
    private FFmepgProgressDialog.Builder builder;
    private FFmepgProgressDialog dialog;
    private String mKey;
    private List<SelectEntity> formatL;
    private SelectEntity formatEn;

    @Override
    public void bindEvent() {
        binding.videoProgress.setVideoView(binding.videoView);
        // Every click in the layout goes through onClickCallback.
        binding.setOnClickListener(this::onClickCallback);
    }

    @Override
    public void initView() {
        initToolBar("格式播放");
        setToolBarBg(null);
        getTopicTitle().setTextColor(Color.WHITE);
        getImageViewLeft().setImageResource(R.mipmap.ic_back_02);
        // The dialog and the popup are created once here and reused by every conversion and
        // picker.
        ffmpegHandler = new FFmpegHandler(null);
        builder = new FFmepgProgressDialog.Builder(mContext);
        dialog = builder.create();
        pop = new SelectPopup(this);

        // Both extras are written by startActivity below. Without a video path the player and
        // setWidth are skipped, so the selections stay null until the user picks each one.
        videoPath = getIntent().getStringExtra("videoPath");
        mKey = getIntent().getStringExtra("key");
        if (!StringUtils.isEmpty(videoPath)) {
            binding.videoView.setVideoPath(videoPath);
            setWidth(videoPath);
        }

        // Adds frame rates 20 to 60 inclusive, 41 options, each with the same text and value.
        for (int i = 20; i<61;i++){
            frameRateL.add(new SelectEntity(i+"",i+""));
        }

        // The presets use the same WxH text form that setWidth produces, so a probed value and a
        // picked value go through startFfmpeg the same way.
        resolutionL.add(new SelectEntity("640x480","640x480"));
        resolutionL.add(new SelectEntity("720x480","720x480"));
        resolutionL.add(new SelectEntity("852x480","852x480"));
        resolutionL.add(new SelectEntity("960x540","960x540"));
        resolutionL.add(new SelectEntity("1280x720","1280x720"));
        resolutionL.add(new SelectEntity("1366x768","1366x768"));
        resolutionL.add(new SelectEntity("1600x1024","1600x1024"));
        resolutionL.add(new SelectEntity("1920x1080","1920x1080"));

        bitL.add(new SelectEntity("500kbs","500kbs"));
        bitL.add(new SelectEntity("1000kbs","1000kbs"));
        bitL.add(new SelectEntity("1500kbs","1500kbs"));

        // Container choices come from VideoFormats. The preselected one is the file's own
        // extension.
        formatL = new ArrayList<>();
        formatL.addAll(VideoFormats.getAll());

    }

    /**
     * Probes the file at videoPath to fill the labels and preselect each option, then supplies
     * defaults for any selection still missing.
     */
    private void setWidth(String videoPath) {

        MediaMetadataRetriever mediaMetadataRetriever = new MediaMetadataRetriever();
        mediaMetadataRetriever.setDataSource(videoPath);
        String s_width = mediaMetadataRetriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH);
        String s_height = mediaMetadataRetriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT);
        // Width and height are joined as text, e.g. 1920 and 1080 give "1920x1080".
        binding.tv02.setText(s_width+"x"+s_height);
        resolutionEn = new SelectEntity(s_width+"x"+s_height,s_width+"x"+s_height);

        // The text after the last dot becomes the format, e.g. "/a/clip.mov" gives "mov". A path
        // without a dot yields the whole path, because lastIndexOf returns -1 and substring then
        // starts at 0.
        binding.tv05.setText(videoPath.substring(videoPath.lastIndexOf(".")+1));
        formatEn = new SelectEntity(binding.tv05.getText().toString(),binding.tv05.getText().toString());

        // Converts to thousands for display, e.g. 2,500,000 bps gives "2500kbs". The preselected
        // value is stored without the suffix; list entries keep it, and replace("kbs", "") handles
        // both forms. A video without a bitrate entry gets the default below.
        String s_bitrate = mediaMetadataRetriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_BITRATE);
        if (s_bitrate != null) {
            int bitrate = Integer.valueOf(s_bitrate);// 比特率，单位 bps
            binding.tv04.setText(bitrate / 1000 + "kbs");
            bitEn = new SelectEntity(bitrate / 1000+"",bitrate / 1000+"");
        }

        MediaExtractor mediaExtractor = new MediaExtractor();
        try {
            // The retriever has given all it is asked for.
            mediaMetadataRetriever.release();
            mediaExtractor.setDataSource(videoPath);
            int trackCount = mediaExtractor.getTrackCount();
            // Stays 24 when no video track declares KEY_FRAME_RATE. If several video tracks
            // declare one, the last one wins. A rate stored as a float is rounded.
            int imageRate = 24;
            for (int i = 0; i < trackCount; i++) {
                MediaFormat trackFormat = mediaExtractor.getTrackFormat(i);
                String mime = trackFormat.getString(MediaFormat.KEY_MIME);
                if (mime.startsWith("video/") && trackFormat.containsKey(MediaFormat.KEY_FRAME_RATE)) {
                    try {
                        imageRate = trackFormat.getInteger(MediaFormat.KEY_FRAME_RATE);
                    } catch (ClassCastException e) {
                        // getInteger throws ClassCastException when the rate is stored as a float.
                        // In that case a stored 29.97, for example, becomes 30.
                        imageRate = Math.round(trackFormat.getFloat(MediaFormat.KEY_FRAME_RATE));
                    }
                }
            }
            binding.tv03.setText(""+imageRate);
            frameRateEn = new SelectEntity(""+imageRate,""+imageRate);
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            mediaExtractor.release();
        }

        // These fallbacks change only the selections; the labels set above are left as they are.
        if (frameRateEn == null||StringUtils.isEmpty(frameRateEn.getText()))
            frameRateEn = new SelectEntity("25","25");

        if (resolutionEn == null||StringUtils.isEmpty(resolutionEn.getText()))
            resolutionEn = new SelectEntity("1280","720");

        if (bitEn == null||StringUtils.isEmpty(bitEn.getText()))
            bitEn = new SelectEntity("500kbs","500kbs");

        if (formatEn == null||StringUtils.isEmpty(formatEn.getText()))
            formatEn = new SelectEntity("mp4","mp4");
    }


    @Override
    public void onClickCallback(View view) {
        // Saving needs a confirmation first. Each of the other ids opens one picker.
        if (view.getId() == R.id.tv_confirm) {
            DialogUtil.showConfirmDialog(mContext, "", "点击确定开始保存", new ConfirmDialog.OnConfirmListener() {
                @Override
                public void confirm() {
                    startFfmpeg(videoPath);
                }

                @Override
                public void cancel() {

                }
            });
        } else if (view.getId() == R.id.con_02) {
            clickSelectedResolution(view);
        }else if (view.getId() == R.id.con_03) {
            clickSelectedFrameRate(view);
        }else if (view.getId() == R.id.con_04) {
            clickSelectedBit(view);
        }else if (view.getId() == R.id.con_05) {
            clickSelectedFormat(view);
        }
    }

    /**
     * Each picker shows the shared popup with its option list and the current selection. On a pick
     * it stores the chosen entity and copies its text to the matching label.
     */
    private void clickSelectedBit(View view) {
        pop.show(view, bitL, bitEn, new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int i, Object o) {
                bitEn = (SelectEntity) o;
                binding.tv04.setText(bitEn.getText());
            }
        });
    }

    /**
     * Same pattern, for the format list and label tv05.
     */
    private void clickSelectedFormat(View view) {
        pop.show(view, formatL, formatEn, new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int i, Object o) {
                formatEn = (SelectEntity) o;
                binding.tv05.setText(formatEn.getText());
            }
        });
    }

    /**
     * Same pattern, for the frame-rate list and label tv03.
     */
    private void clickSelectedFrameRate(View view) {
        pop.show(view, frameRateL, frameRateEn, new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int i, Object o) {
                frameRateEn = (SelectEntity) o;
                binding.tv03.setText(frameRateEn.getText());
            }
        });
    }

    /**
     * Same pattern, for the resolution list and label tv02.
     */
    private void clickSelectedResolution(View view) {
        pop.show(view, resolutionL, resolutionEn, new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int i, Object o) {
                resolutionEn = (SelectEntity) o;
                binding.tv02.setText(resolutionEn.getText());
            }
        });
    }


    /**
     * Runs ffmpeg on an io thread and emits the output path, or "" when it fails. The main
     * thread then closes the progress dialog and either opens the result or shows an error toast.
     */
    private void startFfmpeg(final String videoPath) {

        // The title is set through the builder before the dialog is shown. The dialog stays up
        // until the subscriber dismisses it.
        builder.setTitle("格式转换");
        dialog.show();

        Observable.create(new ObservableOnSubscribe<String>() {
            @Override
            public void subscribe(ObservableEmitter<String> emitter) throws Exception {
                try {
                    // The output name is the typed name passed through getSaveFileName, or the
                    // current time when that is empty. If a file with that name exists, the time
                    // is appended: typing "clip" while "clip.mp4" exists gives "clip" followed by
                    // the current time.
                    String extName = "." + formatEn.getText();
                    String mFilePath = FileUtil.getSaveFolder(mContext, getString(R.string.file_name));
                    String name = VTBStringUtils.getSaveFileName(binding.etName.getText().toString());
                    if (StringUtils.isEmpty(name)) {
                        name = "" + VTBTimeUtils.currentDateParserLong();
                    } else {
                        if (VTBStringUtils.isPathExist(mFilePath + File.separator + name + extName)) {
                            name = name + VTBTimeUtils.currentDateParserLong();
                        }
                    }
                    String outFile = mFilePath + File.separator + name + extName;
                    LogUtil.i("------------------", "");
                    // list entries carry a "kbs" suffix; ffmpeg needs a plain number followed by "k"
                    ffmpegHandler.executeSync(VTBStringUtils.getFFmpegCmd(
                            "ffmpeg -y -threads 5 -i %s " +
                                    "-y -qscale 0 -vcodec libx264 -acodec aac -ac 1 -b:v %s -s %s -r %s %s",
                            videoPath,
                            bitEn.getText().replace("kbs", "")+"k",
                            resolutionEn.getText().replace("x","*"),
                            frameRateEn.getText(),outFile), new OnHandleListener() {
                        @Override
                        public void onBegin() {

                        }

                        @Override
                        public void onProgress(final int progress, final int progressTime) {
                            LogUtil.i("--------------------", progress + "onProgress" + progressTime);
                            // Progress is set through runOnUiThread, so the builder is only
                            // touched on the main thread.
                            mContext.runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    builder.setProgress(progress);
                                }
                            });
                        }

                        @Override
                        public void onMsg(@NonNull String msg) {
                        }

                        @Override
                        public void onEnd(int result, @NonNull String msg) {
                            LogUtil.i("--------------------", "onEnd");
                            // A failed run ends in the catch below, which reports the failure.
                            if (result != 0) {
                                throw new IllegalStateException(msg);
                            }
                        }
                    });
                    // Emitted once executeSync returns from a run that succeeded.
                    emitter.onNext(outFile);
                } catch (Exception e) {
                    e.printStackTrace();
                    emitter.onNext("");
                }
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<String>() {
            @Override
            public void accept(String outFile) throws Exception {
                dialog.dismiss();
                // An empty string marks failure, as emitted by the catch block above.
                if (!StringUtils.isEmpty(outFile)) {
                    ToastUtil.show("保存成功");
                    // On success the file goes to FileUtil.scanFile and opens in
                    // VideoPlayActivity, and this screen closes.
                    FileUtil.scanFile(mContext, outFile);
                    VideoPlayActivity.startActivity(mContext, outFile);
                    finish();
                } else {
                    ToastUtil.show(String.format(getString(R.string.vbv_toast_warn_error_04),"格式转换"));
                }

            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.vbv_activity_format_2);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }


    /**
     * Starts this screen with the two extras that initView reads into videoPath and mKey.
     */
    public static void startActivity(Context context, String videoPath, String key) {
        Intent intent = new Intent(context, Format2Activity.class);
        intent.putExtra("videoPath", videoPath);
        intent.putExtra("key", key);
        context.startActivity(intent);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Consuming the back key keeps it from closing the screen, including while a conversion
        // runs. Other keys get the default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
