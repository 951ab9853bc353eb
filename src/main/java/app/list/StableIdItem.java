package app.list;

/** Интерфейс позволяет выставлять стабильный ключ в {@link #getStableId()}. */
public interface StableIdItem {

    /** Can be null. */
    Long getStableId();

    /**
     * Helper for implementers that have no stable id; it always returns null.
     */
    public abstract class DefaultImpls {

        public static Long getStableId(StableIdItem stableIdItem) { return null; /* no stable id */ }

    }

}
