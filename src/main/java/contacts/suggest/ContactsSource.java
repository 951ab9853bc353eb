package contacts.suggest;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

import java.util.List;

public interface ContactsSource {
  void refresh();

  Flow observeContacts();

  List getContacts();

  Object fetchContacts(String query, Continuation continuation);

  abstract class DefaultImpls {
    /**
     * Default-argument bridge. A non-null handler marks a super call, which is rejected. Bit 1 of
     * mask means query was omitted and is passed on as null.
     */
    public static Object fetchContacts$default(ContactsSource source, String query, Continuation continuation, int mask, Object handler) {
      Object result;
      if (handler != null) {
         throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: fetchContacts");
      } else {
         if ((mask & 1) != 0) {
            query = null;
         }

         result = source.fetchContacts(query, continuation);
         return result;
      }
   }
  }
}
