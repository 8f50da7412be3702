package ir.draritra.paymentmodule;

/**
 * Settlement split of a purchase, sent as JSON with the buy request (setup_buy's "multiplex" extra).
 */
public class Multiplexing {
}
