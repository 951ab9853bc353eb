/*
 * Sends a support ticket request from Java through the suspending SupportController, passing the
 * caller's continuation straight through.
 */
package app.remote;

import com.ellania.core.controller.SupportController;
import com.ellania.core.controller.dto.SupportTicketRequestDto;

import java.util.List;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.Unit;

public final class SupportTicketSubmitter {
   private final SupportController controller;

   public SupportTicketSubmitter(SupportController controller) {
      this.controller = controller;
   }

   /**
    * Returns the suspension marker when the controller suspends; otherwise it returns Unit and
    * drops the controller's direct result.
    */
   public final Object submitTicket(String email, boolean deviceTraits, List files, Continuation completion) {
      Object result = this.controller.createSupportTicket(new SupportTicketRequestDto(email, deviceTraits, files), completion);
      return result == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? result : Unit.INSTANCE;
   }
}
