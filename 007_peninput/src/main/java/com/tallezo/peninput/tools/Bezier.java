/*
 * Bezier tool that only registers its name; mouse handlers stay empty.
 */
package com.tallezo.peninput.tools;

public class Bezier
extends PenTool {
    protected Bezier() {
        super("Bezier");
    }
}
