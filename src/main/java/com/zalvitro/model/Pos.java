/*
 * Holds one payment gateway choice: the bank name, type, thumbnail and two gateway strings, all
 * read as given. It also has a settable id and a clicked flag that marks the gateway picked in a
 * list.
 */
package com.zalvitro.model;

/**
 * A payment gateway (bank POS) offered for online payment.
 */
public class Pos {
    private int id;
    private String bankName;
    private int posType;
    private String thumbImage;
    private String androidPos;
    private String cafeBazarPos;
    /**
     * Defaults to false; it changes only through setClicked.
     */
    private boolean clicked;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getBankName() {
        return bankName;
    }

    public int getPosType() {
        return posType;
    }

    public String getThumbImage() {
        return thumbImage;
    }

    public String getAndroidPos() {
        return androidPos;
    }

    public String getCafeBazarPos() {
        return cafeBazarPos;
    }

    public boolean isClicked() {
        return clicked;
    }

    public void setClicked(boolean clicked) {
        this.clicked = clicked;
    }
}
