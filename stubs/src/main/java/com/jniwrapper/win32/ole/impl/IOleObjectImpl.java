// Stand-in for the JNIWrapper native bridge (com.jniwrapper.win32.ole.impl), which no registry
// serves: an OLE object embedded in a container. The stand-in container never holds one.
package com.jniwrapper.win32.ole.impl;

public class IOleObjectImpl {
    /** Sets the site through which the object talks to its container. */
    public void setClientSite(Object clientSite) {
    }
}
