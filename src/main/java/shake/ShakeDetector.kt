/*
 * Turns accelerometer readings into counted shakes. Each event's magnitude in g is compared with
 * 2.7, and a hit within 500 ms of the last accepted one is dropped. Each accepted shake increments
 * shakeCount and passes it to listener.
 */
package shake

import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import android.hardware.SensorManager
import kotlin.math.sqrt

class ShakeDetector : SensorEventListener {

        var lastShakeTime: Long = 0

        var shakeCount: Int = 0

        var listener: ShakeListener? = null

        override fun onSensorChanged(event: SensorEvent) {
            if (listener != null) {
                // Acceleration per axis, in units of g
                val axisX = event.values[0] / SensorManager.GRAVITY_EARTH
                val axisY = event.values[1] / SensorManager.GRAVITY_EARTH
                val axisZ = event.values[2] / SensorManager.GRAVITY_EARTH

                // At rest the reading is about (0, 0, 9.81), which gives 1.0, so about 26.5 m/s²
                // in total is needed to pass 2.7.
                val gForce = sqrt(axisX * axisX + axisY * axisY + axisZ * axisZ)

                if (gForce > 2.7f) {

                    val now = System.currentTimeMillis()
                    // ignore shake events too close to each other (500ms)
                    if (lastShakeTime + 500 > now) {
                        return
                    }

                    lastShakeTime = now
                    // Never reset here, so the count keeps growing across shakes.
                    shakeCount++

                    listener?.onShakeDetected(shakeCount)
                }
            }
        }

        override fun onAccuracyChanged(sensor: Sensor, accuracy: Int) {
        }

}
