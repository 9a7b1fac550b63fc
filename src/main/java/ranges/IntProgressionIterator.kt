package ranges

import java.util.NoSuchElementException

/**
 * Steps from first toward last by step, and the sign of step picks the direction. Last must be
 * reachable from first in whole steps, since iteration stops only on an exact match.
 */
internal class IntProgressionIterator(first: Int, last: Int, private val step: Int) : IntIterator() {
    private val finalElement: Int = last
    private var hasNextValue: Boolean
    private var next: Int

    init {
        var hasElements = true;
        if (step > 0) {
            if (first <= last) {
                hasElements = true
            } else {
                hasElements = false;
            }
        } else {
            if (first >= last) {
                hasElements = true
            } else {
                hasElements = false;
            }
        }
        this.hasNextValue = hasElements;
        // On an empty progression next starts at last, so the first nextInt call takes the
        // final-element branch and throws.
        this.next = if (this.hasNextValue) first else finalElement;
    }

    override fun hasNext(): Boolean {
        return this.hasNextValue;
    }

    override fun nextInt(): Int {
        val value = this.next;
        if (value == finalElement) {
            if (!this.hasNextValue) {
                throw NoSuchElementException();
            }
            // Reaching last clears the flag instead of stepping, so next is never moved past last.
            this.hasNextValue = false;
        } else {
            this.next += step;
        }
        return value;
    }
}
