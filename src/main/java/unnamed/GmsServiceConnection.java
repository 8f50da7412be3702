/*
 * Connects a platform service binding to a kp client. On connect, it stores a gz4 broker built
 * from the binder into the client's h field and posts message 7 with the request id; on
 * disconnect, it clears h and posts message 6. Both callbacks write h while holding the client's g
 * lock, and both post through the client's e.
 */
package unnamed;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.os.IInterface;

public final class GmsServiceConnection implements ServiceConnection {

    public final kp client;
    public final int requestId;

    public GmsServiceConnection(kp client, int requestId) {
        this.client = client;
        this.requestId = requestId;
    }

    @Override
    public void onServiceConnected(ComponentName componentName, IBinder iBinder) {
        gz4 broker;
        // A null binder goes straight to client.s(), and no message is posted.
        if (iBinder == null) {
            this.client.s();
            return;
        }
        synchronized (this.client.g) {
            kp owner = this.client;
            // A local gz4 interface, present when the service runs in the same process, is reused;
            // any other binder is wrapped in a new gz4.
            IInterface queryLocalInterface = iBinder.queryLocalInterface("com.google.android.gms.common.internal.IGmsServiceBroker");
            if (queryLocalInterface != null && (queryLocalInterface instanceof gz4)) {
                broker = (gz4) queryLocalInterface;
            } else {
                broker = new gz4(iBinder);
            }
            owner.h = broker;
        }
        kp owner = this.client;
        int i = this.requestId;
        // Posted after the lock is released; arg1 carries requestId, arg2 is -1, and obj is a new
        // q15 for the client.
        owner.e.sendMessage(owner.e.obtainMessage(7, i, -1, new q15(owner, 0, null)));
    }

    @Override
    public void onServiceDisconnected(ComponentName componentName) {
        synchronized (this.client.g) {
            this.client.h = null;
        }
        kp owner = this.client;
        int i = this.requestId;
        // Here arg2 is 1, and there is no obj.
        owner.e.sendMessage(owner.e.obtainMessage(6, i, 1));
    }

}
