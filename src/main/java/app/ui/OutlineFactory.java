package app.ui;

import androidx.compose.ui.unit.LayoutDirection;

import androidx.compose.ui.geometry.Size;

import androidx.compose.ui.graphics.Outline;
import androidx.compose.ui.graphics.Shape;

import kotlin.jvm.internal.Intrinsics;

import app.ui.base2.ViewExtensionsKt;

public final class OutlineFactory implements Shape {
    @Override
    public Outline a(long size, LayoutDirection layoutDirection, b2.d_2 density) {
        Intrinsics.checkNotNullParameter(layoutDirection, "layoutDirection");
        Intrinsics.checkNotNullParameter(density, "density");
        // The shape side comes from one dimension of size, taken through Size.i and truncated to
        // int. The second argument is 0.
        return new Outline.a_2(ViewExtensionsKt.createHeartShape((int) Size.i(size), 0));
    }
}
