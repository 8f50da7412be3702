/*
 * Runs one of four fixed recipes on each invoke, chosen by kind, casting the five captured objects
 * to the types that recipe needs. Kind 0 registers an entry and returns a handle to it, kind 1
 * fills a graph builder and passes its entries on, kind 2 records one movement sample, and any
 * other kind hands an entry to a restorer with the run of list items ending at it.
 */
package unnamed;

import android.os.Bundle;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

public final class LambdaAdapter2 implements dc1 {
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final Object fifth;

    public LambdaAdapter2(Object first, Object second, Object third, Object fourth, Object fifth, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
    }

    @Override
    public final Object invoke(Object obj) {
        int kind = this.kind;
        qj4 unit = qj4.a;
        Object fifth = this.fifth;
        Object fourth = this.fourth;
        Object third = this.third;
        Object second = this.second;
        Object first = this.first;
        switch (kind) {
            case 0: {
                u4 holder = (u4) first;
                e40 registry = (e40) second;
                String key = (String) third;
                af0 spec = (af0) fourth;
                ln2 state = (ln2) fifth;
                // The registration result is stored in holder before the a5 wrapper is built, so
                // the returned object wraps a holder that already carries it.
                holder.a = registry.c(key, spec, new z4(0, state));
                return new a5(0, holder);
            }
            case 1: {
                rh0 host = (rh0) first;
                cp2 controller = (cp2) second;
                jp2 graph = (jp2) third;
                ic1 content = (ic1) fourth;
                dc1 builderBlock = (dc1) fifth;
                ep2 scope = (ep2) obj;
                af2 graphBuilder = new af2(controller);
                // builderBlock must run before entries is read, because it is what fills the
                // builder's map that qo1 then wraps for z8.d.
                builderBlock.invoke(graphBuilder);
                LinkedHashMap entries = graphBuilder.a;
                z8.d(scope, host, controller, graph, content, new qo1(entries));
                return unit;
            }
            case 2: {
                dl2 tracker = (dl2) first;
                df3 lastRef = (df3) second;
                af3 valueRef = (af3) third;
                kr3 axis = (kr3) fourth;
                ze3 changedRef = (ze3) fifth;
                float target = (Float) obj;
                zk2 delta = dl2.g(tracker.g);
                if (delta != null) {
                    n25 samples = tracker.e;
                    long time = delta.b;
                    long offset = delta.a;
                    // Packed offset: high 32 bits x, low 32 bits y
                    ((on4) samples.b).a(time, Float.intBitsToFloat((int) (offset >> 32)));
                    ((on4) samples.c).a(time, Float.intBitsToFloat((int) (offset & 0xffffffffL)));
                    // The new delta is added to the previous total and stored back, so lastRef
                    // holds the running sum of every non-null delta seen.
                    zk2 accumulated = ((zk2) lastRef.a).a(delta);
                    lastRef.a = accumulated;
                    // valueRef keeps the value mapped through axis.f and axis.j, and changedRef
                    // becomes the negation of yg1.y applied to its gap from target.
                    changedRef.a = !yg1.y((valueRef.a = axis.j(axis.f(accumulated.a))) - target);
                }
                // When dl2.g yields no delta, the result is false and all three references stay
                // untouched.
                return delta != null;
            }
            default: {
                ze3 visitedRef = (ze3) first;
                ArrayList entries = (ArrayList) second;
                bf3 startRef = (bf3) third;
                qo2 restorer = (qo2) fourth;
                Bundle savedBundle = (Bundle) fifth;
                io2 entry = (io2) obj;
                visitedRef.a = true;
                // Entries must be visited in list order, because the slice runs from startRef.a up
                // to and including the found entry and startRef then moves past it. With entries
                // [A, B, C] and startRef 0, visiting B gives [A, B] and sets startRef to 2, then C
                // gives [C]. An entry not in the list yields yu0.a and leaves startRef alone.
                int index = entries.indexOf(entry);
                List childItems;
                if (index != -1) {
                    int next = index + 1;
                    childItems = entries.subList(startRef.a, next);
                    startRef.a = next;
                } else {
                    childItems = yu0.a;
                }
                restorer.a(entry.b, savedBundle, entry, childItems);
                return unit;
            }
        }
    }
}
