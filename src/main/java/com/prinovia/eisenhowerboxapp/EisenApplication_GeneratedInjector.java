/*
 * Implemented by SingletonC, which supplies injectEisenApplication to populate the application
 * object.
 */
package com.prinovia.eisenhowerboxapp;

public interface EisenApplication_GeneratedInjector {
  void injectEisenApplication(EisenApplication eisenApplication);
}
