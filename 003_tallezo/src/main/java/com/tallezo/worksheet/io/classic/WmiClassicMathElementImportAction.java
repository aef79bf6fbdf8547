/*
 * Imports math elements. beginAction creates a MathExpression, records it as the ActionScope
 * target and appends it to the session. endAction fills that same target from the attributes,
 * inserts it and resets the session. Both methods return early while a ClassicImporter has an
 * unresolved style, so they skip the same elements and endAction never looks for a target that
 * beginAction did not set.
 */
package com.tallezo.worksheet.io.classic;

import com.tallezo.mathdoc.exception.NoReadAccessException;
import com.tallezo.mathdoc.exception.NoWriteAccessException;
import com.tallezo.mathdoc.io.ImportActionListener;
import com.tallezo.mathdoc.io.ImportSession;
import com.tallezo.mathdoc.model.AttributeSet3;
import com.tallezo.mathdoc.model.DocumentModel;
import com.tallezo.mathdoc.model.ModelNode;
import com.tallezo.mathdoc.model.MathTreeUtils;
import com.tallezo.mathdoc.model.ModelType;
import com.tallezo.mathdoc.model.TextStyle;
import com.tallezo.mathdoc.model.math.DagProvider;
import com.tallezo.mathdoc.model.math.MathExpression;
import com.tallezo.mathdoc.model.math.R;
import com.tallezo.worksheet.io.classic.attributes.FontStyleAttributes;
import com.tallezo.worksheet.io.classic.attributes.GenericMathAttributes;
import com.tallezo.worksheet.io.classic.attributes.MathObjectAttributes;
import com.tallezo.worksheet.io.classic.attributes.MathTextAttributes;

import java.io.IOException;
import java.util.ArrayList;

public class WmiClassicMathElementImportAction implements ImportActionListener {
	/**
	 * Needs the target that beginAction stored on the scope; with any other scope the model would
	 * be missing.
	 */
	protected void processMathElement(ImportSession session, ActionScope scope) throws NoReadAccessException, NoWriteAccessException {
		ModelNode model = scope.getTarget();

		// At this point in time, we don't yet know which type of attribute collector we might need...
		com.tallezo.worksheet.io.classic.attributes.FontStyleAttributes attRead = null;
		
		// The tag picks the reader: XPPEDIT uses MathTextAttributes, MATHOBJ or R5MATHOBJ uses
		// MathObjectAttributes, and any other tag uses GenericMathAttributes.
		if(ClassicTag.XPPEDIT.toString().equals(scope.getName()))
		{
			attRead = new MathTextAttributes();
		}
		else if(ClassicTag.MATHOBJ.toString().equals(scope.getName()) || ClassicTag.R5MATHOBJ.toString().equals(scope.getName()))
		{
			attRead = new MathObjectAttributes();
		}
		else
		{
			attRead = new GenericMathAttributes();
		}
		
		try 
		{
			attRead.read(scope);
		} 
		catch (ClassicParseException cpe) 
		{
			// The parse error is reported without a model, and processing continues with the
			// reader as it stands.
			session.fireEvent(-1, scope.getName(), scope, null, cpe);
		}
		
		// pick up font information, whatever the attribute read here might be...
		TextStyle thisStyle = session.getRootModel();
		String cstyleName = null;
		// -1 means no font style. Otherwise the importer maps the index to a style name, and if
		// the document defines a style of that name, its attributes are applied onto the root
		// style.
		int fontIndex = attRead.getIndex();
		if ( fontIndex != -1 && session instanceof ClassicImporter )
		{
			cstyleName = ((ClassicImporter) session).getStyleName( fontIndex );

			// look up the style definition in the document
			DocumentModel document = session.getModelTree();
			if ( document != null )
			{

				TextStyle resolvedStyle = document.getElement( cstyleName );
				if ( resolvedStyle != null )
				{
					thisStyle.applyAttributes( (AttributeSet3) resolvedStyle );
				}
			}
		}
		// Stored as text, so "true" exactly when attRead.isEmpty() returns true.
		thisStyle.setAttribute( "executable", String.valueOf(attRead.isEmpty()));
		model.setStyle( thisStyle );
		
		if (model instanceof MathExpression) 
		{
			MathExpression mathExpression = (MathExpression) model;
			try 
			{
				// Only an editable owner gets rendered math; otherwise just the source is kept
				if(mathExpression.getOwner().isEditable()) 
				{
					// renderText can throw IOException, which is reported below as an event
					// carrying the model.
					mathExpression.renderText(attRead.getLabel());
	
					// If the math contains a table, clear its bindings and those of its R nodes
					if (MathTreeUtils.findNextWithTag(mathExpression, ModelType.MTABLE) != null) 
					{
						// When an MTABLE appears anywhere in the rendered tree, the binding is
						// cleared on the expression itself and on every R node collected beneath
						// it.
						mathExpression.setBinding((DagProvider) null);
						
						ArrayList rTables = new ArrayList();
						MathTreeUtils.collectOfClass(mathExpression, R.class, rTables);
						int size = rTables.size();
						for (int i = 0; i < size; i++) {
							((R) rTables.get(i)).setBinding((DagProvider) null);
						}
					}
				} 
				else 
				{
					// A non-editable owner keeps the label only as source, with no rendering step.
					mathExpression.setSource(attRead.getLabel());
				}
			} 
			catch (IOException ioex) 
			{
				session.fireEvent(-1, scope.getName(), scope, model, ioex);
			}
		}
	}

	public void beginAction(ImportSession session, Object content) throws NoReadAccessException, NoWriteAccessException 
	{
		if ((session instanceof ClassicImporter) && ((ClassicImporter)session).hasUnresolvedStyle())
		{
			// Skip content while the current style is unresolved
			return;
		}
		if (session != null && content instanceof ActionScope) 
		{
			session.getDocument();
			MathExpression target = new MathExpression(session.getModelTree());
			((ActionScope) content).setTarget(target);
			// The target is set on the scope before appending, so endAction can fetch it later
			// through scope.getTarget().
			session.appendModel(target);
		}
	}

	public void endAction(ImportSession session, Object content) throws NoReadAccessException, NoWriteAccessException 
	{
		if ((session instanceof ClassicImporter) && ((ClassicImporter)session).hasUnresolvedStyle())
		{
			// Skip content while the current style is unresolved
			return;
		}
		if (session != null && content instanceof ActionScope) 
		{
			ActionScope scope = (ActionScope) content;
			// The model is fully styled and filled before insertModel, and the session is reset
			// only after the insert.
			processMathElement(session, scope);
			session.insertModel(scope.getTarget());
			session.reset();
		}
	}
}
