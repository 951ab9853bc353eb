/*
 * Checks how EnvironmentStore picks its server from the shared preferences file
 * "Environment_prefs". When a name and hosts are stored before init, the environment uses them and
 * derives its WebSocket address from the HTTP host. When nothing is stored, init falls back to the
 * Prod singleton.
 */
package app.env;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.content.Context;
import org.robolectric.RuntimeEnvironment;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The server switch: Environment_prefs picks the server the app talks to. */
@RunWith(RobolectricTestRunner.class)
public class EnvironmentStoreTest {
    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void customEnvironmentPointsAtTheStoredHosts() {
        // commit writes synchronously, so the values are in place before init reads them; mode 0
        // is MODE_PRIVATE.
        context.getSharedPreferences("Environment_prefs", 0).edit()
                .putString("env_name", "LOCAL")
                .putString("http_host", "https://127.0.0.1:8443/")
                .putString("messenger_host", "127.0.0.1")
                .commit();
        EnvironmentStore.INSTANCE.init(context);
        ServerEnvironment env = EnvironmentStore.INSTANCE.getEnvironment();
        assertEquals("LOCAL", env.getName());
        assertEquals("https://127.0.0.1:8443/", env.getHost());
        assertEquals("wss://127.0.0.1:8443/ws", env.getWssHost());
        assertEquals("127.0.0.1", env.getMessengerHost());
    }

    @Test
    public void withoutAChoiceTheAppUsesProduction() {
        // Robolectric gives each test a fresh application, so here the preferences hold nothing.
        EnvironmentStore.INSTANCE.init(context);
        // assertSame demands the very Prod object, not an equal copy.
        assertSame(ServerEnvironment.Prod.INSTANCE, EnvironmentStore.INSTANCE.getEnvironment());
    }
}
