/*
 * Supplies a constraint block whose c() and b() links always go to scope.e().b() and
 * scope.e().a(), while g() and f() are split between first and second by CollageInfo.isVertical().
 * In each orientation the one link to first carries the full CollageKt.getItemSpacing() gap and
 * the link to second has none. Both i and h receive s_2.a_5.a().
 */
package app.collage;

import app.feed.item.CollageInfo;

import d2.ConstrainScope;
import d2.ConstrainedLayoutReference;
import d2.s_2;
import d2.u_2;
import d2.z_2;

import in.Function1;

import jn.Intrinsics;
import jn.Lambda;

import wm.Unit;

final class ChainPairInverse extends Lambda implements Function1 {
    final CollageInfo info;
    final ConstrainedLayoutReference first;
    final ConstrainedLayoutReference second;

    ChainPairInverse(CollageInfo collageInfo, ConstrainedLayoutReference obj, ConstrainedLayoutReference obj2) {
        info = collageInfo;
        first = obj;
        second = obj2;
        super(1);
    }

    public final void applyConstraints(ConstrainScope scope) {
        Intrinsics.checkNotNullParameter(scope, "$this$constrainAs");
        // Vertical links g() to first.a() with the gap; horizontal links it to second.e() with
        // zero gap.
        if (info.isVertical()) {
            u_2.a_2.a(scope.g(), first.a(), CollageKt.getItemSpacing(), 0.0F, 4, null);
        } else {
            u_2.a_2.a(scope.g(), second.e(), 0.0F, 0.0F, 6, null);
        }
        // Vertical links f() to second.d(); horizontal links f() to first.b() with the spacing
        // gap, so first keeps the only gap.
        if (info.isVertical()) {
            z_2.a_2.a(scope.f(), second.d(), 0.0F, 0.0F, 6, null);
        } else {
            z_2.a_2.a(scope.f(), first.b(), CollageKt.getItemSpacing(), 0.0F, 4, null);
        }
        z_2.a_2.a(scope.c(), scope.e().b(), 0.0F, 0.0F, 6, null);
        u_2.a_2.a(scope.b(), scope.e().a(), 0.0F, 0.0F, 6, null);
        s_2.b_2 companion = s_2.a_5;
        scope.i(companion.a());
        scope.h(companion.a());
    }

    @Override
    public Object invoke(Object obj) {
        applyConstraints((ConstrainScope) obj);
        return Unit.INSTANCE;
    }
}
