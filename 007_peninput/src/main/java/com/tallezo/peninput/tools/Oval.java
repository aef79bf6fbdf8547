/*
 * Oval tool that only registers its name; mouse handlers stay empty.
 */
package com.tallezo.peninput.tools;

public class Oval
extends PenTool {
    protected Oval() {
        super("Oval");
    }
}
