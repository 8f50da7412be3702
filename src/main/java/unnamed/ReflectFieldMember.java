/*
 * Wraps a reflected Field and returns it as the Member of a ReflectMember.
 */
package unnamed;

import java.lang.reflect.Field;
import java.lang.reflect.Member;

public final class ReflectFieldMember extends ReflectMember {
    public final Field field;

    public ReflectFieldMember(Field field) {
        this.field = field;
    }

    @Override
    public final Member getMember() {
        return this.field;
    }
}
