/*
 * Carries the result of a data deletion across a Binder boundary as either an error status or
 * success. Stub is the receiving side: asInterface hands back the in-process object when there is
 * one, or wraps the remote binder in Proxy, and onTransact decodes each incoming call and runs
 * onError or onSuccess. Proxy is the sending side: it writes the interface token and any argument
 * into a Parcel and sends a one-way transaction. The _Parcel helpers put a 1/0 presence flag
 * before a nullable Parcelable, so a writer and its reader must agree on that flag.
 */
package androidx.health.platform.client.service;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.RemoteException;

import androidx.health.platform.client.error.ErrorStatus;

public interface IDeleteDataCallback extends IInterface {
  String DESCRIPTOR = "androidx.health.platform.client.service.IDeleteDataCallback";
  
  void onError(ErrorStatus status) throws RemoteException;
  
  void onSuccess() throws RemoteException;
  
  public static abstract class Stub extends Binder implements IDeleteDataCallback {
    /**
     * These codes must match the values Proxy passes to transact and the cases in onTransact, or
     * calls reach the wrong method.
     */
    static final int TRANSACTION_onError = 2;
    
    static final int TRANSACTION_onSuccess = 1;
    
    public Stub() {
      attachInterface(this, "androidx.health.platform.client.service.IDeleteDataCallback");
    }
    
    public static IDeleteDataCallback asInterface(IBinder binder) {
      if (binder == null)
        return null; 
      // This finds the object registered by the Stub constructor when the binder lives in this
      // process, so calls then skip parceling.
      IInterface iInterface = binder.queryLocalInterface("androidx.health.platform.client.service.IDeleteDataCallback");
      if (iInterface != null && iInterface instanceof IDeleteDataCallback)
        return (IDeleteDataCallback)iInterface; 
      return new IDeleteDataCallback.Stub.Proxy(binder);
    }
    
    public IBinder asBinder() {
      return this;
    }
    
    public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
      // Only user-defined transaction codes carry the interface token
      if (code >= 1 && code <= 16777215)
        data.enforceInterface("androidx.health.platform.client.service.IDeleteDataCallback"); 
      // INTERFACE_TRANSACTION: reply with the descriptor
      if (code == 1598968902) {
        reply.writeString("androidx.health.platform.client.service.IDeleteDataCallback");
        return true;
      } 
      switch (code) {
        default:
          return super.onTransact(code, data, reply, flags);
        case 2:
          // The status is null when the sender wrote a 0 presence flag.
          onError((ErrorStatus)_Parcel.<ErrorStatus>readTypedObject(data, ErrorStatus.CREATOR));
          return true;
        case 1:
          // Breaking out of the switch falls through to the onSuccess call below.
          break;
      } 
      onSuccess();
      return true;
    }
    
    private static class Proxy implements IDeleteDataCallback {
      private IBinder mRemote;
      
      Proxy(IBinder remote) {
        this.mRemote = remote;
      }
      
      public IBinder asBinder() {
        return this.mRemote;
      }
      
      public String getInterfaceDescriptor() {
        return "androidx.health.platform.client.service.IDeleteDataCallback";
      }
      
      public void onError(ErrorStatus status) throws RemoteException {
        Parcel parcel = Parcel.obtain();
        try {
          parcel.writeInterfaceToken("androidx.health.platform.client.service.IDeleteDataCallback");
          _Parcel.writeTypedObject(parcel, status, 0);
          // Flag 1 makes the call one-way, so no reply parcel is used and this returns without
          // waiting for the remote side.
          this.mRemote.transact(2, parcel, null, 1);
          return;
        } finally {
          // Recycling in finally returns the parcel to the pool even when transact throws.
          parcel.recycle();
        } 
      }
      
      public void onSuccess() throws RemoteException {
        Parcel parcel = Parcel.obtain();
        try {
          parcel.writeInterfaceToken("androidx.health.platform.client.service.IDeleteDataCallback");
          this.mRemote.transact(1, parcel, null, 1);
          return;
        } finally {
          parcel.recycle();
        } 
      }
    }
  }
  
  /**
   * A no-op implementation whose asBinder gives null, so it cannot be sent across processes.
   */
  public static class Default implements IDeleteDataCallback {
    public IBinder asBinder() {
      return null;
    }
    
    public void onError(ErrorStatus status) throws RemoteException {}
    
    public void onSuccess() throws RemoteException {}
  }
  
  class _Parcel {
    private static <T extends Parcelable> void writeTypedObject(Parcel parcel, T parcelable, int flags) {
      // For example, a non-null status writes int 1 followed by its own fields, while null writes
      // only int 0.
      if (parcelable != null) {
        parcel.writeInt(1);
        parcelable.writeToParcel(parcel, flags);
        return;
      } 
      parcel.writeInt(0);
    }
    
    private static <T> T readTypedObject(Parcel parcel, Parcelable.Creator<T> creator) {
      // Any nonzero flag counts as present, not just 1.
      if (parcel.readInt() != 0)
        return creator.createFromParcel(parcel); 
      return null;
    }
  }
}
