/*
 * Adds nothing to J2DFormatter; one constructor passes its Graphics2D up.
 */
package com.tallezo.client.prettyprinter;

import java.awt.Graphics2D;

public class WMFFormatter extends J2DFormatter {
    public WMFFormatter() {
    }

    public WMFFormatter(Graphics2D graphics) {
        super(graphics);
    }
}
