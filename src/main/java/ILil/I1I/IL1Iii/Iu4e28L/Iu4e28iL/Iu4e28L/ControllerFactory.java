/*
 * Declares a deprecated factory for controllers that take a speed, start and stop, and report
 * integer steps through a callback.
 */
package ILil.I1I.IL1Iii.Iu4e28L.Iu4e28iL.Iu4e28L;

import android.content.Context;

@Deprecated
public interface ControllerFactory {

    Controller createController(Context context);

    interface Controller {

        void setSpeed(float speed);

        void start();

        void setStepListener(StepCallback callback);

        void stop();
    }

    interface StepCallback {

        void onStep(int step);
    }
}
