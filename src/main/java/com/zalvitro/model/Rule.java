/*
 * Named rule text parsed from the JSON keys "Name" and "Body", with no checks on either string.
 */
package com.zalvitro.model;

import com.google.gson.annotations.SerializedName;

public class Rule {
    @SerializedName("Name")
    String Name;
    @SerializedName("Body")
    String Body;


    public String getName() {
        return Name;
    }

    public void setName(String name) {
        Name = name;
    }

    public String getBody() {
        return Body;
    }

    public void setBody(String body) {
        Body = body;
    }
}
