package vapp.ad.client.api;

/**
 * Stand-in for the host app's ad request (the host app is not here): it keeps its constructor's
 * values.
 */
public class AdRequest {
    public final int adType;
    public final String rewardName;
    public final int amount;
    public final int adStyle;
    public final String rewardTip;

    public AdRequest(int adType, String rewardName, int amount, int adStyle, String rewardTip) {
        this.adType = adType;
        this.rewardName = rewardName;
        this.amount = amount;
        this.adStyle = adStyle;
        this.rewardTip = rewardTip;
    }
}
