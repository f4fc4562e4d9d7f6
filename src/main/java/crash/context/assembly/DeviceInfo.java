/*
 * Reads the current process id, the device model name and the OS release string once, in the
 * constructor, and serves those cached values from its getters.
 */
package crash.context.assembly;

import android.content.Context;
import android.os.Build;
import android.os.Process;

/**
 * Facts about this device and process, read once.
 */
class DeviceInfo {

    private final int processId;
    private final String model;
    private final String osVersion;

    DeviceInfo(Context context) {
        processId = Process.myPid();
        model = Build.MODEL;
        osVersion = Build.VERSION.RELEASE;
    }

    int getProcessId() {
        return processId;
    }

    String getModel() {
        return model;
    }

    String getOsVersion() {
        return osVersion;
    }
}
