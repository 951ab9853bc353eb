package app.component;

import an.d_2;

import app.onboarding2.ContactType;

import telvirix.hello.core.model.report.ReportType;

/**
 * Every Object-returning method takes a trailing d_2 argument; handleEvent and isReady are the
 * only ones without it and return directly.
 */
public interface ComponentApi {

    Object clearCache(d_2 continuation);

    boolean handleEvent(ContactType t);

    Object fetchItem(long id, d_2 continuation);

    Object deleteItem(long id, d_2 continuation);

    Object refreshState(d_2 continuation);

    Object moveItem(long fromId, long toId, d_2 continuation);

    Object updateItem(long id, d_2 continuation);

    Object stopSync(d_2 continuation);

    Object loadSession(long id, d_2 continuation);

    Object sendReport(ReportType type, String title, d_2 continuation);

    boolean isReady();

    Object leaveThread(long id, d_2 continuation);

    Object saveSession(long id, d_2 continuation);
}
