/*
 * Defines operations on person relations. Every method takes a Kotlin Continuation and returns
 * Object in the suspend-function style; the typed Continuations show the results, such as a Flow
 * of StableIdItem lists for getRelations.
 */
package app.thread.sync;

import telvirix.hello.core.model.user.PersonRelationStatus;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;
import app.list.StableIdItem;
import telvirix.hello.core.model.thread.ThreadModel;
import telvirix.hello.core.model.user.ProfileModel;

import java.util.List;

public interface RelationDataSource {
    Object clearRelations(Continuation<? super Flow<ThreadModel>> p0);

    Object deleteRelation(long p0, Continuation<? super ProfileModel> p2);

    Object fetchRelation(long p0, Continuation p2);

    Object getRelations(Continuation<? super Flow<List<StableIdItem>>> p0);

    Object updateFlag(boolean p0, Continuation p1);

    Object updateRelationStatus(long p0, PersonRelationStatus p2, Continuation p3);
}
