/*
 * Builds the plugin set: wires the WxPlugin singleton into the user plugin and registers it under
 * "user".
 */
package com.uu.plugin;

import com.mirelor.wx.WxPlugin;

public final class PluginCreator {
    public static void createPlugins() {
        WxPlugin wxPlugin = WxPlugin.getInstance();
        PluginUser userPlugin = PluginUser.getInstance();
        userPlugin.setUserProtocol(wxPlugin);
        Plugins.addPlugin("user", userPlugin);
    }
}
