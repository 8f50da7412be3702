/*
 * Function reference to Member.isSynthetic. It exposes the name, owner class and JVM signature for
 * reflection, and boxes the boolean result when invoked. INSTANCE is the shared copy.
 */
package unnamed;

import java.lang.reflect.Member;

public final class IsSyntheticPredicate extends cd1 implements Factory {
    public static final IsSyntheticPredicate INSTANCE = new IsSyntheticPredicate(1);

    public IsSyntheticPredicate(int i) {
        super(i);
    }

    @Override // unnamed.cd1
    public final String getName() {
        return "isSynthetic";
    }

    @Override // unnamed.cd1
    public final jy1 getOwner() {
        return og3.a.b(Member.class);
    }

    @Override // unnamed.cd1
    public final String getSignature() {
        // JVM form of the signature: no parameters and a boolean (Z) return.
        return "isSynthetic()Z";
    }

    @Override
    public final Object invoke(Object value) {
        Member member = (Member) value;
        // A null argument fails here with NullPointerException before isSynthetic is called.
        member.getClass();
        return Boolean.valueOf(member.isSynthetic());
    }
}
