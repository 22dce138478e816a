package com.obdario.biodata.maker.pstr;

public final class BuildConfig {
  public static final boolean DEBUG = Boolean.parseBoolean("false");
}
