/*
 * Checks the text and range helpers: contains and indexOf2 on String and StringBuilder, with case
 * folding and a start index; regionMatchesImpl returning false out of bounds; and
 * IntProgressionRange treating every empty range as equal.
 */
package text

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import ranges.IntProgressionRange

class StringSearchTest {

    @Test
    fun searchesStringsAndOtherCharSequences() {
        val builder = StringBuilder("Hello World")
        assertTrue("Hello World".contains("World"))
        assertFalse("Hello World".contains("world"))
        assertTrue("Hello World".contains("world", ignoreCase = true))
        assertTrue(builder.contains(StringBuilder("lo W")))
        assertFalse(builder.contains("xyz", ignoreCase = true))

        assertEquals(6, "Hello World".indexOf2("World"))
        // indexOf2 gives -1 when the text is absent, and it compares case exactly unless
        // ignoreCase is set.
        assertEquals(-1, "Hello World".indexOf2("world"))
        assertEquals(6, "Hello World".indexOf2("WORLD", ignoreCase = true))
        assertEquals(2, builder.indexOf2("llo"))
        // Starting at index 1 skips the only match, at 0, so the result is -1.
        assertEquals(-1, builder.indexOf2("Hello", startIndex = 1))
    }

    @Test
    fun regionMatchesImplGivesFalseOutOfRange() {
        assertTrue("abcde".regionMatchesImpl(2, "xcde", 1, 3, false))
        // From offset 3, three characters would need indices 3 to 5, but "abcde" ends at 4, so the
        // result is false rather than an exception.
        assertFalse("abcde".regionMatchesImpl(3, "xcde", 1, 3, false))
        assertFalse("abcde".regionMatchesImpl(-1, "abc", 0, 1, false))
        assertTrue("abc".regionMatches(0, "ABC", 0, 3, true))
        assertFalse("abc".regionMatches(0, "ABC", 0, 3, false))
    }

    @Test
    fun emptyRangesAreEqualAndIterateNothing() {
        // Both ranges have their start above their end, so both are empty and equal despite
        // different bounds; the hash codes must agree with that.
        assertEquals(IntProgressionRange(1, 0), IntProgressionRange(5, 2))
        assertEquals(IntProgressionRange(1, 0).hashCode(), IntProgressionRange(5, 2).hashCode())
        assertFalse(IntProgressionRange(5, 2).iterator().hasNext())
        assertEquals(listOf(3, 4, 5), IntProgressionRange(3, 5).toList())
    }
}
