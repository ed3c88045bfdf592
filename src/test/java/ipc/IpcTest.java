/*
 * Checks InterfaceStub and InterfaceProxy, the helpers around Binder transactions. CounterStub
 * adds each int it receives to a total and records the command code. CounterProxy writes an int
 * into a parcel and sends it with runMethod or runTask. The proxy is built on the stub's own
 * binder, so every call stays in-process.
 */
package ipc;

import static org.junit.Assert.assertEquals;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** A proxy reaches its stub through a Binder transaction, as a service's client does. */
@RunWith(RobolectricTestRunner.class)
public class IpcTest {
    /**
     * Both sides use this descriptor, and queryLocalInterface with it must return the stub itself.
     */
    static final String DESCRIPTOR = "ipc.Counter";

    static class CounterStub extends InterfaceStub {
        int lastCommand;
        int total;

        CounterStub() {
            super(DESCRIPTOR);
        }

        @Override
        protected boolean handleTransaction(int command, Parcel data, Parcel reply, int flags) {
            lastCommand = command;
            total += data.readInt();
            if (reply != null) {
                reply.writeNoException();
            }
            return true;
        }
    }

    static class CounterProxy extends InterfaceProxy {
        CounterProxy(IBinder remote) {
            super(remote, DESCRIPTOR);
        }

        void add(int value) throws RemoteException {
            Parcel data = obtain();
            data.writeInt(value);
            runMethod(1, data);
        }

        void addLater(int value) {
            Parcel data = obtain();
            data.writeInt(value);
            runTask(2, data);
        }
    }

    @Test
    public void proxyCallsReachTheStubWithTheirCommand() throws RemoteException {
        CounterStub stub = new CounterStub();
        CounterProxy proxy = new CounterProxy(stub.asBinder());
        proxy.add(5);
        assertEquals(1, stub.lastCommand);
        proxy.addLater(4);
        assertEquals(2, stub.lastCommand);
        // 5 from add plus 4 from addLater gives 9, and lastCommand being 2 shows addLater reached
        // the stub before this check ran.
        assertEquals(9, stub.total);
        assertEquals(stub, stub.asBinder().queryLocalInterface(DESCRIPTOR));
    }
}
