/*
 * Reply exposing one User through the public field data.
 */
package com.zalvitro.model.webapiresponse;

import com.zalvitro.model.BaseServerResponse;
import com.zalvitro.model.User;

public class ContactInfoRespons extends BaseServerResponse {

   public User data;

}
