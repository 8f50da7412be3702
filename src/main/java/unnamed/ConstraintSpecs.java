/*
 * Builds a fixed table of shared spec constants once, when the class is first loaded. Each
 * constant pairs a key, either a byte-and-number SpecKey or a numbered SpecTag, with a resolver
 * chosen by number. Context3 instances also take a leading 7, while ValueSpec instances take only
 * the pair. The class is abstract and has only static members, so it is used through its fields
 * and its helper, never as an object.
 */
package unnamed;

public abstract class ConstraintSpecs {
    public static final Context3 specA;
    public static final Context3 specB;
    public static final Context3 specC;
    public static final Context3 specD;
    public static final Context3 specE;
    public static final Context3 specF;
    public static final Context3 specG;
    public static final Context3 specH;
    public static final Context3 specI;
    public static final Context3 specJ;
    public static final Context3 specK;
    public static final Context3 specL;
    public static final Context3 specM;
    public static final Context3 specN;
    public static final Context3 specO;
    public static final ValueSpec specP;
    public static final ValueSpec specQ;
    public static final ValueSpec specR;
    public static final ValueSpec specS;
    public static final Context3 specT;
    public static final Context3 specU;
    public static final ValueSpec specV;
    public static final ValueSpec specW;
    public static final ValueSpec specX;
    public static final Context3 specY;
    public static final Context3 specZ;
    public static final Context3 specAa;
    public static final ValueSpec specAb;
    public static final ValueSpec specAc;
    public static final ValueSpec specAd;

    static {
        new Context3(7, new SpecKey((byte) 0, 8), new SpecResolver(1));
        specA = new Context3(7, new SpecKey((byte) 0, 15), new SpecResolver(13));
        specB = new Context3(7, new SpecKey((byte) 0, 27), new SpecResolver(25));
        specC = new Context3(7, new SpecTag(4), new SpecResolver(27));
        specD = new Context3(7, new SpecTag(6), new SpecResolver(28));
        specE = new Context3(7, new SpecKey((byte) 0, 13), new SpecResolver(10));
        specF = new Context3(7, new SpecKey((byte) 0, 24), new SpecResolver(21));
        specG = new Context3(7, new SpecTag(5), new SpecResolver(29));
        // This spec alone uses SpecResolver2 as its resolver.
        specH = new Context3(7, new SpecTag(7), new SpecResolver2(0));
        specI = new Context3(7, new SpecTag(8), new SpecResolver(0));
        specJ = new Context3(7, new SpecKey((byte) 0, 9), new SpecResolver(2));
        specK = new Context3(7, new SpecKey((byte) 0, 10), new SpecResolver(3));
        specL = new Context3(7, new SpecKey((byte) 0, 11), new SpecResolver(4));
        specM = new Context3(7, new SpecKey((byte) 0, 12), new SpecResolver(5));
        specN = new Context3(7, new SpecKey((byte) 0, 14), new SpecResolver(6));
        new Context3(7, new SpecKey((byte) 0, 16), new SpecResolver(7));
        specO = new Context3(7, new SpecKey((byte) 0, 17), new SpecResolver(8));
        // Unlike the others, this spec uses the default tag key and tag value instead of a
        // numbered key and resolver.
        specP = new ValueSpec(TagKey.DEFAULT, TagValue.DEFAULT);
        specQ = new ValueSpec(new SpecKey((byte) 0, 18), new SpecResolver(9));
        specR = new ValueSpec(new SpecKey((byte) 0, 19), new SpecResolver(11));
        specS = new ValueSpec(new SpecKey((byte) 0, 20), new SpecResolver(12));
        specT = new Context3(7, new SpecKey((byte) 0, 21), new SpecResolver(14));
        specU = new Context3(7, new SpecKey((byte) 0, 22), new SpecResolver(15));
        specV = new ValueSpec(new SpecKey((byte) 0, 23), new SpecResolver(16));
        specW = new ValueSpec(new SpecKey((byte) 0, 25), new SpecResolver(17));
        specX = new ValueSpec(new SpecKey((byte) 0, 26), new SpecResolver(18));
        specY = new Context3(7, new SpecKey((byte) 0, 28), new SpecResolver(19));
        specZ = new Context3(7, new SpecKey((byte) 0, 29), new SpecResolver(20));
        specAa = new Context3(7, new SpecTag(0), new SpecResolver(22));
        specAb = new ValueSpec(new SpecTag(1), new SpecResolver(23));
        specAc = new ValueSpec(new SpecTag(2), new SpecResolver(24));
        specAd = new ValueSpec(new SpecTag(3), new SpecResolver(26));
    }

    // Resolves a non-null value with the given resolver; falls back to false.
    public static final Object resolveOrFalse(Object spec, Resolver resolver, ResolveContext ctx) {
        // A null spec never reaches the resolver.
        if (spec != null) {
            Object resolved = resolver.resolve(ctx, spec);
            if (resolved != null) {
                return resolved;
            }
        }
        // Callers get Boolean.FALSE both for a null spec and for a resolver that returns null, so
        // the two cases cannot be told apart. Any non-null result is returned as is, so the result
        // is only known to be an Object.
        return Boolean.FALSE;
    }
}
