/*
 * Runs one of two jobs on owner. Kind 0 and any unknown kind call owner.c(). Kind 1 reads the
 * stored entry, advances it according to its status b, and reports the outcome through owner.k on
 * failure and through owner.l otherwise.
 */
package unnamed;

import java.io.IOException;

public final class TokenRefreshTask implements Runnable {
    public final int kind;
    public final z41 owner;

    public TokenRefreshTask(z41 owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void run() {
        int kind = this.kind;
        z41 owner = this.owner;
        switch (kind) {
            case 0:
                owner.c();
                return;
            case 1: {
                hn entry;
                // The read holds the static z41.l lock and also the lock from n25.f, which the
                // finally releases even if m() throws.
                synchronized (z41.l) {
                    w41 tokenState = owner.a;
                    tokenState.a();
                    n25 lock = n25.f(tokenState.a);
                    try {
                        entry = owner.c.m();
                    } finally {
                        if (lock != null) {
                            lock.w();
                        }
                    }
                }
                hn updated;
                try {
                    int status = entry.b;
                    // Status 5 or 3 goes to owner.j. Any other status first needs owner.d.a(entry)
                    // to accept it, else the task stops without storing anything.
                    if (!(status == 5 || status == 3)) {
                        if (!owner.d.a(entry)) {
                            return;
                        }
                        updated = owner.d(entry);
                    } else {
                        updated = owner.j(entry);
                    }
                } catch (b51 e) {
                    owner.k(e);
                    return;
                }
                owner.g(updated);
                owner.b(entry, updated);
                if (updated.b == 4) {
                    owner.m(updated.a);
                }
                // Status 5 ends as a b51 failure and status 1 or 2 as an IOException; any other
                // status, including 4 after owner.m, goes to owner.l.
                int newStatus = updated.b;
                if (newStatus == 5) {
                    owner.k(new b51());
                } else if (newStatus != 2 && newStatus != 1) {
                    owner.l(updated);
                } else {
                    owner.k(new IOException("Installation ID could not be validated with the Firebase servers (maybe it was deleted). Firebase Installations will need to create a new Installation ID and auth token. Please retry your last request."));
                }
                return;
            }
            default:
                owner.c();
                return;
        }
    }
}
