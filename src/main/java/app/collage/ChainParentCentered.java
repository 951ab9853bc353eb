/*
 * Supplies a constraint block with no spacing gap on any link. g() and f() always go to scope.e().
 * CollageInfo.isVertical() decides whether c() or b() targets first, and the other one targets
 * scope.e(). i and h receive s_2.a_5.b() and a() when vertical and a() and b() when horizontal.
 * That order is the reverse of the one CenterItemPair uses.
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

final class ChainParentCentered extends Lambda implements Function1 {
    final CollageInfo info;
    final ConstrainedLayoutReference first;

    ChainParentCentered(CollageInfo collageInfo, ConstrainedLayoutReference obj) {
        info = collageInfo;
        first = obj;
        super(1);
    }

    public final void applyConstraints(ConstrainScope constrainAs) {
        Intrinsics.checkNotNullParameter(constrainAs, "$this$constrainAs");
        u_2.a_2.a(constrainAs.g(), constrainAs.e().e(), 0.0F, 0.0F, 6, null);
        z_2.a_2.a(constrainAs.f(), constrainAs.e().d(), 0.0F, 0.0F, 6, null);
        // Exactly one of these two links targets first: c() to first.d() when vertical, b() to
        // first.e() when horizontal.
        z_2.a_2.a(constrainAs.c(), info.isVertical() ? first.d() : constrainAs.e().b(), 0.0F, 0.0F, 6, null);
        u_2.a_2.a(constrainAs.b(), info.isVertical() ? constrainAs.e().a() : first.e(), 0.0F, 0.0F, 6, null);
        constrainAs.i(info.isVertical() ? s_2.a_5.b() : s_2.a_5.a());
        constrainAs.h(info.isVertical() ? s_2.a_5.a() : s_2.a_5.b());
    }

    @Override
    public Object invoke(Object obj) {
        applyConstraints((ConstrainScope) obj);
        return Unit.INSTANCE;
    }
}
