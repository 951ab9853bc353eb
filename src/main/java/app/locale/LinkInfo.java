package app.locale;

import android.util.Patterns;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;

/**
 * Finds the web addresses in a text, each as a character range with its url.
 */
public final class LinkInfo {
    public static final LinkInfo INSTANCE = new LinkInfo();

    private LinkInfo() {
    }

    /** The links of text in the order they stand, without overlaps. */
    public List<LinkSpan> findLinks(String text) {
        List<LinkSpan> links = new ArrayList<>();
        Matcher matcher = Patterns.WEB_URL.matcher(text);
        while (matcher.find()) {
            links.add(new LinkSpan(matcher.start(), matcher.end(), matcher.group()));
        }
        return links;
    }

    /** A link at [start, end) of the text. */
    public static final class LinkSpan {
        private final int start;
        private final int end;
        private final String url;

        public LinkSpan(int start, int end, String url) {
            this.start = start;
            this.end = end;
            this.url = url;
        }

        public int getStart() {
            return start;
        }

        public int getEnd() {
            return end;
        }

        public String getUrl() {
            return url;
        }
    }
}
