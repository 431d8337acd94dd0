/*
 * Contract each registered plugin keeps: startup result, name and numeric type.
 */
package com.uu.plugin;

public interface IPlugin {
    boolean initialize();
    String getName();

    int getType();
}
