/*
 * Converts 2-D math from a worksheet into 1-D (linear) text. In editor mode the text is gathered
 * locally by collectText, which walks the math model tree. Otherwise, and for every plain math
 * leaf that walk reaches, the math becomes a Dag, is printed in linear form, is wrapped in a
 * kernel command and is evaluated through the inherited blocking evaluation. Each converter
 * instance serves one request: the static helpers fill command, call process(), then read
 * resultDag or resultString, which update() derives from getResult(). A path that finds no usable
 * input returns null.
 */
package com.tallezo.worksheet.connection;

import com.tallezo.client.BlockingEvaluation;
import com.tallezo.client.KernelListener;
import com.tallezo.client.dag.Dag;
import com.tallezo.client.dag.DagBuilder;
import com.tallezo.client.dag.DagUtil;
import com.tallezo.client.dag.WmiLPrintOptions;
import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.model.WmiAbstractArrayCompositeMathModel;
import com.tallezo.mathdoc.model.WmiCompositeModel;
import com.tallezo.mathdoc.model.WmiFontAttributeSet;
import com.tallezo.mathdoc.model.WmiMathDocumentModel;
import com.tallezo.mathdoc.model.WmiModel;
import com.tallezo.mathdoc.model.WmiModelSearcher;
import com.tallezo.mathdoc.model.WmiTextModel;
import com.tallezo.mathdoc.model.WmiTransferModel;
import com.tallezo.mathdoc.model.math.MathTokenizer;
import com.tallezo.mathdoc.model.math.WmiImpliedSemantics;
import com.tallezo.mathdoc.model.math.WmiInlineMathModel;
import com.tallezo.mathdoc.model.math.WmiMathFencedModel;
import com.tallezo.mathdoc.model.math.WmiMathModel;
import com.tallezo.mathdoc.model.math.WmiMathWrapperModel;
import com.tallezo.util.RuntimeLocale;
import com.tallezo.util.encoder.KernelEncoder;
import com.tallezo.worksheet.model.WmiWorksheetModel;

import java.io.IOException;

/**
 * Utility class for performing kernel requests for conversion from 2-D math to 1-D math.
 */
public class Wmi2DTo1DConverter extends BlockingEvaluation {

    /**
     * Together with COMMAND_SUFFIX this wraps the printed math, so math printed as x^2 becomes the
     * command print(Typesetting:-Parse:-ConvertTo1D(x^2));.
     */
    private static final String COMMAND_PREFIX = "print(Typesetting:-Parse:-ConvertTo1D(";
    private static final String COMMAND_SUFFIX = "));";
    /**
     * The static helpers fill this once per instance before process(). getCommand returns its
     * whole contents, so appending twice to one instance would send both commands run together.
     */
    private StringBuffer command = new StringBuffer();
    /**
     * Set by update(). convertTo1DForTTY returns it directly instead of text.
     */
    private Dag resultDag = null;
    /**
     * Stays null unless update() reaches its lPrint step or the reply is a non-Dag object.
     */
    private String resultString = null;

    /**
     * Returns null for a null model or a model outside a worksheet. In editor mode the whole
     * wrapper is walked by collectText. Otherwise only the first child is turned into a Dag and
     * sent to the kernel; an empty wrapper gives a null Dag, which doConversion turns into a null
     * result.
     */
    public static String convertTo1D(WmiMathWrapperModel mathModel) throws WmiNoReadAccessException {
        String result = null;
        if (mathModel != null && mathModel.getDocument() instanceof WmiWorksheetModel) {
            WmiWorksheetModel doc = (WmiWorksheetModel) mathModel.getDocument();
            if (doc.isEditorMode()) {
                StringBuffer text = new StringBuffer();
                collectText(doc, mathModel, text);
                result = text.toString();
            } else {
                Dag mathDag = null;
                if (mathModel.getChildCount() > 0) {
                    WmiMathModel childModel = (WmiMathModel) mathModel.getChild(0);
                    mathDag = WmiImpliedSemantics.getDag(childModel, false, false, true);
                }
                result = convertTo1D(doc, mathDag);
            }
        }
        return result;
    }
    
    /**
     * Works like convertTo1D, but gets the Dag without the extra getDag flags and prints it with
     * default lPrint options rather than escaped in-line ones. It returns the parsed result Dag,
     * not its printed text. A null model, a non-worksheet document, no children or a null Dag each
     * give null.
     */
    public static Dag convertTo1DForTTY(WmiMathWrapperModel mathModel) throws WmiNoReadAccessException {
        Dag result = null;
        if (mathModel != null && mathModel.getDocument() instanceof WmiWorksheetModel) {
            
            Dag mathDag = null;
            if (mathModel.getChildCount() > 0) {
                WmiMathModel childModel = (WmiMathModel) mathModel.getChild(0);
                mathDag = WmiImpliedSemantics.getDag(childModel, false);
                if(mathDag != null){
                    Wmi2DTo1DConverter converter = new Wmi2DTo1DConverter((WmiWorksheetModel)mathModel.getDocument());
                    converter.command.append(COMMAND_PREFIX);
                    converter.command.append(DagBuilder.lPrint(mathDag));
                    converter.command.append(COMMAND_SUFFIX);
                    converter.process();
                    result = converter.resultDag;
                }
            }
        }
        return result;
    }
    
	/**
	 * Prefers the locally collected text, which convertToFormatted1D returns only in editor mode.
	 * When that gives null, it falls back to kernel conversion of mathDag.
	 */
	public static String convertTo1D(WmiTransferModel mathModel,
			WmiWorksheetModel worksheet,
			Dag mathDag) throws WmiNoReadAccessException {

		String result = Wmi2DTo1DConverter.convertToFormatted1D(mathModel);
		if (result == null) {
			result = convertTo1D(worksheet, mathDag);
		}

		return result;
	}

	
    /**
     * The two overloads differ only in where the kernel ID and listener come from: the worksheet
     * or the caller.
     */
    public static String convertTo1D(WmiWorksheetModel doc, Dag mathDag) throws WmiNoReadAccessException {
    	return doConversion(mathDag, new Wmi2DTo1DConverter(doc));
    }

    public static String convertTo1D(int kernelID, KernelListener listener, Dag mathDag) throws WmiNoReadAccessException {
    	return doConversion(mathDag, new Wmi2DTo1DConverter(kernelID, listener));
    }
    
    /**
     * Sends the math escaped and in-line where possible, while update() prints the reply
     * unescaped. With a null Dag nothing is sent, and the new converter's null resultString is
     * returned.
     */
    protected static String doConversion(Dag mathDag, Wmi2DTo1DConverter converter) {
        
        WmiLPrintOptions lPrintOptions = new WmiLPrintOptions();
        lPrintOptions.setEscapeResult(true);
        lPrintOptions.setInLineIfPossible(true);
        
        if (mathDag != null) {
        	String lPringMathString = DagBuilder.lPrint(mathDag, lPrintOptions);
        	converter.command.append(COMMAND_PREFIX);
        	converter.command.append(lPringMathString);
        	converter.command.append(COMMAND_SUFFIX);
        	converter.process();
        }
        return converter.resultString;
    }
    
    /**
     * Returns null for a null model or for one not in editor mode, so callers can fall back to the
     * kernel. In editor mode each top-level child is walked in order, and the document must be a
     * worksheet for the cast to succeed.
     */
    public static String convertToFormatted1D(WmiTransferModel mathModel) throws WmiNoReadAccessException {
        if(mathModel != null) {
            WmiMathDocumentModel doc = mathModel.getDocument();
            if (doc.isEditorMode()) {
                StringBuffer text = new StringBuffer();
                for (int i = 0; i < mathModel.getChildCount(); i++) {
                	WmiModel childModel = mathModel.getChild(i);
                	collectText((WmiWorksheetModel) doc, childModel, text);
                }				
                
                return text.toString();
            }
        }
        return null;
    }
    
    /**
     * Appends the 1-D form of model to text, recursing through containers. The line-breaking space
     * test comes first, so such a space yields a newline even if it would also match a later type.
     * Math models that are none of the listed containers are converted one at a time through the
     * kernel, and a null reply adds nothing.
     */
    public static void collectText(WmiWorksheetModel doc, WmiModel model, StringBuffer text) throws WmiNoReadAccessException {
        if (MathTokenizer.isLinebreakingMSpace(model)) {
            text.append("\n");
        } else if (model instanceof WmiTextModel) {
            text.append(getText((WmiTextModel) model));
        } else if (model instanceof WmiMathFencedModel) {
            WmiMathFencedModel fencedModel = (WmiMathFencedModel) model;
            // Collect text separately for each fence, and for the content.
            WmiMathModel leftModel = fencedModel.getModelForLeft();
            WmiMathModel rightModel = fencedModel.getModelForRight();
            // Appending left fence, content and right fence in that order makes the fence text
            // surround the content text.
            collectText(doc, leftModel, text);
            WmiModel contentModel = fencedModel.getChild(0);
            collectText(doc, contentModel, text);
            collectText(doc, rightModel, text);
        } else if (model instanceof WmiInlineMathModel || model instanceof WmiMathWrapperModel) {
        	// Both types are handled through the array composite base, so their children are
        	// visited in index order.
        	WmiAbstractArrayCompositeMathModel compositeMathModel = 
        		(WmiAbstractArrayCompositeMathModel) model;
            int childCount = compositeMathModel.getChildCount();
            for (int i = 0; i < childCount; i++) {
            	collectText(doc, compositeMathModel.getChild(i), text);
            }
        } else if (model instanceof WmiMathModel) {
        	// if the model is part of a range selection to compute a 1D math
        	// then check if it is atomic, if it is then we make the root of the selection to be the parent
        	WmiMathModel mathModel = (WmiMathModel) model;
        	// Converting the parent keeps an atomic piece whole rather than sending only a
        	// fragment of it.
        	if(isAtomic(mathModel)) {
        		model = model.getParent();
        	}
        	Dag mathDag = WmiImpliedSemantics.getDag((WmiMathModel) model);
        	// The print wrapper is removed from the Dag before conversion, and the request goes
        	// through the worksheet's own kernel connection.
        	String converted = Wmi2DTo1DConverter.convertTo1D(doc, DagUtil.getDisplayDataFromPrintslash(mathDag));
        	if (converted != null) {
        		text.append(converted);
        	}
        }
        
    }

    /**
     * Uses the tokenizer's ASCII replacement when there is one; otherwise the text is kept
     * unchanged.
     */
    private static String getText(WmiTextModel textModel) throws WmiNoReadAccessException {
        String text = textModel.getText();
        String asciiReplacement = MathTokenizer.getASCIIReplacement(text);
        return asciiReplacement != null ? asciiReplacement : text;
    }
    
    /**
     * 
     * @param model - current model
     * @return true if the given model or one of its ancestors has the "atomic" attribute
     * @throws WmiNoReadAccessException
     */
    private static boolean isAtomic(WmiMathModel model) throws WmiNoReadAccessException {
		boolean result = false;
		
		WmiFontAttributeSet attrSet = (WmiFontAttributeSet) model.getAttributesForRead();
		Object attrVal = attrSet.getAttribute("Typesetting:-msemantics");
        
        WmiCompositeModel ancestor = WmiModelSearcher.findFirstAncestor(model, WmiModelSearcher.matchModelAttributeValue("Typesetting:-msemantics", "atomic"));
		result = (attrVal != null && attrVal.toString().equals("atomic")) || 
		ancestor != null;

		return result;
    } 
    
    /**
     * The suffix of the first element's data that marks an ambiguous parse in the kernel's reply.
     */
    private static final String AMBIGUOUS = "mambiguous";
    
	private Wmi2DTo1DConverter(WmiWorksheetModel doc) {
        super(doc.getKernelID(), doc.getKernelListener());
	}

	public Wmi2DTo1DConverter(int kernelID, KernelListener kernelListener) {
        super(kernelID, kernelListener);
	}

	/**
	 * Supplies the text built up in command as the request to evaluate.
	 */
	protected String getCommand() {
        return command.toString();
    }

    /**
     * Unpacks the kernel's reply into resultDag and resultString. For a Dag reply, the expression
     * sequence is unwrapped and child 1 is taken; the data of that child's first child is the name
     * text. That text is re-parsed into a Dag and then printed again unescaped. A reply that is
     * not a Dag is stored through toString(), and a null reply leaves both fields unchanged.
     */
    protected void update() {
        Object result = getResult();
        if (result instanceof Dag) {
            resultDag = DagUtil.unwrapExpSeq((Dag) result);
            
            try {
                resultDag = resultDag.getChild(1);
                String nameData = resultDag.getChild(0).getData();
                
                // don't encode if we have a valid dotm:
                if (!isValidDotM(nameData)) {
                	KernelEncoder kernelEncoder = RuntimeLocale.getKernelEncoder();
                	if (kernelEncoder != null) {
                		String nameDecodedToLocale = kernelEncoder.fromUnicode(nameData, false);
                		StringBuffer nameEncodedToDotM = new StringBuffer();
                		DagBuilder.writeNameAsDotm(nameEncodedToDotM, nameDecodedToLocale);
                		nameData = nameEncodedToDotM.toString();
                	}
                }
                
                resultDag = DagBuilder.createDag(nameData);
                
                boolean isAmbiguous = false;
                // A two-element Dag carries a warning in its first child and the result under
                // child 1's first child. A Dag of any other length is used whole.
                if (resultDag.getLength() == 2) {
                    Dag warning = resultDag.getChild(0);
                    if (warning != null) {
                        if (warning.getData().endsWith(AMBIGUOUS)) {
                            isAmbiguous = true;
                        }
                    } 
                    resultDag = resultDag.getChild(1).getChild(0);
                }
                WmiLPrintOptions lPrintOptions = new WmiLPrintOptions();
                lPrintOptions.setEscapeResult(false);
                lPrintOptions.setInLineIfPossible(true);
        
                if (resultDag != null) {
                    resultString = DagBuilder.lPrint(resultDag, lPrintOptions);
                }
                
                // we have to strip the quotation marks if the 
                // resultString is ambiguous
                if (isAmbiguous) {
                	// For example, "a b" with both quotes becomes a b, while a string missing
                	// either quote is left as it is.
                	if (resultString.startsWith("\"") && resultString.endsWith("\"")) {
                		resultString = resultString.substring(1, resultString.length() - 1);
                	}
                }
                
            } catch (IOException e) {
                // ignore
            } catch (ArrayIndexOutOfBoundsException e) {
            	// ignore this too
            } catch (IndexOutOfBoundsException e) {
            	
            }
            
        } else if (result != null) {
            resultString = result.toString();
        }
    }
    
    /**
     * True only for a non-null string whose characters are all at most 127. So "x1" and the empty
     * string pass, and null fails.
     */
    private boolean isValidDotM(String name) {
    	if (name != null) {
    		int length = name.length();
    		for (int i = 0; i < length; i++) {
    			char c = name.charAt(i);
    			if (c > 127) {
    				return false;
    			}
    		}
    		
    		return true;
    	}
    	
		return false;
	}

	
}
