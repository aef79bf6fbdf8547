package com.tallezo.pen.recognition.structural.transform;

import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.exception.WmiNoWriteAccessException;
import com.tallezo.mathdoc.model.WmiModelTag;
import com.tallezo.pen.model.PenModelTag;
import com.tallezo.pen.recognition.model.structural.geometric.PenStructuralBoxModel;
import com.tallezo.pen.recognition.structural.geometric.PenStructuralCharacterUtil;
import com.tallezo.pen.util.PenBoundingBoxUtil;

/**
 * This preprocessor decides how each vertical run should be interpreted
 * and records the result as an attribute.
 */
public class PenVerticalRunPreprocessor implements PenBoxTransformationPreprocessor
{
    // The tags used to determine which type of vertical run it is
    public static final String VR_TYPE_KEY = "vrun-type";
    
    // Here are the possible values to the VR_TYPE_KEY
    public static final String VR_TYPE_ABOVE_BELOW = "above-below";
    public static final String VR_TYPE_ABOVE = "above";
    public static final String VR_TYPE_BELOW = "below";
    public static final String VR_TYPE_SUBSUP = "subsup";
    
    /**
     * Each vertical run with two or three children gets a VR_TYPE_KEY attribute. The pass then
     * recurses into the children of every non-character box and returns the same model. Runs of
     * other sizes get no attribute.
     */
    @Override
    public PenStructuralBoxModel transform(PenStructuralBoxModel model) throws WmiNoReadAccessException, WmiNoWriteAccessException
    {
        WmiModelTag tag = model.getTag();
        if (tag != PenModelTag.CHARACTER_BOX){
            if (tag == PenModelTag.VERTICAL_RUN_BOX){
                String type = null;
                int numChildren = model.getChildCount();
                if (numChildren == 2){
                    PenStructuralBoxModel box1 = (PenStructuralBoxModel)model.getChild(0);
                    PenStructuralBoxModel box2 = (PenStructuralBoxModel)model.getChild(1);
                    
                    // a large operator or horizontal line on top means the second box is below it;
                    // a horizontal line at the bottom means the first box is above it.
                    if (isLargeOperator(box1) || isHorizontalLine(box1)){
                        type = VR_TYPE_BELOW;
                    }else if (isHorizontalLine(box2)){
                        type = VR_TYPE_ABOVE;
                    } else {
                        type = VR_TYPE_SUBSUP;
                    }
                }else if (numChildren == 3){
                    // we're definitely above/below
                    type = VR_TYPE_ABOVE_BELOW;
                    
                }
                
                // otherwise the run type is unknown
                if (type != null){
                    model.addAttribute(VR_TYPE_KEY, type);
                }
            }
            
            // check our other children
            for(int i = 0; i < model.getChildCount(); i++){
                PenStructuralBoxModel child = (PenStructuralBoxModel)model.getChild(i);
                // The return value is not used; this pass only adds attributes.
                transform(child);
            }
        }
        
        return model;
    }
    
    /**
     * Only a horizontal run wrapping exactly one character box counts. A bare character box, or a
     * run of several, does not.
     */
    private boolean isHorizontalLine(PenStructuralBoxModel box) throws WmiNoReadAccessException
    {
        boolean val = false;
        
        if ((box.getTag() == PenModelTag.HORIZONTAL_RUN_BOX) && (box.getChildCount() == 1)){
            PenStructuralBoxModel child = (PenStructuralBoxModel)box.getChild(0);
            if (child.getTag() == PenModelTag.CHARACTER_BOX){
                val = PenBoundingBoxUtil.isHorizontalLine(child);
            }
        }
        
        return val;
    }
    
    private boolean isLargeOperator(PenStructuralBoxModel box) throws WmiNoReadAccessException
    {
        boolean val = false;
        
        if ((box.getTag() == PenModelTag.HORIZONTAL_RUN_BOX) && (box.getChildCount() == 1)){
            PenStructuralBoxModel child = (PenStructuralBoxModel)box.getChild(0);
            if (child.getTag() == PenModelTag.CHARACTER_BOX){
                // A box whose best candidate text exactly equals the literal character is also
                // treated as a large operator.
                val = PenStructuralCharacterUtil.isLargeOperator(child) || PenStructuralCharacterUtil.isResultCharacter(child, "\u03C0");
            }
        }
        
        return val;
    }
}
