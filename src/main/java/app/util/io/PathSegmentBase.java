/*
 * Adds no members; it only sits between FileNameBase and RootedPathBase in the helper class chain.
 */
package app.util.io;

abstract class PathSegmentBase extends RootedPathBase {
}
