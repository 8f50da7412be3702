/*
 * Runs one composable body chosen by kind with the captured first, second and flags values, taking
 * the composer from the first invoke argument and, in kinds 5 and 7, the changed mask from the
 * second. Most kinds forward straight to another function. Kind 7 builds its layout inline: an
 * outer column holding a header row with the location-permission title and a bordered close
 * button, then a body column with a logo, heading, rationale text and a row of two buttons. Each
 * layout node follows the same start, configure and end sequence on the composer.
 */
package unnamed;

import com.zalvitro.R;

public final class LocationPermissionLambda implements hc1 {
    /**
     * Selects the invoke branch: values 0 to 9 each have their own case and any other value takes
     * the default branch.
     */
    public final int kind;
    public final Object first;
    public final Object second;
    /**
     * Passed as the first argument to scope.d in kinds 5, 6 and 8, to vh1.e in kind 4 and to nb2
     * in kind 7, and used as input to oi1.P in the remaining branches.
     */
    public final int flags;

    /**
     * Always selects kind 5.
     */
    public LocationPermissionLambda(int flags, l52 first, Object second) {
        this.kind = 5;
        this.first = first;
        this.flags = flags;
        this.second = second;
    }

    public LocationPermissionLambda(int flags, int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.flags = flags;
    }

    public LocationPermissionLambda(l52 first, int flags, Object second, int mask, int kind) {
        this.kind = kind;
        this.first = first;
        this.flags = flags;
        this.second = second;
    }

    /**
     * Always selects kind 4; the Integer becomes the first argument of vh1.e.
     */
    public LocationPermissionLambda(Integer first, ak2 second, int flags, int mask) {
        this.kind = 4;
        this.first = first;
        this.second = second;
        this.flags = flags;
    }

    public LocationPermissionLambda(Object second, b50 first, int flags, int kind) {
        this.kind = kind;
        this.second = second;
        this.first = first;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        qj4 unit = qj4.a;
        switch (this.kind) {
            case 0: {
                b50 content = (b50) this.first;
                od1 composer = (od1) obj;
                // Unlike the other branches, 1 is ORed onto the result of oi1.P rather than onto
                // flags before the call.
                content.e(this.second, composer, oi1.P(this.flags) | 1);
                return unit;
            }
            case 1: {
                tb3 composables = (tb3) this.first;
                hc1 body = (hc1) this.second;
                od1 composer = (od1) obj;
                uv4.e(composables, body, composer, oi1.P(this.flags | 1));
                return unit;
            }
            case 2: {
                tb3[] composables = (tb3[]) this.second;
                b50 content = (b50) this.first;
                od1 composer = (od1) obj;
                uv4.f(composables, content, composer, oi1.P(this.flags | 1));
                return unit;
            }
            case 3: {
                cp2 controller = (cp2) this.first;
                jp2 graph = (jp2) this.second;
                od1 composer = (od1) obj;
                z8.b(controller, graph, composer, oi1.P(this.flags | 1));
                return unit;
            }
            case 4: {
                Integer num = (Integer) this.first;
                ak2 modifier = (ak2) this.second;
                od1 composer = (od1) obj;
                // The mask here is the fixed oi1.P(24625); flags goes in as a plain argument
                // instead.
                vh1.e(num, modifier, this.flags, composer, oi1.P(24625));
                return unit;
            }
            case 5: {
                l52 scope = (l52) this.first;
                od1 composer = (od1) obj;
                int changed = (Integer) obj2;
                // composer.N receives the low bit of changed and whether its two low bits differ
                // from 2, so changed 2 gives false and 0, 1 or 3 give true. When N returns false,
                // the body is skipped and composer.Q() runs instead.
                if (composer.N(changed & 1, (changed & 3) != 2)) {
                    scope.d(this.flags, this.second, composer, 0);
                } else {
                    composer.Q();
                }
                return unit;
            }
            case 6: {
                o62 scope = (o62) this.first;
                od1 composer = (od1) obj;
                scope.d(this.flags, this.second, composer, oi1.P(1));
                return unit;
            }
            case 7: {
                sb1 dismissAction = (sb1) this.first;
                sb1 confirmAction = (sb1) this.second;
                od1 composer = (od1) obj;
                int changed = (Integer) obj2;
                jq rowAlignment = jt0.l;
                if (composer.N(changed & 1, (changed & 3) != 2)) {
                    wa2 columnArrangement = z8.c;
                    iq horizontalAlignment = jt0.p;
                    xj2 modifier = xj2.a;
                    ak2 fillWidth = gy3.b(modifier, 1.0F);
                    u20 columnPolicy = s20.a(columnArrangement, horizontalAlignment, composer, 54);
                    long hash = composer.T;
                    // Folds the 64-bit key into an int by XORing its halves, so 0x0000000100000002
                    // gives 3; every node below repeats this.
                    int compoundHash = (int) (hash ^ hash >>> 32);
                    u33 locals = composer.l();
                    ak2 materialized = uh4.W(composer, fillWidth);
                    composer.a0();
                    nm1 nodeFactory = e32.e0;
                    // composer.S chooses between creating a node through nodeFactory and reusing
                    // the current one via k0. After that, policy, locals and hash are written,
                    // then mg1.M, then the modifier, in the same order for every node.
                    if (composer.S) {
                        composer.k(nodeFactory);
                    } else {
                        composer.k0();
                    }
                    hc policyKey = jt0.B;
                    mg1.Q(policyKey, composer, columnPolicy);
                    hc localsKey = jt0.A;
                    mg1.Q(localsKey, composer, locals);
                    Integer compoundHashValue = compoundHash;
                    hc hashKey = jt0.C;
                    mg1.Q(hashKey, composer, compoundHashValue);
                    mg1.M(composer);
                    hc modifierKey = jt0.z;
                    mg1.Q(modifierKey, composer, materialized);

                    // Header row: title and close button
                    ak2 headerModifier = uh4.b0(uh4.a0(gy3.b(modifier, 1.0F), 16.0F, 0.0F, 2), 0.0F, 16.0F, 0.0F, 0.0F, 13);
                    pm3 headerPolicy = om3.a(z8.f, jt0.m, composer, 54);
                    long headerHash = composer.T;
                    int headerCompoundHash = (int) (headerHash ^ headerHash >>> 32);
                    u33 headerLocals = composer.l();
                    ak2 headerMaterialized = uh4.W(composer, headerModifier);
                    composer.a0();
                    if (composer.S) {
                        composer.k(nodeFactory);
                    } else {
                        composer.k0();
                    }
                    mg1.Q(policyKey, composer, headerPolicy);
                    mg1.Q(localsKey, composer, headerLocals);
                    mg1.Q(hashKey, composer, headerCompoundHash);
                    mg1.M(composer);
                    mg1.Q(modifierKey, composer, headerMaterialized);
                    // The title uses the colour scheme's c() colour and the typography's j style
                    // with r91.i as weight.
                    String title = bg1.F(R.string.location_permission_title, composer);
                    qs0 colorsLocal = r20.a;
                    long titleColor = ((q20) composer.j(colorsLocal)).c();
                    qs0 typographyLocal = fj4.b;
                    ad4 baseStyle = ((ej4) composer.j(typographyLocal)).j;
                    r91 weight = r91.i;
                    ad4 titleStyle = ad4.a(baseStyle, 0L, 0L, weight, null, 0L, 0, 0L, null, 16777211);
                    ic4.b(title, null, titleColor, 0L, 0L, new rb4(3), 0L, 0, false, 0, 0, titleStyle, composer, 0, 65018);
                    hi1.g(composer, gy3.e(modifier, 0.0F));
                    long borderColor = uv4.l(R.color.border_color, composer);
                    b14 borderBrush = new b14(borderColor);
                    em3 closeShape = fm3.a(12.0F);
                    // The close button calls dismissAction; its modifier combines an lr of 1.2
                    // with the border_color brush and a 12 corner shape, then applies 32 through
                    // gy3.e and gy3.c.
                    sg1.a(dismissAction, gy3.c(gy3.e(new lr(1.2F, borderBrush, closeShape), 32.0F), 32.0F), false, composer, 24576);
                    // Ends the header row, so the body column that follows is its sibling inside
                    // the outer column.
                    composer.p(true);

                    // Body: logo, heading and rationale text
                    ak2 bodyModifier = uh4.b0(uh4.a0(gy3.b(modifier, 1.0F), 16.0F, 0.0F, 2), 0.0F, 16.0F, 0.0F, 16.0F, 5);
                    u20 bodyPolicy = s20.a(columnArrangement, horizontalAlignment, composer, 48);
                    long bodyHash = composer.T;
                    int bodyCompoundHash = (int) (bodyHash ^ bodyHash >>> 32);
                    u33 bodyLocals = composer.l();
                    ak2 bodyMaterialized = uh4.W(composer, bodyModifier);
                    composer.a0();
                    if (composer.S) {
                        composer.k(nodeFactory);
                    } else {
                        composer.k0();
                    }
                    mg1.Q(policyKey, composer, bodyPolicy);
                    mg1.Q(localsKey, composer, bodyLocals);
                    mg1.Q(hashKey, composer, bodyCompoundHash);
                    mg1.M(composer);
                    mg1.Q(modifierKey, composer, bodyMaterialized);
                    ak2 logoModifier = gy3.b(modifier, 1.0F).a(new fy3(0.0F, 144.0F, 0.0F, 144.0F, false, 5));
                    hi1.b(vh1.c0(R.drawable.location_logo, composer), null, logoModifier, null, null, 0.0F, null, composer, 440, 120);
                    qh1.d(null, 16.0F, composer, 48, 1);
                    String heading = bg1.F(R.string.location_permission_heading, composer);
                    long headingColor = ((q20) composer.j(colorsLocal)).c();
                    ad4 headingStyle = ad4.a(((ej4) composer.j(typographyLocal)).j, 0L, 0L, weight, null, 0L, 0, 0L, null, 16744443);
                    ic4.b(heading, uh4.b0(gy3.b(modifier, 1.0F), 0.0F, 0.0F, 0.0F, 16.0F, 7), headingColor, 0L, 0L, null, 0L, 0, false, 0, 0, headingStyle, composer, 48, 65528);
                    // The group started by W(1283041918) around the rationale text is balanced by
                    // the p(false) after it.
                    composer.W(1283041918);
                    String rationale = bg1.F(R.string.location_rationale_message, composer);
                    // The rationale colour is derived from the same c() colour through g20.b with
                    // 0.7.
                    long rationaleColor = g20.b(((q20) composer.j(colorsLocal)).c(), 0.7F);
                    ad4 rationaleStyle = ad4.a(((ej4) composer.j(typographyLocal)).l, 0L, 0L, null, null, 0L, 0, 0L, null, 16744447);
                    ic4.b(rationale, uh4.b0(gy3.b(modifier, 1.0F), 0.0F, 0.0F, 0.0F, 32.0F, 7), rationaleColor, 0L, 0L, null, 0L, 0, false, 0, 0, rationaleStyle, composer, 48, 65528);
                    composer.p(false);

                    // Button row
                    ak2 buttonsModifier = gy3.b(modifier, 1.0F);
                    // Both buttons below take their modifier from uj2.B() with 40 applied by
                    // gy3.c, and each has a 24 corner shape.
                    pm3 buttonsPolicy = om3.a(new sh(12.0F, true, new m7()), rowAlignment, composer, 6);
                    long buttonsHash = composer.T;
                    int buttonsCompoundHash = (int) (buttonsHash ^ buttonsHash >>> 32);
                    u33 buttonsLocals = composer.l();
                    ak2 buttonsMaterialized = uh4.W(composer, buttonsModifier);
                    composer.a0();
                    if (composer.S) {
                        composer.k(nodeFactory);
                    } else {
                        composer.k0();
                    }
                    mg1.Q(policyKey, composer, buttonsPolicy);
                    mg1.Q(localsKey, composer, buttonsLocals);
                    mg1.Q(hashKey, composer, buttonsCompoundHash);
                    mg1.M(composer);
                    mg1.Q(modifierKey, composer, buttonsMaterialized);
                    em3 confirmShape = fm3.a(24.0F);
                    // The first button calls confirmAction and shows content built from
                    // nb2(flags).
                    uv4.c(confirmAction, gy3.c(uj2.B(), 40.0F), false, null, confirmShape, null, null, null, dj4.B(-1992138058, new nb2(this.flags), composer), composer, 805306368, 476);
                    em3 dismissShape = fm3.a(24.0F);
                    sf0 dismissColors = ou.b(uv4.l(R.color.bottom_sheet_background, composer), ((q20) composer.j(colorsLocal)).f(), composer, 4);
                    long dismissBorderColor = uv4.l(R.color.border_color, composer);
                    mr dismissBorder = new mr(1.0F, new b14(dismissBorderColor));
                    // The second button calls dismissAction too, so the header close button and
                    // this button lead to the same call.
                    uv4.i(dismissAction, gy3.c(uj2.B(), 40.0F), dismissShape, dismissBorder, dismissColors, dj4.B(1047254516, new i50(14), composer), composer, 805306368, 284);
                    // These three calls end the button row, the body column and the outer column,
                    // which makes the button row a child of the body column.
                    composer.p(true);
                    composer.p(true);
                    composer.p(true);
                } else {
                    composer.Q();
                }
                return unit;
            }
            case 8: {
                f03 scope = (f03) this.first;
                od1 composer = (od1) obj;
                scope.d(this.flags, this.second, composer, oi1.P(1));
                return unit;
            }
            case 9: {
                ad4 style = (ad4) this.second;
                b50 content = (b50) this.first;
                od1 composer = (od1) obj;
                ic4.a(style, content, composer, oi1.P(this.flags | 1));
                return unit;
            }
            default: {
                yf4 scope = (yf4) this.first;
                od1 composer = (od1) obj;
                // Every kind outside 0 to 9 lands here and casts first to yf4.
                scope.a(this.second, composer, oi1.P(this.flags | 1));
                return unit;
            }
        }
    }
}
