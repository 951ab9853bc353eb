/*
 * Draws an invite screen with Jetpack Compose. drawInviteScreen reads the invite data from an
 * InviteViewModel and wraps its onAccept and onClose in callback objects. drawInviteContent then
 * emits a surface holding a box with a background image, an optional cover, a panel column of
 * sender and thread text, an avatar and two buttons. Both private functions keep bit flags for the
 * arguments that differ from the last composition, and skip work when nothing did. Each registers
 * a restart lambda that re-enters through the matching public show function. Every group start,
 * node start and restart group must stay paired with its end call, closed in reverse order.
 */
package app.invite4;

import androidx.compose.ui.text.style.TextOverflow;

import android.content.Context;

import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.material3.TextKt;
import androidx.compose.material3.SurfaceKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SkippableUpdater;
import androidx.compose.runtime.Updater;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import androidx.compose.ui.unit.TextUnitKt;

import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.layout.ContentScale;

import telvirix.hello.ui.invite.InviteScreenData;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import androidx.compose.ui.node.ComposeUiNode;

import kotlin.jvm.internal.Lambda;

import app.di3.ResourceIds;
import app.di3.StringRes;

import androidx.compose.ui.graphics.ColorKt;

import androidx.compose.ui.text.font.FontWeight;

import app.ui.base2.ViewExtensionsKt;

import app.ui.CircleCropTransformation;
import app.ui.OutlineFactory;

import theme.AppTheme;

/**
 * Abstract and without instance members, so it only holds static functions; the two public show
 * methods are the entry points, and the restart lambdas call back into them.
 */
public abstract class InviteFragmentKt {
	/**
	 * The data may be null, and the two callbacks arrive as Function0. The body lambda and the
	 * restart lambda both capture these parameters, so each of them works with the values of this
	 * call.
	 */
	private static final void drawInviteContent(final InviteScreenData inviteScreenData, final kotlin.jvm.functions.Function0 function0_onAccept, final kotlin.jvm.functions.Function0 function0_onClose, Composer parentComposer, final int changed) {
		Composer scopeComposer;
		// The group key matches the key in the trace call below, and endRestartGroup must close
		// this group on both the skip path and the draw path.
		Composer composer = parentComposer.startRestartGroup(1726835631);
		int dirtyData = changed;
		// A zero slot means the caller gave no verdict for inviteScreenData, so the composer
		// compares it itself, writing 4 for changed and 2 for unchanged; changed 0 with the same
		// data as last time yields dirtyData 2.
		if ((changed & 14) == 0) {
			dirtyData = changed | ((composer.changed(inviteScreenData)) ? 4 : 2);
		}
		int dirtyAccept = dirtyData;
		// The callbacks are compared with changedInstance rather than changed; 32 marks a
		// different instance in the second slot and 16 the same one.
		if ((dirtyData & 112) == 0) {
			dirtyAccept = dirtyData | ((composer.changedInstance(function0_onAccept)) ? 32 : 16);
		}
		int dirty = dirtyAccept;
		// For example, with changed 0, unchanged data and onAccept, but a new onClose instance,
		// dirty becomes 2 + 16 + 256 = 274; 274 & 731 is 274, so the draw path runs.
		if ((dirtyAccept & 896) == 0) {
			dirty = dirtyAccept | ((composer.changedInstance(function0_onClose)) ? 256 : 128);
		}
		// 731 masks the three parameter slots (bits 1-3, 4-6 and 7-9), and 146 is 2 + 16 + 128.
		// Work is skipped only when every slot holds its lower value and composer.getSkipping() also returns
		// true. Any 4, 32 or 256 bit forces the full draw.
		if ((dirty & 731) == 146 && composer.getSkipping()) {
			// scopeComposer is set on both branches, so endRestartGroup below runs exactly once
			// either way.
			composer.skipToGroupEnd();
			scopeComposer = composer;
		} else {
			if (ComposerKt.isTraceInProgress()) {
				ComposerKt.traceEventStart(1726835631, dirty, -1, "telvirix.hello.ui.invite.InviteContent (InviteFragment.kt:96)");
			}
			Modifier.a_2 rootModifier = Modifier.a_5;
			// dirty is copied into a final local so the body lambda can later hand the callback
			// slots on to the buttons.
			final int contentFlags = dirty;
			// The surface calls this local Function2 with its own composer and flags; it reads the
			// captured parameters instead of taking them as arguments.
			final class InviteContentBody extends Lambda implements Function2 {
				InviteContentBody() {
					super(2);
				}

				public final void drawBody(Composer contentComposer, int bodyChanged) {
					// 11 is 8 + 2 + 1; the body skips only when those bits of bodyChanged equal
					// exactly 2 and the composer is skipping, so 2 skips while 3 or 10 does not.
					if ((bodyChanged & 11) == 2 && contentComposer.getSkipping()) {
						contentComposer.skipToGroupEnd();
					} else {
						if (ComposerKt.isTraceInProgress()) {
							ComposerKt.traceEventStart(1474660084, bodyChanged, -1, "telvirix.hello.ui.invite.InviteContent.<anonymous> (InviteFragment.kt:98)");
						}
						Modifier.a_2 modifier = Modifier.a_5;
						Modifier modifierFillMaxSize = SizeKt.f(modifier, 0.0F, 1, null);
						// The captured values are copied to locals; data may be null, and every
						// later use of it is guarded by a null check.
						InviteScreenData data = inviteScreenData;
						kotlin.jvm.functions.Function0 onClose = function0_onClose;
						int flags = contentFlags;
						kotlin.jvm.functions.Function0 onAccept = function0_onAccept;
						// Outer box holding background, panel, avatar and buttons
						contentComposer.startReplaceableGroup(733328855);
						androidx.compose.ui.Alignment.a_2 alignments = androidx.compose.ui.Alignment.a;
						MeasurePolicy boxMeasurePolicy = androidx.compose.foundation.layout.BoxKt.h(alignments.n(), false, contentComposer, 0);
						contentComposer.startReplaceableGroup(-1323940314);
						int compositeKeyHash = ComposablesKt.a(contentComposer, 0);
						CompositionLocalMap localMap = contentComposer.getCurrentCompositionLocalMap();
						ComposeUiNode.a_2 nodes = ComposeUiNode.g_4;
						kotlin.jvm.functions.Function0 nodeFactory = nodes.a();
						Function3 skippableUpdate = androidx.compose.ui.layout.LayoutKt.c(modifierFillMaxSize);
						// The applier type is checked before any node is emitted; ComposablesKt.c
						// is called when it is not an Applier.
						if (!(contentComposer.getApplier() instanceof androidx.compose.runtime.Applier)) {
							ComposablesKt.c();
						}
						contentComposer.startReusableNode();
						// On the first composition getInserting is true and nodeFactory builds a
						// new node; later passes reuse the existing node, so the values set just
						// below update it in place.
						if (contentComposer.getInserting()) {
							contentComposer.createNode(nodeFactory);
						} else {
							contentComposer.useNode();
						}
						Composer updater = Updater.a(contentComposer);
						Updater.c(updater, boxMeasurePolicy, nodes.e());
						Updater.c(updater, localMap, nodes.g());
						Function2 setCompositeKeyHash = nodes.b();
						// The composite key hash is written only when updater.n() returns true or
						// updater.g() differs from compositeKeyHash, so an unchanged hash skips
						// updater.J and updater.u.
						if (updater.n() || !kotlin.jvm.internal.Intrinsics.areEqual(updater.g(), Integer.valueOf(compositeKeyHash))) {
							updater.J(Integer.valueOf(compositeKeyHash));
							updater.u(Integer.valueOf(compositeKeyHash), setCompositeKeyHash);
						}
						// skippableUpdate, built from modifierFillMaxSize, is applied after the
						// measure policy, the locals and the hash have been set on the node.
						skippableUpdate.P(SkippableUpdater.a(SkippableUpdater.b(contentComposer)), contentComposer, 0);
						contentComposer.startReplaceableGroup(2058660585);
						androidx.compose.foundation.layout.BoxScope boxScope = androidx.compose.foundation.layout.BoxScopeInstance.a;
						Modifier backgroundModifier = SizeKt.f(modifier, 0.0F, 1, null);
						androidx.compose.ui.graphics.painter.Painter backgroundPainter = androidx.compose.ui.res.PainterResources_androidKt.d(ResourceIds.inviteBackground, contentComposer, 0);
						androidx.compose.ui.Alignment backgroundAlignment = alignments.l();
						ContentScale.a_2 contentScale = ContentScale.a;
						// The background from ResourceIds.inviteBackground is the box's first
						// child, so everything emitted later in the box is stacked above it.
						androidx.compose.foundation.ImageKt.a(backgroundPainter, null, backgroundModifier, backgroundAlignment, contentScale.a(), 0.0F, null, contentComposer, 28088, 96);
						// This group wraps the optional cover, so the box's group structure is the
						// same whether or not the cover is drawn; it is ended on both outcomes.
						contentComposer.startReplaceableGroup(-84724783);
						// The cover is requested only when data is non-null and its thread cover
						// is non-null; with null data no cover request is made.
						if ((data != null ? data.getThreadCover() : null) != null) {
							Modifier coverModifier = androidx.compose.foundation.layout.AspectRatioKt.b(SizeKt.h(modifier, 0.0F, 1, null), 1.0F, false, 2, null);
							// The Android Context comes from the composition locals, and the
							// cover's image request is built with it.
							coil.request.ImageRequest coverRequest = new coil.request.ImageRequest.a_2((Context) contentComposer.consume(AndroidCompositionLocals_androidKt.g())).e(data.getThreadCover()).d(true).b();
							ContentScale coverScale = contentScale.a();
							coil.compose.SingletonAsyncImageKt.a(coverRequest, null, coverModifier, null, null, alignments.d(), coverScale, 0.0F, null, 0, contentComposer, 1769912, 920);
						}
						contentComposer.endReplaceableGroup();
						// The panel's top offset uses feedTopPadding, the same value the avatar's
						// offset is derived from below, so the two move together if it changes.
						Modifier panelModifier = SizeKt.f(PaddingKt.m(modifier, 0.0F, ViewExtensionsKt.feedTopPadding(contentComposer, 0), 0.0F, 0.0F, 13, null), 0.0F, 1, null);
						AppTheme appTheme = AppTheme.INSTANCE;
						int themeFlags = AppTheme.STABLE;
						long panelColor = appTheme.getColors(contentComposer, themeFlags).getBackground();
						androidx.compose.foundation.shape.CornerBasedShape panelShape = appTheme.getShapes(contentComposer, themeFlags).getSheetShape();
						// Both corner arguments below take this one value, so changing it alters
						// both corners together.
						float cornerRadius = 0;
						// Panel shape with square bottom corners
						Modifier panelBackground = androidx.compose.foundation.BackgroundKt.c(panelModifier, panelColor, androidx.compose.foundation.shape.CornerBasedShape.d(panelShape, null, null, androidx.compose.foundation.shape.CornerSizeKt.b(androidx.compose.ui.unit.Dp.h(cornerRadius)), androidx.compose.foundation.shape.CornerSizeKt.b(androidx.compose.ui.unit.Dp.h(cornerRadius)), 3, null));
						androidx.compose.ui.Alignment.b_3 columnAlignment = alignments.f();
						// The column opens this group, then -1323940314, 2058660585 and -84723828
						// around the text; they close in reverse, with endNode between the
						// 2058660585 closing and the -1323940314 closing.
						contentComposer.startReplaceableGroup(-483455358);
						MeasurePolicy columnMeasurePolicy = androidx.compose.foundation.layout.ColumnKt.a(androidx.compose.foundation.layout.Arrangement.a.h(), columnAlignment, contentComposer, 48);
						contentComposer.startReplaceableGroup(-1323940314);
						int compositeKeyHash2 = ComposablesKt.a(contentComposer, 0);
						CompositionLocalMap localMap2 = contentComposer.getCurrentCompositionLocalMap();
						kotlin.jvm.functions.Function0 nodeFactory2 = nodes.a();
						Function3 skippableUpdate2 = androidx.compose.ui.layout.LayoutKt.c(panelBackground);
						if (!(contentComposer.getApplier() instanceof androidx.compose.runtime.Applier)) {
							ComposablesKt.c();
						}
						contentComposer.startReusableNode();
						if (contentComposer.getInserting()) {
							contentComposer.createNode(nodeFactory2);
						} else {
							contentComposer.useNode();
						}
						Composer updater2 = Updater.a(contentComposer);
						Updater.c(updater2, columnMeasurePolicy, nodes.e());
						Updater.c(updater2, localMap2, nodes.g());
						Function2 setCompositeKeyHash2 = nodes.b();
						if (updater2.n() || !kotlin.jvm.internal.Intrinsics.areEqual(updater2.g(), Integer.valueOf(compositeKeyHash2))) {
							updater2.J(Integer.valueOf(compositeKeyHash2));
							updater2.u(Integer.valueOf(compositeKeyHash2), setCompositeKeyHash2);
						}
						skippableUpdate2.P(SkippableUpdater.a(SkippableUpdater.b(contentComposer)), contentComposer, 0);
						contentComposer.startReplaceableGroup(2058660585);
						androidx.compose.foundation.layout.ColumnScopeInstance columnScope = androidx.compose.foundation.layout.ColumnScopeInstance.a;
						contentComposer.startReplaceableGroup(-84723828);
						// With null data the column emits no children, but its groups and node are
						// still opened and closed, so the slot layout stays stable.
						if (data != null) {
							androidx.compose.foundation.layout.SpacerKt.a(SizeKt.i(modifier, androidx.compose.ui.unit.Dp.h(72)), contentComposer, 6);
							// The sender name, the StringRes.inviteText string and the short title
							// follow in that order; the name and the title pass the same
							// FontWeight value, while the middle line passes none.
							TextKt.b(data.getSenderName(), null, 0L, TextUnitKt.e(24), null, FontWeight.o.a(), null, 0L, null, null, 0L, 0, false, 0, 0, null, null, contentComposer, 199680, 0, 131030);
							TextKt.b(androidx.compose.ui.res.StringResources_androidKt.a(StringRes.inviteText, contentComposer, 0), null, 0L, TextUnitKt.e(24), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, contentComposer, 3072, 0, 131062);
							TextKt.b(data.getShortTitle(), null, 0L, TextUnitKt.e(24), null, FontWeight.o.a(), null, 0L, null, null, 0L, 0, false, 0, 0, null, null, contentComposer, 199680, 0, 131030);
							androidx.compose.foundation.layout.SpacerKt.a(SizeKt.i(modifier, androidx.compose.ui.unit.Dp.h(24)), contentComposer, 6);
							// Details appear only inside non-null data and only when
							// getThreadDetails returns non-null; it is read twice, once for this
							// test and once for the text.
							if (data.getThreadDetails() != null) {
								Modifier detailsModifier = PaddingKt.m(androidx.compose.foundation.layout.ColumnScope.c(columnScope, modifier, 1.0F, false, 2, null), androidx.compose.ui.unit.Dp.h(32), 0.0F, androidx.compose.ui.unit.Dp.h(32), androidx.compose.ui.unit.Dp.h(24), 2, null);
								String threadDetails = data.getThreadDetails();
								TextKt.b(threadDetails, detailsModifier, 0L, TextUnitKt.e(16), null, null, null, 0L, null, androidx.compose.ui.text.style.TextAlign.g(androidx.compose.ui.text.style.TextAlign.b.a()), 0L, TextOverflow.a.b(), false, 7, 0, null, null, contentComposer, 3072, 3120, 120308);
							}
						}
						contentComposer.endReplaceableGroup();
						contentComposer.endReplaceableGroup();
						contentComposer.endNode();
						contentComposer.endReplaceableGroup();
						contentComposer.endReplaceableGroup();
						// Sender avatar overlapping the top edge of the panel
						Modifier avatarModifier = androidx.compose.ui.draw.ShadowKt.b(boxScope.a(SizeKt.n(PaddingKt.m(modifier, 0.0F, androidx.compose.ui.unit.Dp.h(ViewExtensionsKt.feedTopPadding(contentComposer, 0) - androidx.compose.ui.unit.Dp.h(52)), 0.0F, 0.0F, 13, null), androidx.compose.ui.unit.Dp.h(104)), alignments.l()), androidx.compose.ui.unit.Dp.h(12), new OutlineFactory(), false, 0L, 0L, 28, null);
						// With null data the request gets a null picture, and avatarPlaceholder is
						// passed to the image call with it; the request also carries a
						// CircleCropTransformation.
						coil.request.ImageRequest avatarRequest = new coil.request.ImageRequest.a_2((Context) contentComposer.consume(AndroidCompositionLocals_androidKt.g())).e(data != null ? data.getSenderPicture() : null).d(true).v(new CircleCropTransformation()).b();
						androidx.compose.ui.graphics.painter.Painter avatarPlaceholder = androidx.compose.ui.res.PainterResources_androidKt.d(ResourceIds.avatarPlaceholder, contentComposer, 0);
						coil.compose.SingletonAsyncImageKt.b(avatarRequest, null, avatarModifier, avatarPlaceholder, null, null, null, null, null, null, null, 0.0F, null, 0, contentComposer, 4152, 0, 16368);
						long buttonColor;
						// Distinct group keys keep the two branches' slots apart. Public invites
						// take the theme highlight color; all others, including null data, take
						// the primary color. The single endReplaceableGroup after the branch
						// closes whichever group was opened.
						if (data != null && data.isPublic()) {
							contentComposer.startReplaceableGroup(-84722293);
							buttonColor = appTheme.getColors(contentComposer, themeFlags).getHighlight();
						} else {
							contentComposer.startReplaceableGroup(-84722256);
							buttonColor = appTheme.getColors(contentComposer, themeFlags).getPrimary();
						}
						contentComposer.endReplaceableGroup();
						Modifier closeModifier = SizeKt.i(PaddingKt.m(boxScope.a(modifier, alignments.a()), 0.0F, 0.0F, 0.0F, androidx.compose.ui.unit.Dp.h(72), 7, null), androidx.compose.ui.unit.Dp.h(40));
						androidx.compose.material3.ButtonDefaults buttonDefaults = androidx.compose.material3.ButtonDefaults.a;
						// The close button background is one of two fixed color constants, picked
						// by the same isPublic test that chose buttonColor.
						long closeBackground = ColorKt.d((data != null && data.isPublic()) ? 4293587953L : 4293850623L);
						int buttonDefaultsFlags = androidx.compose.material3.ButtonDefaults.o;
						androidx.compose.material3.ButtonColors closeColors = buttonDefaults.a(closeBackground, buttonColor, 0L, 0L, contentComposer, buttonDefaultsFlags << 12, 12);
						InviteComposables inviteComposables = InviteComposables.INSTANCE;
						// (flags >> 6) & 14 moves onClose's slot into the first slot of the
						// button's flags; for example, 256 >> 6 is 4, so a new onClose instance is
						// reported to ButtonKt.a as changed.
						androidx.compose.material3.ButtonKt.a(onClose, closeModifier, false, null, closeColors, null, null, null, null, inviteComposables.getCloseButtonContent(), contentComposer, ((flags >> 6) & 14) | 805502976, 460);
						// The same pattern for onAccept uses a shift of 3, since 32 >> 3 is 4. The
						// accept button also uses buttonColor and the theme button shape, with an
						// offset of 136 against the close button's 72.
						androidx.compose.material3.ButtonKt.a(onAccept, androidx.compose.ui.draw.ShadowKt.b(SizeKt.o(PaddingKt.m(boxScope.a(modifier, alignments.a()), 0.0F, 0.0F, 0.0F, androidx.compose.ui.unit.Dp.h(136), 7, null), androidx.compose.ui.unit.Dp.h(260), androidx.compose.ui.unit.Dp.h(56)), androidx.compose.ui.unit.Dp.h(15), appTheme.getShapes(contentComposer, themeFlags).getButtonShape(), false, buttonColor, buttonColor, 4, null), false, null, buttonDefaults.a(buttonColor, 0L, 0L, 0L, contentComposer, buttonDefaultsFlags << 12, 14), null, null, null, null, inviteComposables.getAcceptButtonContent(), contentComposer, (805306368 | ((flags >> 3) & 14)), 492);
						// These calls close the box's 2058660585 group, its node, and the
						// -1323940314 and 733328855 groups, in reverse of their opening order.
						contentComposer.endReplaceableGroup();
						contentComposer.endNode();
						contentComposer.endReplaceableGroup();
						contentComposer.endReplaceableGroup();
						// The end of the trace runs only when tracing is active, mirroring the
						// check around its start.
						if (ComposerKt.isTraceInProgress()) {
							ComposerKt.traceEventEnd();
						}
					}
				}

				@Override
				public Object invoke(Object composerArg, Object changedArg) {
					// The generic Function2 entry unboxes the flags from a Number and returns
					// Unit, so the surface can invoke the body without knowing its type.
					drawBody((Composer) composerArg, ((Number) changedArg).intValue());
					return kotlin.Unit.INSTANCE;
				}
			}
			// The key 1474660084 given to ComposableLambdaKt.b equals the body's trace key; a new
			// InviteContentBody is created on each run of this branch and holds that run's
			// parameters.
			SurfaceKt.a(SizeKt.f(rootModifier, 0.0F, 1, null), null, 0L, 0L, 0.0F, 0.0F, null, androidx.compose.runtime.internal.ComposableLambdaKt.b(composer, 1474660084, true, new InviteContentBody()), composer, 12582918, 126);
			if (ComposerKt.isTraceInProgress()) {
				ComposerKt.traceEventEnd();
			}
			scopeComposer = composer;
		}
		// When endRestartGroup returns null there is no scope to restart, and no restart lambda is
		// registered.
		ScopeUpdateScope restartScope = scopeComposer.endRestartGroup();
		if (restartScope != null) {
			final class InviteContentRestart extends Lambda implements Function2 {
				InviteContentRestart() {
					super(2);
				}

				public final void drawRetryWrapper(Composer restartComposer, int restartChanged) {
					// A restart re-enters through showInviteContent with the captured arguments
					// and with changed's lowest bit set, passed through RecomposeScopeImplKt.a.
					InviteFragmentKt.showInviteContent(inviteScreenData, function0_onAccept, function0_onClose, restartComposer, RecomposeScopeImplKt.a(changed | 1));
				}

				@Override
				public Object invoke(Object composerArg, Object changedArg) {
					drawRetryWrapper((Composer) composerArg, ((Number) changedArg).intValue());
					return kotlin.Unit.INSTANCE;
				}
			}
			restartScope.a(new InviteContentRestart());
		}
	}

	/**
	 * Each run reads the invite data from the view model and passes it with two callback objects
	 * and changed 0 to drawInviteContent, so every slot there is decided by the composer's own
	 * comparisons.
	 */
	private static final void drawInviteScreen(final InviteViewModel inviteViewModel, Composer parentComposer, final int changed) {
		Composer composer = parentComposer.startRestartGroup(-1864939800);
		if (ComposerKt.isTraceInProgress()) {
			ComposerKt.traceEventStart(-1864939800, changed, -1, "telvirix.hello.ui.invite.InviteScreen (InviteFragment.kt:83)");
		}
		// AcceptCallback and CloseCallback only forward to the captured view model; new instances
		// are made on each run, so drawInviteContent's changedInstance checks see new objects
		// every time this method runs.
		final class AcceptCallback extends Lambda implements kotlin.jvm.functions.Function0 {
			@Override
			public Object invoke() {
				invokeOnAccept();
				return kotlin.Unit.INSTANCE;
			}

			public final void invokeOnAccept() {
				inviteViewModel.onAccept();
			}

			AcceptCallback() {
				super(0);
			}
		}
		final class CloseCallback extends Lambda implements kotlin.jvm.functions.Function0 {
			@Override
			public Object invoke() {
				invokeOnClose();
				return kotlin.Unit.INSTANCE;
			}

			public final void invokeOnClose() {
				inviteViewModel.onClose();
			}

			CloseCallback() {
				super(0);
			}
		}
		// When getInviteData returns null, drawInviteContent draws the background, an empty panel,
		// an avatar request with a null picture and both buttons.
		drawInviteContent(inviteViewModel.getInviteData(), new AcceptCallback(), new CloseCallback(), composer, 0);
		if (ComposerKt.isTraceInProgress()) {
			ComposerKt.traceEventEnd();
		}
		ScopeUpdateScope restartScope = composer.endRestartGroup();
		if (restartScope != null) {
			final class InviteScreenRestart extends Lambda implements Function2 {
				InviteScreenRestart() {
					super(2);
				}

				public final void drawScreenWrapper(Composer restartComposer, int restartChanged) {
					// A restart goes through showInviteScreen with the same view model, so the
					// invite data is read again.
					InviteFragmentKt.showInviteScreen(inviteViewModel, restartComposer, RecomposeScopeImplKt.a(changed | 1));
				}

				@Override
				public Object invoke(Object composerArg, Object changedArg) {
					drawScreenWrapper((Composer) composerArg, ((Number) changedArg).intValue());
					return kotlin.Unit.INSTANCE;
				}
			}
			restartScope.a(new InviteScreenRestart());
		}
	}

	/**
	 * The public entry point forwards its arguments unchanged to drawInviteContent; the restart
	 * lambda also calls it.
	 */
	public static final void showInviteContent(InviteScreenData inviteScreenData, kotlin.jvm.functions.Function0 onAccept, kotlin.jvm.functions.Function0 onClose, Composer composer, int changed) {
		drawInviteContent(inviteScreenData, onAccept, onClose, composer, changed);
	}

	/**
	 * Callers pass the view model and their own changed flags; drawInviteScreen uses those flags
	 * only for tracing and restarts.
	 */
	public static final void showInviteScreen(InviteViewModel inviteViewModel, Composer composer, int changed) {
		drawInviteScreen(inviteViewModel, composer, changed);
	}
}
