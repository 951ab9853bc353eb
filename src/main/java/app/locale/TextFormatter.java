package app.locale;

/** The initials a text avatar shows for a name. */
public final class TextFormatter {
    private TextFormatter() {
    }

    /** The upper-case first letters of the first two words: "anna lee" gives "AL", "Bob" gives "B". */
    public static String format(CharSequence text) {
        StringBuilder initials = new StringBuilder();
        for (String word : text.toString().trim().split("\\s+")) {
            if (!word.isEmpty() && initials.length() < 2) {
                initials.appendCodePoint(Character.toUpperCase(word.codePointAt(0)));
            }
        }
        return initials.toString();
    }
}
