/*
 * An interface that exposes an xg2 layout info for the d00 contract.
 */
package unnamed;

public interface NodeProvider extends d00 {
   xg2 getLayoutInfo();
}
