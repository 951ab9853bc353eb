/*
 * Supplies a constraint block that sets the same links, gaps and i/h values as
 * ChainBothSidesMirrored, so each class must be edited on its own to keep them in step. Vertical
 * ties g() to scope.e().e() and puts the full CollageKt.getItemSpacing() gap on f() to first.b().
 * Horizontal puts the gap on g() to first.a() and ties f() to scope.e().d(). Both i and h receive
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

final class ChainSwappedStart extends Lambda implements Function1 {
    final CollageInfo info;
    final ConstrainedLayoutReference first;
    final ConstrainedLayoutReference second;

    ChainSwappedStart(CollageInfo collageInfo, ConstrainedLayoutReference obj, ConstrainedLayoutReference obj2) {
        info = collageInfo;
        first = obj;
        second = obj2;
        super(1);
    }

    public final void applyConstraints(ConstrainScope scope) {
        Intrinsics.checkNotNullParameter(scope, "$this$constrainAs");
        // Only one of g() and f() links to first in each orientation, and that link carries the
        // gap.
        if (info.isVertical()) {
            u_2.a_2.a(scope.g(), scope.e().e(), 0.0F, 0.0F, 6, null);
        } else {
            u_2.a_2.a(scope.g(), first.a(), CollageKt.getItemSpacing(), 0.0F, 4, null);
        }
        if (info.isVertical()) {
            z_2.a_2.a(scope.f(), first.b(), CollageKt.getItemSpacing(), 0.0F, 4, null);
        } else {
            z_2.a_2.a(scope.f(), scope.e().d(), 0.0F, 0.0F, 6, null);
        }
        // Vertical: c() to scope.e().b() and b() to second.e(); horizontal: c() to second.d() and
        // b() to scope.e().a().
        z_2.a_2.a(scope.c(), info.isVertical() ? scope.e().b() : second.d(), 0.0F, 0.0F, 6, null);
        u_2.a_2.a(scope.b(), info.isVertical() ? second.e() : scope.e().a(), 0.0F, 0.0F, 6, null);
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
