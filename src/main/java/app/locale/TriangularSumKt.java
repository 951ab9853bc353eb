package app.locale;

public abstract class TriangularSumKt {
    // Cantor pairing of the two values.
    public static long triangularSum(long n, long islandsPerPlayer) {
        // Example: n=2, islandsPerPlayer=1 gives 3*4/2+1=7. The product overflows long once the
        // sum exceeds about 3.03e9.
        long newTime = n + islandsPerPlayer;
        return newTime * (newTime + 1) / 2 + islandsPerPlayer;
    }
}
