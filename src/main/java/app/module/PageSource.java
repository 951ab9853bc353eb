package app.module;

import java.util.List;

import xn.g_2;

public interface PageSource {
    g_2 getPageSource();
    /**
     * Raw List, so callers cast each element themselves; element types are not checked here.
     */
    List getItems();
}
