/*
 * Forwards user plugin calls to whichever IUserProtocol was set, and reports results back to the
 * game as JSON strings through Plugins.sendToGame. With no protocol set, initialize returns false,
 * getName falls back to "user", and login answers at once with code -1 and empty uid and token.
 */
package com.uu.plugin;

public class PluginUser implements IPlugin {
    /**
     * Created eagerly, so getInstance never returns null and every caller shares one protocol
     * reference.
     */
    private static final PluginUser sPluginUser = new PluginUser();
    public static PluginUser getInstance() { return sPluginUser; }
    private IUserProtocol userProtocol = null;

    @Override
    public boolean initialize() {
        if (userProtocol != null) {
            return userProtocol.start();
        }
        return false;
    }

    @Override
    public String getName() {
        if (userProtocol != null) {
            return userProtocol.getName();
        }
        return "user";
    }

    @Override
    public int getType() {
        return 0;
    }

    public void setUserProtocol(IUserProtocol userProtocol) {
        this.userProtocol = userProtocol;
    }

    public IUserProtocol getUserProtocol() {
        return userProtocol;
    }

    public void login() {
        if (userProtocol != null) {
            userProtocol.login();
        } else {
            onLogin(-1, "", "");
        }
    }

    /**
     * @param code  result code; -1 when no user protocol is set
     * @param uid   user id
     * @param token user token
     */
    public void onLogin(int code, String uid, String token) {
        // Nulls become empty strings; e.g. onLogin(0, "42", null) sends {"code":0, "uid":"42",
        // "token":""}.
        String uidOne = (uid == null) ? "" : uid;
        String tokenOne = (token == null) ? "" : token;
        String format = "{\"code\":%d, \"uid\":\"%s\", \"token\":\"%s\"}";
        Plugins.sendToGame("OnLogin", String.format(format, code, uidOne, tokenOne));
    }

    public void onExit(int code) {
        String format = "{\"code\":%d}";
        Plugins.sendToGame("OnExit", String.format(format, code));
    }
}
