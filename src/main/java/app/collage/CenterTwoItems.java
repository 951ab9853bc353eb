/*
 * Supplies a constraint block for an item placed against two references, first and second, and
 * against scope.e(). The g() and f() links always go to scope.e(). CollageInfo.isVertical()
 * decides how the c() and b() links split between first and second. Whichever of those links
 * targets first gets half of CollageKt.getItemSpacing() through Dp.h; every other link gets zero.
 * invoke casts its argument and delegates.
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

final class CenterTwoItems extends Lambda implements Function1 {
    final CollageInfo info;
    final ConstrainedLayoutReference first;
    final ConstrainedLayoutReference second;

    CenterTwoItems(CollageInfo collageInfo, ConstrainedLayoutReference obj, ConstrainedLayoutReference obj2) {
        info = collageInfo;
        first = obj;
        second = obj2;
        super(1);
    }

    public final void applyConstraints(ConstrainScope constrainAs) {
        Intrinsics.checkNotNullParameter(constrainAs, "$this$constrainAs");
        u_2.a_2.a(constrainAs.g(), constrainAs.e().e(), 0.0F, 0.0F, 6, null);
        z_2.a_2.a(constrainAs.f(), constrainAs.e().d(), 0.0F, 0.0F, 6, null);
        // Vertical links c() to first.d() with half spacing (spacing 8 gives 4); horizontal links
        // it to second.d() with no gap.
        if (info.isVertical()) {
            z_2.a_2.a(constrainAs.c(), first.d(), Dp.h(CollageKt.getItemSpacing() / 2), 0.0F, 4, null);
        } else {
            z_2.a_2.a(constrainAs.c(), second.d(), 0.0F, 0.0F, 6, null);
        }
        // The half-spacing gap moves with first: vertical links b() to second.e() with none,
        // horizontal links b() to first.e() with half.
        if (info.isVertical()) {
            u_2.a_2.a(constrainAs.b(), second.e(), 0.0F, 0.0F, 6, null);
        } else {
            u_2.a_2.a(constrainAs.b(), first.e(), Dp.h(CollageKt.getItemSpacing() / 2), 0.0F, 4, null);
        }
        // As in CenterItemPair, i and h take a5.a() and a5.b() in an order that flips with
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
