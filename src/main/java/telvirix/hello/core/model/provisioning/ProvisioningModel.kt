/*
 * Combines one device, its list of auth accounts and its notification preferences into a single
 * immutable value.
 */
package telvirix.hello.core.model.provisioning

import telvirix.hello.core.model.settings.NotificationPreferencesModel

data class ProvisioningModel(
    val authAccounts: List<AuthAccountModel>,
    val device      : DeviceModel,
    val notificationSettings: NotificationPreferencesModel
)
