/*
 * Response whose Data field holds a single Data object.
 */
package com.zalvitro.model.webapiresponse.card;

import com.zalvitro.model.BaseServerResponse;
import com.zalvitro.model.Data;

public class DeleteCardRespons extends BaseServerResponse {

    public Data Data ;

}
