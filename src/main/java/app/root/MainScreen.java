/*
 * List adapter built on DiffBaseAdapter that registers nine item delegates with the inherited
 * delegatesManager. The click callback goes only to ButtonItemDelegate.
 */
package app.root;

import app.ui.adapter.ButtonItemDelegate;
import app.ui.adapter.ChipItemDelegate;
import app.ui.adapter.EllipsizedTextItemDelegate;
import app.ui.adapter.IconItemDelegate;
import app.ui.adapter.PlaceholderItemDelegate;
import app.ui.adapter.TextItemDelegate;
import app.ui.adapter.TitleItemDelegate;

import avatar.AvatarWithNameDelegate;

import app.space.SpaceListItemAdapter;

import app.list.DiffBaseAdapter;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

public final class MainScreen extends DiffBaseAdapter {
    public MainScreen(Function1 onButtonClick) {
        // A null callback fails here, before any delegate is registered.
        Intrinsics.checkNotNullParameter(onButtonClick, "onButtonClick");
        // Each adapter gets its own fresh delegate instances; only ButtonItemDelegate receives
        // onButtonClick.
        delegatesManager.addDelegate(new ChipItemDelegate())
                .addDelegate(new TitleItemDelegate())
                .addDelegate(new EllipsizedTextItemDelegate())
                .addDelegate(new PlaceholderItemDelegate())
                .addDelegate(new AvatarWithNameDelegate())
                .addDelegate(new TextItemDelegate())
                .addDelegate(new ButtonItemDelegate(onButtonClick))
                .addDelegate(new IconItemDelegate())
                .addDelegate(new SpaceListItemAdapter());
    }
}
