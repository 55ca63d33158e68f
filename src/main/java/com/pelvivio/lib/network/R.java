package com.pelvivio.lib.network;

public final class R {
  private R() {}
}
