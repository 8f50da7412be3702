/*
 * Wraps one list of Icrm entries inside data, using the non-static inner class subItem, which ties
 * each instance to an enclosing response.
 */
package com.zalvitro.model.webapiresponse.icrm;

import com.zalvitro.model.BaseServerResponse;
import com.zalvitro.model.icrm.Icrm;

import java.util.List;

public class IcrmPointPreviewResponse extends BaseServerResponse {
    public subItem data;

    public class subItem {
        public List<Icrm> calculateRedeemPointInfo;
    }

}
