/*
 * Supplies a one-argument constraint block that places an item against one other reference, first,
 * and against scope.e(), picking every target by CollageInfo.isVertical(). It is built with the
 * collage info and first, then called with a ConstrainScope; invoke casts the argument and
 * delegates to applyConstraints. In each orientation exactly one link to first gets half of
 * CollageKt.getItemSpacing(), passed through Dp.h, and every other link gets zero.
 */
package app.collage;

import app.feed.item.CollageInfo;

import b2.Dp;

import d2.ConstrainScope;
import d2.ConstrainedLayoutReference;
import d2.s_2;
import d2.u_2;
import d2.z_2;

import in.Function1;

import jn.Intrinsics;
import jn.Lambda;

import wm.Unit;

final class CenterItemPair extends Lambda implements Function1 {
    final CollageInfo info;
    final ConstrainedLayoutReference first;

    CenterItemPair(CollageInfo collageInfo, ConstrainedLayoutReference obj) {
        info = collageInfo;
        first = obj;
        super(1);
    }

    public final void applyConstraints(ConstrainScope constrainAs) {
        Intrinsics.checkNotNullParameter(constrainAs, "$this$constrainAs");
        // Vertical links g() to scope.e().e() with no gap; horizontal links it to first.a() with
        // half the spacing, so a spacing of 8 gives 4 before Dp.h.
        if (info.isVertical()) {
            u_2.a_2.a(constrainAs.g(), constrainAs.e().e(), 0.0F, 0.0F, 6, null);
        } else {
            u_2.a_2.a(constrainAs.g(), first.a(), Dp.h(CollageKt.getItemSpacing() / 2), 0.0F, 4, null);
        }
        if (info.isVertical()) {
            z_2.a_2.a(constrainAs.f(), first.b(), Dp.h(CollageKt.getItemSpacing() / 2), 0.0F, 4, null);
        } else {
            z_2.a_2.a(constrainAs.f(), constrainAs.e().d(), 0.0F, 0.0F, 6, null);
        }
        // The c() and b() links trade targets: vertical uses scope.e().b() and first.a(),
        // horizontal uses first.b() and scope.e().a().
        z_2.a_2.a(constrainAs.c(), (info.isVertical() ? constrainAs.e() : first).b(), 0.0F, 0.0F, 6, null);
        u_2.a_2.a(constrainAs.b(), (info.isVertical() ? first : constrainAs.e()).a(), 0.0F, 0.0F, 6, null);
        // i and h get the two s_2.a_5 values in opposite order, and the order flips with
        // orientation.
        constrainAs.i(info.isVertical() ? s_2.a_5.a() : s_2.a_5.b());
        constrainAs.h(info.isVertical() ? s_2.a_5.b() : s_2.a_5.a());
    }

    @Override
    public Object invoke(Object obj) {
        applyConstraints((ConstrainScope) obj);
        return Unit.INSTANCE;
    }
}
