/*
 * Returns 1, 2, 3 and so on from one static counter shared by all callers.
 */
package unnamed;

public final class IdGenerator {

    private static int counter = 0;

    public static int next() {
        ++counter;
        return counter;
    }

}
