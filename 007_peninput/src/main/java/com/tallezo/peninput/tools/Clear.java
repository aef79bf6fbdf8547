/*
 * Clear tool that only registers its name; mouse handlers stay empty.
 */
package com.tallezo.peninput.tools;

public class Clear
extends PenTool {
    protected Clear() {
        super("Clear");
    }
}
