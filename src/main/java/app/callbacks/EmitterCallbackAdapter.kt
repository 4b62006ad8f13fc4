/*
 * Bridges a Play services success callback to an RxJava Single: the untyped target is cast to the
 * emitter and the value to dynamic link data.
 */
package app.callbacks

import com.google.android.gms.tasks.OnSuccessListener
import com.google.firebase.dynamiclinks.PendingDynamicLinkData
import io.reactivex.SingleEmitter
import util.optional.Optional

/**
 * Passes a resolved dynamic link to the emitter in [target] (built with kind 24) as the text of its
 * deep link, or an absent value when the link carries none; a failure emits the absent value too
 * (SwitchCallback's failure branch), so the single never fails.
 */
class EmitterCallbackAdapter(
    val target: Any,
    val kind: Int
) : OnSuccessListener<Any?> {

    override fun onSuccess(value: Any?) {
        // This is an unchecked cast, so target must be the emitter, or the callback throws.
        val emitter = target as SingleEmitter<Optional<String>>
        val link = (value as PendingDynamicLinkData?)?.link?.toString()
        // A null value and a link without a URI both emit Absent.
        emitter.onSuccess(if (link != null) Optional.Present(link) else Optional.Absent)
    }
}
