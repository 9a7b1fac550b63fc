/*
 * Closed integer range with step 1 that treats every empty range as one value: equals and hashCode
 * collapse all ranges where first > last, so (5, 2) equals EMPTY.
 */
package ranges

class IntProgressionRange : IntProgression {

    companion object {
        val EMPTY = IntProgressionRange(1, 0);
    }

    constructor(start: Int, endInclusive: Int) : super(start, endInclusive, 1,)

    override fun isEmpty(): Boolean {
        return first > last;
    }

    override fun equals(other: Any?): Boolean {
        if (other is IntProgressionRange) {
            if (!isEmpty() || !other.isEmpty()) {
                return first == other.first && last == other.last;
            } else {
                return true;
            }
        } else {
            return false;
        }
    }

    override fun hashCode(): Int {
        // All empty ranges share -1 so that equal ranges hash alike, and (2, 3) hashes to 2 * 31 +
        // 3 = 65.
        return if (isEmpty())
            -1
        else
            (first * 31) + last;
    }

    override fun toString(): String {
        return "$first..$last";
    }
}
