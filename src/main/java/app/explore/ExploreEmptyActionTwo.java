/*
 * A shared zero-argument callback whose run does nothing; ExploreSwitchItem passes instance to
 * showCtaBottom, and invoke returns Unit.INSTANCE.
 */
package app.explore;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

final class ExploreEmptyActionTwo extends Lambda implements Function0 {
    public static final ExploreEmptyActionTwo instance = new ExploreEmptyActionTwo();
    ExploreEmptyActionTwo() {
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
