/*
 * Supplies a constraint block that ties g() and f() to the single reference first and ties c() and
 * b() to scope.e() in both orientations. CollageInfo.isVertical() chooses which first anchor each
 * link uses. Only the link to first.a() (vertical) or first.b() (horizontal) carries the full
 * CollageKt.getItemSpacing() gap. Both i and h receive s_2.a_5.a().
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

final class ChainSingleStart extends Lambda implements Function1 {
    final CollageInfo info;
    final ConstrainedLayoutReference first;

    ChainSingleStart(CollageInfo collageInfo, ConstrainedLayoutReference def1) {
        info = collageInfo;
        first = def1;
        super(1);
    }

    public final void applyConstraints(ConstrainScope scope) {
        Intrinsics.checkNotNullParameter(scope, "$this$constrainAs");
        // Vertical: g() to first.a() with the gap; horizontal: g() to first.e() with none.
        if (info.isVertical()) {
            u_2.a_2.a(scope.g(), first.a(), CollageKt.getItemSpacing(), 0.0F, 4, null);
        } else {
            u_2.a_2.a(scope.g(), first.e(), 0.0F, 0.0F, 6, null);
        }
        // Vertical: f() to first.d() with no gap; horizontal: f() to first.b() with the gap, e.g.
        // 8 when getItemSpacing() is 8.
        if (info.isVertical()) {
            z_2.a_2.a(scope.f(), first.d(), 0.0F, 0.0F, 6, null);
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
