/*
 * Tracks the device battery charge by registering a receiver for battery-changed broadcasts; the
 * receiver overwrites a shared field that getBatteryLevel reads.
 */
package crash.context.assembly;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

class BatteryLevelMonitor {

    /**
     * Stays 0 until the first broadcast arrives, and stays 0 for good if registration failed.
     */
    private int batteryLevel;

    BatteryLevelMonitor(Context context) {
        try {
            registerReceiver(context);
        } catch (Throwable ignore) {}
    }

    private void registerReceiver(Context context) {
        BatteryChangedReceiver receiver = new BatteryChangedReceiver();
        IntentFilter filter = new IntentFilter(Intent.ACTION_BATTERY_CHANGED);
        // The battery-changed broadcast is sticky, so Android delivers the current state right
        // after registration.
        context.registerReceiver(receiver, filter);
    }

    public int getBatteryLevel() {
        return batteryLevel;
    }

    private class BatteryChangedReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            try {
                String action = intent.getAction();

                if (Intent.ACTION_BATTERY_CHANGED.equals(action)) {
                    int level = intent.getIntExtra("level", 0);
                    // Missing extras fall back to level 0 and scale 100; for example, level 45
                    // with scale 50 gives 90.
                    int scale = intent.getIntExtra("scale", 100);
                    // Battery charge as a percentage
                    batteryLevel = (int) ((level * 100F) / scale);
                }
            } catch (Throwable ignore) {}
        }
    }
}
