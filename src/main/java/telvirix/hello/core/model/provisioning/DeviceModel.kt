/*
 * Immutable device description that splits the version into major, minor and fix integers; only
 * branchInfo and buildInfo may be null.
 */
package telvirix.hello.core.model.provisioning

data class DeviceModel(
    val branchInfo  : String?,
    val buildInfo   : String?,
    val fixVersion  : Int,
    val majorVersion: Int,
    val minorVersion: Int,
    val deviceId: String,
    val platform    : String,
    val pushToken   : String,
    val manufacturer: String,
    val model       : String,
    val osVersion   : String
)
