/*
 * Declares an empty final class with no fields, methods or constructor code.
 */
package com.ellania.core.db.data;

public final class ConvertersKt {
}
