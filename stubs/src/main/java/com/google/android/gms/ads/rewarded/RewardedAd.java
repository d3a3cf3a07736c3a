/*
 * Stand-in for the ads SDK's RewardedAd (no network): a load succeeds on the main looper; show()
 * grants the reward later, on the main looper, as a real ad does when the player closes it.
 */
package com.google.android.gms.ads.rewarded;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.OnUserEarnedRewardListener;

public final class RewardedAd {
  private RewardedAd() {}

  public static void load(Context context, String adUnitId, AdRequest request,
      RewardedAdLoadCallback callback) {
    new Handler(Looper.getMainLooper()).post(() -> callback.onAdLoaded(new RewardedAd()));
  }

  public void show(Activity activity, OnUserEarnedRewardListener listener) {
    RewardItem reward = new RewardItem() {
      @Override
      public int getAmount() {
        return 1;
      }

      @Override
      public String getType() {
        return "";
      }
    };
    new Handler(Looper.getMainLooper()).post(() -> listener.onUserEarnedReward(reward));
  }
}
