/*
 * Runs one of three lookahead layout steps for a pass delegate, chosen by kind: placing the node's
 * children, remeasuring it with its stored lookahead constraints, or placing the node at its last
 * position. Case 0 sets each child's place order to Integer.MAX_VALUE before placement, so any
 * child still at that value afterwards was not placed in this pass. It also saves each child
 * lookahead's placingForAlignment flag, overrides it during placement and restores it afterwards.
 */
package unnamed;

import java.util.Collection;

public final class LayoutPassAction implements Invokable {
    /**
     * Selects the branch in invoke: 0 places the children, 1 remeasures, and any other value
     * places the node itself.
     */
    public final int kind;
    public final PassDelegate passDelegate;

    public LayoutPassAction(PassDelegate delegate, int i) {
        this.kind = i;
        this.passDelegate = delegate;
    }

    /**
     * Returns Unit.INSTANCE once the step has run; in case 0, if Assertions.fail returns when the
     * inner coordinator has no lookahead delegate, null is returned.
     */
    @Override // unnamed.Invokable
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        PassDelegate delegate = this.passDelegate;
        switch (this.kind) {
            case 0:
                NodeLayoutDelegate layoutDelegate = delegate.layoutDelegate;
                // Resets the counter for child place orders before any child is placed again.
                layoutDelegate.nextChildPlaceOrder = 0;
                // Remember each child's previous place order before the children are placed again.
                ObjectVector children = layoutDelegate.node.childrenVector();
                Object[] content = children.content;
                int i = children.size;
                for (int i2 = 0; i2 < i; i2++) {
                    PassDelegate child = ((TreeNode) content[i2]).layoutState.passDelegate;
                    child.previousPlaceOrder = child.placeOrder;
                    // MAX_VALUE means not placed in this pass; the check after placeChildren
                    // depends on a placed child ending up with a different order.
                    child.placeOrder = Integer.MAX_VALUE;
                    // Only InLayoutBlock usage is reset to NotUsed before the pass; other usages
                    // are kept.
                    if (child.usage == UsageKind.InLayoutBlock) {
                        child.usage = UsageKind.NotUsed;
                    }
                }
                ObjectVector children2 = layoutDelegate.node.childrenVector();
                Object[] content2 = children2.content;
                int i3 = children2.size;
                for (int i4 = 0; i4 < i3; i4++) {
                    PassDelegate child2 = ((TreeNode) content2[i4]).layoutState.passDelegate;
                    // Cleared before placement so the flag afterwards reflects only this pass; the
                    // last loop copies it into previousUsedDuringPlacement.
                    child2.alignmentLines.usedDuringPlacement = false;
                }
                LookaheadDelegate lookahead = delegate.innerCoordinator().lookaheadDelegate;
                if (lookahead != null) {
                    TreeNode node = layoutDelegate.node;
                    Collection childList = node.childrenList();
                    int i5 = childList.size();
                    // Created only when needed: it stays null if no child lookahead was placing
                    // for alignment, and the restore loop treats null as an empty set.
                    NodeIndexSet placedForAlignment = null;
                    for (int i6 = 0; i6 < i5; i6++) {
                        TreeNode child3 = (TreeNode) ((VectorList) childList).get(i6);
                        PlacementCapable childLookahead = child3.nodeChain.innermostCoordinator.lookaheadOrNull();
                        if (childLookahead != null) {
                            // Children already placing for alignment are recorded so their flag
                            // can be restored after placement.
                            if (childLookahead.placingForAlignment) {
                                if (placedForAlignment == null) {
                                    placedForAlignment = new NodeIndexSet();
                                }
                                placedForAlignment.add(child3);
                            }
                            // During placement each child lookahead takes this node's
                            // placingForAlignment value.
                            childLookahead.placingForAlignment = lookahead.placingForAlignment;
                        }
                    }
                    // Places the children with the temporary flags set above.
                    lookahead.measureResult().placeChildren();
                    Collection childList2 = node.childrenList();
                    int i7 = childList2.size();
                    for (int i8 = 0; i8 < i7; i8++) {
                        TreeNode child4 = (TreeNode) ((VectorList) childList2).get(i8);
                        PlacementCapable childLookahead2 = child4.nodeChain.innermostCoordinator.lookaheadOrNull();
                        if (childLookahead2 != null) {
                            // Restores the flag: true only for children recorded before placement;
                            // a child missing from the set, or any child when the set is null
                            // (index -1), gets false.
                            childLookahead2.placingForAlignment = (placedForAlignment == null ? -1 : placedForAlignment.indexOf(child4)) >= 0;
                        }
                    }
                    // Children that were placed before but not in this pass are marked as not placed.
                    ObjectVector children3 = layoutDelegate.node.childrenVector();
                    Object[] content3 = children3.content;
                    int i9 = children3.size;
                    for (int i10 = 0; i10 < i9; i10++) {
                        PassDelegate q = ((TreeNode) content3[i10]).layoutState.passDelegate;
                        int previous = q.previousPlaceOrder;
                        int current = q.placeOrder;
                        // Example: previous 3 and current MAX_VALUE means placed last pass but not
                        // this one; a child at MAX_VALUE both times was already unplaced and is
                        // skipped.
                        if (previous != current && current == Integer.MAX_VALUE) {
                            q.markNotPlaced(true);
                        }
                    }
                    ObjectVector children4 = layoutDelegate.node.childrenVector();
                    Object[] content4 = children4.content;
                    int i12 = children4.size;
                    for (int i13 = 0; i13 < i12; i13++) {
                        AlignmentLines lines = ((TreeNode) content4[i13]).layoutState.passDelegate.alignmentLines;
                        // Saves this pass's flag so the next pass can compare against it.
                        lines.previousUsedDuringPlacement = lines.usedDuringPlacement;
                    }
                    return unit;
                }
                // Reached only when the inner coordinator has no lookahead delegate.
                Assertions.fail("Expected lookahead delegate");
                return null;
            case 1:
                // Remeasures the outer lookahead with the constraints saved on the delegate;
                // getClass() throws NullPointerException when there is no lookahead.
                Measurable measurable = delegate.layoutDelegate.outerCoordinator().lookaheadOrNull();
                measurable.getClass();
                measurable.remeasure(delegate.lookaheadConstraints);
                return unit;
            default:
                NodeLayoutDelegate layoutDelegate2 = delegate.layoutDelegate;
                PlacementScope scope = null;
                // A node that is neither the outermost lookahead root nor in an active lookahead
                // pass takes its scope from the wrapping coordinator's lookahead; otherwise it
                // takes it from the wrapping coordinator itself.
                if (!NodeChecks.isOutermostLookaheadRoot(layoutDelegate2.node) && !layoutDelegate2.lookaheadPassActive) {
                    Coordinator wrapper = layoutDelegate2.outerCoordinator().wrappedBy;
                    if (wrapper != null) {
                        PlacementCapable wrapperLookahead = wrapper.lookaheadOrNull();
                        if (wrapperLookahead != null) {
                            scope = wrapperLookahead.placementScope;
                        }
                    }
                } else {
                    PlacementCapable wrapper2 = layoutDelegate2.outerCoordinator().wrappedBy;
                    if (wrapper2 != null) {
                        scope = wrapper2.placementScope;
                    }
                }
                // Falls back to the owner's placement scope when the wrapping coordinator supplied
                // none, for example when there is no wrapper.
                PlacementScope target = scope == null ? ((OwnerView) Owners.requireOwner(layoutDelegate2.node)).getPlacementScope() : scope;
                LookaheadPlaceable placeable = layoutDelegate2.outerCoordinator().lookaheadOrNull();
                placeable.getClass();
                // Places the outer lookahead at the position last stored on the delegate;
                // getClass() above throws if that lookahead is null.
                PlacementScope.place(target, placeable, delegate.lastPosition);
                return unit;
        }
    }
}
