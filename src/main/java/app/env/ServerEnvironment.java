/*
 * Defines the backend endpoints the app can target. Each environment carries a name, a stage
 * label, an HTTPS base URL, a messenger host and a WebSocket URL, all set once in the constructor
 * and read through getters. Alpha, Beta and Prod are singletons with fixed values reached through
 * INSTANCE. Custom builds an environment from caller-supplied hosts and uses its name as both name
 * and stage.
 */
package app.env;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import kotlin.text.StringsKt;

public abstract class ServerEnvironment {

    private final String httpUrl;
    private final String messengerHost;
    private final String name;
    private final String stage;
    private final String wssUrl;

    /**
     * Entry point for subclasses. The marker argument is ignored, and Alpha, Beta, Prod and Custom
     * all pass null for it.
     */
    public ServerEnvironment(String name, String stage, String httpUrl, String messengerHost, String wssUrl,
                             DefaultConstructorMarker marker) {
        this(name, stage, httpUrl, messengerHost, wssUrl);
    }

    private ServerEnvironment(String name, String stage, String httpUrl, String messengerHost, String wssUrl) {
        this.name = name;
        this.stage = stage;
        this.httpUrl = httpUrl;
        this.messengerHost = messengerHost;
        this.wssUrl = wssUrl;
    }

    /**
     * Returns the full HTTP base URL, including the https scheme and trailing slash, not a bare
     * host name.
     */
    public final String getHost() {
        return this.httpUrl;
    }

    public final String getMessengerHost() {
        return this.messengerHost;
    }

    public final String getName() {
        return this.name;
    }

    /**
     * Returns the complete WebSocket URL, including the wss scheme and path.
     */
    public final String getWssHost() {
        return this.wssUrl;
    }

    public static final class Alpha extends ServerEnvironment {

        public static final Alpha INSTANCE = new Alpha();

        private Alpha() {
            super("ALPHA", "DEV", "https://alpha.app-backend.example/",
                    "alpha-messenger.app-backend.example", "wss://alpha.app-backend.example/app/ws", null);
        }
    }

    public static final class Beta extends ServerEnvironment {

        public static final Beta INSTANCE = new Beta();

        private Beta() {
            super("BETA", "ST", "https://beta.app-backend.example/",
                    "beta-messenger.app-backend.example", "wss://beta.app-backend.example/app/ws", null);
        }
    }

    public static final class Prod extends ServerEnvironment {

        public static final Prod INSTANCE = new Prod();

        private Prod() {
            super("PROD", "PROD", "https://prod.app-backend.example/",
                    "prod-messenger.app-backend.example", "wss://prod.app-backend.example/app/ws", null);
        }
    }

    public static final class Custom extends ServerEnvironment {

        /**
         * The Kotlin null checks run only after super has stored the values, so a null argument
         * still ends construction with an exception.
         */
        public Custom(String name, String httpHost, String messengerHost, String wssHost) {
            super(name, name, httpHost, messengerHost, wssHost, null);
            Intrinsics.checkNotNullParameter(name, "name");
            Intrinsics.checkNotNullParameter(httpHost, "httpHost");
            Intrinsics.checkNotNullParameter(messengerHost, "messengerHost");
            Intrinsics.checkNotNullParameter(wssHost, "wssHost");
        }

        /**
         * Passes mask 8 with a null wssHost, so the WebSocket URL is always derived from httpHost.
         */
        public Custom(String name, String httpHost, String messengerHost) {
            this(name, httpHost, messengerHost, null, 8, null);
        }

        // Without a wssHost the http host is reused with the wss scheme.
        public Custom(String name, String httpHost, String messengerHost,
                      String wssHost, int defaultsMask, DefaultConstructorMarker marker) {
            this(name, httpHost, messengerHost,
                    (defaultsMask & 8) != 0
                            ? StringsKt.replace(httpHost, "https://", "wss://", false) + "ws"
                            : wssHost);
        }
    }
}
