/*
 * Lasso tool that only registers its name; mouse handlers stay empty.
 */
package com.tallezo.peninput.tools;

public class Lasso
extends PenTool {
    protected Lasso() {
        super("Lasso");
    }
}
