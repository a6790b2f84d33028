package com.evlaza.unitygame.utils.notice;

/**
 * A deep link from a Branch link, and whether following it waits for a login.
 */
public class BranchLinkEvent {
    private String deepLink;
    private boolean loginRequired;

    public BranchLinkEvent(String deepLink, boolean loginRequired, String inviteCode) {
        this.deepLink = deepLink;
        this.loginRequired = loginRequired;
    }

    public String getDeepLink() {
        return  deepLink;
    }

    public boolean isLoginRequired() {
        return loginRequired;
    }
}
