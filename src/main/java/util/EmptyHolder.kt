/*
 * Declares a singleton object with no members and no state.
 */
package util

internal object EmptyHolder
