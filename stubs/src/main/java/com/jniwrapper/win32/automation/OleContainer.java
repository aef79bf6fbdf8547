// Stand-in for the JNIWrapper native bridge (com.jniwrapper.win32.automation), which no registry
// serves: the component that hosts a Windows OLE object. Without Windows OLE no object can be
// created or loaded; the container stays an empty component, and the calls that would need an
// object report that with a JNIWrapperException.
package com.jniwrapper.win32.automation;

import com.jniwrapper.JNIWrapperException;
import com.jniwrapper.win32.Size;
import com.jniwrapper.win32.ole.impl.IOleObjectImpl;

import java.awt.Panel;
import java.io.File;

public class OleContainer extends Panel {
    private static final long serialVersionUID = 1L;

    /** When an embedded object becomes active. */
    public enum AutoActivateMode {
        Manual, GetFocus, DoubleClick
    }

    private AutoActivateMode autoActivateMode = AutoActivateMode.DoubleClick;

    public OleContainer() {
        super(null);
    }

    public void setAutActivateMode(AutoActivateMode mode) {
        autoActivateMode = mode;
    }

    public AutoActivateMode getAutActivateMode() {
        return autoActivateMode;
    }

    /** Embeds the document of the file as an OLE object. */
    public void createObject(File file) {
        throw new JNIWrapperException("OLE objects are only available on Windows: " + file);
    }

    /** Loads an object from its saved data. */
    public void load(byte[] data) {
        throw new JNIWrapperException("OLE objects are only available on Windows");
    }

    /** The saved data of the object; there is none. */
    public byte[] save() {
        throw new JNIWrapperException("OLE objects are only available on Windows");
    }

    /** The embedded object, null when there is none. */
    public IOleObjectImpl getOleObject() {
        return null;
    }

    /** The size of the object's view; without an object, the container's own size. */
    public Size getOleObjectViewSize() {
        return new Size(getWidth(), getHeight());
    }

    public void destroyObject() {
    }

    public void uiDeactivate() {
    }

    /** Runs an OLE verb of the object; there is no object to run it. */
    public void doVerb(int verb) {
    }
}
