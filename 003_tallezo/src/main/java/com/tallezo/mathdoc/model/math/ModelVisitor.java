/*
 * Abstract callback base class; subclasses implement visit to receive a TextStyle.
 */
package com.tallezo.mathdoc.model.math;

import com.tallezo.mathdoc.model.TextStyle;

public abstract class ModelVisitor {
    public abstract void visit(TextStyle style);
}
