package com.tallezo.worksheet.controller.insert;

import com.tallezo.mathdoc.exception.WmiErrorLog;
import com.tallezo.mathdoc.exception.WmiModelIndexOutOfBoundsException;
import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.exception.WmiNoUpdateAccessException;
import com.tallezo.mathdoc.exception.WmiNoWriteAccessException;
import com.tallezo.mathdoc.model.WmiCompositeModel;
import com.tallezo.mathdoc.model.WmiFontAttributeSet;
import com.tallezo.mathdoc.model.WmiMathDocumentModel;
import com.tallezo.mathdoc.model.WmiModel;
import com.tallezo.mathdoc.model.WmiModelPosition;
import com.tallezo.mathdoc.model.WmiModelUtil;
import com.tallezo.mathdoc.model.graphics2d.G2DDefaultRootModel;
import com.tallezo.mathdoc.view.WmiCaret;
import com.tallezo.mathdoc.view.WmiMathDocumentView;
import com.tallezo.mathdoc.view.WmiSelection;
import com.tallezo.mathdoc.view.WmiTextView;
import com.tallezo.mathdoc.view.WmiView;
import com.tallezo.util.WmiWorkbookUtil;
import com.tallezo.worksheet.model.WmiHyperlinkAttributeSet;
import com.tallezo.worksheet.model.WmiHyperlinkImageModel;
import com.tallezo.worksheet.model.WmiHyperlinkTextModel;
import com.tallezo.worksheet.model.WmiHyperlinkWrapperModel;
import com.tallezo.worksheet.model.WmiImageAttributeSet;
import com.tallezo.worksheet.view.WmiImageView;

import java.awt.image.BufferedImage;
import java.io.IOException;

/**
 * The <code>HyperlinkInfo</code> class is a container for information about
 * a hyperlink.  It includes creation and manipulation methods for the URL target
 * and text.
 * 
 */
public class WmiHyperlinkInfo
{

    // the visible hyperlink text
    private String text = null;

    // the original visible hyperlink text that was passed in
    private String originalText = null;

    // the original URL target that was passed in
    private String originalTarget = null;
    
    // the original include image value
    private boolean originalIncludeImage = false;

    // the new URL target for this hyperlink
    private String target = null;
    
    /**
     * Whether the hyperlink shows an image. When an image is included, createModel builds no text
     * child.
     */
    private boolean includeImage = false;
    
    /**
     * Set only by setImageData. It forces the image child to be rebuilt even when includeImage
     * itself has not changed.
     */
    private boolean imageChanged = false;
    
    private byte[] imageData;

    private String imageReference;

    private String imageName;
    
    private WmiHyperlinkWrapperModel hyperlinkModel = null;

    /**
     * This is the WmiHyperlinkInfo constructor.  It has no parameters since it
     * is called when a new hyperlink is being created.
     */
    public WmiHyperlinkInfo()
    {
        // this constructor is used when a new hyperlink is being inserted
    }

    /**
     * This is the WmiHyperlinkInfo constructor.  It takes the hyperlink model, the text of the
     * hyperlink and the URL target.
     * 
     * @param hyperlinkModel the <code>WmiHyperlinkWrapperModel</code> representing the hyperlink if one exists
     * @param visibleText the text displayed for the hyperlink
     * @param urlTarget the URL target of the hyperlink
     */
    public WmiHyperlinkInfo(WmiHyperlinkWrapperModel hyperlinkModel, String visibleText, String urlTarget)
    {
    	text = visibleText;
        originalText = visibleText;
        target = urlTarget;
        originalTarget = urlTarget;
        this.hyperlinkModel = hyperlinkModel;
        setupImage();
    }
    
    /**
     * Requires a non-null hyperlinkModel. Only the first WmiHyperlinkImageModel child is read,
     * because the loop stops once one is found.
     */
    private void setupImage(){
		try {
			int count = hyperlinkModel.getChildCount();
			boolean foundImageNode = false;
			for (int i = 0; i < count && !foundImageNode; i++){
				WmiModel child = hyperlinkModel.getChild(i);
				if (child instanceof WmiHyperlinkImageModel){
					foundImageNode = true;
					Object imageDataObject = child.getAttributes().getAttribute("image");
					if (imageDataObject == null){
						includeImage = false;
					}else if (imageDataObject instanceof byte[]){
						imageData = (byte[]) imageDataObject;
						includeImage = true;
					}else{
						includeImage = false;
					}
					
					// A "reference" attribute turns includeImage on even when there are no image
					// bytes or the "image" attribute is not a byte[].
					Object referenceAttr = child.getAttributes().getAttribute("reference");
					if (referenceAttr != null){
						imageReference = referenceAttr.toString();
						includeImage = true;
					}

					Object nameAttr = child.getAttributes().getAttribute("name");
					if (nameAttr != null){
						imageName = nameAttr.toString();
					}
					
					// Baseline that replaceHyperlink compares against to decide whether the image
					// child must change.
					originalIncludeImage = includeImage;
					imageChanged = false;
				}
			}
		} catch (WmiNoReadAccessException e) {
			// On a read failure only includeImage is cleared. The original value and any fields
			// already read are left as they were.
			includeImage = false;
		}
    }
    
	/**
	 * This is the method for constructing the child text node underneath of
	 * the Hyperlink Node.
	 * 
	 * @param model a <code>WmiMathDocumentModel</code> of the Math Document Model
	 * @return the <code>WmiHyperlinkTextModel</code> that will be inserted into the Hyperlink Node.
	 * @throws WmiNoReadAccessException
	 * @throws WmiNoWriteAccessException
	 */
	private WmiHyperlinkTextModel createChildModel(WmiMathDocumentModel model) throws WmiNoReadAccessException,
			WmiNoWriteAccessException
	{
		WmiHyperlinkTextModel childModel = new WmiHyperlinkTextModel(model, text);
		WmiFontAttributeSet fontAtts = new WmiFontAttributeSet();
		
		// get the style name
		String styleName = determineFontStyle();
		
		fontAtts.setNamedFontStyle(styleName, model);
		childModel.addAttributes(fontAtts);
		
		return childModel;
	}
	
	
	
	/**
	 * Decoding failures from imageData surface as IOException or RuntimeException, and both
	 * callers catch these.
	 */
	private WmiHyperlinkImageModel createChildImageModel(WmiMathDocumentModel model) throws WmiNoWriteAccessException, IOException, RuntimeException {
		WmiHyperlinkImageModel childModel = new WmiHyperlinkImageModel(model);
		WmiImageAttributeSet atts = new WmiImageAttributeSet();
		// set image, width & height
		BufferedImage bufferedImage = WmiImageView.createBufferedImage(imageData);
		Integer ht = new Integer (bufferedImage.getHeight());
		Integer wd = new Integer (bufferedImage.getWidth());
		atts.addAttribute("height", ht);
		atts.addAttribute("width", wd);
		atts.addAttribute("image", imageData);
		
		// The field is overwritten with the returned reference, so later calls and
		// getImageReference() see the attached value.
		imageReference = WmiWorkbookUtil.attachImageIfRequired(model, imageData, imageReference, imageName);
		if (imageReference != null){
			atts.addAttribute("reference", imageReference);
		}
		
		if (imageName != null){
			atts.addAttribute("name", imageName);
		}

		childModel.setAttributes(atts);
		
		WmiModel rootLayout = new G2DDefaultRootModel(model);
		childModel.appendChild(rootLayout);
		return childModel;
	}
    
    /**
     * This method is called to create a new hyperlink based off of the specified
     * target and visible text.
     * 
     * @param view the WmiMathDocumentView view of the current Worksheet
     * @param undoName the name of the undoable hyperlink edit
     * @throws WmiNoReadAccessException
     * @throws WmiNoWriteAccessException
     */
    private void createHyperlink(WmiMathDocumentView view, String undoName) throws WmiNoReadAccessException,
            WmiNoWriteAccessException
    {
        // get the model of the worksheet
        WmiMathDocumentModel model = (WmiMathDocumentModel) view.getModel();
        
		// create a parent hyperlink wrapper model
		WmiHyperlinkWrapperModel wrapModel = createModel(model);

        // see if there's any selected text, and delete it if present
        WmiSelection selection = view.getSelection();
        // Tracks whether this method opened the undo group, so the finally block knows whether to
        // close it.
        boolean inUndo = false;
        boolean atSelectionStart = false;
		try
        {
            // check if anything is selected
            if (null != selection)
            {
                // determine if the caret position is at the start of the selection
                WmiModel startModel = selection.getStartModel();
                int startOffset = selection.getStartOffset();
                WmiModelPosition caretPos = view.getCaret().getModelPosition();
                WmiModel model2 = caretPos.getModel();
                int offset = caretPos.getOffset();
                // Identity comparison. The result picks the pending position below: 0 when the
                // caret sat at the selection start, otherwise -1.
                if (model2 == startModel && offset == startOffset)
                {
                    // the caret is at the start of the selection
                    atSelectionStart = true;
                }

                // start a new undo group
                model.startUndoableEdit(undoName);
                inUndo = true;

                // delete the old text
                selection.deleteSelection();
                // Commits the deletion before the caret is read for the insertion point.
                model.update(undoName);
            }

            // insert the new text
            WmiCaret caret = view.getCaret();
            // If there is no caret, or the caret is not in a text view, the wrapper model is built
            // but never inserted.
            if (null != caret)
            {
                WmiView caretView = caret.getView();

                int caretOffset = caret.getOffset();
                if (caretView instanceof WmiTextView)
                {
                    WmiModel caretModel = caretView.getModel();
                    // Converts a view-relative caret offset into a model offset. For example, a
                    // view starting at offset 10 with the caret at 3 gives 13.
                    int offset = caretOffset + ((WmiTextView)caretView).getStartOffset();
                    WmiCompositeModel parent = caretModel.getParent();

                    // start undo group if necessary
                    if (!inUndo)
                    {
                        model.startUndoableEdit(undoName);
                        inUndo = true;
                    }

                    // split the text model
                    int childIndex = WmiModelUtil.splitModel(caretModel, offset);
                    
                    // add the hyperlink wrapper model
                    parent.addChild(wrapModel, childIndex);


                    // set the pending position so that the new field is in edit mode and selected
                    if (atSelectionStart)
                    {
                        // caret was at the start of the selection
                        view.setPendingPosition(wrapModel, 0);
                    }
                    else
                    {
                        // set the pending position to the end of the old selection
                        view.setPendingPosition(wrapModel, -1);
                    }

                    // update the doc
                    model.update(undoName);
                }
            }
        }
        catch (WmiModelIndexOutOfBoundsException imExc)
        {
            WmiErrorLog.log(imExc);
        }
        catch (WmiNoUpdateAccessException imExc)
        {
            WmiErrorLog.log(imExc);
        }
        finally
        {
            // end undo group
            if (inUndo)
            {
                model.endUndoableEdit();
            }
        }
    }
    
    /**
     * This method determines the correct style to apply to the Hyperlink's text
     * by looking at the current target.
     * @return
     * 		the string name of the font style to apply for this hyperlink.
     */
    private String determineFontStyle(){
		// isolateTargetAndType fills schemeId with the target's scheme prefix. Only "Dictionary:"
		// selects a different style.
		StringBuffer schemeId = new StringBuffer();
		WmiHyperlinkAttributeSet.isolateTargetAndType(target, schemeId, null);
		String style = "Hyperlink";
		if ("Dictionary:".equals(schemeId.toString())){
			style = "Dictionary Hyperlink";
		}
		
		return style;
    }
    
    /**
     * This method is called to replace the URL target of an existing hyperlink
     * based off of the new target and visible text.
     * @param view the WmiMathDocumentView view of the current Worksheet
     * @param undoName the name of the undoable hyperlink edit
     * @throws WmiNoReadAccessException
     * @throws WmiNoWriteAccessException
     */
    private void replaceHyperlink(WmiMathDocumentView view, String undoName) throws WmiNoReadAccessException,
            WmiNoWriteAccessException
    {
    	// target and text must be non-null here, and updateHyperlink guarantees that. The whole
    	// edit, including its undo group, is skipped when nothing differs from the values loaded
    	// at construction.
    	if (hyperlinkModel != null && (!target.equals(originalTarget) || !text.equals(originalText) || includeImage != originalIncludeImage || imageChanged == true)){
    		// do nothing if there is no hyperlink Model or if nothing has changed
    		
            // get the document model
        	WmiMathDocumentModel model = (WmiMathDocumentModel)view.getModel();
            
        	 // start undo edit
            model.startUndoableEdit(undoName);
            
    		try
            {
                // set the URL attribute
                if (!target.equals(originalTarget))
                {	
                	// Only a changed target is written, so an unchanged link leaves its attribute
                	// untouched.
                	hyperlinkModel.addAttribute("linktarget", target);
                }
                
                // set the visible text
                boolean childrenRemoved = false;
                if (!text.equals(originalText))
                {
                	// With a single text child, the text is replaced in place over the full original
                	// length. Otherwise everything is removed, including any image, and a text child
                	// is rebuilt; an included image is rebuilt below.
                	if (hyperlinkModel.getChildCount() == 1 && hyperlinkModel.getChild(0) instanceof WmiHyperlinkTextModel){
                		// there is only a text node
                		WmiHyperlinkTextModel textModel = (WmiHyperlinkTextModel) hyperlinkModel.getChild(0);
                		textModel.replaceText(text, 0, originalText.length());
                	}else if (hyperlinkModel.getChildCount() >= 1){
                		// there are multiple nodes so I need to remove them all first
                		hyperlinkModel.removeChildren(0, hyperlinkModel.getChildCount());
                		childrenRemoved = true;
                		WmiHyperlinkTextModel newTextModel = createChildModel(model);
                		hyperlinkModel.appendChild(newTextModel);
                	}
                }
                
                // Children may have been removed above, so the count is read again here.
                if (includeImage != originalIncludeImage || imageChanged || childrenRemoved){
                	// do something with the image
                	int index = 0;
                	int count = hyperlinkModel.getChildCount();
                	boolean truePlacement = false;
					// Setting index to count and then incrementing ends the loop. As a result,
					// only the first image child is replaced or removed.
					while (index < count){
						WmiModel child = hyperlinkModel.getChild(index);
						if (child instanceof WmiHyperlinkImageModel){
							if (includeImage){
								WmiHyperlinkImageModel imageModel = createChildImageModel(model);
								hyperlinkModel.replaceChild(imageModel, index);
								truePlacement = true;
							}else{
								hyperlinkModel.removeChild(index);
							}
							// the image node was handled so end the loop
							index = count;
						}
						index++;
					}
					
					// No existing image child was replaced, so the new image is appended after the
					// other children.
					if (includeImage && truePlacement == false) // if the image was actually inserted or not
					{
						// no change yet and it needs adding
						WmiHyperlinkImageModel imageModel = createChildImageModel(model);
						hyperlinkModel.appendChild(imageModel);
					}
                }
                
                // update the doc
                model.update(undoName);
            }
            catch (WmiModelIndexOutOfBoundsException imExc)
            {
                WmiErrorLog.log(imExc);
            }
            catch (WmiNoUpdateAccessException imExc)
            {
                WmiErrorLog.log(imExc);
            } catch (IOException e) {
                // Errors are only logged. Changes already made stay inside the undo group, which
                // the finally block still closes.
                WmiErrorLog.log(e);
			} catch (RuntimeException e) {
				WmiErrorLog.log(e);
			}
            finally
            {
            	model.endUndoableEdit();
            }
        
    	}
    }
    
    /**
     * This method generates a <code>WmiHyperlinkWrapperModel</code> to  be inserted into the Document.  It contains all known and 
     * updated information about the hyperlink
     * @param model model of the current document
     * @return an instance of a <code>WmiHyperlinkWrapperModel</code> used to link together all information pertaining to a specific model
     * 
     * @see WmiHyperlinkWrapperModel
     **/
    public WmiHyperlinkWrapperModel createModel(WmiMathDocumentModel model) throws WmiNoReadAccessException, WmiNoWriteAccessException{
		// With an image, the wrapper gets no text child. If building the image fails, the
		// exception is dropped and the wrapper holds only its link target.
		WmiHyperlinkWrapperModel hyperModel = new WmiHyperlinkWrapperModel(model);
		hyperModel.addAttribute("linktarget", target);
		if (includeImage){
			try {
				WmiHyperlinkImageModel imageModel = createChildImageModel(model);
				hyperModel.appendChild(imageModel);
			} catch (IOException e) {
			} catch (RuntimeException e) {
			}
		}else{
			WmiHyperlinkTextModel textModel = createChildModel(model);
			hyperModel.appendChild(textModel);
		}
		return hyperModel;
	}
    
    /**
     * This method is called to retrieve the URL target for this hyperlink.
     * @return the URL target of the hyperlink
     */
    public String getTarget()
    {
        // Callers get "" rather than null. The field itself is not changed.
        if (target == null)
        {
            return "";
        }
        return target;
    }

    /**
     * This method is called to retrieve the visible text for this hyperlink.
     * @return the text of the hyperlink
     */
    public String getVisibleText()
    {
        if (text == null)
        {
            return "";
        }
        return text;
    }
    
    /**
     * This method is called to determine if there is an image present
     * @return whether or not an image is present
     */
    public boolean hasImage(){
    	return includeImage;
    }
    
    /**
     * Returns the stored array itself, so changes made by the caller affect this object.
     */
    public byte[] getImageData(){
    	return imageData;
    }

    public String getImageReference() {
    	return imageReference;
    }
    
    public String getImageName(){
    	return imageName;
    }

    /**
     * This method is called to set the visible text for this hyperlink.
     * @param visible the text of the hyperlink
     */
    public void setVisibleText(String visible)
    {
        text = visible;
    }

    /**
     * This method is called to set the URL target for this hyperlink.
     * @param targ the URL target of the hyperlink
     */
    public void setTarget(String targ)
    {
        target = targ;
    }
    
    /**
     * Sets the image data, reference and name, and marks the image as changed.
     */
    public void setImageData(byte[] imageBytes, String reference, String name){
    	this.imageData = imageBytes;
    	this.imageReference = reference;
    	this.imageName = name;
    	// Marks the image as changed even if the same bytes are passed again.
    	this.imageChanged = true;
    }
    
    /**
     * Sets whether the hyperlink includes an image.
     * @param enable
     */
	public void enableImage(boolean enable) {
		// Does not set imageChanged. Toggling back to the original value therefore causes no image
		// update unless setImageData was called.
		this.includeImage = enable;
	}

    /**
     * This method will insert a hyperlink into the current Worksheet, or update the
     * existing one, based off of the display text, target, and selection.
     * 
     * @param view the WmiMathDocumentView view of the current Worksheet
     * @param undoName the name of the undoable hyperlink edit
     * @throws WmiNoReadAccessException
     * @throws WmiNoWriteAccessException
     */
    public void updateHyperlink(WmiMathDocumentView view, String undoName) throws WmiNoReadAccessException,
            WmiNoWriteAccessException
    {
    	
        // check for an empty string
        if (target == null) 
        {
        	// there is no destination so set it to be ""
            target = "";
        }
        // check for empty text 
        if (text == null) 
        {
        	// since there is no text to display, set it to be ""
            text = "";
        }        

        // The presence of an existing model is the only thing that decides between inserting a new
        // hyperlink and editing the existing one.
        if (hyperlinkModel == null)
        {
            // create an all new hyperlink on the document
            createHyperlink(view, undoName);
        }
        else
        {      	
        	// replace the old hyperlink with the new hyperlink information
            replaceHyperlink(view, undoName);
        }
    }
    
    /**
     * Updates an existing Hyperlink with a new URL.
     * 
     * @param model a handle to the Worksheet's <code>WmiMathDocumentModel</code>
     * @param linkTarget the new URL target attribute for the Hyperlink
     * @throws com.tallezo.mathdoc.exception.WmiNoWriteAccessException if write access to the <code>WmiModel</code> is denied.
     */
	public void updateTarget(WmiMathDocumentModel model, String linkTarget) throws WmiNoWriteAccessException {
		// Writes the attribute outside any undoable edit, and does nothing when this object wraps
		// no existing hyperlink.
		if (hyperlinkModel != null) {
			hyperlinkModel.addAttribute("linktarget", linkTarget);
		    try
		    {
		    	model.update(null);
		    }
		    catch (WmiNoUpdateAccessException imExc)
		    {
		    	WmiErrorLog.log(imExc);
		    }
		}

	}
    
}
