/*
 * Renders a list of media items as a collage inside one box and picks the layout from the number
 * of items: one, two, three, four, or five and more. Collage resolves the arguments left out
 * according to the defaultMask bits and rejects an empty list. It then hands the items, the
 * selection state and three callbacks to one private layout. Each multi-tile layout places its
 * tiles from references created on every content pass, and draws each tile through showSingleItem.
 * singleItem draws the image and an optional overlay, a "+N" count or video badge, and up to two
 * action icons, dimming the tile when its id is selected. Each composable ends by registering a
 * restart object that calls the public show* wrapper, or Collage itself, with the values it has
 * already resolved.
 */
package app.collage;

import android.content.Context;

import androidx.compose.foundation.layout.m_2;
import androidx.compose.material3.p1_2;
import androidx.compose.runtime.d2_2;
import androidx.compose.runtime.d3_2;
import androidx.compose.runtime.f2_2;
import androidx.compose.runtime.g1_2;
import androidx.compose.runtime.i3_2;
import androidx.compose.runtime.n_2;
import androidx.compose.runtime.v2_2;
import androidx.compose.runtime.w1_2;
import androidx.compose.ui.platform.d0_2;

import b2.s_2;

import d2.j_2;
import d2.w_2;
import d2.y_2;

import h1.c0_2;
import h1.v_2;

import telvirix.hello.core.model.post.MediaType;
import telvirix.hello.core.model.post.PendingModel;

import in.l_2;
import in.p_2;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import jn.q_2;
import jn.r_2;

import n1.u_2;

import p0.b_2;

import p1.j0_2;

import res.ColorIds;
import app.di3.ResourceIds;

import app.feed.item.CollageInfo;

import app.ui.base2.IdResIds;

import u0.i1_2;

import wm.b0_2;
import wm.o_2;

/**
 * Declares only static members and is abstract, so it cannot be instantiated directly. Callers
 * reach the layouts through Collage and the public show* wrappers.
 */
public abstract class CollageKt {
  /**
   * Computed once when the class loads, from b2.g_2.h(1). Within this class only getItemSpacing
   * reads it, so changing it affects only the callers of that getter.
   */
  private static final float ItemSpacing = b2.g_2.h(1);

  /**
   * Draws one tile. The media image and optional overlay come first, then a "+N" badge, a video
   * badge or nothing in the centre, then up to two action icons. defaultMask bits 1, 4 and 8 stand
   * in for modifier, isSingle and hiddenCount; file and the callbacks are never defaulted here.
   */
  private static final void singleItem(final androidx.compose.ui.e_2 modifier, final PendingModel.Media file, boolean isSingle, int hiddenCount, final d3_2 selectedAlbumIds, final l_2 onItemSelected, final l_2 onFirstActionSelected, final l_2 onSecondActionSelected, androidx.compose.runtime.l_2 outerComposer, final int changed, final int defaultMask) {
    androidx.compose.runtime.l_2 composer = outerComposer.q(-34481463);
    androidx.compose.ui.e_2 actualModifier;
    // Bit 1 of defaultMask means no modifier was supplied, so e_2.a_5 is used instead. Collage
    // sets this bit and passes null. The multi-tile layouts never set it, because they pass a
    // constrained modifier.
    if ((defaultMask & 1) != 0) {
      actualModifier = androidx.compose.ui.e_2.a_5;
    } else {
      actualModifier = modifier;
    }
    // The multi-tile layouts pass defaultMask 12 (4|8), so their tiles fall back to isSingle false
    // and hiddenCount 0. fiveOrMoreItems passes 4 for its last tile so that its computed
    // hiddenCount is kept. Collage passes 9 (1|8) and sets isSingle to true explicitly.
    if ((defaultMask & 4) != 0) {
      isSingle = false;
    }
    if ((defaultMask & 8) != 0) {
      hiddenCount = 0;
    }
    // The trace start here and n_2.S() near the end are both guarded by n_2.I(), so they run
    // together or not at all.
    if (n_2.I()) {
      n_2.T(-34481463, changed, -1, "telvirix.hello.ui.feed.newfeed.common.SingleItem (Collage.kt:121)");
    }
    // boxChanged keeps bits 1 to 3 of changed (mask 0xe), so it is at most 14 and these repacked
    // values stay small.
    int boxChanged = changed & 0xe;
    composer.e(733328855);
    b_2.a_2 alignment = b_2.a;
    b_2 topStart = alignment.n();
    // policyChanged is 0 or 1, and both 0x70 and 0xe clear those values, so the policy call always
    // receives 0. For example, boxChanged 14 gives 1, then 1 & 0x70 = 0 and 1 & 0xe = 0.
    int policyChanged = boxChanged >> 3;
    c0_2 boxPolicy = androidx.compose.foundation.layout.d_2.h(topStart, false, composer, policyChanged & 0x70 | policyChanged & 0xe);
    composer.e(-1323940314);
    int compositeKeyHash = androidx.compose.runtime.i_2.a(composer, 0);
    androidx.compose.runtime.v_2 localMap = composer.F();
    j1.g_2.a_2 nodeCompanion = j1.g_2.g_4;
    in.a_2 nodeFactory = nodeCompanion.a();
    in.q_2 boxContent = v_2.c(actualModifier);
    // (boxChanged << 3 & 0x70) << 9 lands on bits 13 to 15, which lie outside 0x1c00, so
    // contentChanged is always 6. For example, boxChanged 6 gives 0x30 << 9 = 0x6000, and 0x6000 &
    // 0x1c00 = 0. Later, 6 >> 3 & 0x70 hands 0 to boxContent.P.
    int contentChanged = (boxChanged << 3 & 0x70) << 9 & 0x1c00 | 6;
    if (!(composer.w() instanceof androidx.compose.runtime.e_2)) {
      androidx.compose.runtime.i_2.c();
    }
    composer.s();
    // composer.n() decides whether nodeFactory is passed to f() or H() is called instead. In both
    // cases the updater then receives boxPolicy, localMap and, when needed, the key hash.
    if (composer.n()) {
      composer.f(nodeFactory);
    } else {
      composer.H();
    }
    androidx.compose.runtime.l_2 updater = i3_2.a(composer);
    i3_2.c(updater, boxPolicy, nodeCompanion.e());
    i3_2.c(updater, localMap, nodeCompanion.g());
    p_2 setCompositeKeyHash = nodeCompanion.b();
    // The key hash reaches J and u only when updater.n() is true or q_2.b finds the value from
    // updater.g() unequal to compositeKeyHash. When the hash matches, both calls are skipped.
    if (updater.n() || !q_2.b(updater.g(), compositeKeyHash)) {
      updater.J(compositeKeyHash);
      updater.u(compositeKeyHash, setCompositeKeyHash);
    }
    boxContent.P(f2_2.a(f2_2.b(composer)), composer, contentChanged >> 3 & 0x70);
    composer.e(2058660585);
    // boxScope supplies the alignment calls for the count badge, the video badge and the action
    // icons. All three are positioned relative to this outer box, not to the image.
    s.c_2 boxScope = androidx.compose.foundation.layout.e_2.a;
    composer.e(-492369756);
    // Half opacity while the item's id is among the selected ids
    boolean isSelected = selectedAlbumIds != null && xm.l_2.A((Object[]) selectedAlbumIds.getValue(), file.getId());
    boolean selectionChanged = composer.Q(isSelected);
    Object alphaState = composer.g();
    // The alpha target is stored in a remembered slot, keyed on whether the item is selected. It
    // is recomputed on first composition and whenever that selection changes.
    if (selectionChanged || alphaState == androidx.compose.runtime.l_2.a.a()) {
      // The stored object is built by v2_2.i from the target: 0.5 when selected and 1.0 otherwise.
      // Its getValue() is read just below, so a tile that becomes selected gets a new object
      // holding 0.5.
      alphaState = v2_2.i(isSelected ? 0.5F : 1.0F, null, 2, null);
      composer.J(alphaState);
    }
    composer.N();
    // animatedAlpha is derived from that target by o.c_2.d and is read by the image, the overlay
    // and the video badge. The "+N" badge and both action icons never read it, so they keep full
    // opacity on a selected tile.
    d3_2 animatedAlpha = o.c_2.d(((Number) ((g1_2) alphaState).getValue()).floatValue(), null, 0.0F, null, null, composer, 0, 30);
    androidx.compose.ui.e_2.a_2 companion = androidx.compose.ui.e_2.a_5;
    // Zero-argument click callback that passes this tile's file to onItemSelected. It is attached
    // only to the base image, through imageModifier.
    final class SelectClick extends r_2 implements in.a_2 {
      @Override
      public Object invoke() {
        handleClick();
        return b0_2.a;
      }

      public final void handleClick() {
        onItemSelected.invoke(file);
      }

      SelectClick() {
        super(0);
      }
    }
    // imageModifier starts from the companion, not from actualModifier, because actualModifier
    // already went to the surrounding box. The click is attached first, then m_2.f, then the alpha
    // taken from animatedAlpha.
    androidx.compose.ui.e_2 imageModifier = r0.a_2.a(m_2.f(androidx.compose.foundation.e_2.e(companion, false, null, null, new SelectClick(), 7, null), 0.0F, 1, null), ((Number) animatedAlpha.getValue()).floatValue());
    // The image request gets its Context from composer.C(d0_2.g()) each time the tile is composed.
    x4.i_2.a_2 requestBuilder = new x4.i_2.a_2((Context) composer.C(d0_2.g()));
    // Only VIDEO and GIF add an extra object to the builder through f, and each adds a different
    // one. PHOTO and any other type add nothing.
    if (file.getType() == MediaType.VIDEO) {
      requestBuilder.f(new o4.u_2.b_2());
    } else if (file.getType() == MediaType.GIF) {
      requestBuilder.f(new o4.p_2.a_2(false, 1, null));
    }
    // The source path depends on the type. Every non-PHOTO item uses getFilePath(). A PHOTO uses
    // getResultFilePath() when that is non-null and otherwise falls back to getFilePath(), so a
    // PHOTO with a null result path loads the same path a VIDEO would.
    x4.i_2 request = requestBuilder.e(file.getType() != MediaType.PHOTO ? file.getFilePath() : file.getResultFilePath() == null ? file.getFilePath() : file.getResultFilePath()).d(true).b();
    h1.f_2.a_2 contentScaleCompanion = h1.f_2.a;
    // The base image and the overlay below get the same contentScaleCompanion.a() value and the
    // same m_2.f call, so both are laid out alike over the tile.
    n4.i_2.a(request, null, imageModifier, null, null, null, contentScaleCompanion.a(), 0.0F, null, 0, composer, 1572920, 952);
    composer.e(-958251715);
    // The overlay is added only when getOverlayFilePath() is non-null. It is placed after the base
    // image in the same box and shares the tile's alpha, but it has no click handler of its own.
    if (file.getOverlayFilePath() != null) {
      androidx.compose.ui.e_2 overlayModifier = r0.a_2.a(m_2.f(companion, 0.0F, 1, null), ((Number) animatedAlpha.getValue()).floatValue());
      n4.i_2.a(new x4.i_2.a_2((Context) composer.C(d0_2.g())).e(file.getOverlayFilePath()).d(true).b(), null, overlayModifier, null, null, null, contentScaleCompanion.a(), 0.0F, null, 0, composer, 1572920, 952);
    }
    composer.N();
    // The centre content is chosen in this order: a positive hiddenCount first, then VIDEO, then
    // nothing. A VIDEO tile with hiddenCount 2 therefore shows "+2" and no video badge. Zero or a
    // negative count falls through to the type checks.
    if (hiddenCount > 0) {
      // Round badge with the number of items that are not shown
      composer.e(-958251252);
      // The badge is centred in the outer box with alignment.d() and filled with
      // ColorIds.moreOverlay in the w.g_2.f() shape. m_2.n sizes it with h(46), and animatedAlpha
      // is not applied.
      androidx.compose.ui.e_2 moreModifier = m_2.n(androidx.compose.foundation.c_2.c(boxScope.a(companion, alignment.d()), m1.b_2.a(ColorIds.moreOverlay, composer, 0), w.g_2.f()), b2.g_2.h(46));
      b_2 center = alignment.d();
      composer.e(733328855);
      // The badge has its own inner box built from center, not from topStart, so its text is laid
      // out in the middle of the badge.
      c0_2 moreBoxPolicy = androidx.compose.foundation.layout.d_2.h(center, false, composer, 6);
      composer.e(-1323940314);
      int moreKeyHash = androidx.compose.runtime.i_2.a(composer, 0);
      androidx.compose.runtime.v_2 moreLocalMap = composer.F();
      in.a_2 moreNodeFactory = nodeCompanion.a();
      in.q_2 moreContent = v_2.c(moreModifier);
      if (!(composer.w() instanceof androidx.compose.runtime.e_2)) {
        androidx.compose.runtime.i_2.c();
      }
      composer.s();
      if (composer.n()) {
        composer.f(moreNodeFactory);
      } else {
        composer.H();
      }
      androidx.compose.runtime.l_2 moreUpdater = i3_2.a(composer);
      i3_2.c(moreUpdater, moreBoxPolicy, nodeCompanion.e());
      i3_2.c(moreUpdater, moreLocalMap, nodeCompanion.g());
      p_2 setMoreKeyHash = nodeCompanion.b();
      if (moreUpdater.n() || !q_2.b(moreUpdater.g(), moreKeyHash)) {
        moreUpdater.J(moreKeyHash);
        moreUpdater.u(moreKeyHash, setMoreKeyHash);
      }
      moreContent.P(f2_2.a(f2_2.b(composer)), composer, 0);
      composer.e(2058660585);
      // hiddenCount is positive in this branch, so the text is "+" followed by the number; for
      // example, 3 gives "+3".
      String moreText = "+" + hiddenCount;
      j0_2 moreStyle = new j0_2(i1_2.b.f(), 0L, null, null, null, null, null, 0L, null, null, null, 0L, null, null, null, null, null, 0L, null, null, null, null, null, null, 16777214, null);
      // The text is given s_2.e(24) and the font built from IdResIds.moreCountFont. moreStyle
      // passes i1_2.b.f() as its first value and leaves the rest at their defaults.
      p1_2.b(moreText, null, 0L, s_2.e(24), null, null, u1.l_2.a(u1.p_2.b(IdResIds.moreCountFont, null, 0, 0, 14, null)), 0L, null, null, 0L, 0, false, 0, 0, null, moreStyle, composer, 3072, 1572864, 65462);
      // These five calls close, innermost first, every opening made in this badge branch: the text
      // call pair, the node started by s(), and the three keyed openings.
      composer.N();
      composer.O();
      composer.N();
      composer.N();
      composer.N();
    } else if (file.getType() == MediaType.VIDEO) {
      // Like this branch, the empty else below makes its own keyed e and N pair even though it
      // draws nothing.
      composer.e(-958250636);
      androidx.compose.ui.e_2 videoModifier = r0.a_2.a(boxScope.a(companion, alignment.d()), ((Number) animatedAlpha.getValue()).floatValue());
      p.r_2.a(m1.e_2.d(ResourceIds.videoBadge, composer, 0), null, videoModifier, null, null, 0.0F, null, composer, 56, 120);
      composer.N();
    } else {
      composer.e(-958250394);
      composer.N();
    }
    composer.e(-21746358);
    // Action icons appear only when the tile has no count badge and selectedAlbumIds is null. A
    // hiddenCount of 0 or less counts as no badge. Once a selection array is supplied, or the tile
    // shows "+N", only the image click remains.
    if (hiddenCount <= 0 && selectedAlbumIds == null) {
      // Passes this tile's file to onFirstActionSelected. Every tile receives the same callback,
      // so the receiver can tell tiles apart only by the file it is given.
      final class FirstActionClick extends r_2 implements in.a_2 {
        @Override
        public Object invoke() {
          handleClick();
          return b0_2.a;
        }

        public final void handleClick() {
          onFirstActionSelected.invoke(file);
        }

        FirstActionClick() {
          super(0);
        }
      }
      // The first icon is aligned with alignment.n(), the same call that gave the box its
      // topStart. isSingle chooses h(56) over h(38) for m_2.n and h(12) over h(8) for the padding
      // call, so a one-item collage gets the larger icon.
      androidx.compose.ui.e_2 firstActionModifier = androidx.compose.foundation.layout.j_2.i(m_2.n(boxScope.a(androidx.compose.foundation.e_2.e(companion, false, null, null, new FirstActionClick(), 7, null), alignment.n()), b2.g_2.h(isSingle ? 56 : 38)), b2.g_2.h(isSingle ? (float) 12 : 8));
      p.r_2.a(m1.e_2.d(ResourceIds.firstActionIcon, composer, 0), null, firstActionModifier, null, null, 0.0F, null, composer, 56, 120);
      // GIF items get only the first action; every other type also gets the second.
      if (file.getType() != MediaType.GIF) {
        final class SecondActionClick extends r_2 implements in.a_2 {
          @Override
          public Object invoke() {
            handleClick();
            return b0_2.a;
          }

          public final void handleClick() {
            onSecondActionSelected.invoke(file);
          }

          SecondActionClick() {
            super(0);
          }
        }
        // The second icon is aligned with alignment.m() and uses the same isSingle-based padding.
        // Unlike the first icon, it has no m_2.n size call.
        androidx.compose.ui.e_2 secondActionModifier = androidx.compose.foundation.layout.j_2.i(boxScope.a(androidx.compose.foundation.e_2.e(companion, false, null, null, new SecondActionClick(), 7, null), alignment.m()), b2.g_2.h(isSingle ? 12 : 8));
        // The drawable also depends on isSingle: secondActionIconLarge for a one-item collage and
        // secondActionIconSmall otherwise.
        p.r_2.a(m1.e_2.d(isSingle ? ResourceIds.secondActionIconLarge : ResourceIds.secondActionIconSmall, composer, 0), null, secondActionModifier, null, null, 0.0F, null, composer, 56, 120);
      }
    }
    // These five calls close, innermost first, the action-icon call pair and then the four
    // openings made for the outer box at the top of the method.
    composer.N();
    composer.N();
    composer.O();
    composer.N();
    composer.N();
    if (n_2.I()) {
      n_2.S();
    }
    // composer.y() may return null, and then nothing is registered. Otherwise SingleItemRestart
    // runs the tile again through showSingleItem.
    d2_2 restartScope = composer.y();
    if (restartScope != null) {
      // isSingle and hiddenCount are reassigned above, so Java needs these final copies before the
      // local class can capture them. Because defaultMask is passed unchanged, any default bit
      // resets a value to the same default it already holds.
      final boolean finalIsSingle = isSingle;
      final int finalHiddenCount = hiddenCount;
      final class SingleItemRestart extends r_2 implements p_2 {
        SingleItemRestart() {
          super(2);
        }

        public final void invoke(androidx.compose.runtime.l_2 restartComposer, int restartChanged) {
          // changed is passed through w1_2.a with bit 0 set. actualModifier is passed in place of
          // modifier, and it equals e_2.a_5 again whenever bit 1 applies.
          CollageKt.showSingleItem(actualModifier, file, finalIsSingle, finalHiddenCount, selectedAlbumIds, onItemSelected, onFirstActionSelected, onSecondActionSelected, restartComposer, w1_2.a(changed | 1), defaultMask);
        }

        @Override
        public Object invoke(Object composerArg, Object changedArg) {
          invoke((androidx.compose.runtime.l_2) composerArg, ((Number) changedArg).intValue());
          return b0_2.a;
        }
      }
      restartScope.a(new SingleItemRestart());
    }
  }

  /**
   * Places two tiles in an area whose proportion comes from collageInfo.getAspectRatio(). The
   * first tile is built with ChainSwappedStart on secondRef and the second with ChainSwappedEnd on
   * firstRef. files.get(0) and files.get(1) are read without a size check, so files needs at least
   * two items. Only bit 1 of defaultMask is read here.
   */
  private static final void twoItems(final androidx.compose.ui.e_2 modifier, final List files, final CollageInfo collageInfo, final d3_2 selectedAlbumIds, final l_2 onItemSelected, final l_2 onFirstActionSelected, final l_2 onSecondActionSelected, androidx.compose.runtime.l_2 outerComposer, final int changed, final int defaultMask) {
    androidx.compose.runtime.l_2 composer = outerComposer.q(-49670114);
    androidx.compose.ui.e_2 clip;
    if ((defaultMask & 1) != 0) {
      clip = androidx.compose.ui.e_2.a_5;
    } else {
      clip = modifier;
    }
    if (n_2.I()) {
      n_2.T(-49670114, changed, -1, "telvirix.hello.ui.feed.newfeed.common.TwoItems (Collage.kt:225)");
    }
    // The ratio call is applied to clip, the resolved modifier, so anything the caller supplied
    // comes before the collage's own proportion.
    androidx.compose.ui.e_2 ratioModifier = androidx.compose.foundation.layout.a_2.b(clip, collageInfo.getAspectRatio(), false, 2, null);
    composer.e(-270267587);
    composer.e(-3687241);
    Object rememberedMeasurer = composer.g();
    androidx.compose.runtime.l_2.a_2 composerCompanion = androidx.compose.runtime.l_2.a;
    // Each of the three values below is built only when composer.g() returns the value of
    // composerCompanion.a(), and is then passed to J. The content and semantics lambdas capture
    // the resulting measurer and constraintScope.
    if (rememberedMeasurer == composerCompanion.a()) {
      rememberedMeasurer = new w_2();
      composer.J(rememberedMeasurer);
    }
    composer.N();
    final w_2 measurer = (w_2) rememberedMeasurer;
    composer.e(-3687241);
    Object rememberedScope = composer.g();
    if (rememberedScope == composerCompanion.a()) {
      rememberedScope = new d2.l_2();
      composer.J(rememberedScope);
    }
    composer.N();
    final d2.l_2 constraintScope = (d2.l_2) rememberedScope;
    composer.e(-3687241);
    Object rememberedFlag = composer.g();
    if (rememberedFlag == composerCompanion.a()) {
      // The flag starts as FALSE. This method never reads it and only passes it to j_2.f.
      rememberedFlag = v2_2.i(Boolean.FALSE, null, 2, null);
      composer.J(rememberedFlag);
    }
    composer.N();
    // j_2.f combines constraintScope, the flag and measurer into a pair. The first element is the
    // measure policy passed to v_2.a. The second is the callback the content lambda runs when
    // constraintScope.b() changes during a pass.
    o_2 measurePolicyPair = j_2.f(257, constraintScope, (g1_2) rememberedFlag, measurer, composer, 4544);
    c0_2 measurePolicy = (c0_2) measurePolicyPair.a();
    final in.a_2 onHelpersChanged = (in.a_2) measurePolicyPair.b();
    // The receiver is passed to q_2.g under the name "$this$semantics", and measurer is then
    // attached to it through y_2.a.
    final class TwoSemantics extends r_2 implements l_2 {
      public TwoSemantics() {
        super(1);
      }

      public final void invoke(u_2 semantics) {
        q_2.g(semantics, "$this$semantics");
        y_2.a(semantics, measurer);
      }

      @Override
      public Object invoke(Object semanticsArg) {
        invoke((u_2) semanticsArg);
        return b0_2.a;
      }
    }
    // Content of the layout, run with its own contentComposer. It reads constraintScope.b() before
    // c() and again after both tiles are placed, and runs onHelpersChanged when the two values
    // differ.
    final class TwoContent extends r_2 implements p_2 {
      public TwoContent() {
        super(2);
      }

      public final void invoke(androidx.compose.runtime.l_2 contentComposer, int contentChanged) {
        // Only bits 1 and 3 are tested (mask 11). If they equal 2 and contentComposer.t() is true,
        // B() is called and no tile is placed. For example, contentChanged 2 gives 2 and may skip,
        // while 3 gives 3 and always runs.
        if ((contentChanged & 11) == 2 && contentComposer.t()) {
          contentComposer.B();
          return;
        }
        // helpersHash has to be read before c() so that the comparison at the end covers
        // everything this pass did to the scope.
        int helpersHash = constraintScope.b();
        constraintScope.c();
        // refs hands out the references in order a(), b(), and so on. The first goes with
        // files.get(0), the second with files.get(1).
        d2.l_2.b_2 refs = constraintScope.f();
        d2.f_2 firstRef = refs.a();
        d2.f_2 secondRef = refs.b();
        androidx.compose.ui.e_2.a_2 companion = androidx.compose.ui.e_2.a_5;
        contentComposer.e(511388516);
        // The non-short-circuit | makes both Q calls run on every pass, whatever the first one
        // returns. The constrain object is rebuilt when collageInfo or secondRef changes, or when
        // composer.g() returns the empty value.
        boolean firstInvalid = contentComposer.Q(collageInfo) | contentComposer.Q(secondRef);
        Object firstConstrain = contentComposer.g();
        if (firstInvalid || firstConstrain == androidx.compose.runtime.l_2.a.a()) {
          // ChainSwappedStart receives secondRef, and ChainSwappedEnd below receives firstRef, so
          // each tile's constraints name the other tile.
          firstConstrain = new app.collage.ChainSwappedStart(collageInfo, secondRef);
          contentComposer.J(firstConstrain);
        }
        contentComposer.N();
        // Shifting changed left by 3 moves each forwarded flag group up one 3-bit slot, because
        // singleItem has one more parameter ahead of selectedAlbumIds. For example,
        // selectedAlbumIds occupies 0x1c00 here and 0xe000 in singleItem. The 64 is a fixed value
        // in the file slot (0x70).
        CollageKt.showSingleItem(constraintScope.d(companion, firstRef, (l_2) firstConstrain), (PendingModel.Media) files.get(0), false, 0, selectedAlbumIds, onItemSelected, onFirstActionSelected, onSecondActionSelected, contentComposer, ((changed << 3) & 57344) | 64 | ((changed << 3) & 458752) | ((changed << 3) & 3670016) | ((changed << 3) & 29360128), 12);
        contentComposer.e(511388516);
        boolean secondInvalid = contentComposer.Q(collageInfo) | contentComposer.Q(firstRef);
        Object secondConstrain = contentComposer.g();
        if (secondInvalid || secondConstrain == androidx.compose.runtime.l_2.a.a()) {
          secondConstrain = new app.collage.ChainSwappedEnd(collageInfo, firstRef);
          contentComposer.J(secondConstrain);
        }
        contentComposer.N();
        CollageKt.showSingleItem(constraintScope.d(companion, secondRef, (l_2) secondConstrain), (PendingModel.Media) files.get(1), false, 0, selectedAlbumIds, onItemSelected, onFirstActionSelected, onSecondActionSelected, contentComposer, ((changed << 3) & 57344) | 64 | ((changed << 3) & 458752) | ((changed << 3) & 3670016) | ((changed << 3) & 29360128), 12);
        // onHelpersChanged runs only when constraintScope.b() differs from the value read before
        // c() on this pass.
        if (constraintScope.b() != helpersHash) {
          onHelpersChanged.invoke();
        }
      }

      @Override
      public Object invoke(Object composerArg, Object changedArg) {
        invoke((androidx.compose.runtime.l_2) composerArg, ((Number) changedArg).intValue());
        return b0_2.a;
      }
    }
    // The semantics lambda is attached to ratioModifier. The content lambda is wrapped by k0.c_2.b
    // with a fixed key and passed to v_2.a together with measurePolicy.
    v_2.a(n1.l_2.c(ratioModifier, false, new TwoSemantics(), 1, null), k0.c_2.b(composer, -819894182, true, new TwoContent()), measurePolicy, composer, 48, 0);
    composer.N();
    if (n_2.I()) {
      n_2.S();
    }
    d2_2 restartScope = composer.y();
    if (restartScope != null) {
      final class TwoRestart extends r_2 implements p_2 {
        TwoRestart() {
          super(2);
        }

        public final void invoke(androidx.compose.runtime.l_2 restartComposer, int restartChanged) {
          // Runs again through showTwoItems with clip, the already-resolved modifier, the same
          // defaultMask, and changed with bit 0 set.
          CollageKt.showTwoItems(clip, files, collageInfo, selectedAlbumIds, onItemSelected, onFirstActionSelected, onSecondActionSelected, restartComposer, w1_2.a(changed | 1), defaultMask);
        }

        @Override
        public Object invoke(Object composerArg, Object changedArg) {
          invoke((androidx.compose.runtime.l_2) composerArg, ((Number) changedArg).intValue());
          return b0_2.a;
        }
      }
      restartScope.a(new TwoRestart());
    }
  }

  /**
   * Places three tiles in the proportion from collageInfo. The first tile also gets its own ratio,
   * the second is tied to both of its neighbours, and the third to the second. Indices 0 to 2 are
   * read without a size check, so files needs at least three items.
   */
  private static final void threeItems(final androidx.compose.ui.e_2 modifier, final List files, final CollageInfo collageInfo, final d3_2 selectedAlbumIds, final l_2 onItemSelected, final l_2 onFirstActionSelected, final l_2 onSecondActionSelected, androidx.compose.runtime.l_2 outerComposer, final int changed, final int defaultMask) {
    androidx.compose.runtime.l_2 composer = outerComposer.q(725820556);
    androidx.compose.ui.e_2 clip;
    if ((defaultMask & 1) != 0) {
      clip = androidx.compose.ui.e_2.a_5;
    } else {
      clip = modifier;
    }
    if (n_2.I()) {
      n_2.T(725820556, changed, -1, "telvirix.hello.ui.feed.newfeed.common.ThreeItems (Collage.kt:274)");
    }
    androidx.compose.ui.e_2 ratioModifier = androidx.compose.foundation.layout.a_2.b(clip, collageInfo.getAspectRatio(), false, 2, null);
    composer.e(-270267587);
    composer.e(-3687241);
    Object rememberedMeasurer = composer.g();
    androidx.compose.runtime.l_2.a_2 composerCompanion = androidx.compose.runtime.l_2.a;
    if (rememberedMeasurer == composerCompanion.a()) {
      rememberedMeasurer = new w_2();
      composer.J(rememberedMeasurer);
    }
    composer.N();
    final w_2 measurer = (w_2) rememberedMeasurer;
    composer.e(-3687241);
    Object rememberedScope = composer.g();
    if (rememberedScope == composerCompanion.a()) {
      rememberedScope = new d2.l_2();
      composer.J(rememberedScope);
    }
    composer.N();
    final d2.l_2 constraintScope = (d2.l_2) rememberedScope;
    composer.e(-3687241);
    Object rememberedFlag = composer.g();
    if (rememberedFlag == composerCompanion.a()) {
      rememberedFlag = v2_2.i(Boolean.FALSE, null, 2, null);
      composer.J(rememberedFlag);
    }
    composer.N();
    o_2 measurePolicyPair = j_2.f(257, constraintScope, (g1_2) rememberedFlag, measurer, composer, 4544);
    c0_2 measurePolicy = (c0_2) measurePolicyPair.a();
    final in.a_2 onHelpersChanged = (in.a_2) measurePolicyPair.b();
    final class ThreeSemantics extends r_2 implements l_2 {
      public ThreeSemantics() {
        super(1);
      }

      public final void invoke(u_2 semantics) {
        q_2.g(semantics, "$this$semantics");
        y_2.a(semantics, measurer);
      }

      @Override
      public Object invoke(Object semanticsArg) {
        invoke((u_2) semanticsArg);
        return b0_2.a;
      }
    }
    final class ThreeContent extends r_2 implements p_2 {
      public ThreeContent() {
        super(2);
      }

      public final void invoke(androidx.compose.runtime.l_2 contentComposer, int contentChanged) {
        if ((contentChanged & 11) == 2 && contentComposer.t()) {
          contentComposer.B();
          return;
        }
        int helpersHash = constraintScope.b();
        constraintScope.c();
        d2.l_2.b_2 refs = constraintScope.f();
        d2.f_2 firstRef = refs.a();
        d2.f_2 secondRef = refs.b();
        d2.f_2 thirdRef = refs.c();
        androidx.compose.ui.e_2.a_2 companion = androidx.compose.ui.e_2.a_5;
        contentComposer.e(511388516);
        boolean firstInvalid = contentComposer.Q(collageInfo) | contentComposer.Q(secondRef);
        Object firstConstrain = contentComposer.g();
        if (firstInvalid || firstConstrain == androidx.compose.runtime.l_2.a.a()) {
          firstConstrain = new app.collage.ChainSingleStart(collageInfo, secondRef);
          contentComposer.J(firstConstrain);
        }
        contentComposer.N();
        // The first tile's extra ratio is 0.6666667 when collageInfo.isVertical() is true and 1.5
        // otherwise; the two are reciprocals, 2/3 and 3/2. The other two tiles get no extra ratio
        // call.
        CollageKt.showSingleItem(androidx.compose.foundation.layout.a_2.b(constraintScope.d(companion, firstRef, (l_2) firstConstrain), collageInfo.isVertical() ? 0.6666667F : 1.5F, false, 2, null), (PendingModel.Media) files.get(0), false, 0, selectedAlbumIds, onItemSelected, onFirstActionSelected, onSecondActionSelected, contentComposer, ((changed << 3) & 57344) | 64 | ((changed << 3) & 458752) | ((changed << 3) & 3670016) | ((changed << 3) & 29360128), 12);
        contentComposer.e(1618982084);
        // The middle tile's constrain object depends on collageInfo and on both neighbour
        // references, so three Q calls feed its check.
        boolean secondInvalid = contentComposer.Q(collageInfo) | contentComposer.Q(firstRef) | contentComposer.Q(thirdRef);
        Object secondConstrain = contentComposer.g();
        if (secondInvalid || secondConstrain == androidx.compose.runtime.l_2.a.a()) {
          secondConstrain = new app.collage.ChainParentCentered(collageInfo, firstRef, thirdRef);
          contentComposer.J(secondConstrain);
        }
        contentComposer.N();
        CollageKt.showSingleItem(constraintScope.d(companion, secondRef, (l_2) secondConstrain), (PendingModel.Media) files.get(1), false, 0, selectedAlbumIds, onItemSelected, onFirstActionSelected, onSecondActionSelected, contentComposer, ((changed << 3) & 57344) | 64 | ((changed << 3) & 458752) | ((changed << 3) & 3670016) | ((changed << 3) & 29360128), 12);
        contentComposer.e(511388516);
        boolean thirdInvalid = contentComposer.Q(collageInfo) | contentComposer.Q(secondRef);
        Object thirdConstrain = contentComposer.g();
        if (thirdInvalid || thirdConstrain == androidx.compose.runtime.l_2.a.a()) {
          // The third tile names only secondRef, as the first tile does, so the middle tile is the
          // only one that names two siblings.
          thirdConstrain = new app.collage.ChainThreeItems(collageInfo, secondRef);
          contentComposer.J(thirdConstrain);
        }
        contentComposer.N();
        CollageKt.showSingleItem(constraintScope.d(companion, thirdRef, (l_2) thirdConstrain), (PendingModel.Media) files.get(2), false, 0, selectedAlbumIds, onItemSelected, onFirstActionSelected, onSecondActionSelected, contentComposer, ((changed << 3) & 57344) | 64 | ((changed << 3) & 458752) | ((changed << 3) & 3670016) | ((changed << 3) & 29360128), 12);
        if (constraintScope.b() != helpersHash) {
          onHelpersChanged.invoke();
        }
      }

      @Override
      public Object invoke(Object composerArg, Object changedArg) {
        invoke((androidx.compose.runtime.l_2) composerArg, ((Number) changedArg).intValue());
        return b0_2.a;
      }
    }
    v_2.a(n1.l_2.c(ratioModifier, false, new ThreeSemantics(), 1, null), k0.c_2.b(composer, -819894182, true, new ThreeContent()), measurePolicy, composer, 48, 0);
    composer.N();
    if (n_2.I()) {
      n_2.S();
    }
    d2_2 restartScope = composer.y();
    if (restartScope != null) {
      final class ThreeRestart extends r_2 implements p_2 {
        ThreeRestart() {
          super(2);
        }

        public final void invoke(androidx.compose.runtime.l_2 restartComposer, int restartChanged) {
          CollageKt.showThreeItems(clip, files, collageInfo, selectedAlbumIds, onItemSelected, onFirstActionSelected, onSecondActionSelected, restartComposer, w1_2.a(changed | 1), defaultMask);
        }

        @Override
        public Object invoke(Object composerArg, Object changedArg) {
          invoke((androidx.compose.runtime.l_2) composerArg, ((Number) changedArg).intValue());
          return b0_2.a;
        }
      }
      restartScope.a(new ThreeRestart());
    }
  }

  /**
   * Places four tiles in the proportion from collageInfo. The first tile gets its own ratio, and
   * each of the other three is tied to two sibling references. Indices 0 to 3 are read without a
   * size check, so files needs at least four items.
   */
  private static final void fourItems(final androidx.compose.ui.e_2 modifier, final List files, final CollageInfo collageInfo, final d3_2 selectedAlbumIds, final l_2 onItemSelected, final l_2 onFirstActionSelected, final l_2 onSecondActionSelected, androidx.compose.runtime.l_2 outerComposer, final int changed, final int defaultMask) {
    androidx.compose.runtime.l_2 composer = outerComposer.q(421186024);
    androidx.compose.ui.e_2 clip;
    if ((defaultMask & 1) != 0) {
      clip = androidx.compose.ui.e_2.a_5;
    } else {
      clip = modifier;
    }
    if (n_2.I()) {
      n_2.T(421186024, changed, -1, "telvirix.hello.ui.feed.newfeed.common.FourItems (Collage.kt:342)");
    }
    androidx.compose.ui.e_2 ratioModifier = androidx.compose.foundation.layout.a_2.b(clip, collageInfo.getAspectRatio(), false, 2, null);
    composer.e(-270267587);
    composer.e(-3687241);
    Object rememberedMeasurer = composer.g();
    androidx.compose.runtime.l_2.a_2 composerCompanion = androidx.compose.runtime.l_2.a;
    if (rememberedMeasurer == composerCompanion.a()) {
      rememberedMeasurer = new w_2();
      composer.J(rememberedMeasurer);
    }
    composer.N();
    final w_2 measurer = (w_2) rememberedMeasurer;
    composer.e(-3687241);
    Object rememberedScope = composer.g();
    if (rememberedScope == composerCompanion.a()) {
      rememberedScope = new d2.l_2();
      composer.J(rememberedScope);
    }
    composer.N();
    final d2.l_2 constraintScope = (d2.l_2) rememberedScope;
    composer.e(-3687241);
    Object rememberedFlag = composer.g();
    if (rememberedFlag == composerCompanion.a()) {
      rememberedFlag = v2_2.i(Boolean.FALSE, null, 2, null);
      composer.J(rememberedFlag);
    }
    composer.N();
    o_2 measurePolicyPair = j_2.f(257, constraintScope, (g1_2) rememberedFlag, measurer, composer, 4544);
    c0_2 measurePolicy = (c0_2) measurePolicyPair.a();
    final in.a_2 onHelpersChanged = (in.a_2) measurePolicyPair.b();
    final class FourSemantics extends r_2 implements l_2 {
      public FourSemantics() {
        super(1);
      }

      public final void invoke(u_2 semantics) {
        q_2.g(semantics, "$this$semantics");
        y_2.a(semantics, measurer);
      }

      @Override
      public Object invoke(Object semanticsArg) {
        invoke((u_2) semanticsArg);
        return b0_2.a;
      }
    }
    final class FourContent extends r_2 implements p_2 {
      public FourContent() {
        super(2);
      }

      public final void invoke(androidx.compose.runtime.l_2 contentComposer, int contentChanged) {
        if ((contentChanged & 11) == 2 && contentComposer.t()) {
          contentComposer.B();
          return;
        }
        int helpersHash = constraintScope.b();
        constraintScope.c();
        d2.l_2.b_2 refs = constraintScope.f();
        d2.f_2 firstRef = refs.a();
        d2.f_2 secondRef = refs.b();
        d2.f_2 thirdRef = refs.c();
        d2.f_2 fourthRef = refs.d();
        androidx.compose.ui.e_2.a_2 companion = androidx.compose.ui.e_2.a_5;
        contentComposer.e(511388516);
        boolean firstInvalid = contentComposer.Q(collageInfo) | contentComposer.Q(secondRef);
        Object firstConstrain = contentComposer.g();
        if (firstInvalid || firstConstrain == androidx.compose.runtime.l_2.a.a()) {
          firstConstrain = new app.collage.CenterTwoItems(collageInfo, secondRef);
          contentComposer.J(firstConstrain);
        }
        contentComposer.N();
        // The first tile's extra ratio is 0.5 when vertical and 1.3333334 otherwise. It is the
        // only tile in this layout with an extra ratio call.
        CollageKt.showSingleItem(androidx.compose.foundation.layout.a_2.b(constraintScope.d(companion, firstRef, (l_2) firstConstrain), collageInfo.isVertical() ? 0.5F : 1.3333334F, false, 2, null), (PendingModel.Media) files.get(0), false, 0, selectedAlbumIds, onItemSelected, onFirstActionSelected, onSecondActionSelected, contentComposer, ((changed << 3) & 57344) | 64 | ((changed << 3) & 458752) | ((changed << 3) & 3670016) | ((changed << 3) & 29360128), 12);
        contentComposer.e(1618982084);
        boolean secondInvalid = contentComposer.Q(collageInfo) | contentComposer.Q(firstRef) | contentComposer.Q(thirdRef);
        Object secondConstrain = contentComposer.g();
        if (secondInvalid || secondConstrain == androidx.compose.runtime.l_2.a.a()) {
          // The second tile names the first and third, the third names the second and fourth, and
          // the fourth names the third and second, linking every tile after the first to its
          // neighbours.
          secondConstrain = new app.collage.CenterItemPair(collageInfo, firstRef, thirdRef);
          contentComposer.J(secondConstrain);
        }
        contentComposer.N();
        CollageKt.showSingleItem(constraintScope.d(companion, secondRef, (l_2) secondConstrain), (PendingModel.Media) files.get(1), false, 0, selectedAlbumIds, onItemSelected, onFirstActionSelected, onSecondActionSelected, contentComposer, ((changed << 3) & 57344) | 64 | ((changed << 3) & 458752) | ((changed << 3) & 3670016) | ((changed << 3) & 29360128), 12);
        contentComposer.e(1618982084);
        boolean thirdInvalid = contentComposer.Q(collageInfo) | contentComposer.Q(secondRef) | contentComposer.Q(fourthRef);
        Object thirdConstrain = contentComposer.g();
        if (thirdInvalid || thirdConstrain == androidx.compose.runtime.l_2.a.a()) {
          thirdConstrain = new app.collage.ChainMixedEdges(collageInfo, secondRef, fourthRef);
          contentComposer.J(thirdConstrain);
        }
        contentComposer.N();
        CollageKt.showSingleItem(constraintScope.d(companion, thirdRef, (l_2) thirdConstrain), (PendingModel.Media) files.get(2), false, 0, selectedAlbumIds, onItemSelected, onFirstActionSelected, onSecondActionSelected, contentComposer, ((changed << 3) & 57344) | 64 | ((changed << 3) & 458752) | ((changed << 3) & 3670016) | ((changed << 3) & 29360128), 12);
        contentComposer.e(1618982084);
        // The Q calls follow the same order as the arguments to ChainPairInverse: thirdRef first,
        // then secondRef.
        boolean fourthInvalid = contentComposer.Q(collageInfo) | contentComposer.Q(thirdRef) | contentComposer.Q(secondRef);
        Object fourthConstrain = contentComposer.g();
        if (fourthInvalid || fourthConstrain == androidx.compose.runtime.l_2.a.a()) {
          fourthConstrain = new app.collage.ChainPairInverse(collageInfo, thirdRef, secondRef);
          contentComposer.J(fourthConstrain);
        }
        contentComposer.N();
        CollageKt.showSingleItem(constraintScope.d(companion, fourthRef, (l_2) fourthConstrain), (PendingModel.Media) files.get(3), false, 0, selectedAlbumIds, onItemSelected, onFirstActionSelected, onSecondActionSelected, contentComposer, ((changed << 3) & 57344) | 64 | ((changed << 3) & 458752) | ((changed << 3) & 3670016) | ((changed << 3) & 29360128), 12);
        if (constraintScope.b() != helpersHash) {
          onHelpersChanged.invoke();
        }
      }

      @Override
      public Object invoke(Object composerArg, Object changedArg) {
        invoke((androidx.compose.runtime.l_2) composerArg, ((Number) changedArg).intValue());
        return b0_2.a;
      }
    }
    v_2.a(n1.l_2.c(ratioModifier, false, new FourSemantics(), 1, null), k0.c_2.b(composer, -819894182, true, new FourContent()), measurePolicy, composer, 48, 0);
    composer.N();
    if (n_2.I()) {
      n_2.S();
    }
    d2_2 restartScope = composer.y();
    if (restartScope != null) {
      final class FourRestart extends r_2 implements p_2 {
        FourRestart() {
          super(2);
        }

        public final void invoke(androidx.compose.runtime.l_2 restartComposer, int restartChanged) {
          CollageKt.showFourItems(clip, files, collageInfo, selectedAlbumIds, onItemSelected, onFirstActionSelected, onSecondActionSelected, restartComposer, w1_2.a(changed | 1), defaultMask);
        }

        @Override
        public Object invoke(Object composerArg, Object changedArg) {
          invoke((androidx.compose.runtime.l_2) composerArg, ((Number) changedArg).intValue());
          return b0_2.a;
        }
      }
      restartScope.a(new FourRestart());
    }
  }

  /**
   * Draws only files.get(0) through files.get(4); any further items appear only as the count on
   * the fifth tile. The first two tiles get extra ratios, and the fifth is tied to three siblings.
   * Indices up to 4 are read without a size check, so files needs at least five items.
   */
  private static final void fiveOrMoreItems(final androidx.compose.ui.e_2 modifier, final List files, final CollageInfo collageInfo, final d3_2 selectedAlbumIds, final l_2 onItemSelected, final l_2 onFirstActionSelected, final l_2 onSecondActionSelected, androidx.compose.runtime.l_2 outerComposer, final int changed, final int defaultMask) {
    androidx.compose.runtime.l_2 composer = outerComposer.q(845396708);
    androidx.compose.ui.e_2 clip;
    if ((defaultMask & 1) != 0) {
      clip = androidx.compose.ui.e_2.a_5;
    } else {
      clip = modifier;
    }
    if (n_2.I()) {
      n_2.T(845396708, changed, -1, "telvirix.hello.ui.feed.newfeed.common.FiveOrMoreItems (Collage.kt:430)");
    }
    androidx.compose.ui.e_2 ratioModifier = androidx.compose.foundation.layout.a_2.b(clip, collageInfo.getAspectRatio(), false, 2, null);
    composer.e(-270267587);
    composer.e(-3687241);
    Object rememberedMeasurer = composer.g();
    androidx.compose.runtime.l_2.a_2 composerCompanion = androidx.compose.runtime.l_2.a;
    if (rememberedMeasurer == composerCompanion.a()) {
      rememberedMeasurer = new w_2();
      composer.J(rememberedMeasurer);
    }
    composer.N();
    final w_2 measurer = (w_2) rememberedMeasurer;
    composer.e(-3687241);
    Object rememberedScope = composer.g();
    if (rememberedScope == composerCompanion.a()) {
      rememberedScope = new d2.l_2();
      composer.J(rememberedScope);
    }
    composer.N();
    final d2.l_2 constraintScope = (d2.l_2) rememberedScope;
    composer.e(-3687241);
    Object rememberedFlag = composer.g();
    if (rememberedFlag == composerCompanion.a()) {
      rememberedFlag = v2_2.i(Boolean.FALSE, null, 2, null);
      composer.J(rememberedFlag);
    }
    composer.N();
    o_2 measurePolicyPair = j_2.f(257, constraintScope, (g1_2) rememberedFlag, measurer, composer, 4544);
    c0_2 measurePolicy = (c0_2) measurePolicyPair.a();
    final in.a_2 onHelpersChanged = (in.a_2) measurePolicyPair.b();
    final class FiveOrMoreSemantics extends r_2 implements l_2 {
      public FiveOrMoreSemantics() {
        super(1);
      }

      public final void invoke(u_2 semantics) {
        q_2.g(semantics, "$this$semantics");
        y_2.a(semantics, measurer);
      }

      @Override
      public Object invoke(Object semanticsArg) {
        invoke((u_2) semanticsArg);
        return b0_2.a;
      }
    }
    final class FiveOrMoreContent extends r_2 implements p_2 {
      public FiveOrMoreContent() {
        super(2);
      }

      public final void invoke(androidx.compose.runtime.l_2 contentComposer, int contentChanged) {
        if ((contentChanged & 11) == 2 && contentComposer.t()) {
          contentComposer.B();
          return;
        }
        int helpersHash = constraintScope.b();
        constraintScope.c();
        d2.l_2.b_2 refs = constraintScope.f();
        d2.f_2 firstRef = refs.a();
        d2.f_2 secondRef = refs.b();
        d2.f_2 thirdRef = refs.c();
        d2.f_2 fourthRef = refs.d();
        d2.f_2 fifthRef = refs.e();
        androidx.compose.ui.e_2.a_2 companion = androidx.compose.ui.e_2.a_5;
        contentComposer.e(1618982084);
        boolean firstInvalid = contentComposer.Q(collageInfo) | contentComposer.Q(secondRef) | contentComposer.Q(thirdRef);
        Object firstConstrain = contentComposer.g();
        if (firstInvalid || firstConstrain == androidx.compose.runtime.l_2.a.a()) {
          firstConstrain = new app.collage.ChainBothSidesMirrored(collageInfo, secondRef, thirdRef);
          contentComposer.J(firstConstrain);
        }
        contentComposer.N();
        // The first two tiles share one extra ratio, 0.75 when vertical and 1.3333334 otherwise;
        // these are reciprocals, 3/4 and 4/3.
        CollageKt.showSingleItem(androidx.compose.foundation.layout.a_2.b(constraintScope.d(companion, firstRef, (l_2) firstConstrain), collageInfo.isVertical() ? 0.75F : 1.3333334F, false, 2, null), (PendingModel.Media) files.get(0), false, 0, selectedAlbumIds, onItemSelected, onFirstActionSelected, onSecondActionSelected, contentComposer, ((changed << 3) & 57344) | 64 | ((changed << 3) & 458752) | ((changed << 3) & 3670016) | ((changed << 3) & 29360128), 12);
        contentComposer.e(511388516);
        boolean secondInvalid = contentComposer.Q(collageInfo) | contentComposer.Q(firstRef);
        Object secondConstrain = contentComposer.g();
        if (secondInvalid || secondConstrain == androidx.compose.runtime.l_2.a.a()) {
          secondConstrain = new app.collage.ChainSwappedEdges(collageInfo, firstRef);
          contentComposer.J(secondConstrain);
        }
        contentComposer.N();
        CollageKt.showSingleItem(androidx.compose.foundation.layout.a_2.b(constraintScope.d(companion, secondRef, (l_2) secondConstrain), collageInfo.isVertical() ? 0.75F : 1.3333334F, false, 2, null), (PendingModel.Media) files.get(1), false, 0, selectedAlbumIds, onItemSelected, onFirstActionSelected, onSecondActionSelected, contentComposer, ((changed << 3) & 57344) | 64 | ((changed << 3) & 458752) | ((changed << 3) & 3670016) | ((changed << 3) & 29360128), 12);
        contentComposer.e(1618982084);
        boolean thirdInvalid = contentComposer.Q(collageInfo) | contentComposer.Q(firstRef) | contentComposer.Q(fourthRef);
        Object thirdConstrain = contentComposer.g();
        if (thirdInvalid || thirdConstrain == androidx.compose.runtime.l_2.a.a()) {
          thirdConstrain = new app.collage.ChainFlippedEdges(collageInfo, firstRef, fourthRef);
          contentComposer.J(thirdConstrain);
        }
        contentComposer.N();
        CollageKt.showSingleItem(constraintScope.d(companion, thirdRef, (l_2) thirdConstrain), (PendingModel.Media) files.get(2), false, 0, selectedAlbumIds, onItemSelected, onFirstActionSelected, onSecondActionSelected, contentComposer, ((changed << 3) & 57344) | 64 | ((changed << 3) & 458752) | ((changed << 3) & 3670016) | ((changed << 3) & 29360128), 12);
        contentComposer.e(1618982084);
        boolean fourthInvalid = contentComposer.Q(collageInfo) | contentComposer.Q(thirdRef) | contentComposer.Q(fifthRef);
        Object fourthConstrain = contentComposer.g();
        if (fourthInvalid || fourthConstrain == androidx.compose.runtime.l_2.a.a()) {
          fourthConstrain = new app.collage.ChainTailAnchored(collageInfo, thirdRef, fifthRef);
          contentComposer.J(fourthConstrain);
        }
        contentComposer.N();
        CollageKt.showSingleItem(constraintScope.d(companion, fourthRef, (l_2) fourthConstrain), (PendingModel.Media) files.get(3), false, 0, selectedAlbumIds, onItemSelected, onFirstActionSelected, onSecondActionSelected, contentComposer, ((changed << 3) & 57344) | 64 | ((changed << 3) & 458752) | ((changed << 3) & 3670016) | ((changed << 3) & 29360128), 12);
        contentComposer.e(-568225417);
        // With four keys the check becomes a loop over an array instead of chained Q calls. The |=
        // still runs every Q call on each pass, just as | does elsewhere.
        Object[] keys = {collageInfo, thirdRef, fourthRef, firstRef};
        boolean fifthInvalid = false;
        for (int index = 0; index < 4; index++) {
          fifthInvalid |= contentComposer.Q(keys[index]);
        }
        Object fifthConstrain = contentComposer.g();
        if (fifthInvalid || fifthConstrain == androidx.compose.runtime.l_2.a.a()) {
          fifthConstrain = new app.collage.ChainTailCentered(collageInfo, thirdRef, fourthRef, firstRef);
          contentComposer.J(fifthConstrain);
        }
        contentComposer.N();
        // The last tile also shows how many further items there are
        CollageKt.showSingleItem(constraintScope.d(companion, fifthRef, (l_2) fifthConstrain), (PendingModel.Media) files.get(4), false, collageInfo.getCount() - 5, selectedAlbumIds, onItemSelected, onFirstActionSelected, onSecondActionSelected, contentComposer, ((changed << 3) & 57344) | 64 | ((changed << 3) & 458752) | ((changed << 3) & 3670016) | ((changed << 3) & 29360128), 4);
        if (constraintScope.b() != helpersHash) {
          onHelpersChanged.invoke();
        }
      }

      @Override
      public Object invoke(Object composerArg, Object changedArg) {
        invoke((androidx.compose.runtime.l_2) composerArg, ((Number) changedArg).intValue());
        return b0_2.a;
      }
    }
    v_2.a(n1.l_2.c(ratioModifier, false, new FiveOrMoreSemantics(), 1, null), k0.c_2.b(composer, -819894182, true, new FiveOrMoreContent()), measurePolicy, composer, 48, 0);
    composer.N();
    if (n_2.I()) {
      n_2.S();
    }
    d2_2 restartScope = composer.y();
    if (restartScope != null) {
      final class FiveOrMoreRestart extends r_2 implements p_2 {
        FiveOrMoreRestart() {
          super(2);
        }

        public final void invoke(androidx.compose.runtime.l_2 restartComposer, int restartChanged) {
          CollageKt.showFiveOrMoreItems(clip, files, collageInfo, selectedAlbumIds, onItemSelected, onFirstActionSelected, onSecondActionSelected, restartComposer, w1_2.a(changed | 1), defaultMask);
        }

        @Override
        public Object invoke(Object composerArg, Object changedArg) {
          invoke((androidx.compose.runtime.l_2) composerArg, ((Number) changedArg).intValue());
          return b0_2.a;
        }
      }
      restartScope.a(new FiveOrMoreRestart());
    }
  }

  /**
   * Public entry point for the five-or-more layout. It forwards every argument unchanged, and
   * FiveOrMoreRestart re-enters through it.
   */
  public static final void showFiveOrMoreItems(androidx.compose.ui.e_2 modifier, List files, CollageInfo collageInfo, d3_2 selectedAlbumIds, l_2 onItemSelected, l_2 onFirstActionSelected, l_2 onSecondActionSelected, androidx.compose.runtime.l_2 composer, int changed, int defaultMask) {
    fiveOrMoreItems(modifier, files, collageInfo, selectedAlbumIds, onItemSelected, onFirstActionSelected, onSecondActionSelected, composer, changed, defaultMask);
  }

  /**
   * Public entry point for the four-tile layout, forwarding unchanged. FourRestart re-enters
   * through it.
   */
  public static final void showFourItems(androidx.compose.ui.e_2 modifier, List files, CollageInfo collageInfo, d3_2 selectedAlbumIds, l_2 onItemSelected, l_2 onFirstActionSelected, l_2 onSecondActionSelected, androidx.compose.runtime.l_2 composer, int changed, int defaultMask) {
    fourItems(modifier, files, collageInfo, selectedAlbumIds, onItemSelected, onFirstActionSelected, onSecondActionSelected, composer, changed, defaultMask);
  }

  /**
   * Public entry point for one tile. Every multi-tile layout draws its tiles through it, and
   * SingleItemRestart re-enters through it.
   */
  public static final void showSingleItem(androidx.compose.ui.e_2 modifier, PendingModel.Media media, boolean isSingle, int hiddenCount, d3_2 selectedAlbumIds, l_2 onItemSelected, l_2 onFirstActionSelected, l_2 onSecondActionSelected, androidx.compose.runtime.l_2 composer, int changed, int defaultMask) {
    singleItem(modifier, media, isSingle, hiddenCount, selectedAlbumIds, onItemSelected, onFirstActionSelected, onSecondActionSelected, composer, changed, defaultMask);
  }

  /**
   * Public entry point for the three-tile layout, forwarding unchanged. ThreeRestart re-enters
   * through it.
   */
  public static final void showThreeItems(androidx.compose.ui.e_2 modifier, List files, CollageInfo collageInfo, d3_2 selectedAlbumIds, l_2 onItemSelected, l_2 onFirstActionSelected, l_2 onSecondActionSelected, androidx.compose.runtime.l_2 composer, int changed, int defaultMask) {
    threeItems(modifier, files, collageInfo, selectedAlbumIds, onItemSelected, onFirstActionSelected, onSecondActionSelected, composer, changed, defaultMask);
  }

  /**
   * Public entry point for the two-tile layout, forwarding unchanged. TwoRestart re-enters through
   * it.
   */
  public static final void showTwoItems(androidx.compose.ui.e_2 modifier, List files, CollageInfo collageInfo, d3_2 selectedAlbumIds, l_2 onItemSelected, l_2 onFirstActionSelected, l_2 onSecondActionSelected, androidx.compose.runtime.l_2 composer, int changed, int defaultMask) {
    twoItems(modifier, files, collageInfo, selectedAlbumIds, onItemSelected, onFirstActionSelected, onSecondActionSelected, composer, changed, defaultMask);
  }

  /**
   * Returns ItemSpacing. No layout in this class reads the value.
   */
  public static final float getItemSpacing() {
    return ItemSpacing;
  }

  /**
   * Entry composable. It resolves defaults from defaultMask: 1 for modifier, 8 for the selection
   * (null), and 0x10, 0x20 and 0x40 for the three callbacks, which fall back to NoOp objects. It
   * then chooses a layout by items.size() inside a box that can also carry a GIF badge. Bits 2 and
   * 4 are never read, so items and collageInfo have no defaults.
   */
  public static final void Collage(final androidx.compose.ui.e_2 modifier, final List items, final CollageInfo collageInfo, final d3_2 selectedAlbumIds, final l_2 onItemSelected, final l_2 onFirstActionSelected, final l_2 onSecondActionSelected, androidx.compose.runtime.l_2 outerComposer, final int changed, final int defaultMask) {
    boolean z;
    // items and collageInfo are passed to q_2.g with their parameter names before anything else
    // runs.
    q_2.g(items, "items");
    q_2.g(collageInfo, "collageInfo");
    androidx.compose.runtime.l_2 composer = outerComposer.q(2055010546);
    androidx.compose.ui.e_2 actualModifier;
    if ((defaultMask & 1) != 0) {
      actualModifier = androidx.compose.ui.e_2.a_5;
    } else {
      actualModifier = modifier;
    }
    d3_2 selected;
    if ((defaultMask & 8) != 0) {
      selected = null;
    } else {
      selected = selectedAlbumIds;
    }
    l_2 loadSelectMediaFile;
    if ((defaultMask & 0x10) != 0) {
      loadSelectMediaFile = app.collage.NoOpItemSelected.INSTANCE;
    } else {
      loadSelectMediaFile = onItemSelected;
    }
    l_2 loadDiscardMediaFile;
    if ((defaultMask & 0x20) != 0) {
      loadDiscardMediaFile = app.collage.NoOpFirstAction.INSTANCE;
    } else {
      loadDiscardMediaFile = onFirstActionSelected;
    }
    l_2 loadNoopMediaFile;
    if ((defaultMask & 0x40) != 0) {
      loadNoopMediaFile = app.collage.NoOpSecondAction.INSTANCE;
    } else {
      loadNoopMediaFile = onSecondActionSelected;
    }
    if (n_2.I()) {
      n_2.T(2055010546, changed, -1, "telvirix.hello.ui.feed.newfeed.common.LocalCollage (Collage.kt:54)");
    }
    // An empty list throws IllegalArgumentException. Without this check, size 0 would fall through
    // every size test below and reach fiveOrMoreItems, which reads files.get(0).
    if (items.isEmpty()) {
      throw new IllegalArgumentException("No media items in collage");
    }
    // The same arithmetic as in singleItem applies here: policyChanged passes 0 to the policy
    // call, and contentChanged is always 6.
    int boxChanged = changed & 0xe;
    composer.e(733328855);
    b_2 topStart = b_2.a.n();
    int policyChanged = boxChanged >> 3;
    c0_2 boxPolicy = androidx.compose.foundation.layout.d_2.h(topStart, false, composer, policyChanged & 0x70 | policyChanged & 0xe);
    composer.e(-1323940314);
    int compositeKeyHash = androidx.compose.runtime.i_2.a(composer, 0);
    androidx.compose.runtime.v_2 localMap = composer.F();
    j1.g_2.a_2 nodeCompanion = j1.g_2.g_4;
    in.a_2 nodeFactory = nodeCompanion.a();
    in.q_2 boxContent = v_2.c(actualModifier);
    int contentChanged = (boxChanged << 3 & 0x70) << 9 & 0x1c00 | 6;
    if (!(composer.w() instanceof androidx.compose.runtime.e_2)) {
      androidx.compose.runtime.i_2.c();
    }
    composer.s();
    if (composer.n()) {
      composer.f(nodeFactory);
    } else {
      composer.H();
    }
    androidx.compose.runtime.l_2 updater = i3_2.a(composer);
    i3_2.c(updater, boxPolicy, nodeCompanion.e());
    i3_2.c(updater, localMap, nodeCompanion.g());
    p_2 setCompositeKeyHash = nodeCompanion.b();
    if (updater.n() || !q_2.b(updater.g(), compositeKeyHash)) {
      updater.J(compositeKeyHash);
      updater.u(compositeKeyHash, setCompositeKeyHash);
    }
    boxContent.P(f2_2.a(f2_2.b(composer)), composer, contentChanged >> 3 & 0x70);
    composer.e(2058660585);
    s.c_2 boxScope = androidx.compose.foundation.layout.e_2.a;
    // Dispatches by size. 1 goes to singleItem with isSingle true, 2 to 4 go to their own layouts,
    // and anything larger goes to fiveOrMoreItems; for example, 9 items use fiveOrMoreItems. Each
    // call gets null as modifier with its default bit set, so actualModifier is applied only once,
    // to the outer box.
    int size = items.size();
    if (size != 1) {
      if (size != 2) {
        if (size != 3) {
          if (size != 4) {
            composer.e(1895356188);
            // Collage and the layouts put collageInfo through onSecondActionSelected in the same
            // positions, so masks 896 through 3670016 copy those flag groups without shifting. The
            // 64 is a fixed value in the items slot.
            fiveOrMoreItems(null, items, collageInfo, selected, loadSelectMediaFile, loadDiscardMediaFile, loadNoopMediaFile, composer, (changed & 896) | 64 | (changed & 7168) | (changed & 57344) | (changed & 458752) | (changed & 3670016), 1);
            composer.N();
          } else {
            composer.e(1895355934);
            fourItems(null, items, collageInfo, selected, loadSelectMediaFile, loadDiscardMediaFile, loadNoopMediaFile, composer, (changed & 896) | 64 | (changed & 7168) | (changed & 57344) | (changed & 458752) | (changed & 3670016), 1);
            composer.N();
          }
        } else {
          composer.e(1895355682);
          threeItems(null, items, collageInfo, selected, loadSelectMediaFile, loadDiscardMediaFile, loadNoopMediaFile, composer, (changed & 896) | 64 | (changed & 7168) | (changed & 57344) | (changed & 458752) | (changed & 3670016), 1);
          composer.N();
        }
      } else {
        composer.e(1895355432);
        twoItems(null, items, collageInfo, selected, loadSelectMediaFile, loadDiscardMediaFile, loadNoopMediaFile, composer, (changed & 896) | 64 | (changed & 7168) | (changed & 57344) | (changed & 458752) | (changed & 3670016), 1);
        composer.N();
      }
    } else {
      composer.e(1895355181);
      // The single tile's flags are shifted by 3 because singleItem has one more parameter ahead
      // of selectedAlbumIds. defaultMask 9 (1|8) defaults modifier and hiddenCount, isSingle is
      // passed as true, and the item comes from xm.r_2.W(items).
      int shiftedChanged = changed << 3;
      singleItem(null, (PendingModel.Media) xm.r_2.W(items), true, 0, selected, loadSelectMediaFile, loadDiscardMediaFile, loadNoopMediaFile, composer, 0x380000 & shiftedChanged | (0x70000 & shiftedChanged | (0xe000 & shiftedChanged | 0x1c0)) | 0x1c00000 & shiftedChanged, 9);
      composer.N();
    }
    composer.e(-1409190021);
    Iterable iterable = (Iterable) items;
    // items is a List, and the check above has ruled out an empty one, so the iterator branch is
    // the one taken. The loop stops at the first GIF it finds.
    if (!(iterable instanceof Collection) || !((Collection) iterable).isEmpty()) {
      Iterator it = iterable.iterator();
      while (true) {
        if (!it.hasNext()) {
          z = false;
          break;
        } else {
          // The scan covers every item, including those past index 4 that fiveOrMoreItems never
          // draws, so a GIF in seventh place still produces the badge.
          if (((PendingModel.Media) it.next()).getType() == MediaType.GIF) {
            z = true;
            break;
          }
        }
      }
    } else {
      z = false;
    }
    if (z) {
      // Badge on the collage when any item is a GIF
      androidx.compose.ui.e_2 gifBadgeModifier = androidx.compose.foundation.layout.j_2.i(boxScope.a(androidx.compose.ui.e_2.a_5, b_2.a.c()), b2.g_2.h(6));
      p.r_2.a(m1.e_2.d(ResourceIds.gifBadge, composer, 0), null, gifBadgeModifier, null, null, 0.0F, null, composer, 56, 120);
    }
    // These five calls close, innermost first, the GIF call pair and then the four openings made
    // for the outer box.
    composer.N();
    composer.N();
    composer.O();
    composer.N();
    composer.N();
    if (n_2.I()) {
      n_2.S();
    }
    d2_2 restartScope = composer.y();
    if (restartScope != null) {
      final class CollageRestart extends r_2 implements p_2 {
        CollageRestart() {
          super(2);
        }

        /**
         * Runs Collage again with the already-resolved values and the same defaultMask. The
         * default bits replace those values with the same defaults they already hold, so the
         * result is unchanged. changed is passed through w1_2.a with bit 0 set.
         */
        public final void invoke(androidx.compose.runtime.l_2 restartComposer, int restartChanged) {
          CollageKt.Collage(actualModifier, items, collageInfo, selected, loadSelectMediaFile, loadDiscardMediaFile, loadNoopMediaFile, restartComposer, w1_2.a(changed | 1), defaultMask);
        }

        @Override
        public Object invoke(Object composerArg, Object changedArg) {
          invoke((androidx.compose.runtime.l_2) composerArg, ((Number) changedArg).intValue());
          return b0_2.a;
        }
      }
      restartScope.a(new CollageRestart());
    }
  }
}
