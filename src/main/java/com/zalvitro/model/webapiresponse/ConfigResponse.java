/*
 * Carries app configuration in a nested Configs object returned by a typed getData. Configs holds
 * feature flags, limits, map and payment settings. Many fields start with non-zero initializers,
 * which stay in place until something overwrites them. Two getters convert seconds to milliseconds
 * on read, and the rest return their fields unchanged.
 */
package com.zalvitro.model.webapiresponse;

import com.zalvitro.model.BaseServerResponse;

public class ConfigResponse extends BaseServerResponse {

  private Configs data;

  @Override
  public Configs getData() {
    return data;
  }

  public void setData(Configs data) {
    this.data = data;
  }

  /**
   * Static nested class, so it can be created without a ConfigResponse instance.
   */
  public static class Configs {

    /**
     * CustomerInvitee is an unvalidated string and is null until set.
     */
    private String CustomerInvitee;
    private boolean hideSector;
    private boolean isActiveCallMe;
    private boolean isActiveDiscountRoad;
    private boolean isActiveWallet;
    /**
     * An int, not a boolean, so the field can hold more than two states. It is 0 until set.
     */
    private int kioskLogin;
    private String kioskBannerURL;
    /**
     * Stored in seconds. getSliderInterval multiplies it by 1000, so the default 5 comes out as
     * 5000.
     */
    private int sliderInterval = 5;
    private int maxVoiceDurationInSecond = 15;
    /**
     * Has no setter, so inside this class only its initializer gives it a value: 2048.
     */
    private int maxAttachmentSizeInKb = 2048;
    /**
     * These limits have no setters, except caseCharacterLimit. They keep their initial values
     * (250, 255 and 255) unless assigned from outside this class.
     */
    private int commentCharacterLimit = 250;
    private int caseCharacterLimit = 255;
    private int otherCharacterLimit = 255;
    private int mapType;
    /**
     * Starts at 0, so any address length is accepted until a larger minimum is set.
     */
    private int minimumCharForAddress = 0;

    public boolean isChabokServiceEnable() {
      return isChabokServiceEnable;
    }

    public void setChabokServiceEnable(boolean chabokServiceEnable) {
      isChabokServiceEnable = chabokServiceEnable;
    }

    /**
     * Declared after its accessors. Field order in Java does not affect the behaviour of these
     * methods.
     */
    private boolean isChabokServiceEnable;

    /**
     * priceStep, lengthValidationCode and validationExpirationTimeInSecond default to 1000, 5 and
     * 120. Only lengthValidationCode has a setter.
     */
    private int priceStep = 1000;
    private int lengthValidationCode = 5;
    private int validationExpirationTimeInSecond = 120;

    /**
     * Defaults to true, unlike most flags here, which start false.
     */
    private boolean isClubActive = true;
    /**
     * Has no setter and is returned unchanged by getWebSite.
     */
    private String webSite = "https://shop.example";
    private boolean isActiveOTPRegister = false;


    public boolean isActiveDiscountRoad() {
      return isActiveDiscountRoad;
    }

    public void setActiveDiscountRoad(boolean activeDiscountRoad) {
      isActiveDiscountRoad = activeDiscountRoad;
    }

    private boolean useGoogleFillAddress;

    public boolean isUseGoogleFillAddress() {
      return useGoogleFillAddress;
    }

    public void setUseGoogleFillAddress(boolean useGoogleFillAddress) {
      this.useGoogleFillAddress = useGoogleFillAddress;
    }

    public int getKioskLogin() {
      return kioskLogin;
    }

    public void setKioskLogin(int kioskLogin) {
      this.kioskLogin = kioskLogin;
    }

    public boolean isHideSector() {
      return hideSector;
    }

    public void setHideSector(boolean hideSector) {
      this.hideSector = hideSector;
    }

    public boolean isActiveWallet() {
      return isActiveWallet;
    }

    /**
     * Uses the setIs prefix while its getter is isActiveWallet. Both read and write the same
     * field.
     */
    public void setIsActiveWallet(boolean activeWallet) {
      isActiveWallet = activeWallet;
    }

    public int getLengthValidationCode() {
      return lengthValidationCode;
    }

    public void setLengthValidationCode(int lengthValidationCode) {
      this.lengthValidationCode = lengthValidationCode;
    }

    // seconds to milliseconds
    public int getSliderInterval() {
      return sliderInterval * 1000;
    }

    // seconds to milliseconds
    public int getMaxVoiceDurationInSecond() {
      return maxVoiceDurationInSecond * 1000;
    }

    public int getMaxAttachmentSizeInKb() {
      return maxAttachmentSizeInKb;
    }

    public int getCommentCharacterLimit() {
      return commentCharacterLimit;
    }

    public int getCaseCharacterLimit() {
      return caseCharacterLimit;
    }

    public void setCaseCharacterLimit(int caseCharacterLimit) {
      this.caseCharacterLimit = caseCharacterLimit;
    }

    public boolean isClubActive() {
      return isClubActive;
    }

    public void setClubActive(boolean clubActive) {
      isClubActive = clubActive;
    }

    public String getWebSite() {
      return webSite;
    }

    public int getOtherCharacterLimit() {
      return otherCharacterLimit;
    }

    public int getPriceStep() {
      return priceStep;
    }

    /**
     * Returns seconds unconverted, for example 120, unlike the two millisecond getters above.
     */
    public int getValidationExpirationTimeInSecond() {
      return validationExpirationTimeInSecond;
    }

    public boolean isActiveOTPRegister() {
      return isActiveOTPRegister;
    }

    public void setActiveOTPRegister(boolean activeOTPRegister) {
      isActiveOTPRegister = activeOTPRegister;
    }

    /**
     * Uses a doubled "isIs" prefix. It reads isPaymentServiceEnable, declared just below.
     */
    public boolean isIsPaymentServiceEnable() {
      return isPaymentServiceEnable;
    }

    public void setIsPaymentServiceEnable(boolean paymentServiceEnable) {
      isPaymentServiceEnable = paymentServiceEnable;
    }

    private boolean isPaymentServiceEnable;

    public int getPaymentServiceMIDiOS() {
      return paymentServiceMIDiOS;
    }

    public void setPaymentServiceMIDiOS(int paymentServiceMIDiOS) {
      this.paymentServiceMIDiOS = paymentServiceMIDiOS;
    }

    public int getPaymentServiceMIDAndroid() {
      return paymentServiceMIDAndroid;
    }

    public void setPaymentServiceMIDAndroid(int paymentServiceMIDAndroid) {
      this.paymentServiceMIDAndroid = paymentServiceMIDAndroid;
    }

    public int getPaymentServiceTIDAndroid() {
      return paymentServiceTIDAndroid;
    }

    public void setPaymentServiceTIDAndroid(int paymentServiceTIDAndroid) {
      this.paymentServiceTIDAndroid = paymentServiceTIDAndroid;
    }

    public int getPaymentServiceTIDiOS() {
      return paymentServiceTIDiOS;
    }

    public void setPaymentServiceTIDiOS(int paymentServiceTIDiOS) {
      this.paymentServiceTIDiOS = paymentServiceTIDiOS;
    }

    /**
     * The four payment service ints default to 0 and are changed only through their setters.
     */
    private int paymentServiceMIDiOS;
    private int paymentServiceMIDAndroid;
    private int paymentServiceTIDAndroid;
    private int paymentServiceTIDiOS;

    public String getCustomerInvitee() {
      return CustomerInvitee;
    }

    public void setCustomerInvitee(String customerInvitee) {
      CustomerInvitee = customerInvitee;
    }

    public String getKioskBannerURL() {
      return kioskBannerURL;
    }

    public void setKioskBannerURL(String kioskBannerURL) {
      this.kioskBannerURL = kioskBannerURL;
    }

    public boolean isActiveCallMe() {
      return isActiveCallMe;
    }

    public void setActiveCallMe(boolean activeCallMe) {
      isActiveCallMe = activeCallMe;
    }

    public int getMapType() {
      return mapType;
    }

    public void setMapType(int mapType) {
      this.mapType = mapType;
    }

    /**
     * A long with no initializer, so it reads 0 until setMapAutoCompleteDelay is called.
     */
    private long mapAutoCompleteDelay;

    public long getMapAutoCompleteDelay() {
      return mapAutoCompleteDelay;
    }

    public void setMapAutoCompleteDelay(long mapAutoCompleteDelay) {
      this.mapAutoCompleteDelay = mapAutoCompleteDelay;
    }

    private boolean showProductRate;

    public boolean isShowProductRate() {
      return showProductRate;
    }

    public void setShowProductRate(boolean showProductRate) {
      this.showProductRate = showProductRate;
    }

    /**
     * Null until set. It is returned without any processing.
     */
    private String lowMarginMessage;

    public String getLowMarginMessage() {
      return lowMarginMessage;
    }

    public void setLowMarginMessage(String lowMarginMessage) {
      this.lowMarginMessage = lowMarginMessage;
    }

    public int getMinimumCharForAddress() {
      return minimumCharForAddress;
    }

    public void setMinimumCharForAddress(int minimumCharForAddress) {
      this.minimumCharForAddress = minimumCharForAddress;
    }
  }
}
