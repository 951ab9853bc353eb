/*
 * A shared zero-argument callback whose run does nothing; ExploreChipItem passes instance to
 * showPickThreadsDialog, and invoke returns Unit.INSTANCE.
 */
package app.explore;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

final class ExploreEmptyActionThree extends Lambda implements Function0 {
    public static final ExploreEmptyActionThree instance = new ExploreEmptyActionThree();
    ExploreEmptyActionThree() {
        super(0);
    }
    public void run() {
    }
    @Override
    public Object invoke() {
        run();
        return Unit.INSTANCE;
    }
}
