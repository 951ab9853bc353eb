/*
 * Adds no members; it is only a link between FileExtensions and PathSegmentBase in the helper
 * class chain.
 */
package app.util.io;

abstract class FileNameBase extends PathSegmentBase {
}
