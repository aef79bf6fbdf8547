package com.tallezo.worksheet.controller.embeddedcomponents;

import com.tallezo.client.MapleExpression;
import com.tallezo.client.dag.Dag;
import com.tallezo.client.dag.NameDagFactory;
import com.tallezo.mathdoc.exception.ExceptionDialog;
import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.exception.WmiNoUpdateAccessException;
import com.tallezo.mathdoc.exception.WmiNoWriteAccessException;
import com.tallezo.mathdoc.model.WmiMathDocumentModel;
import com.tallezo.mathdoc.model.math.WmiMathWrapperModel;
import com.tallezo.mathdoc.model.WmiModel;
import com.tallezo.mathdoc.model.WmiModelListener;
import com.tallezo.mathdoc.model.WmiModelLock;
import com.tallezo.mathdoc.model.WmiModelPosition;
import com.tallezo.mathdoc.model.WmiModelSearcher;
import com.tallezo.mathdoc.model.WmiModelTag;
import com.tallezo.mathdoc.model.WmiUndoableEdit;
import com.tallezo.mathdoc.view.WmiMathDocumentView;
import com.tallezo.mathdoc.view.WmiPositionMarker;
import com.tallezo.plot.util.PlotError;
import com.tallezo.util.encoder.UnicodeEscapeEncoder;
import com.tallezo.worksheet.model.WmiWorksheetModel;
import com.tallezo.worksheet.model.embeddedcomponents.WmiECMathContainerModel;
import com.tallezo.worksheet.model.embeddedcomponents.WmiEmbeddedComponentModel;

import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.StringWriter;
import java.util.HashMap;

/**
 * One manager per worksheet, found through a static map. It keeps a lazily rebuilt id-to-component
 * index and per-prefix counters for generating new ids.
 */
public class EmbeddedComponentManager
{
	/**
	 * Holds strong references keyed by worksheet. An entry stays until unregister is called.
	 */
	private static HashMap instances = new HashMap();

	private WmiWorksheetModel worksheet = null;
	private ECModelRegistry lookup = null;
	private HashMap nameIndex = null;
	/**
	 * Despite its name, true means the index is current. False makes ensureNameIndex rebuild it.
	 */
	private boolean stale = false;
	private HashMap nameCounters = null;

	/**
	 * Associates a new <code>EmbeddedComponentManager</code> with the specified
	 * <code>WmiWorksheetModel</code> object and stores the mapping so it can be
	 * retrieved later using the static <code>forWorksheet()</code> method.
	 * 
	 * @param worksheet
	 *            the model for which the manager is required
	 * @return a new <code>EmbeddedComponentManager</code> for the worksheet
	 * @see #forWorksheet(WmiWorksheetModel)
	 */
	public static EmbeddedComponentManager register(WmiWorksheetModel worksheet)
	{
		EmbeddedComponentManager manager =
			new EmbeddedComponentManager(worksheet);
		// Replaces any manager already registered for the same worksheet.
		instances.put(worksheet, manager);

		return manager;
	}

	/**
	 * Retrieves a mapped <code>EmbeddedComponentManager</code> object for the
	 * specified <code>WmiWorksheetModel</code> object.
	 * 
	 * @param worksheet
	 *            the model used to resolve the associated manager object
	 * @return an <code>EmbeddedComponentManager</code> object which was
	 *         previously associated with the specified
	 *         <code>WmiWorksheetModel</code>
	 */
	public static EmbeddedComponentManager forWorksheet(WmiWorksheetModel worksheet)
	{
		EmbeddedComponentManager manager = null;

		if (worksheet != null) {
			manager = (EmbeddedComponentManager) instances.get(worksheet);
		}

		return manager;
	}

	/**
	 * Removes the worksheet from the list of known instances.
	 * 
	 * @param worksheet the model to remove
	 */
	public static void unregister(WmiWorksheetModel worksheet)
	{
		if (worksheet != null && instances.containsKey(worksheet)) {
			instances.remove(worksheet);
		}
	}

	/**
	 * Converts a math expression to MathML.
	 * 
	 * @param expression
	 *            the <code>MathExpression</code> that is to be transformed to MathML
	 * @return a <code>String</code> object containing the MathML equivalent of
	 *         the expression
	 */
	public static String toMathML(WmiMathWrapperModel expression)
		throws WmiNoReadAccessException
	{
		// The built manager's converter does this job: it formats the expression with the view of
		// its worksheet and returns the text written so far even after a format error.
		return WmiEmbeddedComponentManager.convertMathModelToMathML(expression);
	}

	/**
	 * Constructor is protected so that only the static <code>register()</code>
	 * method can be used to create an
	 * <code>EmbeddedComponentManager</code> for worksheet instances.
	 * 
	 * @param worksheet
	 *            the model that owns the embedded components
	 */
	protected EmbeddedComponentManager(WmiWorksheetModel worksheet)
	{
		this.worksheet = worksheet;
		this.nameIndex = new HashMap();
		this.stale = false;
		this.nameCounters = new HashMap();
		this.lookup = new ECModelRegistry(this.worksheet);

		// Only updated (inserted or changed) models mark the index for rebuilding.
		this.worksheet.addModelListener(new WmiModelListener() {
			EmbeddedComponentManager manager = null;

			{
				manager = EmbeddedComponentManager.this;
			}

			public void createEditNotify(WmiUndoableEdit change)
			{
			}

			public void positionUpdateNotify(WmiModel child, int index, boolean flag)
				throws WmiNoReadAccessException
			{
			}

			public void releaseEditNotify(WmiUndoableEdit change)
			{
			}

			public void undoNotify(WmiUndoableEdit change)
			{
			}

			public void redoNotify(WmiUndoableEdit change)
			{
			}

			public void updateBeginNotify(WmiModel node)
			{
			}

			public void updateNotify(WmiModel node)
			{
				manager.invalidate();
			}

			public void updateCompleteNotify(WmiModel node)
			{
			}

			public void endEditNotify(WmiUndoableEdit change)
			{
			}
		});
	}

	/**
	 * Creates a component for the given tag and assigns it a unique name.
	 * 
	 * @param mathmlTag the tag of the component to create
	 * @return the new component, or null if no component could be created
	 */
	public WmiEmbeddedComponentModel lockComponent(String mathmlTag)
	{
		WmiEmbeddedComponentModel component = this.lookup.createModel(mathmlTag);
		if (component != null) {
			// The write lock is released in finally. If naming fails, the component is still
			// returned.
			WmiModelLock.writeLock(component, true);
			try {
				// ensureNameIndex runs before generateUniqueName. A rebuild refills nameCounters
				// from the worksheet, so the new suffix continues past the highest one found.
				assignName(component, generateUniqueName(component.getDefaultComponentLabel(), ensureNameIndex()));
			}
			catch (WmiNoWriteAccessException error) {
				ExceptionDialog.report(error);
			}
			catch (WmiNoReadAccessException error) {
				ExceptionDialog.report(error);
			}
			finally {
				WmiModelLock.writeUnlock(component);
			}
		}

		return component;
	}

	/**
	 * Assign an id to the given <code>WmiEmbeddedComponentModel</code>.
	 * If the desired id is
	 * already in use, an error code is returned and no id is assigned.
	 * @param model the component to name
	 * @param id the desired id, or null to generate one
	 * @return 0 on success, -2 if the id is already in use
	 */
	public int assignName(WmiEmbeddedComponentModel model, String id) throws WmiNoReadAccessException, WmiNoWriteAccessException
	{
		int result = -1;
		// Ids are checked only against the index as of its last rebuild.
		HashMap index = ensureNameIndex();
		
		if (id == null)
		{
			id = generateUniqueName(model.getDefaultComponentLabel(), index);
		}
		
		// A duplicate id returns -2 and leaves the model's id unchanged.
		if (!index.containsKey(id)) {
			model.setComponentID(id);
			result = 0;
		}
		else
		{
			result = -2;
		}
		
		return result;
	}

	/**
	 * Assign the given component an id that is unique from anything currently in the worksheet.
	 * @param model the component to name
	 * @return the result of {@link #assignName(WmiEmbeddedComponentModel, String)}
	 */
	public int assignUniqueName(WmiEmbeddedComponentModel model) throws WmiNoReadAccessException, WmiNoWriteAccessException
	{
		return assignName(model, null);
	}

	/**
	 * Returns the embedded component with the specified name, or
	 * <code>null</code> if no component with that name exists.
	 * 
	 * @param name
	 *            the name of the desired component
	 * @return the <code>WmiEmbeddedComponentModel</code> with the specified name, or
	 *         <code>null</code> if no component with that name could be found
	 */
	public WmiEmbeddedComponentModel getComponent(String name)
	{
		WmiEmbeddedComponentModel component = null;
		
		if(name != null) {
			WmiModelLock.readLock(this.worksheet, true);
			try {
				component = (WmiEmbeddedComponentModel) ensureNameIndex().get(name);
			}
			catch (WmiNoReadAccessException error) {
				ExceptionDialog.report(error);
			}
			finally {
				WmiModelLock.readUnlock(this.worksheet);
			}
		}

		return component;
	}
	
	/**
	 * Synchronized because nameCounters is shared across callers. Example: after the collector
	 * sees "Item3", the next name for "Item" is "Item4". A base with no counter yields base + "0".
	 */
	public synchronized String generateUniqueName(String base, HashMap index)
	{
		int id = 0;
		String name;
		
		Integer counter = (Integer) this.nameCounters.get(base);
		if (counter != null) {
			id = counter.intValue() + 1;
		}
		
		this.nameCounters.put(base, new Integer(id));
		name = new StringBuffer().append(base).append(id).toString();
		
		return name;
	}

	/**
	 * Retrieves a property from a component in the worksheet.
	 * 
	 * @param request
	 *            the request containing the name of the component and the name
	 *            of the desired property
	 * @return a string error message, or <code>null</code> if the request
	 *         was successfully processed
	 */
	public String getProperty(MapleExpression request)
	{
		String result = null;
		// Child 0 is the component name and child 1 is the property name. Any value found is
		// written back into the request.
		Dag dag = request.getDag();
		Object value = null;

		if (dag != null) {
			String name = UnicodeEscapeEncoder.convertEscapeSequenceToUnicode(dag.getChild(0).getData());
			String property = normalizeKey(dag.getChild(1).getData());

			WmiEmbeddedComponentModel component = getComponent(name);

			if (component != null) {
				WmiModelLock.writeLock(component, true);
				try {
					value = component.getProperty(property);
					if (value == null) {
						result = new StringBuffer().append("Attempting to retrieve unknown property: `").append(property).append("` from component: `").append(name).append("`").toString();
					}
				}
				catch (WmiNoReadAccessException e) {
					ExceptionDialog.report(e);
				}
				finally {
					WmiModelLock.writeUnlock(component);
				}
			}
			else {
				result = new StringBuffer().append("Attempting to retrieve property: `").append(property).append("` on unknown component: `").append(name).append("`").toString();
			}
		}

		// The request's DAG is replaced only on success. On any error it is left unchanged.
		if (value != null) {
			applyValue(request, value);
		}

		return result;
	}

	/**
	 * Sets a property on a component in the worksheet.
	 * 
	 * @param request
	 *            the request containing the name of the component, the name of
	 *            the property to be set, and the desired value
	 * @return a string error message, or <code>null</code> if the request
	 *         was successfully processed
	 */
	public String setProperty(MapleExpression request)
	{
		String result = null;
		Dag dag = request.getDag();
		if (dag != null) {
			final int numArgs = dag.getLength();
			// Two arguments reset the property and three set it. Any other count returns null with
			// no message.
			if (numArgs >= 2 && numArgs <= 3) {
				// child 0 is the component name, child 1 is the property name
				// and child 2 is the optional value
				String name =
					UnicodeEscapeEncoder.convertEscapeSequenceToUnicode(dag.getChild(0).getData());
				String property = normalizeKey(dag.getChild(1).getData());
				Object value = null;

				if (numArgs > 2) {
					value = dag.getChild(2);
				}

				WmiEmbeddedComponentModel component = getComponent(name);
				if (component != null) {

					String file = null;
					WmiMathDocumentModel openDocument = null;
					WmiModelLock.writeLock(component, true);
					try {
						boolean changed = false;
						// This is checked before the change, while the old subtree still contains
						// the caret.
						boolean addMarker = this.isInPendingPosition(component, property);

						WmiMathDocumentModel document = component.getDocument();
						// startUndo/endUndo group the change into a single undo step.
						document.startUndoableEdit((String) null);
						openDocument = document;

						if (value != null) {
							// For "image", child 2 is a file name, and the property receives that
							// file's bytes.
							if (property.equals("image")) {
								file = dag.getChild(2).getData();
								// read the file into a byte array
								value = this.readFileBytes(file);
							}

							changed = component.setProperty(property, value);
						}
						else {
							// no value resets the property
							changed = component.resetProperty(property);
						}

						document.endUndoableEdit();
						openDocument = null;

						if(changed) {
							// if the component was "where the cursor was" then we want to ensure
							// that after the set, the cursor is back in its place.
							if(addMarker) {
							    this.markPendingPosition(component);
							}

						    // The edit is applied only when something changed. Otherwise pending
						    // edits are flushed and an error string is returned.
						    document.update(null);
						}
						else {
							document.revertPendingUpdates();

							result = new StringBuffer().append("Attempting to change unknown property: `").append(property).append("` on component: `").append(name).append("`").toString();
						}
					}
					catch (WmiNoWriteAccessException e) {
						ExceptionDialog.report(e);
					}
					catch (WmiNoReadAccessException e) {
						ExceptionDialog.report(e);
					}
					catch (WmiNoUpdateAccessException e) {
						ExceptionDialog.report(e);
					}
					catch(FileNotFoundException e) {
						if(file != null) {
							result = new StringBuffer().append("Unable to load image file: `").append(file).append("`").toString();
						}
						else {
							result = "No image file name was specified.";
						}
					}
					catch(PlotError e) {
						result = new StringBuffer().append("Error encountered while setting plot value:\n").append(e.getLocalizedMessage()).toString();
					}
					finally {
						if (openDocument != null) {
							closeOpenEdit(openDocument);
						}
						WmiModelLock.writeUnlock(component);
					}
				}
				else {
					result = new StringBuffer().append("Attempting to set property: `").append(property).append("` on unknown component: `").append(name).append("`").toString();
				}
			}
		}

		return result;
	}

	/**
	 * Returns true only for a WmiECMathContainerModel's "expression" or "value" property when the active
	 * view's caret lies inside the component. The search starts at the caret node's parent.
	 */
	private boolean isInPendingPosition(WmiEmbeddedComponentModel component, String property) throws WmiNoReadAccessException
	{
		boolean result = false;

		if (component instanceof WmiECMathContainerModel && (property.equals("expression") || property.equals("value"))) {
		    WmiMathDocumentView view = WmiMathDocumentView.getActiveDocumentView();
            
		    if(view != null) {
		    	WmiPositionMarker marker = view.getPositionMarker();
		    	if(marker != null) {
		    		WmiModelPosition modelPosition = marker.getModelPosition();
		    		if(modelPosition != null) {
		    			WmiModel node = modelPosition.getModel();
		    			if(node != null) {
		        			node = node.getParent();
		    			}
		    			while(node != null) {
			    			if(node == component) {
			    				result = true;
			    				break;
			    			}
			    			node = node.getParent();
		    			}
		    		}
		    	}
		    }
		}

		return result;
	}

	/**
	 * Ends an undoable edit left open by an interrupted change and discards its pending updates.
	 */
	private static void closeOpenEdit(WmiMathDocumentModel document)
	{
		try {
			document.endUndoableEdit();
			document.revertPendingUpdates();
		}
		catch (Exception error) {
			// the error that interrupted the change has already been handled
		}
	}

	private void markPendingPosition(WmiEmbeddedComponentModel component) throws WmiNoReadAccessException
	{
		if(component instanceof WmiECMathContainerModel) {
			WmiModel math = WmiModelSearcher.findFirstDescendantForward(component, WmiModelSearcher.matchModelTag(WmiModelTag.MATH));
			if(math != null) {
		    	WmiMathDocumentView view = WmiMathDocumentView.getActiveDocumentView();
			    if(view != null) {
			        // Places the pending caret in the first MATH node found from the component, so
			        // the caret returns there after the update.
			        view.setPendingPosition(math, -1);
			    }
			}
		}
	}

	/**
	 * Normalizes a property name by converting it to lower case and removing
	 * underscores, so that "underscore notation" and "mixed case notation"
	 * refer to the same property.
	 * 
	 * @param name
	 *            the property name to be normalized
	 * @return the normalized property name
	 */
	private static String normalizeKey(String name)
	{
		// Example: "Font_Size" and "fontSize" both become "fontsize". A null name returns null.
		String key = null;

		if (name != null) {
			name = name.toLowerCase();
			StringBuffer result = new StringBuffer();

			for (int i = 0; i < name.length(); i++) {
				char c = name.charAt(i);
				if (c != '_') {
					result.append(c);
				}
			}

			key = result.toString();
		}

		return key;
	}

	/**
	 * Marks the current component index as invalid.
	 * 
	 */
	public void invalidate()
	{
		this.stale = false;
	}

	/**
	 * Builds the index of known WmiEmbeddedComponentModel objects. The index is a
	 * HashMap indexed by Strings (the component ids) and storing
	 * EmbeddedComponents. The index is only built when necessary, allowing
	 * repeated calls to this method to be made with little cost after the first
	 * call.
	 * 
	 * @return a HashMap storing an String->WmiEmbeddedComponentModel mapping.
	 */
	private HashMap ensureNameIndex() throws WmiNoReadAccessException
	{
		// A rebuild clears both maps and refills them from a full tree search. A name that was
		// generated but never inserted into the worksheet can be generated again afterwards.
		if (!this.stale) {
			this.nameIndex.clear();
			this.nameCounters.clear();
			ComponentNameCollector v = new ComponentNameCollector(this.nameIndex, this.nameCounters);
			WmiModelSearcher.visitDepthFirst(this.worksheet,v);
			this.stale = true;
		}

		return nameIndex;
	}

	/**
	 * Stores a DAG representing the given value in the expression.
	 * 
	 * @param expr
	 *            the expression that receives the value
	 * @param args
	 *            a <code>Dag</code>, <code>String</code>, <code>Boolean</code>,
	 *            <code>String[]</code> or <code>Integer</code> value
	 * @return <code>true</code> if the mapping was applied successfully; <code>false</code>
	 *         if the value type could not be mapped
	 */
	protected boolean applyValue(MapleExpression expr, Object args)
	{
		boolean rc = true;

		// Types not listed here return false and leave the expression unchanged.
		if (args instanceof Dag) {
			expr.setDag((Dag) args);
		}
		else if (args instanceof String) {
			expr.setDag(NameDagFactory.createNameDag((String) args));
		}
		else if (args instanceof Boolean) {
			expr.setDag(NameDagFactory.createNameDag(args.toString()));
		}
		else if (args instanceof String[]) {
			// The items go into a single name leaf. For example, {"a","b"} becomes "{a, b}", and
			// an empty array becomes "{}".
			String[] text = (String[]) args;
			StringBuffer buf = new StringBuffer();

			// wrap all list elements in braces
			buf.append('{');
			for (int i = 0; i < text.length; i++) {
				buf.append(text[i]);
				if (i < (text.length - 1)) {
					buf.append(", ");
				}
			}
			buf.append('}');

			expr.setDag(NameDagFactory.createNameDag(buf.toString()));
		}
		else if (args instanceof Integer) {
			expr.setDag(Dag.createDag(
				2, null, args, false));
		}
		else {
			rc = false;
		}

		return rc;
	}

	/**
	 * Reads available raw bytes from a file specified by name.
	 * 
	 * @param name
	 *            the file from which to read the bytes
	 * @return a byte[] containing the raw contents of the file
	 */
	protected byte[] readFileBytes(String name)
		throws WmiNoReadAccessException, WmiNoWriteAccessException,
		FileNotFoundException
	{
		FileInputStream stream = null;
		byte[] buffer = null;

		// A missing file throws FileNotFoundException, which setProperty turns into a message.
		stream = new FileInputStream(name);
		if (stream == null) {
			throw new IllegalArgumentException();
		}

		// The buffer is sized by available() and filled by a single read call.
		try {
			// just read till we run out of bytes
			buffer = new byte[stream.available()];
			stream.read(buffer);
		}
		catch (IOException error) {
			// read errors are ignored; whatever was read is returned
		}
		catch (RuntimeException error) {
			// runtime errors are ignored as well
		}
		finally {
			try {
				if (stream != null) {
					stream.close();
				}
			}
			catch (IOException error) {
				// errors on closing the file are ignored
			}
		}

		return buffer;
	}

}
