/*
 * Builds a popup menu of kernel-suggested actions for a selected subexpression of a math
 * expression. doCommand deep-copies the MATH ancestor that both ends of the selection share. It
 * maps the selection into that copy with getCorrespondingPosition, wraps the selected part in a
 * fenced model preceded by a __SELECTION identifier, and sends the copy's text to the kernel
 * inside a SubexpressionMenu call. WmiSubexpressionAdapter turns the reply into label and command
 * pairs and shows them just below the selection highlight. Each subMenuItem inserts its command
 * into the document, then hides that popup through the shared popupMenu field.
 */
package com.tallezo.worksheet.controller.edit;

import com.tallezo.client.KernelAdapter;
import com.tallezo.client.KernelEvent;
import com.tallezo.client.KernelProxy;
import com.tallezo.client.MapleNumbers;
import com.tallezo.client.dag.Dag;
import com.tallezo.mathdoc.controller.WmiCommand;
import com.tallezo.mathdoc.controller.insert.MathInsertUtil;
import com.tallezo.mathdoc.exception.WmiInvalidModelInitializationException;
import com.tallezo.mathdoc.exception.WmiModelIndexOutOfBoundsException;
import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.exception.WmiNoUpdateAccessException;
import com.tallezo.mathdoc.exception.WmiNoWriteAccessException;
import com.tallezo.mathdoc.model.WmiCompositeModel;
import com.tallezo.mathdoc.model.WmiModel;
import com.tallezo.mathdoc.model.WmiModelLock;
import com.tallezo.mathdoc.model.WmiModelPosition;
import com.tallezo.mathdoc.model.WmiModelSearcher;
import com.tallezo.mathdoc.model.WmiModelTag;
import com.tallezo.mathdoc.model.WmiModelUtil;
import com.tallezo.mathdoc.model.WmiTextModel;
import com.tallezo.mathdoc.model.math.WmiIdentifierModel;
import com.tallezo.mathdoc.model.math.WmiInlineMathModel;
import com.tallezo.mathdoc.model.math.WmiMathContext;
import com.tallezo.mathdoc.model.math.WmiMathFencedModel;
import com.tallezo.mathdoc.model.math.WmiMathWrapperModel;
import com.tallezo.mathdoc.view.WmiHighlightPainter;
import com.tallezo.mathdoc.view.WmiMathDocumentView;
import com.tallezo.mathdoc.view.WmiSelection;
import com.tallezo.mathdoc.view.WmiView;
import com.tallezo.util.WmiConsoleLog;
import com.tallezo.worksheet.controller.WmiExecutionUtils;
import com.tallezo.worksheet.controller.WmiLaunchMapleStatementUtil;
import com.tallezo.worksheet.controller.WmiMathParseError;
import com.tallezo.worksheet.model.WmiWorksheetModel;

import java.awt.Point;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.HashSet;
import java.util.Vector;

import javax.swing.JMenu;
import javax.swing.JMenuItem;
import javax.swing.JPopupMenu;

public class WmiPopupTest extends WmiCommand{

	private static final long serialVersionUID = 1355605158032727572L;
	private static final String COMMAND_NAME = "Edit.Test";
	/**
	 * Set by WmiSubexpressionAdapter when a reply produces a menu, and read by subMenuItem
	 * listeners to hide it after a choice. It stays null until the first such reply.
	 */
	private JPopupMenu popupMenu = null;
	
	public WmiPopupTest(){
		super(COMMAND_NAME);
	}

	@Override
	public void doCommand(ActionEvent event) {
		
		WmiMathDocumentView mathView = null;
		
		WmiView currentView = this.getView(event);
		if(currentView != null){
			mathView = currentView.getDocumentView();
		}
		if(mathView != null){
			WmiSelection selection = mathView.getSelection();
			if(selection != null){
				
				// With no highlighter the popup opens at (0,0) of the document view. Otherwise it
				// opens at the highlight's left edge, just below it: bounds x 40, y 100, height 18
				// give (40, 118).
				Point location = new Point();
		        WmiHighlightPainter highlighter = selection.getSelectionHighlighter();
		        
		        if(highlighter != null) {
			        location = new Point(highlighter.getBounds().x, highlighter.getBounds().y+highlighter.getBounds().height); 
		        }
		        
				WmiModel startModel = selection.getStartModel();
				WmiModel endModel = selection.getEndModel();
				
				// A selection that starts and ends inside one text model holds no math to analyse,
				// so the command stops here.
				if(startModel == endModel && (startModel instanceof WmiTextModel)){
					return;
				}
				
				if(startModel != null){
					
					WmiCompositeModel startCompModel = null;
					WmiCompositeModel endCompModel = null;
					
					// If the read lock is refused, both ancestors stay null and the check below
					// ends the command.
					if (WmiModelLock.readLock(startModel, true)) {
						try {		
							startCompModel = WmiModelSearcher.findFirstAncestor(startModel, WmiModelSearcher.matchModelTag(WmiModelTag.MATH));
							endCompModel = WmiModelSearcher.findFirstAncestor(endModel, WmiModelSearcher.matchModelTag(WmiModelTag.MATH));
							
		                } catch (WmiNoReadAccessException e) {
		                	e.printStackTrace();
		                } finally {
		                	WmiModelLock.readUnlock(startModel);
		                }
					}
					
					// Both ends must lie under the same MATH ancestor; if either has none, or the
					// ancestors differ, nothing further happens.
					if(startCompModel == endCompModel && startCompModel != null){
						WmiWorksheetModel worksheetModel = (WmiWorksheetModel)startCompModel.getDocument();
						
						WmiMathWrapperModel mathComposite = null;
						if (WmiModelLock.writeLock(worksheetModel, true)) {
							try {
								// The wrapping below edits this deep copy, not the selected
								// expression itself.
								mathComposite = (WmiMathWrapperModel) WmiModelUtil.deepCopy(startCompModel, worksheetModel);
		                	} catch (WmiNoReadAccessException e) {
		                		e.printStackTrace();
		                	} catch (WmiNoWriteAccessException e) {
		                		e.printStackTrace();
		                	} finally {
		                		WmiModelLock.writeUnlock(worksheetModel);
		                	}
			            }
						
						if(mathComposite != null){
							
							WmiModelPosition correspondingStartPosition = null;
							WmiModelPosition correspondingEndPosition = null;
							
							if (WmiModelLock.readLock(worksheetModel, true)) {
								try {
									// The selection ends are moved into the copy by child-index
									// path; if either mapping returns null, no kernel call is
									// made.
									correspondingStartPosition = getCorrespondingPosition(selection.getIntervalStart(), startCompModel, (WmiCompositeModel)mathComposite);
									correspondingEndPosition = getCorrespondingPosition(selection.getIntervalEnd(), endCompModel, (WmiCompositeModel)mathComposite);
			                } catch (WmiNoReadAccessException e) {
			                	e.printStackTrace();
			                } finally {
			                	WmiModelLock.readUnlock(worksheetModel);
			                }
							}
							
							if(correspondingEndPosition != null && correspondingStartPosition != null){
								
								StringBuffer text = new StringBuffer();
								
								if(WmiModelLock.writeLock(worksheetModel, true)){
								
									try{
										//Create new wrapper
										WmiModelPosition position = null;
										position = correspondingStartPosition;
										position = MathInsertUtil.wrapSelection(position,correspondingEndPosition);
										
										//Ensure that we can create the label immediately after
										MathInsertUtil.ensureParentMathRow(position);
										WmiModel[] models = new WmiModel[]{position.getModel()};
										
										WmiInlineMathModel mathRow = (WmiInlineMathModel) models[0].getParent();
										
										//Create math context based on the math composite's attributes
										WmiMathContext context = WmiMathWrapperModel.createContext(mathComposite.getAttributes());
										
									    WmiMathFencedModel mathFenced = new WmiMathFencedModel(worksheetModel, models, context);
									    WmiIdentifierModel selectionExplicit = new WmiIdentifierModel(worksheetModel, "__SELECTION", "__SELECTION", context, false);
									    
									    // The wrapped model's slot in the row is reused. After the
									    // removal, the fenced model goes in at the old index and
									    // the identifier is inserted at that same index, which
									    // pushes the fence one place right. With index 3,
									    // __SELECTION ends up at 3 and the fence at 4.
									    int mathFencedIndex = mathRow.indexOf(models[0]);
									    mathRow.removeChild(mathFencedIndex);
									    mathRow.addChild(mathFenced, mathFencedIndex);
									    mathRow.addChild(selectionExplicit, mathFencedIndex);
		
									} catch (WmiNoReadAccessException e) {
										e.printStackTrace();
				                	} catch (WmiNoWriteAccessException e) {
				                		e.printStackTrace();
				                	} catch (WmiModelIndexOutOfBoundsException e) {
				                		e.printStackTrace();
				                	} catch (WmiInvalidModelInitializationException e) {
				                		e.printStackTrace();
				                	} finally {
				                		WmiModelLock.writeUnlock(worksheetModel);
				                	}
								}
								
								// The text is built from the edited copy, so the kernel sees the
								// __SELECTION label and the fence. The worksheet's imaginary-unit
								// property is passed on to collectInput.
								String imaginarySymbol = (String) worksheetModel.getInterfaceProperty("imaginaryunit");
								mathComposite.toString();
								WmiExecutionUtils.collectInput(mathComposite, text,
										new WmiMathParseError(), new HashSet(), imaginarySymbol);
								
								String code = text.toString().trim();

								// Only one trailing semicolon is removed, so "x+1;" becomes "x+1"
								// before it is placed inside the call.
								if (code.length() > 0) {
									if (code.charAt(code.length() - 1) == ';')
										code = code.substring(0, code.length() - 1);
								}

								if (code != null) {
									// escape so the input stays inside the Maple string literal
									code = code.replace("\\", "\\\\").replace("\"", "\\\"");
									code = "SubexpressionMenu(\"" + code + "\");";
									System.out.println(code);
								}
						
								KernelProxy kernel = KernelProxy.getInstance();
								final int kid = worksheetModel.getKernelID();
								final String kernelTask = code;
								// The reply arrives later through WmiSubexpressionAdapter, which
								// keeps the view and popup location captured above.
								kernel.evaluate( kid, new WmiSubexpressionAdapter(mathView, location), kernelTask,
										MapleNumbers.MRF_MapleEvaluateTextToDotm);
							}					
							
						}
						
					}
					
				}
				
			}
		}

	}

	/**
	 * Finds the place under mathComposite that matches a position under startAncestorModel,
	 * relying on both trees having the same shape. It walks up from the position's model recording
	 * child indexes innermost first, then replays them outermost first from mathComposite and
	 * keeps the offset. A model that is child 2 of a row, which is child 0 of the ancestor,
	 * records [2, 0] and resolves to mathComposite.getChild(0).getChild(2). It returns null if the
	 * ancestor is not above the model, or if an index is past the copy's child count.
	 */
	private WmiModelPosition getCorrespondingPosition(WmiModelPosition startPosition, WmiCompositeModel startAncestorModel, 
			WmiCompositeModel mathComposite) throws WmiNoReadAccessException {
		
		WmiModel startModel = startPosition.getModel();
		WmiCompositeModel parentModel = null;
		Vector indexes = new Vector();
		while (startModel != startAncestorModel) {
			
			parentModel = startModel.getParent();
			if (parentModel == null) {
				WmiConsoleLog.info("did not find source in input's parent tree");
				return null;
			}
			int childIndex = parentModel.indexOf(startModel);
			indexes.add(new Integer(childIndex));
			
			startModel = parentModel;
		}
		
		WmiModel targetModel = mathComposite;
		for (int i = indexes.size() - 1; i >= 0; i--) {
			// A non-composite target cannot be descended into, so its index is passed over and the
			// target stays where it is.
			if (targetModel instanceof WmiCompositeModel) {
				WmiCompositeModel parent = (WmiCompositeModel) targetModel;
				int childWanted = ((Integer) indexes.get(i)).intValue();
				if (parent.getChildCount() <= childWanted) {
					WmiConsoleLog.info("index out of range");
					return null;
				}
				targetModel = parent.getChild(childWanted);
			}
		}
		
		return new WmiModelPosition(targetModel, startPosition.getOffset());
	}
	
	/**
	 * This is the same bundle path WmiResetPasswordDialog reads its strings from.
	 */
	@Override
	protected String getResourcePath() {
		return "com.tallezo.worksheet.controller.edit.resources.Edit";
	}

	@Override
	public boolean isEnabled(WmiView view) {
		
		return true;
	}
	
	/**
	 * Receives the SubexpressionMenu result and holds the view and location from doCommand, so the
	 * popup can be placed once the reply arrives.
	 */
	private class WmiSubexpressionAdapter extends KernelAdapter {

		private WmiMathDocumentView docView;
		private Point location;

		public WmiSubexpressionAdapter(WmiMathDocumentView docView, Point location) {
			this.docView = docView;
			this.location = location;
		}

		@Override
		public boolean processRealMath(KernelEvent e) {
			Dag evalResult = e.getDag();
			
			// The reply must be nested: type 29 with at least one child; its first child type 18
			// with exactly two children; that child's second child type 29 holding the entries.
			// Any other shape shows no menu.
			if ((evalResult.getType() == 29) && (evalResult.getLength() > 0)) {
				Dag firstDag = evalResult.getChild(0);
				if ((firstDag.getType() == 18) && (firstDag.getLength() == 2)) {
					Dag menuList = firstDag.getChild(1);
					if (menuList.getType() == 29) {
						Dag[] menuItems = menuList.getChildrenAsArray();
						
						JMenu testMenu = new JMenu();
						
						// each item is a pair of label and command
						for(Dag menuItem : menuItems) {
							// Entries that are not type 30 with exactly two children are skipped.
							// The first child's data becomes the label and the second child's data
							// becomes the command that is inserted.
							if ((menuItem.getType() == 30) && (menuItem.getLength() == 2)) {
								subMenuItem temp = new subMenuItem(menuItem.getChild(0).getData(), menuItem.getChild(1).getData(), docView);
								
								testMenu.add(temp);
								
								System.out.println(menuItem.getChild(1).getData());
							}
						}
						
						testMenu.setSelected(true);
						
						// The popup is stored in the outer field so the chosen item can hide it; a
						// later reply replaces it there.
						popupMenu = testMenu.getPopupMenu();
						
						popupMenu.show(docView, location.x, location.y);
					}
				}
			}

			// Returns true whatever the reply held, even when no menu was built.
			return true;
		}

	}
	
	private class subMenuItem extends JMenuItem{
		
		private static final long serialVersionUID = -879630416752220901L;

		public subMenuItem(String text, final String command, final WmiMathDocumentView documentView){
			super(text);
			
	        this.addActionListener(new ActionListener(){
            	public void actionPerformed(ActionEvent evt) {

					final WmiModel documentModel = documentView.getModel();
					// The insert and model update run under the document write lock, which is
					// released in finally. If the lock is refused nothing is inserted, but the
					// popup is still hidden below.
					if (WmiModelLock.writeLock(documentModel, true)) {
						try {
							WmiLaunchMapleStatementUtil.insertCommand(documentView, command, true);
							documentModel.update(null);
	                	} catch (WmiNoReadAccessException e) {
	                		e.printStackTrace();
	                	} catch (WmiNoWriteAccessException e) {
	                		e.printStackTrace();
	                	} catch (WmiNoUpdateAccessException e) {
	                		e.printStackTrace();
	                	} finally {
	                		WmiModelLock.writeUnlock(documentModel);
	                	}
		            }
					
					if(popupMenu != null){
						popupMenu.setVisible(false);
					}
    			}
        	});
		}
		
	}

}
