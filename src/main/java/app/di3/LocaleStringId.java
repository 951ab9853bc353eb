package app.di3;

import telvirix.hello.R;

/** String ids the people picker reads. */
public abstract class LocaleStringId {
    public static int friends_find_new = R.string.friends_find_new;
}
