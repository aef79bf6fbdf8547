/*
 * Creates views for positioned drawing shapes. The model's primitive attributes and the primitive
 * type that each subclass supplies through getPrimitiveType go to the shared G2DPrimitiveFactory,
 * and the resulting primitive is wrapped in a G2DPrimitiveView.
 */
package com.tallezo.worksheet.view;

import com.tallezo.mathdoc.exception.ExceptionDialog;
import com.tallezo.mathdoc.exception.NoReadAccessException;
import com.tallezo.mathdoc.model.ModelNode;
import com.tallezo.mathdoc.model.graphics2d.PositionedObject;
import com.tallezo.mathdoc.view.WmiMathDocumentView;
import com.tallezo.mathdoc.view.WmiView;
import com.tallezo.mathdoc.view.WmiViewBuilder;
import com.tallezo.mathdoc.view.graphics2d.G2DPrimitiveView;
import com.tallezo.mathdoc.view.graphics2d.primitive.G2DDrawingPrimitive;
import com.tallezo.mathdoc.view.graphics2d.primitive.G2DPrimitiveFactory;

    public abstract class WmiWorksheetView$DrawingPrimitiveViewBuilder implements WmiViewBuilder {

        protected WmiWorksheetView$DrawingPrimitiveViewBuilder() {
        }

        public WmiView createView(ModelNode model, WmiMathDocumentView docView) {
            G2DDrawingPrimitive primitive = null;
            try {
                // The model must be a PositionedObject, or this cast fails.
                primitive = G2DPrimitiveFactory.getInstance().createPrimitive(docView, ((PositionedObject) model).getPrimitiveAttributes(), this.getPrimitiveType());
            } catch (NoReadAccessException e) {
                // After a reported read-access failure the primitive stays null, and a view is
                // still created around it.
                ExceptionDialog.report(e);
            }

            return new G2DPrimitiveView(model, docView, primitive);
        }

        protected abstract int getPrimitiveType();
    }
