package app.locale;

/** A piece of text split at its links: the text shown, its kind, and for a URL the full address. */
public final class TextSegment {
    private final String text;
    private final SegmentType type;
    private final String url;

    public TextSegment(String text, SegmentType type, String url) {
        this.text = text;
        this.type = type;
        this.url = url;
    }

    public String getText() {
        return text;
    }

    public SegmentType getType() {
        return type;
    }

    public String getUrl() {
        return url;
    }
}
