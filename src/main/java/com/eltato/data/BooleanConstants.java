package com.eltato.data;

/**
 * Autoboxing true yields the same instance as Boolean.TRUE, so identity comparison with it holds.
 */
@SuppressWarnings("unused")
public final class BooleanConstants {
  /**
   * Constant for a boolean TRUE value.
   */
  public static final Boolean TRUE_VALUE = true;
}
