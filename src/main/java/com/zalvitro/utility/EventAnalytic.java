/*
 * Reports named user actions to Metrix, OneSignal and Chabok (through AdpPushClient). send splits
 * each event constant into its three pipe-separated fields: the name goes to OneSignal and Chabok,
 * the id goes to Metrix, and the flag gates Chabok. Both send overloads report to Metrix and
 * OneSignal first. They then return early for a fixed set of events, and only after that consider
 * Chabok, which also needs the Chabok switch in Configs. saveIncrementUserAttribute uses Chabok
 * alone, under the same switch.
 */
package com.zalvitro.utility;

import android.os.Bundle;

import com.lorredex.push.AdpPushClient;
import com.zalvitro.model.Configs;
import com.onesignal.OneSignal;

import ir.dorravo.sdk.Metrix;
import ir.dorravo.sdk.MetrixClient;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class EventAnalytic {

    // event name + "|" + metrix id + "|" + chabok flag ("1" = track in Chabok)
    public static final String ZALVITRO_Login_Btn_Taped = "ZALVITRO_Login_Btn_Taped|licvn|0";
    /**
     * Flag 1 and not in the send switch, so this is one of the five events that reach Chabok,
     * together with Purchase_Done, Profile_inviteVC, Product_Category_Item and Add_To_Cart.
     */
    public static final String ZALVITRO_OTP_DONE = "ZALVITRO_OTP_DONE|znjhq|1";
    public static final String ZALVITRO_Notification_Opened = "ZALVITRO_Notification_Opened|ngjwk|0";

    public static final String ZALVITRO_Main_Club_Loaded = "ZALVITRO_Main_Club_Loaded|eqlsc|0";
    public static final String ZALVITRO_Cart_Loaded = "ZALVITRO_Cart_Loaded|lxpkd|0";
    public static final String ZALVITRO_Cart_Progress_Change_Address = "ZALVITRO_Cart_Progress_Change_Address|hrfhd|0";
    public static final String ZALVITRO_Cart_Progress_Add_New_Address = "ZALVITRO_Cart_Progress_Add_New_Address|wgoyj|0";
    public static final String ZALVITRO_Cart_Continue_Taped = "ZALVITRO_Cart_Continue_Taped|gvbfi|0";
    public static final String ZALVITRO_Cart_Save_Continue_Taped = "ZALVITRO_Cart_Save_Continue_Taped|wpays|0";
    public static final String ZALVITRO_Cart_Final_Confirm_Taped = "ZALVITRO_Cart_Final_Confirm_Taped|szoqq|1";
    public static final String ZALVITRO_Purchase_Done = "ZALVITRO_Purchase_Done|bffzy|1";
    /**
     * The constant's name differs from the event it sends: the name reported is
     * "ZALVITRO_Order_Canceled".
     */
    public static final String ZALVITRO_Purchase_Cancel = "ZALVITRO_Order_Canceled|cakwk|1";

    public static final String ZALVITRO_Search_Loaded = "ZALVITRO_Search_Loaded|wzoaf|0";
    public static final String ZALVITRO_Buy_List_Loaded = "ZALVITRO_Buy_List_Loaded|xotwy|0";
    public static final String ZALVITRO_See_More_Products_In_Home = "ZALVITRO_See_More_Products_In_Home|jmkdl|0";
    public static final String ZALVITRO_See_More_Products_In_CategoryTab = "ZALVITRO_See_More_Products_In_CategoryTab|snvug|0";
    public static final String ZALVITRO_See_More_Products_In_Search = "ZALVITRO_See_More_Products_In_Search|tudro|1";

    public static final String ZALVITRO_Profile_Loaded = "ZALVITRO_Profile_Loaded|raqzx|0";
    public static final String ZALVITRO_Profile_Region_Selected = "ZALVITRO_Profile_Region_Selected|mnzah|1";
    public static final String ZALVITRO_Profile_PurchaseHistoryVC_Selected = "ZALVITRO_Profile_PurchaseHistoryVC_Selected|byhzj|1";
    public static final String ZALVITRO_Profile_GiftVC_Selected = "ZALVITRO_Profile_GiftVC_Selected|sjqci|1";
    public static final String ZALVITRO_Profile_CaseManagement_Selected = "ZALVITRO_Profile_CaseManagement_Selected|iyrpv|1";
    public static final String ZALVITRO_Profile_AddressesVC_Selected = "ZALVITRO_Profile_AddressesVC_Selected|evypd|0";
    public static final String ZALVITRO_Profile_AboutVC_Selected = "ZALVITRO_Profile_AboutVC_Selected|kvwwo|0";
    public static final String ZALVITRO_Profile_inviteVC_Selected = "ZALVITRO_Profile_inviteVC_Selected|snfor|1";
    public static final String ZALVITRO_Profile_HelpVC_Selected = "ZALVITRO_Profile_HelpVC_Selected|usdbt|0";
    public static final String ZALVITRO_Profile_CardListNav_Selected = "ZALVITRO_Profile_CardListNav_Selected|owtol|0";
    public static final String ZALVITRO_Profile_MessagesVC_Selected = "ZALVITRO_Profile_MessagesVC_Selected|ruqnu|0";
    public static final String ZALVITRO_Profile_EditProfileVC_Selected = "ZALVITRO_Profile_EditProfileVC_Selected|iznis|0";
    public static final String ZALVITRO_Profile_Dialog_Selected = "ZALVITRO_Profile_Dialog_Selected|iiknn|0";

    public static final String ZALVITRO_Product_Top_Category_Selected = "ZALVITRO_Product_Top_Category_Selected|bxsli|1";
    public static final String ZALVITRO_Product_Bottom_Category_Selected = "ZALVITRO_Product_Bottom_Category_Selected|sdahw|0";
    public static final String ZALVITRO_Product_Category_Item_Selected = "ZALVITRO_Product_Category_Item_Selected|suzsp|1";

    public static final String ZALVITRO_Map_MY_Delivery_Location_Taped = "ZALVITRO_Map_MY_Delivery_Location_Taped|qktpb|0";
    public static final String ZALVITRO_Map_Location_Confirm_Taped = "ZALVITRO_Map_Location_Confirm_Taped|clvah|0";

    public static final String ZALVITRO_Category_Item_Selected = "ZALVITRO_Category_Item_Selected|symog|1";
    public static final String ZALVITRO_Categories_Loaded = "ZALVITRO_Categories_Loaded|vseqo|0";
    public static final String ZALVITRO_Services_Loaded = "ZALVITRO_Services_Loaded|lufjr|0";
    public static final String ZALVITRO_Do_Filter_Taped = "ZALVITRO_Do_Filter_Taped|zkyhk|0";
    public static final String ZALVITRO_Add_To_Cart_Taped = "ZALVITRO_Add_To_Cart_Taped|nrdgb|1";

    @Retention(RetentionPolicy.SOURCE)
    @interface EventIds {
    }


    /**
     * Needs at least three pipe-separated fields; a string with fewer throws
     * ArrayIndexOutOfBoundsException, because idParts[1] and idParts[2] are read without a check.
     */
    public static void send(String eventIds) {
        // The pipe is escaped because split takes a regular expression, and a bare | would match
        // the empty string and split between every character.
        String[] idParts = eventIds.split("\\|");
        Bundle bundle = new Bundle();
        bundle.putString("item_id", idParts[0]);
        //Metrix
        MetrixClient metrixClient = Metrix.getInstance();
        metrixClient.newEvent(idParts[1]);
        //One signal
        OneSignal.sendTag(idParts[0], "true");

        // These events are not tracked in Chabok
        switch (eventIds) {
            // Cases match the whole constant, suffix included. All nine carry flag 1, so this
            // list, not the flag, keeps them out of Chabok; removing one here must be matched in
            // the other overload.
            case ZALVITRO_Profile_CaseManagement_Selected:
                return;
            case ZALVITRO_Category_Item_Selected:
                return;
            case ZALVITRO_Cart_Final_Confirm_Taped:
                return;
            case ZALVITRO_Profile_PurchaseHistoryVC_Selected:
                return;
            case ZALVITRO_See_More_Products_In_Search:
                return;
            case ZALVITRO_Product_Top_Category_Selected:
                return;
            case ZALVITRO_Profile_GiftVC_Selected:
                return;
            case ZALVITRO_Profile_Region_Selected:
                return;
            case ZALVITRO_Purchase_Cancel:
                return;
            default:
                break;
        }

        // Chabok
        if (Configs.getConfigs().isChabokServiceEnable() && idParts[2].equals("1")) {
            AdpPushClient.get().track(idParts[0], new JSONObject());
        }


    }

    /**
     * data must not be null, since its keys are iterated without a guard. objectData may be null,
     * but none of its values may be, because each is converted with toString().
     */
    public static void send(String eventIds, Map<String, String> data, Map<String, Object> objectData) {
        String[] idParts = eventIds.split("\\|");
        Bundle bundle = new Bundle();

        bundle.putString("item_id", idParts[0]);
        for (String key : data.keySet()) {
            bundle.putString(key, data.get(key));
        }
        if (objectData != null) {
            for (String key : objectData.keySet()) {
                bundle.putString(key, objectData.get(key).toString());
            }
        }

        MetrixClient metrixClient = Metrix.getInstance();
        metrixClient.newEvent(idParts[1], data, objectData);
        // OneSignal receives the data entries as tags here, not the event name as in the
        // one-argument send.
        OneSignal.sendTags(new JSONObject(data));

        // These events are not tracked in Chabok
        switch (eventIds) {
            // Same exclusion list as the one-argument send; the two must stay in step.
            case ZALVITRO_Profile_CaseManagement_Selected:
                return;
            case ZALVITRO_Category_Item_Selected:
                return;
            case ZALVITRO_Cart_Final_Confirm_Taped:
                return;
            case ZALVITRO_Profile_PurchaseHistoryVC_Selected:
                return;
            case ZALVITRO_See_More_Products_In_Search:
                return;
            case ZALVITRO_Product_Top_Category_Selected:
                return;
            case ZALVITRO_Profile_GiftVC_Selected:
                return;
            case ZALVITRO_Profile_Region_Selected:
                return;
            case ZALVITRO_Purchase_Cancel:
                return;
            default:
                break;
        }

        // Chabok
        if (idParts[2].equals("1") && Configs.getConfigs().isChabokServiceEnable()) {
            JSONObject jsonObject = new JSONObject();
            for (String key : data.keySet()) {
                try {
                    jsonObject.put(key, data.get(key));
                } catch (JSONException e) {
                    // A key that JSONObject rejects is logged and left out, and the remaining keys
                    // are still sent.
                    e.printStackTrace();
                }
            }
            AdpPushClient.get().track(idParts[0], jsonObject);
        }
    }


    /**
     * Increments a Chabok user attribute, and does nothing while Chabok is switched off in
     * Configs.
     */
    public static void saveIncrementUserAttribute(String userAttribute) {
        if (Configs.getConfigs().isChabokServiceEnable()) {
            AdpPushClient.get().incrementUserAttribute(userAttribute);
        }
    }


}
