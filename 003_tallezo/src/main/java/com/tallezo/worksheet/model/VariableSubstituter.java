package com.tallezo.worksheet.model;

import com.tallezo.client.dag.Dag;
import com.tallezo.mathdoc.exception.ExceptionDialog;
import com.tallezo.mathdoc.exception.WmiModelIndexOutOfBoundsException;
import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.exception.WmiNoUpdateAccessException;
import com.tallezo.mathdoc.exception.WmiNoWriteAccessException;
import com.tallezo.mathdoc.model.WmiCompositeModel;
import com.tallezo.mathdoc.model.WmiMathDocumentModel;
import com.tallezo.mathdoc.model.MathTreeUtils;
import com.tallezo.mathdoc.model.WmiModelLock;
import com.tallezo.mathdoc.model.WmiModel;
import com.tallezo.mathdoc.model.TextNode;
import com.tallezo.mathdoc.model.math.AttributedMathNode;
import com.tallezo.mathdoc.model.math.DagMathBuilder;
import com.tallezo.mathdoc.model.math.MathContext;
import com.tallezo.mathdoc.model.math.WmiIdentifierModel;
import com.tallezo.mathdoc.model.math.MathNode;
import com.tallezo.util.WmiSearchVisitor;
import com.tallezo.worksheet.dialog.MapleDialog;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Replaces backquoted $-references in the document with values looked up in the kernel.
 */
public class VariableSubstituter implements WmiSearchVisitor {

    WmiMathDocumentModel context;
    
    private VariableSubstituter(WmiMathDocumentModel context){
        this.context = context;
    }

    VariableSubstituter(WmiMathDocumentModel context, VisitorAccessMarker marker){
        this(context);
    }
        
    /**
     * Returns 0 once the node has been handled or ignored, 2 after reporting an exception. Other
     * exceptions are not caught here.
     */
    public int visitMatch(Object obj) {
        int out = 2;
        try {
            if (obj instanceof WmiIdentifierModel) {
                substituteVariables((WmiIdentifierModel) obj);
            } else if (obj instanceof TextNode) {
                substituteInText((TextNode) obj);
            } else if (obj instanceof StyledGroup) {
                evaluateVariable((StyledGroup)obj);
            } else if (obj instanceof MathOutput) {
                evaluateOutput((MathOutput)obj);
            }
            
            out = 0;
        } catch (WmiNoReadAccessException nrae){
            ExceptionDialog.report(nrae);
        } catch (WmiNoWriteAccessException nwae){
        	ExceptionDialog.report(nwae);
        } catch (WmiNoUpdateAccessException nuae) {
        	ExceptionDialog.report(nuae);
        } catch (WmiModelIndexOutOfBoundsException moobe) {
        	ExceptionDialog.report(moobe);
        }
        return out;
        
    }

    public void substituteVariables(WmiIdentifierModel ident) throws WmiNoReadAccessException, WmiNoWriteAccessException, WmiNoUpdateAccessException, WmiModelIndexOutOfBoundsException {
    	
    	// Retrieve the worksheet identifier text
        String text = ident.getText();
    	// Use regular expression matching to find identifiers
        Pattern identifierPattern =  Pattern.compile("`\\$[a-zA-Z0-9_]+`");
        // Matches a backquoted reference such as `$x1`.
        Matcher identifierMatcher = identifierPattern.matcher(text);
    	
        // Loop once for each identifier
        while (identifierMatcher.find()) {
        	// Determine the starting and ending positions of the identifier in the larger string
        	int startPosition = identifierMatcher.start();
        	int endPosition = identifierMatcher.end();
        	// retrieve parent
        	WmiCompositeModel parent = ident.getContainer();
        	// retrieve variable
        	String name = text.substring(startPosition + 2, endPosition - 1);
        	// The name drops the leading "`$" and trailing "`": "`$x1`" gives "x1". Here case is
        	// ignored and answer and response are also skipped, unlike evaluateVariable and
        	// evaluateOutput.
        	if (  (name.toLowerCase().equals("myvariable")) || 
        		  (name.toLowerCase().equals("answer"))     || 
        		  (name.toLowerCase().equals("response"))   || 
        		  (name.equals("")) ) {
        		// These special keywords are left unchanged
        	} else {
        		
        		// Retrieve value of variable from kernel.
                VariableLookupTask task = new VariableLookupTask((WmiWorksheetModel)context, name);
                task.submit();
                Dag dag = task.getDag();
                
                // don't try and do anything if we don't have a result, or
                // if we are already a valuated object.
                if (dag == null || (parent instanceof MathOutput)) {
                    continue;
                }
                    
                //Update the document.
                if (!WmiModelLock.writeLock(context, true)){
                    continue;
                }                                    
                try {
                    MathNode mn = DagMathBuilder.render(context, dag, new MathContext(new AttributedMathNode()));
                    
                    // Create new MathOutput.
            		MathOutput newMathOutput = new MathOutput(context, ident, mn);
            		WmiModel[] content = new WmiModel[] { newMathOutput };
            				
            		// Insert new MathOutput into worksheet 
            		int insertionPoint = parent.indexOf(ident);
            		// The single identifier node at its own index is replaced by the new
            		// MathOutput, which is built around it.
            		parent.replaceRange(content, insertionPoint, 1);
            		
                } finally {
                    // release write lock.
                    WmiModelLock.writeUnlock(context);
                }                    
            }
        }
    }
    
    
    private void substituteInText(TextNode textNode) throws WmiNoReadAccessException, WmiNoWriteAccessException, WmiNoUpdateAccessException, WmiModelIndexOutOfBoundsException {
    	// Verify we are not substituting anything for TextNode inside collapsed section
    	// or inside a StyledGroup
    	GroupSection parentGroup = (GroupSection)MathTreeUtils.findAncestorWithTag(textNode, ModelType.GROUP);
    	// References in a collapsed group or already in a StyledGroup are left alone, so a
    	// substituted reference is not wrapped again.
    	if ( (parentGroup != null) && (parentGroup.isCollapsed()) ) return;
    	if (textNode.getContainer() instanceof StyledGroup) return;
    	
    	// Retrieve the worksheet identifier text
        String text = textNode.getText();
    	// Use regular expression matching to find identifiers
        Pattern identifierPattern =  Pattern.compile("`\\$[a-zA-Z0-9_]+`");
        Matcher identifierMatcher = identifierPattern.matcher(text);
    	
        // Loop once for each identifier
        while (identifierMatcher.find()) {
        	// Determine the starting and ending positions of the identifier in the larger string
        	int startPosition = identifierMatcher.start();
        	int endPosition = identifierMatcher.end();
        	// retrieve variable
        	String name = text.substring(startPosition + 2, endPosition - 1);
        	if (  (name.toLowerCase().equals("myvariable")) || 
        		  (name.toLowerCase().equals("answer"))     || 
        		  (name.toLowerCase().equals("response"))   || 
        		  (name.equals("")) ) {
        		// These special keywords are left unchanged
        	} else {
        		
        		// Retrieve value of variable from kernel.
                VariableLookupTask task = new VariableLookupTask((WmiWorksheetModel)context, name);
                task.submit();
                Dag dag = task.getDag();
                
                // don't try and do anything if we don't have a result
                if (dag == null) {
                    continue;
                }
                    
                //Update the document.
                if (!WmiModelLock.writeLock(context, true)){
                    continue;
                }                                    
                try {
                    // startPosition and endPosition refer to the current textNode's text, which
                    // still equals text here.
                    MathNode mn = DagMathBuilder.render(context, dag, new MathContext(new AttributedMathNode()));
                    
                    // Text before the identifier
                    String obj1 = textNode.getText().substring(0,startPosition);	   
                    
                    // Break the text into three components:
                    // the portion before the identifer, the identifier itself, and the remainder of the text following.
                    TextNode firstCom = new TextNode(context, obj1);
                    // Each piece gets its own copy of the original attributes so the split keeps
                    // the original style.
                    firstCom.setAttributes(textNode.getAttributesCopy());
        			TextNode middleCom = new TextNode(context, "`$"+name+"`");
        			middleCom.setAttributes(textNode.getAttributesCopy());
        			// "a `$x` b" splits into "a ", a group holding "`$x`" and its value, and " b".
        			StyledGroup middleGroup = new StyledGroup(context, middleCom, mn);
        			String obj2 = textNode.getText().substring(endPosition);
        			TextNode lastCom = new TextNode(context, obj2);
        			lastCom.setAttributes(textNode.getAttributesCopy());
        			
        			WmiCompositeModel parent = textNode.getContainer();
        			int insertionPoint = parent.indexOf(textNode);
        			WmiModel[] content = new WmiModel[] { firstCom, middleGroup, lastCom }; 
        			parent.replaceRange(content, insertionPoint, 1);
        			// Work continues on the trailing piece only. The matcher is rebuilt because
        			// the old offsets belong to the replaced node.
        			textNode = lastCom;	// set textNode equal to remaining text
        			text = obj2;		// set text to remaining text
        			
        			identifierMatcher = identifierPattern.matcher(text);    // reset text body to search for more variables	
                } finally {
                    // release write lock.
                    WmiModelLock.writeUnlock(context);
                }                    
            }
        }
    }
    
    private void evaluateVariable(StyledGroup group) throws WmiNoReadAccessException, WmiNoWriteAccessException, WmiNoUpdateAccessException, WmiModelIndexOutOfBoundsException {
    	
    	// Retrieve the worksheet identifier text
        String text = group.getStyle().getText();
        // The style text must be at least three characters: "`$x`" gives "x".
        String name = text.substring(2, text.length() - 1);
        
        // Only the exact name myvariable is skipped here.
        if  (  (name.equals("myvariable")) || (name.equals("")) ) {
    		// These special keywords are left unchanged
    	} else {
    		
    		// Retrieve value of variable from kernel.
            VariableLookupTask task = new VariableLookupTask((WmiWorksheetModel)context, name);
            task.submit();
            Dag dag = task.getDag();
            
            // don't try and do anything if we don't have a result
            if (dag == null) {
                return;
            }
                
            //Update the document.
            if (!WmiModelLock.writeLock(context, true)){
                return;
            }                                    
            try {
                MathNode mn = DagMathBuilder.render(context, dag, new MathContext(new AttributedMathNode()));    				    			
    			// Replacing the body refreshes a reference that was substituted earlier.
    			group.setBody(mn);
            } finally {
                // release write lock.
                WmiModelLock.writeUnlock(context);
            }                    
        }
    }
	
    private void evaluateOutput(MathOutput output) throws WmiNoReadAccessException, WmiNoWriteAccessException, WmiNoUpdateAccessException, WmiModelIndexOutOfBoundsException {
    	
    	// Retrieve the worksheet identifier text
        String name = output.getInputNode().getText();
        
        if  ( (name.equals("myvariable")) || (name.equals("")) ) {
    		// These special keywords are left unchanged
    	} else {
    		
    		// Retrieve value of variable from kernel.
            VariableLookupTask task = new VariableLookupTask((WmiWorksheetModel)context, name);
            task.submit();
            Dag dag = task.getDag();
            
            // don't try and do anything if we don't have a result
            if (dag == null) {
            	// Warn user they are evaluating a non-existing variable
                MapleDialog dialog = new MapleDialog("com.tallezo.worksheet.model.resources.Model");
                dialog.setTitle("MapleTA_Invalid_Variable_Title");
                // "$x" becomes "\$x".
                String invalidVariableString = name.replaceFirst("\\$","\\\\\\$"); // escapes the first dollar sign
                dialog.setMessage("MapleTA_Invalid_Variable_Message",invalidVariableString);
                dialog.show();
                return;
            }
                
            //Update the document.
            if (!WmiModelLock.writeLock(context, true)){
                return;
            }                                    
            try {
                MathNode mn = DagMathBuilder.render(context, dag, new MathContext(new AttributedMathNode()));  
                // Index 0 is kept; only the slot at index 1 is replaced with the value.
                WmiModel[] content = new WmiModel[] { mn };
                // Replace the associated InputNodeSlot with its result now 
                output.replaceRange(content, 1, 1);                                  			
            } finally {
                // release write lock.
                WmiModelLock.writeUnlock(context);
            }                    
        }
    }
	
}
