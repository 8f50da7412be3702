/*
 * A two-argument callback that stores four captured values and a flag word. On invoke it sends
 * them to one of three render calls, chosen by a kind that each constructor fixes. Every path
 * casts the first argument to the composer and the second to Integer. Each then passes the flags
 * with bit 0 set, after RecomposeFlags.normalize. The constructors store their parameters in
 * different fields, so the same field holds a different type for each kind.
 */
package unnamed;

public final class LambdaAdapter implements TwoArgFunction {
    public final Object firstArg;
    public final Object secondArg;
    public final Object thirdArg;
    public final Object fourthArg;
    public final int flags;
    public final int kind;

    public LambdaAdapter(ContentState f1, ElementModifier f2, Factory f3, Factory f4, int fl) {
        this.kind = 0;
        this.secondArg = f1;
        this.firstArg = f2;
        this.thirdArg = f3;
        this.fourthArg = f4;
        this.flags = fl;
    }

    @Override
    public final Object invoke(Object a, Object b) {
        int k = this.kind;
        Object f1 = this.firstArg;
        UnitValue ret = UnitValue.VALUE;
        int fl = this.flags;
        Object f3 = this.thirdArg;
        Object f4 = this.fourthArg;
        Object f2 = this.secondArg;
        // The ContentState constructor sets kind 0 and the ElementModifier constructor sets kind
        // 1. Any other value reaches the default branch, and only the Boolean constructor sets
        // one, namely 2.
        switch (k) {
            case 0: {
                UiComposer layer1 = (UiComposer) a;
                Integer layer2 = (Integer) b;
                ContentState native1 = (ContentState) f2;
                ElementModifier native2 = (ElementModifier) f1;
                Factory native3 = (Factory) f3;
                Factory native4 = (Factory) f4;
                // Unboxing throws NullPointerException if the second argument is null; the number
                // itself is not used.
                layer2.intValue();
                // Example: flags of 6 become 7 before normalize, so bit 0 is always set on input.
                int cur = RecomposeFlags.normalize(fl | 1);
                SlotLayouts.renderSlots(native1, native2, native3, native4, layer1, cur);
                return ret;
            }
            case 1: {
                UiComposer layer1 = (UiComposer) a;
                Integer layer2 = (Integer) b;
                ElementModifier native1 = (ElementModifier) f1;
                PictureLoader native2 = (PictureLoader) f2;
                ImageOption native3 = (ImageOption) f3;
                ImageStyle native4 = (ImageStyle) f4;
                layer2.intValue();
                int cur = RecomposeFlags.normalize(fl | 1);
                TypeUtils.renderImage(native1, native2, native3, native4, layer1, cur);
                return ret;
            }
            default: {
                UiComposer layer1 = (UiComposer) a;
                Integer layer2 = (Integer) b;
                Boolean native1 = (Boolean) f2;
                SlotValue native2 = (SlotValue) f4;
                Factory native3 = (Factory) f3;
                layer2.intValue();
                int cur = RecomposeFlags.normalize(fl | 1);
                ConditionalContent.render(native1, f1, native2, native3, layer1, cur);
                return ret;
            }
        }
    }

    public LambdaAdapter(ElementModifier f1, PictureLoader f2, ImageOption f3, ImageStyle f4, int fl) {
        this.kind = 1;
        this.firstArg = f1;
        this.secondArg = f2;
        this.thirdArg = f3;
        this.fourthArg = f4;
        this.flags = fl;
    }

    public LambdaAdapter(Boolean f1, Object f2, SlotValue f3, Factory f4, int fl) {
        this.kind = 2;
        // The Boolean goes into secondArg and the untyped value into firstArg. The SlotValue goes
        // into fourthArg and the Factory into thirdArg. This matches the casts in the default
        // branch, not the parameter order.
        this.secondArg = f1;
        this.firstArg = f2;
        this.fourthArg = f3;
        this.thirdArg = f4;
        this.flags = fl;
    }
}
