/* Stand-in for the Google Mobile Ads SDK: a full-screen ad's events; showing stands for watching it to the end. */
package ads;

public final class FullScreenContent {

    public AdCallback g;

    public void show(RewardListener rewardListener) {
        g.onAdShown();
        if (rewardListener != null) {
            rewardListener.onRewardEarned();
        }
        g.onAdClosed();
    }
}
