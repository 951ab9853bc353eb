package app.ui;

import b2.q_2;

import t0.l_2;

import u0.a2_2;
import u0.q2_2;

import jn.Intrinsics;

import app.ui.base2.ViewExtensionsKt;

public final class OutlineFactory implements q2_2 {
    @Override
    public a2_2 a(long size, q_2 layoutDirection, b2.d_2 density) {
        Intrinsics.checkNotNullParameter(layoutDirection, "layoutDirection");
        Intrinsics.checkNotNullParameter(density, "density");
        // The shape side comes from one dimension of size, taken through l_2.i and truncated to
        // int. The second argument is 0.
        return new a2_2.a_2(ViewExtensionsKt.createHeartShape((int) l_2.i(size), 0));
    }
}
