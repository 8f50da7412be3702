/*
 * Static helpers for focus on d81 nodes, plus guarded analytics reporting. The focus helpers find
 * the focused node through the owner's focus owner, compute a node's rectangle, search a node's
 * subtree for the first usable focus target, and check the layout state. Every helper returns
 * null, ve3.e or false when the node is not attached or has no coordinator. The two report methods
 * forward to AppMetrica only while App.config.isYandexActive() is true.
 */
package unnamed;

import com.zalvitro.app.App;

import io.appmetrica.analytics.AppMetrica;

public abstract class FocusNodes {
   public static final d81 getFocusedNode(d81 node) {
        // The focus owner may report a node whose n flag is false. That node is treated as having
        // no focus.
        d81 focused = ((r71) ((l8) wt.M(node)).getFocusOwner()).f();
        if (focused != null && focused.n) {
            return focused;
        }

       return null;
    }

   public static final ve3 getFocusRect(d81 node) {
       // The rectangle is computed only when the node is attached, has a coordinator, and the
       // coordinates from vh1.G report g() true. Otherwise the fallback ve3.e is returned.
       if (node.n) {
           qs2 coordinator = node.h;
           if (coordinator != null) {
               n22 coordinates = vh1.G(coordinator);
               if (!coordinates.g()) {
                    coordinates = null;
                }

               if (coordinates != null) {
                   return node.t0(coordinates);
                }
            }
        }

       return ve3.e;
    }

   // Walks the child nodes with the 1024 kind bit and returns the first attached target whose state ordinal is 0, 1 or 2.
   public static final d81 findFocusTarget(d81 node) {
       zj2 root = node.a;
       if (root.n) {
           if (!root.n) {
               uo1.b("visitChildren called on an unattached node");
            }

            // The search is depth-first with an explicit stack, starting at the first child (f) of
            // node.a. When there is no first child, the stack is seeded through wt.f instead.
            qn2 stack = new qn2(new zj2[16]);
            zj2 start = node.a;
            zj2 current = start.f;
          if (current == null) {
              wt.f(stack, start);
           } else {
               stack.b(current);
            }

          while(stack.c != 0) {
              current = (zj2)stack.k(stack.c - 1);
             // The d bits summarise a node's subtree. When bit 1024 is absent there, the whole
             // chain is skipped and only its children are pushed.
             if ((current.d & 1024) == 0) {
                  wt.f(stack, current);
               } else {
                  while(true) {
                      if (current == null) {
                           break;
                        }

                       // The c bits belong to the node itself. Only nodes that carry bit 1024
                       // there are examined as targets or delegates.
                       if ((current.c & 1024) != 0) {
                            qn2 pending = null;

                           while(current != null) {
                              if (current instanceof d81) {
                                  d81 target = (d81)current;
                                  if (target.a.n) {
                                     // Ordinals 0, 1 and 2 count as a target and end the search.
                                     // Ordinal 3 lets the walk continue. Any other ordinal calls
                                     // tr4.c() and returns null.
                                     int ordinal = target.v0().ordinal();
                                     if (ordinal == 0 || ordinal == 1 || ordinal == 2) {
                                        return target;
                                     }
                                     if (ordinal != 3) {
                                        tr4.c();
                                        return null;
                                     }
                                   }
                               } else if ((current.c & 1024) != 0 && current instanceof ej0) {
                                  zj2 child = ((ej0)current).p;

                                  int matches;
                                  // The children of a delegating ej0 that carry bit 1024 are
                                  // counted. A single match becomes current directly without using
                                  // a stack. With two or more matches, all of them, including the
                                  // first one held in current, go onto pending.
                                  for(matches = 0; child != null; child = child.f) {
                                     if ((child.c & 1024) != 0) {
                                        ++matches;
                                        if (matches == 1) {
                                            current = child;
                                        } else {
                                            if (pending == null) {
                                                pending = new qn2(new zj2[16]);
                                             }

                                             if (current != null) {
                                                 pending.b(current);
                                                 current = null;
                                              }

                                             pending.b(child);
                                          }
                                      }
                                  }

                                  if (matches == 1) {
                                      continue;
                                   }
                               }

                               // With zero matches, or more than one, the next node comes from
                               // pending through wt.G.
                               current = wt.G(pending);
                            }
                           break;
                        }

                       current = current.f;
                    }
                }
            }
        }

       return null;
    }

   public static final boolean isAttachedAndLaidOut(d81 node) {
       // Both layoutNode.I() and then layoutNode.H() must be true. The coordinator and the layout
       // node are read again before the second check.
       qs2 coordinator = node.h;
       if (coordinator != null) {
           e32 layoutNode = coordinator.u;
           if (layoutNode != null && layoutNode.I()) {
               coordinator = node.h;
               if (coordinator != null) {
                   layoutNode = coordinator.u;
                   if (layoutNode != null && layoutNode.H()) {
                       return true;
                    }
                }
            }
        }

       return false;
    }

   public static final void reportError(String msg, Throwable err) {
       if (App.config.isYandexActive()) {
           AppMetrica.reportError(msg, err);
        }

    }

   public static final void reportEvent(String key, String value) {
       if (App.config.isYandexActive()) {
           AppMetrica.reportEvent(key, value);
        }

    }
}
