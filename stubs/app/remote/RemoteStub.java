// Stand-in for Play services' binder stub base under this name: the same as app.flags.stub.FlagServiceStub.
package app.remote;

import app.flags.stub.FlagServiceStub;

public class RemoteStub extends FlagServiceStub {
    public RemoteStub(String descriptor) {
        super(descriptor);
    }
}
