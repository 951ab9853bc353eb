/*
 * Stand-in for the app's backend server (the real one can't be had): a small in-memory server on this
 * machine, answering the /hm/... REST calls that the app's jobs make (../shared/backend.md is the contract
 * read from the controllers and DTOs). It keeps accounts, profiles, threads, devices and preferences in
 * memory; the SMS / e-mail code that a real server would send goes to outbox() instead. Conversations'
 * messages and typing marks reach the members over STOMP 1.2 on the WebSocket at /ws (where a custom
 * environment puts it: http_host + "ws"; section 7 of the
 * contract). Calls it does not serve answer 501 (a 404 would make the app show its "session" dialog).
 * Start it, then point the app at it: EnvironmentStore's prefs env_name=LOCAL, http_host=url().
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.TimeZone;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import okhttp3.Response;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;
import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

public class StandInServer extends Dispatcher {

    static class Account {
        long id;
        String identity, password, firstName = "", lastName = "", nickname = "", bio, address, email, phone, photoGuid;
        String pushToken;
        final Set<Long> pinned = new LinkedHashSet<>();
        final JsonObject notificationPrefs = new JsonObject();
    }

    static class Thread {
        long id;
        String guid, title, details, coverGuid, created;
        long creator;
        boolean isPublic;
        final Set<Long> members = new LinkedHashSet<>();
        final Set<Long> unreadBy = new LinkedHashSet<>();
        final JsonObject preferences = new JsonObject();
    }

    static class Conversation {
        long id;
        String name;
        final Set<Long> members = new LinkedHashSet<>();
        final Set<Long> unreadBy = new LinkedHashSet<>();
        final List<JsonObject> messages = new ArrayList<>();
    }

    static class Post {
        long id, threadId, author;
        String guid, created;
        JsonObject content;
        Long sharedPostId;
        boolean isPublic;
        final List<JsonObject> comments = new ArrayList<>();
    }

    /** One STOMP session: the account that logged in on CONNECT and its subscriptions (id -> destination). */
    class StompSession extends WebSocketListener {
        Account account;
        WebSocket socket;
        final Map<String, String> subscriptions = new LinkedHashMap<>();

        @Override
        public void onMessage(WebSocket webSocket, String text) {
            synchronized (StandInServer.this) {
                String[] lines = text.replace("\u0000", "").split("\n");
                Map<String, String> headers = new LinkedHashMap<>();
                for (int i = 1; i < lines.length && !lines[i].isEmpty(); i++) {
                    int colon = lines[i].indexOf(':');
                    if (colon > 0) headers.put(lines[i].substring(0, colon), lines[i].substring(colon + 1));
                }
                switch (lines.length == 0 ? "" : lines[0]) {
                    case "CONNECT":
                        Account a = authorized(okhttp3.Credentials.basic(String.valueOf(headers.get("login")), String.valueOf(headers.get("passcode"))));
                        if (a == null) {
                            webSocket.send("ERROR\nmessage:not authorized\n\n\u0000");
                            webSocket.close(1008, "not authorized");
                            return;
                        }
                        account = a;
                        socket = webSocket;
                        sessions.add(this);
                        webSocket.send("CONNECTED\nversion:1.2\nheart-beat:0,0\n\n\u0000");
                        break;
                    case "SUBSCRIBE":
                        subscriptions.put(headers.get("id"), headers.get("destination"));
                        break;
                    case "UNSUBSCRIBE":
                        subscriptions.remove(headers.get("id"));
                        break;
                    default:
                        break;
                }
            }
        }

        @Override
        public void onClosing(WebSocket webSocket, int code, String reason) {
            webSocket.close(code, null);
        }

        @Override
        public void onClosed(WebSocket webSocket, int code, String reason) {
            synchronized (StandInServer.this) {
                sessions.remove(this);
            }
        }

        @Override
        public void onFailure(WebSocket webSocket, Throwable t, Response response) {
            onClosed(webSocket, 0, "");
        }
    }

    private final List<StompSession> sessions = new ArrayList<>();
    private final Map<Long, Conversation> conversations = new LinkedHashMap<>();
    private final MockWebServer server = new MockWebServer();
    private final SecureRandom random = new SecureRandom();
    private final Map<String, String> outbox = new LinkedHashMap<>();
    private final Map<String, Account> accountsByIdentity = new LinkedHashMap<>();
    private final Map<Long, Account> accounts = new LinkedHashMap<>();
    private final Map<Long, Thread> threads = new LinkedHashMap<>();
    private final Map<Long, Post> posts = new LinkedHashMap<>();
    private final Map<String, Long> uploads = new LinkedHashMap<>();
    private long nextId = 1;

    public StandInServer start() throws IOException {
        server.setDispatcher(this);
        server.start();
        return this;
    }

    public void stop() throws IOException {
        synchronized (this) {
            for (StompSession session : sessions) session.socket.close(1001, "server stops");
        }
        server.shutdown();
    }

    /** Base URL, ending with "/", as the app's http_host wants it. */
    public String url() {
        return server.url("/").toString();
    }

    /** The last code sent to a phone ("+dial national") or e-mail, as an SMS or mail would bring it. */
    public synchronized String outbox(String identity) {
        return outbox.get(identity);
    }

    @Override
    public synchronized MockResponse dispatch(RecordedRequest request) {
        String method = request.getMethod();
        String path = request.getRequestUrl().encodedPath();
        if (path.equals("/ws")) {
            return new MockResponse().withWebSocketUpgrade(new StompSession());
        }
        String body = request.getBody().readUtf8();
        JsonObject json = body.isEmpty() || !body.startsWith("{") ? new JsonObject() : JsonParser.parseString(body).getAsJsonObject();
        if (path.startsWith("/hm/auth/") && !path.equals("/hm/auth/logout") && !path.equals("/hm/auth/skip")) {
            return auth(method, path, json);
        }
        Account me = authorized(request.getHeader("Authorization"));
        if (me == null) {
            return error(401, "NOT_SPECIFIED");
        }
        Matcher m;
        if (path.equals("/hm/auth/logout") || path.equals("/hm/auth/skip")) {
            return ok(null);
        }
        if (method.equals("DELETE") && path.equals("/hm/auth")) {
            accounts.remove(me.id);
            accountsByIdentity.remove(me.identity);
            return ok(null);
        }
        if (path.equals("/hm/provisioning")) {
            if (method.equals("POST")) {
                me.pushToken = string(json, "device_push_token");
                return ok(null);
            }
            JsonObject r = new JsonObject();
            JsonArray accountsJson = new JsonArray();
            JsonObject account = new JsonObject();
            account.addProperty("id", me.id);
            account.addProperty("type", me.email != null ? "EMAIL" : "PHONE");
            account.addProperty("email", me.email);
            account.addProperty("national_number", me.phone);
            account.addProperty("valid", true);
            accountsJson.add(account);
            r.add("auth_accounts", accountsJson);
            JsonObject device = new JsonObject();
            device.addProperty("device_push_token", me.pushToken);
            r.add("device", device);
            r.add("notification_settings", me.notificationPrefs);
            return ok(r);
        }
        if (path.equals("/hm/notification/preferences")) {
            if (method.equals("POST")) {
                merge(me.notificationPrefs, json);
                return ok(null);
            }
            return ok(me.notificationPrefs);
        }
        if (path.equals("/hm/notification/feed/initial")) {
            return ok(new JsonArray());
        }
        if ((m = match("/hm/person/(\\d+)/profile", path)) != null) {
            Account a = accounts.get(Long.parseLong(m.group(1)));
            return a == null ? error(400, "NOT_FOUND") : ok(details(a, me));
        }
        if (path.equals("/hm/person/profile") && method.equals("POST")) {
            if (json.has("first_name")) me.firstName = string(json, "first_name");
            if (json.has("last_name")) me.lastName = string(json, "last_name");
            if (json.has("nickname")) me.nickname = string(json, "nickname");
            if (json.has("bio")) me.bio = string(json, "bio");
            if (json.has("address")) me.address = string(json, "address");
            if (json.has("email")) me.email = string(json, "email");
            if (json.has("profile_photo_guid")) me.photoGuid = string(json, "profile_photo_guid");
            return ok(null);
        }
        if (path.equals("/hm/person/nickname/suggest")) {
            JsonObject r = new JsonObject();
            JsonArray names = new JsonArray();
            String base = (me.firstName + me.lastName).toLowerCase(Locale.ROOT).replaceAll("[^a-z0-9]", "");
            for (int i = 1; names.size() < 3; i++) if (nicknameFree(base + i)) names.add(base + i);
            r.add("nicknames", names);
            return ok(r);
        }
        if (path.equals("/hm/person/nickname/verify")) {
            return nicknameFree(string(json, "nickname")) ? ok(null) : error(400, "NOT_SPECIFIED");
        }
        if (path.equals("/hm/thread") && method.equals("POST")) {
            Thread t = new Thread();
            t.id = nextId++;
            t.guid = "thread-" + t.id;
            t.creator = me.id;
            t.created = now();
            t.members.add(me.id);
            update(t, json);
            threads.put(t.id, t);
            return ok(thread(t, me));
        }
        if (path.equals("/hm/thread") || path.equals("/hm/thread/pinned") || path.equals("/hm/thread/latest")) {
            JsonArray r = new JsonArray();
            for (Thread t : threads.values()) {
                if (t.members.contains(me.id) && (!path.endsWith("pinned") || me.pinned.contains(t.id))) r.add(thread(t, me));
            }
            return ok(r);
        }
        if ((m = match("/hm/thread/pinned/(\\d+)", path)) != null) {
            Thread t = threads.get(Long.parseLong(m.group(1)));
            if (t == null) return error(400, "NOT_FOUND");
            if (method.equals("DELETE")) {
                me.pinned.remove(t.id);
                return ok(null);
            }
            me.pinned.add(t.id);
            return ok(thread(t, me));
        }
        if ((m = match("/hm/thread/(\\d+)(/[a-z]+)?", path)) != null) {
            Thread t = threads.get(Long.parseLong(m.group(1)));
            String sub = m.group(2) == null ? "" : m.group(2);
            if (t == null) return error(400, "NOT_FOUND");
            if (!t.members.contains(me.id)) return error(403, "NOT_A_THREAD_MEMBER");
            switch (method + " " + sub) {
                case "GET ": return ok(thread(t, me));
                case "POST ": update(t, json); return ok(thread(t, me));
                case "DELETE ": threads.remove(t.id); return ok(null);
                case "POST /read": t.unreadBy.remove(me.id); return ok(null);
                case "DELETE /members": t.members.remove(me.id); me.pinned.remove(t.id); return ok(null);
                case "GET /preferences": return ok(t.preferences);
                case "POST /preferences":
                    merge(t.preferences, json);
                    return ok(t.preferences);
                case "GET /members": {
                    JsonArray r = new JsonArray();
                    for (long id : t.members) {
                        JsonObject p = person(accounts.get(id));
                        p.addProperty("role", id == t.creator ? "OWNER" : "MEMBER");
                        p.addProperty("relation_status", id == me.id ? "MYSELF" : "NOT_FRIEND");
                        r.add(p);
                    }
                    return ok(r);
                }
                default: break;
            }
        }
        if (path.equals("/hm/messenger/conversation")) {
            if (method.equals("POST")) {
                Conversation c = new Conversation();
                c.id = nextId++;
                c.name = string(json, "name");
                c.members.add(me.id);
                if (json.has("members_to_add")) {
                    for (JsonElement e : json.getAsJsonArray("members_to_add")) {
                        if (accounts.containsKey(e.getAsLong())) c.members.add(e.getAsLong());
                    }
                }
                conversations.put(c.id, c);
                return ok(conversation(c, me));
            }
            JsonArray r = new JsonArray();
            for (Conversation c : conversations.values()) if (c.members.contains(me.id)) r.add(conversation(c, me));
            return ok(r);
        }
        if ((m = match("/hm/messenger/conversation/(\\d+)(/[a-z]+)?", path)) != null) {
            Conversation c = conversations.get(Long.parseLong(m.group(1)));
            String sub = m.group(2) == null ? "" : m.group(2);
            if (c == null || !c.members.contains(me.id)) return error(400, "NOT_FOUND");
            switch (method + " " + sub) {
                case "GET ": return ok(conversation(c, me));
                case "POST /read": c.unreadBy.remove(me.id); return ok(null);
                case "GET /history": {
                    JsonArray r = new JsonArray();
                    for (int i = c.messages.size() - 1; i >= 0; i--) r.add(c.messages.get(i));
                    return ok(r);
                }
                case "POST /message": {
                    JsonObject message = new JsonObject();
                    message.addProperty("message_id", nextId++);
                    message.addProperty("conversation_id", c.id);
                    message.addProperty("date", now());
                    message.add("author", person(me));
                    json.addProperty("id", message.get("message_id").getAsLong());
                    json.addProperty("creation_date", now());
                    message.add("content", json);
                    c.messages.add(message);
                    for (long id : c.members) if (id != me.id) c.unreadBy.add(id);
                    publish(c, me, "/user/queue/messenger/message", message);
                    return ok(message);
                }
                case "POST /typing": {
                    JsonObject typing = new JsonObject();
                    typing.addProperty("conversation_id", c.id);
                    typing.addProperty("date", now());
                    typing.add("author", person(me));
                    publish(c, me, "/user/queue/messenger/typing", typing);
                    return ok(null);
                }
                default: break;
            }
        }
        if (path.equals("/hm/upload/pictures/temp") && method.equals("POST")) {
            String guid = "photo-" + nextId++;
            uploads.put(guid, request.getBodySize());
            JsonObject r = new JsonObject();
            r.addProperty("id", guid);
            return ok(r);
        }
        if (path.equals("/hm/post") && method.equals("POST")) {
            Thread t = json.has("thread_id") ? threads.get(json.get("thread_id").getAsLong()) : null;
            if (t == null) return error(400, "NOT_FOUND");
            if (!t.members.contains(me.id)) return error(403, "NOT_A_THREAD_MEMBER");
            Post p = new Post();
            p.id = nextId++;
            p.guid = "post-" + p.id;
            p.threadId = t.id;
            p.author = me.id;
            p.created = now();
            p.isPublic = json.has("is_public") && !json.get("is_public").isJsonNull() && json.get("is_public").getAsBoolean();
            if (json.has("shared_post_id") && !json.get("shared_post_id").isJsonNull()) {
                p.sharedPostId = json.get("shared_post_id").getAsLong();
                if (!posts.containsKey(p.sharedPostId)) return error(400, "NOT_FOUND");
            }
            p.content = content(json.has("content") && json.get("content").isJsonObject() ? json.getAsJsonObject("content") : new JsonObject());
            posts.put(p.id, p);
            for (long id : t.members) if (id != me.id) t.unreadBy.add(id);
            return ok(post(p));
        }
        if ((m = match("/hm/post/(\\d+)(/[a-z]+)?", path)) != null) {
            Post p = posts.get(Long.parseLong(m.group(1)));
            String sub = m.group(2) == null ? "" : m.group(2);
            if (p == null || !threads.containsKey(p.threadId)) return error(400, "NOT_FOUND");
            switch (method + " " + sub) {
                case "GET ": return ok(post(p));
                case "GET /status": {
                    JsonObject r = new JsonObject();
                    r.addProperty("id", p.id);
                    r.addProperty("eta", 0);
                    r.addProperty("status", "OK");
                    return ok(r);
                }
                case "POST /read": return ok(null);
                case "DELETE ":
                    if (p.author != me.id) return error(403, "NOT_SPECIFIED");
                    posts.remove(p.id);
                    return ok(null);
                default: break;
            }
        }
        if ((m = match("/hm/comment/content/(\\d+)", path)) != null && method.equals("POST")) {
            Post p = null;
            for (Post candidate : posts.values()) {
                if (candidate.content.get("id").getAsLong() == Long.parseLong(m.group(1))) p = candidate;
            }
            if (p == null) return error(400, "NOT_FOUND");
            if (!threads.get(p.threadId).members.contains(me.id)) return error(403, "NOT_A_THREAD_MEMBER");
            JsonObject c = new JsonObject();
            c.addProperty("type", "COMMENT");
            c.addProperty("id", nextId++);
            c.addProperty("guid", "comment-" + c.get("id").getAsLong());
            c.add("author", person(me));
            c.add("content", content(json));
            c.addProperty("creation_date", now());
            c.addProperty("modification_date", now());
            c.addProperty("is_blocked", false);
            c.addProperty("status", "OK");
            c.add("manage_options", options(true));
            c.add("thread", simpleThread(threads.get(p.threadId)));
            p.comments.add(c);
            return ok(c);
        }
        if ((m = match("/hm/comment/(\\d+)", path)) != null && method.equals("DELETE")) {
            for (Post p : posts.values()) {
                for (JsonObject c : p.comments) {
                    if (c.get("id").getAsLong() != Long.parseLong(m.group(1))) continue;
                    if (c.getAsJsonObject("author").get("id").getAsLong() != me.id && p.author != me.id) {
                        return error(403, "NOT_SPECIFIED");
                    }
                    p.comments.remove(c);
                    JsonObject r = new JsonObject();
                    r.addProperty("is_soft_deleted", false);
                    return ok(r);
                }
            }
            return error(400, "NOT_FOUND");
        }
        if ((m = match("/hm/container/feed/([^/]+)/initial", path)) != null) {
            JsonArray r = new JsonArray();
            for (Post p : posts.values()) {
                if (p.guid.equals(m.group(1))) for (JsonObject c : p.comments) r.add(c);
            }
            for (Thread t : threads.values()) {
                if (!t.guid.equals(m.group(1))) continue;
                if (!t.members.contains(me.id)) return error(403, "NOT_A_THREAD_MEMBER");
                List<Post> list = new ArrayList<>(posts.values());
                for (int i = list.size() - 1; i >= 0; i--) if (list.get(i).threadId == t.id) r.add(post(list.get(i)));
            }
            return ok(r);
        }
        if ((m = match("/hm/thread/(\\d+)/invitations/messages", path)) != null && method.equals("POST")) {
            Thread t = threads.get(Long.parseLong(m.group(1)));
            if (t == null) return error(400, "NOT_FOUND");
            if (!t.members.contains(me.id)) return error(403, "NOT_A_THREAD_MEMBER");
            // the invitation text carries the thread's link (?th=id), the media message its cover
            JsonArray r = new JsonArray();
            JsonObject text = new JsonObject();
            text.addProperty("type", "TEXT");
            text.addProperty("text", "Join \"" + t.title + "\": " + url() + "?th=" + t.id);
            r.add(text);
            if (!"true".equals(request.getRequestUrl().queryParameter("text_only")) && t.coverGuid != null) {
                JsonObject media = new JsonObject();
                media.addProperty("type", "MEDIA");
                media.add("url", photo(t.coverGuid, t.id).get("photo_url"));
                r.add(media);
            }
            return ok(r);
        }
        if (match("/hm/container/feed/sibling/([^/]+)", path) != null) {
            // every feed above fits in its first slice
            return ok(new JsonArray());
        }
        return new MockResponse().setResponseCode(501);
    }

    /** A content wrapper as the server answers it: its own id and date, uploaded photos as urls. */
    private JsonObject content(JsonObject request) {
        JsonObject r = request.deepCopy();
        if (!r.has("type")) r.addProperty("type", "BLANK");
        r.addProperty("id", nextId++);
        r.addProperty("creation_date", now());
        if (r.has("guid") && uploads.containsKey(string(r, "guid"))) {
            JsonObject photo = photo(string(r, "guid"), 0);
            r.add("photo_url", photo.get("photo_url"));
            r.add("thumbnail_url", photo.get("thumbnail_url"));
            r.addProperty("width", 0);
            r.addProperty("height", 0);
        }
        if (r.has("nested_content") && r.get("nested_content").isJsonArray()) {
            JsonArray nested = new JsonArray();
            for (JsonElement e : r.getAsJsonArray("nested_content")) nested.add(content(e.getAsJsonObject()));
            r.add("nested_content", nested);
        }
        return r;
    }

    private JsonObject post(Post p) {
        JsonObject r = new JsonObject();
        r.addProperty("type", "POST");
        r.addProperty("id", p.id);
        r.addProperty("guid", p.guid);
        r.add("author", person(accounts.containsKey(p.author) ? accounts.get(p.author) : new Account()));
        JsonObject content = p.content.deepCopy();
        JsonObject summary = new JsonObject();
        summary.add("items", new JsonArray());
        summary.addProperty("total_count", p.comments.size());
        summary.addProperty("remaining_count", p.comments.size());
        content.add("comment_summary", summary);
        r.add("content", content);
        r.addProperty("creation_date", p.created);
        r.addProperty("eta", 0);
        r.addProperty("status", "OK");
        r.add("manage_options", options(true));
        r.add("thread", simpleThread(threads.get(p.threadId)));
        Post shared = p.sharedPostId == null ? null : posts.get(p.sharedPostId);
        if (shared != null) {
            JsonObject s = new JsonObject();
            s.addProperty("id", shared.id);
            s.addProperty("guid", shared.guid);
            s.add("author", person(accounts.containsKey(shared.author) ? accounts.get(shared.author) : new Account()));
            s.addProperty("creation_date", shared.created);
            s.add("thread", simpleThread(threads.get(shared.threadId)));
            s.addProperty("restricted", false);
            s.add("content", shared.content);
            r.add("shared_post", s);
        }
        r.addProperty("restricted", false);
        r.addProperty("is_hidden", false);
        r.addProperty("is_public", p.isPublic);
        return r;
    }

    private static JsonObject options(boolean mine) {
        JsonObject r = new JsonObject();
        for (String key : new String[]{"commentable", "likeable", "shareable", "reportable"}) r.addProperty(key, true);
        r.addProperty("deletable", mine);
        return r;
    }

    private static JsonElement simpleThread(Thread t) {
        if (t == null) return JsonNull.INSTANCE;
        JsonObject r = new JsonObject();
        r.addProperty("id", t.id);
        r.addProperty("guid", t.guid);
        r.addProperty("title", t.title);
        r.addProperty("created", t.created);
        r.addProperty("is_locked", false);
        return r;
    }

    /** Sends payload as a STOMP MESSAGE to the other members' sessions subscribed to destination. */
    private void publish(Conversation c, Account from, String destination, JsonObject payload) {
        JsonObject body = new JsonObject();
        body.addProperty("message_uuid", java.util.UUID.randomUUID().toString());
        body.add("payload", payload);
        for (StompSession session : sessions) {
            if (session.account.id == from.id || !c.members.contains(session.account.id)) continue;
            for (Map.Entry<String, String> sub : session.subscriptions.entrySet()) {
                if (destination.equals(sub.getValue())) {
                    session.socket.send("MESSAGE\nsubscription:" + sub.getKey() + "\ndestination:" + destination
                            + "\nack:" + nextId++ + "\n\n" + body + "\u0000");
                }
            }
        }
    }

    private JsonObject conversation(Conversation c, Account me) {
        JsonObject r = new JsonObject();
        r.addProperty("conversation_id", c.id);
        r.addProperty("channel_id", "conversation-" + c.id);
        r.addProperty("name", c.name);
        r.addProperty("type", c.members.size() > 2 ? "GROUP" : "PRIVATE");
        r.add("members", people(c.members));
        r.add("message", c.messages.isEmpty() ? JsonNull.INSTANCE : c.messages.get(c.messages.size() - 1));
        r.addProperty("is_read", !c.unreadBy.contains(me.id));
        r.addProperty("is_writeable", true);
        r.addProperty("chat_muted", false);
        int unread = 0;
        if (c.unreadBy.contains(me.id)) {
            for (int i = c.messages.size() - 1; i >= 0; i--) {
                if (c.messages.get(i).getAsJsonObject("author").get("id").getAsLong() == me.id) break;
                unread++;
            }
        }
        r.addProperty("unread_messages_count", unread);
        return r;
    }

    private MockResponse auth(String method, String path, JsonObject json) {
        switch (path) {
            case "/hm/auth/signup":
            case "/hm/auth/login":
            case "/hm/auth/link": {
                String identity = identity(json);
                if (identity == null) return error(400, "VALIDATION_EMAIL_NOT_VALID");
                outbox.put(identity, String.format(Locale.ROOT, "%06d", random.nextInt(1_000_000)));
                return ok(null);
            }
            case "/hm/auth/validate": {
                String identity = identity(json.getAsJsonObject("auth"));
                String code = string(json, "code");
                if (identity == null || code == null || !code.equals(outbox.get(identity))) {
                    return error(400, "NOT_SPECIFIED");
                }
                outbox.remove(identity);
                Account a = accountsByIdentity.get(identity);
                if (a == null) {
                    a = new Account();
                    a.id = nextId++;
                    a.identity = identity;
                    if (identity.contains("@")) a.email = identity; else a.phone = identity;
                    accountsByIdentity.put(identity, a);
                    accounts.put(a.id, a);
                }
                byte[] token = new byte[18];
                random.nextBytes(token);
                a.password = Base64.getUrlEncoder().withoutPadding().encodeToString(token);
                JsonObject r = new JsonObject();
                r.addProperty("id", a.id);
                r.addProperty("first_name", a.firstName);
                r.addProperty("last_name", a.lastName);
                r.addProperty("nickname", a.nickname);
                r.addProperty("password", a.password);
                r.add("profile_picture", photo(a));
                r.addProperty("next_step", a.firstName.isEmpty() ? "NAME" : a.nickname.isEmpty() ? "NICKNAME" : null);
                return ok(r);
            }
            default:
                return new MockResponse().setResponseCode(501);
        }
    }

    private Account authorized(String header) {
        if (header == null || !header.startsWith("Basic ")) return null;
        String[] pair = new String(Base64.getDecoder().decode(header.substring(6)), StandardCharsets.UTF_8).split(":", 2);
        try {
            Account a = accounts.get(Long.parseLong(pair[0]));
            return a != null && pair.length == 2 && pair[1].equals(a.password) ? a : null;
        } catch (NumberFormatException e) {
            return null;
        }
    }

    private boolean nicknameFree(String nickname) {
        if (nickname == null || nickname.isEmpty()) return false;
        for (Account a : accounts.values()) if (nickname.equalsIgnoreCase(a.nickname)) return false;
        return true;
    }

    private void update(Thread t, JsonObject json) {
        if (json.has("title")) t.title = string(json, "title");
        if (json.has("details")) t.details = string(json, "details");
        if (json.has("cover_photo_guid")) t.coverGuid = string(json, "cover_photo_guid");
        if (json.has("is_public") && !json.get("is_public").isJsonNull()) t.isPublic = json.get("is_public").getAsBoolean();
        if (json.has("members_to_add") && json.get("members_to_add").isJsonArray()) {
            for (JsonElement e : json.getAsJsonArray("members_to_add")) {
                long id = e.getAsJsonObject().get("person_id").getAsLong();
                if (accounts.containsKey(id)) {
                    t.members.add(id);
                    t.unreadBy.add(id);
                }
            }
        }
        if (json.has("members_to_remove") && json.get("members_to_remove").isJsonArray()) {
            for (JsonElement e : json.getAsJsonArray("members_to_remove")) t.members.remove(e.getAsLong());
        }
    }

    private JsonObject thread(Thread t, Account me) {
        JsonObject r = new JsonObject();
        r.addProperty("id", t.id);
        r.addProperty("guid", t.guid);
        r.addProperty("title", t.title);
        r.addProperty("details", t.details);
        r.addProperty("created", t.created);
        r.add("creator", person(accounts.get(t.creator)));
        JsonArray members = people(t.members);
        r.add("members", members);
        r.addProperty("member_count", members.size());
        r.add("invitations", new JsonArray());
        r.addProperty("post_count", 0);
        r.addProperty("is_locked", false);
        r.addProperty("is_pinned", me.pinned.contains(t.id));
        r.addProperty("is_recent", false);
        r.addProperty("is_unread", t.unreadBy.contains(me.id));
        r.addProperty("is_explorable", t.isPublic);
        r.add("cover", t.coverGuid == null ? JsonNull.INSTANCE : photo(t.coverGuid, t.id));
        return r;
    }

    /** The accounts that still exist among ids, as PersonProfileResponseDto. */
    private JsonArray people(Set<Long> ids) {
        JsonArray r = new JsonArray();
        for (long id : ids) if (accounts.containsKey(id)) r.add(person(accounts.get(id)));
        return r;
    }

    private static void merge(JsonObject target, JsonObject changes) {
        for (Map.Entry<String, JsonElement> e : changes.entrySet()) target.add(e.getKey(), e.getValue());
    }

    private JsonObject person(Account a) {
        JsonObject r = new JsonObject();
        r.addProperty("id", a.id);
        r.addProperty("first_name", a.firstName);
        r.addProperty("last_name", a.lastName);
        r.addProperty("name", (a.firstName + " " + a.lastName).trim());
        r.addProperty("nickname", a.nickname);
        r.add("profile_picture", photo(a));
        return r;
    }

    private JsonObject details(Account a, Account me) {
        JsonObject r = person(a);
        r.remove("name");
        r.addProperty("relation_status", a == me ? "MYSELF" : "NOT_FRIEND");
        r.addProperty("bio", a.bio);
        r.addProperty("address", a.address);
        if (a == me) {
            r.addProperty("phone", a.phone);
            r.addProperty("email", a.email);
        }
        r.addProperty("is_visible", true);
        return r;
    }

    /** The app's DTOs take profile_picture as never null: without a photo it has empty urls. */
    private JsonElement photo(Account a) {
        if (a.photoGuid != null) return photo(a.photoGuid, a.id);
        JsonObject r = photo("", 0);
        r.addProperty("photo_url", "");
        r.addProperty("thumbnail_url", "");
        return r;
    }

    private JsonObject photo(String guid, long id) {
        JsonObject r = new JsonObject();
        r.addProperty("id", id);
        r.addProperty("photo_url", url() + "media/" + guid);
        r.addProperty("thumbnail_url", url() + "media/" + guid);
        r.addProperty("type", "ORIGINAL");
        r.addProperty("width", 0);
        r.addProperty("height", 0);
        return r;
    }

    private static String identity(JsonObject auth) {
        if (auth == null) return null;
        if (auth.has("phone") && auth.get("phone").isJsonObject()) {
            JsonObject phone = auth.getAsJsonObject("phone");
            String dial = string(phone, "dial_code"), number = string(phone, "national_number");
            return dial == null || number == null || number.isEmpty() ? null : dial + " " + number;
        }
        String email = string(auth, "email");
        return email != null && email.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+") ? email : null;
    }

    private static String string(JsonObject json, String key) {
        JsonElement e = json.get(key);
        return e == null || e.isJsonNull() ? null : e.getAsString();
    }

    private static Matcher match(String regex, String path) {
        Matcher m = Pattern.compile(regex).matcher(path);
        return m.matches() ? m : null;
    }

    private static String now() {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale.ROOT);
        format.setTimeZone(TimeZone.getTimeZone("UTC"));
        return format.format(new Date());
    }

    private static MockResponse ok(JsonElement body) {
        MockResponse r = new MockResponse().setResponseCode(200);
        return body == null ? r : r.setHeader("Content-Type", "application/json").setBody(body.toString());
    }

    private static MockResponse error(int status, String errorCode) {
        JsonObject r = new JsonObject();
        r.addProperty("error_code", errorCode);
        r.addProperty("code", status);
        return new MockResponse().setResponseCode(status).setHeader("Content-Type", "application/json").setBody(r.toString());
    }
}
