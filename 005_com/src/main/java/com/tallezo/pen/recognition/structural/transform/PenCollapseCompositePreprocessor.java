package com.tallezo.pen.recognition.structural.transform;

import com.tallezo.mathdoc.exception.WmiErrorLog;
import com.tallezo.mathdoc.exception.WmiModelIndexOutOfBoundsException;
import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.exception.WmiNoWriteAccessException;
import com.tallezo.mathdoc.model.WmiModel;
import com.tallezo.mathdoc.model.WmiModelTag;
import com.tallezo.pen.model.PenModelTag;
import com.tallezo.pen.recognition.model.structural.geometric.PenStructuralBoxModel;

/**
 * This pre-processor collpases composite boxes that are direct descendants
 * of a composite box that has the same type.  Such lines arise when a run
 * is split to the right and to the left.  Sometimes a long horizontal
 * line can be split to the left by one object and the right by anther.
 * In this case the long line does not belong to either the object on
 * the leftside or the righside.  Such boxes, however, will not be directly
 * descendants of one another.
 * 
 * This specific example should not be pre-proccesed because it doesn't know
 * what to do with both objects.  It's merely a side effect of the inability
 * to determine which side such a large horizontal object should belong to.
 * 
 */
public class PenCollapseCompositePreprocessor implements PenBoxTransformationPreprocessor
{

    /**
     * A structural child with the same tag as its parent (virtual lines excepted) is replaced in
     * place by its own children. For example, horizontal run [a, H(b, c), d], where H is also a
     * horizontal run, becomes [a, b, c, d]. Read and index errors are logged, and the model is
     * returned as far as it got.
     */
    @Override
    public PenStructuralBoxModel transform(PenStructuralBoxModel model) throws WmiNoReadAccessException, WmiNoWriteAccessException
    {
        PenStructuralBoxModel result = model;
        WmiModelTag parentTag = model.getTag();

        try{
            for(int i = 0; i < model.getChildCount(); i++){
                WmiModel child = model.getChild(i);
                if (child instanceof PenStructuralBoxModel){
                    PenStructuralBoxModel box = (PenStructuralBoxModel)child;
                    WmiModelTag tag = box.getTag();
                    if ( (tag == parentTag) && (tag != PenModelTag.VIRTUAL_LINE_BOX) ){
                        // collapse children into parent
                        int total = box.getChildCount();
                        WmiModel[] children = new WmiModel[total];
                        for(int j =0; j < total; j++){
                            children[j] = box.getChild(j);
                        }

                        // After the splice, indices past i have shifted. The whole parent is
                        // therefore transformed again from the start, and this loop ends.
                        result.replaceChildren(children, i, 1);
                        // reprocess the collapsed box from the start, then stop this pass
                        result = transform(result);
                        i = model.getChildCount();
                    }else{
                        // Children that do not collapse are processed recursively and put back at
                        // the same index.
                        result.replaceChild(transform(box), i);
                    }
                }
            }
        }catch(WmiNoReadAccessException ex){
            WmiErrorLog.log(ex);
        } catch (WmiModelIndexOutOfBoundsException ex) {
            WmiErrorLog.log(ex);
        }
              
        return result;
    }

}
