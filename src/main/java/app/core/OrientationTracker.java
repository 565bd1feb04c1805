package app.core;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.view.Display;
import android.view.Surface;
import android.view.WindowManager;

/**
 * Follows the device's rotation vector sensor and keeps the latest rotation matrix, turned to match
 * the display's rotation. The sensor events arrive on the handler's thread.
 */
public final class OrientationTracker implements SensorEventListener {
    public final SensorManager sensorManager;
    public final Display display;
    public final Object lock = new Object();
    public final float[] sensorMatrix = new float[9];
    public final float[] displayMatrix = new float[9];
    // Null until the first reading.
    public float[] latestMatrix;
    // Set while the sensor is registered.
    public SensorHandler handler;
    public OrientationSource processor;

    public OrientationTracker(Context context) {
        this.sensorManager = (SensorManager) context.getSystemService(Context.SENSOR_SERVICE);
        this.display = ((WindowManager) context.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay();
    }

    @Override
    public final void onSensorChanged(SensorEvent event) {
        float[] values = event.values;
        // An all-zero vector carries no reading.
        if (values[0] == 0.0f && values[1] == 0.0f && values[2] == 0.0f) {
            return;
        }
        SensorManager.getRotationMatrixFromVector(this.sensorMatrix, values);
        switch (this.display.getRotation()) {
            case Surface.ROTATION_90:
                SensorManager.remapCoordinateSystem(this.sensorMatrix, SensorManager.AXIS_Y,
                        SensorManager.AXIS_MINUS_X, this.displayMatrix);
                break;
            case Surface.ROTATION_180:
                SensorManager.remapCoordinateSystem(this.sensorMatrix, SensorManager.AXIS_MINUS_X,
                        SensorManager.AXIS_MINUS_Y, this.displayMatrix);
                break;
            case Surface.ROTATION_270:
                SensorManager.remapCoordinateSystem(this.sensorMatrix, SensorManager.AXIS_MINUS_Y,
                        SensorManager.AXIS_X, this.displayMatrix);
                break;
            default:
                System.arraycopy(this.sensorMatrix, 0, this.displayMatrix, 0, 9);
                break;
        }
        synchronized (this.lock) {
            if (this.latestMatrix == null) {
                this.latestMatrix = new float[9];
            }
            System.arraycopy(this.displayMatrix, 0, this.latestMatrix, 0, 9);
        }
    }

    @Override
    public final void onAccuracyChanged(Sensor sensor, int accuracy) {
    }

    /** Copies the latest rotation matrix into out; false while there has been no reading. */
    public final boolean getRotationMatrix(float[] out) {
        synchronized (this.lock) {
            if (this.latestMatrix == null) {
                return false;
            }
            System.arraycopy(this.latestMatrix, 0, out, 0, 9);
            return true;
        }
    }

    /** Stops listening and ends the handler's thread. */
    public final void stop() {
        SensorHandler handler = this.handler;
        if (handler == null) {
            return;
        }
        this.sensorManager.unregisterListener(this);
        handler.post(() -> handler.getLooper().quit());
        this.handler = null;
    }
}
