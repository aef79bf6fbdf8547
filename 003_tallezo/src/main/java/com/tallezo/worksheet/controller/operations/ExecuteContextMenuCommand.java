package com.tallezo.worksheet.controller.operations;

import com.tallezo.client.ExpressionTest;
import com.tallezo.client.KernelLink;
import com.tallezo.client.dag.Dag;
import com.tallezo.client.dag.DagBuilder;
import com.tallezo.client.dag.DagUtil;
import com.tallezo.client.dag.WmiLPrintOptions;
import com.tallezo.mathdoc.controller.WmiCommand;
import com.tallezo.mathdoc.exception.ExceptionDialog;
import com.tallezo.mathdoc.exception.ModelIndexOutOfBoundsException;
import com.tallezo.mathdoc.exception.NoReadAccessException;
import com.tallezo.mathdoc.exception.NoUpdateAccessException;
import com.tallezo.mathdoc.exception.NoWriteAccessException;
import com.tallezo.mathdoc.model.CompositeModel;
import com.tallezo.mathdoc.model.MathTreeUtils;
import com.tallezo.mathdoc.model.ModelNode;
import com.tallezo.mathdoc.model.ModelType;
import com.tallezo.mathdoc.model.ModelLock;
import com.tallezo.mathdoc.model.TextNode;
import com.tallezo.mathdoc.model.math.CursorUtil;
import com.tallezo.mathdoc.model.math.DagMathBuilder;
import com.tallezo.mathdoc.model.math.DecoratedEntity;
import com.tallezo.mathdoc.model.math.MathContext;
import com.tallezo.mathdoc.model.math.MathExpression;
import com.tallezo.mathdoc.model.math.MathSource;
import com.tallezo.worksheet.controller.DagFormatter;
import com.tallezo.worksheet.controller.insert.WmiWorksheetInsertExGroupAfter;
import com.tallezo.worksheet.connection.KernelConnectionHandler;
import com.tallezo.worksheet.model.LabelElement;
import com.tallezo.worksheet.model.TextFieldModel;
import com.tallezo.worksheet.model.VersionPreferences;
import com.tallezo.worksheet.model.WorksheetGroup;
import com.tallezo.worksheet.model.WorksheetModel;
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
	private ExecuteContextMenuCommand(String commandText, KernelLink kernel, ExpressionTest test, boolean autoExecute) {
		super(kernel, commandText, test);
		this.autoExecute = autoExecute;
	}

	/**
	 * Runs the command on a separate thread and inserts its result into the worksheet.
	 */
	public static void executeCommand(final String commandText, final WmiWorksheetView worksheetView, final ExpressionTest test, final ModelNode target, final boolean autoExecute) {
		final WorksheetModel model = (WorksheetModel)worksheetView.getModel();
		
		final ExecuteContextMenuCommand executor = new ExecuteContextMenuCommand(commandText, model, test, autoExecute); 		
		
		// All evaluation and model edits run off the caller's thread, and each edit below takes
		// its own model lock.
		Thread exeThread = new Thread(new Runnable() {
			// This is 5, the length of the placeholder, used to step past it when splitting or
			// replacing.
			private static final int EXPRESSION_LENGTH = "%EXPR".length();
			private ExecuteContextMenuCommand command;
			private ModelNode node;
			private WmiWorksheetView view;
            {
                command = executor;
                node = target;
                view = worksheetView;
            }
        	
			/**
			 * Builds a MathExpression from the second child of the output dag.
			 * 
			 * @param outputDag root dag for the output expression
			 * @param model DocumentModel of the current worksheet
			 * @param mode the rendering mode
			 * @return the built expression
			 */
			private MathExpression buildInputMath(Dag outputDag, WorksheetModel model, String mode) throws NoReadAccessException, NoWriteAccessException  {
				// Only child 1 is rendered, so the dag must have at least two children;
				// insertResults checks this before calling.
				Dag result = outputDag.getChild(1);
				MathExpression expr = new MathExpression(model);
				try {
					expr.insertAt(DagMathBuilder.renderString(model, result, mode), 0);
				} catch (ModelIndexOutOfBoundsException e1) {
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
			 * @throws ModelIndexOutOfBoundsException
			 * @throws NoWriteAccessException 
			 * @throws NoReadAccessException 
			 */
		    private void appendOutputGroup(Dag outputDag, WorksheetModel model, WorksheetGroup group) throws ModelIndexOutOfBoundsException, NoReadAccessException, NoWriteAccessException {
		
		    	// mark the input as executable Maple input if it can be edited
		    	if (model.canEditElement(node)) {
			    	// If the target is not a math expression itself, it is narrowed to the first
			    	// math element found from it; if none is found, node is left as it was.
			    	if (!(node instanceof MathExpression)) {
			    		CompositeModel comp = (CompositeModel)MathTreeUtils.findFirstWithAttribute(node, com.tallezo.worksheet.model.ModelType.MATH);
			    		if (comp != null) {
			    			node = comp;
			    		}
			    	}
			    	
					node.setAttribute("executable", "true");
					TextFieldModel inputField = (TextFieldModel)MathTreeUtils.findFirstWithAttribute(node, com.tallezo.worksheet.model.ModelType.TEXT_FIELD);
					if (inputField != null) {
						inputField.setDefaultPrompt();
						inputField.setName("Maple Input");
					}
		    	}
		    	
		    	// create output group
		    	WorksheetGroup outputGroup = WorksheetGroup.create(model);
		    	
		    	// insert the new group
				outputGroup.insertAfter(group);
				CompositeModel container = (CompositeModel)group.getContainer();
				container.insertAt(outputGroup, container.indexOf(group) + 1);
			
				// find the output field
				TextFieldModel outputField = (TextFieldModel)MathTreeUtils.findNextWithAttribute(outputGroup, com.tallezo.worksheet.model.ModelType.TEXT_FIELD);
				
				MathExpression math = buildInputMath(outputDag, model, "2D Math");
				Object pref = VersionPreferences.getInstance().getPrefs().getPreference("Worksheets",
		                "Enable Self-Documenting Evaluations", false);
				// Only the string "false" strips a leading decorated entity down to its first
				// child, so the output shows the bare expression.
				if ("false".equals(pref)) {
					if (math.size2() > 0) {
						ModelNode child = math.getChild(0);
						if (child instanceof DecoratedEntity) {
							DecoratedEntity decoratedEntity = (DecoratedEntity) child;
							math.setAt(decoratedEntity.getChild(0), 0);
						}
					}
				}
				outputField.setValue(math);
				
				try {
					model.applyEdit(null);
				} catch (NoUpdateAccessException e) {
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
		     * @param expressions <code>ModelNode</code>s the represent the resultant expressions
		     * @param model the <code>WorksheetModel</code> for this worksheet
		     * @param afterCursor the insert command to use for inserting results
		     * @throws ModelIndexOutOfBoundsException
		     * @throws NoReadAccessException
		     * @throws NoWriteAccessException
		     */
		    private void insertResults(Dag outputDag, ModelNode[] expressions, WorksheetModel model, WmiWorksheetInsertExGroupAfter afterCursor) throws ModelIndexOutOfBoundsException, NoReadAccessException, NoWriteAccessException {
		    	boolean resultsInsertImmediately = true;
				
				ModelNode endNode = null;

		    	// An output group is built only when the dag has a second child and the target
		    	// lies in a non-empty group.
		    	if (outputDag.getChildCount() > 1) {
					WorksheetGroup group =(WorksheetGroup)MathTreeUtils.findFirstWithAttribute(node, com.tallezo.worksheet.model.ModelType.GROUP);
					if (group != null &&
							!group.isEmpty()) {
						appendOutputGroup(outputDag, model, group);
						CompositeModel container = (CompositeModel)group.getContainer();
						// The last child of the group's container becomes the point checked for a
						// split below.
						endNode = container.getChild(container.size2() - 1);
					}
				}

				if (resultsInsertImmediately) {
					if (afterCursor != null) {
						afterCursor.insertElements(view, node, expressions, true);
					}
					
					if (endNode != null) {
				 		CompositeModel container = (CompositeModel)endNode.getContainer();
				 		int index = container.indexOf(endNode);
				 		WorksheetGroup next = null;
				 		
				 		// Look ahead to the node following this one and if it is a group, remember it.
						if (index < container.size2() - 1) {
							ModelNode neighbour = container.getChild(index + 1);
							if (neighbour instanceof WorksheetGroup) {
								next = (WorksheetGroup)neighbour;
							}
						}

						// Look back at the group which precedes this one; if it is executed,
						// has output and is not pending, split here and turn off inline output
						// on the following group.
						if (index > 0) {
							ModelNode neighbour = container.getChild(index - 1);
							if (neighbour instanceof WorksheetGroup) {
								WorksheetGroup previous = (WorksheetGroup)neighbour;
								if (previous.isExecuted() && previous.hasOutput() && ! previous.isPending()) {
									container.splitAt(index);
									
									next.setAttribute("inline-output", "false");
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
		     * @param worksheetModel the current WorksheetModel
		     * @return Models representing the resultant expression, or null
		     */
		    private ModelNode[] buildResults(Dag dag, WorksheetModel worksheetModel) {
		    	ModelNode[] nodes = null;
		    	// The global math-input setting decides whether results are 2D math sources or
		    	// plain text nodes.
		    	if (WorksheetGroup.useMathInput()) {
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
		     * @param worksheetModel the current WorksheetModel
		     * @return a MathSource[] representing the resultant expressions, null if the model could not be locked or building failed
		     */
		    private ModelNode[] buildMathResults(Dag dag, WorksheetModel worksheetModel) {
		    	MathSource[] nodes = null;
		    	// If the lock is not acquired, nothing is built and null is returned; the lock is
		    	// released only if it was acquired.
		    	boolean lockAcquired = ModelLock.acquireWrite(worksheetModel, true);
		    	try {
			    	if (lockAcquired) {
			    		WorksheetGroup group = (WorksheetGroup)MathTreeUtils.findFirstWithAttribute(this.node, com.tallezo.worksheet.model.ModelType.GROUP);
			    		
			    		ExpressionResultSupplier modelSupplier = null;
			    		String exportString = dag.getLabel();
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
				    	MathContext dummyContext = MathExpression.toContext(worksheetModel.getElement("2D Math Input"));
				    	nodes = new MathSource[1];
				    	nodes[0] = CursorUtil.renderSource(worksheetModel, dummyContext, exportString, inlineString, modelSupplier);
			    	}
		    	} catch (NoReadAccessException e) {
		    		ExceptionDialog.report(e);
		    		return nodes;
		    	} catch (NoWriteAccessException e) {
		    		ExceptionDialog.report(e);
		    		return nodes;
		    	} finally {
		    		if (lockAcquired) {
		    			ModelLock.releaseWrite(worksheetModel);
		    		}
		    	}
		    	
		    	return nodes;
		    }
		    
		    /**
		     * Generates ModelNodes representing the result (text mode)
		     * 
		     * @param dag the current result dag
		     * @param worksheetModel the current WorksheetModel
		     * @return a ModelNode[] representing the resultant expressions
		     */
		    private ModelNode[] buildTextResults(Dag dag, WorksheetModel worksheetModel) {
		    	// always have at least one result
		    	ModelNode[] nodes = new ModelNode[1];
		    	String commandText = dag.getLabel();
		    	
				// The text is terminated as a statement, for example "f(x)" becomes "f(x);".
				if (! commandText.endsWith(";")) {
					commandText = commandText + ";";
				}
				nodes[0] = new TextNode(worksheetModel, commandText);
				
				boolean resultsLocked = false;
		    	try {
		    		resultsLocked = ModelLock.acquireWrite(this.node, true);
			    	// Text without a placeholder stays a single text node.
			    	if (commandText.indexOf("%EXPR") > -1) {
			    		if (this.isInOwnOutput()) {
				    		nodes = splitAtPlaceholders(commandText);
				    	} else {
				    		String substituted = substituteExpression(commandText);
				    		nodes[0] = new TextNode(worksheetModel, substituted);
				    	}
			    	}
    			} catch (NoReadAccessException e) {
    				ExceptionDialog.report(e);
    				return nodes;
    			} catch (NoWriteAccessException e) {
    				ExceptionDialog.report(e);
    				return nodes;
    			} finally {
    				if (resultsLocked) {
    					ModelLock.releaseWrite(this.node);
    				}
    			} 
		    	
		    	return nodes;
		    }
		    
		    // This is true only when the enclosing group is locked or non-empty, the node lies in
		    // an output, and that output is the one found by searching back from the group.
		    private boolean isInOwnOutput() throws NoReadAccessException {
		    	boolean result = false;
		    	WorksheetGroup group = (WorksheetGroup)MathTreeUtils.findFirstWithAttribute(this.node, com.tallezo.worksheet.model.ModelType.GROUP);
				if (group != null && (group.isLocked() || !group.isEmpty())) {
					CompositeModel output = MathTreeUtils.findFirstWithAttribute(this.node, com.tallezo.worksheet.model.ModelType.OUTPUT);
					if (output != null) {
						result = MathTreeUtils.findPreviousWithAttribute(group, com.tallezo.worksheet.model.ModelType.OUTPUT) == output;
					}
				}
				
				return result;
		    }
		    
		    // Each placeholder yields the text before it and a label, and the text after the last
		    // placeholder becomes the final node. For example, "a %EXPR b %EXPR c" gives "a ",
		    // label, " b ", label, " c"; the array grows by 2 for each extra placeholder, from 3
		    // to 5 here.
		    private ModelNode[] splitAtPlaceholders(String commandText) throws NoReadAccessException, NoWriteAccessException {
    			ModelNode[] nodes = new ModelNode[3];
				WorksheetModel model = (WorksheetModel)this.node.getParent();
				int nodesIndex = 0;
				
				WorksheetGroup group = (WorksheetGroup)MathTreeUtils.findFirstWithAttribute(this.node, com.tallezo.worksheet.model.ModelType.GROUP);
		    	while (commandText.indexOf("%EXPR") > -1) {
		    		int expressionIndex = commandText.indexOf("%EXPR");
		    		String lhsTextBeforeColon = commandText.substring(0, expressionIndex);
		    		nodes[nodesIndex++] = new TextNode(model, lhsTextBeforeColon);
		    		nodes[nodesIndex++] = LabelElement.create(group);
		    		commandText = commandText.substring(expressionIndex + EXPRESSION_LENGTH);
		    		if (commandText.indexOf("%EXPR") > -1) {
		    			// expand array and loop again
		    			int exansionLength = 2;
		    			ModelNode[] newNodes = new ModelNode[nodes.length + exansionLength];
		    			System.arraycopy(nodes, 0, newNodes, 0, nodes.length);
		    			nodes = newNodes;
		    			continue;
		    		} 
		    		nodes[nodesIndex++] = new TextNode(model, commandText);
		    	}
		    	
		    	return nodes;
		    }
		    
		    /**
		     * Replaces %EXPR with the expression represented by this command.
		     * 
		     * @param commandText the current command text (including %EXPR)
		     * @return commandText with substitutions
		     * @throws NoReadAccessException
		     */
			private String substituteExpression(String commandText) throws NoReadAccessException {
				StringBuffer buffer = new StringBuffer(commandText);

				// substitute the enclosing math expression for each placeholder
				while (buffer.indexOf("%EXPR") > -1) {
					String sub = null;
					ModelNode subject = this.node;
					// Every placeholder gets the same text, taken from the first math expression
					// found from node; if that is not a MathExpression, the text is returned
					// unchanged.
					ModelNode mathNode = MathTreeUtils.findFirstWithAttribute(subject, ModelType.MATH);
					if (mathNode instanceof MathExpression) {
						MathExpression expression = (MathExpression)mathNode;
						Dag flatDag = DagUtil.getSlashNumerator(expression.toDag());
						// For a dag of type 41 with at least two children, child 1 is printed
						// instead.
						if (flatDag.getType() == 41 && flatDag.getChildCount() >= 2) {
							flatDag = flatDag.getChild(1);
						} 
						
						Object anExpr = null;
						// Rtable formatting uses port -1 unless the expression's parent is a
						// KernelLink.
						int rTablePort = -1;
						
						ModelNode parent = mathNode.getParent();
						if (parent instanceof KernelLink) {
							KernelLink theKernel = (KernelLink)parent.getParent();
							rTablePort = theKernel.getPort();
						}
						
						// Rtables are formatted through DagFormatter, and everything else is
						// printed in verbose line-print form.
						if (DagUtil.isRtableNode(flatDag)) {
					    	sub = DagFormatter.format(flatDag, rTablePort);
						} else {
							WmiLPrintOptions options = new WmiLPrintOptions();
							options.setVerbose(true);
							sub = DagBuilder.printDagWithOptions(flatDag, options);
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

            	WorksheetModel model = (WorksheetModel)node.getParent();
                WmiWorksheetInsertExGroupAfter afterCursor = null;
            	afterCursor = (WmiWorksheetInsertExGroupAfter)WmiCommand.getCommand("Insert.ExecutionGroup.AfterCursor");
            	

            	// Execute the context menu command
                command.submit();
                Object obj = command.getResult();
                
                Dag outputDag = null;
                boolean lockAquired;

                // Convert the result of the expression into a DAG
                if (obj instanceof Dag) {
                	outputDag = (Dag)obj;
                	outputDag = DagUtil.getSlashNumerator(outputDag);
                }
                else if (obj instanceof String) {
                	// A text result is printed as error output of the enclosing group.
                	lockAquired = ModelLock.acquireRead(this.node, false);
					try {
						WorksheetGroup group = (WorksheetGroup)MathTreeUtils.findFirstWithAttribute(this.node, com.tallezo.worksheet.model.ModelType.GROUP);
						if (group != null) {
							KernelConnectionHandler handler = new KernelConnectionHandler(group, 1, false);
							handler.printOutput((String)obj, false, "Error", "Error");
						}
					} catch (NoReadAccessException e) {
						ExceptionDialog.report(e);
					} finally {
						if (lockAquired) {
							ModelLock.releaseRead(this.node);
						}
					}
                }
          		
                // A String result or an empty dag inserts nothing.
                if (outputDag == null || outputDag.getChildCount() == 0) {
                	return;
                }
                
	            // build the results
	            ModelNode[] expressions = buildResults(outputDag.getChild(0), model);
                
				// If the write lock is not acquired, the results are dropped without a report.
				lockAquired = ModelLock.acquireWrite(model, false);
                if (lockAquired) {
	            	try {
						insertResults(outputDag, expressions, model, afterCursor);
					} catch (ModelIndexOutOfBoundsException e1) {
						ExceptionDialog.report(e1);
						
					} catch (NoReadAccessException e2) {
						ExceptionDialog.report(e2);
						return;

					} catch (NoWriteAccessException e3) {
						ExceptionDialog.report(e3);
						return;

					} finally {
                		ModelLock.releaseWrite(model);
            		}	            	
                }
            }
	    }, "Execute Context Menu Command");
	    
	    exeThread.start();
	}
	
}
