package app.device

/**
 * What the device reports about itself in the X-HM-Manufacturer, X-HM-Model and X-HM-OSVersion
 * request headers.
 */
data class Settings(
    val manufacturer: String,
    val model: String,
    val osVersion: String
)
