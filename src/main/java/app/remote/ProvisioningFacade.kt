package app.remote

import com.ellania.core.controller.ProvisioningController
import com.ellania.core.controller.dto.ProvisioningRequestDto

class ProvisioningFacade(
    private val controller: ProvisioningController,
) {
    suspend fun getProvisioning() = ModelMappersKt.toProvisioningModel(controller.get())

    /**
     * The certificate and its signature go in the same request.
     */
    suspend fun updateProvisioning(
        certificate: CertificateAgentHello,
        signature: AgentHelloMessageSignature,
    ) = controller.update(
        request = ProvisioningRequestDto(
            certificate = certificate,
            signature = signature,
        )
    )
}
