/*
 * Wraps one signature string as a value object: equality and hash code both come from that string
 * alone, and toString renders it as MemberSignature(signature=...).
 */
package unnamed;

public final class MemberSignature {

    public final String signature;

    public MemberSignature(String str) {
        this.signature = str;
    }

    @Override
    public final boolean equals(Object obj) {
        return this == obj || ((obj instanceof MemberSignature) && this.signature.equals(((MemberSignature)
                obj).signature));
    }

    @Override
    public final int hashCode() {
        return this.signature.hashCode();
    }

    @Override
    public final String toString() {
        return SpanUtil.appendAndClose(new StringBuilder("MemberSignature(signature="), this.signature, ')');
    }
}
