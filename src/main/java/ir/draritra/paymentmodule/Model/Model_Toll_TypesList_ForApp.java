package ir.draritra.paymentmodule.Model;

/**
 * A freeway toll travel type (SadadPay.getTollTravelTypes, which the module does not offer).
 */
public class Model_Toll_TypesList_ForApp {
}
