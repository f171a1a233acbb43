package com.prilevel.zombie.assault;

public final class BuildConfig {
  public final static boolean DEBUG = Boolean.parseBoolean(null);
}
