/*
 * Performs substring search over CharSequence. The public indexOf2 and contains use
 * java.lang.String.indexOf for case-sensitive String receivers. Otherwise they fall back to a
 * private scan that tries each start index in a progression and tests it with regionMatches or
 * regionMatchesImpl.
 */
package text

import ranges.IntProgressionRange
import ranges.coerceAtLeast
import ranges.coerceAtMost
import ranges.downTo

val CharSequence.lastIndex:Int
get() = length - 1;

/**
 * Scans upward from startIndex to endIndex clamped to length, or downward when last is true, and
 * returns the first matching start or -1; searching "c" in "abc" fails at 0 and 1 and returns 2.
 */
private fun CharSequence.indexOf2(
    chars: CharSequence,
    startIndex: Int,
    endIndex: Int,
    ignoreCase: Boolean,
    last: Boolean = false,
): Int {
    var indices = if (!last) {
        IntProgressionRange(startIndex.coerceAtLeast(0), endIndex.coerceAtMost(length))
    } else {
        startIndex.coerceAtMost(lastIndex).downTo(
            endIndex.coerceAtLeast(0)
        )
    }
    if (this is String && chars is String) {
        val indexProgressionIterator = indices.iterator();
        while (indexProgressionIterator.hasNext()) {
            val first = indexProgressionIterator.nextInt();
            if (chars.regionMatches(0, this, first, chars.length, ignoreCase)) {
                return first;
            }
        }
    } else {
        val it = indices.iterator();
        while (it.hasNext()) {
            val first = it.nextInt();
            if (chars.regionMatchesImpl(0, this, first, chars.length, ignoreCase)) {
                return first;
            }
        }
    }
    return -1;
}

fun CharSequence.regionMatchesImpl(
    thisOffset: Int,
    other: CharSequence,
    otherOffset: Int,
    length: Int,
    ignoreCase: Boolean,
): Boolean {
    // Bounds are checked first, so negative offsets or a length that runs past either sequence
    // give false instead of an index error.
    if (otherOffset >= 0 && thisOffset >= 0 && thisOffset <= this.length - length && otherOffset <= other.length - length) {
        for (index in 0 until length) {
            if (!this[thisOffset + index].equals(other[otherOffset + index], ignoreCase)) {
                return false;
            }
        }
        return true;
    } else {
        return false;
    }
}

fun CharSequence.indexOf2(string: String, startIndex: Int = 0, ignoreCase: Boolean = false,): Int {
    // Only the case-sensitive String case can use the JDK search directly.
    return if (ignoreCase || this !is String) {
        indexOf2(string, startIndex, length, ignoreCase);
    } else {
        (this as java.lang.String).indexOf(string, startIndex);
    }
}

fun CharSequence.contains(other: CharSequence, ignoreCase: Boolean = false,): Boolean {
    return if (other is String) {
        indexOf2(other, ignoreCase = ignoreCase) >= 0;
    } else {
        indexOf2(other, 0, length, ignoreCase) >= 0;
    }
}
