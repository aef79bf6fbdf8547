package com.tallezo.worksheet.controller;

import com.tallezo.client.KernelAdapter;
import com.tallezo.client.KernelEvent;
import com.tallezo.client.KernelListener;
import com.tallezo.client.dag.Dag;
import com.tallezo.client.dag.DagBuilder;
import com.tallezo.client.dag.WmiLPrintOptions;
import com.tallezo.mathdoc.exception.WmiErrorLog;
import com.tallezo.worksheet.model.WmiWorksheetModel;

/**
 * Kernel callback that turns the result of a unit label request into a palette button filed under
 * the given dimensionality.
 */
public class UnitsUnitsForLabelKernelAdapter extends KernelAdapter 
{
	private WmiWorksheetModel _model;
	private String _unitName;
	private String _dimensionality;
	WmiUnitsByDimensionalityPaletteController _callingPalette;
	
	
	public UnitsUnitsForLabelKernelAdapter(WmiWorksheetModel model, String unitName, String dimensionality, WmiUnitsByDimensionalityPaletteController callingPalette)
	{
		_model = model;
		_unitName = unitName;
		_callingPalette = callingPalette;
		_dimensionality = dimensionality;
	}
	
	
	/**
	 * Determines the worksheet model that will receive the result of this command
	 */
	public KernelListener getParentListener()
	{
		return this._model != null ? this._model.getKernelListener() : null;
	}
	
	
	/**
	 * Logs the kernel error raised while getting the unit label.
	 */
	public boolean processError(KernelEvent evt)
	{
		WmiErrorLog.log(new Exception("Getting unit label " + this._unitName + ": " + evt.getText()));
				
		return true;
	}
	
	/**
	 * Retrieves the Dag of the lPrint command, then calls extractChildDagOfType several times 
	 * to get the relevant parts of the dag (get it down to the unit name, not the entire path).
	 * Then get the L form string and add it as a button.
	 */
	public boolean processRealMath(KernelEvent evt)
	{
		Dag displayForm = evt.getDag();
		WmiLPrintOptions lPrintOptions = new WmiLPrintOptions();
		lPrintOptions.setInLineIfPossible(true);
		lPrintOptions.setEscapeResult(true);
		// Five nested lookups each go down one level and keep the first child of the requested
		// type. A missing level at any depth makes the whole chain null, because a null parent
		// also yields null.
		Dag labelDag = extractChildDagOfType(extractChildDagOfType(extractChildDagOfType(extractChildDagOfType(extractChildDagOfType(displayForm, 18), 29), 30), 18), 29);

		// When the result does not have the expected structure, no button is added and nothing is
		// logged.
		if(labelDag != null)
		{
			_callingPalette.addButton(DagBuilder.lPrint(labelDag, lPrintOptions), _dimensionality); 
		}
		
		return true;
	}


	/**
	 * Returns the first non-null child of the given type. Returns null when the parent is null,
	 * has no children, or has no matching child.
	 */
	public static Dag extractChildDagOfType(Dag parentDag, int type) 
	{
		Dag[] children;
		Dag returnVal = null;
		
		if(parentDag != null && (children = parentDag.getChildrenAsArray()) != null && children.length > 0)
		{
			for(int i = 0; i < children.length; i++)
			{
				if(children[i] != null && children[i].getType() == type)
				{
					returnVal = children[i];
				
					break;
				}
			}
		}

		return returnVal;
	}
}
