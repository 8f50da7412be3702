package ir.draritra.paymentmodule.Model.response.travel;

import java.io.Serializable;

/**
 * The toll travel types handed to the payment screen (extra "travelTypes"; the module opens no toll payment).
 */
public class TravelTypeModel implements Serializable {
}
