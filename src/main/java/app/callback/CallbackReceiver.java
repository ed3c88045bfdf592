/*
 * Carries a result callback across a Parcel as a binder. The writing side creates a CallbackStub
 * on first write and writes its binder. The reading side wraps the binder it reads as an ICallback
 * proxy. Calls that arrive at the stub reach onResult, either posted to the handler or invoked
 * directly.
 */
package app.callback;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.os.Handler;
import android.os.Parcel;
import android.os.Parcelable;

@SuppressLint("BanParcelableUsage")
public class CallbackReceiver implements Parcelable {
    /**
     * When non-null, stub calls are posted to this handler. The only constructor sets it to null,
     * so onResult runs on whichever thread calls the stub.
     */
    final Handler handler;

    final boolean local;

    ICallback callback;

    CallbackReceiver(Parcel in) {
        this.handler = null;
        this.local = false;
        this.callback = ICallback.Stub.asInterface(in.readStrongBinder());
    }

    public static final Creator<CallbackReceiver> CREATOR = new Creator<CallbackReceiver>() {
        public CallbackReceiver createFromParcel(Parcel in) {
            return new CallbackReceiver(in);
        }

        public CallbackReceiver[] newArray(int size) {
            return new CallbackReceiver[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        // The lock makes concurrent writes share one stub instead of each creating its own.
        synchronized(this){
            // A receiver read from a parcel already holds a proxy, so writing it again forwards
            // that same binder.
            if (callback == null) {
                callback = new CallbackStub();
            }

            out.writeStrongBinder(callback.asBinder());
        }
    }

    /**
     * Empty hook that subclasses override to receive the result code and bundle.
     */
    protected void onResult(int resultCode, Bundle resultData) {
    }

    class CallbackStub extends ICallback.Stub {

        @Override
        public void onResult(int resultCode, Bundle resultData) {
            if (handler != null) {
                handler.post(new ResultRunnable(resultCode, resultData));
            } else {
                CallbackReceiver.this.onResult(resultCode, resultData);
            }
        }
    }

    class ResultRunnable implements Runnable {

        final int resultCode;
        final Bundle resultData;

        ResultRunnable(int resultCode, Bundle resultData) {
            this.resultCode = resultCode;
            this.resultData = resultData;
        }

        public void run() {
            onResult(resultCode, resultData);
        }
    }
}
