/*
 * invoke() chooses one of two bodies by whether viewModel is null. The shared instance runs
 * content(), which draws CoverImage, ThreadDetailsContent filled with fixed sample values, and
 * ThreadDetailsTooltip. An instance built with a view model runs Content(), which reads the
 * keyword groups state and passes it, two resource strings and three view-model callbacks to
 * KeywordSelector. ItemSelectLambda, KeywordSelectorSlot and ToggleLambda each capture that same
 * ThreadViewModel, so keyword toggles, the action slot and setSavingDraft(false) all act on one
 * object.
 */
package app.thread.details;

import androidx.compose.runtime.n_2;
import androidx.compose.runtime.v2_2;

import keywords.KeywordSelectorKt;
import app.di3.StringRes;
import app.theme.AppTheme;

import telvirix.hello.core.model.thread.ThreadPreferencesModel;

import kotlin.jvm.functions.Function2;

import java.util.List;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

/**
 * Builds the keyword selector inside the overlay surface; the shared instance, which has no view
 * model, draws the thread details preview instead.
 */
final class ContentLambda extends Lambda implements Function2 {
    /**
     * Built with a null view model, so it only ever takes the content() branch of invoke().
     */
    public static final ContentLambda instance = new ContentLambda();

    final ThreadViewModel viewModel;

    ContentLambda() {
        this(null);
    }

    ContentLambda(ThreadViewModel viewModel) {
        super(2);
        this.viewModel = viewModel;
    }

    public final void Content(androidx.compose.runtime.l_2 composer, int flags) {
        // The body is skipped after composer.B() only when the bits under mask 11 equal exactly 2
        // and composer.t() is true. For example, flags 2 gives 2 & 11 = 2, while flags 3 gives 3
        // and the body runs.
        if ((flags & 11) == 2 && composer.t()) {
            composer.B();
        } else {
            if (n_2.I()) {
                n_2.T(281540336, flags, 
                	-1, 
                	"telvirix.hello.ui.thread.create." +
                	"ComposableSingletons$ThreadCreateFragmentKt" +
                	".lambda-1.<anonymous>.<anonymous>.<anonymous>" +
                	".<anonymous> " +
                	"(ThreadCreateFragment.kt:62)");
            }
            
            // getKeywordGroupsState() goes through v2_2.b, and its getValue() becomes the List
            // passed as KeywordSelector's first argument. viewModel must be non-null here, which
            // invoke() guarantees.
            List list = (List) v2_2.b(
                	viewModel.getKeywordGroupsState(), 
                	null, 
                	composer, 
                	8, 
                	1).getValue();
            String submitButtonText = m1.g_2.a(
            				StringRes.keyword_selector_title, 
            				composer, 
            				0);
            // The description string takes the current thread title as its single format argument.
            String submitButtonContent = m1.g_2.b(
            				StringRes.keyword_selector_description, 
            				new Object[]{viewModel.getThreadTitle()}, 
            				composer, 64);
            
            KeywordSelectorKt.KeywordSelector(
                list, 
                false, 
                AppTheme.INSTANCE.getColors(
                	composer, 
                	AppTheme.$stable).getAccent(), 
                submitButtonText, 
                submitButtonContent, 
                null, 
                new ItemSelectLambda(viewModel),
                k0.c_2.b(
                    composer, 
                    663795020, 
                    true, 
                    new KeywordSelectorSlot(viewModel)),
                new ToggleLambda(viewModel), 
                composer, 
                12779576, 
                0
            );
            
            if (n_2.I()) {
                n_2.S();
            }
        }
    }

    public final void content(final androidx.compose.runtime.l_2 $composer, int $changed1) {
        // Same skip test as Content(): the XOR with 2 yields 0 only when the masked bits equal 2.
        if (((($changed1 & 11) ^ 2) == 0 ? true : false) && $composer.t()) {
            $composer.B();
        } else {
            if (n_2.I()) {
                n_2.T(-1984208054, $changed1, -1, "telvirix.hello.ui.thread.create.ComposableSingletons$ThreadDetailsComponentsKt.lambda-5.<anonymous> (ThreadDetailsComponents.kt:432)");
            }
            ThreadDetailsComponents.CoverImage(null, $composer, 6);
            // Sample data only: one keyword, all preference flags true, and singleton listener
            // instances in place of view-model callbacks.
            ThreadDetailsComponents.ThreadDetailsContent(null, null, true, "Thread title", "Thread description", kotlin.collections.CollectionsKt.listOf("Keyword 1"), false, false, true, true, true, true, true, new ThreadPreferencesModel(true, true, true, true), NoOpSecondaryAction.instance, TitleChangeListener.instance, DescriptionChangeListener.instance, FirstToggleListener.instance, SecondToggleListener.instance, ThirdToggleListener.instance, FourthToggleListener.instance, FifthToggleListener.instance, PreferencesChangeListener.instance, NoOpAction.instance, $composer, 920350080, 920351158, 3510, 3);
            ThreadDetailsComponents.ThreadDetailsTooltip(androidx.compose.foundation.layout.j_2.i(androidx.compose.ui.e_2.a_5, b2.g_2.h(16)), $composer, 6);
            if (n_2.I()) {
                n_2.S();
            }
        }
    }

    @Override
    public Object invoke(Object composer, Object flags) {
        if (viewModel == null) {
            content((androidx.compose.runtime.l_2) composer, ((Number) flags).intValue());
            return Unit.INSTANCE;
        }
        Content((androidx.compose.runtime.l_2) composer, ((Number) flags).intValue());
        return Unit.INSTANCE;
    }
}
