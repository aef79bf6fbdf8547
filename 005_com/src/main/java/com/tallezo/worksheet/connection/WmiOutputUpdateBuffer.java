package com.tallezo.worksheet.connection;

import com.tallezo.mathdoc.exception.WmiErrorLog;
import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.exception.WmiNoUpdateAccessException;
import com.tallezo.mathdoc.exception.WmiNoWriteAccessException;
import com.tallezo.mathdoc.model.WmiCompositeModel;
import com.tallezo.mathdoc.model.WmiMathDocumentModel;
import com.tallezo.mathdoc.model.WmiModel;
import com.tallezo.mathdoc.model.WmiModelLock;
import com.tallezo.mathdoc.model.WmiModelSearcher;
import com.tallezo.mathdoc.model.WmiTextModel;
import com.tallezo.worksheet.model.WmiExecutionGroupModel;
import com.tallezo.worksheet.model.WmiHyperlinkTextModel;
import com.tallezo.worksheet.model.WmiHyperlinkWrapperModel;
import com.tallezo.worksheet.model.WmiOutputRegionModel;
import com.tallezo.worksheet.model.WmiTextFieldModel;
import com.tallezo.worksheet.model.WmiWorksheetTag;

import java.util.ArrayList;

public class WmiOutputUpdateBuffer {

	private static final String NEWLINE = "\n";
	
	private WmiExecutionGroupModel group;
	private WmiOutputRegionModel openOutput = null;
    private WmiTextFieldModel openTextField = null;
    private boolean shutdown = false;
    
    private String activeFontStyle = null;
	private String activeLayoutStyle = null;
    
    private ArrayList<WmiTextFieldModel> contents;
    
    private Thread synchronizer = null;
    
    private boolean forcedNewlineTerminator = false;
    
	public WmiOutputUpdateBuffer(WmiExecutionGroupModel group) { 
		this.group = group;
		this.contents = new ArrayList<WmiTextFieldModel>();
		// Starts the background committer as soon as the buffer exists; it runs until
		// completeOperations sets shutdown, waking every OUTPUT_DELAY ms.
		synchronizer = new Thread(new UpdateSynchronizer(), "output" + group.hashCode());
		synchronizer.start();
	}
	
	private void commitContents() throws WmiNoReadAccessException, WmiNoWriteAccessException, WmiNoUpdateAccessException {
		// With nothing buffered this does nothing. It does not create an empty output region or
		// update the document.
		if (contents.size() > 0) {
			// The output region is created lazily and reused until flushOutput or
			// completeOperations clears openOutput.
			if (openOutput == null) {
				openOutput = new WmiOutputRegionModel(group.getDocument());
				group.appendChild(openOutput);
			}
			
			for (int i=0; i<contents.size(); i++) {
				WmiModel model = contents.get(i);
				openOutput.appendChild(model);
			}
					
			WmiMathDocumentModel document = group.getDocument();
			WmiCompositeModel model = WmiModelSearcher.findFirstAncestor(group, WmiModelSearcher.matchModelTag(WmiWorksheetTag.PRESENTATION_BLOCK));
			// If the document has no presentation block ancestor, the search
			// above fails; in that case the model is not marked dirty
			if(model != null){
				document.markDirty(model);
			}
			
			document.update(null);
			
			contents.clear();
			// Committed fields belong to the document now, so the next insert has to open a new
			// text field.
			endText();
		}
	}
	
    private void endText() {
    	if (openTextField != null) {
    		openTextField = null;
    		forcedNewlineTerminator = false;
    		activeLayoutStyle = null;
    		activeFontStyle = null;
    	}
    }
	
	//returns true, if the text ends in a newline, false otherwise
	private boolean startText(String activeFontStyle, String activeLayoutStyle, String text) throws WmiNoReadAccessException, WmiNoWriteAccessException {
		boolean endsWithNewLine = false;
		if (text.endsWith(NEWLINE)) {
			endsWithNewLine = true;
		}
		
		// StartAfresh is true if a new version of the WmiTextFieldModel is required
		boolean startAfresh = (this.activeFontStyle == null || this.activeLayoutStyle == null || 
				!this.activeFontStyle.equals(activeFontStyle) || 
    					!this.activeLayoutStyle.equals(activeLayoutStyle) ? true : false);

		if (startAfresh) {
	        // A new style requires closing out the old text field
    		endText();
    		forcedNewlineTerminator = false;
			    		
    		openTextField = new WmiTextFieldModel(group.getDocument());
    
    		// Assign a Font Style
    		openTextField.updateFontStyle(activeFontStyle);
			
			// Assign a Layout Style
			openTextField.updateLayoutStyle(activeLayoutStyle);
				
			contents.add(openTextField);
			
			// Save the newly assigned style where it will be re-used
			// if they are not forced to be new
			this.activeFontStyle = activeFontStyle;
			this.activeLayoutStyle = activeLayoutStyle;
			
		} // if (startAfresh)	
		
		return endsWithNewLine;
	}
	
    /**
     * Closes off and completes any operations that have passed 
     * through the buffer.
     */
    public void completeOperations() {
    	// The synchronizer stops after its current sleep, and the final flush then commits
    	// whatever is still buffered.
    	shutdown = true;
    	flushOutput();

    	openOutput = null;
        openTextField = null;
		
        //unlock the model - it is now available for editing.
        WmiExecutionGroupModel.executionUnlock(group);
        group.postProcessInput();   
    }
    
    
    public void streamCloseNotify() {
    	;
    }

	
	public void flushOutput() {
    	
	    WmiMathDocumentModel document = group.getDocument();
	    if (WmiModelLock.writeLock(document, true)) {

	        try {
        		commitContents();
    		} catch (WmiNoReadAccessException e) {
    			WmiErrorLog.log(e);
    		} catch (WmiNoWriteAccessException e) {
    			WmiErrorLog.log(e);
    		} catch (WmiNoUpdateAccessException e) {
    			WmiErrorLog.log(e);
    		} finally {
    			WmiModelLock.writeUnlock(document);
    		}

        	// The next commit then starts a new output region. This only happens when the write
        	// lock was obtained.
        	openOutput = null;
			
	    }
	}
    
	public void insertText(String text, boolean isPartialLine, String activeFontStyle,
                                      String activeLayoutStyle) {
		
		// Empty text is ignored and changes no state, including a pending newline.
		if (text.length() > 0) {
			
			if (WmiModelLock.writeLock(group, true)) {
				try {
					
					
					String modifiedText = formatOutputText(text, 
										                   isPartialLine, 
										                   activeFontStyle, 
						                                   activeLayoutStyle);
					
					WmiTextModel model = new WmiTextModel(group.getDocument(), modifiedText);
					model.updateFontStyle(activeFontStyle);
					
					// Place the new WmiTextModel into the open text field
					openTextField.appendChild(model);
					
				} catch (WmiNoReadAccessException e) {
				} catch (WmiNoWriteAccessException e) {
				} finally {
					WmiModelLock.writeUnlock(group);
				}
			}
				
		} // inserting non-empty text
		
	}
	
	
	private String formatOutputText(String text, boolean isPartialLine, 
			                          String activeFontStyle,
                                      String activeLayoutStyle) throws WmiNoReadAccessException, WmiNoWriteAccessException {
		
		String modifiedText = text;
		
		boolean savedForcedNewlineTerminator = forcedNewlineTerminator;
		
		// This must run before the pending-newline check: a style change resets
		// forcedNewlineTerminator, so a newline held back from a field with another style is never
		// carried into the new field.
		boolean storedEndsWithNewLine = startText(activeFontStyle, activeLayoutStyle, modifiedText);
		
		// if a newline terminator is pending, then we should
		// start the new text on a new line
		if (forcedNewlineTerminator && !modifiedText.startsWith(NEWLINE)) {
			modifiedText = NEWLINE + text;
		}

		forcedNewlineTerminator = false;
		
		// The trailing newline is held back so the synchronizer can commit the line while later
		// text can still add to it.
		if (modifiedText.endsWith(NEWLINE)) {
			// Strip the trailing newline and remember it as pending
			modifiedText = modifiedText.substring(0, modifiedText.length() - 1);
			forcedNewlineTerminator = true;
		}

		if (isPartialLine || storedEndsWithNewLine) {
			forcedNewlineTerminator = true;
		}

		// Text that was only "\n" would otherwise become empty. It is kept as "\n", and the
		// pending flag returns to its value before this call so the same newline is not also held
		// back.
		if (modifiedText.length() == 0 && storedEndsWithNewLine) {
			modifiedText = NEWLINE;
			// For this case, we want the forcedNewlineTerminator to be the 
			// saved Newline value from the previous call
			forcedNewlineTerminator = savedForcedNewlineTerminator;
		}
	
		return modifiedText;
	}
	
	public void insertHyperlinkText(String text, String linkTarget, boolean isPartialLine, 
			                          String activeFontStyle,
                                      String activeLayoutStyle) {
		
		if (text.length() > 0) {
			
			if (WmiModelLock.writeLock(group, true)) {
				try {
					String modifiedText = formatOutputText(text, 
										                   isPartialLine, 
										                   activeFontStyle, 
						                                   activeLayoutStyle);
					
					WmiHyperlinkWrapperModel linkModel = new WmiHyperlinkWrapperModel(group.getDocument());
					linkModel.addAttribute("linktarget", linkTarget);
					
					WmiTextModel textModel = new WmiHyperlinkTextModel(group.getDocument(), modifiedText);
					textModel.updateFontStyle(activeFontStyle);
					
					// Wrap the hyperlink text and place it into the open text field
					linkModel.appendChild(textModel);
					openTextField.appendChild(linkModel);
					
				} catch (WmiNoReadAccessException e) {
				} catch (WmiNoWriteAccessException e) {
				} finally {
					WmiModelLock.writeUnlock(group);
				}
			}
				
		} // inserting non-empty text
		
	}
	
    
    protected class UpdateSynchronizer implements Runnable {
        
        private static final int OUTPUT_DELAY = 200; // 200ms
        
        public void run() {
            try {
	        	
	            while (!shutdown) {
	            	
	            	if (WmiModelLock.writeLock(group, true)) {
                		
                		try {
                			// If we have any content from this pass, then we need to try and update the document with the content
                			// or start a new textbox
                    		if (forcedNewlineTerminator || openTextField == null) {
                    			commitContents();
                    		}
                		} catch (WmiNoReadAccessException e) {
                			WmiErrorLog.log(e);
                		} catch (WmiNoWriteAccessException e) {
                			WmiErrorLog.log(e);
                		} catch (WmiNoUpdateAccessException e) {
                			WmiErrorLog.log(e);
                		} catch (NullPointerException e) {
                			WmiErrorLog.log(e);
                		} finally {
                    		//unlock the model - it is now available for editing.
                    		WmiModelLock.writeUnlock(group);
                		}
	                }
	            	
	                // The sleep is outside the lock so inserts can take the group lock between
	                // passes.
	                Thread.sleep(OUTPUT_DELAY);
	            }
            } catch (Exception e) {
            	e.printStackTrace();
            } // catch (Exception e)
        } // run()
    } // inner class UpdateSynchronizer
} // class WmiOutputUpdateBuffer
