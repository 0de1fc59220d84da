/*
 * Serves flag lookups over Binder. onTransact checks the caller's interface descriptor, decodes
 * the arguments for one of five call codes, and passes them to the FlagServiceImpl that this stub
 * must be. Each handled call writes a no-exception marker followed by the result.
 */
package app.flags.stub;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import app.dynamic.ObjectWrapper;
import flags.FlagProvider;
import flags.FlagServiceImpl;

public class FlagServiceStub extends Binder implements IInterface {
	
	public FlagServiceStub(String descriptor) {
		this.attachInterface(this, descriptor);
	}
	
	public boolean onTransact(int code, Parcel data, Parcel reply, int transactionFlags) throws RemoteException {
		// Codes up to 16777215 must carry this binder's descriptor. Higher codes are first offered
		// to Binder's own handling; if that does not consume them, they end in the default branch
		// and return false.
		if (code <= 16777215) {
			data.enforceInterface(this.getInterfaceDescriptor());
		} else if (super.onTransact(code, data, reply, transactionFlags)) {
			return true;
		}
		// Throws ClassCastException unless the concrete object is a FlagServiceImpl.
		final FlagProvider provider = (FlagServiceImpl) this;
		switch (code) {
		default: {
			return false;
		}
		case 1: {
			provider.init(ObjectWrapper.ObjectWrapperStub.asInterface(data.readStrongBinder()));
			reply.writeNoException();
			return true;
		}
		case 2: {
			final String name = data.readString();
			// reading the field initializes FlagConstants
			int defaultFlag = FlagConstants.DEFAULT_FLAG;
			boolean defaultValue = false;
			// Arguments must be read in the order the caller wrote them: name, then the default as
			// an int where nonzero means true, then source.
			if (data.readInt() != 0) {
				defaultValue = true;
			}
			final boolean booleanFlagValue = provider.getBooleanFlagValue(name, defaultValue, data.readInt());
			reply.writeNoException();
			reply.writeInt((int) (booleanFlagValue ? 1 : 0));
			return true;
		}
		case 3: {
			final String name = data.readString();
			final int defaultValue = data.readInt();
			final int source = data.readInt();
			final int intFlagValue = provider.getIntFlagValue(name, defaultValue, source);
			reply.writeNoException();
			reply.writeInt(intFlagValue);
			return true;
		}
		case 4: {
			final String name = data.readString();
			final long defaultValue = data.readLong();
			final int source = data.readInt();
			final long longFlagValue = provider.getLongFlagValue(name, defaultValue, source);
			reply.writeNoException();
			reply.writeLong(longFlagValue);
			return true;
		}
		case 5: {
			final String name = data.readString();
			final String defaultValue = data.readString();
			final int source = data.readInt();
			final String stringFlagValue = provider.getStringFlagValue(name, defaultValue, source);
			reply.writeNoException();
			reply.writeString(stringFlagValue);
			return true;
		}
		}
	}
	
	public IBinder asBinder() {
		return this;
	}
}
