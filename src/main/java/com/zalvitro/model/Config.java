/*
 * Mutable holder of client limits: slider interval, voice duration, attachment size and two text
 * lengths. Getters and setters store values as given, with no range check, so zero or negative
 * values pass through unchanged.
 */
package com.zalvitro.model;

public class Config {
    /**
     * Starts at 5000, and the field does not fix its unit.
     */
    private int sliderInterval = 5000;
    /**
     * Has no initializer, so it reads 0 until a setter or deserializer fills it.
     */
    private int maxVoiceDurationInSecond;
    /**
     * Starts at 2048, a kilobyte count as the name states.
     */
    private int maxAttachmentSizeInKb = 2048;
    /**
     * Starts at 250 characters.
     */
    private int commentCharacterLimit = 250;
    /**
     * Starts at 255 characters, five more than the comment limit.
     */
    private int caseCharacterLimit = 255;

    public int getSliderInterval() {
        return sliderInterval;
    }

    public void setSliderInterval(int sliderInterval) {
        this.sliderInterval = sliderInterval;
    }

    public int getMaxVoiceDurationInSecond() {
        return maxVoiceDurationInSecond;
    }

    public void setMaxVoiceDurationInSecond(int maxVoiceDurationInSecond) {
        this.maxVoiceDurationInSecond = maxVoiceDurationInSecond;
    }

    public int getMaxAttachmentSizeInKb() {
        return maxAttachmentSizeInKb;
    }

    public void setMaxAttachmentSizeInKb(int maxAttachmentSizeInKb) {
        this.maxAttachmentSizeInKb = maxAttachmentSizeInKb;
    }

    public int getCommentCharacterLimit() {
        return commentCharacterLimit;
    }

    public void setCommentCharacterLimit(int commentCharacterLimit) {
        this.commentCharacterLimit = commentCharacterLimit;
    }

    public int getCaseCharacterLimit() {
        return caseCharacterLimit;
    }

    public void setCaseCharacterLimit(int caseCharacterLimit) {
        this.caseCharacterLimit = caseCharacterLimit;
    }
}
