package app.ui.base2;

final class Throttle {
    private final long intervalMillis;
    private long lastTimeMillis = 0;

    Throttle(long intervalMillis) {
        this.intervalMillis = intervalMillis;
    }

    // True when called again within the interval; otherwise records the call time.
    boolean isThrottled() {
        long currentTimeMillis = System.currentTimeMillis();
        long timeDifference = currentTimeMillis - lastTimeMillis;
        // A difference of zero or below is never throttled. With interval 300, calls at 1000, 1200
        // and 1350 give false, true, false, because a throttled call keeps the old mark.
        if (timeDifference > 0 && timeDifference < intervalMillis) {
            return true;
        }
        lastTimeMillis = currentTimeMillis;
        return false;
    }
}
