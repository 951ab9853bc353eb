/*
 * A one-argument function object that passes its argument to constrainLayout. constrainLayout
 * makes four link calls and two setter calls on that argument. collageInfo.isVertical() decides
 * which side of the captured reference, or which of the argument's own e() anchors, each link
 * uses.
 */
package app.collage;

import app.feed.item.CollageInfo;

import d2.e_2;
import d2.f_2;
import d2.s_2;
import d2.u_2;
import d2.z_2;

import in.Function1;

import jn.Intrinsics;
import jn.Lambda;

import wm.Unit;

final class ConstrainedLayoutBlock extends Lambda implements Function1 {
    final CollageInfo collageInfo;
    final f_2 reference;

    ConstrainedLayoutBlock(CollageInfo collageInfo, f_2 reference) {
        super(1);
        this.collageInfo = collageInfo;
        this.reference = reference;
    }

    public final void constrainLayout(e_2 $this$constrainAs) {
        Intrinsics.g($this$constrainAs, "$this$constrainAs");
        u_2.a_2.a($this$constrainAs.g(), $this$constrainAs.e().e(), 0.0f, 0.0f, 6, null);
        z_2.a_2.a($this$constrainAs.f(), $this$constrainAs.e().d(), 0.0f, 0.0f, 6, null);
        // Vertical uses reference.d() here and e().a() on the next line; horizontal swaps to
        // e().b() and reference.e().
        z_2.a_2.a($this$constrainAs.c(), this.collageInfo.isVertical() ? this.reference.d() : $this$constrainAs.e().b(), 0.0f, 0.0f, 6, null);
        u_2.a_2.a($this$constrainAs.b(), this.collageInfo.isVertical() ? $this$constrainAs.e().a() : this.reference.e(), 0.0f, 0.0f, 6, null);
        // The two values a() and b() swap between the i and h calls depending on orientation.
        $this$constrainAs.i(this.collageInfo.isVertical() ? s_2.a_5.b() : s_2.a_5.a());
        $this$constrainAs.h(this.collageInfo.isVertical() ? s_2.a_5.a() : s_2.a_5.b());
    }

    @Override
    public Object invoke(Object obj) {
        // Casting fails for any argument that is not an e_2. Unit.a is returned so the object fits
        // a Unit-returning Function1.
        constrainLayout((e_2) obj);
        return Unit.a;
    }
}
