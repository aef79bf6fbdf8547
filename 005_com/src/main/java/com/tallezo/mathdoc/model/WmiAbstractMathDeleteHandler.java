package com.tallezo.mathdoc.model;

import com.tallezo.mathdoc.exception.WmiModelIndexOutOfBoundsException;
import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.exception.WmiNoWriteAccessException;
import com.tallezo.mathdoc.model.math.WmiMathAttributeSet;
import com.tallezo.mathdoc.model.math.WmiMathContext;
import com.tallezo.mathdoc.model.math.WmiMathFactory;
import com.tallezo.mathdoc.model.math.WmiMathTokenModel;

/**
 * This class provides a base implementation for delete handlers for math.  It leaves
 * the actual restructuring to subclasses, but first replaces non-empty delete
 * placeholders with empty identifiers.
 *
 */
public abstract class WmiAbstractMathDeleteHandler implements WmiDeleteHandler {

    protected WmiCompositeModel model;

    /**
     * Subclasses should override this method to supply restructuring after the delete event.
     * There does not need to be special handling for replace placeholders
     * (this is handled by this larger class).
     */
    protected abstract void processRestructure(WmiDeleteManager manager) throws
        WmiNoWriteAccessException,
        WmiNoReadAccessException,
        WmiModelIndexOutOfBoundsException;

    /**
     * Placeholders are replaced first, so processRestructure sees plain empty identifiers instead
     * of delete placeholders.
     */
    public void processDelete(WmiDeleteManager manager) throws
        WmiNoReadAccessException,
        WmiNoWriteAccessException,
        WmiModelIndexOutOfBoundsException {

        replaceNonEmptyPlaceholders(manager);
        processRestructure(manager);
    }

    /**
     * True only for a delete placeholder whose replaced model is not empty.
     */
    protected boolean isNonEmptyPlaceholder(WmiModel child) throws WmiNoReadAccessException {
        boolean placeholderNotEmpty = false;
        if (child instanceof WmiDeletePlaceholderModel) {
            placeholderNotEmpty = !WmiModelUtil.isEmptyModel(((WmiDeletePlaceholderModel)child).getReplacedModel());
        }
        return placeholderNotEmpty;
    }
    
    protected void replaceNonEmptyPlaceholders(WmiDeleteManager manager) throws
        WmiNoReadAccessException,
        WmiNoWriteAccessException, 
        WmiModelIndexOutOfBoundsException {

        // The count is read once, so the loop relies on replaceChild swapping one child for one.
        int childCount = model.getChildCount();
        for (int n = 0; n < childCount; n++) {
            if (isNonEmptyPlaceholder(model.getChild(n))) {
                replaceWithEmptyIdentifier(manager, n);
            }
        }
    }

    protected void replaceWithEmptyIdentifier(
            WmiDeleteManager manager, 
            int index) throws
        WmiNoReadAccessException,
        WmiNoWriteAccessException, WmiModelIndexOutOfBoundsException {
    
        WmiMathDocumentModel document = model.getDocument();
    
        // The replaced model's font attributes carry over, so the empty identifier keeps its
        // styling. Without them, a default math attribute set is used.
        WmiModel child = ((WmiDeletePlaceholderModel)model.getChild(index)).getReplacedModel();
    
        WmiFontAttributeSet attrs;
        if (child.getAttributes() instanceof WmiFontAttributeSet) {
            attrs = (WmiFontAttributeSet)child.getAttributes();
        } else {
            attrs = new WmiMathAttributeSet();
        }
        WmiMathContext context = new WmiMathContext(attrs);
        WmiMathTokenModel ident = WmiMathFactory.createMathIdentifierToken(document, "", context);
    
        model.replaceChild(ident, index);
        // The caret goes to the start of the new identifier. When several placeholders are
        // replaced, the last one set wins.
        manager.setModelToReposition(new WmiModelPosition(ident, 0));
    }
    
    /**
     * This method is not needed for math models.
     * @return false
     */
    public boolean forceDeleteHandling(){
        return false;
    }

}
