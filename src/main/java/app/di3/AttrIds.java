/*
 * Holds a single public, non-final int field with a literal value.
 */
package app.di3;

public abstract class AttrIds {

    public static int attr = 0x7f01001f;
}
