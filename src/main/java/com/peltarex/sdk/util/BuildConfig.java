package com.peltarex.sdk.util;

public final class BuildConfig {
  public static final boolean DEBUG = true;
}
