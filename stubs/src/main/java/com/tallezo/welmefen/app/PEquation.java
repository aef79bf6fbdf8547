// Stand-in for the panel equation of the MathML rendering library (package com.tallezo.welmefen.app, in
// no part and served by no registry): an equation shown in a host's panel; see Equation.
package com.tallezo.welmefen.app;

public class PEquation extends Equation {

    public PEquation(Handler handler) {
        super(handler);
    }
}
