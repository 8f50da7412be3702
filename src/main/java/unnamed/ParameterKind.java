/*
 * The kinds of parameter a callable can have: instance, context, extension receiver, or value.
 */
package unnamed;

public enum ParameterKind {
   INSTANCE,
   CONTEXT,
   EXTENSION_RECEIVER,
   VALUE;
}
