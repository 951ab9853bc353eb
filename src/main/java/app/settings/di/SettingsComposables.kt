/*
 * Builds the fixed parts of a settings list as composable lambdas held in one object, so callers
 * reuse the same instances instead of making new lambdas. Most of them take a layout or lazy-item
 * scope plus the composer and changed flags, and categoryHeader takes only the composer and flags.
 * Two of them nest: uppercaseTitle hands firstSection to SettingsCategory as its content, and
 * categoryHeader does the same with sectionWithItems. The rows read their icons and texts from
 * resources on each run, and some open other screens through AppRouter when tapped.
 */
package app.settings.di

import androidx.compose.foundation.layout.PaddingKt
import androidx.compose.foundation.layout.SizeKt
import androidx.compose.material3.TextKt
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerKt
import androidx.compose.ui.Modifier
import firstitem.FirstItemScreen
import telvirix.hello.core.ui.navigation.AppRouter
import telvirix.hello.core.ui.navigation.transition.activity.ActivityTransition
import res.Drawables
import res.Strings
import androidx.compose.foundation.layout.SpacerKt
import androidx.compose.foundation.layout.WindowInsetsPadding_androidKt
import seconditem.SecondItemScreen
import thirditem.ThirdItemScreen

/**
 * Content lambdas of the settings screen, created once and shared between compositions.
 *
 * Each lambda skips its body when the changed-flags report unchanged input and the composer
 * allows skipping.
 */
public object SettingsComposables {
  /**
   * Three tappable rows, each built from a resource icon, title and description. The check below
   * masks changed with 0x51. With changed = 16 the result is 16, so the body is skipped only if
   * composer.t() returns true. With changed = 17 the result is 17, so the body always runs.
   */
  public val firstSection: Function3<Any?, Any?, Any?, Any?> = androidx.compose.runtime.internal.ComposableLambdaKt.c(
    263269690,
    false,
    { _: androidx.compose.foundation.layout.ColumnScope, composer: Composer, changed: Int ->
      if ((changed and 0x51) != 16 || !composer.t()) {
        if (ComposerKt.I()) {
          // The trace key repeats the key given to androidx.compose.runtime.internal.ComposableLambdaKt.c. The end call below sits under the
          // same condition, so every start has a matching end.
          ComposerKt.traceEventStart(263269690, changed, -1, "telvirix.hello.ui.settings.ComposableSingletons${'$'}SettingsFragmentKt.lambda-1.<anonymous> (SettingsFragment.kt:347)")
        }
        // The click lambda calls FirstItemScreen.newInstance() inside its body, so each tap builds
        // a fresh screen rather than reusing one made during composition.
        SettingsItem(
          null,
          androidx.compose.ui.res.PainterResources_androidKt.d(Drawables.firstItemIcon, composer, 0),
          androidx.compose.ui.res.StringResources_androidKt.a(Strings.firstItemTitle, composer, 0),
          androidx.compose.ui.res.StringResources_androidKt.a(Strings.firstItemDescription, composer, 0),
          null,
          { AppRouter.openFullScreen(FirstItemScreen.newInstance(), ActivityTransition.Push()) },
          null,
          composer,
          196672,
          81,
        )
        SettingsItem(
          null,
          androidx.compose.ui.res.PainterResources_androidKt.d(Drawables.secondItemIcon, composer, 0),
          androidx.compose.ui.res.StringResources_androidKt.a(Strings.secondItemTitle, composer, 0),
          androidx.compose.ui.res.StringResources_androidKt.a(Strings.secondItemDescription, composer, 0),
          null,
          { AppRouter.openFullScreen(SecondItemScreen.newInstance(), ActivityTransition.Push()) },
          null,
          composer,
          196672,
          81,
        )
        // Unlike the two rows above, this call gives openFullScreen no ActivityTransition, so the
        // third screen opens with whatever the single-argument form of openFullScreen does.
        SettingsItem(
          null,
          androidx.compose.ui.res.PainterResources_androidKt.d(Drawables.thirdItemIcon, composer, 0),
          androidx.compose.ui.res.StringResources_androidKt.a(Strings.thirdItemTitle, composer, 0),
          androidx.compose.ui.res.StringResources_androidKt.a(Strings.thirdItemDescription, composer, 0),
          null,
          { AppRouter.openFullScreen(ThirdItemScreen.newInstance()) },
          null,
          composer,
          196672,
          81,
        )
        if (ComposerKt.I()) {
          ComposerKt.S()
        }
      } else {
        // On the skipped path the else branch only calls composer.B() and emits none of the three
        // rows.
        composer.B()
      }
    },
  )

  /**
   * Lazy-list item that shows a category whose content is firstSection.
   */
  public val uppercaseTitle: Function3<Any?, Any?, Any?, Any?> = androidx.compose.runtime.internal.ComposableLambdaKt.c(
    -1849231078,
    false,
    { _: androidx.compose.foundation.lazy.LazyItemScope, composer: Composer, changed: Int ->
      if ((changed and 0x51) != 16 || !composer.t()) {
        if (ComposerKt.I()) {
          ComposerKt.traceEventStart(-1849231078, changed, -1, "telvirix.hello.ui.settings.ComposableSingletons${'$'}SettingsFragmentKt.lambda-2.<anonymous> (SettingsFragment.kt:343)")
        }
        // Kotlin's uppercase() works in the invariant locale, so a title such as "General" becomes
        // "GENERAL" whatever the device language. The string resource is read again on every run
        // of the body.
        val title = androidx.compose.ui.res.StringResources_androidKt.a(Strings.categoryTitle, composer, 0).uppercase()
        // Passing the shared firstSection rather than a new lambda keeps the content the same
        // instance across recompositions of this item.
        SettingsCategory(
          null,
          title,
          firstSection,
          composer,
          384,
          1,
        )
        if (ComposerKt.I()) {
          ComposerKt.S()
        }
      } else {
        composer.B()
      }
    },
  )

  /**
   * Lazy-list item that only takes up space. The 40 dp value is fixed and does not depend on any
   * input.
   */
  public val spacer: Function3<Any?, Any?, Any?, Any?> = androidx.compose.runtime.internal.ComposableLambdaKt.c(
    -1135696357,
    false,
    { _: androidx.compose.foundation.lazy.LazyItemScope, composer: Composer, changed: Int ->
      if ((changed and 0x51) != 16 || !composer.t()) {
        if (ComposerKt.I()) {
          ComposerKt.traceEventStart(-1135696357, changed, -1, "telvirix.hello.ui.settings.ComposableSingletons${'$'}SettingsFragmentKt.lambda-3.<anonymous> (SettingsFragment.kt:505)")
        }
        SpacerKt.a(
          SizeKt.i(
            Modifier,
            androidx.compose.ui.unit.Dp.h(40f),
          ),
          composer,
          6,
        )
        if (ComposerKt.I()) {
          ComposerKt.S()
        }
      } else {
        composer.B()
      }
    },
  )

  /**
   * Row content for a button: an uppercased label drawn with a set font weight.
   */
  public val buttonText: Function3<Any?, Any?, Any?, Any?> = androidx.compose.runtime.internal.ComposableLambdaKt.c(
    -1336123388,
    false,
    { _: androidx.compose.foundation.layout.RowScope, composer: Composer, changed: Int ->
      if ((changed and 0x51) != 16 || !composer.t()) {
        if (ComposerKt.I()) {
          ComposerKt.traceEventStart(-1336123388, changed, -1, "telvirix.hello.ui.settings.ComposableSingletons${'$'}SettingsFragmentKt.lambda-4.<anonymous> (SettingsFragment.kt:517)")
        }
        // Same invariant-locale uppercasing as the category title, so for example "Save" becomes
        // "SAVE".
        val label = androidx.compose.ui.res.StringResources_androidKt.a(Strings.buttonLabel, composer, 0).uppercase()
        // Only the label and the font weight are set here. Every other text argument is left at
        // zero, null or false.
        TextKt.b(
          label,
          null,
          0L,
          0L,
          null,
          androidx.compose.ui.text.font.FontWeight.o.f(),
          null,
          0L,
          null,
          null,
          0L,
          0,
          false,
          0,
          0,
          null,
          null,
          composer,
          196608,
          0,
          131038,
        )
        if (ComposerKt.I()) {
          ComposerKt.S()
        }
      } else {
        composer.B()
      }
    },
  )

  /**
   * Lazy-list item whose body holds nothing but the trace calls, so it fills a slot in the list
   * without drawing anything.
   */
  public val emptyItem: Function3<Any?, Any?, Any?, Any?> = androidx.compose.runtime.internal.ComposableLambdaKt.c(
    493672537,
    false,
    { _: androidx.compose.foundation.lazy.LazyItemScope, composer: Composer, changed: Int ->
      if ((changed and 0x51) != 16 || !composer.t()) {
        if (ComposerKt.I()) {
          ComposerKt.traceEventStart(493672537, changed, -1, "telvirix.hello.ui.settings.ComposableSingletons${'$'}SettingsFragmentKt.lambda-5.<anonymous> (SettingsFragment.kt:522)")
        }
        // The trace end follows the start with nothing between them, which matches the empty body.
        if (ComposerKt.I()) {
          ComposerKt.S()
        }
      } else {
        composer.B()
      }
    },
  )

  /**
   * Spacer whose modifier first goes through WindowInsetsPadding_androidKt.b and then PaddingKt.m.
   * Only the fourth padding value, 100 dp, is nonzero.
   */
  public val paddedSpacer: Function3<Any?, Any?, Any?, Any?> = androidx.compose.runtime.internal.ComposableLambdaKt.c(
    -839126664,
    false,
    { _: androidx.compose.foundation.lazy.LazyItemScope, composer: Composer, changed: Int ->
      if ((changed and 0x51) != 16 || !composer.t()) {
        if (ComposerKt.I()) {
          ComposerKt.traceEventStart(-839126664, changed, -1, "telvirix.hello.ui.settings.ComposableSingletons${'$'}SettingsFragmentKt.lambda-6.<anonymous> (SettingsFragment.kt:529)")
        }
        SpacerKt.a(
          PaddingKt.m(
            WindowInsetsPadding_androidKt.b(Modifier),
            0.0f,
            0.0f,
            0.0f,
            androidx.compose.ui.unit.Dp.h(100f),
            7,
            null,
          ),
          composer,
          0,
        )
        if (ComposerKt.I()) {
          ComposerKt.S()
        }
      } else {
        composer.B()
      }
    },
  )

  /**
   * Column content with a single row, used as the content of categoryHeader.
   */
  public val sectionWithItems: Function3<Any?, Any?, Any?, Any?> = androidx.compose.runtime.internal.ComposableLambdaKt.c(
    1173999454,
    false,
    { _: androidx.compose.foundation.layout.ColumnScope, composer: Composer, changed: Int ->
      if ((changed and 0x51) != 16 || !composer.t()) {
        if (ComposerKt.I()) {
          ComposerKt.traceEventStart(1173999454, changed, -1, "telvirix.hello.ui.settings.ComposableSingletons${'$'}SettingsFragmentKt.lambda-7.<anonymous> (SettingsFragment.kt:660)")
        }
        // The click handler is an empty lambda, so tapping this row opens nothing.
        SettingsItem(
          null,
          androidx.compose.ui.res.PainterResources_androidKt.d(Drawables.previewItemIcon, composer, 0),
          androidx.compose.ui.res.StringResources_androidKt.a(Strings.previewItemTitle, composer, 0),
          androidx.compose.ui.res.StringResources_androidKt.a(Strings.previewItemDescription, composer, 0),
          null,
          { },
          null,
          composer,
          196672,
          81,
        )
        if (ComposerKt.I()) {
          ComposerKt.S()
        }
      } else {
        composer.B()
      }
    },
  )

  /**
   * Unlike the other members, this lambda takes no scope, only the composer and changed. Its check
   * masks changed with 0xB instead of 0x51. For example, changed = 2 gives 2, so the body is
   * skipped only when composer.t() returns true, and changed = 3 gives 3, so the body always runs.
   */
  public val categoryHeader: Function2<Any?, Any?, Any?> = androidx.compose.runtime.internal.ComposableLambdaKt.c(
    1289846654,
    false,
    { composer: Composer, changed: Int ->
      if ((changed and 0xB) != 2 || !composer.t()) {
        if (ComposerKt.I()) {
          ComposerKt.traceEventStart(1289846654, changed, -1, "telvirix.hello.ui.settings.ComposableSingletons${'$'}SettingsFragmentKt.lambda-8.<anonymous> (SettingsFragment.kt:659)")
        }
        // The title is the fixed text "CATEGORY" rather than a string resource, so it stays the
        // same in every language and is not uppercased at run time.
        SettingsCategory(
          null,
          "CATEGORY",
          sectionWithItems,
          composer,
          432,
          1,
        )
        if (ComposerKt.I()) {
          ComposerKt.S()
        }
      } else {
        composer.B()
      }
    },
  )
}
