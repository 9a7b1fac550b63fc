/*
 * Provides an iterable integer progression, plus downTo and two clamping helpers. iterator passes
 * first, last and step to IntProgressionIterator. isEmpty checks the ends by the sign of step: 5
 * downTo 1 has step -1, and 5 < 1 is false, so it is not empty.
 */
package ranges

/**
 * Integers from first to last by step. Kotlin's own IntProgression can't be extended, so
 * IntProgressionRange builds on this one.
 */
open class IntProgression(start: Int, endInclusive: Int, val step: Int) : Iterable<Int> {
    val first: Int = start
    val last: Int = endInclusive

    override fun iterator(): IntIterator = IntProgressionIterator(first, last, step)

    open fun isEmpty(): Boolean = if (step > 0) first > last else first < last
}

infix fun Int.downTo(to: Int): IntProgression = IntProgression(this, to, -1)

/**
 * 3.coerceAtLeast(5) gives 5, while 7.coerceAtLeast(5) stays 7; coerceAtMost works the other way
 * round.
 */
fun Int.coerceAtLeast(minimumValue: Int): Int = if (this < minimumValue) minimumValue else this

fun Int.coerceAtMost(maximumValue: Int): Int = if (this > maximumValue) maximumValue else this
