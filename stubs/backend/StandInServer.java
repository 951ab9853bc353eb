/*
 * Stand-in for the app's backend server (the real one can't be had): a small in-memory server on this
 * machine, answering the /hm/... REST calls that the app's jobs make (../shared/backend.md is the contract
 * read from the controllers and DTOs). It keeps accounts, profiles, friendships, threads, posts, comments,
 * reactions, media, conversations, activity, reports, devices and preferences in memory; it can't fetch the
 * web, so a link's preview carries its domain, and a title only for the few pages it knows (PAGES); the SMS / e-mail code that a real server would send goes to outbox() instead. Conversations'
 * messages and typing marks reach the members over STOMP 1.2 on the WebSocket at /ws (where a custom
 * environment puts it: http_host + "ws"; section 7 of the
 * contract). Calls it does not serve answer 501 (a 404 would make the app show its "session" dialog).
 * Start it, then point the app at it: EnvironmentStore's prefs env_name=LOCAL, http_host=url().
 */
package backend;

import com.ellania.core.controller.dto.AuthenticationRequestDto;
import com.google.gson.Gson;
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

import okhttp3.HttpUrl;
import okhttp3.Response;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;
import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

public class StandInServer extends Dispatcher {

    /** Uploaded pictures by guid (the multipart body as received). */
    final Map<String, String> pictures = new LinkedHashMap<>();
    /** The uploaded files by guid (a picture; a video's parts joined), as GET /media/{guid} serves them. */
    private final Map<String, byte[]> media = new LinkedHashMap<>();
    /** Invite links by token: {thread id, id of the member who made the link}. */
    final Map<String, long[]> inviteLinks = new LinkedHashMap<>();
    /** Friendship requests as "from:to"; both directions held = friends. */
    final Set<String> friendships = new LinkedHashSet<>();

    static class Account {
        long id;
        String identity, password, firstName = "", lastName = "", nickname = "", bio, address, email, phone, photoGuid;
        String pushToken;
        /** Whether the account came through another member's invite link (GET /hm/analytics is_invited). */
        boolean invited;
        /** The account's own system thread (id -2, "People"): the account and its friends. */
        Thread people;
        final Set<Long> pinned = new LinkedHashSet<>();
        final Set<Long> blocked = new LinkedHashSet<>();
        /** Friends, and the people this account has sent a friend request to. */
        final Set<Long> friends = new LinkedHashSet<>(), requested = new LinkedHashSet<>();
        final JsonObject privacy = JsonParser.parseString("{\"add_to_thread\":{\"setting\":\"FRIENDS_OF_FRIENDS\",\"is_expiring\":false},"
                + "\"search_and_friending\":{\"setting\":\"ANYONE\",\"is_expiring\":false}}").getAsJsonObject();
        /** People whose notifications (mute) or posts (hide-posts) this account turned off. */
        final Set<Long> muted = new LinkedHashSet<>(), hidingPostsOf = new LinkedHashSet<>();
        final JsonObject notificationPrefs = new JsonObject();
        /** The account's activity feed, oldest first: NotificationFeedItemResponseDto items. */
        final List<JsonObject> feed = new ArrayList<>();
        /** Steps the server still expects of the person (GET/POST /hm/person/pending-actions). */
        final Set<String> pendingActions = new LinkedHashSet<>(List.of("INVITE_ALL"));
        /** Staff: may approve our picks and manage creators. A creator role an admin gave or took back (the reason kept). */
        boolean admin, creatorAssigned, creatorRevoked;
        JsonObject revocation;
    }

    static class Thread {
        long id;
        String guid, title, details, coverGuid, created;
        long creator;
        boolean isPublic, followOnly;
        final Set<Long> members = new LinkedHashSet<>();
        final Set<Long> unreadBy = new LinkedHashSet<>();
        final JsonObject preferences = new JsonObject();
        JsonArray keywords = new JsonArray();
        /** Approved by an admin for "our picks". */
        boolean picked;

        {
            for (String flag : new String[]{"notify_comments_on_my_post", "notify_mentions", "notify_new_days",
                    "notify_new_posts", "notify_reaction_to_my_post"}) {
                preferences.addProperty(flag, true);
            }
        }
    }

    /** The keyword groups a thread's keywords are chosen from (GET /hm/keyword). */
    private static final String[][] KEYWORD_GROUPS = {
            {"Outdoors", "hiking", "cycling", "camping"},
            {"Culture", "books", "music", "film"},
    };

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
        /** When the post's lifespan ends (epoch ms); 0 keeps it forever. */
        long expires;
        /** A video of the post was not uploaded whole: its status is ERROR. */
        boolean broken;
        final List<Comment> comments = new ArrayList<>();
        /** The accounts that hid the post from their feed (POST /hm/container/hide/{guid}). */
        final Set<Long> hiddenBy = new LinkedHashSet<>();
    }

    /** A comment on a post, or a reply to a comment (parent). */
    static class Comment {
        long id, author;
        String guid, created;
        JsonObject content;
        Post post;
        Comment parent;
        /** Deleted while it had replies: kept as DELETED so the replies keep their place. */
        boolean deleted;
        final List<Comment> replies = new ArrayList<>();
        final Set<Long> hiddenBy = new LinkedHashSet<>();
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
        public void onOpen(WebSocket webSocket, Response response) {
            synchronized (StandInServer.this) {
                sockets.add(webSocket);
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
                sockets.remove(webSocket);
            }
        }

        @Override
        public void onFailure(WebSocket webSocket, Throwable t, Response response) {
            onClosed(webSocket, 0, "");
        }
    }

    private final List<StompSession> sessions = new ArrayList<>();
    /** Every open websocket, connected to STOMP or not yet; stop() closes them all and takes no new ones. */
    private final List<WebSocket> sockets = new ArrayList<>();
    private boolean stopping;
    private final Map<Long, Conversation> conversations = new LinkedHashMap<>();
    private final MockWebServer server = new MockWebServer();
    private final SecureRandom random = new SecureRandom();
    private final Map<String, String> outbox = new LinkedHashMap<>();
    private final Map<String, Account> accountsByIdentity = new LinkedHashMap<>();
    /** Identities a signed-in account asked to link (POST /hm/auth/link), by the account's id, until validated. */
    private final Map<String, Long> linking = new LinkedHashMap<>();
    private final Map<Long, Account> accounts = new LinkedHashMap<>();
    private final Map<Long, Thread> threads = new LinkedHashMap<>();
    private final List<JsonObject> supportTickets = new ArrayList<>();
    private final Map<Long, Post> posts = new LinkedHashMap<>();
    private final Map<Long, Comment> comments = new LinkedHashMap<>();
    /** Video uploads by guid: {parts received, parts count}. */
    private final Map<String, int[]> videos = new LinkedHashMap<>();
    /** Feed items in one slice; a FETCH_MORE CTA marks where more remain. */
    private static final int PAGE = 10;
    /** Pages the server can preview (it can't fetch the web here): url, title, description. */
    private static final String[][] PAGES = {
            {"https://example.com/trail", "Trail map", "Routes, huts and water points of the lake trail"},
            {"https://example.org/recipes/bread", "Country bread", "A slow sourdough loaf in five steps"}};
    private long nextId = 1;
    private final List<JsonObject> reports = new ArrayList<>();
    /** The GIF library: guid, category, description. */
    private static final String[][] GIFS = {
            {"gif-cat-1", "funny", "cat falls off the sofa"}, {"gif-dog-1", "funny", "dog sneezes"},
            {"gif-clap-1", "happy", "crowd claps"}, {"gif-dance-1", "happy", "dance party"},
            {"gif-wave-1", "hello", "wave hello"}, {"gif-cat-2", "hello", "cat waves"}};
    /** Reactions by content id, newest first: id, author (account id), emoji, target_content_id, creation_date. */
    private final Map<Long, List<JsonObject>> reactions = new LinkedHashMap<>();
    private static final String[][] REPORT_CATEGORIES = {
            {"PERSONAL_HARASSMENT", "Personal harassment"}, {"SEXUAL", "Sexual content"},
            {"VIOLENCE_HATE_ILLEGAL", "Violence, hate or illegal"}, {"SPAM_MISINFORMATION", "Spam or misinformation"},
            {"OTHER", "Other"}};

    public StandInServer start() throws IOException {
        server.setDispatcher(this);
        server.start();
        baseUrl = server.url("/").toString();
        return this;
    }

    public void stop() throws IOException {
        synchronized (this) {
            stopping = true;
            for (WebSocket socket : sockets) socket.close(1001, "server stops");
        }
        server.shutdown();
    }

    /** Content reports received (ContentReportRequestDto plus the reporter's id), oldest first. */
    public synchronized List<JsonObject> reports() {
        return new ArrayList<>(reports);
    }

    /** The emoji of each reaction to a content, newest first, as "accountId:EMOJI". */
    public synchronized List<String> reactions(long contentId) {
        List<String> r = new ArrayList<>();
        for (JsonObject o : reactions.getOrDefault(contentId, new ArrayList<>())) r.add(o.get("author").getAsLong() + ":" + o.get("emoji").getAsString());
        return r;
    }

    /** When a post's lifespan ends (epoch ms; 0: it lasts for ever). */
    public synchronized long expires(long postId) {
        return posts.get(postId).expires;
    }

    /** Whether account "by" muted account "whom" ("mute"), or hides their posts ("hide-posts"). */
    public synchronized boolean turnedOff(String what, long by, long whom) {
        Account a = accounts.get(by);
        return a != null && (what.equals("mute") ? a.muted : a.hidingPostsOf).contains(whom);
    }

    /**
     * Base URL, ending with "/", as the app's http_host wants it. Kept from the start: MockWebServer's
     * url() takes the lock its shutdown holds, and a request still served then would wait on it.
     */
    private String baseUrl;

    public String url() {
        return baseUrl;
    }

    /** The support tickets received so far (SupportTicketRequestDto JSON, with person_id). */
    public synchronized List<JsonObject> supportTickets() {
        return new ArrayList<>(supportTickets);
    }

    /** Whether the account has a STOMP session open (CONNECT accepted, not yet closed). */
    public synchronized boolean connected(long accountId) {
        for (StompSession session : sessions) if (session.account.id == accountId) return true;
        return false;
    }

    /** Whether one of the account's STOMP sessions is subscribed to the destination. */
    public synchronized boolean subscribed(long accountId, String destination) {
        for (StompSession session : sessions) {
            if (session.account.id == accountId && session.subscriptions.containsValue(destination)) return true;
        }
        return false;
    }

    /** The last code sent to a phone ("dial national", the dial code in digits as the app sends it: "1 5550101") or e-mail, as an SMS or mail would bring it. */
    public synchronized String outbox(String identity) {
        return outbox.get(identity);
    }

    @Override
    public synchronized MockResponse dispatch(RecordedRequest request) {
        String method = request.getMethod();
        String path = request.getRequestUrl().encodedPath();
        if (path.equals("/ws")) {
            if (stopping) return new MockResponse().setResponseCode(503);
            return new MockResponse().withWebSocketUpgrade(new StompSession());
        }
        byte[] raw = request.getBody().readByteArray();
        String body = new String(raw, StandardCharsets.UTF_8);
        if (System.getenv("STANDIN_LOG") != null) System.err.println("STANDIN " + method + " " + request.getRequestUrl().encodedPath() + "?" + request.getRequestUrl().encodedQuery() + " " + body);
        if (path.equals("/hm/upload/pictures/temp") && method.equals("POST")) {
            // multipart, not JSON: the picture is kept under a new guid that profile/cover updates then name
            if (authorized(request.getHeader("Authorization")) == null) return error(401, "NOT_SPECIFIED");
            String guid = "picture-" + nextId++;
            pictures.put(guid, body);
            media.put(guid, file(request, raw));
            JsonObject r = new JsonObject();
            r.addProperty("id", guid);
            return ok(r);
        }
        if (path.startsWith("/media/") && media.containsKey(path.substring(7))) {
            // the CDN: media urls (photo(...)) name the uploaded file's guid
            return new MockResponse().setBody(new okio.Buffer().write(media.get(path.substring(7))));
        }
        if (path.startsWith("/media/") && path.matches(".*\\.(gif|png)")) {
            // the pictures of the GIF library and of previewed pages, which live outside: a one-frame GIF of one colour, from the name
            return new MockResponse().setBody(new okio.Buffer().write(placeholder(path)));
        }
        JsonObject json = body.isEmpty() || !body.startsWith("{") ? new JsonObject() : JsonParser.parseString(body).getAsJsonObject();
        if (path.startsWith("/hm/auth/") && !path.equals("/hm/auth/logout") && !path.equals("/hm/auth/skip")) {
            return auth(method, path, json, authorized(request.getHeader("Authorization")));
        }
        Account me = authorized(request.getHeader("Authorization"));
        // an invite link's preview is shown before sign-up too (the start screen's invited variant)
        if (me == null && !(method.equals("GET") && path.startsWith("/hm/invitation/preview/"))) {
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
            // AuthAccountResponseDto: one for the account's e-mail, one for its phone ("dial national", split), as each is held
            for (String identity : new String[]{me.email, me.phone}) {
                if (identity == null) continue;
                boolean phone = identity == me.phone;
                JsonObject account = new JsonObject();
                account.addProperty("id", me.id);
                account.addProperty("type", phone ? "PHONE" : "EMAIL");
                account.addProperty("email", phone ? null : identity);
                account.addProperty("dial_code", phone ? identity.substring(0, identity.indexOf(' ')) : null);
                account.addProperty("national_number", phone ? identity.substring(identity.indexOf(' ') + 1) : null);
                account.addProperty("valid", true);
                accountsJson.add(account);
            }
            r.add("auth_accounts", accountsJson);
            // DeviceResponseDto: the calling device as its X-HM- headers tell it, with the push token it registered ("" before one)
            JsonObject device = new JsonObject();
            String[] version = (request.getHeader("X-HM-Version") + ".0.0.0").split("\\.");
            device.addProperty("client_major_version", version[0].matches("\\d+") ? Integer.parseInt(version[0]) : 0);
            device.addProperty("client_minor_version", version[1].matches("\\d+") ? Integer.parseInt(version[1]) : 0);
            device.addProperty("client_fix_version", version[2].matches("\\d+") ? Integer.parseInt(version[2]) : 0);
            device.addProperty("device_id", "device-" + me.id);
            device.addProperty("device_platform", request.getHeader("X-HM-Client"));
            device.addProperty("device_push_token", me.pushToken != null ? me.pushToken : "");
            device.addProperty("manufacturer", request.getHeader("X-HM-Manufacturer"));
            device.addProperty("model", request.getHeader("X-HM-Model"));
            device.addProperty("os_version", request.getHeader("X-HM-OSVersion"));
            r.add("device", device);
            r.add("notification_settings", me.notificationPrefs);
            return ok(r);
        }
        if (path.equals("/hm/analytics")) {
            JsonObject r = new JsonObject();
            r.addProperty("is_invited", me.invited);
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
            JsonArray r = new JsonArray();
            for (int i = me.feed.size() - 1; i >= 0; i--) r.add(me.feed.get(i));
            return ok(r);
        }
        if ((m = match("/hm/notification/(\\d+)/read", path)) != null && method.equals("POST")) {
            for (JsonObject item : me.feed) {
                if (item.get("id").getAsLong() == Long.parseLong(m.group(1))) item.addProperty("read", true);
            }
            return ok(null);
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
            return nicknameFree(string(json, "nickname")) ? ok(null) : error(409, "NOT_SPECIFIED");
        }
        if (path.equals("/hm/person/suggest/friends") && method.equals("POST")) {
            // people who asked me for friendship, and people in my address book (by phone digits, with or
            // without the dial code, or by e-mail)
            JsonObject contacts = json.has("contacts") && json.get("contacts").isJsonObject() ? json.getAsJsonObject("contacts") : new JsonObject();
            Set<String> phones = new LinkedHashSet<>(), emails = new LinkedHashSet<>();
            if (contacts.has("phones")) for (JsonElement e : contacts.getAsJsonArray("phones")) phones.add(e.getAsString().replaceAll("[^0-9]", ""));
            if (contacts.has("emails")) for (JsonElement e : contacts.getAsJsonArray("emails")) emails.add(e.getAsString().toLowerCase(Locale.ROOT));
            JsonArray pending = new JsonArray(), matched = new JsonArray();
            for (Account a : accounts.values()) {
                if (a == me || friendships.contains(a.id + ":" + me.id) && friendships.contains(me.id + ":" + a.id)) continue;
                if (!named(a, string(json, "search_input"))) continue; // the picker's search: by name or nickname
                if (friendships.contains(a.id + ":" + me.id)) {
                    pending.add(suggestion(a));
                } else if (a.phone != null && (phones.contains(a.phone.replaceAll("[^0-9]", ""))
                        || phones.contains(a.phone.substring(a.phone.indexOf(' ') + 1))) // a contact saved without the country code
                        || a.email != null && emails.contains(a.email.toLowerCase(Locale.ROOT))) {
                    matched.add(suggestion(a));
                }
            }
            JsonObject r = new JsonObject();
            r.add("pending_suggestions", pending);
            r.add("contact_suggestions", matched);
            r.add("invitations", new JsonArray());
            return ok(r);
        }
        if (path.equals("/hm/friendship") && method.equals("POST")) {
            // a friendship stands once both "from:to" requests are held
            if (json.has("person_ids_to_establish") && json.get("person_ids_to_establish").isJsonArray()) {
                for (JsonElement e : json.getAsJsonArray("person_ids_to_establish")) {
                    if (accounts.containsKey(e.getAsLong())) friendships.add(me.id + ":" + e.getAsLong());
                }
            }
            if (json.has("person_ids_to_break") && json.get("person_ids_to_break").isJsonArray()) {
                for (JsonElement e : json.getAsJsonArray("person_ids_to_break")) {
                    friendships.remove(me.id + ":" + e.getAsLong());
                    friendships.remove(e.getAsLong() + ":" + me.id);
                }
            }
            return ok(new JsonObject());
        }
        if (path.equals("/hm/explore/top") || path.equals("/hm/explore/feed")) {
            // public threads I'm not in; the feed filters titles by search_input and pages by offset/limit
            HttpUrl url = request.getRequestUrl();
            String q = url.queryParameter("search_input");
            int skip = url.queryParameter("offset") == null ? 0 : Integer.parseInt(url.queryParameter("offset"));
            int max = url.queryParameter("limit") == null ? Integer.MAX_VALUE : Integer.parseInt(url.queryParameter("limit"));
            JsonArray r = new JsonArray();
            for (Thread t : threads.values()) {
                if (!t.isPublic || t.members.contains(me.id) || q != null && !t.title.toLowerCase().contains(q.toLowerCase())) continue;
                if (skip-- <= 0 && r.size() < max) r.add(thread(t, me));
            }
            return ok(r);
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
            if (path.equals("/hm/thread") || path.endsWith("pinned") && me.pinned.contains(-2L)) r.add(thread(people(me), me));
            for (Thread t : threads.values()) {
                if (t.members.contains(me.id) && (!path.endsWith("pinned") || me.pinned.contains(t.id))) r.add(thread(t, me));
            }
            return ok(r);
        }
        if (path.equals("/hm/thread/-2/members")) {
            // -2 is the signed-in person's friends list
            JsonArray r = new JsonArray();
            for (long id : me.friends) {
                JsonObject p = person(accounts.get(id));
                p.addProperty("role", "MEMBER");
                p.addProperty("mutual_friends_count", mutual(accounts.get(id), me, true).size());
                p.addProperty("relation_status", "FRIEND");
                p.add("manage_options", manageOptions(true));
                r.add(p);
            }
            return ok(r);
        }
        if ((m = match("/hm/thread/pinned/(-?\\d+)", path)) != null) {
            Thread t = thread(Long.parseLong(m.group(1)), me);
            if (t == null) return error(400, "NOT_FOUND");
            if (method.equals("DELETE")) {
                me.pinned.remove(t.id);
                return ok(null);
            }
            me.pinned.add(t.id);
            return ok(thread(t, me));
        }
        if ((m = match("/hm/thread/(\\d+)/invitations/link", path)) != null && method.equals("POST")) {
            Thread t = threads.get(Long.parseLong(m.group(1)));
            if (t == null) return error(400, "NOT_FOUND");
            if (!t.members.contains(me.id)) return error(403, "NOT_A_THREAD_MEMBER");
            String token = "invite-" + nextId++;
            inviteLinks.put(token, new long[] {t.id, me.id});
            JsonObject r = new JsonObject();
            r.addProperty("token", token);
            r.addProperty("link", url() + "invite?t=" + token);
            r.addProperty("default_text", t.title + " " + url() + "invite?t=" + token);
            return ok(r);
        }
        // --- Inviting to a thread (jobs 18, 19): people to add, the thread's relations, invitation messages ---
        if (path.equals("/hm/person/suggest/thread-member")) {
            // people the account knows (friends, members of its threads) who are not in the thread yet
            HttpUrl url = request.getRequestUrl();
            String threadId = url.queryParameter("thread_id");
            Thread t = "-2".equals(threadId) ? people(me) : threadId == null ? null : threads.get(Long.parseLong(threadId));
            if (t == null) return error(400, "NOT_FOUND");
            Set<Long> known = new LinkedHashSet<>(me.friends);
            for (Thread o : threads.values()) if (o.members.contains(me.id)) known.addAll(o.members);
            List<Account> found = new ArrayList<>();
            for (long id : known) {
                Account a = accounts.get(id);
                if (a != null && !t.members.contains(id) && !me.blocked.contains(id) && named(a, url.queryParameter("search_input"))) found.add(a);
            }
            JsonArray r = new JsonArray();
            for (JsonElement p : page(found, request)) r.add(member(p.getAsJsonObject(), t, me));
            return ok(r);
        }
        if ((m = match("/hm/thread/(-?\\d+)/(relations|invitations/messages)", path)) != null) {
            Thread t = m.group(1).equals("-2") ? people(me) : threads.get(Long.parseLong(m.group(1)));
            if (t == null) return error(400, "NOT_FOUND");
            if (!t.members.contains(me.id)) return error(403, "NOT_A_THREAD_MEMBER");
            HttpUrl url = request.getRequestUrl();
            if (m.group(2).equals("relations")) {
                // the members; while searching, the other accounts whose name matches (this server keeps no thread invitations)
                String q = url.queryParameter("search_input");
                JsonArray members = new JsonArray(), others = new JsonArray();
                for (long id : t.members) if (accounts.containsKey(id)) members.add(member(person(accounts.get(id)), t, me));
                for (Account a : accounts.values()) {
                    if (q == null || q.isBlank() || a == me || t.members.contains(a.id) || me.blocked.contains(a.id) || !named(a, q)) continue;
                    JsonObject p = person(a);
                    p.add("manage_options", manageOptions(true));
                    p.getAsJsonObject("manage_options").addProperty("friendable", relation(a, me).equals("NOT_FRIEND"));
                    others.add(p);
                }
                JsonObject r = new JsonObject();
                r.add("members", members);
                r.add("others", others);
                r.add("received", new JsonArray());
                r.add("sent", new JsonArray());
                r.add("invitations", new JsonArray());
                return ok(r);
            }
            if (!method.equals("POST")) return error(405, "NOT_SPECIFIED");
            // a new invite link of this member's, in a text to share (its link as the server's public https address), and the cover unless text_only
            String token = "invite-" + nextId++;
            inviteLinks.put(token, new long[] {t.id, me.id});
            JsonObject text = new JsonObject();
            text.addProperty("type", "TEXT");
            text.addProperty("text", ("Join " + me.firstName).trim() + " in \u201c" + t.title + "\u201d: "
                    + url().replaceFirst("^http:", "https:") + "invite?t=" + token);
            JsonArray r = new JsonArray();
            r.add(text);
            if (!"true".equals(url.queryParameter("text_only")) && t.coverGuid != null) {
                JsonObject media = new JsonObject();
                media.addProperty("type", "MEDIA");
                media.add("url", photo(t.coverGuid, t.id).get("photo_url"));
                r.add(media);
            }
            return ok(r);
        }
        if ((m = match("/hm/invitation/preview/([^/]+)", path)) != null) {
            long[] link = inviteLinks.get(m.group(1));
            Thread t = link == null ? null : threads.get(link[0]);
            if (t == null) return error(400, "NOT_FOUND");
            if (me != null && link[1] != me.id) me.invited = true;
            if (method.equals("POST")) {
                if ("true".equals(request.getRequestUrl().queryParameter("confirm")) && t.members.add(me.id)) t.unreadBy.add(me.id);
                return ok(null);
            }
            Account from = accounts.get(link[1]);
            JsonObject requestor = new JsonObject();
            requestor.addProperty("person_id", link[1]);
            requestor.addProperty("first_name", from == null ? "" : from.firstName);
            requestor.addProperty("full_name", from == null ? "" : (from.firstName + " " + from.lastName).trim());
            requestor.addProperty("profile_picture_url", from == null ? "" : photo(from).getAsJsonObject().get("photo_url").getAsString());
            JsonObject r = new JsonObject();
            r.addProperty("thread_title", t.title);
            r.addProperty("thread_id", t.id);
            r.add("requestor", requestor);
            r.add("thread_cover", t.coverGuid == null ? JsonNull.INSTANCE : photo(t.coverGuid, t.id));
            r.addProperty("thread_details", t.details);
            r.addProperty("is_friendship_only", false);
            r.addProperty("is_thread_member", me != null && t.members.contains(me.id));
            r.addProperty("is_public_thread", t.isPublic);
            // a new account (no nickname yet) is offered a free one after the thread: nothing else of it is known at sign-up
            if (me != null && me.nickname.isEmpty()) {
                String base = t.title.toLowerCase(Locale.ROOT).replaceAll("[^a-z0-9]", "");
                base = base.substring(0, Math.min(base.length(), 16));
                for (int i = 1; ; i++) if (nicknameFree(base + i)) { r.addProperty("signup_nickname", base + i); break; }
            }
            return ok(r);
        }
        if ((m = match("/hm/(?:thread/public|public-thread)/(\\d+)/join", path)) != null && method.equals("POST")) {
            Thread t = threads.get(Long.parseLong(m.group(1)));
            if (t == null || !t.isPublic) return error(400, "NOT_FOUND");
            if (t.members.add(me.id)) t.unreadBy.add(me.id);
            return ok(thread(t, me));
        }
        if ((m = match("/hm/thread/(-?\\d+)(/[a-z]+)?", path)) != null) {
            Thread t = m.group(1).equals("-2") ? people(me) : threads.get(Long.parseLong(m.group(1)));
            String sub = m.group(2) == null ? "" : m.group(2);
            if (t == null) return error(400, "NOT_FOUND");
            // a public thread is shown to anyone (explore, the NUX's picks); the rest is for its members
            if (!t.members.contains(me.id) && !(t.isPublic && (method + " " + sub).equals("GET "))) return error(403, "NOT_A_THREAD_MEMBER");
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
                    for (long id : t.members) r.add(member(person(accounts.get(id)), t, me));
                    return ok(r);
                }
                default: break;
            }
        }
        if (path.equals("/hm/keyword")) {
            JsonArray r = new JsonArray();
            for (String[] group : KEYWORD_GROUPS) {
                JsonObject g = new JsonObject();
                g.addProperty("group_name", group[0]);
                JsonArray keywords = new JsonArray();
                for (int i = 1; i < group.length; i++) {
                    JsonObject k = new JsonObject();
                    k.addProperty("keyword", group[i]);
                    keywords.add(k);
                }
                g.add("keywords", keywords);
                r.add(g);
            }
            return ok(r);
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
                    JsonObject content = content(json);
                    if (content == null) return error(400, "NOT_FOUND");
                    JsonObject message = new JsonObject();
                    message.addProperty("message_id", nextId++);
                    message.addProperty("conversation_id", c.id);
                    message.addProperty("date", now());
                    message.add("author", person(me));
                    message.add("content", content);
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
        if ((m = match("/hm/person/block/(\\d+)", path)) != null) {
            long id = Long.parseLong(m.group(1));
            if (!accounts.containsKey(id)) return error(400, "NOT_FOUND");
            if (method.equals("DELETE")) me.blocked.remove(id); else me.blocked.add(id);
            return ok(null);
        }
        if ((m = match("/hm/friendship/(\\d+)(/mutual|/non-mutual)?", path)) != null) {
            Account a = accounts.get(Long.parseLong(m.group(1)));
            // one's own id lists one's friends (all "mutual")
            if (a == null || a == me && m.group(2) == null) return error(400, "NOT_FOUND");
            if (m.group(2) != null) {
                JsonArray r = new JsonArray();
                for (long id : mutual(a, me, m.group(2).equals("/mutual"))) {
                    Account f = accounts.get(id);
                    if (f == null) continue;
                    JsonObject p = person(f);
                    p.addProperty("mutual_friends_count", mutual(f, me, true).size());
                    p.addProperty("relation_status", relation(f, me));
                    r.add(p);
                }
                return ok(r);
            }
            if (method.equals("DELETE")) {
                me.friends.remove(a.id);
                a.friends.remove(me.id);
                me.requested.remove(a.id);
                a.requested.remove(me.id);
            } else if (a.requested.remove(me.id)) {
                me.friends.add(a.id);
                a.friends.add(me.id);
                notify(a, "FRIEND_CONFIRM", String.valueOf(me.id), person(me).get("name").getAsString(), "accepted your friend request");
            } else if (!me.friends.contains(a.id)) {
                me.requested.add(a.id);
            }
            return ok(null);
        }
        if ((m = match("/hm/thread/common/(\\d+)", path)) != null) {
            long id = Long.parseLong(m.group(1));
            JsonArray r = new JsonArray();
            for (Thread t : threads.values()) if (t.members.contains(me.id) && t.members.contains(id)) r.add(thread(t, me));
            return ok(r);
        }
        if ((m = match("/hm/person/(\\d+)/feed/(initial|sibling/.+)", path)) != null) {
            // a person's posts that I may see, newest first, paged as a thread's feed
            long id = Long.parseLong(m.group(1));
            if (!accounts.containsKey(id)) return error(400, "NOT_FOUND");
            List<JsonObject> items = new ArrayList<>();
            List<Post> list = new ArrayList<>(posts.values());
            for (int i = list.size() - 1; i >= 0; i--) {
                if (list.get(i).author == id && sees(me, list.get(i)) && !me.blocked.contains(id)) items.add(post(list.get(i), me));
            }
            if (m.group(2).equals("initial")) return ok(slice(items, 0, Math.min(PAGE, items.size()), false, true));
            String guid = m.group(2).substring("sibling/".length());
            int i = 0;
            while (i < items.size() && !guid.equals(string(items.get(i), "guid"))) i++;
            if (i == items.size()) return ok(new JsonArray());
            return ok("UP".equals(request.getRequestUrl().queryParameter("direction"))
                    ? slice(items, Math.max(0, i - PAGE), i, true, false)
                    : slice(items, i + 1, Math.min(items.size(), i + 1 + PAGE), false, true));
        }
        if (path.equals("/hm/support") && method.equals("POST")) {
            json.addProperty("person_id", me.id);
            supportTickets.add(json);
            return ok(null);
        }
        if (path.equals("/hm/person/privacy-settings")) {
            if (method.equals("POST")) merge(me.privacy, json);
            return method.equals("POST") ? ok(null) : ok(me.privacy);
        }
        if (path.equals("/hm/person/blocked")) {
            return ok(people(me.blocked));
        }
        if (path.equals("/hm/content/emoji/favorite")) {
            // the emojis this person reacts with, most used first
            Map<String, Integer> uses = new LinkedHashMap<>();
            for (List<JsonObject> list : reactions.values()) {
                for (JsonObject r : list) {
                    if (r.get("author").getAsLong() == me.id) uses.merge(r.get("emoji").getAsString(), 1, Integer::sum);
                }
            }
            List<Map.Entry<String, Integer>> sorted = new ArrayList<>(uses.entrySet());
            sorted.sort((a, b) -> b.getValue() - a.getValue());
            JsonArray r = new JsonArray();
            for (Map.Entry<String, Integer> e : sorted) r.add(e.getKey());
            return ok(r);
        }
        if (path.equals("/hm/content/gif/categories")) {
            Set<String> names = new LinkedHashSet<>();
            for (String[] gif : GIFS) names.add(gif[1]);
            JsonArray r = new JsonArray();
            for (String name : names) {
                JsonObject category = new JsonObject();
                category.addProperty("name", name);
                r.add(category);
            }
            return ok(r);
        }
        if (path.equals("/hm/content/gif/suggest")) {
            String input = request.getRequestUrl().queryParameter("search_input");
            String query = input == null ? "" : input.toLowerCase(Locale.ROOT);
            List<String[]> found = new ArrayList<>();
            for (String[] gif : GIFS) if (gif[1].contains(query) || gif[2].contains(query)) found.add(gif);
            String offset = request.getRequestUrl().queryParameter("offset"), limit = request.getRequestUrl().queryParameter("limit");
            int from = offset == null ? 0 : Integer.parseInt(offset);
            int to = limit == null ? found.size() : Math.min(found.size(), from + Integer.parseInt(limit));
            JsonArray r = new JsonArray();
            for (int i = from; i < to; i++) {
                JsonObject gif = new JsonObject();
                gif.addProperty("guid", found.get(i)[0]);
                gif.addProperty("gif_url", url() + "media/" + found.get(i)[0] + ".gif");
                gif.addProperty("thumbnail_url", url() + "media/" + found.get(i)[0] + ".png");
                gif.addProperty("width", 200);
                gif.addProperty("height", 150);
                r.add(gif);
            }
            return ok(r);
        }
        if ((m = match("/hm/person/(mute|hide-posts)/(\\d+)", path)) != null) {
            long id = Long.parseLong(m.group(2));
            if (!accounts.containsKey(id) || id == me.id) return error(400, "NOT_FOUND");
            Set<Long> set = m.group(1).equals("mute") ? me.muted : me.hidingPostsOf;
            if (method.equals("DELETE")) set.remove(id); else set.add(id);
            return ok(null);
        }
        if ((m = match("/hm/reaction/content/(\\d+)", path)) != null) {
            long contentId = Long.parseLong(m.group(1));
            List<JsonObject> list = reactions.computeIfAbsent(contentId, k -> new ArrayList<>());
            if (method.equals("GET")) {
                List<JsonObject> page = new ArrayList<>();
                String offset = request.getRequestUrl().queryParameter("offset"), limit = request.getRequestUrl().queryParameter("limit");
                int from = offset == null ? 0 : Integer.parseInt(offset);
                int to = limit == null ? list.size() : Math.min(list.size(), from + Integer.parseInt(limit));
                JsonArray r = new JsonArray();
                for (int i = from; i < to; i++) r.add(reaction(list.get(i), me));
                return ok(r);
            }
            list.removeIf(r -> r.get("author").getAsLong() == me.id);
            if (method.equals("DELETE")) return ok(null);
            if (string(json, "emoji") == null) return error(400, "NOT_SPECIFIED");
            JsonObject stored = new JsonObject();
            stored.addProperty("id", nextId++);
            stored.addProperty("author", me.id);
            stored.addProperty("emoji", string(json, "emoji"));
            stored.addProperty("target_content_id", contentId);
            stored.addProperty("creation_date", now());
            list.add(0, stored);
            return ok(reaction(stored, me));
        }
        if (path.equals("/hm/person/suggest/mention")) {
            String threadId = request.getRequestUrl().queryParameter("thread_id");
            Thread t = threadId == null ? null : threads.get(Long.parseLong(threadId));
            if (t == null) return error(400, "NOT_FOUND");
            if (!t.members.contains(me.id)) return error(403, "NOT_A_THREAD_MEMBER");
            String input = request.getRequestUrl().queryParameter("search_input");
            String query = input == null ? "" : input.toLowerCase(Locale.ROOT);
            List<Account> found = new ArrayList<>();
            for (long id : t.members) {
                Account a = accounts.get(id);
                if (a == null || a == me) continue;
                for (String name : new String[]{a.firstName, a.lastName, a.nickname}) {
                    if (name.toLowerCase(Locale.ROOT).startsWith(query)) {
                        found.add(a);
                        break;
                    }
                }
            }
            return ok(page(found, request));
        }
        if (path.equals("/hm/content-report/category")) {
            JsonArray r = new JsonArray();
            for (String[] c : REPORT_CATEGORIES) {
                JsonObject category = new JsonObject();
                category.addProperty("title", c[1]);
                category.addProperty("type", c[0]);
                r.add(category);
            }
            return ok(r);
        }
        if (path.equals("/hm/content-report") && method.equals("POST")) {
            for (String[] c : REPORT_CATEGORIES) {
                if (c[0].equals(string(json, "category"))) {
                    json.addProperty("reporter", me.id);
                    reports.add(json);
                    return ok(null);
                }
            }
            return error(400, "NOT_SPECIFIED");
        }
        // ---- posts, comments and their containers (jobs 14, 20-27, 31, 35) ----
        if ((m = match("/hm/upload/video/multipart/(\\d+)/(\\d+)/(\\d+)(/[^/]+)?", path)) != null && method.equals("POST")) {
            // the first part opens an upload under a new guid, later parts name it
            String guid = m.group(4) == null ? "video-" + nextId++ : m.group(4).substring(1);
            if (m.group(4) == null) videos.put(guid, new int[] {0, Integer.parseInt(m.group(3))});
            if (!videos.containsKey(guid)) return error(400, "NOT_FOUND");
            videos.get(guid)[0]++;
            byte[] part = file(request, raw), held = media.getOrDefault(guid, new byte[0]), joined = java.util.Arrays.copyOf(held, held.length + part.length);
            System.arraycopy(part, 0, joined, held.length, part.length);
            media.put(guid, joined);
            JsonObject r = new JsonObject();
            r.addProperty("id", guid);
            return ok(r);
        }
        if (path.equals("/hm/post") && method.equals("POST")) {
            Thread t = json.has("thread_id") ? thread(json.get("thread_id").getAsLong(), me) : null;
            if (t == null) return error(400, "NOT_FOUND");
            if (!t.members.contains(me.id)) return error(403, "NOT_A_THREAD_MEMBER");
            boolean reshare = json.has("shared_post_id") && !json.get("shared_post_id").isJsonNull();
            Post shared = reshare ? posts.get(json.get("shared_post_id").getAsLong()) : null;
            if (reshare && (shared == null || !sees(me, shared))) return error(400, "NOT_FOUND");
            JsonObject asked = json.has("content") && json.get("content").isJsonObject() ? json.getAsJsonObject("content") : new JsonObject();
            // a post says or shows something, or reshares a post
            if (!reshare && empty(asked)) return error(400, "NOT_SPECIFIED");
            JsonObject content = content(asked);
            if (content == null) return error(400, "NOT_FOUND");
            Post p = new Post();
            p.id = nextId++;
            p.guid = "post-" + p.id;
            p.threadId = t.id;
            p.author = me.id;
            p.created = now();
            p.content = content;
            p.sharedPostId = reshare ? shared.id : null;
            p.isPublic = json.has("is_public") && !json.get("is_public").isJsonNull() && json.get("is_public").getAsBoolean();
            String lifespan = String.valueOf(string(json, "lifespan"));
            long span = lifespan.equals("MINUTE") ? 60_000L : lifespan.equals("DAY") ? 86_400_000L : lifespan.equals("WEEK") ? 7 * 86_400_000L : 0;
            p.expires = span == 0 ? 0 : System.currentTimeMillis() + span;
            for (String guid : guids(content)) p.broken |= videos.containsKey(guid) && videos.get(guid)[0] < videos.get(guid)[1];
            posts.put(p.id, p);
            for (long id : t.members) if (id != me.id) t.unreadBy.add(id);
            for (long id : t.members) if (id != me.id) notify(accounts.get(id), "POST_ADDED", p.guid, person(me).get("name").getAsString(), "posted in " + t.title);
            return ok(post(p, me));
        }
        if ((m = match("/hm/post/(\\d+)(/[a-z]+)?", path)) != null) {
            Post p = posts.get(Long.parseLong(m.group(1)));
            if (p == null || !sees(me, p)) return error(400, "NOT_FOUND");
            switch (method + " " + (m.group(2) == null ? "" : m.group(2))) {
                case "GET ": return ok(post(p, me));
                case "GET /status": {
                    JsonObject r = new JsonObject();
                    r.addProperty("id", p.id);
                    r.addProperty("eta", 0);
                    r.addProperty("status", p.broken ? "ERROR" : "OK");
                    return ok(r);
                }
                case "POST /read": threadOf(p).unreadBy.remove(me.id); return ok(null);
                case "DELETE ":
                    if (p.author != me.id) return error(403, "NOT_SPECIFIED");
                    posts.remove(p.id);
                    comments.values().removeIf(c -> c.post == p);
                    return ok(null);
                default: break;
            }
        }
        if ((m = match("/hm/comment/content/(\\d+)", path)) != null) {
            // comments go on a post's content, replies on a comment's content
            long contentId = Long.parseLong(m.group(1));
            Post p = null;
            Comment parent = null;
            for (Post candidate : posts.values()) if (candidate.content.get("id").getAsLong() == contentId) p = candidate;
            for (Comment candidate : comments.values()) {
                if (candidate.content.get("id").getAsLong() == contentId) {
                    p = candidate.post;
                    parent = candidate;
                }
            }
            if (p == null || !sees(me, p)) return error(400, "NOT_FOUND");
            List<Comment> list = parent == null ? p.comments : parent.replies;
            if (method.equals("GET")) {
                List<Comment> ordered = new ArrayList<>(list);
                if ("true".equals(request.getRequestUrl().queryParameter("inverse"))) java.util.Collections.reverse(ordered);
                String offset = request.getRequestUrl().queryParameter("offset"), limit = request.getRequestUrl().queryParameter("limit");
                int from = offset == null ? 0 : Math.min(ordered.size(), Integer.parseInt(offset));
                int to = limit == null ? ordered.size() : Math.min(ordered.size(), from + Integer.parseInt(limit));
                JsonArray r = new JsonArray();
                for (Comment c : ordered.subList(from, to)) r.add(comment(c, me));
                return ok(r);
            }
            if (empty(json)) return error(400, "NOT_SPECIFIED");
            JsonObject content = content(json);
            if (content == null) return error(400, "NOT_FOUND");
            Comment c = new Comment();
            c.id = nextId++;
            c.guid = "comment-" + c.id;
            c.author = me.id;
            c.created = now();
            c.content = content;
            c.post = p;
            c.parent = parent;
            list.add(c);
            comments.put(c.id, c);
            return ok(comment(c, me));
        }
        if ((m = match("/hm/comment/(\\d+)", path)) != null && method.equals("DELETE")) {
            Comment c = comments.get(Long.parseLong(m.group(1)));
            if (c == null || c.deleted || !sees(me, c.post)) return error(400, "NOT_FOUND");
            if (c.author != me.id && c.post.author != me.id) return error(403, "NOT_SPECIFIED");
            // a comment with replies stays as DELETED, so the replies keep their place
            boolean soft = !c.replies.isEmpty();
            if (soft) {
                c.deleted = true;
            } else {
                (c.parent == null ? c.post.comments : c.parent.replies).remove(c);
                comments.remove(c.id);
            }
            JsonObject r = new JsonObject();
            r.addProperty("is_soft_deleted", soft);
            return ok(r);
        }
        if ((m = match("/hm/container/feed/([^/]+)/initial", path)) != null) {
            // a thread's posts, newest first; a post's comments or a comment's replies, the newest slice
            Thread t = null;
            for (Thread candidate : threads.values()) if (candidate.guid.equals(m.group(1))) t = candidate;
            if (people(me).guid.equals(m.group(1))) t = people(me);
            if (t != null && !t.members.contains(me.id)) return error(403, "NOT_A_THREAD_MEMBER");
            List<JsonObject> items = t != null ? feed(t, me) : children(m.group(1), me);
            if (items == null) return error(400, "NOT_FOUND");
            return ok(t != null ? slice(items, 0, Math.min(PAGE, items.size()), false, true)
                    : slice(items, Math.max(0, items.size() - PAGE), items.size(), true, false));
        }
        if ((m = match("/hm/container/feed/sibling/([^/]+)", path)) != null) {
            // the slice above (UP) or below (DOWN) an item of a feed
            String guid = m.group(1);
            Comment c = commentByGuid(guid);
            Post p = c != null ? c.post : postByGuid(guid);
            if (p == null || !sees(me, p)) return ok(new JsonArray());
            List<JsonObject> items = c != null ? children(c.parent == null ? p.guid : c.parent.guid, me) : feed(threadOf(p), me);
            int i = 0;
            while (i < items.size() && !guid.equals(string(items.get(i), "guid"))) i++;
            if (i == items.size()) return ok(new JsonArray());
            return ok("UP".equals(request.getRequestUrl().queryParameter("direction"))
                    ? slice(items, Math.max(0, i - PAGE), i, true, false)
                    : slice(items, i + 1, Math.min(items.size(), i + 1 + PAGE), false, true));
        }
        if ((m = match("/hm/container/(self|top|hide)/([^/]+)", path)) != null) {
            Comment c = commentByGuid(m.group(2));
            Post p = c != null ? c.post : postByGuid(m.group(2));
            if (p == null || !sees(me, p)) return error(400, "NOT_FOUND");
            if (m.group(1).equals("hide")) {
                Set<Long> hiddenBy = c != null ? c.hiddenBy : p.hiddenBy;
                if (method.equals("DELETE")) hiddenBy.remove(me.id); else hiddenBy.add(me.id);
                return ok(null);
            }
            if (m.group(1).equals("self")) {
                JsonObject r = c != null ? comment(c, me) : post(p, me);
                if (request.getRequestUrl().queryParameter("child_type") != null) {
                    List<JsonObject> items = children(m.group(2), me);
                    r.add("slice", slice(items, Math.max(0, items.size() - PAGE), items.size(), true, false));
                }
                return ok(r);
            }
            // top: the post (or its thread) that holds the item, its comments leading down to it
            if ("THREAD".equals(request.getRequestUrl().queryParameter("top"))) {
                JsonObject r = thread(threadOf(p), me);
                r.addProperty("type", "THREAD");
                r.add("slice", new JsonArray());
                return ok(r);
            }
            Set<Comment> chain = new LinkedHashSet<>();
            for (Comment at = c; at != null; at = at.parent) chain.add(at);
            JsonObject r = post(p, me);
            r.add("slice", branch(p.comments, chain, "true".equals(request.getRequestUrl().queryParameter("is_single_child")), me));
            return ok(r);
        }
        if ((m = match("/hm/content/(\\d+)/container", path)) != null) {
            long contentId = Long.parseLong(m.group(1));
            for (Post p : posts.values()) {
                if (p.content.get("id").getAsLong() == contentId && sees(me, p)) return ok(post(p, me));
            }
            for (Comment c : comments.values()) {
                if (c.content.get("id").getAsLong() == contentId && sees(me, c.post)) return ok(comment(c, me));
            }
            return error(400, "NOT_FOUND");
        }
        if (path.equals("/hm/content/url/preview") && method.equals("POST")) {
            JsonObject r = preview(string(json, "url"));
            return r == null ? error(400, "NOT_SPECIFIED") : ok(r);
        }
        if (path.equals("/hm/person/pending-actions")) {
            if (method.equals("POST")) {
                me.pendingActions.remove(string(json, "action"));
                return ok(null);
            }
            JsonArray r = new JsonArray();
            for (String action : me.pendingActions) {
                JsonObject a = new JsonObject();
                a.addProperty("action", action);
                r.add(a);
            }
            return ok(r);
        }
        // Public threads (PublicThreadController): the feeds of public threads, each a first page and the
        // items after an anchor (sibling/{guid}), a thread's preview, and the admin's calls.
        if ((m = match("/hm/public-thread/feed/(our-picks|my-explorable|explorable|search|submit)/(?:initial|sibling/([^/]+))", path)) != null) {
            String feed = m.group(1), q = request.getRequestUrl().queryParameter("search_input");
            boolean past = m.group(2) == null;
            JsonArray r = new JsonArray();
            for (Thread t : threads.values()) {
                boolean in = t.isPublic && (feed.equals("our-picks") ? t.picked : feed.equals("my-explorable") ? t.members.contains(me.id)
                        : feed.equals("search") ? q != null && t.title.toLowerCase().contains(q.toLowerCase())
                        : !feed.equals("submit") || t.creator == me.id && !t.picked);
                if (in && past) {
                    JsonObject item = thread(t, me);
                    if (!feed.equals("submit")) item.addProperty("type", "THREAD");
                    r.add(item);
                }
                past |= t.guid.equals(m.group(2));
            }
            return ok(r);
        }
        if ((m = match("/hm/public-thread/(\\d+)/preview", path)) != null) {
            Thread t = threads.get(Long.parseLong(m.group(1)));
            if (t == null || !t.isPublic) return error(400, "NOT_FOUND");
            JsonArray shown = new JsonArray();
            for (Post p : posts.values()) if (p.threadId == t.id) shown.add(post(p, me));
            JsonObject r = new JsonObject();
            r.add("thread", thread(t, me));
            r.add("posts", shown);
            return ok(r);
        }
        if (path.startsWith("/hm/public-thread/admin/") && !me.admin) return error(403, "NOT_SPECIFIED");
        if ((m = match("/hm/public-thread/admin/submitted/([^/]+)/approve", path)) != null && method.equals("POST")) {
            for (Thread t : threads.values()) if (t.guid.equals(m.group(1)) && t.isPublic) t.picked = true;
            return ok(null);
        }
        if ((m = match("/hm/public-thread/admin/creator/(revoked/)?feed/(?:initial|sibling/(\\d+))", path)) != null) {
            boolean past = m.group(2) == null;
            JsonArray r = new JsonArray();
            for (Account a : accounts.values()) {
                if (past && (m.group(1) == null ? creator(a) : a.creatorRevoked)) r.add(person(a));
                past |= String.valueOf(a.id).equals(m.group(2));
            }
            return ok(r);
        }
        if ((m = match("/hm/public-thread/admin/creator/(\\d+)/(assign|revoke)", path)) != null && method.equals("POST")) {
            Account a = accounts.get(Long.parseLong(m.group(1)));
            if (a == null) return error(400, "NOT_FOUND");
            a.creatorRevoked = m.group(2).equals("revoke");
            a.creatorAssigned = !a.creatorRevoked;
            a.revocation = a.creatorRevoked ? json : null;
            return ok(null);
        }
        return new MockResponse().setResponseCode(501);
    }

    /** A picture from outside (GIF library, previewed page): one colour, from its name, as a GIF that image loaders of either kind decode. */
    private static byte[] placeholder(String name) {
        java.awt.image.BufferedImage image = new java.awt.image.BufferedImage(160, 120, java.awt.image.BufferedImage.TYPE_BYTE_INDEXED);
        java.awt.Graphics2D g = image.createGraphics();
        g.setColor(java.awt.Color.getHSBColor((name.hashCode() & 0xff) / 255f, 0.6f, 0.8f));
        g.fillRect(0, 0, 160, 120);
        g.dispose();
        java.io.ByteArrayOutputStream out = new java.io.ByteArrayOutputStream();
        try {
            javax.imageio.ImageIO.write(image, "gif", out);
        } catch (IOException e) {
            throw new java.io.UncheckedIOException(e);
        }
        return out.toByteArray();
    }

    /** The file part of a multipart upload (the whole body when it is not multipart). */
    private static byte[] file(RecordedRequest request, byte[] raw) {
        String type = String.valueOf(request.getHeader("Content-Type"));
        if (!type.contains("boundary=")) return raw;
        try (okhttp3.MultipartReader reader = new okhttp3.MultipartReader(new okio.Buffer().write(raw), type.substring(type.indexOf("boundary=") + 9))) {
            for (okhttp3.MultipartReader.Part part = reader.nextPart(); part != null; part = reader.nextPart()) {
                if (String.valueOf(part.headers().get("Content-Disposition")).contains("filename")) return part.body().readByteArray();
            }
        } catch (IOException e) {
            // not multipart after all
        }
        return raw;
    }

    /** A creator: an account that made a public thread or was given the role, unless an admin revoked it. */
    private boolean creator(Account a) {
        if (a.creatorRevoked) return false;
        for (Thread t : threads.values()) if (t.isPublic && t.creator == a.id) return true;
        return a.creatorAssigned;
    }

    /** Makes the account an admin (staff; the app has no way to become one). */
    public synchronized void grantAdmin(long accountId) {
        accounts.get(accountId).admin = true;
    }

    /** Whether the account holds the creator role now. */
    public synchronized boolean isCreator(long accountId) {
        return creator(accounts.get(accountId));
    }

    /** The thread by id as the account sees it: -2 is the account's own People thread. */
    private Thread thread(long id, Account me) {
        return id == -2 ? people(me) : threads.get(id);
    }

    /** The thread a post was made in (a People thread is its author's). */
    private Thread threadOf(Post p) {
        return p.threadId != -2 ? threads.get(p.threadId) : accounts.containsKey(p.author) ? people(accounts.get(p.author)) : null;
    }

    /** Whether the account may see the post: it lives, its thread stands, and the account is in it (or a friend of a People post's author). */
    private boolean sees(Account me, Post p) {
        Thread t = threadOf(p);
        if (t == null || p.expires != 0 && p.expires < System.currentTimeMillis()) return false;
        return t.members.contains(me.id) || p.threadId == -2 && accounts.get(p.author).friends.contains(me.id);
    }

    /** A thread's feed for the account, newest first: its living posts, less the authors it blocked or hides. */
    private List<JsonObject> feed(Thread t, Account me) {
        List<JsonObject> r = new ArrayList<>();
        List<Post> list = new ArrayList<>(posts.values());
        for (int i = list.size() - 1; i >= 0; i--) {
            Post p = list.get(i);
            if (threadOf(p) == t && sees(me, p) && !me.blocked.contains(p.author) && !me.hidingPostsOf.contains(p.author)) r.add(post(p, me));
        }
        return r;
    }

    /** The comments of a post, or the replies to a comment, oldest first; null for an unknown guid. */
    private List<JsonObject> children(String guid, Account me) {
        Comment parent = commentByGuid(guid);
        Post p = parent != null ? parent.post : postByGuid(guid);
        if (p == null || !sees(me, p)) return null;
        List<JsonObject> r = new ArrayList<>();
        for (Comment c : parent != null ? parent.replies : p.comments) if (!me.blocked.contains(c.author)) r.add(comment(c, me));
        return r;
    }

    /** Comments with, along the path to one comment, their replies; with single, only the path. */
    private JsonArray branch(List<Comment> list, Set<Comment> path, boolean single, Account me) {
        JsonArray r = new JsonArray();
        for (Comment c : list) {
            if (single && !path.contains(c)) continue;
            JsonObject item = comment(c, me);
            if (path.contains(c) && !c.replies.isEmpty()) item.add("slice", branch(c.replies, path, single, me));
            r.add(item);
        }
        return r;
    }

    private Post postByGuid(String guid) {
        for (Post p : posts.values()) if (p.guid.equals(guid)) return p;
        return null;
    }

    private Comment commentByGuid(String guid) {
        for (Comment c : comments.values()) if (c.guid.equals(guid)) return c;
        return null;
    }

    /** Items from..to of a feed, with a FETCH_MORE CTA above (up) or below (down) where more remain. */
    private static JsonArray slice(List<JsonObject> items, int from, int to, boolean up, boolean down) {
        JsonArray r = new JsonArray();
        if (up && from > 0) r.add(cta(items.get(from), "UP", from));
        for (int i = from; i < to; i++) r.add(items.get(i));
        if (down && to < items.size()) r.add(cta(items.get(to - 1), "DOWN", items.size() - to));
        return r;
    }

    private static JsonObject cta(JsonObject anchor, String direction, long remaining) {
        JsonObject r = new JsonObject();
        r.addProperty("type", "CTA");
        r.addProperty("cta_type", "FETCH_MORE");
        r.add("anchor", anchor.get("guid"));
        r.add("element_type", anchor.get("type"));
        r.addProperty("direction", direction);
        r.addProperty("remaining", remaining);
        return r;
    }

    /** Whether a content request holds nothing: no media and no caption text. */
    private static boolean empty(JsonObject request) {
        String type = string(request, "type");
        if (type != null && !type.equals("BLANK") && !type.equals("COMPOSITE")) return false;
        if (request.has("nested_content") && request.get("nested_content").isJsonArray() && request.getAsJsonArray("nested_content").size() > 0) return false;
        if (request.has("caption_chunks") && request.get("caption_chunks").isJsonArray()) {
            for (JsonElement e : request.getAsJsonArray("caption_chunks")) {
                JsonObject chunk = e.getAsJsonObject();
                if (chunk.has("person_id") || string(chunk, "text") != null && !string(chunk, "text").isBlank()) return false;
            }
        }
        return true;
    }

    /** The media guids a content names, nested ones included. */
    private static List<String> guids(JsonObject content) {
        List<String> r = new ArrayList<>();
        if (content.has("guid")) r.add(string(content, "guid"));
        if (content.has("nested_content")) for (JsonElement e : content.getAsJsonArray("nested_content")) r.addAll(guids(e.getAsJsonObject()));
        return r;
    }

    /** UrlPreviewResponseDto of a web address: its domain, and title and description of the pages known here. */
    private JsonObject preview(String url) {
        HttpUrl parsed = url == null ? null : HttpUrl.parse(url);
        if (parsed == null) return null;
        JsonObject r = new JsonObject();
        r.addProperty("url", url);
        r.addProperty("domain", parsed.host());
        for (String[] page : PAGES) {
            if (page[0].equals(url)) {
                r.addProperty("title", page[1]);
                r.addProperty("description", page[2]);
                r.addProperty("image", url() + "media/" + parsed.host() + ".png");
            }
        }
        return r;
    }

    /** The counts of a content's reactions by emoji (ReactionSummaryResponseDto), the account's own apart. */
    private JsonObject reactionSummary(long contentId, Account me) {
        JsonObject counts = new JsonObject(), mine = new JsonObject();
        List<JsonObject> list = reactions.getOrDefault(contentId, new ArrayList<>());
        for (JsonObject r : list) {
            String emoji = r.get("emoji").getAsString();
            if (r.get("author").getAsLong() == me.id) mine.addProperty(emoji, 1);
            else counts.addProperty(emoji, counts.has(emoji) ? counts.get(emoji).getAsInt() + 1 : 1);
        }
        JsonObject r = new JsonObject();
        r.addProperty("total_count", list.size() - mine.size());
        r.add("counts", counts);
        r.add("mine_counts", mine);
        return r;
    }

    /** A comment as CommentContentFeedItemResponseDto for the account: hidden by it, or deleted, by status. */
    private JsonObject comment(Comment c, Account me) {
        JsonObject r = new JsonObject();
        r.addProperty("type", "COMMENT");
        r.addProperty("id", c.id);
        r.addProperty("guid", c.guid);
        r.add("author", person(accounts.getOrDefault(c.author, new Account())));
        JsonObject content = c.content.deepCopy();
        if (c.deleted) content.add("caption_chunks", new JsonArray());
        if (c.deleted) content.addProperty("caption", "");
        JsonObject summary = new JsonObject();
        summary.add("items", new JsonArray());
        summary.addProperty("total_count", c.replies.size());
        summary.addProperty("remaining_count", c.replies.size());
        content.add("comment_summary", summary);
        content.add("reaction_summary", reactionSummary(content.get("id").getAsLong(), me));
        r.add("content", content);
        r.addProperty("creation_date", c.created);
        r.addProperty("modification_date", c.created);
        r.addProperty("is_blocked", me.blocked.contains(c.author));
        JsonObject options = options(c.author == me.id);
        options.addProperty("deletable", c.author == me.id || c.post.author == me.id);
        r.add("manage_options", options);
        r.add("thread", simpleThread(threadOf(c.post)));
        r.addProperty("status", c.deleted ? "DELETED" : c.hiddenBy.contains(me.id) ? "HIDDEN" : "OK");
        return r;
    }

    /** The notification preferences that an account's app last saved (POST /hm/notification/preferences). */
    public synchronized JsonObject notificationPreferences(long accountId) {
        return accounts.get(accountId).notificationPrefs.deepCopy();
    }

    /** The push token that an account's device last registered (POST /hm/provisioning). */
    public synchronized String pushToken(long accountId) {
        return accounts.get(accountId).pushToken;
    }

    /** Puts a notification on the account's activity feed. */
    private void notify(Account to, String type, String target, String title, String message) {
        JsonObject item = new JsonObject();
        item.addProperty("type", "NOTIFICATION");
        item.addProperty("id", nextId++);
        item.addProperty("created", now());
        item.addProperty("notification_type", type);
        item.addProperty("target_object_id", target);
        item.addProperty("title", title);
        item.addProperty("message", message);
        item.addProperty("primary_image_url", "");
        item.addProperty("read", false);
        to.feed.add(item);
    }

    /** Whether the account's feed item is marked read. */
    public synchronized boolean notificationRead(long accountId, long notificationId) {
        for (JsonObject item : accounts.get(accountId).feed) {
            if (item.get("id").getAsLong() == notificationId) return item.get("read").getAsBoolean();
        }
        return false;
    }

    /**
     * A content request as the server answers it: its own id and date; uploaded photos and videos,
     * GIFs of the library and previewed links with their urls; mentions with the person. Null when
     * it names media the server doesn't hold.
     */
    private JsonObject content(JsonObject request) {
        JsonObject r = request.deepCopy();
        if (!r.has("type")) r.addProperty("type", "BLANK");
        r.addProperty("id", nextId++);
        r.addProperty("creation_date", now());
        String type = string(r, "type"), guid = string(r, "guid");
        if (type.equals("PHOTO") || type.equals("VIDEO")) {
            if (!(type.equals("PHOTO") ? pictures : videos).containsKey(guid)) return null;
            JsonObject photo = photo(guid, 0);
            r.add(type.equals("PHOTO") ? "photo_url" : "video_url", photo.get("photo_url"));
            r.add("thumbnail_url", photo.get("thumbnail_url"));
            if (type.equals("VIDEO")) r.add("cover_photo", photo);
            if (type.equals("VIDEO")) r.addProperty("duration", 0);
            int[] size = size(media.get(guid));
            r.addProperty("width", size[0]);
            r.addProperty("height", size[1]);
        }
        if (type.equals("GIF")) {
            boolean known = false;
            for (String[] gif : GIFS) known |= gif[0].equals(guid);
            if (!known) return null;
            r.addProperty("gif_url", url() + "media/" + guid + ".gif");
            r.addProperty("thumbnail_url", url() + "media/" + guid + ".png");
            r.addProperty("width", 200);
            r.addProperty("height", 150);
        }
        if (type.equals("URL")) {
            JsonObject preview = preview(string(r, "url"));
            if (preview == null) return null;
            merge(r, preview);
        }
        JsonArray chunks = new JsonArray();
        StringBuilder caption = new StringBuilder();
        if (r.has("caption_chunks") && r.get("caption_chunks").isJsonArray()) {
            for (JsonElement e : r.getAsJsonArray("caption_chunks")) {
                JsonObject chunk = e.getAsJsonObject().deepCopy();
                Account person = chunk.has("person_id") ? accounts.get(chunk.get("person_id").getAsLong()) : null;
                if (chunk.has("person_id")) {
                    // a mention names the person: TEXT "@nickname" when the account is gone
                    chunk = new JsonObject();
                    chunk.addProperty("type", person == null ? "TEXT" : "MENTION");
                    if (person == null) chunk.addProperty("text", "@" + string(e.getAsJsonObject(), "nickname"));
                    else chunk.addProperty("is_active", true);
                    if (person != null) chunk.add("person", person(person));
                }
                caption.append(person != null ? "@" + person.nickname : String.valueOf(string(chunk, "text")));
                chunks.add(chunk);
            }
            r.addProperty("caption", caption.toString());
        }
        r.add("caption_chunks", chunks);
        if (r.has("nested_content") && r.get("nested_content").isJsonArray()) {
            JsonArray nested = new JsonArray();
            for (JsonElement e : r.getAsJsonArray("nested_content")) {
                JsonObject item = content(e.getAsJsonObject());
                if (item == null) return null;
                nested.add(item);
            }
            r.add("nested_content", nested);
        }
        return r;
    }

    /** A post as PostContentFeedItemResponseDto for the account: its last comments, reactions, whether it hid it. */
    private JsonObject post(Post p, Account me) {
        JsonObject r = new JsonObject();
        r.addProperty("type", "POST");
        r.addProperty("id", p.id);
        r.addProperty("guid", p.guid);
        r.add("author", person(accounts.getOrDefault(p.author, new Account())));
        JsonObject content = p.content.deepCopy();
        JsonObject summary = new JsonObject();
        JsonArray last = new JsonArray();
        for (int i = Math.max(0, p.comments.size() - 2); i < p.comments.size(); i++) last.add(comment(p.comments.get(i), me));
        int total = 0;
        for (Comment c : comments.values()) if (c.post == p) total++;
        summary.add("items", last);
        summary.addProperty("total_count", total);
        summary.addProperty("remaining_count", total - last.size());
        content.add("comment_summary", summary);
        content.add("reaction_summary", reactionSummary(content.get("id").getAsLong(), me));
        r.add("content", content);
        r.addProperty("creation_date", p.created);
        r.addProperty("eta", 0);
        r.addProperty("status", p.broken ? "ERROR" : "OK");
        r.add("manage_options", options(p.author == me.id));
        r.add("thread", simpleThread(threadOf(p)));
        Post shared = p.sharedPostId == null ? null : posts.get(p.sharedPostId);
        if (shared != null) {
            JsonObject s = new JsonObject();
            s.addProperty("id", shared.id);
            s.addProperty("guid", shared.guid);
            s.add("author", person(accounts.getOrDefault(shared.author, new Account())));
            s.addProperty("creation_date", shared.created);
            s.add("thread", simpleThread(threadOf(shared)));
            // the original shows only to those who may see it
            s.addProperty("restricted", !sees(me, shared));
            s.add("content", sees(me, shared) ? shared.content : JsonNull.INSTANCE);
            r.add("shared_post", s);
        }
        r.addProperty("restricted", false);
        r.addProperty("is_hidden", p.hiddenBy.contains(me.id));
        r.addProperty("is_public", p.isPublic);
        return r;
    }

    /** ManageOptionsResponseDto of a post or comment: its author deletes it, others report it. */
    private static JsonObject options(boolean mine) {
        JsonObject r = new JsonObject();
        for (String key : new String[]{"commentable", "likeable", "shareable"}) r.addProperty(key, true);
        r.addProperty("reportable", !mine);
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
        r.addProperty("is_locked", !t.isPublic);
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

    /** Sign-up, log-in and, for a signed-in caller ({@code me}), linking another phone or e-mail to its account or unlinking one. */
    private MockResponse auth(String method, String path, JsonObject json, Account me) {
        switch (path) {
            case "/hm/auth/signup":
            case "/hm/auth/login":
            case "/hm/auth/link": {
                String identity = identity(json);
                if (identity == null) return error(400, "VALIDATION_EMAIL_NOT_VALID");
                outbox.put(identity, String.format(Locale.ROOT, "%06d", random.nextInt(1_000_000)));
                if (path.equals("/hm/auth/link") && me != null) linking.put(identity, me.id); else linking.remove(identity);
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
                Long linker = linking.remove(identity);
                boolean link = me != null && linker != null && linker == me.id;
                if (link) {
                    // a link: the identity joins the caller's account, which is answered as it stands, with no next step
                    if (identity.contains("@")) me.email = identity; else me.phone = identity;
                    accountsByIdentity.put(identity, a = me);
                }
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
                if (!link) a.password = Base64.getUrlEncoder().withoutPadding().encodeToString(token);
                JsonObject r = new JsonObject();
                r.addProperty("id", a.id);
                r.addProperty("first_name", a.firstName);
                r.addProperty("last_name", a.lastName);
                r.addProperty("nickname", a.nickname);
                r.addProperty("password", a.password);
                r.add("profile_picture", photo(a));
                r.addProperty("next_step", link ? null : a.firstName.isEmpty() ? "NAME" : a.nickname.isEmpty() ? "NICKNAME" : null);
                return ok(r);
            }
            case "/hm/auth/unlink": {
                // the signed-in caller's phone or e-mail (AuthenticationRequestDto) leaves its account: the profile no longer
                // carries it, nor its being verified, and the account no longer signs in with it; one not the caller's is
                // refused with 400 NOT_FOUND (the app logs it and closes its sheet)
                if (me == null) return error(401, "NOT_SPECIFIED");
                AuthenticationRequestDto request = new Gson().fromJson(json, AuthenticationRequestDto.class);
                String identity = request.getPhone() != null ? request.getPhone().getCountryCode() + " " + request.getPhone().getPhoneNumber() : request.getKey();
                if (identity == null || !identity.equals(me.phone) && !identity.equals(me.email)) return error(400, "NOT_FOUND");
                if (identity.equals(me.phone)) me.phone = null; else me.email = null;
                if (accountsByIdentity.get(identity) == me) accountsByIdentity.remove(identity);
                if (identity.equals(me.identity)) me.identity = me.phone != null ? me.phone : me.email;
                return ok(null);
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

    /** The account's system thread, id -2, made on first use. */
    private Thread people(Account me) {
        if (me.people == null) {
            me.people = new Thread();
            me.people.id = -2;
            me.people.guid = "people-" + me.id;
            me.people.title = "People";
            me.people.creator = me.id;
            me.people.created = now();
            me.people.members.add(me.id);
        }
        return me.people;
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
        if (json.has("is_follow_only") && !json.get("is_follow_only").isJsonNull()) t.followOnly = json.get("is_follow_only").getAsBoolean();
        if (json.has("members_to_add") && json.get("members_to_add").isJsonArray()) {
            for (JsonElement e : json.getAsJsonArray("members_to_add")) {
                long id = e.getAsJsonObject().get("person_id").getAsLong();
                if (accounts.containsKey(id)) {
                    t.members.add(id);
                    t.unreadBy.add(id);
                    notify(accounts.get(id), "THREAD_JOINED", String.valueOf(t.id), t.title, "You were added to the thread");
                }
            }
        }
        if (json.has("keywords") && json.get("keywords").isJsonArray()) {
            t.keywords = new JsonArray();
            for (JsonElement e : json.getAsJsonArray("keywords")) {
                JsonObject k = new JsonObject();
                k.add("keyword", e);
                t.keywords.add(k);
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
        int postCount = 0;
        for (Post p : posts.values()) if (threadOf(p) == t && (p.expires == 0 || p.expires > System.currentTimeMillis())) postCount++;
        r.addProperty("post_count", postCount);
        r.addProperty("is_locked", !t.isPublic);
        r.addProperty("is_pinned", me.pinned.contains(t.id));
        r.addProperty("is_recent", false);
        r.addProperty("is_unread", t.unreadBy.contains(me.id));
        r.addProperty("is_explorable", t.isPublic);
        r.addProperty("is_follow_only", t.followOnly);
        r.add("cover", t.coverGuid == null ? JsonNull.INSTANCE : photo(t.coverGuid, t.id));
        r.add("keywords", t.keywords);
        return r;
    }

    /** A person (PersonProfileResponseDto) as ThreadMemberResponseDto of thread t, seen by me. */
    private JsonObject member(JsonObject person, Thread t, Account me) {
        long id = person.get("id").getAsLong();
        person.addProperty("role", id == t.creator ? "OWNER" : "MEMBER");
        person.addProperty("relation_status", relation(accounts.get(id), me));
        person.addProperty("muted", me.muted.contains(id));
        person.addProperty("is_hide_posts", me.hidingPostsOf.contains(id));
        person.addProperty("mutual_friends_count", mutual(accounts.get(id), me, true).size());
        person.add("manage_options", manageOptions(id != me.id));
        return person;
    }

    /** Whether query (none: any) is in a's first, last or full name or nickname, ignoring case. */
    private static boolean named(Account a, String query) {
        if (query == null || query.isBlank()) return true;
        String q = query.toLowerCase(Locale.ROOT);
        for (String name : new String[]{a.firstName, a.lastName, a.firstName + " " + a.lastName, a.nickname}) {
            if (name != null && name.toLowerCase(Locale.ROOT).contains(q)) return true;
        }
        return false;
    }

    /** The accounts that still exist among ids, as PersonProfileResponseDto. */
    private JsonArray people(Set<Long> ids) {
        JsonArray r = new JsonArray();
        for (long id : ids) if (accounts.containsKey(id)) r.add(person(accounts.get(id)));
        return r;
    }

    /** A stored reaction as ReactionContentFeedItemResponseDto, its author as seen by me. */
    private JsonObject reaction(JsonObject stored, Account me) {
        Account a = accounts.get(stored.get("author").getAsLong());
        JsonObject author = person(a);
        author.addProperty("relation_status", a == me ? "MYSELF" : "NOT_FRIEND");
        author.addProperty("muted", me.muted.contains(a.id));
        author.addProperty("mutual_friends_count", 0);
        author.addProperty("is_hide_posts", me.hidingPostsOf.contains(a.id));
        author.add("manage_options", new JsonObject());
        JsonObject content = new JsonObject();
        content.addProperty("id", stored.get("id").getAsLong());
        content.addProperty("type", "EMOJI");
        content.addProperty("emoji", stored.get("emoji").getAsString());
        content.add("creation_date", stored.get("creation_date"));
        content.add("caption_chunks", new JsonArray());
        JsonObject r = new JsonObject();
        r.addProperty("type", "REACTION");
        r.addProperty("guid", "reaction-" + stored.get("id").getAsLong());
        r.add("slice", new JsonArray());
        r.add("id", stored.get("id"));
        r.add("author", author);
        r.add("content", content);
        r.add("creation_date", stored.get("creation_date"));
        r.add("modification_date", stored.get("creation_date"));
        r.add("manage_options", new JsonObject());
        r.add("target_content_id", stored.get("target_content_id"));
        return r;
    }

    /** The ?offset=&limit= slice of accounts, as PersonProfileResponseDto. */
    private JsonArray page(List<Account> list, RecordedRequest request) {
        String offset = request.getRequestUrl().queryParameter("offset"), limit = request.getRequestUrl().queryParameter("limit");
        int from = offset == null ? 0 : Integer.parseInt(offset);
        int to = limit == null ? list.size() : Math.min(list.size(), from + Integer.parseInt(limit));
        JsonArray r = new JsonArray();
        for (int i = from; i < to; i++) r.add(person(list.get(i)));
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

    /** PersonSuggestContactItemResponseDto. */
    private JsonObject suggestion(Account a) {
        JsonObject r = new JsonObject();
        r.add("person", person(a));
        r.addProperty("subtitle", "");
        return r;
    }

    private JsonObject details(Account a, Account me) {
        JsonObject r = person(a);
        r.remove("name");
        r.addProperty("relation_status", relation(a, me));
        r.addProperty("bio", a.bio);
        r.addProperty("address", a.address);
        if (a == me) {
            r.addProperty("phone", a.phone);
            r.addProperty("email", a.email);
            // verified: signed in or linked with a code (an e-mail only saved in the profile is not)
            r.addProperty("is_email_verified", a.email != null && accountsByIdentity.get(a.email) == a);
            r.addProperty("is_phone_verified", a.phone != null && accountsByIdentity.get(a.phone) == a);
        }
        r.addProperty("is_visible", true);
        r.addProperty("is_admin", a.admin);
        r.addProperty("is_creator", creator(a));
        r.addProperty("muted", me.muted.contains(a.id));
        r.addProperty("is_hide_posts", me.hidingPostsOf.contains(a.id));
        r.addProperty("is_blocked", me.blocked.contains(a.id));
        JsonObject counts = new JsonObject();
        counts.addProperty("days_count", 0);
        counts.addProperty("friends_count", a.friends.size());
        int posted = 0;
        for (Post p : posts.values()) if (p.author == a.id && sees(me, p)) posted++;
        counts.addProperty("posts_count", posted);
        r.add("counts", counts);
        Set<Long> shown = a == me ? a.friends : mutual(a, me, true);
        JsonObject summary = new JsonObject();
        summary.addProperty("total_count", shown.size());
        // a summary: the first five (the profile's bundle adds a "+N" for the rest of total_count)
        Set<Long> firstFive = new LinkedHashSet<>();
        for (long id : shown) if (firstFive.size() < 5) firstFive.add(id);
        summary.add("profiles", people(firstFive));
        r.add("mutual_friends_summary", summary);
        JsonObject options = new JsonObject();
        options.addProperty("friendable", relation(a, me).equals("NOT_FRIEND") || relation(a, me).equals("REQUIRED"));
        r.add("manage_options", options);
        return r;
    }

    /** How a stands to me: MYSELF, FRIEND, WAITING (I asked), REQUIRED (a asked me) or NOT_FRIEND. */
    private static String relation(Account a, Account me) {
        if (a == me) return "MYSELF";
        if (me.friends.contains(a.id)) return "FRIEND";
        if (me.requested.contains(a.id)) return "WAITING";
        return a.requested.contains(me.id) ? "REQUIRED" : "NOT_FRIEND";
    }

    /** a's friends that are (mutual) or are not (!mutual) my friends, me left out. */
    private static Set<Long> mutual(Account a, Account me, boolean mutual) {
        Set<Long> r = new LinkedHashSet<>();
        for (long id : a.friends) if (id != me.id && me.friends.contains(id) == mutual) r.add(id);
        return r;
    }

    /** ManageOptionsResponseDto: what the asking account may do with a person or their content. */
    private static JsonObject manageOptions(boolean other) {
        JsonObject r = new JsonObject();
        for (String key : new String[] {"commentable", "likeable", "shareable", "joinable"}) r.addProperty(key, true);
        for (String key : new String[] {"reportable", "friendable", "addable_to_threads"}) r.addProperty(key, other);
        for (String key : new String[] {"deletable", "search_toggleable", "explore_toggleable"}) r.addProperty(key, !other);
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

    /** The size of a file held, as its picture's header tells (ImageIO reads no more); 0 by 0 when ImageIO can't read it (a video). */
    private static int[] size(byte[] file) {
        try (javax.imageio.stream.ImageInputStream in = new javax.imageio.stream.MemoryCacheImageInputStream(new java.io.ByteArrayInputStream(file))) {
            java.util.Iterator<javax.imageio.ImageReader> readers = javax.imageio.ImageIO.getImageReaders(in);
            if (!readers.hasNext()) return new int[2];
            javax.imageio.ImageReader reader = readers.next();
            reader.setInput(in);
            return new int[] {reader.getWidth(0), reader.getHeight(0)};
        } catch (IOException e) {
            return new int[2];
        }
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
