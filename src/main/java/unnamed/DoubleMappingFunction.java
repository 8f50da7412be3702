/*
 * One-argument function over a dl3 whose kind picks the order of two steps. Kind 0 passes the
 * number through vh1.n with mapper.e and mapper.f, then through mapper.n.b. Any other kind runs
 * mapper.k.b first and then vh1.n with the same bounds.
 */
package unnamed;

public final class DoubleMappingFunction extends e22 implements dc1 {
    public final int kind;
    public final dl3 bucketMapper;

    public DoubleMappingFunction(dl3 bucketMapper, int kind) {
        super(1);
        this.kind = kind;
        this.bucketMapper = bucketMapper;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.kind;
        dl3 mapper = this.bucketMapper;
        switch (i) {
            case 0: {
                // A non-Number argument throws ClassCastException in both branches.
                double doubleValue = ((Number) obj).doubleValue();
                return mapper.n.b(vh1.n(doubleValue, mapper.e, mapper.f));
            }
            default: {
                double doubleValue = ((Number) obj).doubleValue();
                return vh1.n(mapper.k.b(doubleValue), mapper.e, mapper.f);
            }
        }
    }
}
