/*
 * Routes the comparison to java.lang.String.regionMatches, passing ignoreCase only when it is
 * true.
 */
package text

fun String.regionMatches(thisOffset: Int, other: String, otherOffset: Int, length: Int, ignoreCase: Boolean): Boolean {
    return if (!ignoreCase) (this as java.lang.String).regionMatches(thisOffset, other, otherOffset, length) else (this as java.lang.String).regionMatches(ignoreCase, thisOffset, other, otherOffset, length);
}
