/*
 * One-method contract; LaunchTest counts its calls to prove a single hand-back.
 */
package com.mirelor.topon;

 /**
  * Called once when the splash ad page ends, so the caller can open the game screen.
  */
 public interface JumpListener {
    void jumpGameActivity();
}
