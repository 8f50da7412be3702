/*
 * Reply whose Data holds four int counters. Each one is 0 until filled.
 */
package com.zalvitro.model.webapiresponse;

import com.zalvitro.model.BaseServerResponse;

/**
 * The getData override is absent, so callers read these values through the public Data field.
 */
public class GetCustomerPeresentResponse extends BaseServerResponse {
    public subItem Data;

    public class subItem {
        public int MaxPeresentGiftNumber;
        public int MaxPeresentNumber;
        public int NumberOfPeresented;
        public int NumberOfPeresentedGift;
    }
}
