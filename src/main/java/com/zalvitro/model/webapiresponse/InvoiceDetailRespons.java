/*
 * Reply whose Data wraps a second list, also named Data, of Factor entries.
 */
package com.zalvitro.model.webapiresponse;

import com.zalvitro.model.BaseServerResponse;
import com.zalvitro.model.Factor;

import java.util.List;

public class InvoiceDetailRespons extends BaseServerResponse {

    public subItem Data;

    public class subItem {
        public List<Factor> Data;
    }
}
