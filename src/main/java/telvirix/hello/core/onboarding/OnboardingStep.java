/*
 * Models the steps of an onboarding flow as subclasses of one abstract type. Some steps carry data
 * for email or phone input and verification, and the rest (Loading, Idle, Success, Failure,
 * Completed) have no state and each exist as a single INSTANCE. The data steps hold a login flag
 * alongside an email, a phone number or a CountryCodeModel, and they compare by value because
 * equals and hashCode cover all their fields. The stateless steps override neither method, so they
 * are matched by identity against their INSTANCE. Only PhoneInput offers copy, with a mask-driven
 * variant that fills any argument left unspecified from the current object.
 */
package telvirix.hello.core.onboarding;

import telvirix.hello.core.model.common.CountryCodeModel;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public abstract class OnboardingStep {
    /**
     * Private, so subclasses must come through the public constructor below; each subclass here
     * passes null to it.
     */
    private OnboardingStep() {
    }

    /**
     * The DefaultConstructorMarker argument is never read; it only gives this constructor a
     * signature distinct from the private one.
     */
    public OnboardingStep(DefaultConstructorMarker marker) {
        this();
    }

    public static final class EmailInput extends OnboardingStep {
        /**
         * This is the step's only state, so equals, hashCode and toString depend on it alone.
         */
        private final boolean login;

        public EmailInput(boolean login) {
            super(null);
            this.login = login;
        }

        public final boolean getLogin() {
            return this.login;
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof EmailInput)) {
                return false;
            }
            if (this.login != ((EmailInput) obj).login) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            // Maps true to 1 and false to 0, which is consistent with equals, since equals
            // compares nothing but login.
            return this.login ? 1 : 0;
        }

        @Override
        public String toString() {
            return "EmailInput(login=" + this.login + ')';
        }
    }

    public static final class EmailVerification extends OnboardingStep {

        private final String email;
        private final boolean login;

        public EmailVerification(String email, boolean login) {
            super(null);
            // Throws before any field is assigned when email is null, so getEmail never returns
            // null.
            Intrinsics.checkNotNullParameter(email, "email");
            this.email = email;
            this.login = login;
        }

        public final String getEmail() {
            return this.email;
        }

        public final boolean getLogin() {
            return this.login;
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof EmailVerification)) {
                return false;
            }
            EmailVerification emailVerification = (EmailVerification) obj;
            // Two steps are equal only when both the email text and the login flag match;
            // Intrinsics.areEqual also tolerates null, though the constructor rules that out.
            if (!Intrinsics.areEqual(this.email, emailVerification.email) || this.login != emailVerification.login) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            // For email "a" (hash 97) with login true: 97 * 31 = 3007, plus 1 gives 3008.
            int hashCode = this.email.hashCode() * 31;
            return hashCode + (this.login ? 1 : 0);
        }

        @Override
        public String toString() {
            return "EmailVerification(email=" + this.email + ", login=" + this.login + ')';
        }
    }

    public static final class Loading extends OnboardingStep {
        /**
         * No code here creates a second Loading, and with no equals override, comparisons against
         * INSTANCE are by identity.
         */
        public static final Loading INSTANCE = new Loading();

        private Loading() {
            super(null);
        }
    }

    public static final class Idle extends OnboardingStep {
        /**
         * A single shared state with no fields, compared by identity in the same way as Loading.
         */
        public static final Idle INSTANCE = new Idle();

        private Idle() {
            super(null);
        }
    }

    public static final class Success extends OnboardingStep {
        /**
         * A single shared state with no fields, compared by identity against INSTANCE.
         */
        public static final Success INSTANCE = new Success();

        private Success() {
            super(null);
        }
    }

    public static final class Failure extends OnboardingStep {
        /**
         * A single shared state with no fields, compared by identity against INSTANCE.
         */
        public static final Failure INSTANCE = new Failure();

        private Failure() {
            super(null);
        }
    }

    public static final class PhoneInput extends OnboardingStep {

        private final CountryCodeModel countryCode;
        private final boolean login;

        /**
         * Takes login first and countryCode second, unlike PhoneVerification, which puts
         * countryCode first.
         */
        public PhoneInput(boolean login, CountryCodeModel countryCodeModel) {
            super(null);
            Intrinsics.checkNotNullParameter(countryCodeModel, "countryCode");
            this.login = login;
            this.countryCode = countryCodeModel;
        }

        /**
         * Bit 1 of mask keeps the current login and bit 2 keeps the current countryCode. For
         * example, copy$default(p, false, null, 2, null) returns a copy with login false and p's
         * country code.
         */
        public static PhoneInput copy$default(PhoneInput phoneInput, boolean login, CountryCodeModel countryCodeModel, int mask, Object obj) {
            if ((mask & 1) != 0) {
                login = phoneInput.login;
            }
            if ((mask & 2) != 0) {
                countryCodeModel = phoneInput.countryCode;
            }
            return phoneInput.copy(login, countryCodeModel);
        }

        public final PhoneInput copy(boolean login, CountryCodeModel countryCodeModel) {
            // Checks countryCode again, so a null that reaches here with mask bit 2 unset throws
            // instead of building a step.
            Intrinsics.checkNotNullParameter(countryCodeModel, "countryCode");
            return new PhoneInput(login, countryCodeModel);
        }

        public final CountryCodeModel getCountryCode() {
            return this.countryCode;
        }

        public final boolean getLogin() {
            return this.login;
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof PhoneInput)) {
                return false;
            }
            PhoneInput phoneInput = (PhoneInput) obj;
            if (this.login != phoneInput.login || !Intrinsics.areEqual(this.countryCode, phoneInput.countryCode)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            // For login true and a country code hashing to 5: 1 * 31 + 5 = 36; with login false
            // the result is 5.
            return ((this.login ? 1 : 0) * 31) + this.countryCode.hashCode();
        }

        @Override
        public String toString() {
            boolean login = this.login;
            CountryCodeModel countryCodeModel = this.countryCode;
            return "PhoneInput(login=" + login + ", countryCode=" + countryCodeModel + ')';
        }
    }

    public static final class PhoneVerification extends OnboardingStep {

        private final CountryCodeModel countryCode;
        private final boolean login;

        private final String phone;

        public PhoneVerification(CountryCodeModel countryCodeModel, String phone, boolean login) {
            super(null);
            Intrinsics.checkNotNullParameter(countryCodeModel, "countryCode");
            // Both countryCode and phone must be non-null; only login, a primitive, goes
            // unchecked.
            Intrinsics.checkNotNullParameter(phone, "phone");
            this.countryCode = countryCodeModel;
            this.phone = phone;
            this.login = login;
        }

        public final CountryCodeModel getCountryCode() {
            return this.countryCode;
        }

        public final boolean getLogin() {
            return this.login;
        }

        public final String getPhone() {
            return this.phone;
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof PhoneVerification)) {
                return false;
            }
            PhoneVerification phoneVerification = (PhoneVerification) obj;
            if (!Intrinsics.areEqual(this.countryCode, phoneVerification.countryCode) || !Intrinsics.areEqual(this.phone, phoneVerification.phone) || this.login != phoneVerification.login) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            // Folds the fields in the same order that equals checks them: ((country * 31) + phone)
            // * 31, plus the login bit.
            int hashCode = ((this.countryCode.hashCode() * 31) + this.phone.hashCode()) * 31;
            return hashCode + (this.login ? 1 : 0);
        }

        @Override
        public String toString() {
            CountryCodeModel countryCodeModel = this.countryCode;
            String phone = this.phone;
            boolean login = this.login;
            return "PhoneVerification(countryCode=" + countryCodeModel + ", phone=" + phone + ", login=" + login + ')';
        }
    }

    public static final class Completed extends OnboardingStep {
        /**
         * A single shared state with no fields, compared by identity against INSTANCE.
         */
        public static final Completed INSTANCE = new Completed();

        private Completed() {
            super(null);
        }
    }
}
