package app.component;

import kotlin.coroutines.Continuation;

import app.onboarding2.ContactType;

import telvirix.hello.core.model.report.ReportType;

/**
 * Every Object-returning method takes a trailing Continuation argument; handleEvent and isReady are the
 * only ones without it and return directly.
 */
public interface ComponentApi {

    Object clearCache(Continuation continuation);

    boolean handleEvent(ContactType t);

    Object fetchItem(long id, Continuation continuation);

    Object deleteItem(long id, Continuation continuation);

    Object refreshState(Continuation continuation);

    Object moveItem(long fromId, long toId, Continuation continuation);

    Object updateItem(long id, Continuation continuation);

    Object stopSync(Continuation continuation);

    Object loadSession(long id, Continuation continuation);

    Object sendReport(ReportType type, String title, Continuation continuation);

    boolean isReady();

    Object leaveThread(long id, Continuation continuation);

    Object saveSession(long id, Continuation continuation);
}
