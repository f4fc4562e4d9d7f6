/*
 * Stores and sends crash report JSON through UploadClient, using the upload domain from SdkConfig.
 * It offers three paths. A direct path writes to disk, posts, and deletes the file only on
 * success. A persist-only path returns the file path. An async path posts from a ThreadHelper
 * thread without touching disk. Empty or null JSON is ignored by all three.
 */
package app.crash.upload;

import app.crash.sdk.core.DirUtils;
import app.crash.sdk.core.FileStorage;
import app.crash.sdk.core.SdkConfig;
import app.crash.sdk.core.ThreadHelper;

import android.annotation.SuppressLint;
import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * UploadManager
 */
public class UploadManager {

    private volatile Context context;
    /**
     * 单例声明
     */
    @SuppressLint("StaticFieldLeak")
    private static volatile UploadManager instance;

    /**
     * 初始化
     *
     * @param context 上下文
     */
    private UploadManager(@NonNull Context context) {
        this.context = context;
    }

    /**
     * 获得上传管理器单例
     */
    public static UploadManager getInstance() {
        if (instance == null) {
            // The context comes from SdkConfig, so the SDK must have a context before the first
            // call.
            instance = new UploadManager(SdkConfig.getContext());
        }
        return instance;
    }

    /**
     * 直接上传
     * 1. 先落盘
     * 2. 再上传
     */
    public void uploadDirect(JSONObject ctxObj) {
        if (ctxObj == null || ctxObj.length() <= 0) {
            return;
        }
        try {
            String url = UploadClient.buildUrl(SdkConfig.getInitConfig().getUploadDomain());
            // The report is on disk before the network call, so a failed or thrown post leaves the
            // file in the direct subdirectory.
            String filePath = FileStorage.saveReport(DirUtils.getRootDir(context), DirUtils.getDirectSubDir(), url, ctxObj, UploadClient.directStoreMode());
            ctxObj.put("upload_scene", "direct");
            if (UploadClient.post(url, ctxObj.toString()).isSuccess()) {
                FileStorage.delete(filePath);
            }
        } catch (Throwable e) {
            // ignore
        }
    }

    /**
     * 将上报数据落盘，返回文件路径
     */
    @Nullable
    public String buildPayload(JSONObject ctxObj) {
        if (ctxObj == null || ctxObj.length() <= 0) {
            return null;
        }
        try {
            String url = UploadClient.buildUrl(SdkConfig.getInitConfig().getUploadDomain());
            // Reports go to the crash subdirectory with the crash store mode; any failure yields
            // null instead of an exception.
            return FileStorage.saveReport(DirUtils.getRootDir(context), DirUtils.getCrashSubDir(), url, ctxObj,
                    UploadClient.crashStoreMode());
        } catch (Throwable e) {
            // ignore
            return null;
        }
    }

    /**
     * 直接上报
     */
    public void uploadAsync(final JSONObject ctxObj) {
        if (ctxObj == null || ctxObj.length() == 0) {
            return;
        }
        ThreadHelper.execute(new Runnable() {
            @Override
            public void run() {
                String url = UploadClient.buildUrl(SdkConfig.getInitConfig().getUploadDomain());
                try {
                    ctxObj.put("upload_scene", "direct");
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                // The post result is ignored, and nothing is stored, so a failed async upload is
                // lost.
                UploadClient.post(url, ctxObj.toString());
            }
        });
    }

}
