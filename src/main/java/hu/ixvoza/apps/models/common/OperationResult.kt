/*
 * Outcome states; Gson maps lowercase JSON values to constants, and unknown strings yield null.
 */
package hu.ixvoza.apps.models.common

import com.google.gson.annotations.SerializedName

enum class OperationResult {
    @SerializedName("success")
    SUCCESS,

    @SerializedName("failed")
    FAILED,

    @SerializedName("pending")
    PENDING
}
