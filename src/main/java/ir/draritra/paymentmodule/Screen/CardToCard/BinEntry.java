package ir.draritra.paymentmodule.Screen.CardToCard;

/**
 * A bank's card prefix (BIN) that card to card takes, and whether its cards may be saved.
 */
public class BinEntry {
    private String bin;
    private boolean saveAllowed;

    public BinEntry() {
    }

    public BinEntry(String bin, boolean saveAllowed) {
        this.bin = bin;
        this.saveAllowed = saveAllowed;
    }

    public String getBin() {
        return bin;
    }

    public boolean isSaveAllowed() {
        return saveAllowed;
    }
}
