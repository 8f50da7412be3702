/*
 * Builds a bd1 whose parameters are gm4 descriptors made from the leading kind-2 type parameters
 * of a node, with a return type from a20.F0. Also formats strings by filling %s placeholders in
 * order; the argument renderer keeps a failing toString from escaping.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Objects;
import java.util.logging.Level;
import java.util.logging.Logger;

public abstract class TypeParameterUtils {
    public static bd1 createTypeParameterBuilder(tc1 node, boolean wildcardCheckOnly) {
        List typeParameters = node.k;

        bd1 builder = new bd1(node, null, 1, wildcardCheckOnly);
        x32 scope = node.l0();

        // Leading parameters of kind 2, up to the first one of another kind
        List<xh4> mandatoryParameters = new ArrayList<>();
        // Collection stops at the first parameter whose B() is not 2, so a kind-2 parameter after
        // that one is left out.
        for (Object typeParameter : typeParameters) {
            if (((xh4) typeParameter).B() != 2) {
                break;
            }
            mandatoryParameters.add((xh4) typeParameter);
        }

        wi indexedParameters = a20.f1(mandatoryParameters);
        var typeParameterInfos = new ArrayList<gm4>(b20.j0(indexedParameters, 10));
        is0 enumerated = (is0) indexedParameters.iterator();

        while (enumerated.b.hasNext()) {
            vn1 item = (vn1) enumerated.next();
            int index = item.a;
            xh4 param = (xh4) item.b;

            String name = param.getName().b();
            // T and E get fixed names; any other name is lower-cased with Locale.ROOT so the
            // result does not depend on the default locale.
            String cleanName = switch (name) {
                case "T" -> "instance";
                case "E" -> "receiver";
                default -> name.toLowerCase(Locale.ROOT);
            };

            typeParameterInfos.add(new gm4(
                builder,
                null,
                index,
                kh1.c,
                co2.e(cleanName),
                Objects.requireNonNull(param.S()),
                false,
                false,
                false,
                null,
                f14.W
            ));
        }

        // The return type is taken from the full typeParameters list through a20.F0, not from the
        // filtered list.
        px3 returnType = ((xh4) a20.F0(typeParameters)).S();

        builder.N0(null, scope, yu0.a, yu0.a, typeParameterInfos, returnType, 4, rl0.e);
        builder.w = true;

        return builder;
    }

    public static String format(String template, Object... args) {
        int argCount = args.length;
        int templateStart = 0;
        int argIndex = 0;

        // The capacity allows 16 characters per argument on top of the template length.
        var builder = new StringBuilder(template.length() + 16 * argCount);

        // Placeholders are filled left to right; once arguments run out, remaining %s sequences
        // stay literal, so format("a%sb%s", 1) gives "a1b%s".
        while (argIndex < argCount) {
            int format = template.indexOf("%s", templateStart);
            if (format == -1) {
                break;
            }
            builder.append((CharSequence) template, templateStart, format).append((CharSequence) safeToString(args[argIndex++]));
            templateStart = format + 2;
        }

        builder.append((CharSequence) template, templateStart, template.length());

        // Arguments without a placeholder are appended in brackets
        if (argIndex < argCount) {
            // For example, format("x%s", 1, 2, 3) gives "x1 [2, 3]".
            builder.append(" [");
            builder.append((CharSequence) safeToString(args[argIndex++]));
            while (argIndex < argCount) {
                builder.append(", ");
                builder.append((CharSequence) safeToString(args[argIndex++]));
            }
            builder.append(']');
        }

        return builder.toString();
    }

    public static String safeToString(Object obj) {
        if (obj == null) {
            return "null";
        } else {
            try {
                return obj.toString();
            } catch (Exception e) {
                String objectToString = obj.getClass().getName() + '@' + Integer.toHexString(System.identityHashCode(obj));
                Logger.getLogger("com.google.common.base.Strings").logp(Level.WARNING, "com.google.common.base.Strings", "lenientToString", "Exception during lenientFormat for ".concat(objectToString), e);
                return "<" + objectToString + " threw " + e.getClass().getName() + ">";
            }
        }
    }
}
