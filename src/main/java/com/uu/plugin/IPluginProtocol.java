/*
 * Start and stop contract for a backend that a plugin delegates to.
 */
package com.uu.plugin;

public interface IPluginProtocol {
    boolean start();
    void stop();
}
