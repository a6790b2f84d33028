/*
 * Every request goes through one synchronized answer method. It looks the method and path up first
 * among routes that need no login, then among those that do, and only for the latter reads the
 * Bearer token into the session user. Handlers therefore run one at a time over the shared user,
 * token and code maps, and the accessors that read or change a user or the version hold the same
 * lock. A number that fails to parse answers 400, and any other runtime failure answers 500 with
 * the exception's text.
 */
package com.evlaza.gameserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.File;
import java.io.IOException;
import java.net.InetAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Random;
import java.util.UUID;

import okhttp3.HttpUrl;
import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

/**
 * Stand-in for the game's server: a local HTTP server (OkHttp's MockWebServer) answering every
 * path of the app's Retrofit interfaces (com.evlaza.model.*Api). It keeps users (device, Facebook
 * and Google logins, session tokens sent as "Authorization: Bearer"), their joy and cash
 * balances (cash in the app's unit, CASH_UNITS_PER_CENT to a cent), slot spins, lucky bags,
 * invite codes, push tokens and game records, and computes each answer from the request and
 * that state. Errors: 401 without a valid token, 400 for a refused request, 404 for an unknown
 * path or user.
 */
public class GameServer {
  static final int MAX_SPINS = 10;
  static final long REFILL_MILLIS = 30 * 60 * 1000L;
  static final int AD_SPINS = 3;
  static final int JACKPOT_MAX = 10;
  /** The app shows cash as amount / (100 * its joy-to-cash ratio), and the ratio is 200 in a region. */
  static final int CASH_UNITS_PER_CENT = 200;

  private static final class User {
    long uid;
    String id, username, avatarUrl = "", deviceId, facebookId, googleId, inviteCode, usedCode;
    String pushToken;
    int pushUploads;
    List<Integer> lastSpin = List.of();
    long joy, cash, refillAt, activeAt;
    int spinsLeft = MAX_SPINS, jackpotProgress, bestLevel = -1, bagsOpened, bagsReceived, screenRewards;
    boolean newbRewarded;
    final List<String> records = new ArrayList<>();
  }

  /** An answer that is not 200: its code and message. */
  private static final class Refused extends RuntimeException {
    final int code;

    Refused(int code, String message) {
      super(message);
      this.code = code;
    }
  }

  /** One path's answer; u is the session's user on the paths that need one. */
  private interface Handler {
    Object answer(User u, Map<String, String> form, HttpUrl url);
  }

  private final Map<String, Handler> open = new HashMap<>();
  private final Map<String, Handler> withUser = new HashMap<>();
  /** The token of the request being answered. */
  private String sessionToken;
  private final Gson gson = new GsonBuilder().disableHtmlEscaping().create();
  private final Random random;
  private final MockWebServer server = new MockWebServer();
  private final Map<Long, User> users = new LinkedHashMap<>();
  private final Map<String, Long> tokens = new HashMap<>();
  private final Map<String, Long> usedCodes = new HashMap<>();
  private final LinkedList<String> broadcasts = new LinkedList<>();
  private final List<Map<String, Object>> slots = new ArrayList<>();
  private long nextUid = 10001;
  private String latestVersion = "1.1.1", versionTitle = "", releaseNotes = "";
  private long appSize;
  private boolean forceUpdate;

  public GameServer() {
    this.random = new Random();
    loadSlots();
    routes();
  }

  public void start() throws IOException {
    server.setDispatcher(new Dispatcher() {
      @Override public MockResponse dispatch(RecordedRequest request) {
        return answer(request);
      }
    });
    server.start(InetAddress.getByName("localhost"), 0);
  }

  public String url() {
    return server.url("/").toString();
  }

  public synchronized void setLatestVersion(String name, String title, long appSize,
      String releaseNotes, boolean forceUpdate) {
    this.latestVersion = name;
    this.versionTitle = title;
    this.appSize = appSize;
    this.releaseNotes = releaseNotes;
    this.forceUpdate = forceUpdate;
  }

  /** Logs a device in as the app's guest login does (creating its user once); gives the uid. */
  /** How many requests have reached the server so far. */
  public int requestCount() {
    return server.getRequestCount();
  }

  public synchronized long addDeviceUser(String deviceId) {
    return deviceUser(deviceId).uid;
  }

  public synchronized String pushToken(long uid) {
    return user(uid).pushToken;
  }

  /** How many times the user's push token was uploaded. */
  public synchronized int pushUploads(long uid) {
    return user(uid).pushUploads;
  }

  /** The symbols of the user's last slot spin. */
  public synchronized List<Integer> lastSpin(long uid) {
    return user(uid).lastSpin;
  }

  public synchronized long joy(long uid) {
    return user(uid).joy;
  }

  public synchronized long cash(long uid) {
    return user(uid).cash;
  }

  public synchronized void setBalances(long uid, long joy, long cash) {
    user(uid).joy = joy;
    user(uid).cash = cash;
  }

  public synchronized int spinsLeft(long uid) {
    return refill(user(uid)).spinsLeft;
  }

  public synchronized void setSpinsLeft(long uid, int spinsLeft) {
    user(uid).spinsLeft = spinsLeft;
    user(uid).refillAt = System.currentTimeMillis() + REFILL_MILLIS;
  }

  public synchronized String inviteCode(long uid) {
    return user(uid).inviteCode;
  }

  public synchronized List<String> gameRecords(long uid) {
    return new ArrayList<>(user(uid).records);
  }

  private void routes() {
    open.put("POST auth/device", (u, form, url) -> deviceLogin(need(form, "device_id")));
    open.put("POST auth/facebook", (u, form, url) -> accountLogin("facebook", need(form, "token")));
    open.put("POST auth/google", (u, form, url) -> accountLogin("google", need(form, "token")));
    open.put("POST auth/logout", (u, form, url) -> {
      tokens.remove(need(form, "token"));
      return Map.of();
    });
    open.put("GET common/latest_version", (u, form, url) -> version(query(url, "version")));
    withUser.put("GET user/info", (u, form, url) -> profile(user(Long.parseLong(query(url, "uid")))));
    withUser.put("POST user/bind/facebook", (u, form, url) -> bind(u, form, "facebook"));
    withUser.put("POST user/bind/google", (u, form, url) -> bind(u, form, "google"));
    withUser.put("GET cash/balance", (u, form, url) -> Map.of("balance", u.cash));
    withUser.put("GET joy/balance", (u, form, url) -> Map.of("balance", u.joy));
    withUser.put("POST ad/reward", (u, form, url) -> adReward(u, form));
    // A gift-bag video: every third gives cash, the others joy, growing with the count.
    withUser.put("POST ad/screen_reward", (u, form, url) -> reward(u,
        ++u.screenRewards % 3 == 0 ? "cash" : "joy", 20 + 10L * Math.min(u.screenRewards, 8)));
    withUser.put("POST joy/lucky_bag/receive", (u, form, url) ->
        reward(u, "joy", 20 + 10L * Math.min(u.bagsReceived++, 8)));
    // Every third bag opened holds joy, the others cash; both grow with the bag's number.
    withUser.put("POST joy/lucky_bag/open", (u, form, url) -> {
      int no = Integer.parseInt(need(form, "lucky_bag_no"));
      if (no < 0) {
        throw new Refused(400, "no such lucky bag");
      }
      return reward(u, ++u.bagsOpened % 3 == 0 ? "joy" : "cash", 10 + 5L * Math.min(no, 20));
    });
    withUser.put("POST plugin_game/level_challenge_reward", (u, form, url) -> {
      need(form, "game");
      return levelReward(u, Integer.parseInt(need(form, "level")));
    });
    // Once per user; asked again it gives nothing.
    withUser.put("POST plugin_game/special_newb_reward", (u, form, url) -> {
      need(form, "game");
      long amount = u.newbRewarded ? 0 : 100;
      u.newbRewarded = true;
      return reward(u, "joy", amount);
    });
    withUser.put("POST plugin_game/record", (u, form, url) -> {
      u.records.add(need(form, "record"));
      return Map.of("success", true);
    });
    withUser.put("POST common/push_reg_info", (u, form, url) -> {
      u.pushToken = need(form, "token");
      u.pushUploads++;
      return Map.of("success", true);
    });
    withUser.put("DELETE common/push_reg_info", (u, form, url) -> {
      u.pushToken = null;
      return Map.of();
    });
    withUser.put("POST common/active", (u, form, url) -> {
      u.activeAt = System.currentTimeMillis();
      return Map.of("success", true);
    });
    withUser.put("GET invite/code", (u, form, url) -> Map.of("invite_code", u.inviteCode));
    withUser.put("GET invite/used", (u, form, url) -> Map.of("has_used_code", u.usedCode != null));
    withUser.put("POST invite/use", (u, form, url) ->
        useInviteCode(u, need(form, "code").trim().toUpperCase()));
    withUser.put("GET slot/info", (u, form, url) -> slotInfo(refill(u)));
    withUser.put("GET slot/left_count", (u, form, url) -> slotLeft(refill(u)));
    withUser.put("POST slot/ad_increase", (u, form, url) -> {
      need(form, "id");
      refill(u).spinsLeft += AD_SPINS;
      return slotLeft(u);
    });
    withUser.put("POST slot/spin/normal", (u, form, url) -> spin(refill(u), false));
    withUser.put("POST slot/spin/jackpot", (u, form, url) -> spin(refill(u), true));
  }

  private synchronized MockResponse answer(RecordedRequest request) {
    try {
      HttpUrl url = request.getRequestUrl();
      String route = request.getMethod() + " " + url.encodedPath().substring(1);
      Handler handler = open.get(route);
      User u = null;
      if (handler == null) {
        handler = withUser.get(route);
        if (handler == null) {
          throw new Refused(404, "no such path");
        }
        u = session(request);
      }
      return json(200, handler.answer(u, form(request.getBody().readUtf8()), url));
    } catch (Refused e) {
      return json(e.code, Map.of("success", false, "error", true, "message", e.getMessage()));
    } catch (NumberFormatException e) {
      return json(400, Map.of("success", false, "error", true, "message", "not a number"));
    } catch (RuntimeException e) {
      return json(500, Map.of("message", String.valueOf(e)));
    }
  }

  /** Bet times multiple (the bet alone when no multiple is sent), else 20 for a type with no bet. */
  private Object adReward(User u, Map<String, String> form) {
    need(form, "type");
    String bet = form.get("bet"), multiple = form.get("multiple");
    long joy = 20;
    if (bet != null) {
      joy = Long.parseLong(bet) * Math.max(1, multiple != null ? Long.parseLong(multiple) : 1);
    }
    u.joy += joy;
    return Map.of("error", false, "error_code", 0, "joy_balance", u.joy);
  }

  /** Zero-based level: the chest levels of the progress strip (every fourth) give cash (up to a
   * dollar), the others joy, growing with the level; a level already rewarded gives nothing. */
  private Object levelReward(User u, int level) {
    if (level <= u.bestLevel) {
      return reward(u, "joy", 0);
    }
    u.bestLevel = level;
    return (level + 1) % 4 == 0 ? reward(u, "cash", 20 + 5L * Math.min(level, 16)) : reward(u, "joy", 10 + 2L * level);
  }

  /** Credits the reward and answers it with the balances after it (RewardInfo/RewardBean). */
  private Map<String, Object> reward(User u, String type, long amount) {
    boolean cash = type.equals("cash");
    if (cash) {
      amount *= CASH_UNITS_PER_CENT;
      u.cash += amount;
    } else {
      u.joy += amount;
    }
    Map<String, Object> answer = new LinkedHashMap<>();
    answer.put("reward_type", type);
    answer.put("reward_joy", cash ? 0 : amount);
    answer.put("reward_cash", cash ? amount : 0);
    answer.put("reward_points", cash || amount > 50 ? 50 : amount);
    answer.put("joy_balance", u.joy);
    answer.put("cash_balance", u.cash);
    return answer;
  }

  private Object useInviteCode(User u, String code) {
    if (u.usedCode != null) {
      throw new Refused(400, "an invite code was used already");
    }
    if (code.equals(u.inviteCode)) {
      throw new Refused(400, "own invite code");
    }
    if (usedCodes.containsKey(code)) {
      throw new Refused(400, "invite code already used");
    }
    if (users.values().stream().noneMatch(other -> code.equals(other.inviteCode))) {
      throw new Refused(400, "unknown invite code");
    }
    u.usedCode = code;
    usedCodes.put(code, u.uid);
    return Map.of("success", true);
  }

  private Object spin(User u, boolean jackpot) {
    List<Integer> ids = new ArrayList<>();
    int value;
    if (jackpot) {
      if (u.jackpotProgress < JACKPOT_MAX) {
        throw new Refused(400, "jackpot not ready");
      }
      u.jackpotProgress = 0;
      int symbol = random.nextInt(slots.size());
      value = 100 * (symbol + 1);
      for (int i = 0; i < 3; i++) {
        ids.add(slotId(symbol));
      }
    } else {
      if (u.spinsLeft <= 0) {
        throw new Refused(400, "no spins left");
      }
      if (u.spinsLeft-- >= MAX_SPINS) {
        u.refillAt = System.currentTimeMillis() + REFILL_MILLIS;
      }
      u.jackpotProgress = Math.min(JACKPOT_MAX, u.jackpotProgress + 1);
      // Symbols further down the list are worth more: three alike pay 50 times the symbol's
      // rank, two alike 5 times, none 1 to 5.
      int a = random.nextInt(slots.size()), b = random.nextInt(slots.size()), c = random.nextInt(slots.size());
      ids.addAll(List.of(slotId(a), slotId(b), slotId(c)));
      int pair = a == b || a == c ? a : b == c ? b : -1;
      value = a == b && b == c ? 50 * (a + 1) : pair >= 0 ? 5 * (pair + 1) : 1 + random.nextInt(5);
    }
    broadcasts.addFirst(String.format(Locale.US, "%s won $%.2f", u.username, value / 100.0));
    value *= CASH_UNITS_PER_CENT;
    u.cash += value;
    if (broadcasts.size() > 10) {
      broadcasts.removeLast();
    }
    Map<String, Object> answer = new LinkedHashMap<>();
    u.lastSpin = ids;
    answer.put("slot_ids", ids);
    answer.put("value", value);
    answer.put("cash_balance", u.cash);
    answer.put("left_count", u.spinsLeft);
    answer.put("jackpot_progress", u.jackpotProgress);
    return answer;
  }

  private int slotId(int symbol) {
    return ((Number) slots.get(symbol).get("id")).intValue();
  }

  /** Spins refill to the maximum once the refill time has passed. */
  private User refill(User u) {
    if (u.spinsLeft < MAX_SPINS && System.currentTimeMillis() >= u.refillAt) {
      u.spinsLeft = MAX_SPINS;
    }
    return u;
  }

  private Map<String, Object> slotLeft(User u) {
    Map<String, Object> answer = new LinkedHashMap<>();
    answer.put("left_count", u.spinsLeft);
    answer.put("refresh_seconds", u.spinsLeft < MAX_SPINS
        ? Math.max(0, (u.refillAt - System.currentTimeMillis()) / 1000) : 0);
    return answer;
  }

  private Object slotInfo(User u) {
    Map<String, Object> answer = slotLeft(u);
    answer.put("slots", slots);
    answer.put("max_count", MAX_SPINS);
    answer.put("jackpot_progress", u.jackpotProgress);
    answer.put("jackpot_max", JACKPOT_MAX);
    answer.put("broadcasts", broadcasts);
    return answer;
  }

  /** The slot symbols of the app's asset lucky_slot.json when there is one, else six of its own. */
  private void loadSlots() {
    File asset = new File("src/main/assets/lucky_slot.json");
    try {
      for (JsonElement slot : JsonParser.parseString(Files.readString(asset.toPath()))
          .getAsJsonObject().getAsJsonArray("slots")) {
        JsonObject o = slot.getAsJsonObject();
        slots.add(Map.of("id", o.get("id").getAsInt(),
            "icon_url", o.has("icon_url") ? o.get("icon_url").getAsString() : ""));
      }
    } catch (IOException | RuntimeException e) {
      slots.clear();
    }
    if (slots.isEmpty()) {
      for (int id = 1; id <= 6; id++) {
        slots.add(Map.of("id", id, "icon_url", "asset:///slot/slot_" + id + ".png"));
      }
    }
  }

  private Object version(String version) {
    boolean newer = compareVersions(latestVersion, version) > 0;
    Map<String, Object> answer = new LinkedHashMap<>();
    answer.put("has_new_version", newer);
    answer.put("force_update", newer && forceUpdate);
    answer.put("version_name", latestVersion);
    answer.put("title", versionTitle);
    answer.put("app_size", appSize);
    answer.put("release_notes", releaseNotes);
    answer.put("download_url", "market://details?id=com.block.escape.golden");
    return answer;
  }

  private static int compareVersions(String a, String b) {
    String[] x = a.split("\\."), y = b.split("\\.");
    for (int i = 0; i < Math.max(x.length, y.length); i++) {
      int diff = Integer.compare(number(x, i), number(y, i));
      if (diff != 0) {
        return diff;
      }
    }
    return 0;
  }

  private static int number(String[] parts, int i) {
    try {
      return i < parts.length ? Integer.parseInt(parts[i].trim()) : 0;
    } catch (NumberFormatException e) {
      return 0;
    }
  }

  private Object deviceLogin(String deviceId) {
    int count = users.size();
    User u = deviceUser(deviceId);
    return self(u, users.size() > count);
  }

  private User deviceUser(String deviceId) {
    for (User u : users.values()) {
      if (deviceId.equals(u.deviceId)) {
        return u;
      }
    }
    User u = newUser("Guest");
    u.deviceId = deviceId;
    return u;
  }

  /** The sign-in token stands for the account: the same token gives the same account id. */
  private static String accountId(String token) {
    return UUID.nameUUIDFromBytes(token.getBytes(StandardCharsets.UTF_8)).toString()
        .replace("-", "").substring(0, 16);
  }

  private User accountUser(String kind, String accountId) {
    for (User u : users.values()) {
      if (accountId.equals(kind.equals("facebook") ? u.facebookId : u.googleId)) {
        return u;
      }
    }
    return null;
  }

  private Object accountLogin(String kind, String token) {
    String accountId = accountId(token);
    User u = accountUser(kind, accountId);
    boolean isNew = u == null;
    if (isNew) {
      u = newUser("Player");
      if (kind.equals("facebook")) {
        u.facebookId = accountId;
      } else {
        u.googleId = accountId;
      }
    }
    return self(u, isNew);
  }

  /** Binds the account to the user, or answers the user that already holds it (a new session). */
  private Object bind(User u, Map<String, String> form, String kind) {
    if (Long.parseLong(need(form, "uid")) != u.uid) {
      throw new Refused(400, "uid is not the session's user");
    }
    String accountId = accountId(need(form, "token"));
    User holder = accountUser(kind, accountId);
    if (holder != null && holder != u) {
      return self(holder, false);
    }
    if (kind.equals("facebook")) {
      u.facebookId = accountId;
    } else {
      u.googleId = accountId;
    }
    return self(u, sessionToken, false);
  }

  private User newUser(String name) {
    User u = new User();
    u.uid = nextUid++;
    u.id = String.valueOf(u.uid);
    u.username = name + " " + u.uid;
    do {
      StringBuilder code = new StringBuilder();
      for (int i = 0; i < 6; i++) {
        code.append("ABCDEFGHJKLMNPQRSTUVWXYZ23456789".charAt(random.nextInt(32)));
      }
      u.inviteCode = code.toString();
    } while (users.values().stream().anyMatch(other -> other.inviteCode.equals(u.inviteCode)));
    users.put(u.uid, u);
    return u;
  }

  /** A new session for the user. */
  private Object self(User u, boolean isNew) {
    String token = UUID.randomUUID().toString();
    tokens.put(token, u.uid);
    return self(u, token, isNew);
  }

  /** The profile with the session token and the linked accounts (Self). */
  private static Object self(User u, String token, boolean isNew) {
    Map<String, Object> self = profile(u);
    self.put("token", token);
    self.put("facebook_id", u.facebookId);
    self.put("google_id", u.googleId);
    self.put("is_new", isNew);
    return self;
  }

  private static Map<String, Object> profile(User u) {
    Map<String, Object> profile = new LinkedHashMap<>();
    profile.put("uid", u.uid);
    profile.put("id", u.id);
    profile.put("username", u.username);
    profile.put("avatar_url", u.avatarUrl);
    profile.put("gender", 0);
    return profile;
  }

  private User session(RecordedRequest request) {
    String header = request.getHeader("Authorization");
    sessionToken = header != null && header.startsWith("Bearer ") ? header.substring(7) : null;
    Long uid = sessionToken != null ? tokens.get(sessionToken) : null;
    if (uid == null) {
      throw new Refused(401, "not logged in");
    }
    return users.get(uid);
  }

  private User user(long uid) {
    User u = users.get(uid);
    if (u == null) {
      throw new Refused(404, "no such user");
    }
    return u;
  }

  private static String need(Map<String, String> form, String name) {
    return present(form.get(name), name);
  }

  private static String query(HttpUrl url, String name) {
    return present(url.queryParameter(name), name);
  }

  private static String present(String value, String name) {
    if (value == null || value.isEmpty()) {
      throw new Refused(400, "missing " + name);
    }
    return value;
  }

  private static Map<String, String> form(String body) {
    Map<String, String> form = new HashMap<>();
    for (String pair : body.split("&")) {
      int eq = pair.indexOf('=');
      if (eq > 0) {
        form.put(URLDecoder.decode(pair.substring(0, eq), StandardCharsets.UTF_8),
            URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
      }
    }
    return form;
  }

  private MockResponse json(int code, Object body) {
    return new MockResponse().setResponseCode(code)
        .setHeader("Content-Type", "application/json; charset=utf-8")
        .setBody(gson.toJson(body));
  }
}
