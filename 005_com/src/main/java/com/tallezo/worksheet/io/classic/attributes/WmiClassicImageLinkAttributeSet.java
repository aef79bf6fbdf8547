package com.tallezo.worksheet.io.classic.attributes;

import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.exception.WmiNoWriteAccessException;
import com.tallezo.mathdoc.model.WmiCompositeModel;
import com.tallezo.mathdoc.model.WmiModel;
import com.tallezo.mathdoc.model.WmiModelSearcher;
import com.tallezo.mathdoc.model.WmiTextModel;
import com.tallezo.worksheet.model.WmiWorksheetTag;

/**
 * A classic image link. The file name lives in a child text model, not in an attribute, so it is
 * carried under "temporary_contents" between reading and updateModel().
 */
public class WmiClassicImageLinkAttributeSet extends WmiAbstractClassicModelAttributeSet implements WmiClassicTextTokenElement 
{
   public static final int XLOCATION_IDX = 0;
   public static final int YLOCATION_IDX = 1;
   public static final int WIDTH_IDX = 2;
   public static final int HEIGHT_IDX = 3;
   public static final int TYPE_IDX = 4;
   public static final int DOCUMENT_IDX = 5;
   public static final int BOOKMARK_IDX = 6;
   
   /**
    * This shares the key "temporary_contents" with addAttributes(WmiModel), so a file name read
    * from the token's DOCUMENT_IDX child and one taken from the text model end up in the same
    * place.
    */
   private static final ClassicAttribute DOCUMENT_OBJ =       
       new GenericClassicAttribute(DOCUMENT_IDX, "temporary_contents", "");
   private static final ClassicAttribute HEIGHT_OBJ = new IntegerOneToOneAttribute(HEIGHT_IDX, "height", "height"); 
   private static final ClassicAttribute WIDTH_OBJ = new IntegerOneToOneAttribute(WIDTH_IDX, "width", "width"); 
   private static final ClassicAttribute XLOCATION_OBJ = new IntegerOneToOneAttribute(XLOCATION_IDX, "x-position", "x-position"); 
   private static final ClassicAttribute YLOCATION_OBJ = new IntegerOneToOneAttribute(YLOCATION_IDX, "y-position", "y-position");
   
   private static final ClassicAttribute[] SUFFICIENT_ATTR =
       new ClassicAttribute[] {
           XLOCATION_OBJ, YLOCATION_OBJ, WIDTH_OBJ, HEIGHT_OBJ, DOCUMENT_OBJ
       };
   
   /**
    * Positional, matching the *_IDX constants. The null entries sit at TYPE_IDX and BOOKMARK_IDX,
    * whose values are filled in by getRequiredNativeAttributes().
    */
   private static final ClassicAttribute[] NECESSARY_ATTR =
       new ClassicAttribute[] { 
           XLOCATION_OBJ, YLOCATION_OBJ, WIDTH_OBJ, HEIGHT_OBJ, null, DOCUMENT_OBJ, null
       };

    public WmiClassicImageLinkAttributeSet() {
        super();
    }
   
    /**
     * We need to do some special processing, because our child text model is where we store
     * the filename and the text model isn't an attribute. This has to be stored separately
     * and written to the model later.
     */
    public void addAttributes(WmiModel model) throws WmiNoReadAccessException {
        super.addAttributes(model);
        // Only the first TEXT descendant is used. If there is none, no contents are stored and
        // updateModel() appends no text child.
        model = WmiModelSearcher.findFirstDescendantForward(model, WmiModelSearcher.matchModelTag(WmiWorksheetTag.TEXT));
        if (model instanceof WmiTextModel) {
            addAttribute("temporary_contents", new StringBuffer(((WmiTextModel)model).getText()));
        }
    }
    
    protected ClassicAttribute[] getExpectedAttributeKeys() {
        return WmiClassicImageLinkAttributeSet.SUFFICIENT_ATTR;
    }

    protected ClassicAttribute[] getNecessaryAttributeKeys() {
        return WmiClassicImageLinkAttributeSet.NECESSARY_ATTR;
    }
    
    public Object[] getRequiredNativeAttributes() {
        // The array is indexed by the *_IDX constants, so it must have at least BOOKMARK_IDX + 1
        // entries.
        Object[] attrs = super.getRequiredNativeAttributes();
        
        // the link type is always a popup
        attrs[TYPE_IDX] = WmiClassicHyperlinkAttributeSet.LinkTypeAttribute.VALUE_NATIVE_POPUP;        
        // the bookmark is always the empty "" string.
        attrs[BOOKMARK_IDX] = "";
        return attrs;
    }
        
    /**
     * We need to do some special processing, because our child text model is where we store
     * the filename and the text model isn't an attribute
     */
    public void updateModel(WmiModel model) throws WmiNoWriteAccessException {
        super.updateModel(model);

        // add the filename
        String document = getContents();
        if (document != null) {
            WmiTextModel textModel = new WmiTextModel(model.getDocument(), document);

            try {
                ((WmiCompositeModel)model).appendChild(textModel);
            }

            // if for some reasons this is not going to be a composite, that's ok.
            catch (ClassCastException e) {
            }
        }
    }

    /**
     * At this point, the contents are not yet attributes, so we return the
     * content attribute we stored earlier.
     */
    public String getContents() {
        Object content = getAttribute("temporary_contents");
        return (content == null ? null : content.toString());
    }
    
    /*
     * The following methods are declared by WmiClassicTextTokenElement. They are
     * placeholders designed to make the interface explicit.
     */
    public int getCStyleIndex() {
        // -1 stands for "no style index".
        return -1;
    }
    
    /**
     * @return  false, always
     */
    public boolean isExecutable() {
        return false;
    }
}
