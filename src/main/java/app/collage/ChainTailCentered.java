/*
 * Supplies a constraint block whose b() and c() links always go to scope.e(), while
 * CollageInfo.isVertical() picks whether f() or g() is tied to first with the full
 * CollageKt.getItemSpacing() gap. The other of the two goes to scope.e() with none. f() is set
 * before g(). Both i and h receive s_2.a_5.a().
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

final class ChainTailCentered extends Lambda implements Function1 {
    final CollageInfo info;
    final ConstrainedLayoutReference first;

    ChainTailCentered(CollageInfo collageInfo, ConstrainedLayoutReference obj) {
        info = collageInfo;
        first = obj;
        super(1);
    }

    public final void applyConstraints(ConstrainScope constrainAs) {
        Intrinsics.checkNotNullParameter(constrainAs, "$this$constrainAs");
        // Vertical: f() to first.b() with the gap, e.g. 8 when spacing is 8; horizontal: f() to
        // scope.e().d() with zero.
        if (info.isVertical()) {
            z_2.a_2.a(constrainAs.f(), first.b(), CollageKt.getItemSpacing(), 0.0F, 4, null);
        } else {
            z_2.a_2.a(constrainAs.f(), constrainAs.e().d(), 0.0F, 0.0F, 6, null);
        }
        // Vertical: g() to scope.e().e() with zero; horizontal: g() to first.a() with the gap, so
        // exactly one link to first has spacing.
        if (info.isVertical()) {
            u_2.a_2.a(constrainAs.g(), constrainAs.e().e(), 0.0F, 0.0F, 6, null);
        } else {
            u_2.a_2.a(constrainAs.g(), first.a(), CollageKt.getItemSpacing(), 0.0F, 4, null);
        }
        u_2.a_2.a(constrainAs.b(), constrainAs.e().a(), 0.0F, 0.0F, 6, null);
        z_2.a_2.a(constrainAs.c(), constrainAs.e().b(), 0.0F, 0.0F, 6, null);
        s_2.b_2 companion = s_2.a_5;
        constrainAs.i(companion.a());
        constrainAs.h(companion.a());
    }

    @Override
    public Object invoke(Object obj) {
        applyConstraints((ConstrainScope) obj);
        return Unit.INSTANCE;
    }
}
