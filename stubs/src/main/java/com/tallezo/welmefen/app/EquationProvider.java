// Stand-in for the laid-out equation of the MathML rendering library (no registry serves it).
package com.tallezo.welmefen.app;

import java.awt.Dimension;

public interface EquationProvider {

    /** @return the size, in pixels, of the equation as laid out with its current options */
    Dimension getEquationSize();

    /** Lays the equation out again with the given options. */
    void updateProperties(EquationOptions options);
}
