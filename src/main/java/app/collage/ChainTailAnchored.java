/*
 * Supplies a constraint block with no spacing gap. f() and g() are always tied to scope.e(), and
 * f() is set before g(). CollageInfo.isVertical() decides whether c() or b() points at first, and
 * the other points at scope.e(). Both i and h receive s_2.a_5.a().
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

final class ChainTailAnchored extends Lambda implements Function1 {
    final CollageInfo info;
    final ConstrainedLayoutReference first;

    ChainTailAnchored(CollageInfo collageInfo, ConstrainedLayoutReference obj) {
        info = collageInfo;
        first = obj;
        super(1);
    }

    public final void applyConstraints(ConstrainScope constrainAs) {
        Intrinsics.checkNotNullParameter(constrainAs, "$this$constrainAs");
        z_2.a_2.a(constrainAs.f(), constrainAs.e().d(), 0.0F, 0.0F, 6, null);
        u_2.a_2.a(constrainAs.g(), constrainAs.e().e(), 0.0F, 0.0F, 6, null);
        // Vertical gives b() scope.e().a() and c() first.d(); horizontal gives b() first.e() and
        // c() scope.e().b().
        u_2.a_2.a(constrainAs.b(), info.isVertical() ? constrainAs.e().a() : first.e(), 0.0F, 0.0F, 6, null);
        z_2.a_2.a(constrainAs.c(), info.isVertical() ? first.d() : constrainAs.e().b(), 0.0F, 0.0F, 6, null);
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
