/*
 * Supplies a constraint block whose g() and f() links always target first, while c() and b()
 * target scope.e() and second. Each of the four links is picked by a separate
 * CollageInfo.isVertical() check. Exactly one link, to first.a() when vertical and to first.b()
 * when horizontal, carries the full CollageKt.getItemSpacing() gap. Both i and h receive
 * s_2.a_5.a().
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

final class ChainMixedEdges extends Lambda implements Function1 {
    final CollageInfo info;
    final ConstrainedLayoutReference first;
    final ConstrainedLayoutReference second;

    ChainMixedEdges(CollageInfo collageInfo, ConstrainedLayoutReference obj, ConstrainedLayoutReference obj2) {
        info = collageInfo;
        first = obj;
        second = obj2;
        super(1);
    }

    public final void applyConstraints(ConstrainScope scope) {
        Intrinsics.checkNotNullParameter(scope, "$this$constrainAs");
        // Vertical: g() goes to first.a() with the spacing gap, for example 8 if getItemSpacing()
        // is 8; horizontal: g() goes to first.e() with none.
        if (info.isVertical()) {
            u_2.a_2.a(scope.g(), first.a(), CollageKt.getItemSpacing(), 0.0F, 4, null);
        } else {
            u_2.a_2.a(scope.g(), first.e(), 0.0F, 0.0F, 6, null);
        }
        // f() stays on first in both cases; only the horizontal link to first.b() carries the gap.
        if (info.isVertical()) {
            z_2.a_2.a(scope.f(), first.d(), 0.0F, 0.0F, 6, null);
        } else {
            z_2.a_2.a(scope.f(), first.b(), CollageKt.getItemSpacing(), 0.0F, 4, null);
        }
        // Vertical sends c() to scope.e().b(); horizontal sends it to second.d().
        if (info.isVertical()) {
            z_2.a_2.a(scope.c(), scope.e().b(), 0.0F, 0.0F, 6, null);
        } else {
            z_2.a_2.a(scope.c(), second.d(), 0.0F, 0.0F, 6, null);
        }
        // b() mirrors the c() choice: second.e() when vertical, scope.e().a() when horizontal.
        if (info.isVertical()) {
            u_2.a_2.a(scope.b(), second.e(), 0.0F, 0.0F, 6, null);
        } else {
            u_2.a_2.a(scope.b(), scope.e().a(), 0.0F, 0.0F, 6, null);
        }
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
