package com.tallezo.mathdoc.controller.format;

import com.tallezo.mathdoc.exception.ExceptionDialog;
import com.tallezo.mathdoc.exception.InvalidModelInitException;
import com.tallezo.mathdoc.exception.NoReadAccessException;
import com.tallezo.mathdoc.exception.NoWriteAccessException;
import com.tallezo.mathdoc.exception.ModelIndexOutOfBoundsException;
import com.tallezo.mathdoc.model.CompositeModel;
import com.tallezo.mathdoc.model.ModelNode;
import com.tallezo.mathdoc.model.ModelType;
import com.tallezo.mathdoc.model.ModelLock;
import com.tallezo.mathdoc.model.AttributeSet3;
import com.tallezo.mathdoc.model.math.R;
import com.tallezo.mathdoc.model.math.AttributedMathNode;
import com.tallezo.mathdoc.model.math.ExpressionGroup;
import com.tallezo.mathdoc.view.WmiMathDocumentView;
import com.tallezo.mathdoc.view.WmiView;

import java.util.ArrayList;

/**
 * Toggles "atomic" in the Typesetting:-msemantics attribute. When the attribute already holds a
 * bracketed script pair, the change goes through AtomicScriptsDialog instead.
 */
public class WmiFormatMakeAtomicCommand extends WmiFormatMathModelAttributeCommand {

	/**
     * Constructor - passes the math model class R to the parent,
     * so that the command applies to models of that class.
     */
    public WmiFormatMakeAtomicCommand() 
    {
        // The class is looked up by name once and cached in the static modelClass. Later
        // constructions reuse it.
        super("format.makeatomic", modelClass == null
                ? (modelClass = loadClass("com.tallezo.mathdoc.model.math.R"))
                : modelClass);
    }

    /**
     * Return the current value for the item that we want to change.
     */
    protected Object getValue() {
        if (isAtomic()) {
            return Boolean.TRUE;
        } else {
            return Boolean.FALSE;
        }
    }

    /**
     * Returns the attributes unchanged; the change is made in
     * formatWithValue.
     */
    public AttributeSet3 formatModel(AttributeSet3 source){
        return source;
    }
    
    public AttributeSet3 formatWithValue(AttributeSet3 source, Object value) {
        // A missing or non-string attribute is treated as an empty string.
        Object attrVal = source.getValue("Typesetting:-msemantics");
        String attrStr;
        if (attrVal instanceof String) {
            attrStr = (String)attrVal;
        } else {
            attrStr = "";
        }
		attrStr = attrStr.trim();
        // value is the current state from getValue. TRUE removes atomic, FALSE adds it, and any
        // other value only trims the attribute.
        if (Boolean.TRUE.equals(value)) {
            attrStr = removeAtomic(attrStr);
        } else if (Boolean.FALSE.equals(value)) {
            attrStr = addAtomic(attrStr);
        }
        source.setValue("Typesetting:-msemantics", attrStr);
        return source;
    }

    /**
     * Because we override the "getValue()" method to return
     * true or false, we need to specify whether the command
     * can actually be applied. This is done by making the
     * standard check to see if the view is right, and then
     * checking to see if there is a selection, because we only
     * apply the attribute to selected regions.
     */
    public boolean canApply(WmiView view)
    {
        boolean canApply = super.canApply(view);
        if (canApply) {
            WmiMathDocumentView docView =
            	(view != null) ? view.getDocumentView() : null;
            // A null view or document view disables the command.
            canApply = (docView != null && docView.getSelection() != null);
        }

        return canApply;
    }
    
    private String addAtomic(String attributeString) {
    	if (attributeString != null) {       
    		// Any bracketed script pair opens the dialog instead of appending. The dialog's result
    		// replaces the string, and it comes back unchanged if the dialog is cancelled.
    		if (attributeString.indexOf(AtomicScriptsDialog.ATOMIC_ATOMIC) > -1) {
    			// dialog to edit atomic scripts
    			attributeString = AtomicScriptsDialog.editAtomicScripts(attributeString);
    		} else if (attributeString.indexOf(AtomicScriptsDialog.NONE_NONE) > -1) {
    			attributeString = AtomicScriptsDialog.editAtomicScripts(attributeString);
          } else if (attributeString.indexOf(AtomicScriptsDialog.NONE_ATOMIC) > -1) {
    			attributeString = AtomicScriptsDialog.editAtomicScripts(attributeString);
          } else if (attributeString.indexOf(AtomicScriptsDialog.ATOMIC_NONE) > -1) {
    			attributeString = AtomicScriptsDialog.editAtomicScripts(attributeString);
          } else {
          	// add things...
          	if (attributeString.length() > 0 && !attributeString.endsWith(",")) {
         		attributeString = attributeString + ",";
          	}       
          	attributeString = attributeString + "atomic";
          }
    		
    	}
    	return attributeString;
    }
    
    private String removeAtomic(String attributeString) {
    	if (attributeString != null) {       
    		if (attributeString.indexOf(AtomicScriptsDialog.ATOMIC_ATOMIC) > -1) {
    			// dialog to edit atomic scripts
    			attributeString = AtomicScriptsDialog.editAtomicScripts(attributeString);
    		} else if (attributeString.indexOf(AtomicScriptsDialog.NONE_NONE) > -1) {
    			attributeString = AtomicScriptsDialog.editAtomicScripts(attributeString);
          } else if (attributeString.indexOf(AtomicScriptsDialog.NONE_ATOMIC) > -1) {
    			attributeString = AtomicScriptsDialog.editAtomicScripts(attributeString);
          } else if (attributeString.indexOf(AtomicScriptsDialog.ATOMIC_NONE) > -1) {
    			attributeString = AtomicScriptsDialog.editAtomicScripts(attributeString);
          } else if (attributeString.indexOf("atomic") > -1) {
          	// Strip off the atomic portion of the attributeString
          	attributeString = replaceOccurrence(attributeString, "atomic", "");
          }
          
          // These steps tidy the separators left by removal: a leading comma, a trailing comma,
          // and only the first ",,".
          if (attributeString.startsWith(",")) {
          	attributeString = attributeString.substring(1);
          }
          if (attributeString.endsWith(",")) {
          	attributeString = attributeString.substring(0,attributeString.length()-1);
          }
          if (attributeString.indexOf(",,") > -1) {
            attributeString = replaceOccurrence(attributeString, ",,", ",");
          }

    	}
    	return attributeString;
    }
        
    
	/**
	 * Callers only pass content that occurs in source, and only the first occurrence is replaced.
	 * For example, "a,atomic,b" with "atomic" replaced by "" gives "a,b".
	 */
	private static String replaceOccurrence(final String source, final String content, final String with) {
		StringBuffer sb = new StringBuffer();
		int contentIndex = source.indexOf(content);
		int contentLength = content.length();
        
		// The character right after the content is dropped as well, and the one before it only when nothing follows
		if (contentIndex > 0) {
			sb.append(source.substring(0, contentIndex + contentLength < source.length() - 1 ? contentIndex : contentIndex - 1));
		}
		sb.append(with);
        if (contentIndex + contentLength < source.length() - 1) {
			sb.append(source.substring(contentIndex + contentLength + 1));
        }
		
		return sb.toString();
	}
    
    /**
	 * Returns true if the semantic attribute of the atomic model
	 * at the position marker of the active document contains 'atomic'
	 */
    public boolean isAtomic() {
    	boolean isAtomic = false;
    	
        WmiMathDocumentView docView = WmiMathDocumentView.getActiveDocumentView();
        if (docView != null) {
            WmiView view = docView.getPositionMarker().getView();
            if (view != null) {
                ModelNode model = view.getModel();
                // If acquireRead returns false, the model is not read and the result stays false.
                boolean modelLock = ModelLock.acquireRead(model, false);
                try {
                    if (modelLock) {
                        R run = castToRun(model);
                        if (run != null && run.getAttributedNode() instanceof AttributedMathNode) {
                            Object attrVal = ((AttributedMathNode)run.getAttributedNode()).getValue(
                                "Typesetting:-msemantics");
                            if (attrVal instanceof String) {
                            	
                            // Any "atomic" substring counts, including one inside a bracketed
                            // script pair.
                            if (((String)attrVal).indexOf("atomic") >= 0) {
                                isAtomic = true;
                            }	
                            }
                        }
                    }
                } catch (NoReadAccessException e) {
                    ExceptionDialog.report(e);
                }
                finally {
                    // Only a lock that was actually acquired is released.
                    if (modelLock) {
                        ModelLock.releaseRead(model);
                    }
                }
            }
        }
        
    	return isAtomic;
    }

    /**
	 * Returns the scope of this command.
	 */
	public int getScope() {
		return 1;
	}

	/**
     * Walks up the model tree from the given model, stopping at the
     * enclosing MATH model, looking for a node whose semantic attribute
     * contains 'atomic'. Returns that node, or else the given model,
     * if it is an R; otherwise null.
     */
    protected R castToRun(ModelNode pickedModel) throws NoReadAccessException {
        ModelNode run = pickedModel;
        // The walk stops at the first MATH node without checking it, and a null parent also ends
        // it.
        for (ModelNode node = pickedModel; node != null && node.getType() != ModelType.MATH; node = node.getParent()) {
            Object attrVal = node.getAttributes().getValue("Typesetting:-msemantics");
            if (attrVal instanceof String) {
                if (((String)attrVal).indexOf("atomic") >= 0) {
                    run = node;
                    break;
                }
            }
        }
		// If no node matched, the picked model itself is returned when it is an R.
		return (run instanceof R ? (R)run : null) ;
    }

	/**
	 * If the container is an MROW, the children in the given range are grouped
	 * into a new ExpressionGroup, which replaces them in the container and is
	 * added to the pool. Otherwise the container itself is added to the pool.
	 * 
	 * @param container
	 *            the model from which all nodes should be collected
	 * @param topLevelPool
	 *            The pool in which all top-level nodes should be collected in
	 * @throws NoReadAccessException
	 *             if we cannot obtain a read lock on the container
	 * @throws NoWriteAccessException
	 *             if we cannot obtain a write lock on the container
	 * @return The <em> pool </em> with the collected nodes; a new one if none was passed in
	 */
	protected ArrayList collectRange(CompositeModel container, int start, int end, ArrayList topLevelPool) throws NoReadAccessException, NoWriteAccessException {
        ArrayList pool = topLevelPool;
        if (pool == null) {
            pool = new ArrayList();
        }
		// A negative end means through the last child.
		if (end < 0) {
			end = container.getChildCount() - 1;
		}
		
		if (container.getType() == ModelType.MROW){

            // The range is inclusive, so start 1 and end 3 gives 3 nodes.
            int length = end - start + 1;
            ModelNode[] nodes = new ModelNode[length];
            for (int i=0; i<length; i++){
                nodes[i] = container.getChild(i+start);
            }
            
            ExpressionGroup exp = null;
            try {
				exp = new ExpressionGroup(container.getDocument(), nodes);
	            
				ModelNode[] resultRows = new ModelNode[1];
	            resultRows[0] = exp;
	            // The grouped children are replaced by the single group in the container.
	            container.replaceChildren(resultRows, start, length);
            } catch (ModelIndexOutOfBoundsException e){
                ExceptionDialog.report(e);
            } catch (InvalidModelInitException e) {
                ExceptionDialog.report(e);
            }
      
            // The group is null if it could not be created
            if (exp != null){
                pool.add(exp);
            }
		} else {
			pool.add(container);
		}

        return pool;
    }

    static String substitute(final String source, final String content, final String with) {
        return replaceOccurrence(source, content, with);
    }

    static Class loadClass(final String className) {
		try {
			return Class.forName(className);
		} catch (ClassNotFoundException e) {
			// The checked lookup failure is rethrown as an error that carries the cause, so
			// callers need no try/catch.
			NoClassDefFoundError _e = new NoClassDefFoundError();
			_e.initCause(e);
			throw _e;
		}
	}

    // classes looked up by name, cached on first use
    static Class modelClass;
    /**
     * AtomicScriptsDialog.runDialog fills this on first use.
     */
    static Class frameClass;

}
