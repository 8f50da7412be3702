/*
 * Builds, during class loading, one TypeDescriptor named after the last segment of
 * BuiltinNames.typeName, placed in a package scope under the root owner, with a single type
 * parameter named T. Kind and annotations are set first. The parameter list is then assigned once,
 * and typeShape is built from that list and the descriptor's supertypes and registry. The field is
 * published only after every step succeeds.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

public abstract class TypeParameterFactory {

    public static final TypeDescriptor typeParameterDescriptor;

    static {
        final RootDeclarations containingDeclaration = RootDeclarations.INSTANCE;
        final DeclarationOwner owner = RootDeclarations.rootOwner;
        final PackagePath packagePath = BuiltinNames.packagePath;
        final PackageScope typeParameter = new PackageScope(owner, packagePath, 0);
        final Identifier name = BuiltinNames.typeName.lastSegment();
        final VarianceKind variance = VarianceRegistry.DEFAULT;
        final TypeDescriptor descriptor = new TypeDescriptor(typeParameter, name, variance);
        descriptor.kind = 4;
        final AnnotationSet empty = AnnotationSets.EMPTY;
        // The null path reports the argument index and then throws a NullPointerException, which
        // makes the class's static initialisation fail.
        if (empty == null) {
            TypeDescriptor.reportNullArgument(9);
            throw null;
        }
        descriptor.annotations = empty;
        final List parameters = ListHelpers.listOfSingle(TypeParameters.create(descriptor, 2, Identifier.of("T"), 0, variance));
        // Type parameters may only be set once
        if (descriptor.typeParameters == null) {
            final ArrayList typeParameters = descriptor.typeParameters = new ArrayList<>(parameters);
            descriptor.typeShape = new TypeShape(descriptor, typeParameters, descriptor.supertypes, descriptor.registry);
            final Set set = Collections.EMPTY_SET;
            if (set == null) {
                TypeDescriptor.reportNullArgument(13);
                throw null;
            }
            for (Iterator iterator = set.iterator(); iterator.hasNext(); ) {
                ((TypedElement) (ElementRef) iterator.next()).type = descriptor.defaultType();
            }

            // Assigned last, so any earlier failure leaves the class uninitialised, and later
            // accesses fail with NoClassDefFoundError.
            typeParameterDescriptor = descriptor;
        } else {
            Errors.fail(descriptor.getName(), "Type parameters are already set for ");
            throw null;
        }
    }

}
