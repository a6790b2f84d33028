// Stand-in for io.branch.referral.util.LinkProperties (Branch SDK): the opened link's channel, feature and campaign.
package io.branch.referral.util;

public class LinkProperties {
    private final String channel;
    private final String feature;
    private final String campaign;

    public LinkProperties(String channel, String feature, String campaign) {
        this.channel = channel;
        this.feature = feature;
        this.campaign = campaign;
    }
}
