/*
 * Implemented by ActivityC, which supplies injectMainActivity to populate a MainActivity.
 */
package com.prinovia.eisenhowerboxapp;

public interface MainActivity_GeneratedInjector {
  void injectMainActivity(MainActivity mainActivity);
}
