package app.locale;

/** The kind of a piece of text split at its links. */
public enum SegmentType {
    TEXT,
    URL
}
