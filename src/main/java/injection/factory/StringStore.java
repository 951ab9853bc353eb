/*
 * Stores strings, checks whether one is present, and exposes a Boolean LiveData to observe.
 */
package injection.factory;

import androidx.lifecycle.LiveData;

public interface StringStore {
    boolean contains(String value);

    LiveData<Boolean> getLiveData();

    void store(String value);
}
