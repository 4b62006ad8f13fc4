/*
 * Callback that receives the running count each time ShakeDetector accepts a shake.
 */
package shake

interface ShakeListener {
    fun onShakeDetected(i: Int)
}
