/* Stand-in for the Google Mobile Ads SDK: told when a rewarded ad pays out. */
package ads;

public interface RewardListener {
    void onRewardEarned();
}
