package com.tallezo.pen.recognition.structural.transform;

import com.tallezo.mathdoc.exception.WmiErrorLog;
import com.tallezo.mathdoc.exception.WmiModelIndexOutOfBoundsException;
import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.exception.WmiNoWriteAccessException;
import com.tallezo.mathdoc.model.WmiModelTag;
import com.tallezo.pen.model.PenModelTag;
import com.tallezo.pen.recognition.model.structural.geometric.PenStructuralBoxModel;

/**
 * The previous pass may have resulted in virtual line boxes. These should be blown out of the model before the
 * grouping passes occur later. In this class we remove them.
 *
 */
public class PenVirtualLineRemovalPreprocessor implements PenBoxTransformationPreprocessor
{

    /**
     * Returns null for a virtual line box. It also returns null for any non-character box left
     * with no children, so callers must handle null. Character boxes come back unchanged.
     */
    @Override
    public PenStructuralBoxModel transform(PenStructuralBoxModel model) throws WmiNoReadAccessException, WmiNoWriteAccessException
    {
        WmiModelTag tag = model.getTag();
        if (tag == PenModelTag.VIRTUAL_LINE_BOX){
            model = null;
        }else{
            if (tag != PenModelTag.CHARACTER_BOX){
                int children = model.getChildCount();
                if (children > 0){
                    int i = 0;
                    // count is the number of children removed so far, so i-count is the current
                    // child's index. Example: [v, a, v, b] removes index 0, then index 1 when i=2
                    // and count=1, leaving [a, b].
                    int count = 0;
                    while(i < children){
                        PenStructuralBoxModel child = (PenStructuralBoxModel)model.getChild(i-count);
                        // A child emptied by recursion returns null and is removed as well, so
                        // emptiness cascades up the tree.
                        child = transform(child);
                        if (child != null){
                            i++;
                        }else{
                            try {
                                model.removeChild(i-count);
                            } catch (WmiModelIndexOutOfBoundsException ex) {
                                WmiErrorLog.log(ex);
                            }
                            count++;
                            i++;
                        }
                    }
                }

                // This also nulls a box that had no children to begin with.
                if (model.getChildCount() == 0){
                    // done don't process this one just return it as null
                    model = null;
                }
            }
        }

        return model;
    }
    
}
