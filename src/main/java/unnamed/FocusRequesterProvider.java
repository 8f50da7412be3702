/*
 * Thunk whose result depends on the index fixed at construction. Index 0 returns the owner's
 * requester. Any other index computes a focus rectangle for the owner's focus node, or null when
 * none applies.
 */
package unnamed;

public final class FocusRequesterProvider implements Thunk {
    public final int index;
    public final FocusTargetOwner owner;

    public FocusRequesterProvider(FocusTargetOwner owner, int index) {
        this.index = index;
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        int p = this.index;
        FocusTargetOwner owner = this.owner;
        switch (p) {
            case 0:
                return owner.requester;
            default:
                FocusNode getNode = owner.focusNode;

                // A node that is not attached yields null without its focus state being read.
                boolean b = getNode.node.attached;
                BoundsRect backwardsNode = null;
                if (b) {
                    FocusStateKind state = getNode.focusState();
                    // For ordinals 0 to 2, a focused node uses its own rect. Otherwise the rect of
                    // the owner's active focus node is taken in the direction from this node, or
                    // null if nothing is active. Ordinal 3 returns null.
                    switch (state.ordinal()) {
                        case 0:
                        case 1:
                        case 2:
                            if (state.isFocused()) {
                                backwardsNode = getNode.focusRect(null);
                            } else {
                                FocusNode backwardsNode2 = (FocusNode)(((FocusOwnerImpl)((OwnerView) KotlinUtils.requireOwner(getNode)).getFocusOwner()).activeFocusNode());
                                if (backwardsNode2 != null) {
                                    backwardsNode = backwardsNode2.focusRect(KotlinUtils.directionOf(getNode));
                                }
                            }
                            return backwardsNode;
                        case 3:
                            return backwardsNode;
                    }
                    // Reached only for an ordinal outside 0 to 3.
                    WhenErrors.unreachable();

                }
                return backwardsNode;
        }
    }
}
