package app.remote

import com.ellania.core.controller.ProvisioningController
import com.ellania.core.controller.dto.ProvisioningRequestDto

class ProvisioningFacade(
    private val controller: ProvisioningController,
) {
    suspend fun getProvisioning() = ModelMappersKt.toProvisioningModel(controller.get())

    /**
     * The push token and the app's package name go in the same request.
     */
    suspend fun updateProvisioning(
        pushToken: String,
        packageName: String,
    ) = controller.update(
        request = ProvisioningRequestDto(
            pushToken = pushToken,
            packageName = packageName,
        )
    )
}
