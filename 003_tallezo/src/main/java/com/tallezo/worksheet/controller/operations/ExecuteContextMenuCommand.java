package com.tallezo.worksheet.controller.operations;

import com.tallezo.client.KernelConnectionListener;
import com.tallezo.client.KernelListener;
import com.tallezo.client.dag.Dag;
import com.tallezo.client.dag.DagBuilder;
import com.tallezo.client.dag.DagUtil;
import com.tallezo.client.dag.WmiLPrintOptions;
import com.tallezo.mathdoc.controller.WmiCommand;
import com.tallezo.mathdoc.exception.ExceptionDialog;
import com.tallezo.mathdoc.exception.WmiModelIndexOutOfBoundsException;
import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.exception.WmiNoUpdateAccessException;
import com.tallezo.mathdoc.exception.WmiNoWriteAccessException;
import com.tallezo.mathdoc.model.WmiCompositeModel;
import com.tallezo.mathdoc.model.WmiModelSearcher;
import com.tallezo.mathdoc.model.WmiModel;
import com.tallezo.mathdoc.model.WmiModelTag;
import com.tallezo.mathdoc.model.WmiModelLock;
import com.tallezo.mathdoc.model.WmiTextModel;
import com.tallezo.mathdoc.model.math.MathTokenizer;
import com.tallezo.mathdoc.model.math.WmiMathFactory;
import com.tallezo.mathdoc.model.math.WmiOverModel;
import com.tallezo.mathdoc.model.math.WmiMathContext;
import com.tallezo.mathdoc.model.math.WmiMathWrapperModel;
import com.tallezo.worksheet.controller.WmiExecutionUtils;
import com.tallezo.worksheet.controller.insert.WmiWorksheetInsertExGroupAfter;
import com.tallezo.worksheet.connection.WmiGroupKernelAdapter;
import com.tallezo.worksheet.model.WmiLabelModel;
import com.tallezo.worksheet.model.WmiTextFieldModel;
import com.tallezo.worksheet.model.WmiWorksheetPropertiesManager;
import com.tallezo.worksheet.model.WmiExecutionGroupModel;
import com.tallezo.worksheet.model.WmiWorksheetModel;
import com.tallezo.worksheet.model.WmiWorksheetTag;
import com.tallezo.worksheet.view.WmiWorksheetView;

/**
 * Evaluates a context-menu command on the kernel in a background thread and writes the result back
 * into the worksheet around the target node.
 */
public class ExecuteContextMenuCommand extends WorksheetCommand {

	private boolean autoExecute;
	
	/**
	 * Only executeCommand creates instances, and it passes the worksheet model as the kernel link.
	 */
	private ExecuteContextMenuCommand(String commandText, KernelConnectionListener kernel, KernelListener test, boolean autoExecute) {
		super(kernel, commandText, test);
		this.autoExecute = autoExecute;
	}

	/**
	 * Runs the command on a separate thread and inserts its result into the worksheet.
	 */
	public static void executeCommand(final String commandText, final WmiWorksheetView worksheetView, final KernelListener test, final WmiModel target, final boolean autoExecute) {
		final WmiWorksheetModel model = (WmiWorksheetModel)worksheetView.getModel();
		
		final ExecuteContextMenuCommand executor = new ExecuteContextMenuCommand(commandText, model, test, autoExecute); 		
		
		// All evaluation and model edits run off the caller's thread, and each edit below takes
		// its own model lock.
		Thread exeThread = new Thread(new Runnable() {
			// This is 5, the length of the placeholder, used to step past it when splitting or
			// replacing.
			private static final int EXPRESSION_LENGTH = "%EXPR".length();
			private ExecuteContextMenuCommand command;
			private WmiModel node;
			private WmiWorksheetView view;
            {
                command = executor;
                node = target;
                view = worksheetView;
            }
        	
			/**
			 * Builds a WmiMathWrapperModel from the second child of the output dag.
			 * 
			 * @param outputDag root dag for the output expression
			 * @param model DocumentModel of the current worksheet
			 * @param mode the rendering mode
			 * @return the built expression
			 */
			private WmiMathWrapperModel buildInputMath(Dag outputDag, WmiWorksheetModel model, String mode) throws WmiNoReadAccessException, WmiNoWriteAccessException  {
				// Only child 1 is rendered, so the dag must have at least two children;
				// insertResults checks this before calling.
				Dag result = outputDag.getChild(1);
				WmiMathWrapperModel expr = new WmiMathWrapperModel(model);
				try {
					expr.addChild(WmiMathFactory.createMathModel(model, result, mode), 0);
				} catch (WmiModelIndexOutOfBoundsException e1) {
					ExceptionDialog.report(e1);
				}
				
				return expr;
		    }
			
			/**
			 * Create an output group, insert it after the supplied group
			 * and set the expression built from the supplied dag as its field value.
			 *  
			 * @param outputDag root dag for the output expression
			 * @param model DocumentModel of the current worksheet
			 * @param group ExecutionGroup to which to insert the output group
			 * @throws WmiModelIndexOutOfBoundsException
			 * @throws WmiNoWriteAccessException 
			 * @throws WmiNoReadAccessException 
			 */
		    private void appendOutputGroup(Dag outputDag, WmiWorksheetModel model, WmiExecutionGroupModel group) throws WmiModelIndexOutOfBoundsException, WmiNoReadAccessException, WmiNoWriteAccessException {
		
		    	// mark the input as executable Maple input if it can be edited
		    	if (model.isMutableModel(node)) {
			    	// If the target is not a math expression itself, it is narrowed to the first
			    	// math element found from it; if none is found, node is left as it was.
			    	if (!(node instanceof WmiMathWrapperModel)) {
			    		WmiCompositeModel comp = WmiModelSearcher.findFirstAncestor(node, WmiModelSearcher.matchModelTag(WmiWorksheetTag.MATH));
			    		if (comp != null) {
			    			node = comp;
			    		}
			    	}
			    	
					node.addAttribute("executable", "true");
					WmiTextFieldModel inputField = (WmiTextFieldModel)WmiModelSearcher.findFirstAncestor(node, WmiModelSearcher.matchModelTag(WmiWorksheetTag.TEXT_FIELD));
					if (inputField != null) {
						inputField.setPrompt();
						inputField.updateFontStyle("Maple Input");
					}
		    	}
		    	
		    	// create output group
		    	WmiExecutionGroupModel outputGroup = WmiExecutionGroupModel.createPlainTextGroup(model);
		    	
		    	// insert the new group
				outputGroup.copyPresentationSettings(group);
				WmiCompositeModel container = group.getParent();
				container.addChild(outputGroup, container.indexOf(group) + 1);
			
				// find the output field
				WmiTextFieldModel outputField = (WmiTextFieldModel)WmiModelSearcher.findFirstDescendantForward(outputGroup, WmiModelSearcher.matchModelTag(WmiWorksheetTag.TEXT_FIELD));
				
				WmiMathWrapperModel math = buildInputMath(outputDag, model, "2D Math");
				Object pref = WmiWorksheetPropertiesManager.getInstance().getProperties().getProperty("Worksheets",
		                "Enable Self-Documenting Evaluations", false);
				// Only the string "false" strips a leading decorated entity down to its first
				// child, so the output shows the bare expression.
				if ("false".equals(pref)) {
					if (math.getChildCount() > 0) {
						WmiModel child = math.getChild(0);
						if (child instanceof WmiOverModel) {
							WmiOverModel decoratedEntity = (WmiOverModel) child;
							math.replaceChild(decoratedEntity.getChild(0), 0);
						}
					}
				}
				outputField.appendChild(math);
				
				try {
					model.update(null);
				} catch (WmiNoUpdateAccessException e) {
					ExceptionDialog.report(e);
				}

				// From here on node refers to the new output math, so the later insertElements
				// call in insertResults targets it.
				node = math;
		    }
		    
		    /**
		     * Inserts the results of this command into the worksheet
		     * 
		     * @param outputDag the command result, as a DAG
		     * @param expressions <code>WmiModel</code>s the represent the resultant expressions
		     * @param model the <code>WmiWorksheetModel</code> for this worksheet
		     * @param afterCursor the insert command to use for inserting results
		     * @throws WmiModelIndexOutOfBoundsException
		     * @throws WmiNoReadAccessException
		     * @throws WmiNoWriteAccessException
		     */
		    private void insertResults(Dag outputDag, WmiModel[] expressions, WmiWorksheetModel model, WmiWorksheetInsertExGroupAfter afterCursor) throws WmiModelIndexOutOfBoundsException, WmiNoReadAccessException, WmiNoWriteAccessException {
		    	boolean resultsInsertImmediately = true;
				
				WmiModel endNode = null;

		    	// An output group is built only when the dag has a second child and the target
		    	// lies in a collapsed group.
		    	if (outputDag.getLength() > 1) {
					WmiExecutionGroupModel group =(WmiExecutionGroupModel)WmiModelSearcher.findFirstAncestor(node, WmiModelSearcher.matchModelTag(WmiWorksheetTag.EXECUTION_GROUP));
					if (group != null &&
							!group.isExpanded()) {
						appendOutputGroup(outputDag, model, group);
						WmiCompositeModel container = group.getParent();
						// The last child of the group's container becomes the point checked for a
						// split below.
						endNode = container.getChild(container.getChildCount() - 1);
					}
				}

				if (resultsInsertImmediately) {
					if (afterCursor != null) {
						afterCursor.insertCommand(view, node, expressions, true);
					}
					
					if (endNode != null) {
				 		WmiCompositeModel container = endNode.getParent();
				 		int index = container.indexOf(endNode);
				 		WmiExecutionGroupModel next = null;
				 		
				 		// Look ahead to the node following this one and if it is a group, remember it.
						if (index < container.getChildCount() - 1) {
							WmiModel neighbour = container.getChild(index + 1);
							if (neighbour instanceof WmiExecutionGroupModel) {
								next = (WmiExecutionGroupModel)neighbour;
							}
						}

						// Look back at the group which precedes this one; if it has output and
						// is not executing, split here and turn off inline output on the
						// following group.
						if (index > 0) {
							WmiModel neighbour = container.getChild(index - 1);
							if (neighbour instanceof WmiExecutionGroupModel) {
								WmiExecutionGroupModel previous = (WmiExecutionGroupModel)neighbour;
								if (previous.getOutput() != null && ! WmiExecutionGroupModel.isExecuting(previous)) {
									container.splitModel(index);
									
									next.addAttribute("inline-output", "false");
								}
							}
						}
				 	}
				}
		    }
    
		    /**
		     * Generates a Math Input results from the given Dag
		     * 
		     * @param dag the current result dag
		     * @param worksheetModel the current WmiWorksheetModel
		     * @return Models representing the resultant expression, or null
		     */
		    private WmiModel[] buildResults(Dag dag, WmiWorksheetModel worksheetModel) {
		    	WmiModel[] nodes = null;
		    	// The global math-input setting decides whether results are 2D math sources or
		    	// plain text nodes.
		    	if (WmiExecutionGroupModel.use2DInput()) {
		    		nodes = buildMathResults(dag, worksheetModel);
		    	} else {
		    		nodes = buildTextResults(dag, worksheetModel);
		    	}
		    	
		    	return nodes;
		    }
		    
		    /**
		     * Generates Math Input models representing the result
		     * 
		     * @param dag the current result dag
		     * @param worksheetModel the current WmiWorksheetModel
		     * @return a WmiMathWrapperModel[] representing the resultant expressions, null if the model could not be locked or building failed
		     */
		    private WmiModel[] buildMathResults(Dag dag, WmiWorksheetModel worksheetModel) {
		    	WmiMathWrapperModel[] nodes = null;
		    	// If the lock is not acquired, nothing is built and null is returned; the lock is
		    	// released only if it was acquired.
		    	boolean lockAcquired = WmiModelLock.writeLock(worksheetModel, true);
		    	try {
			    	if (lockAcquired) {
			    		WmiExecutionGroupModel group = (WmiExecutionGroupModel)WmiModelSearcher.findFirstAncestor(this.node, WmiModelSearcher.matchModelTag(WmiWorksheetTag.EXECUTION_GROUP));
			    		
			    		ExpressionResultSupplier modelSupplier = null;
			    		String exportString = dag.getData();
			    		String inlineString = null;
				    	// Inside its own output, the placeholder is kept and the supplier fills in
				    	// a group label later; otherwise the placeholder is replaced with the
				    	// expression text now.
				    	if (group != null && this.isInOwnOutput()) {
				    		// keep the placeholder and supply the expression later
				    		modelSupplier = new ExpressionResultSupplier(group);
				    		inlineString = "%EXPR";
				    	} else {
				    		exportString = substituteExpression(exportString);
				    	}
				    	WmiMathContext dummyContext = WmiMathWrapperModel.createContext(worksheetModel.getFontStyle("2D Math Input"));
				    	nodes = new WmiMathWrapperModel[1];
				    	nodes[0] = MathTokenizer.tokenize(worksheetModel, dummyContext, exportString, inlineString, modelSupplier);
			    	}
		    	} catch (WmiNoReadAccessException e) {
		    		ExceptionDialog.report(e);
		    		return nodes;
		    	} catch (WmiNoWriteAccessException e) {
		    		ExceptionDialog.report(e);
		    		return nodes;
		    	} finally {
		    		if (lockAcquired) {
		    			WmiModelLock.writeUnlock(worksheetModel);
		    		}
		    	}
		    	
		    	return nodes;
		    }
		    
		    /**
		     * Generates ModelNodes representing the result (text mode)
		     * 
		     * @param dag the current result dag
		     * @param worksheetModel the current WmiWorksheetModel
		     * @return a WmiModel[] representing the resultant expressions
		     */
		    private WmiModel[] buildTextResults(Dag dag, WmiWorksheetModel worksheetModel) {
		    	// always have at least one result
		    	WmiModel[] nodes = new WmiModel[1];
		    	String commandText = dag.getData();
		    	
				// The text is terminated as a statement, for example "f(x)" becomes "f(x);".
				if (! commandText.endsWith(";")) {
					commandText = commandText + ";";
				}
				nodes[0] = new WmiTextModel(worksheetModel, commandText);
				
				boolean resultsLocked = false;
		    	try {
		    		resultsLocked = WmiModelLock.writeLock(this.node, true);
			    	// Text without a placeholder stays a single text node.
			    	if (commandText.indexOf("%EXPR") > -1) {
			    		if (this.isInOwnOutput()) {
				    		nodes = splitAtPlaceholders(commandText);
				    	} else {
				    		String substituted = substituteExpression(commandText);
				    		nodes[0] = new WmiTextModel(worksheetModel, substituted);
				    	}
			    	}
    			} catch (WmiNoReadAccessException e) {
    				ExceptionDialog.report(e);
    				return nodes;
    			} catch (WmiNoWriteAccessException e) {
    				ExceptionDialog.report(e);
    				return nodes;
    			} finally {
    				if (resultsLocked) {
    					WmiModelLock.writeUnlock(this.node);
    				}
    			} 
		    	
		    	return nodes;
		    }
		    
		    // This is true only when the enclosing group shows labels or is collapsed, the node lies
		    // in an output, and that output is the one found by searching back from the group.
		    private boolean isInOwnOutput() throws WmiNoReadAccessException {
		    	boolean result = false;
		    	WmiExecutionGroupModel group = (WmiExecutionGroupModel)WmiModelSearcher.findFirstAncestor(this.node, WmiModelSearcher.matchModelTag(WmiWorksheetTag.EXECUTION_GROUP));
				if (group != null && (group.showLabel() || !group.isExpanded())) {
					WmiCompositeModel output = WmiModelSearcher.findFirstAncestor(this.node, WmiModelSearcher.matchModelTag(WmiWorksheetTag.OUTPUT_REGION));
					if (output != null) {
						result = WmiModelSearcher.findFirstDescendantBackward(group, WmiModelSearcher.matchModelTag(WmiWorksheetTag.OUTPUT_REGION)) == output;
					}
				}
				
				return result;
		    }
		    
		    // Each placeholder yields the text before it and a label, and the text after the last
		    // placeholder becomes the final node. For example, "a %EXPR b %EXPR c" gives "a ",
		    // label, " b ", label, " c"; the array grows by 2 for each extra placeholder, from 3
		    // to 5 here.
		    private WmiModel[] splitAtPlaceholders(String commandText) throws WmiNoReadAccessException, WmiNoWriteAccessException {
    			WmiModel[] nodes = new WmiModel[3];
				WmiWorksheetModel model = (WmiWorksheetModel)this.node.getDocument();
				int nodesIndex = 0;
				
				WmiExecutionGroupModel group = (WmiExecutionGroupModel)WmiModelSearcher.findFirstAncestor(this.node, WmiModelSearcher.matchModelTag(WmiWorksheetTag.EXECUTION_GROUP));
		    	while (commandText.indexOf("%EXPR") > -1) {
		    		int expressionIndex = commandText.indexOf("%EXPR");
		    		String lhsTextBeforeColon = commandText.substring(0, expressionIndex);
		    		nodes[nodesIndex++] = new WmiTextModel(model, lhsTextBeforeColon);
		    		nodes[nodesIndex++] = WmiLabelModel.createLabel(group);
		    		commandText = commandText.substring(expressionIndex + EXPRESSION_LENGTH);
		    		if (commandText.indexOf("%EXPR") > -1) {
		    			// expand array and loop again
		    			int exansionLength = 2;
		    			WmiModel[] newNodes = new WmiModel[nodes.length + exansionLength];
		    			System.arraycopy(nodes, 0, newNodes, 0, nodes.length);
		    			nodes = newNodes;
		    			continue;
		    		} 
		    		nodes[nodesIndex++] = new WmiTextModel(model, commandText);
		    	}
		    	
		    	return nodes;
		    }
		    
		    /**
		     * Replaces %EXPR with the expression represented by this command.
		     * 
		     * @param commandText the current command text (including %EXPR)
		     * @return commandText with substitutions
		     * @throws WmiNoReadAccessException
		     */
			private String substituteExpression(String commandText) throws WmiNoReadAccessException {
				StringBuffer buffer = new StringBuffer(commandText);

				// substitute the enclosing math expression for each placeholder
				while (buffer.indexOf("%EXPR") > -1) {
					String sub = null;
					WmiModel subject = this.node;
					// Every placeholder gets the same text, taken from the first math expression
					// found from node; if that is not a WmiMathWrapperModel, the text is returned
					// unchanged.
					WmiModel mathNode = WmiModelSearcher.findFirstAncestor(subject, WmiModelSearcher.matchModelTag(WmiModelTag.MATH));
					if (mathNode instanceof WmiMathWrapperModel) {
						WmiMathWrapperModel expression = (WmiMathWrapperModel)mathNode;
						Dag flatDag = DagUtil.getDisplayDataFromPrintslash(expression.toDag());
						// For a dag of type 41 with at least two children, child 1 is printed
						// instead.
						if (flatDag.getType() == 41 && flatDag.getLength() >= 2) {
							flatDag = flatDag.getChild(1);
						} 
						
						// Rtable formatting uses port -1 unless the expression's document is a
						// KernelConnectionListener.
						int rTablePort = -1;
						
						WmiModel parent = mathNode.getDocument();
						if (parent instanceof KernelConnectionListener) {
							KernelConnectionListener theKernel = (KernelConnectionListener)parent.getDocument();
							rTablePort = theKernel.getKernelID();
						}
						
						// Rtables are formatted through lPrintRTable, and everything else is
						// printed in verbose line-print form.
						if (DagUtil.isRTableDag(flatDag)) {
					    	sub = WmiExecutionUtils.lPrintRTable(flatDag, rTablePort);
						} else {
							WmiLPrintOptions options = new WmiLPrintOptions();
							options.setInLineIfPossible(true);
							sub = DagBuilder.lPrint(flatDag, options);
						}

						int eindex = buffer.indexOf("%EXPR");
						// This replaces every occurrence in one pass.
						while (eindex >= 0) {
							buffer.replace(eindex, eindex + EXPRESSION_LENGTH, sub);
							eindex = buffer.indexOf("%EXPR");
						}
					} else {
						break;
					}
				}
				return buffer.toString();
			}

            public void run() {

            	WmiWorksheetModel model = (WmiWorksheetModel)node.getDocument();
                WmiWorksheetInsertExGroupAfter afterCursor = null;
            	afterCursor = (WmiWorksheetInsertExGroupAfter)WmiCommand.getCommandInstance("Insert.ExecutionGroup.AfterCursor");
            	

            	// Execute the context menu command
                command.process();
                Object obj = command.getResult();
                
                Dag outputDag = null;
                boolean lockAquired;

                // Convert the result of the expression into a DAG
                if (obj instanceof Dag) {
                	outputDag = (Dag)obj;
                	outputDag = DagUtil.getDisplayDataFromPrintslash(outputDag);
                }
                else if (obj instanceof String) {
                	// A text result is printed as error output of the enclosing group.
                	lockAquired = WmiModelLock.readLock(this.node, false);
					try {
						WmiExecutionGroupModel group = (WmiExecutionGroupModel)WmiModelSearcher.findFirstAncestor(this.node, WmiModelSearcher.matchModelTag(WmiWorksheetTag.EXECUTION_GROUP));
						if (group != null) {
							WmiGroupKernelAdapter handler = new WmiGroupKernelAdapter(group, 1, false);
							handler.insertText((String)obj, false, "Error", "Error");
						}
					} catch (WmiNoReadAccessException e) {
						ExceptionDialog.report(e);
					} finally {
						if (lockAquired) {
							WmiModelLock.readUnlock(this.node);
						}
					}
                }
          		
                // A String result or an empty dag inserts nothing.
                if (outputDag == null || outputDag.getLength() == 0) {
                	return;
                }
                
	            // build the results
	            WmiModel[] expressions = buildResults(outputDag.getChild(0), model);
                
				// If the write lock is not acquired, the results are dropped without a report.
				lockAquired = WmiModelLock.writeLock(model, false);
                if (lockAquired) {
	            	try {
						insertResults(outputDag, expressions, model, afterCursor);
					} catch (WmiModelIndexOutOfBoundsException e1) {
						ExceptionDialog.report(e1);
						
					} catch (WmiNoReadAccessException e2) {
						ExceptionDialog.report(e2);
						return;

					} catch (WmiNoWriteAccessException e3) {
						ExceptionDialog.report(e3);
						return;

					} finally {
                		WmiModelLock.writeUnlock(model);
            		}	            	
                }
            }
	    }, "Execute Context Menu Command");
	    
	    exeThread.start();
	}
	
}
