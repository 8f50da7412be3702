/*
 * Keeps values for the whole session in one object, created lazily, that screens read and write
 * either directly or through setters. Nothing is saved to storage, so values last only as long as
 * the process. Each field starts at its Java default (false, 0 or null) until a screen sets it.
 * The three come-from flags are public fields that also have setters, so both routes change the
 * same value.
 */
package com.zalvitro.utility;

import com.zalvitro.model.Pos;
import com.zalvitro.model.webapiresponse.GetSliderWithLinkResponse;

/**
 * App-wide state shared between screens for the running session: where the user came from, the
 * search banner, the consent checks, the last POS paid with and the invite text.
 */
public class Singleton {

    private static Singleton instance;

    /**
     * Rank, in its list, of the search result the user opened last.
     */
    public long selectedSearchResultItemRankInList;

    /**
     * Where the user came to the place and address screens from.
     */
    public boolean isUserComesFromLogin;
    /**
     * Nothing here resets these flags, so a value set for one visit stays until some screen sets
     * it again.
     */
    public boolean isUserComesFromMainPage;
    public boolean isUserComesFromAddressList;

    /**
     * Null until a screen stores a banner, so readers must handle null.
     */
    private GetSliderWithLinkResponse.DataBean searchBanner;
    private boolean locationDialog;
    private boolean checkPrivacy;
    private boolean confirmTerms;
    /**
     * Null until setLastPaymentPosDetails is first called.
     */
    private Pos lastPaymentPosDetails;
    /**
     * A plain int with no range check; it is 0 until set.
     */
    private int demoView;
    private String inviteText;

    private Singleton() {
    }

    /**
     * Synchronized so that calls racing on first use still share one instance; later calls just
     * return it.
     */
    public static synchronized Singleton getInstance() {
        if (instance == null) {
            instance = new Singleton();
        }
        return instance;
    }

    public GetSliderWithLinkResponse.DataBean getSearchBanner() {
        return searchBanner;
    }

    public void setSearchBanner(GetSliderWithLinkResponse.DataBean searchBanner) {
        this.searchBanner = searchBanner;
    }

    public void setUserComesFromLogin(boolean userComesFromLogin) {
        this.isUserComesFromLogin = userComesFromLogin;
    }

    public void setUserComesFromMainPage(boolean userComesFromMainPage) {
        this.isUserComesFromMainPage = userComesFromMainPage;
    }

    public void setUserComesFromAddressList(boolean userComesFromAddressList) {
        this.isUserComesFromAddressList = userComesFromAddressList;
    }

    public boolean isLocationDialog() {
        return locationDialog;
    }

    public void setLocationDialog(boolean locationDialog) {
        this.locationDialog = locationDialog;
    }

    public boolean isCheckPrivacy() {
        return checkPrivacy;
    }

    public void setCheckPrivacy(boolean checkPrivacy) {
        this.checkPrivacy = checkPrivacy;
    }

    public boolean isConfirmTerms() {
        return confirmTerms;
    }

    public void setConfirmTerms(boolean confirmTerms) {
        this.confirmTerms = confirmTerms;
    }

    public Pos getLastPaymentPosDetails() {
        return lastPaymentPosDetails;
    }

    public void setLastPaymentPosDetails(Pos lastPaymentPosDetails) {
        this.lastPaymentPosDetails = lastPaymentPosDetails;
    }

    public int getDemoView() {
        return demoView;
    }

    public void setDemoView(int demoView) {
        this.demoView = demoView;
    }

    public String getInviteText() {
        return inviteText;
    }

    public void setInviteText(String inviteText) {
        this.inviteText = inviteText;
    }
}
