// Stand-in for the host link of the MathML rendering library (package com.tallezo.welmefen.app, in no
// part and served by no registry): the component an equation is shown in, and its applet, if any.
package com.tallezo.welmefen.app;

import java.applet.Applet;
import java.awt.Component;

public class Handler {

    private Component component;
    private Applet applet;

    /**
     * @param component the component the equation is shown in
     * @param applet the applet that holds it, or null
     */
    public void setParameters(Component component, Applet applet) {
        this.component = component;
        this.applet = applet;
    }
}
