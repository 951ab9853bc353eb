package app.module;

import java.util.List;

import kotlinx.coroutines.flow.Flow;

public interface PageSource {
    Flow getPageSource();
    /**
     * Raw List, so callers cast each element themselves; element types are not checked here.
     */
    List getItems();
}
