/*
 * Declares two Compose functions that work against the Composer API directly: AddAllFriendsButton
 * and AllDoneDialog. Each opens a restart group under its own key and folds every argument's
 * change state into a dirty mask. It skips its body when every argument reads unchanged and the
 * composer is skipping; otherwise it passes its content to ButtonKt.a calls, with labels from
 * PeoplePickerSingletons or ButtonLabelContent. After the group ends, each hands endScope.a a
 * local lambda that calls the same function again with the captured arguments. AllDoneDialog
 * passes its column content, wrapped as a keyed lambda, to AndroidDialog_androidKt.a together with
 * onDismissRequest.
 */
package app.contacts.ui;

import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.material3.ButtonDefaults;
import androidx.compose.material3.ButtonKt;
import androidx.compose.material3.TextKt;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SkippableUpdater;
import androidx.compose.runtime.Updater;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.window.AndroidDialog_androidKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import res.R;

import theme.AppTheme;

public abstract class PeoplePickerComponents {
	/**
	 * changed holds three flag bits per argument: bits 1-3 for modifier and bits 4-6 for onClick.
	 * defaults holds one bit per omitted argument: 1 for modifier, 2 for onClick.
	 */
	public static final void AddAllFriendsButton(Modifier modifier, final Function0 onClick, Composer composer, final int changed, final int defaults) {
		int dirty;
		Intrinsics.checkNotNullParameter(onClick, "onClick");
		Composer $composer = composer.startRestartGroup(87907926);
		int defaultModifier = defaults & 1;
		// An omitted modifier gets 6 in its slot and is never compared. An explicit modifier is
		// compared only when the caller's slot is 0, giving 4 if it changed and 2 if not.
		if (defaultModifier != 0) {
			dirty = changed | 6;
		} else if ((changed & 14) == 0) {
			dirty = changed | ($composer.changed(modifier) ? 4 : 2);
		} else {
			dirty = changed;
		}
		// When defaults bit 2 is set, onClick's slot gets 48 with no changedInstance call.
		// Otherwise an empty caller slot becomes 32 if the instance changed and 16 if not.
		if ((defaults & 2) != 0) {
			dirty |= 48;
		} else if ((changed & 112) == 0) {
			dirty |= $composer.changedInstance(onClick) ? 32 : 16;
		}
		Modifier usedModifier = modifier;
		// Mask 91 keeps bit 0 plus bits 1, 3, 4 and 6, so the test passes only when modifier's
		// slot is 2 or 6, onClick's is 16 or 48, and bit 0 is clear. For example, a defaulted
		// modifier with an unchanged onClick gives 6 | 16 = 22, and 22 & 91 = 18, so the body
		// skips. A changed onClick gives 38 & 91 = 2, so the body runs.
		if ((dirty & 91) == 18 && $composer.getSkipping()) {
			$composer.skipToGroupEnd();
		} else {
			Modifier resolvedModifier = defaultModifier != 0 ? Modifier.a_5 : modifier;
			if (ComposerKt.isTraceInProgress()) {
				ComposerKt.traceEventStart(87907926, dirty, -1, "samplecorp.app.ui.peoplepicker.AddAllFriendsButton (PeoplePickerComponents.kt:32)");
			}
			float width = androidx.compose.ui.unit.Dp.h(260);
			float height = androidx.compose.ui.unit.Dp.h(56);
			float elevation = androidx.compose.ui.unit.Dp.h(16);
			androidx.compose.foundation.shape.RoundedCornerShape shape = androidx.compose.foundation.shape.RoundedCornerShapeKt.c(androidx.compose.ui.unit.Dp.h(28));
			AppTheme theme = AppTheme.INSTANCE;
			int themeStable = AppTheme.$stable;
			// Only onClick's slot is forwarded: (dirty >> 3) & 14 moves bits 4-6 down to bits 1-3,
			// so a dirty of 22 yields 2. That result is OR'd with the constant 805306368.
			ButtonKt.a(onClick, androidx.compose.ui.draw.ShadowKt.b(SizeKt.i(SizeKt.r(resolvedModifier, width), height), elevation, shape, false, theme.getColors($composer, themeStable).getShadowColor(), theme.getColors($composer, themeStable).getShadowColor(), 4, null), false, null, null, null, null, null, null, PeoplePickerSingletons.INSTANCE.addAllFriendsLabel(), $composer, ((dirty >> 3) & 14) | 805306368, 508);
			if (ComposerKt.isTraceInProgress()) {
				ComposerKt.traceEventEnd();
			}
			// When the body was skipped this keeps the raw argument. Because the restart passes
			// defaults unchanged, an omitted modifier is still resolved on the rerun.
			usedModifier = resolvedModifier;
		}
		final Modifier restartModifier = usedModifier;
		ScopeUpdateScope endScope = $composer.endRestartGroup();
		if (endScope != null) {
			final class AddAllFriendsButtonRestart extends Lambda implements Function2 {
				AddAllFriendsButtonRestart() {
					super(2);
				}

				@Override
				public Object invoke(Object obj, Object obj2) {
					restart((Composer) obj, ((Number) obj2).intValue());
					return Unit.INSTANCE;
				}

				public final void restart(Composer composer2, int force) {
					PeoplePickerComponents.AddAllFriendsButton(restartModifier, onClick, composer2, RecomposeScopeImplKt.a(changed | 1), defaults);
				}
			}
			endScope.a(new AddAllFriendsButtonRestart());
		}
	}

	/**
	 * changed holds flag slots for confirmButtonText (bits 1-3), onConfirm (4-6), onUndo (7-9) and
	 * onDismissRequest (10-12). None of the four arguments has a default.
	 */
	public static final void AllDoneDialog(final String confirmButtonText, final Function0 onConfirm, final Function0 onUndo, final Function0 onDismissRequest, Composer composer, final int changed) {
		Intrinsics.checkNotNullParameter(confirmButtonText, "confirmButtonText");
		Intrinsics.checkNotNullParameter(onConfirm, "onConfirm");
		Intrinsics.checkNotNullParameter(onUndo, "onUndo");
		Intrinsics.checkNotNullParameter(onDismissRequest, "onDismissRequest");
		Composer $composer = composer.startRestartGroup(-719095228);
		int dirty;
		// Each slot the caller left at 0 is filled by comparison: 4, 32, 256 or 2048 if the
		// argument changed, and 2, 16, 128 or 1024 if not. The text is compared by equality with
		// changed; the three callbacks are compared by identity with changedInstance.
		if ((changed & 14) == 0) {
			dirty = changed | ($composer.changed(confirmButtonText) ? 4 : 2);
		} else {
			dirty = changed;
		}
		if ((changed & 112) == 0) {
			dirty |= $composer.changedInstance(onConfirm) ? 32 : 16;
		}
		if ((changed & 896) == 0) {
			dirty |= $composer.changedInstance(onUndo) ? 256 : 128;
		}
		if ((changed & 7168) == 0) {
			dirty |= $composer.changedInstance(onDismissRequest) ? 2048 : 1024;
		}
		// 5851 tests bit 0 and bits 1 and 3 of every slot, and 1170 = 2 + 16 + 128 + 1024 is the
		// all-unchanged value. A dirty of 1170 with a skipping composer skips. A changed text
		// gives 1172, which masks to 1168, so the body runs.
		if ((dirty & 5851) == 1170 && $composer.getSkipping()) {
			$composer.skipToGroupEnd();
		} else {
			if (ComposerKt.isTraceInProgress()) {
				ComposerKt.traceEventStart(-719095228, dirty, -1, "samplecorp.app.ui.peoplepicker.AllDoneDialog (PeoplePickerComponents.kt:68)");
			}
			// Freezes this run's flags so the content lambda can forward onConfirm's and onUndo's
			// slots.
			final int contentDirty = dirty;
			final class AllDoneDialogContent extends Lambda implements Function2 {
				AllDoneDialogContent() {
					super(2);
				}

				@Override
				public Object invoke(Object obj, Object obj2) {
					content((Composer) obj, ((Number) obj2).intValue());
					return Unit.INSTANCE;
				}

				public final void content(Composer composer2, int changed2) {
					// 11 covers bit 0 and bits 1 and 3 of the first slot, so changed2 = 2 skips
					// while 3 runs.
					if ((changed2 & 11) == 2 && composer2.getSkipping()) {
						composer2.skipToGroupEnd();
						return;
					}
					if (ComposerKt.isTraceInProgress()) {
						ComposerKt.traceEventStart(-1354446771, changed2, -1, "samplecorp.app.ui.peoplepicker.AllDoneDialog.<anonymous> (PeoplePickerComponents.kt:70)");
					}
					Modifier.a_2 companion = Modifier.a_5;
					Modifier background = BackgroundKt.c(companion, androidx.compose.ui.graphics.Color.b.f(), androidx.compose.foundation.shape.RoundedCornerShapeKt.c(androidx.compose.ui.unit.Dp.h(30)));
					float top = androidx.compose.ui.unit.Dp.h(20);
					Modifier padded = PaddingKt.l(background, androidx.compose.ui.unit.Dp.h(24), top, androidx.compose.ui.unit.Dp.h(24), androidx.compose.ui.unit.Dp.h(24));
					androidx.compose.ui.Alignment.b_3 horizontalAlignment = androidx.compose.ui.Alignment.a.f();
					Composer composer3 = composer2;
					Function0 function0 = onConfirm;
					Function0 function02 = onUndo;
					final String str = confirmButtonText;
					// Groups must pair up in reverse order. The groups keyed -483455358,
					// -1323940314 and 2058660585 are closed by the three endReplaceableGroup
					// calls, and endNode closes startReusableNode in between.
					composer3.startReplaceableGroup(-483455358);
					androidx.compose.ui.layout.MeasurePolicy measurePolicy = androidx.compose.foundation.layout.ColumnKt.a(androidx.compose.foundation.layout.Arrangement.a.h(), horizontalAlignment, composer3, 48);
					composer3.startReplaceableGroup(-1323940314);
					int compositeKeyHash = ComposablesKt.a(composer3, 0);
					CompositionLocalMap localMap = composer3.getCurrentCompositionLocalMap();
					ComposeUiNode.a_2 node = ComposeUiNode.g_4;
					Function0 constructor = node.a();
					Function3 skippableContent = androidx.compose.ui.layout.LayoutKt.c(padded);
					if (!(composer3.getApplier() instanceof Applier)) {
						ComposablesKt.c();
					}
					composer3.startReusableNode();
					// On the first composition at this spot a node is created from constructor; on
					// later passes the existing node is reused.
					if (composer3.getInserting()) {
						composer3.createNode(constructor);
					} else {
						composer3.useNode();
					}
					Composer updater = Updater.a(composer3);
					Updater.c(updater, measurePolicy, node.e());
					Updater.c(updater, localMap, node.g());
					Function2 setCompositeKeyHash = node.b();
					if (updater.n() || !Intrinsics.areEqual(updater.g(), compositeKeyHash)) {
						updater.J(compositeKeyHash);
						updater.u(compositeKeyHash, setCompositeKeyHash);
					}
					skippableContent.P(SkippableUpdater.a(SkippableUpdater.b(composer2)), composer2, 0);
					composer2.startReplaceableGroup(2058660585);
					androidx.compose.foundation.layout.ColumnScopeInstance columnScope = androidx.compose.foundation.layout.ColumnScopeInstance.a;
					String title = androidx.compose.ui.res.StringResources_androidKt.a(R.string.all_done_title, composer2, 0);
					androidx.compose.ui.text.style.TextAlign.a_2 textAlign = androidx.compose.ui.text.style.TextAlign.b;
					int alignment = textAlign.a();
					androidx.compose.ui.text.font.FontWeight fontWeight = androidx.compose.ui.text.font.FontWeight.o;
					TextKt.b(title, null, 0L, androidx.compose.ui.unit.TextUnitKt.e(20), null, fontWeight.a(), null, 0L, null, androidx.compose.ui.text.style.TextAlign.g(alignment), 0L, 0, false, 0, 0, null, null, composer2, 199680, 0, 130518);
					androidx.compose.foundation.layout.SpacerKt.a(SizeKt.i(companion, androidx.compose.ui.unit.Dp.h(8)), composer2, 6);
					TextKt.b(androidx.compose.ui.res.StringResources_androidKt.a(R.string.all_done_message, composer2, 0), null, 0L, androidx.compose.ui.unit.TextUnitKt.e(14), null, null, null, 0L, null, androidx.compose.ui.text.style.TextAlign.g(textAlign.a()), androidx.compose.ui.unit.TextUnitKt.e(20), 0, false, 0, 0, null, null, composer2, 3072, 6, 129526);
					androidx.compose.foundation.layout.SpacerKt.a(SizeKt.i(companion, androidx.compose.ui.unit.Dp.h(20)), composer2, 6);
					float buttonHeight = androidx.compose.ui.unit.Dp.h(52);
					float horizontalPadding = androidx.compose.ui.unit.Dp.h(24);
					// onConfirm's slot comes from (contentDirty >> 3) & 14, so 1170 >> 3 = 146 and
					// 146 & 14 = 2. The label is a ButtonLabelContent for confirmButtonText under
					// key 943408679, the same key that lambda traces with.
					ButtonKt.a(function0, PaddingKt.k(SizeKt.h(SizeKt.i(companion, buttonHeight), 0.0f, 1, null), horizontalPadding, 0.0f, 2, null), false, null, null, null, null, null, null, ComposableLambdaKt.b(composer2, 943408679, true, new ButtonLabelContent(str)), composer2, ((contentDirty >> 3) & 14) | 805306416, 508);
					androidx.compose.foundation.layout.SpacerKt.a(SizeKt.i(companion, androidx.compose.ui.unit.Dp.h(10)), composer2, 6);
					Modifier undoModifier = PaddingKt.k(SizeKt.h(SizeKt.i(companion, androidx.compose.ui.unit.Dp.h(52)), 0.0f, 1, null), androidx.compose.ui.unit.Dp.h(24), 0.0f, 2, null);
					ButtonDefaults buttonDefaults = ButtonDefaults.a;
					AppTheme theme = AppTheme.INSTANCE;
					int themeStable = AppTheme.$stable;
					// onUndo's slot comes from (contentDirty >> 6) & 14, so 1170 >> 6 = 18 and 18
					// & 14 = 2. The two colors are the theme's secondary button container and
					// content colors.
					ButtonKt.a(function02, undoModifier, false, null, buttonDefaults.a(theme.getColors(composer2, themeStable).getSecondaryButtonContainer(), theme.getColors(composer2, themeStable).getSecondaryButtonContent(), 0L, 0L, composer2, ButtonDefaults.o << 12, 12), null, null, null, null, PeoplePickerSingletons.INSTANCE.undoButtonLabel(), composer2, ((contentDirty >> 6) & 14) | 805306416, 492);
					composer2.endReplaceableGroup();
					composer2.endNode();
					composer2.endReplaceableGroup();
					composer2.endReplaceableGroup();
					if (ComposerKt.isTraceInProgress()) {
						ComposerKt.traceEventEnd();
					}
				}
			}
			// onDismissRequest's slot is moved from bits 10-12 to bits 1-3, so 1170 >> 9 = 2 and 2
			// & 14 = 2, then it is OR'd with 384. The content is keyed -1354446771, the same key
			// the content traces with.
			AndroidDialog_androidKt.a(onDismissRequest, null, ComposableLambdaKt.b($composer, -1354446771, true, new AllDoneDialogContent()), $composer, ((dirty >> 9) & 14) | 384, 2);
			if (ComposerKt.isTraceInProgress()) {
				ComposerKt.traceEventEnd();
			}
		}
		ScopeUpdateScope endScope = $composer.endRestartGroup();
		if (endScope != null) {
			final class AllDoneDialogRestart extends Lambda implements Function2 {
				AllDoneDialogRestart() {
					super(2);
				}

				@Override
				public Object invoke(Object obj, Object obj2) {
					restart((Composer) obj, ((Number) obj2).intValue());
					return Unit.INSTANCE;
				}

				public final void restart(Composer composer2, int force) {
					// Reruns with the four captured arguments and changed | 1 passed through
					// RecomposeScopeImplKt.a, so the dirty mask is recomputed from scratch.
					PeoplePickerComponents.AllDoneDialog(confirmButtonText, onConfirm, onUndo, onDismissRequest, composer2, RecomposeScopeImplKt.a(changed | 1));
				}
			}
			endScope.a(new AllDoneDialogRestart());
		}
	}
}
