/*
 * Callback with two dataRetrieved overloads, one for a list of Rate and one for a TotalRate.
 */
package com.zalvitro.interfaces.webservice.rate;

import com.zalvitro.interfaces.WebApiErrorInterface;
import com.zalvitro.model.Rate;
import com.zalvitro.model.TotalRate;

import java.util.List;

public interface GetRateWebApiInterface extends WebApiErrorInterface {
    void dataRetrieved(List<Rate> rateList);

    /**
     * Java picks this overload or the list one by argument type, since both share a name.
     */
    void dataRetrieved(TotalRate totalRate);
}
