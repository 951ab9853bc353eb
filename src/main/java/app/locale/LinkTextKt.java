package app.locale;

import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public abstract class LinkTextKt {
    /**
     * Host (without "www."), path and query; longer than 25 chars → 25 + "…"; one trailing "/" removed.
     * Returns the input unchanged when it cannot be parsed.
     */
    public static String shortUrl(String url) {

        try {
            URL u;
            try {
                u = new URL(url);
            } catch (MalformedURLException e) {
                // java.net.URL reports a missing scheme with "no protocol". Every other parse
                // error is rethrown and ends in the catch below.
                if ( e.getMessage() != null && e.getMessage().contains("no protocol") ) {
                // retry inputs without a scheme as https
                    u = new URL("https://" + url);
            } else {
                throw e;
            }
        }
            String host = u.getHost();
            if (host != null && host.startsWith("www."))
                host = host.substring(4);

            String path = u.getPath();
            String query = u.getQuery();
            String qs = (query != null) ? "?" + query : "";

            String prefix = host + path + qs;
            if (prefix.length() > 25)
                prefix = prefix.substring(0, 25) + "…";
            // This runs after truncation, so it can only strip a slash from strings of 25
            // characters or fewer. A truncated one ends with "…".
            if (prefix.endsWith("/"))
                prefix = prefix.substring(0, prefix.length() - 1);
            return prefix;

        } catch (Throwable e){
            return url;
        }

    }
    /**
     * Splits the text at the given link spans into TEXT segments and URL segments; a URL segment
     * shows the shortened url and keeps the full one.
     */
    public static List<TextSegment> splitLinks(String text, List<LinkInfo.LinkSpan> linkInfo) {
        List<TextSegment> out = new ArrayList<>();
        // With no spans, the whole text, even an empty one, becomes a single TEXT segment.
        if (linkInfo.isEmpty()) {
            return Collections.singletonList(new TextSegment(text, SegmentType.TEXT, null));
        }
        int cursor = 0;
        // Spans must be in ascending order, non-overlapping and inside the text, or substring
        // throws. Adjacent spans add no empty TEXT between them.
        for (LinkInfo.LinkSpan span : linkInfo) {
            if (cursor != span.getStart()) {
                String raw = text.substring(cursor, span.getStart());
                out.add(new TextSegment(raw, SegmentType.TEXT, null));
            }
            String shown = shortUrl(span.getUrl());
            out.add(new TextSegment(shown, SegmentType.URL, span.getUrl()));
            cursor = span.getEnd();
        }
        if (cursor != text.length()) {
            out.add(new TextSegment(text.substring(cursor, text.length()), SegmentType.TEXT, null));
        }
        return out;
    }


}
