/*
 * Line tool that only registers its name; mouse handlers stay empty.
 */
package com.tallezo.peninput.tools;

public class Line
extends PenTool {
    protected Line() {
        super("Line");
    }
}
