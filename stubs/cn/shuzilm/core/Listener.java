package cn.shuzilm.core;

/**
 * Stand-in for the Shumeng device-id SDK's callback: receives the queried device id.
 */
public interface Listener {
    void handler(String id);
}
