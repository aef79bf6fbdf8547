package com.tallezo.worksheet.util;

import com.tallezo.mathdoc.controller.WmiCommand;
import com.tallezo.mathdoc.controller.WmiCommandProxy;
import com.tallezo.mathdoc.exception.WmiErrorLog;
import com.tallezo.mathdoc.exception.WmiFormatException;
import com.tallezo.mathdoc.exception.WmiModelIndexOutOfBoundsException;
import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.exception.WmiNoWriteAccessException;
import com.tallezo.mathdoc.exception.WmiParseException;
import com.tallezo.mathdoc.model.WmiCompositeModel;
import com.tallezo.mathdoc.model.WmiMathDocumentModel;
import com.tallezo.mathdoc.model.WmiMetatagWrapperModel;
import com.tallezo.mathdoc.model.WmiModel;
import com.tallezo.mathdoc.model.WmiModelLock;
import com.tallezo.mathdoc.model.WmiModelMatchCondition;
import com.tallezo.mathdoc.model.WmiModelSearch;
import com.tallezo.mathdoc.model.WmiModelSearcher;
import com.tallezo.mathdoc.model.WmiModelTag;
import com.tallezo.mathdoc.model.WmiTextModel;
import com.tallezo.mathdoc.model.math.WmiMathWrapperModel;
import com.tallezo.util.ResourceLoader;
import com.tallezo.worksheet.application.WmiWorksheet;
import com.tallezo.worksheet.controller.format.WmiWorksheetFormatConvertToStandardMathInput;
import com.tallezo.worksheet.io.classic.WmiClassicWorksheetParser;
import com.tallezo.worksheet.io.standard.WmiWorksheetFormatter;
import com.tallezo.worksheet.io.standard.WmiWorksheetParser;
import com.tallezo.worksheet.model.WmiLabelModel;
import com.tallezo.worksheet.model.WmiTextFieldModel;
import com.tallezo.worksheet.model.WmiWorksheetModel;
import com.tallezo.worksheet.model.WmiWorksheetTag;

import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.Iterator;

/***
 * This class contains static methods to convert a Classic file to Standard.
 *
 */
public class WmiClassicToStandardConverter {

    /***
     * Processes a Classic worksheet file to generate a Standard file
     * @param classicFile the File (or file path) of the Classic worksheet
     * @param standardFile the File (or file path) of the Standard worksheet
     * @param convertTo2D a boolean indicating if the standard conversion also forces 2-D math
     * @throws IOException if a file could not be read or written
     */
    public static void processFile(File classicFile, File standardFile, boolean convertTo2D) throws IOException {
        WmiWorksheetModel model = new WmiWorksheetModel();
        // This model only receives the template's styles. They are copied into model before the
        // Classic content is parsed into it.
        WmiWorksheetModel styleModel = new WmiWorksheetModel();
    
        // Both write locks must be obtained. If either fails, nothing is read or written and the
        // method returns without error.
        if (WmiModelLock.writeLock(styleModel, true)) {
            if (WmiModelLock.writeLock(model, true)) {
                try {
                    InputStream istr = ResourceLoader.getResourceAsStream("com/tallezo/worksheet/io/standard/resources/StylesTemplate.mw");
                    // If the template resource is missing, the conversion still runs, but without
                    // the copied styles.
                    if (istr != null) {
                        InputStreamReader reader = new InputStreamReader(istr);
                        WmiWorksheetParser parser = new WmiWorksheetParser();
                        parser.parse(reader, styleModel, 0);
                        WmiMathDocumentModel.copyStyles(styleModel, model);
                    }
    
                    FileReader fileReader = new FileReader(classicFile);
                    WmiClassicWorksheetParser t201Parser = new WmiClassicWorksheetParser();
                    t201Parser.parse(fileReader, model, 0);
                    fileReader.close();
    
                    // Conversion to 2-D runs after parsing and before formatting, so the written
                    // file holds the converted math.
                    if (convertTo2D) {
                        modelTo2D(null, model);
                    }
                    
                    WmiWorksheetFormatter formatter = new WmiWorksheetFormatter();
                    // setting the flag to prevent a unnessesary call to model.getView().
                    formatter.setNoViewExport(true);
                    FileWriter writer = new FileWriter(standardFile);
                    formatter.format(writer, model);
                    writer.close();
                } catch (WmiNoReadAccessException e) {
                    throw new IOException(e);
                } catch(WmiNoWriteAccessException e) {
                    throw new IOException(e);
                } catch (WmiModelIndexOutOfBoundsException e) {
                    throw new IOException(e);
                } catch (WmiParseException e) {
                    throw new IOException(e);
                } catch (WmiFormatException e) {
                    throw new IOException(e);
                }
            }
        }
    }

    /***
     * Attempts to transform 1-D math to 2-D math.  For now, we do not know how to do this for all
     * expressions, but a few can be converted.
     * TODO: use appearance view to determine 1-D conversion.  
     * 
     * @param uid - the uid of the worksheet, if known.  may be null
     * @param inTree - the tree to convert
     * @return - true if 1-D math was converted to 2-D, false otherwise
     * @throws WmiNoWriteAccessException if the tree could not be written to
     * @throws WmiNoReadAccessException if the tree could not be read from
     */
    @Deprecated
    public static boolean modelTo2D(String uid, WmiModel inTree) throws WmiNoWriteAccessException, WmiNoReadAccessException {
        boolean converted = false;
        
        if(inTree != null) {
            // A registered command instance is used when there is one. Otherwise a fresh converter
            // is created.
            WmiCommandProxy formatCp = WmiCommand.getCommandProxy("Format.ConvertTo.StandardMathInput");
            WmiWorksheetFormatConvertToStandardMathInput formatConverter = null;
            if(formatCp != null) {
                formatConverter = (WmiWorksheetFormatConvertToStandardMathInput)formatCp.getInstance();
            } else {
                formatConverter = new WmiWorksheetFormatConvertToStandardMathInput();
            }
            
            // This matcher is reused for both the ancestor lookup and the descendant wrapper
            // search.
            WmiModelMatchCondition commentWrapModelSearch = WmiModelSearcher.matchModelTag(WmiModelTag.METATAG_WRAPPER);
            WmiModelSearch inputRegionSearch = WmiModelSearcher.searchDepthFirstForward(inTree, WmiModelSearcher.matchModelTag(WmiWorksheetTag.INPUT_REGION));
            WmiModelMatchCondition tfSearch = WmiModelSearcher.matchModelTag(WmiWorksheetTag.TEXT_FIELD);
            // Each input region is visited depth-first, and each text field inside it is examined
            // in turn.
            for(Iterator ir = inputRegionSearch.iterator();ir.hasNext();) {
                WmiModel inputRegionModel = (WmiModel)ir.next();
                
                WmiModelSearch tfModels = WmiModelSearcher.searchDepthFirstForward(inputRegionModel, tfSearch);
                for(Iterator tf = tfModels.iterator();tf.hasNext();) {
                    WmiModel textFieldModel = (WmiModel)tf.next();
                    
                    // Start with the assumption that we can convert
                    boolean conversionAllowed = true;
                    // use the ancestor of textFieldModel (see above) to see if we have a comment wrapper
                    WmiMetatagWrapperModel commentWrapModel = (WmiMetatagWrapperModel)WmiModelSearcher.findFirstAncestor(textFieldModel, commentWrapModelSearch);
                    // Check to see if we have been turned off at the comment-wrapper level
                    conversionAllowed = is2DConversionAllowed(commentWrapModel);
                    // Every comment wrapper nested inside the field is checked as well. Any one
                    // that disallows conversion blocks the whole field. is2DConversionAllowed
                    // currently always returns true.
                    if(conversionAllowed) {
                        WmiModelSearch cwRemoval = WmiModelSearcher.searchDepthFirstForward(textFieldModel, commentWrapModelSearch);
                        for(Iterator cwIR = cwRemoval.iterator();cwIR.hasNext();) {
                            WmiMetatagWrapperModel irCommentModel = (WmiMetatagWrapperModel)cwIR.next();
                            if(!is2DConversionAllowed(irCommentModel)) {
                                conversionAllowed = false;
                            }
                        }
                    }
                    // Let's check to see if we can actually handle this encased text-field, by 
                    // determining if anything other than a text-field model is in there...
                    if(conversionAllowed) {
                        WmiTextFieldModel textField = (WmiTextFieldModel)textFieldModel;
                        Object executableText = textField.getAttributesForRead().getAttribute("executable");
                        // Only text fields whose executable attribute matches "true" here are
                        // converted. Others are left as they are.
                        if("true".equals(executableText)) {
                            // TODO: Fix this need of imports to references, or move the actual conversion into the Math AND Standard format packages!
                            ArrayList<WmiModel> conversionModels = new ArrayList<WmiModel>();
                            // Collects text and label children in document order, without
                            // descending into math wrappers.
                            extractTextAndLabels(textField, conversionModels);
                            for(Iterator check = conversionModels.iterator();check.hasNext();) {
                                WmiModel checkModel = (WmiModel)check.next();
                                if(checkModel instanceof WmiTextModel) {
                                    String textString = ((WmiTextModel)checkModel).getAllText();
                                    // Text containing "proc(" or "proc (" blocks the whole field.
                                    // Other spacing before the parenthesis is not detected.
                                    if(textString.contains("proc(") || textString.contains("proc (")) {
                                        conversionAllowed = false;
                                    }
                                }
                            }
                            // Procedure definitions are not converted
                            if(conversionAllowed) {
                                WmiWorksheetModel connectedModel = getConnectedModel();
                                try {
                                    // converted is set before createModels runs, so it is true
                                    // even if that call returns null or throws.
                                    converted = true;
                                    // TODO: There is no longer any need to create models. We need an update... not create.
                                    WmiModel[] replacementModels = formatConverter.createModels(connectedModel, textField.getDocument(), conversionModels, true, false);
                                    if(replacementModels != null) {
                                        // Replaces every existing child, from index 0 to
                                        // getChildCount, with the converted models. A null result
                                        // leaves the field unchanged.
                                        textField.replaceChildren(replacementModels, 0, textField.getChildCount());
                                    }
                                } catch (WmiModelIndexOutOfBoundsException e) {
                                    // Logged, and the loop continues with the next text field.
                                    WmiErrorLog.log(e);
                                }  
                            }
                        }
                    }
                }
            }
        }
        
        // True once any text field has reached the conversion step.
        return converted;
    }
    
    /***
     * Returns whether 1-D to 2-D conversion is allowed for content within the given comment wrapper.
     * Currently this always allows the conversion.
     * @param model the comment wrapper model to check (may be null)
     * @return true if 1-D to 2-D conversion should be attempted
     */
    @Deprecated
    private static boolean is2DConversionAllowed(WmiMetatagWrapperModel model) throws WmiNoReadAccessException {
        // TODO: This should be in the Standard package, and the XML should be 
        // updated to support this!!
        boolean convertAllowed = true;
        
        // The model is not examined, so a null wrapper (no comment ancestor) is accepted.
        return convertAllowed;
    }
    

    // TODO: get this method out of this class - it should go into the Math or Standard format packages
    /***
     * Searches for all WmiTextModel and WmiLabelModel descendants of inputModel and returns them in allTextAndLabels
     * @param inputModel the Model with all nested text children to extract
     * @param allTextAndLabels output field for any non-nested models correlating with text (currently only supports WmiTextModel and WmiLabelModel instances)
     * @throws WmiNoReadAccessException if the tree could not be read from
     */
    @Deprecated
    private static void extractTextAndLabels(WmiCompositeModel inputModel, ArrayList<WmiModel> allTextAndLabels) throws WmiNoReadAccessException {
        // Text and label models are collected as they are. Their own children are not searched.
        for (int i = 0; i < inputModel.getChildCount(); i++) {
            WmiModel childModel = inputModel.getChild(i);
            if ((childModel instanceof WmiTextModel) || 
                    (childModel instanceof WmiLabelModel)) {
                    allTextAndLabels.add(childModel);
            } else if (childModel instanceof WmiCompositeModel) {
                 // Math wrappers are not searched for text
                 if ((childModel instanceof WmiMathWrapperModel) == false) {
                     // Recursion into non-math composites collects nested text at any depth.
                     extractTextAndLabels((WmiCompositeModel)childModel, allTextAndLabels);
                 }
            }
        }
    }
    
    /***
     * Returns the default model of the worksheet application instance.
     * @return the default model
     */
    @Deprecated
    public static WmiWorksheetModel getConnectedModel() {
        // Depends on the worksheet application instance being available.
        return WmiWorksheet.getInstance().getDefaultModel();
    }
    
}
