/*
 * Two panel states, Closed and Open, with ordinals 0 and 1.
 */
package unnamed;

public enum PanelState {
    Closed,
    Open,
}
