/*
 * Computes the last value a stepped int or long progression actually reaches, so a range whose gap
 * is not a multiple of the step ends on a value it can reach. The floor-mod helpers give
 * non-negative remainders, and the progression mod measures how far end overshoots the last
 * reachable value. The last element is end moved back by that amount.
 */
package app.util;

public abstract class ProgressionUtils {
    /**
     * Returns (a - b) mod modulus in the range 0 to modulus-1. Reducing a and b first keeps their
     * difference small enough that the subtraction cannot overflow.
     */
    private static final int progressionModInt(int a, int b, int modulus) {
        a = floorModInt(a, modulus);
        b = floorModInt(b, modulus);
        return floorModInt(a - b, modulus);
    }

    private static final long progressionModLong(long a, long b, long modulus) {
        a = floorModLong(a, modulus);
        b = floorModLong(b, modulus);
        return floorModLong(a - b, modulus);
    }

    // Last element reached when stepping from start towards end.
    public static final int getProgressionLastInt(int start, int end, int step) {
        int last;
        if (step > 0) {
            if (start >= end) {
                last = end;
            } else {
                // For start 1, end 10 and step 3, (10 - 1) mod 3 = 0, so last is 10. With end 11
                // the mod is 1, so last is 10. When start is at or past end, end is returned
                // unchanged.
                last = end - progressionModInt(end, start, step);
            }
        } else {
            if (step >= 0) {
                throw new IllegalArgumentException("Step is zero.");
            }

            if (start <= end) {
                last = end;
            } else {
                // Descending case: for start 10, end 1 and step -4, (10 - 1) mod 4 = 1, so last is
                // 1 + 1 = 2, matching the sequence 10, 6, 2.
                last = end + progressionModInt(start, end, -step);
            }
        }

        return last;
    }

    public static final long getProgressionLastLong(long start, long end, long step) {
        long last;
        if (step > 0L) {
            if (start >= end) {
                last = end;
            } else {
                last = end - progressionModLong(end, start, step);
            }
        } else {
            if (step >= 0L) {
                throw new IllegalArgumentException("Step is zero.");
            }

            if (start <= end) {
                last = end;
            } else {
                last = end + progressionModLong(start, end, -step);
            }
        }

        return last;
    }

    /**
     * Unlike Java's %, the result is never negative for a positive modulus: -7 % 3 gives -1, which
     * is then raised to 2.
     */
    private static final int floorModInt(int value, int modulus) {
        value %= modulus;
        return value < 0 ? value + modulus : value;
    }

    private static final long floorModLong(long value, long modulus) {
        value %= modulus;
        return value < 0L ? value + modulus : value;
    }
}
