package com.viterbi.common.dialog;

import android.app.AlertDialog;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.viterbi.common.utils.ToastUtil;

/**
 * Asks for permissions on behalf of a page. When they are all granted already the callback hears
 * true at once; otherwise an explanation may come first, then the system request.
 */
public class PermissionHelper {

    public interface OnPermissionCallback {
        void onResult(boolean allGranted);
    }

    /**
     * @param showExplain   show the explanation dialog (title, explain) before asking
     * @param showDeniedTip toast deniedTip when the user refuses
     * @param cancelable    whether the explanation dialog can be dismissed without a choice
     */
    public static void requestPermissions(Fragment fragment, boolean showExplain, boolean showDeniedTip,
                                          String title, String explain, boolean cancelable, String deniedTip,
                                          OnPermissionCallback callback, String... permissions) {
        Context context = fragment.requireContext();
        if (allGranted(context, permissions)) {
            callback.onResult(true);
            return;
        }
        OnPermissionCallback result = granted -> {
            if (!granted && showDeniedTip) {
                ToastUtil.show(deniedTip);
            }
            callback.onResult(granted);
        };
        if (!showExplain) {
            request(fragment, permissions, result);
            return;
        }
        new AlertDialog.Builder(context)
                .setTitle(title)
                .setMessage(explain)
                .setCancelable(cancelable)
                .setPositiveButton(android.R.string.ok, (dialog, which) -> request(fragment, permissions, result))
                .setNegativeButton(android.R.string.cancel, (dialog, which) -> callback.onResult(false))
                .show();
    }

    private static boolean allGranted(Context context, String... permissions) {
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    private static void request(Fragment fragment, String[] permissions, OnPermissionCallback callback) {
        RequestFragment request = new RequestFragment();
        request.permissions = permissions;
        request.callback = callback;
        fragment.getChildFragmentManager().beginTransaction().add(request, "permission_request").commit();
    }

    /**
     * A fragment without a view that makes the system request and hands on its answer.
     */
    public static class RequestFragment extends Fragment {
        private String[] permissions;
        private OnPermissionCallback callback;

        @Override
        public void onCreate(@Nullable Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            if (permissions == null) {
                getParentFragmentManager().beginTransaction().remove(this).commit();
                return;
            }
            requestPermissions(permissions, 1);
        }

        @Override
        public void onRequestPermissionsResult(int requestCode, @NonNull String[] names, @NonNull int[] grantResults) {
            boolean granted = grantResults.length > 0;
            for (int result : grantResults) {
                granted &= result == PackageManager.PERMISSION_GRANTED;
            }
            getParentFragmentManager().beginTransaction().remove(this).commit();
            callback.onResult(granted);
        }
    }
}
