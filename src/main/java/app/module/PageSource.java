/*
 * Exposes contacts both as a flow of lists and as a direct item list.
 */
package app.module;

import java.util.List;

import telvirix.hello.core.model.contacts.PhoneContact;

import kotlinx.coroutines.flow.Flow;

public interface PageSource {
    Flow<List<PhoneContact>> getPageSource();
    List getItems();
}
