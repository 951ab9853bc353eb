/*
 * Supplies a constraint block that uses three references plus scope.e(). c() and b() always go to
 * scope.e(). g() and f() depend on CollageInfo.isVertical(). When vertical, the item follows first
 * and second, and third is unused. When horizontal, it follows second and third, and first is
 * unused. Both i and h receive s_2.a_5.a().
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

final class ChainThreeItems extends Lambda implements Function1 {
    final CollageInfo info;
    final ConstrainedLayoutReference first;
    final ConstrainedLayoutReference second;
    final ConstrainedLayoutReference third;

    ChainThreeItems(CollageInfo collageInfo, ConstrainedLayoutReference obj, ConstrainedLayoutReference obj2, ConstrainedLayoutReference obj3) {
        info = collageInfo;
        first = obj;
        second = obj2;
        third = obj3;
        super(1);
    }

    public final void applyConstraints(ConstrainScope scope) {
        Intrinsics.checkNotNullParameter(scope, "$this$constrainAs");
        // Vertical ties g() to first.e() with no gap; horizontal ties it to second.a() with the
        // full spacing gap.
        if (info.isVertical()) {
            u_2.a_2.a(scope.g(), first.e(), 0.0F, 0.0F, 6, null);
        } else {
            u_2.a_2.a(scope.g(), second.a(), CollageKt.getItemSpacing(), 0.0F, 4, null);
        }
        // f() always carries the spacing gap, to second.b() when vertical and third.b() when
        // horizontal, so horizontal has two gapped links.
        if (info.isVertical()) {
            z_2.a_2.a(scope.f(), second.b(), CollageKt.getItemSpacing(), 0.0F, 4, null);
        } else {
            z_2.a_2.a(scope.f(), third.b(), CollageKt.getItemSpacing(), 0.0F, 4, null);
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
