/* Stand-in for the older ads SDK's AdListener, used by the old InterstitialAd stand-in. */
package com.google.android.gms.ads;

public abstract class AdListener {
  public void onAdClosed() {}

  public void onAdLeftApplication() {}
}
