/*
 * Adds login, exit and a name to the start/stop backend contract.
 */
package com.uu.plugin;

public interface IUserProtocol extends  IPluginProtocol {
    void login();
    void exit();
    String getName();
}
