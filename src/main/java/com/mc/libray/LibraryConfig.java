/*
 * Fixed build constants: release build, debug off, and the package name.
 */
package com.mc.libray;

public final class LibraryConfig {
  public static final boolean DEBUG = false;
  public static final String PACKAGE_NAME = "com.mc.libray";
  public static final String BUILD_TYPE = "release";
}
