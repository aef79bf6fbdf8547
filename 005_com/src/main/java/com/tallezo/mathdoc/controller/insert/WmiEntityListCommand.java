package com.tallezo.mathdoc.controller.insert;

import com.tallezo.mathdoc.components.WmiPopupList;
import com.tallezo.mathdoc.controller.WmiCommand;
import com.tallezo.mathdoc.controller.insert.entitystore.EntityStore;
import com.tallezo.mathdoc.controller.insert.entitystore.StoredObjectResult;
import com.tallezo.mathdoc.controller.navigation.WmiSearchAndSelect;
import com.tallezo.mathdoc.exception.WmiErrorLog;
import com.tallezo.mathdoc.exception.WmiModelIndexOutOfBoundsException;
import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.exception.WmiNoWriteAccessException;
import com.tallezo.mathdoc.model.WmiAttributeSet;
import com.tallezo.mathdoc.model.WmiCompositeModel;
import com.tallezo.mathdoc.model.WmiFontAttributeSet;
import com.tallezo.mathdoc.model.WmiMathDocumentModel;
import com.tallezo.mathdoc.model.WmiModel;
import com.tallezo.mathdoc.model.WmiModelLock;
import com.tallezo.mathdoc.model.WmiModelTag;
import com.tallezo.mathdoc.model.WmiTextModel;
import com.tallezo.mathdoc.model.math.WmiAbstractMathTokenModel;
import com.tallezo.mathdoc.model.math.WmiInlineMathModel;
import com.tallezo.mathdoc.model.math.WmiMathContext;
import com.tallezo.mathdoc.model.math.WmiMathOperatorDictionary;
import com.tallezo.mathdoc.model.math.WmiMathOperatorModel;
import com.tallezo.mathdoc.view.WmiMathDocumentView;
import com.tallezo.mathdoc.view.WmiPositionMarker;
import com.tallezo.mathdoc.view.WmiPositionUpdateHandler;
import com.tallezo.mathdoc.view.WmiSelection;
import com.tallezo.mathdoc.view.math.WmiMathViewUtil;
import com.tallezo.util.MathMLEntityMap;
import com.tallezo.util.RuntimePlatform;
import com.tallezo.worksheet.controller.insert.WmiWorksheetEntityListCommand;

import java.awt.Color;
import java.awt.Component;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Image;
import java.awt.Insets;
import java.awt.Window;
import java.awt.event.ActionEvent;
import java.util.Comparator;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Vector;

import javax.swing.ImageIcon;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JScrollBar;
import javax.swing.ListCellRenderer;
import javax.swing.ListModel;
import javax.swing.SwingUtilities;
import javax.swing.UIManager;

public class WmiEntityListCommand extends WmiInsertEntityCommand
{
	private static final long serialVersionUID = 14579437810L;

	// Entity names that can be looked up and offered in the list
	public static final EntityStore AVAILABLE_ENTITIES = new EntityStore();
	/**
	 * Values are command names and are cast to String where they are read.
	 */
	public static final HashMap COMMANDS_IN_LIST = new HashMap(); // maps an entity name shown in the list to the command that inserts it
	static
	{
		// initialize list
    	Iterator unicodeIter = MathMLEntityMap.getInstance().keySet().iterator();
    	while (unicodeIter.hasNext())
    	{
    		AVAILABLE_ENTITIES.insert((String) unicodeIter.next());
    	}

    	// The entries of COMMANDS_IN_LIST are offered in the list as well.
    	Iterator iter = COMMANDS_IN_LIST.keySet().iterator();
    	while (iter.hasNext())
    	{
    		AVAILABLE_ENTITIES.insert((String) iter.next());
    	}
	}

	/**
	 * Only the exact name "Pi" is renamed. The renamed form is used both as the cell label and as
	 * the sort key in ResultComparator.
	 */
	protected static String resolvedDisplayName(Object entity) {
		// Pi is shown with the name of the character instead.
		String entityString = entity.toString(); // StoredObjectResult or String
		if (entityString.equals("Pi")) {
			entityString = "Pi (uppercase Greek)";
		}
		return entityString;
	}

	public WmiEntityListCommand (String commandName)
	{
		super(commandName);

        // Register the commands that can be invoked from the list.
        Iterator cmds = COMMANDS_IN_LIST.values().iterator();
        while (cmds.hasNext())
        {
        	// Each command reachable from the list is registered as queueable on this command.
        	this.addQueueableCommand((String) cmds.next());
        }
	}

    public WmiEntityListCommand()
    {
        this("Insert.Entitylist"); //$NON-NLS-1$
    }

    public void doCommand(ActionEvent ae) throws WmiNoReadAccessException, WmiNoWriteAccessException
    {
    	WmiMathDocumentView docView = this.getDocumentView(ae);

       	if (docView == null) {
    		return;
    	}

    	// Get the position marker for the current insertion point.
    	WmiPositionMarker marker = docView.getPositionMarker();
    	if (marker == null)
    	{
    		return;
    	}

    	// The text at the marker is used to filter the available entities.
		WmiModel curr = marker.getView().getModel();
    	String filterString = "";
    	if (curr instanceof WmiTextModel)
		{
			filterString = ((WmiTextModel)curr).getText();
		}
		Vector resultingEntities = AVAILABLE_ENTITIES.lookup(filterString);
    	// A lone match is inserted without showing the list only when it begins with the typed
    	// text. Any other non-empty result opens the list.
    	if (resultingEntities.size() == 1 && resultingEntities.get(0)!= null && ((String) resultingEntities.get(0)).startsWith(filterString))
    	{
    		// A single match starting with the filter text, insert it directly
    		insertFromList(docView, resultingEntities.get(0), null);
    	}
    	else if (resultingEntities.size() > 0 && symbolList == null)
    	{
    		// This is only reached while no list is open, so at most one list exists at a time.
    		// The reference is cleared by popDownList or when a selection is finalized.
    		symbolList = getSymbolList(docView, resultingEntities, filterString, 0, 0, null);
    		// The popup must be shown on the event dispatch thread. Off that thread, display is
    		// queued, and the static field is read when the runnable runs.
    		if (SwingUtilities.isEventDispatchThread())
    		{
    			symbolList.display();
    		}
    		else
    		{
    			SwingUtilities.invokeLater(new Runnable() {

    				public void run()
    				{
    					symbolList.display();
    				}
    			});
    		}
    	}
    }

    /**
     * Force the symbolList to go invisible and null out the reference.
     */
    public static void popDownList()
    {
    	if (symbolList != null)
    	{
    		if (SwingUtilities.isEventDispatchThread())
    		{
    			symbolList.setVisible(false);
    		}
    		else
    		{
    			// The reference is cleared below, so hide the list through a local copy.
    			final WmiSymbolList listToHide = symbolList;
    			SwingUtilities.invokeLater(new Runnable() {
					public void run()
					{
						listToHide.setVisible(false);
					}
				});
    		}
    	}
    	// The reference is cleared at once, even when hiding is deferred, so the next doCommand
    	// can open a new list.
    	symbolList = null;
    }

	private static WmiSymbolList symbolList = null;

    protected String[] getData(WmiModel model) throws WmiNoReadAccessException
	{
		// Both stay null unless the model is a math token.
		String semanticLabel = null;
		String previousInput = null;

		// Split the semantic label of a math token into its entity part and the text after it.
		if (model instanceof WmiAbstractMathTokenModel)
		{
			semanticLabel = ((WmiAbstractMathTokenModel) model).getSemanticLabel();

			// A label of "x&alpha;y" gives previousInput "&alpha;" and semanticLabel "y". Without
			// both '&' and ';', the label is returned whole and previousInput stays null. For
			// models that are not math tokens, both values are null.
			int orPos = semanticLabel.indexOf('&');
			int semiPos = semanticLabel.lastIndexOf(';');

			if (orPos != -1 && semiPos != -1)
			{
				// The entity part, from the first '&' to the last ';'
				previousInput = semanticLabel.substring(orPos, semiPos+1);
				// The text after the entity part
				semanticLabel = semanticLabel.substring(semiPos+1, semanticLabel.length());
			}
		}

		String[] retVal = { semanticLabel, previousInput };
		return retVal;
	}

	/**
	 * Helper to determine if a given string is made up of all of the same character passed in.
	 *
	 * @param str String to check
	 * @param c Character to check against
	 * @return true if the String is made up of all of c, false otherwise. If the string is 0 length, always returns true.
	 */
    protected boolean isAll(String str, char c)
    {
        for (int i=0; i<str.length(); i++)
        {
            if (str.charAt(i) != c)
            {
                return false;
            }
        }

        return true;
    }

    protected void insertFromList(WmiMathDocumentView docView, Object selection, String previousInput)
		throws WmiNoReadAccessException, WmiNoWriteAccessException
	{
    	// With no view or marker there is nothing to insert into, so the selection is dropped.
    	if (docView == null)
    	{
    		return;
    	}

		WmiPositionMarker marker = docView.getPositionMarker();
		if (marker == null)
		{
			return;
		}

		WmiModel currentModel = marker.getView().getModel();
		WmiSelection currentSelection = docView.getSelection();

		// Write lock the position marker model, as it will be modified and we
		// don't want any updates occurring while we are working.
		WmiModelLock.writeLock(currentModel, true);
		try
		{

		WmiCompositeModel parent = currentModel.getParent();
		// The index is taken before any wrapping. replaceChild puts the inline math model at this
		// same index, so UpdatePositionAfterInsert later finds the wrapper, or the unchanged
		// model, at this position in the parent.
		int index = parent.indexOf(currentModel);

        if (marker != null)
        {
            // This handler is installed before the model is changed and runs after the insertion.
            // It places the marker using the parent and index captured above.
            docView.setPendingPositionUpdateHandler(new UpdatePositionAfterInsert(marker, parent, index, docView));
        }
		boolean operatorTagged = false;

		// The typed text is only selected when nothing is selected already. Otherwise the existing
		// selection is what gets replaced.
		if (currentSelection == null)
		{
			if (currentModel instanceof WmiTextModel) {

				// A lone "[" is noted here. The flag is only passed on to
				// handleStoredObjectInsert.
				if (((WmiTextModel)currentModel).getText().equals("[")) {
					operatorTagged = true;
				}

				// Wrap the text model in inline math when its parent is not a math row
				if (parent.getTag() != WmiModelTag.MATH_ROW)
				{
					WmiAttributeSet attr = currentModel.getAttributes();
					WmiInlineMathModel mathModel = new WmiInlineMathModel(currentModel.getDocument());
					try {
						// The math model takes the text model's slot first, and then the text
						// model is moved inside it. The text model's attributes are then copied
						// onto the new wrapper.
						parent.replaceChild(mathModel, index);
						mathModel.appendChild(currentModel);
					} catch (WmiModelIndexOutOfBoundsException e)
					{
						WmiErrorLog.log(e);
					}
					mathModel.setAttributes(attr);
				}
				// Select the typed text so that the insertion replaces it.
				WmiSearchAndSelect.selectTextModel(docView, (WmiTextModel)currentModel);

		        // If the model is an operator made up only of '@' characters,
		        // extend the selection back to the start of the preceding token.
		        if (currentModel instanceof WmiMathOperatorModel)
		        {
		            WmiMathOperatorModel operatorModel = (WmiMathOperatorModel)currentModel;

		            String oprtOpText = operatorModel.getAllText();

		            // isAll returns true for empty text, so an operator with no text also takes
		            // this branch.
		            if (isAll(oprtOpText, '@'))
		            {
		                WmiCompositeModel oprtParent = operatorModel.getParent();
		                int oprtIndex = oprtParent.indexOf(operatorModel);

		                if (oprtIndex > 0 && oprtParent.getChild(oprtIndex - 1) instanceof WmiTextModel)
		                {
		                    // The sibling before the operator is cast to a text model. The
		                    // selection then runs from its start to the end of the operator, so
		                    // for "x@@" both "x" and "@@" are replaced.
		                    WmiTextModel preOprtModel = (WmiTextModel) oprtParent.getChild(oprtIndex - 1);
		                    docView.setSelection(docView.getSelectionManager().createSelection(
		                        preOprtModel, 0, operatorModel, operatorModel.getLength()));
		                }
		            }
		        }
			} else if (currentModel instanceof WmiCompositeModel)
			{
				// Composite models are selected whole so that the insertion replaces them.
				WmiSearchAndSelect.selectCompositeModel(docView, (WmiCompositeModel)currentModel);
			}
		}

		if (selection instanceof StoredObjectResult)
		{
			handleStoredObjectInsert(currentModel, (StoredObjectResult) selection, docView, previousInput, operatorTagged);
		}
		else
		{
			// check the COMMANDS_IN_LIST list to see if we need to call a command

			String entity = selection.toString();
			// Names found in COMMANDS_IN_LIST run their command instead of inserting entity text.
			if (COMMANDS_IN_LIST.containsKey(entity))
			{
				// The String is in the list, go get the associated command and call it
				WmiCommand.invokeCommand((String)COMMANDS_IN_LIST.get(entity));
			}
			else
			{
				if (previousInput == null)
				{
					previousInput = "";
				}
				// A null previousInput counts as empty. With previousInput "&alpha;" and entity
				// "beta", this inserts "&alpha;&beta;".
				insert(docView, previousInput + "&" + entity + ";");
			}
		}

		}
		finally
		{
			// Write unlock the marker's model.
			WmiModelLock.writeUnlock(currentModel);
		}
	}

	/**
	 * Hook for subclasses to insert a StoredObjectResult chosen from the list.
	 */
	protected void handleStoredObjectInsert(WmiModel currentModel,
			StoredObjectResult result, WmiMathDocumentView docView,
			String previousInput, boolean operatorTagged)
	throws WmiNoReadAccessException, WmiNoWriteAccessException
	{
	}

	public WmiSymbolList getSymbolList(WmiMathDocumentView docView, Vector entities, String filterString, int xOffset, int yOffset, String previousInput)
	{
		return new WmiSymbolList(docView, entities, filterString, xOffset, yOffset, previousInput);
	}

	protected class WmiSymbolList extends WmiPopupList
	{
		StringBuffer currentText = new StringBuffer();
		private String previousInput;

		public WmiSymbolList(WmiMathDocumentView docView, Vector entities, String filterString, int xOffset, int yOffset, String previousInput)
		{
			super(docView, entities, xOffset, yOffset);

			this.previousInput = previousInput;
			// The filter text starts the typed prefix, so later characters extend it.
			currentText.append(filterString);
		}

		protected void createList(Vector entities)
		{
			super.createList(entities);
			// The default renderer is replaced once the list exists, since the renderer's width
			// depends on computeSize.
			list.setCellRenderer(getSymbolCellRenderer());
		}

		/*
		 * Creates the cell renderer, sized to the list width less the scroll bar width.
		 */
		public ListCellRenderer getSymbolCellRenderer()
		{
			// The cell is narrowed by the scroll bar's preferred width so that a shown scroll bar
			// does not overlap the image.
			double scrollBarWdth = new JScrollBar().getPreferredSize().getWidth(); // get width of scroll bar

			return new WmiSymbolCellRenderer(computeSize().getWidth() - scrollBarWdth);
		}

		protected void updateCharacter(char c)
		{
			currentText.append(c);

			ListModel m = list.getModel();
			int size = m.getSize();

			String currString = currentText.toString();

			// The first entry starting with all the text typed so far becomes selected. If nothing
			// matches, the selection is left as it was, and the typed character still stays in
			// currentText.
			for (int i = 0; i < size; i++) {
				Object o = m.getElementAt(i);
				if (o.toString().startsWith(currString)) {
	                list.setSelectedIndex(i);
					break;
				}
			}
		}

		protected void selectionFinalized()
		{
			try {
				super.selectionFinalized();
				insertFromList(docView, selection, previousInput);
				// The reference is cleared only after the insertion, so doCommand cannot open a
				// second list while this one is still inserting.
				symbolList = null;
			} catch (WmiNoReadAccessException e) {
				WmiErrorLog.log(e);
			} catch (WmiNoWriteAccessException e) {
				WmiErrorLog.log(e);
			}
		}
	}

	public class WmiSymbolCellRenderer extends JPanel implements ListCellRenderer
	{
        String entity = null;

        protected JLabel label;
        protected JLabel image;
		protected Color focusCol;     // color of the backgound when a cell has focus
		protected Color focusColFG;   // color of the foreground when a cell has focus
		protected Color regularLabel; // color of text when not focused set to standard color
		protected Color stripeColor;  // striping color, light grey.
		protected JPanel textImageContainer;        // Container panel for label and image.
		protected GridBagLayout textImageContainerLayout;
		protected JPanel spacer; // center spacer
	    protected JPanel filler; // cap the right side
	    protected GridBagLayout cellLayout;

	    /**
	     * Symbols are rendered through this private view, so rendering never locks the document
	     * being edited.
	     */
	    protected WmiMathDocumentView renderView = new WmiMathDocumentView();


	    public WmiSymbolCellRenderer(double width)
		{

	        // set up striping color
	        if (RuntimePlatform.isMac())
	        {
	            stripeColor = new Color(237, 243, 254);
	        }
	        else
	        {
	            // Color.LIGHT_GRAY is 192 in each channel, so this gives 211, a slightly lighter
	            // grey.
	            stripeColor = new Color((int) (Color.LIGHT_GRAY.getRed() * 1.1),
	                                    (int) (Color.LIGHT_GRAY.getGreen() * 1.1),
	                                    (int) (Color.LIGHT_GRAY.getBlue() * 1.1));
	        }
	        this.setBackground(stripeColor);
	        this.setOpaque(true);

	        // Layout for the label-image panel
	        GridBagConstraints c = new GridBagConstraints();

	        // set up the label-image panel
	        textImageContainer = new JPanel();
	        textImageContainer.setBackground(stripeColor);
	        textImageContainerLayout = new GridBagLayout();
	        textImageContainer.setLayout(textImageContainerLayout);

	        // Set up label.
	        label = new JLabel();
	        c.weightx = 1.0;
			c.weighty = 1.0;
		    c.fill = GridBagConstraints.BOTH;
	        c.insets = new Insets(1, 1, 1, 1);
	        c.gridx = 0;
	        c.gridy = 0;
	        c.gridwidth = 1;
	        c.gridheight = 1;
	        c.anchor = GridBagConstraints.WEST;
	        textImageContainer.add(label, c);

	        // Spacer
	        c.gridx = 1;
	        spacer = new JPanel();
	        spacer.setBackground(stripeColor);
	        textImageContainer.add(spacer);

	        //  Image, right justify in GridBagCell.
	        image = new JLabel();
	        c.gridx = 2;
	        c.gridy = 0;
	        c.gridwidth = 1;
	        c.gridheight = 1;
	        c.anchor = GridBagConstraints.EAST;
	        textImageContainer.add(image, c);
	        // The middle column keeps the spacer at least 20 pixels wide, separating the label
	        // from the image.
	        textImageContainerLayout.columnWidths = new int[] { 0, 20, 0 };
	        label.setHorizontalAlignment(JLabel.LEFT);
	        image.setHorizontalAlignment(JLabel.RIGHT);

	        // overall cell panel
	        filler = new JPanel();
	        filler.setBackground(stripeColor);
	        cellLayout = new GridBagLayout();

	        // With width 0, the first column is sized by GridBagLayout itself.
	        if (width != 0)
	        {
		        // Set up left panel (label and image)
		        cellLayout.columnWidths = new int[] { (int) width, 0 };
	        }
	        this.setLayout(cellLayout);
			GridBagConstraints c0 = new GridBagConstraints();
			c0.fill = GridBagConstraints.BOTH;
	        c0.gridx = 0;
	        c0.gridy = 0;
	        c0.gridwidth = 1;
	        c0.gridheight = 1;
	        this.add(textImageContainer, c0);

	        // Right filler.
	        c0.gridx = 1;
	        c0.gridy = 0;
	        c0.gridwidth = 1;
	        c0.gridheight = 1;
	        c0.weightx = 1.0;
	        c0.weighty = 1.0;
	        c0.ipadx = 0;
	        this.add(filler, c0);

	        // Lookup the focus colors
	        if (RuntimePlatform.isMac())
	        {
	            focusCol = new Color(56, 117, 215);
	            focusColFG = Color.WHITE;
	        }
	        else if (RuntimePlatform.isWindows())
	        {
	            focusCol = new Color(121, 121, 178);
	            focusColFG = Color.WHITE;
	        }
	        else
	        {
	            focusCol = UIManager.getColor("Tree.selectionBackground");
	            focusColFG =  UIManager.getColor("Tree.selectionForeground");
	        }

	        regularLabel = UIManager.getColor("Label.foreground");
		}

	    /*
	     * Returns whether the first Window containing the given JList is focusable.
	     *
	     * @param l The JList to check for containment
	     */
	    private boolean isListFocusable(JList l)
	    {
	        // Get the first Window-like object and check if it is focusable.
	        Component comp = l.getParent();
	        // This walks up to the first Window, or to the topmost ancestor if no Window is found.
	        // In that case the list counts as not focusable.
	        while (comp.getParent() != null && !(comp instanceof Window))
	        {
	            comp = comp.getParent();
	        }

	        if (comp instanceof Window)
	        {
	            Window wind = (Window)comp;
	            return wind.isFocusableWindow();
	        }
	        return false;
	    }


		public Component getListCellRendererComponent(JList list, Object value,
				int index, boolean isSelected, boolean cellHasFocus)
		{
			// Large operators are allowed in ordinary list cells.
			return getListCellRendererComponent(list, value, index, isSelected, cellHasFocus, false);
		}


		public Component getListCellRendererComponent(JList list, Object value,
				int index, boolean isSelected, boolean cellHasFocus, boolean disallowLargeOp)
		{
	        String tag = null;

	        // Handle 2 different cases for list entries
	        if (value instanceof StoredObjectResult)
	        {
	            StoredObjectResult objResult = (StoredObjectResult) value;
	            entity = objResult.getRenderString();
	            tag = objResult.getDescription();
	        }
	        else
	        {
	            entity = value.toString();
	            if (value instanceof WmiWorksheetEntityListCommand.NormalCommand)
	            {
	                tag = ((WmiWorksheetEntityListCommand.NormalCommand)value).getTaggedString();
	            }
	            else
	            {
	            	tag = resolvedDisplayName(value);
	            }
	        }


	        // Set the image and label
	        label.setText(tag);
	        Image render = prepareImage(entity, renderView, isSelected, !disallowLargeOp);
	        if (render != null)
	        {
	            image.setIcon(new ImageIcon(render));
	        }

            // Determine the background colour
	        if ( cellHasFocus ||
	        	(RuntimePlatform.isMac_10_2() && isSelected) ||
                (!isListFocusable(list) && isSelected))
	        {
	            label.setBackground(focusCol);
	            label.setForeground(focusColFG);
	            textImageContainer.setBackground(focusCol);
	            textImageContainer.setForeground(focusColFG);
	            spacer.setBackground(focusCol);
	            filler.setBackground(focusCol);
	            this.setBackground(focusCol);
	            this.setForeground(focusColFG);
	        }
	        else
	        {
	    		// Striped background with the regular label color.
	    		Color bgColor = (index % 2 == 0 ? stripeColor : Color.WHITE);
	            label.setForeground(regularLabel);
	            image.setBackground(regularLabel);
	            textImageContainer.setBackground(bgColor);
	            spacer.setBackground(bgColor);
	            filler.setBackground(bgColor);
	            this.setBackground(bgColor);
	        }

	        return this;

		}

	    public Image prepareImage(String mathML, WmiMathDocumentView docView, boolean isSelected, boolean allowLargeOp)
		{
	        Image render = null;
	        // The render view's model is unlocked in finally only if this call got the lock.
	        boolean lockAquired = WmiModelLock.writeLock(docView.getModel(), true);

	        try
	        {
	            WmiFontAttributeSet renderAttr = getRenderFontAttributes(isSelected);

	            // Special case: Entities that represent operators are rendered as
	            // a mo. Ex. if the Summation sign is in the list, it will be
	            // rendered as a mo, with &Sum; as the mo's text.
	            String entityText = "&" + mathML +";";
	            if (WmiMathOperatorDictionary.isNameForOperator(entityText) && allowLargeOp)
	            {
	                // Check that the operator is a large-op.
	                WmiMathContext context = new WmiMathContext(renderAttr);
	                WmiMathOperatorModel opModel =
	                    new WmiMathOperatorModel((WmiMathDocumentModel)docView.getModel(),
	                                             "",
	                                             entityText,
	                                             context);
	                WmiMathOperatorModel.WmiMathOperatorAttributeSet opAttr =
	                    (WmiMathOperatorModel.WmiMathOperatorAttributeSet) opModel.getAttributesForRead();
	                // Only large operators are rendered as an mo. Other operator names fall
	                // through to the plain entity rendering below.
	                if (opAttr.isLargeOp())
	                {
	                    String mathMl =
	                        "<mo>" + entityText + "</mo>";
	                    render = WmiMathViewUtil.renderMathML(mathMl, docView, 2, true, renderAttr);
	                }

	            }

	            // This branch is reached when the name is not an operator, the operator is not a
	            // large operator, or large operators are disallowed.
	            if (render == null)
	            {
	            	render = WmiMathViewUtil.renderMathMLEntity(mathML, 2, renderAttr, allowLargeOp);
	            }
	        }
	        catch (WmiNoReadAccessException e)
	        {
	            WmiErrorLog.log(e);
	        }
	        catch (WmiNoWriteAccessException e)
	        {
	            WmiErrorLog.log(e);
	        }
	        finally
	        {
	            if (lockAquired)
	            {
	                WmiModelLock.writeUnlock(docView.getModel());
	            }
	        }

	        return render;
		}

	    protected WmiFontAttributeSet getRenderFontAttributes(boolean isSelected){
	        WmiFontAttributeSet renderAttr = new WmiFontAttributeSet();

	        if (RuntimePlatform.isMac())
	        {
	            // Entities are rendered at size 18 on Mac. Elsewhere the default size of the
	            // attribute set is used.
	            renderAttr.setSize(18);
	        }
	        if (isSelected)
	        {
	            // Selected rows draw the symbol in the focus foreground colour, matching the
	            // label.
	            renderAttr.setForeground((focusColFG.getRGB()));
	        }
	        return renderAttr;
	    }

	}

	/**
     * A comparator that orders list entries alphabetically by their display name.
     *
     * Entries will be compared case-insensitively.
     */
    protected static class ResultComparator
    	implements Comparator
    {

    	public ResultComparator()
    	{
    	}

    	public int compare(Object obj1, Object obj2)
        {
            // The comparison uses display names, so "Pi" sorts as "Pi (uppercase Greek)", and
            // letter case does not affect the order.
            return resolvedDisplayName(obj1).compareToIgnoreCase(resolvedDisplayName(obj2));
        }
    }

    /**
     * This class is used to update the position marker for the entity list
     * after the model has been updated to reflect the entity.  It follows the
     * last children down to the deepest model, then places the insertion marker
     * at the end of that model.
     */
    public class UpdatePositionAfterInsertOfCompositeModel implements WmiPositionUpdateHandler {

        private WmiModel insertModel;
        private WmiPositionMarker marker;
        private WmiMathDocumentView docView;

        public UpdatePositionAfterInsertOfCompositeModel(WmiModel insertModel, WmiPositionMarker marker, WmiMathDocumentView docView) {
            this.insertModel = insertModel;
            this.marker = marker;
            this.docView = docView;
        }

        public void updatePosition() throws WmiNoReadAccessException {
            WmiModel curModel = insertModel;
            // This follows the last child at each level. For a row ending in a fraction, the
            // marker lands at the end of the fraction's last text.
            while (curModel instanceof WmiCompositeModel) {
                WmiCompositeModel compModel = (WmiCompositeModel)curModel;
                int lastInd = compModel.getChildCount() - 1;
                curModel = compModel.getChild(lastInd);
            }

            // If the deepest model is a text model, place the marker at its
            // end, otherwise at offset 0 of the deepest model.
            int offset = 0;
            // The marker goes at the end of text models and at offset 0 of any other leaf.
            if (curModel instanceof WmiTextModel) {
                offset = ((WmiTextModel)curModel).getLength();
            }

            docView.setSelection(null);
            marker.updateMarkerPosition(curModel, offset);
        }

    }

    /**
     * This implementation updates the position marker when inserting models from
     * the entity list into the document model.
     */
    public class UpdatePositionAfterInsert implements WmiPositionUpdateHandler {

        private WmiCompositeModel parentModel;
        private WmiPositionMarker marker;
        private WmiMathDocumentView docView;
        private int lookupIndex = 0;

        public UpdatePositionAfterInsert(WmiPositionMarker marker, WmiCompositeModel parentModel, int lookupIndex, WmiMathDocumentView docView) {
            this.marker = marker;
            this.parentModel = parentModel;
            this.lookupIndex = lookupIndex;
            this.docView = docView;
        }

        public void updatePosition() throws WmiNoReadAccessException {
            // Place the marker in the child of the parent model at lookupIndex,
            // at the end of it when it is a text model.
            WmiModel selectModel = parentModel.getChild(lookupIndex);
            int offset = 0;
            if (selectModel instanceof WmiTextModel) {
                offset = ((WmiTextModel)selectModel).getLength();
            }
            docView.setSelection(null);
            marker.updateMarkerPosition(selectModel, offset);
        }
    }

}
