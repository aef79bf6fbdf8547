package com.tallezo.worksheet.help;

import com.tallezo.mathdoc.controller.WmiCommand;
import com.tallezo.mathdoc.controller.WmiCommandProxy;
import com.tallezo.mathdoc.exception.WmiErrorLog;
import com.tallezo.mathdoc.exception.WmiModelIndexOutOfBoundsException;
import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.exception.WmiNoUpdateAccessException;
import com.tallezo.mathdoc.exception.WmiNoWriteAccessException;
import com.tallezo.mathdoc.model.WmiCompositeModel;
import com.tallezo.mathdoc.model.WmiMathDocumentModel;
import com.tallezo.mathdoc.model.WmiMetatag;
import com.tallezo.mathdoc.model.WmiMetatagWrapperModel;
import com.tallezo.mathdoc.model.WmiModel;
import com.tallezo.mathdoc.model.WmiModelLock;
import com.tallezo.mathdoc.model.WmiModelMatchCondition;
import com.tallezo.mathdoc.model.WmiModelSearch;
import com.tallezo.mathdoc.model.WmiModelSearcher;
import com.tallezo.mathdoc.model.WmiModelTag;
import com.tallezo.mathdoc.model.WmiTextModel;
import com.tallezo.mathdoc.model.math.WmiMathWrapperModel;
import com.tallezo.worksheet.application.WmiWorksheet;
import com.tallezo.worksheet.controller.format.WmiWorksheetFormatConvertToStandardMathInput;
import com.tallezo.worksheet.databaseworksheet.WmiDatabaseWorksheetView;
import com.tallezo.worksheet.help.database.HelpCallback;
import com.tallezo.worksheet.model.WmiLabelModel;
import com.tallezo.worksheet.model.WmiSectionModel;
import com.tallezo.worksheet.model.WmiTextFieldModel;
import com.tallezo.worksheet.model.WmiWorksheetModel;
import com.tallezo.worksheet.model.WmiWorksheetTag;
import com.tallezo.worksheet.view.WmiWorksheetView;
import com.tallezo.worksheet.workbook.jni.WmiWorkbookCallback;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Vector;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.swing.SwingUtilities;

/**
 * Utility methods for the Help.
 */
public class WmiHelpUtil {

    /**
     * Matched against the metatag conversion attribute and the text field "executable" attribute.
     */
    private static final String TRUE_VALUE = "true";   // attribute value meaning true

    /**
     * Metatag attribute that blocks 2D conversion of a text field when its value is "true".
     */
    private static final String CONVERSION_KEY = "prevent 2D conversion";
    
    // flag controlling whether examples should be converted; defaults to true
    private static boolean convertExamples = true;
    
    /**
     * Created on first conversion. While it is null, isConverting reports false.
     */
    private static ConversionMonitor conversionMonitor = null;
    
    /**
     * Strips out the task delimiters.  In other words, it just removes the underscores
     * in a string.
     * 
     * @param text 
     *      The text to be stripped.
     * @return 
     *      The text without the delimiters.
     */
    public static String removeTaskVariableDelims(String text){
    	// Null and empty strings are returned unchanged.
    	if (text == null || "".equals(text))
    		return text;
    	
    	StringBuffer sb = new StringBuffer();
    	String delim = "__";
    	// For example, "see __x1__ now" becomes "see x1 now". Only letters and digits may sit
    	// between the double underscores, so "__a b__" is left as is. The captured group therefore
    	// never holds '$' or '\', which appendReplacement would treat specially.
    	Pattern p = Pattern.compile(delim + "([a-zA-Z0-9]+)" + delim);
    	Matcher m = p.matcher(text);
    	while(m.find()){
    		m.appendReplacement(sb, m.group(1));
    	}
    	
    	m.appendTail(sb);
    	
    	return sb.toString().toString();
    }
    
    /**
     * Returns the "Examples" section from a Help page's worksheet model.
     * 
     * @param view
     *      The Help page document view for which you wish to find the examples.
     *      
     * @return 
     *      The {@code WmiSectionModel} of the examples.
     */
    public static WmiSectionModel getExamplesSection(WmiWorksheetView view) {
    	return getExamplesSection(view, false);
    }
    
    
    /**
     * Returns the "Examples" section from a Help page's worksheet model.
     * 
     * @param view
     *      The Help page document view for which you wish to find the examples.
     * @param containingRange
     * 		Passed on when reading each section's title text.
     * @return 
     *      The {@code WmiSectionModel} of the examples.
     */
    public static WmiSectionModel getExamplesSection(WmiWorksheetView view, boolean containingRange){
    	WmiSectionModel examplesSection = null;
    	// If the read lock cannot be taken, the search is skipped and null is returned.
    	if (view != null && WmiModelLock.readLock(view.getModel(), false)) {
	        WmiModel docModel = view.getModel();
	        try {
	        	String[] possibleExampleTitles = WmiHelpConstants.EXAMPLE_SECTION_TITLES;	      
	        	WmiModelMatchCondition matchSections = WmiModelSearcher.matchModelTag(WmiWorksheetTag.SECTION);
	        	WmiModelSearch sections = WmiModelSearcher.searchDepthFirstForward(docModel, matchSections);
	        	for (WmiModel wmiModel : sections) {
	        		// The whole title text must equal one of the known titles; the first match in
	        		// depth-first order wins.
	        		StringBuffer context = new StringBuffer();
					((WmiSectionModel)wmiModel).getTitleTextContents(context, containingRange);
	        		for (int i = 0; i < possibleExampleTitles.length; i++){
	        			if (possibleExampleTitles[i].equals(context.toString())){
	        				// Returning here still runs the finally block, which releases the read
	        				// lock.
	        				return (WmiSectionModel)wmiModel;
	        			}
					}
				}
	        } catch (WmiNoReadAccessException e) {
	            // Log it and give up on the search.
	        	WmiErrorLog.log( e );
	        } finally {
	            WmiModelLock.readUnlock(docModel);
	        }
	    }
    	// Reached only when no section matched, the read failed or the lock was not taken, so the
    	// result is null.
    	return examplesSection;
    }
    
    /**
     * Converts all the example sections of the current page to 1D math by redisplaying the page.
     * 
     * Before the page is rebuilt, store in a Vector the open states of the section containers
     * (treated like folders).  When the page is rebuilt, re-open the section containers, so
     * they keep the states they had before.
     * 
     * @param frame
     * 		The window to convert the examples to 1D.
     */
    public static void examplesTo1D(final WmiHelpFrameWindow frame){
    	
    	if (conversionMonitor == null)
    		conversionMonitor = new ConversionMonitor();
    	
    	// The flag stays set across the asynchronous redisplay and is cleared only in the
    	// innermost callback below.
    	conversionMonitor.setInProgress(true);
    	final WmiHelpKey page = frame.getCurrentPage();
    	final WmiDatabaseWorksheetView wksView = frame.getHelpViewPanel().getWorksheetView();
    	final WmiModel model = wksView.getModel();
    	// Expansion flags in depth-first section order. They are consumed front to back after the
    	// rebuild, which assumes the rebuilt page lists its sections in the same order.
    	final Vector sectionExpandedState = new Vector();
    	
        // Without the lock nothing is recorded, and every section keeps the state the rebuilt page
        // gives it.
        if (WmiModelLock.readLock(model, false)) {
            try  {
            	WmiModelMatchCondition m = WmiModelSearcher.matchModelTag(WmiWorksheetTag.SECTION);
                WmiModelSearch s = WmiModelSearcher.searchDepthFirstForward(model, m);

                // For all the section containers, record their open/closed state.
            	for (WmiModel wmiModel : s) {
	        		
	        		if (wmiModel instanceof WmiSectionModel){
	        			boolean flag = ((WmiSectionModel)wmiModel).isExpanded();
	        			sectionExpandedState.add(new Boolean(flag));
	        		}
	        	}
            	
            } catch (WmiNoReadAccessException e) {
                WmiErrorLog.log( e );
            } finally {
                WmiModelLock.readUnlock(model);
            }
        }
        
        // Contents arrive through a callback, and the display work is moved onto the Swing event
        // thread with invokeLater.
        page.getContents(new HelpCallback<WmiHelpPageData>(){
			public void onResult(final WmiHelpPageData contents) {
				SwingUtilities.invokeLater(new Runnable(){
					public void run(){
						wksView.displayHelpContents(contents, page.getLanguage(), new WmiWorkbookCallback<Void>(){
							public void onResult(Void arg0) {
								WmiModel currentModel = wksView.getModel();
								// Reset the section containers to their original open/closed states
								// (i.e., before we converted the examples to 1D).
								if (WmiModelLock.writeLock(currentModel, false)){
									try  {
									    WmiModelMatchCondition matchFleetingVariable = WmiModelSearcher.matchModelTag(
									            WmiWorksheetTag.SECTION);
									    WmiModelSearch fleetingSearch = WmiModelSearcher.searchDepthFirstForward(
									            currentModel, matchFleetingVariable);

									    // First, search the page for section containers.  Then reopen
									    // them to match the states they had when the page was first opened.
										for (WmiModel wmiModel : fleetingSearch) {
									    	// The size check stops Vector.remove(0) from throwing
									    	// on an empty list. Sections beyond the recorded count
									    	// keep their rebuilt state.
									    	if (wmiModel instanceof WmiSectionModel && sectionExpandedState.size() != 0){
									    		Object o = sectionExpandedState.remove(0);
									    		((WmiSectionModel)wmiModel).setExpanded(((Boolean)o).booleanValue());
									    	}
									    }
										// Pushes the restored expansion states to the view.
										currentModel.update(null);
									} catch (WmiNoReadAccessException e) {
									    WmiErrorLog.log( e );
									} catch (WmiNoWriteAccessException e) {
									    WmiErrorLog.log( e );
									} catch (WmiNoUpdateAccessException e) {
									    WmiErrorLog.log( e );
									} finally {
									    WmiModelLock.writeUnlock(currentModel);
									}
								}
								// Cleared only here, after the page has been redisplayed and the
								// states restored.
								conversionMonitor.setInProgress(false);
							}
						});
					}
				});
			}
        });
    }

    /**
     * Converts all the example sections of the current page to 2D math.
     * 
     * @param s
     * 		The name passed to the model update.
     * @param view
     * 		The window to convert the examples to 2D.
     * @throws WmiNoWriteAccessException
     * @throws WmiNoReadAccessException 
     */
    public static void examplesTo2D(String s, WmiWorksheetView view) throws WmiNoWriteAccessException, WmiNoReadAccessException{
        // A null view returns before the monitor is touched.
        if (view == null)
	        return;
        
        if (conversionMonitor == null)
    		conversionMonitor = new ConversionMonitor();
    	
        conversionMonitor.setInProgress(true);
        
        boolean addHistory = false;
        
        // find the examples section of this page
        WmiSectionModel examplesSectionModel = getExamplesSection(view);
        
        // The flag is cleared before this early return so isConverting does not stay true.
        if (examplesSectionModel == null) {
            // no examples were found, so return immediately
            conversionMonitor.setInProgress(false);
            return;
        }
        
        WmiWorksheetFormatConvertToStandardMathInput mathInputFact = null;
        // Reuses the registered command's instance when there is one; otherwise a new converter is
        // created.
        WmiCommandProxy mathInputCommand = WmiCommand.getCommandProxy("Format.ConvertTo.StandardMathInput");
		if (mathInputCommand != null) {
			mathInputFact = (WmiWorksheetFormatConvertToStandardMathInput)mathInputCommand.getInstance();
		} else {
			mathInputFact = new WmiWorksheetFormatConvertToStandardMathInput();
		}
        
        WmiWorksheetModel wksModel = (WmiWorksheetModel) view.getModel();

        // construct a matcher that finds metatags wherever
        WmiModelMatchCondition matchMetatags = WmiModelSearcher.matchModelTag(WmiModelTag.METATAG_WRAPPER);
        // construct a searcher that finds input regions under the examples section
        WmiModelSearch searchInputRegions = WmiModelSearcher.searchDepthFirstForward(
        		examplesSectionModel, WmiModelSearcher.matchModelTag(WmiWorksheetTag.INPUT_REGION));
        WmiModelMatchCondition matchTextFields = WmiModelSearcher.matchModelTag(WmiWorksheetTag.TEXT_FIELD);
        // Only input regions inside the examples section are visited.
        Iterator<?> it = searchInputRegions.iterator();
        

        while (it.hasNext()) {
        	
            WmiModel inputRegionModel = (WmiModel) it.next();

            // find all the text field models within each input region; there can be more than one
            Iterator<?> it2 = WmiModelSearcher.searchDepthFirstForward(inputRegionModel, matchTextFields).iterator();
            
            while (it2.hasNext()) {
                WmiModel textFieldModel = (WmiModel) it2.next();

                // First, check the highest level metatag, to see if it prevents conversion.
                if ( is2DConversionAllowed(
                        (WmiMetatagWrapperModel) WmiModelSearcher.findFirstAncestor(textFieldModel, matchMetatags) ) ) {
                    
                    // check all the metatags within this text field, looking for the CONVERSION_KEY attribute;
                    // if found, skip converting this text field
                    boolean convertTextField = true;
                    
                    // Any metatag wrapper inside the text field with the key set to "true" also
                    // vetoes conversion.
                    WmiModelSearch searchMetatags = WmiModelSearcher.searchDepthFirstForward(textFieldModel, matchMetatags);
                    for (WmiModel metatagWrapper : searchMetatags) {
    					
                    	if ( !is2DConversionAllowed((WmiMetatagWrapperModel)metatagWrapper)) {
                            convertTextField = false;
                            break;
                        }
    				}
                    
                    // text fields that already contain math (evaluated 1D input) are not converted either,
                    // which covers worksheets lacking the 'prevent 2D conversion' metatag
                    if(convertTextField){
                    	WmiModelMatchCondition mathFilter = WmiModelSearcher.matchModelTag(WmiModelTag.MATH);
	                    // Any existing math descendant leaves the field as it is.
	                    WmiModel runningEvaluatedInput = WmiModelSearcher.findFirstDescendantForward(textFieldModel, mathFilter);
	                    if(runningEvaluatedInput != null){
	                    	convertTextField = false;
	                    }
                    }
                    
                    if (convertTextField) {
	                    WmiTextFieldModel typedTextFieldModel = (WmiTextFieldModel) textFieldModel;
	                    // Only text fields marked executable are candidates.
	                    if (TRUE_VALUE.equals(typedTextFieldModel.getAttributesForRead().getAttribute("executable"))) {
	                    	
	                    	// check if the content is a procedure source; if so, then it should
	                        // not be converted to 2D math
	                    	ArrayList contents = new ArrayList();
	                        extractTextAndLabels(typedTextFieldModel, contents);
	                    	
	                        // look for procedures defined within the contents
	                    	boolean checkConvert = true;
	                    	for (Iterator iterator = contents.iterator(); iterator.hasNext();) {
								WmiModel elem = (WmiModel) iterator.next();
								if (elem instanceof WmiTextModel) {
									String text = ((WmiTextModel)elem).getAllText();
									// "proc(" or "proc (" anywhere in any collected text keeps the
									// whole field unconverted.
									if (text.contains("proc(") || text.contains("proc (")) {
										checkConvert = false;
										break;
									}
								}
							}
	                    	if (checkConvert) {
	                    	
	                    		WmiWorksheetModel targetModel = wksModel;
	                    		// Falls back to the application's default model when the view has
	                    		// no worksheet model.
	                    		if (targetModel == null) {
	                    			targetModel = WmiWorksheet.getInstance().getDefaultModel();
	                    		}
	                    	
	                    		try {
	                    			addHistory = true;
	                    			WmiModel[] mathInputs;
	                    			WmiMathDocumentModel document = typedTextFieldModel.getDocument();
	                    			// A non-null result replaces every child of the text field
	                    			// (range 0 to childCount). A null result leaves the field
	                    			// unchanged.
	                    			mathInputs = mathInputFact.createModels(targetModel, document, contents, true, true);
	                    			if (mathInputs != null) {
	                    				typedTextFieldModel.replaceChildren(mathInputs, 0,
	                    						typedTextFieldModel.getChildCount());
	                    			}
	                    		} catch (WmiModelIndexOutOfBoundsException e1) {
	                    			// this should not occur; just log it
	                    			WmiErrorLog.log(e1);
	                    		}
	                    	}
	                    }
                    }
                    // Runs once per text field that passes the ancestor check. Once any field has
                    // been converted, later fields also commit an update named by s, with the
                    // pending position on the first leaf of the worksheet.
                    try {
	                    if (addHistory) {
    	                	WmiModelMatchCondition matchLeafModel = WmiModelSearcher.matchLeafModel();
    	                	WmiModel firstUiRegionModel = WmiModelSearcher.findFirstDescendantTraversalOrderForward(wksModel, matchLeafModel);
	                        view.setPendingPosition(firstUiRegionModel, 0);
	                        wksModel.update(s);
	                    } else {
	                        // If nothing has been converted yet, pending changes are discarded
	                        // instead.
	                        wksModel.revertPendingUpdates();
	                    }
                    } catch (WmiNoUpdateAccessException e) {
                    	WmiErrorLog.log(e);
                    }
                }
            }
        }
        
        conversionMonitor.setInProgress(false);
    }
    
    /**
     * Collects, depth first, all the WmiTextModels and WmiLabelModels inside a composite model,
     * without descending into math wrappers. The collected models are the input for the
     * WmiWorksheetFormatConvertToStandardMathInput conversion of a help example text field.
     * 
     * @param model
     * 		The model to search.
     * @param contents
     * 		The list the text and label models are added to.
     * @throws WmiNoReadAccessException
     */
    private static void extractTextAndLabels(final WmiCompositeModel model, final ArrayList contents) throws WmiNoReadAccessException {
    	
    	// Appends in document order, depth first. Math wrappers and everything inside them are
    	// skipped, and other leaves are ignored.
    	for (int i=0; i < model.getChildCount(); i++) {
            WmiModel childModel = model.getChild(i);
            if (childModel instanceof WmiTextModel || childModel instanceof WmiLabelModel) {
            	contents.add(childModel);
            } else if (childModel instanceof WmiCompositeModel && !(childModel instanceof WmiMathWrapperModel)) {
            	extractTextAndLabels((WmiCompositeModel)childModel,contents);
            }
        }
    }
    
    /**
     * Whether examples are in the process of being converted to 1D or
     * 2D.
     */
    public static boolean isConverting() {
    	boolean isConverting = false;
    	if (conversionMonitor != null){
    		isConverting = conversionMonitor.isInProgress();
    	}
    	return isConverting;
    }

    /**
     * This method looks for the WmiHelpUtil.CONVERSION_KEY attribute in a metatag.  By default,
     * this method returns true.
     * 
     * @param metaTagWrapper
     * 		The metaTag from which to attempt to get the WmiHelpUtil.CONVERSION_KEY attribute.
     * @return
     * 		Should the example be converted to 2D?  Ultimately, a simple true or false value. 
     * @throws WmiNoReadAccessException
     */
    private static boolean is2DConversionAllowed(WmiMetatagWrapperModel metaTagWrapper) throws WmiNoReadAccessException {
    	// A null wrapper, or a metatag id the document's metadata manager cannot find, allows
    	// conversion.
    	boolean retVal = true;
        if (metaTagWrapper != null) {
        	String metatagID = metaTagWrapper.getMetatagId();            
            WmiMetatag metatag = metaTagWrapper.getDocument().getMetadataManager().findMetatag(metatagID);
            if (metatag != null) {
            	// Only the exact value "true" blocks. An absent attribute or any other value
            	// allows conversion, and equals on a null attribute simply returns false.
            	retVal = !TRUE_VALUE.equals(metatag.getAttribute(WmiHelpUtil.CONVERSION_KEY));
            }
        }
        
        return retVal;
    }
    
    public static boolean shouldConvertExamples(){
    	// Only stores and returns the flag. The default is true.
    	return WmiHelpUtil.convertExamples;
    }
    
    public static void setConvertExamples(boolean switchVal){
    	WmiHelpUtil.convertExamples = switchVal;
    }
    
    /**
     * Synchronized accessors make a flag written on one thread, such as in the Swing callback,
     * visible to other threads.
     */
    private static class ConversionMonitor {
    	private boolean inProgress = false;
    	
    	private synchronized boolean isInProgress(){
    		return inProgress;
    	}
    	
    	private synchronized void setInProgress(boolean value){
    		inProgress = value;
    	}
    }
}
