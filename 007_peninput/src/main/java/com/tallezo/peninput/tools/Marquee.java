/*
 * Marquee tool that only registers its name; mouse handlers stay empty.
 */
package com.tallezo.peninput.tools;

public class Marquee
extends PenTool {
    protected Marquee() {
        super("Marquee selection");
    }
}
