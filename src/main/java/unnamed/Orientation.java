/*
 * Two directions for laying out or scrolling, Vertical and Horizontal.
 */
package unnamed;

public enum Orientation {
   Vertical,
   Horizontal;
}
