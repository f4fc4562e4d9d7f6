package com.meijux.yyt;

/**
 * Build constants; written by hand, as this Maven build has no Android build step that makes them.
 */
public final class BuildConfig {
  public static final String APPLICATION_ID = "com.meijux.yyt";
}
