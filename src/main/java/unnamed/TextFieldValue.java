/*
 * Immutable text field state: the text, a packed selection clamped to the text length, and a
 * composition that the shown constructor sets to null. equals and hashCode both use all three
 * fields, so values that agree on them behave as equal keys in hash maps.
 */
package unnamed;

public final class TextFieldValue {
    public final SelectionRange composition;
    public final long selection;
    public final AnnotatedText text;

    /**
     * Bit 0 of defaultsMask replaces text with "" and bit 1 replaces selection with
     * SelectionRange.ZERO, whatever values were passed in.
     */
    public TextFieldValue(String text, long selection, int defaultsMask) {
        String initialText = (defaultsMask & 1) != 0 ? "" : text;
        long initialSelection = (defaultsMask & 2) != 0 ? SelectionRange.ZERO : selection;
        AnnotatedText annotatedText = new AnnotatedText(initialText);
        this.text = annotatedText;
        // The selection is clamped against the final text length, after any default has been
        // applied, so a range reaching past the end of the text is pulled back in.
        this.selection = RangeMath.clampRange(this.text.text.length(), initialSelection);
        this.composition = null;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TextFieldValue)) {
            return false;
        }
        TextFieldValue textFieldValue = (TextFieldValue) obj;
        // Selection is compared through SelectionRange.isSame rather than as a raw long.
        return SelectionRange.isSame(this.selection, textFieldValue.selection) && TelemetryRecordBuilder.safeEquals(this.composition, textFieldValue.composition) && TelemetryRecordBuilder.safeEquals(this.text, textFieldValue.text);
    }

    public final int hashCode() {
        // Combines text, selection and composition with multiplier 31, folding each 64-bit value
        // into an int by XOR-ing its halves; a null composition adds 0.
        int textHash = this.text.hashCode() * 31;
        int stableFlags = SelectionRange.STABLE_FLAGS;
        long range = this.selection;
        int selectionHash = (((int) (range ^ (range >>> 32))) + textHash) * 31;
        SelectionRange currentComposition = this.composition;
        return selectionHash + (currentComposition != null ? (int) (currentComposition.packed ^ (currentComposition.packed >>> 32)) : 0);
    }

    public final String toString() {
        AnnotatedText currentText = this.text;
        String selectionText = SelectionRange.format(this.selection);
        StringBuilder sb = new StringBuilder("TextFieldValue(text='");
        // The text is appended through its own toString, and the selection through
        // SelectionRange.format.
        sb.append((Object) currentText);
        sb.append("', selection=");
        sb.append(selectionText);
        sb.append(", composition=");
        sb.append(this.composition);
        sb.append(")");
        return sb.toString();
    }
}
