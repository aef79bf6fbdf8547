/*
 * Re-inserts every child with its value divided by the value of a freshly created sample child, so
 * child sizes become multiples of a normal size.
 */
package com.tallezo.pen.model;

import com.tallezo.mathdoc.exception.ExceptionDialog;
import com.tallezo.mathdoc.exception.GenericModelException;
import com.tallezo.mathdoc.exception.NoReadAccessException;
import com.tallezo.mathdoc.exception.NoWriteAccessException;
import com.tallezo.mathdoc.model.DocumentModel;
import com.tallezo.mathdoc.model.ModelNode;
import com.tallezo.mathdoc.model.SortedCandidateModel;

public abstract class ProportionalLayout extends SortedCandidateModel {

    public ProportionalLayout(DocumentModel om) {
        super(om);
    }
    
    public void normalizeChildSizes() throws NoWriteAccessException {
        try {                
            ModelNode sampleChild = this.createChild();
            if (sampleChild != null) {
                // Example: a sample value of 20 and a child value of 50 re-insert that child with
                // 2.5.
                float normalValue = this.getValue(sampleChild);
                
                // A zero or negative sample value skips the whole pass, which also keeps the
                // division from using zero.
                if (normalValue > 0) {
                    ModelNode[] children = this.getElements();
                
                    for (int i=0; i<this.size2(); i++) {
                        if (children[i] != null) {
                            float currentChildValue = this.getValue(children[i]);
                        
                            this.insertItem(children[i], (currentChildValue/normalValue));
                        }
                    }
                }
            }
            
        } catch (NoReadAccessException e) {
            // Read and model errors are reported here and do not reach the caller.
            ExceptionDialog.report(e);
        } catch (GenericModelException e) {
            ExceptionDialog.report(e);
        }
    }
}
