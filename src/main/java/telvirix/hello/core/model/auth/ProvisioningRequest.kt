package telvirix.hello.core.model.auth

import serialization.JsonName

/**
 * JsonName gives the serialized keys device_push_token and package_name.
 */
data class ProvisioningRequest(
    @JsonName("device_push_token")
    val pushToken: String,

    @JsonName("package_name")
    val packageName: String
)
