package app.locale;

import org.jsoup.Jsoup;

import org.jsoup.nodes.Element;
import logging.Logger;

/** Reads link preview data from web pages. */
public final class LinkPreviewFetcher {

    public static final LinkPreviewFetcher INSTANCE = new LinkPreviewFetcher();

    private LinkPreviewFetcher() {}

    /** Content of the page's og:type meta tag (e.g. "article"), or null. Blocking — call off the main thread. */
    public String fetchOpenGraphType(String url) {
        try {
            // This makes a network request. Any failure, including the cast below, is logged and
            // turns into null.
            Iterable<?> meta = Jsoup.connect(url).get().select("meta");
            for (Object item : meta) {
                Element el = (Element) item;
                String property = el.attr("property");
                // The first og:type tag that has a content attribute wins. A tag without content
                // is skipped.
                if ("og:type".equals(property) && el.hasAttr("content")) {
                    return el.attr("content");
                }
            }
        } catch (Exception e) {
            Logger.INSTANCE.error(e);
        }
        return null;
    }

    /**
     * Host (without "www."), path and query; longer than 25 chars → 25 + "…"; one trailing "/" removed.
     */
    public String shortenUrl(String url) {
        return LinkTextKt.shortUrl(url);
    }
}
