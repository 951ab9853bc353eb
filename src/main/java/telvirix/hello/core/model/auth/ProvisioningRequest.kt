package telvirix.hello.core.model.auth

import com.google.gson.annotations.SerializedName

/**
 * SerializedName gives the serialized keys device_push_token and package_name.
 */
data class ProvisioningRequest(
    @SerializedName("device_push_token")
    val pushToken: String,

    @SerializedName("package_name")
    val packageName: String
)
