/*
 * Reply whose Data holds one string, InternalMessage, reached through a getter and a setter.
 */
package com.zalvitro.model.webapiresponse;

import com.zalvitro.model.BaseServerResponse;

public class NewCommentRespons extends BaseServerResponse {

    public subItem Data;

    public class subItem {
        /**
         * Package-private rather than public, so code outside this package must use the accessors.
         */
        String InternalMessage;

        public String getInternalMessage() {
            return InternalMessage;
        }

        public void setInternalMessage(String internalMessage) {
            InternalMessage = internalMessage;
        }
    }
}
