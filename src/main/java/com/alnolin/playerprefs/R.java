package com.alnolin.playerprefs;

public final class R {
  private R() {}

}
