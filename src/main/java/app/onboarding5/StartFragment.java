/*
 * Start screen of onboarding: shows the phone input, primary button and options group, attaches
 * analytics-reporting links to two text views, and drives its animations from the onboarding view
 * model. The fragment must get its OnboardingComponent through Companion.create before the view
 * model is first read, because the view model factory comes from that component. Once the view
 * exists, onViewCreated wires click listeners that call into the view model and registers two
 * LiveData observers. Invited data fills the hint text. The state observer either shows the
 * options group (Initial) or disables the inputs and plays a text switch whose callback enables
 * them again.
 */
package app.onboarding5;

import android.animation.Animator;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelProvider;

import app.di3.ResourceIds;
import app.di3.ResourceIds2;
import app.invitation.OnboardingComponent;
import app.locale.AnimationHelper;
import app.locale.CountryCodes;
import app.mediaui.LinkSpan;
import app.navigation.FragmentBindings;
import app.ui.base.BaseScreenFragment;
import app.ui.base.LiveDataObserverA;
import app.ui.base.LiveDataUtils;
import app.ui.base2.DebouncedClickListener;
import app.ui.base2.ViewExtensionsKt;
import app.ui.binding2.PhoneVerificationBinding;

import telvirix.hello.core.onboarding.OnboardingType;
import telvirix.hello.core.ui.navigation.OnBackPressable;
import telvirix.hello.ui.base.FragmentBindingDelegate;
import telvirix.hello.ui.base.customview.PhoneInputView;

import java.util.Arrays;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.NoWhenBranchMatchedException;
import kotlin.Pair;
import kotlin.TuplesKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;

import logging.Logger;

public final class StartFragment extends BaseScreenFragment implements OnBackPressable {

    /**
     * Property metadata handed to the binding delegate on every read; getBinding uses its only
     * entry, index 0.
     */
    static final KProperty[] PROPERTIES = {Reflection.property1(new PropertyReference1Impl(StartFragment.class, "binding",
            "getBinding()Lhellomobile/hello/databinding/FragmentStartBinding;", 0))};

    public static final int SPACING = 8;

    /**
     * The delegate turns the fragment's view into a PhoneVerificationBinding through
     * BindingInflater; every view access in this class goes through getBinding, which reads it.
     */
    private final FragmentBindingDelegate bindingDelegate = FragmentBindings.fragmentViewBinding(this, BindingInflater.INSTANCE);
    /**
     * Resolved on the first getOnboardingViewModel call. Its factory reads component at that
     * moment, so component must already be set.
     */
    private final Lazy viewModelLazy;
    /**
     * Set only by setComponent, which Companion.create calls right after construction. A fragment
     * made with the bare constructor keeps null here, so the view model or the onboarding
     * animation must not be used on it.
     */
    private OnboardingComponent component;

    // Set once a view has been destroyed; the under group then stays hidden until the inputs are enabled again.
    private boolean underGroupHidden = false;

    /**
     * The factory producer reads the component when the view model is first requested, not here,
     * because the component is attached only after the constructor returns. The owner is this
     * fragment, and the store and creation extras both come from one Lazy over that owner.
     */
    public StartFragment() {
        Function0 factoryProducer = new Function0() {
            @Override
            public final ViewModelProvider.Factory invoke() {
                return StartFragment.getComponentOf(StartFragment.this).getViewModelFactory();
            }
        };
        final Function0 ownerProducer = new FragmentProvider(this);
        // LazyThreadSafetyMode.NONE means no locking, so the owner should be read from a single
        // thread.
        final Lazy lazy = LazyKt.lazy(LazyThreadSafetyMode.NONE, new ViewModelStoreOwnerProvider(ownerProducer));
        viewModelLazy = FragmentViewModelLazyKt.createViewModelLazy(this,
                Reflection.getOrCreateKotlinClass(OnboardingViewModel.class),
                new ViewModelStoreProvider(lazy),
                new CreationExtrasProvider(null, lazy),
                factoryProducer
        );
    }

    public static final StartFragment.Companion Companion = new StartFragment.Companion((DefaultConstructorMarker) null);

    // Static accessors used by the callback classes of this package.
    // Static forms of Companion.create for Kotlin callers (login screen, onboarding reset).
    public static StartFragment create(OnboardingType onboardingType, StartOptions startState) {
        // Delegates to Companion.create, which attaches a component built from both arguments.
        return Companion.create(onboardingType, startState);
    }

    public static StartFragment newInstance(OnboardingType onboardingType) {
        // Same as create with a fresh Initial start state.
        return Companion.create(onboardingType, new StartOptions.Initial());
    }

    public static StartFragment newInstance() {
        // Default type and Initial state, the same pair that create$default produces with mask 3.
        return newInstance(OnboardingType.Default.INSTANCE);
    }

    public static final void disableInputs(StartFragment fragment) {
        fragment.disableInputsAndFadeInvite();
    }

    public static final void enableInputs(StartFragment fragment) {
        fragment.enableInputsAndShowUnderGroup();
    }

    public static final PhoneVerificationBinding getBindingOf(StartFragment fragment) {
        return fragment.getBinding();
    }

    public static final OnboardingComponent getComponentOf(StartFragment fragment) {
        return fragment.component;
    }

    public static final OnboardingViewModel getViewModelOf(StartFragment fragment) {
        return fragment.getOnboardingViewModel();
    }

    public static final void setComponent(StartFragment fragment, OnboardingComponent component) {
        fragment.component = component;
    }

    /**
     * Both inputs are blocked. The hint text fades out only if its alpha is above 0, so text that
     * is already hidden is not faded a second time.
     */
    private final void disableInputsAndFadeInvite() {
        this.getBinding().phoneInput.setEnabled(false);
        this.getBinding().primaryButton.setEnabled(false);
        if (this.getBinding().hintText.getAlpha() > 0.0F) {
            TextView inviteTextView = this.getBinding().hintText;
            AnimationHelper.fadeView(inviteTextView, false);
        }

    }

    /**
     * Re-enables the inputs and shows the options group only when underGroupHidden is set, which
     * happens after a view was destroyed. Any exception from reading the binding or the views is
     * logged and not rethrown, so the animation callback that calls this never sees it.
     */
    private final void enableInputsAndShowUnderGroup() {
        try {
            PhoneVerificationBinding binding = this.getBinding();
            if (this.underGroupHidden) {
                View underGroup = binding.optionsGroup;
                underGroup.setVisibility(View.VISIBLE);
            }

            binding.phoneInput.setEnabled(true);
            binding.primaryButton.setEnabled(true);
        } catch (Exception exception) {
            Logger.instance.logError(exception);
        }
    }

    private final PhoneVerificationBinding getBinding() {
        return (PhoneVerificationBinding) this.bindingDelegate.getValue(this, PROPERTIES[0]);
    }

    private final OnboardingViewModel getOnboardingViewModel() {
        return (OnboardingViewModel) this.viewModelLazy.getValue();
    }

    /**
     * Reads the binding only so that the delegate creates it; the value is dropped.
     */
    private final void ensureBinding() {
        this.getBinding();
    }

    @Override
    protected void onBottomInsetApplied(int insetBottom) {
        super.onBottomInsetApplied(insetBottom);
        TextView termsTextView = this.getBinding().countryCodeText;
        ViewExtensionsKt.setPaddings(termsTextView, (Integer) null, (Integer) null, (Integer) null, insetBottom + ViewExtensionsKt.dpToPx(this, 16.0F));
        ConstraintLayout bottomSheetContainer = this.getBinding().contentLayout;
        ViewExtensionsKt.setMargins(bottomSheetContainer, (Integer) null, (Integer) null, (Integer) null, insetBottom + ViewExtensionsKt.dpToPx(this, 40.0F));
    }

    @Override
    public boolean onBackPressed() {
        return this.getOnboardingViewModel().reset();
    }

    @Override
    public Animator onCreateAnimator(int transit, boolean enter, int nextAnim) {
        if (enter) {
            // getNonNullValue requires the state LiveData to already hold a value when the
            // fragment enters.
            Object state = LiveDataUtils.getNonNullValue(this.getOnboardingViewModel().getState());
            if (!(state instanceof StartOptions.Initial)) {
                PhoneVerificationBinding binding = this.getBinding();
                binding.getRoot().setAlpha(0.0F);
                binding.flagImage.setTranslationY(-200.0F);
                binding.flagImage.setAlpha(0.0F);
                this.getOnboardingViewModel().advanceProgress();
                ConstraintLayout root = binding.getRoot();
                return AnimationHelper.animateAlpha(root, 1.0F, 200L, 250L);
            } else {
                OnboardingAnimator.INSTANCE.prepareSplashLayout(this.getBinding(), this.getInsetBottom());
                this.postActionDelayed(new PlayOnboardingAction(), 100L);
                return super.onCreateAnimator(transit, enter, nextAnim);
            }
        } else {
            return super.onCreateAnimator(transit, enter, nextAnim);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated without attaching to the container; the binding delegate binds this root later.
        return inflater.inflate(ResourceIds.fragmentStart, container, false);
    }

    @Override
    public void onDestroyView() {
        // Set before super so that the next onViewCreated and enableInputsAndShowUnderGroup know
        // the group may be hidden; nothing here clears it.
        this.underGroupHidden = true;
        super.onDestroyView();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Start-screen window background; both exit handlers below switch it to white before the
        // exit animation.
        this.requireActivity().getWindow().setBackgroundDrawableResource(ResourceIds2.startBackground);
        this.ensureBinding();
        PhoneVerificationBinding binding = this.getBinding();
        // Each pair maps a link key in the text to the action run for it. The splash set goes on
        // countryCodeText with source Splash_screen and the modal set on titleText with
        // Login_signup_modal, each passed as a three-element copy.
        Pair[] splashLinks = new Pair[]{TuplesKt.to("privacy", TrackSplashPrivacyLink.INSTANCE),
                TuplesKt.to("terms", OpenSplashTermsLink.INSTANCE),
                TuplesKt.to("guidelines", TrackSplashGuidelinesLink.INSTANCE)};
        Pair[] modalLinks = new Pair[]{TuplesKt.to("privacy", TrackLoginPrivacyLink.INSTANCE),
                TuplesKt.to("terms", OpenLoginTermsLink.INSTANCE),
                TuplesKt.to("guidelines", TrackLoginGuidelinesLink.INSTANCE)};
        LinkSpan.Companion.attachLinks(binding.countryCodeText, "Splash_screen", Arrays.copyOf(splashLinks, 3));
        LinkSpan.Companion.attachLinks(binding.titleText, "Login_signup_modal", Arrays.copyOf(modalLinks, 3));

        View sheetContainer = binding.contentLayout;
        OnboardingAnimator animator = OnboardingAnimator.INSTANCE;
        Context context = this.requireContext();
        // contentLayout starts shifted down by the offset the animator computes for this context.
        sheetContainer.setTranslationY(animator.getSheetOffset(context));
        ConstraintLayout root = binding.getRoot();
        // Every click handler in this method is wrapped in DebouncedClickListener with 300 ms. A
        // root click sets the view model idle, submitButton sets it failed and secondaryButton
        // sets it loading.
        root.setOnClickListener(new DebouncedClickListener(300L, new View.OnClickListener() {
            @Override
            public final void onClick(View it) {
                StartFragment.getViewModelOf(StartFragment.this).setIdle();
            }
        }));
        Button button = binding.submitButton;
        button.setOnClickListener(new DebouncedClickListener(300L, new View.OnClickListener() {
            @Override
            public final void onClick(View it) {
                StartFragment.getViewModelOf(StartFragment.this).setFailed();
            }
        }));
        button = binding.secondaryButton;
        button.setOnClickListener(new DebouncedClickListener(300L, new View.OnClickListener() {
            @Override
            public final void onClick(View it) {
                StartFragment.getViewModelOf(StartFragment.this).setLoading();
            }
        }));
        context = this.requireContext();
        // Both buttons get 70% of the screen width, with the float product truncated. For example,
        // a 1080 px wide screen gives 756 px.
        int width = (int) ((float) ViewExtensionsKt.getScreenSize(context).x * 0.7F);
        button = binding.submitButton;
        // The height is left null, so only the width is applied.
        ViewExtensionsKt.setSize(button, width, (Integer) null);
        button = binding.secondaryButton;
        ViewExtensionsKt.setSize(button, width, (Integer) null);
        PhoneInputView phoneInputView = binding.phoneInput;
        // Both pivot values take their defaults.
        ViewExtensionsKt.setPivot(phoneInputView);
        Button emailButton = binding.primaryButton;
        ViewExtensionsKt.setPivot(emailButton);
        phoneInputView = binding.phoneInput;
        context = this.requireContext();
        // Prefills the country code detected from this context.
        phoneInputView.setCountryCode(CountryCodes.detectCountry(context));
        phoneInputView = binding.phoneInput;
        // Tapping the phone input hides the options group, turns the window white and plays the
        // exit animation, which hands off to SignUpDismissAction to skip onboarding.
        phoneInputView.setOnClickListener(new DebouncedClickListener(300L, new View.OnClickListener() {
            @Override
            public final void onClick(View it) {
                View underGroup = StartFragment.getBindingOf(StartFragment.this).optionsGroup;
                underGroup.setVisibility(View.GONE);
                StartFragment.this.requireActivity().getWindow().setBackgroundDrawableResource(android.R.color.white);
                OnboardingAnimator.INSTANCE.playExitAnimation(StartFragment.getBindingOf(StartFragment.this), new SignUpDismissAction(StartFragment.this));
            }
        }));
        emailButton = binding.primaryButton;
        // Same exit path as the phone input, but it ends in continueWithInvite through
        // LoginDismissAction.
        emailButton.setOnClickListener(new DebouncedClickListener(300L, new View.OnClickListener() {
            @Override
            public final void onClick(View it) {
                View underGroup = StartFragment.getBindingOf(StartFragment.this).optionsGroup;
                underGroup.setVisibility(View.GONE);
                StartFragment.this.requireActivity().getWindow().setBackgroundDrawableResource(android.R.color.white);
                OnboardingAnimator.INSTANCE.playExitAnimation(StartFragment.getBindingOf(StartFragment.this), new LoginDismissAction(StartFragment.this));

            }
        }));
        LiveData liveData = this.getOnboardingViewModel().getInvitedData();
        LifecycleOwner lifecycleOwner = this.getViewLifecycleOwner();
        // Both observers are bound to the view lifecycle, so each new view registers its own pair
        // and the old pair stops with the old view.
        liveData.observe(lifecycleOwner, new LiveDataObserverA(new InvitedTextBinder(binding, this)));
        liveData = this.getOnboardingViewModel().getState();
        lifecycleOwner = this.getViewLifecycleOwner();
        Function1 stateObserver = new StartFragment.StateObserver();
        liveData.observe(lifecycleOwner, new LiveDataObserverA(stateObserver));
        View underGroup = this.getBinding().optionsGroup;
        // A new view after a destroyed one hides the group unless the state is Initial: the state
        // event is not delivered again, so its observer would not show the group.
        underGroup.setVisibility(this.underGroupHidden && !(liveData.getValue() instanceof StartOptions.Initial) ? View.GONE : View.VISIBLE);
    }

    /**
     * Posted 100 ms after an Initial enter animation is created. It plays the onboarding animation
     * for the component's onboarding type, so the component must be set by then.
     */
    private final class PlayOnboardingAction extends Lambda implements Function0 {
        PlayOnboardingAction() {
            super(0);
        }

        @Override
        public Object invoke() {
            performAction();
            return Unit.INSTANCE;
        }

        public final void performAction() {
            OnboardingAnimator animator = OnboardingAnimator.INSTANCE;
            PhoneVerificationBinding binding = StartFragment.getBindingOf(StartFragment.this);
            OnboardingComponent component = StartFragment.getComponentOf(StartFragment.this);
            animator.playOnboardingAnimation(binding, component.getOnboardingHolder().getOnboardingType());
        }
    }

    /**
     * Maps each StartOptions state to view changes; a subtype other than the three handled here
     * throws NoWhenBranchMatchedException.
     */
    private final class StateObserver extends Lambda implements Function1 {
        public StateObserver() {
            super(1);
        }

        public final void onStateChanged(Object value) {
            StartOptions state = (StartOptions) value;
            // Initial shows the options group and hides the sheet. The hint text fades back in
            // only when invited data exists and the text is not yet fully opaque.
            if (state instanceof StartOptions.Initial) {
                View underGroup = StartFragment.getBindingOf(StartFragment.this).optionsGroup;
                underGroup.setVisibility(View.VISIBLE);
                if (StartFragment.getViewModelOf(StartFragment.this).getInvitedData().getValue() != null
                        && StartFragment.getBindingOf(StartFragment.this).hintText.getAlpha() < 1.0F) {
                    TextView inviteTextView = StartFragment.getBindingOf(StartFragment.this).hintText;
                    AnimationHelper.fadeView(inviteTextView, true);
                }
                OnboardingAnimator.INSTANCE.hideSheet(StartFragment.getBindingOf(StartFragment.this));
            } else if (state instanceof StartOptions.SignUpOptions) {
                StartFragment.disableInputs(StartFragment.this);
                OnboardingAnimator animator = OnboardingAnimator.INSTANCE;
                animator.playTextSwitchAnimation(StartFragment.getBindingOf(StartFragment.this), true,
                        ((StartOptions.SignUpOptions) state).getDelay(), new ResumeAfterSuccess(StartFragment.this));
                if (StartFragment.getComponentOf(StartFragment.this).getOnboardingHolder().getOnboardingType() instanceof OnboardingType.Default) {
                    animator.setContentAlpha(StartFragment.getBindingOf(StartFragment.this), 0.0F);
                }
            } else {
                // LoginOptions follows the SignUpOptions path with false and ResumeAfterFailure.
                if (!(state instanceof StartOptions.LoginOptions)) {
                    throw new NoWhenBranchMatchedException();
                }
                StartFragment.disableInputs(StartFragment.this);
                OnboardingAnimator animator = OnboardingAnimator.INSTANCE;
                animator.playTextSwitchAnimation(StartFragment.getBindingOf(StartFragment.this), false,
                        ((StartOptions.LoginOptions) state).getDelay(), new ResumeAfterFailure(StartFragment.this));
                if (StartFragment.getComponentOf(StartFragment.this).getOnboardingHolder().getOnboardingType() instanceof OnboardingType.Default) {
                    animator.setContentAlpha(StartFragment.getBindingOf(StartFragment.this), 0.0F);
                }
            }
        }

        @Override
        public Object invoke(Object value) {
            onStateChanged(value);
            return Unit.INSTANCE;
        }
    }

    public static final class Companion {
        /**
         * The marker argument is ignored; this forwards to the private constructor.
         */
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        private Companion() {
        }

        // Bit 1 of the mask selects the default onboarding type, bit 2 the default start state.
        public static StartFragment create$default(Companion companion, OnboardingType onboardingType, StartOptions startState, int mask, Object marker) {
            // Mask 1 replaces only the type, mask 2 replaces only the start state, and mask 3
            // replaces both.
            return companion.create((mask & 1) != 0 ? OnboardingType.Default.INSTANCE : onboardingType,
                    (mask & 2) != 0 ? new StartOptions.Initial(0L, 1, (DefaultConstructorMarker) null) : startState);
        }

        public final StartFragment create(OnboardingType onboardingType, StartOptions startState) {
            // The component is attached right after construction and before the fragment is
            // returned, so any later view model access finds it.
            StartFragment fragment = new StartFragment();
            StartFragment.setComponent(fragment, OnboardingComponent.FACTORY.create(onboardingType, startState));
            return fragment;
        }
    }
}
