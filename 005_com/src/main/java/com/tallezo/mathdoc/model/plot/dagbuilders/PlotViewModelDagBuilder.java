package com.tallezo.mathdoc.model.plot.dagbuilders;

import com.tallezo.client.dag.Dag;
import com.tallezo.client.dag.DagUtil;
import com.tallezo.mathdoc.exception.WmiErrorLog;
import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.model.WmiAttributeSet;
import com.tallezo.mathdoc.model.WmiCompositeModel;
import com.tallezo.mathdoc.model.WmiModel;
import com.tallezo.mathdoc.model.WmiModelSearcher;
import com.tallezo.mathdoc.model.WmiTextModel;
import com.tallezo.mathdoc.model.graphics.GfxAttributeKeys;
import com.tallezo.mathdoc.model.graphics.GfxDimension;
import com.tallezo.mathdoc.model.math.WmiImpliedSemantics;
import com.tallezo.mathdoc.model.math.WmiMathModel;
import com.tallezo.mathdoc.model.plot.IllegalPlotStructureException;
import com.tallezo.mathdoc.model.plot.Plot3DViewModel;
import com.tallezo.mathdoc.model.plot.PlotAttributeSet;
import com.tallezo.mathdoc.model.plot.PlotAxisAttributeSet;
import com.tallezo.mathdoc.model.plot.PlotAxisModel;
import com.tallezo.mathdoc.model.plot.PlotMarkerModel;
import com.tallezo.mathdoc.model.plot.PlotModel;
import com.tallezo.mathdoc.model.plot.PlotViewModel;
import com.tallezo.mathdoc.model.plot.builders.PlotCoordinateSystem;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.List;

public class PlotViewModelDagBuilder extends PlotDefaultModelDagBuilder {
	private static final String AXESLABELS = "AXESLABELS";
	private static final String AXESTICKS = "AXESTICKS";
	private static final String AXISCOORDINATES = "_AXISCOORDINATES";
	private static final String ANGULARDIRECTION = "_ANGULARDIRECTION";
	private static final String ANGULARORIGIN = "_ANGULARORIGIN";
	private static final String ANGULARUNIT = "_ANGULARUNIT";
	private static Hashtable<PlotCoordinateSystem, String> coordinateSystems = new Hashtable<PlotCoordinateSystem, String>();
	static {
		coordinateSystems.put(PlotCoordinateSystem.polarCoordinateSystem, "_POLAR");
	}
	
	private static Dag getDagForCustomTickmarks(double[] positions, Object[] labels) {
		Dag dag = null;
		// An empty position list exports the integer 0 instead of an empty list.
		if (positions.length == 0) {
			dag = DagUtil.createIntDag(0);
		} else if (positions.length > 0) {
			// See whether the labels array is filled-in.
			boolean useLabels = false;
			for (int i = 0; i < labels.length; i++) {
				// Labels count as filled in only if at least one entry is neither null nor the
				// "_#_" marker; otherwise only the positions are exported.
				if (labels[i] != null && !"_#_".equals(labels[i])) {
					useLabels = true;
					break;
				}
			}
			Dag[] tickmarkDags = new Dag[positions.length];
			Dag curTM = null;
			for (int i = 0; i < tickmarkDags.length; i++) {
				curTM = DagUtil.createDoubleDag(positions[i]);
				if (useLabels) {
					Dag labelDag = null;
					if (labels[i] instanceof Dag) {
						labelDag = (Dag)labels[i];
					} else {
						String labelString = String.valueOf(labels[i]);
						labelDag = DagUtil.createStringDag(labelString);
					}
					// Each position is paired with its label, using the label Dag directly or its
					// string form.
					tickmarkDags[i] = Dag.createDag(20, new Dag[] {curTM, labelDag}, null, 
						false);
				} else {
					tickmarkDags[i] = curTM;
				}
			}
			dag = Dag.createDag(30, tickmarkDags, null, false);
		}
		return dag;
	}
	

	/**
	 * Create the attribute Dags of the view model (axes ticks, axes labels
	 * and axis coordinates).
	 * 
	 * @return the attribute Dags, or null if there are none
	 * @throws WmiNoReadAccessException
	 */
	Dag[] attributesToDags(PlotModel model, int macNiceVersion, int targetId)
			throws WmiNoReadAccessException {

		List<WmiModel> axes = WmiModelSearcher.collectDescendants(model, 
				WmiModelSearcher.matchModelClass(PlotAxisModel.class));
		
		ArrayList<PlotAxisModel> axisModels = new ArrayList<PlotAxisModel>();
		for(WmiModel wmiModel: axes){
			axisModels.add((PlotAxisModel)wmiModel);
		}
		
		ArrayList<Dag> dagList = new ArrayList<Dag>();
		Dag dag = null;
		// The output order is AXESTICKS, AXESLABELS, then _AXISCOORDINATES; a builder that returns
		// null is left out.
		dag = createAxestickDag((PlotViewModel)model, axisModels, macNiceVersion, targetId);
		if (dag != null) {
			dagList.add(dag);
		}

		//
		// Next build the axeslabels(...) dag
		//
		dag = createAxeslabelsDag((PlotViewModel)model, axisModels, macNiceVersion, targetId);
		if (dag != null) {
			dagList.add(dag);
		}
		

		// create the axis coordinate Dag
		dag = createAxisCoordinateDag((PlotViewModel)model);
		if( dag != null )
			dagList.add(dag);
		
		// Returns null rather than an empty array when no attribute Dag was built.
		return dagList.size() > 0 ? (Dag[]) dagList.toArray(new Dag[0]) : null;
	}

	/**
	 * Called to create a dag for the coordinate system (such as _POLAR).  We also
	 * create dags for the angular direction, origin, unit and radial start, where appropriate.
	 * 
	 * _AXISCOORDINATES(_POLAR, _ANGULARDIRECTION(_CLOCKWISE), _ANGULARORIGIN(origin), _ANGULARUNIT(_DEGREES), _RADIALSTART(double) )
	 * @return the axis coordinate Dag, or null for coordinate systems without one
	 */
	private Dag createAxisCoordinateDag(PlotViewModel model)throws WmiNoReadAccessException{
		
		// Only coordinate systems in the table get an _AXISCOORDINATES Dag; currently that is
		// polar only.
		if( !coordinateSystems.containsKey(model.getCoordinateSystem()) )
			return null;
		
		Dag coordinateDag = DagUtil.createNameDag( coordinateSystems.get(model.getCoordinateSystem()) );
		
		Dag dag = null;
		PlotAxisAttributeSet attribs = (PlotAxisAttributeSet)model.getAttributesForRead();
		String angularDir = attribs.getAngularDirection(); 
		ArrayList<Dag> dags = new ArrayList<Dag>();
		// The coordinate system name is always the first argument, followed by the optional
		// direction, origin, unit and radial start.
		dags.add(coordinateDag);
		
		if( model.getCoordinateSystem() == PlotCoordinateSystem.polarCoordinateSystem && "CLOCKWISE".equals(angularDir) ){
			dag = DagUtil.createNameDag( "_CLOCKWISE" );
			dags.add(DagUtil.createFunctionDag(ANGULARDIRECTION, new Dag[]{ dag }));
		}
		
		double dir = attribs.getZeroThetaLocation();
		dag = null;
		// The zero angle is matched within 0.0001 radians of the four quarter turns, so 1.5708
		// gives _TOP; any other angle exports no _ANGULARORIGIN.
		if( Math.abs(dir - 0.0) <  .0001){
			dag = DagUtil.createNameDag( "_RIGHT" );
		}else if( Math.abs(dir - Math.PI/2.0) < .0001){
			dag = DagUtil.createNameDag( "_TOP" );
		}else if( Math.abs(dir - Math.PI) < .0001 ){
			dag = DagUtil.createNameDag( "_LEFT" );
		}else if( Math.abs(dir - 3.0*Math.PI/2.0) < .0001){
			dag = DagUtil.createNameDag( "_BOTTOM" );
		}
		if( dag != null ){
			dags.add(DagUtil.createFunctionDag(ANGULARORIGIN, new Dag[]{dag}));
		}
		
		
		String angularunits = attribs.getAngularUnit();
		if( "DEGREES".equals(angularunits) ){
			dag = DagUtil.createNameDag( "_DEGREES" );
			dags.add(DagUtil.createFunctionDag(ANGULARUNIT, new Dag[]{ dag }));
		}
		

		double radialValue = attribs.getZeroRadiusShift();
		// _RADIALSTART is only written for a nonzero shift.
		if( radialValue != 0){
			dag = DagUtil.createDoubleDag( radialValue );
			dags.add(DagUtil.createFunctionDag("_RADIALSTART", new Dag[]{dag}));
		}
		
		Dag[] list = new Dag[dags.size()];
		dags.toArray(list);
		dag = DagUtil.createFunctionDag(AXISCOORDINATES, list);
		return dag;
	}
	
	protected Dag[] childrenToDags(PlotModel model, int macNiceVersion, int targetId, int type)
			throws WmiNoReadAccessException {
		ArrayList<Dag> dagList = new ArrayList<Dag>();
		Dag dag = null;
		
		// The view function comes before the children built by the superclass.
		dag = createViewFunction((PlotViewModel)model);
		if (dag != null) {
			dagList.add(dag);
		}
		
		Dag[] dags = super.childrenToDags(model, macNiceVersion, targetId, type);
		if (dags != null) {
			for (int i = 0; i < dags.length; i++) {
				dagList.add(dags[i]);			
			}
		}
		// Returns null when neither the view function nor any child Dag exists.
		return dagList.size() > 0 ? (Dag[]) dagList.toArray(new Dag[0]) : null;
	}
	
	/**
	 * Builds the Dag that represents the AXESLABELS Dag.
	 * 
	 * @param model the view model
	 * @param axisModels the axis models of the view
	 * @return the AXESLABELS Dag, or null if nothing needs to be exported
	 * @throws WmiNoReadAccessException
	 */
	private Dag createAxeslabelsDag(PlotViewModel model, List<PlotAxisModel> axisModels, int macNiceVersion, int targetId)
			throws WmiNoReadAccessException {
		Dag labelsDag = null;
		
		PlotAxisAttributeSet viewAttribs = (PlotAxisAttributeSet)model.getAttributesForRead();
		// Don't do anything if the axes style is none
		if (4 == viewAttribs.getAxesstyle()) {
			return labelsDag;
		}
		
		// create arrays to hold the Dag representation of
		// each of the axis labels, indexed by axis.
		
		// Default is to use "", this disables the text label automatically generated
		int viewNumber = viewAttribs.getViewNumber();
		Dag defaultDag = DagUtil.createStringDag("");
		
		// Arrays hold one slot per axis when the view number is 0, otherwise two, and are indexed
		// by each axis's index.
		Dag[] labelDags = new Dag[viewNumber == 0 ? axisModels.size() : 2];
		Dag[] labelDirectionDags = new Dag[viewNumber == 0 ? axisModels.size() : 2];
		boolean[] defaultLabelFlag = new boolean[viewNumber == 0 ? axisModels.size() : 2];
		
		// We set the label dags to the default marker so we don't get any gaps for missing labels
		Arrays.fill(labelDags, defaultDag);
		Arrays.fill(defaultLabelFlag, true);
		
		// Loop storage
		PlotAxisModel curModel = null;
		int labelDimension = -1;
		boolean allDefault = true; // True if all labels are default
		boolean needDirectionText = false;
		for (Iterator<PlotAxisModel> i = axisModels.iterator(); i.hasNext();) {
			curModel = i.next();
			labelDimension = curModel.getAxis().getIndex();
			PlotAxisAttributeSet attribs = (PlotAxisAttributeSet)curModel.getAttributesForRead();
			
			// Get the user assigned label content for the axis
			WmiModel labelContent = curModel.getLabelContent();
			
			// If the label has content and it's not the default
			// set the dag to be an sdag function with the string as the contents
			if (labelContent instanceof WmiCompositeModel) {
				ArrayList<Dag> labelValues = new ArrayList<Dag>();	// The items for the label
				int contentSize = ((WmiCompositeModel)labelContent).getChildCount(); // How many items
				for (int j = 0; j < contentSize; j++) {
					WmiModel childContent = ((WmiCompositeModel)labelContent).getChild(j);
					// Math content is only exported when macNiceVersion is above 9; in older
					// versions it is skipped.
					if (childContent instanceof WmiMathModel && macNiceVersion > 9) {
						labelValues.add(WmiImpliedSemantics.getDag((WmiMathModel)childContent, false, true));	// Query the implied semantics object fot the Math Markup
					} else if (childContent instanceof WmiTextModel) {
						String strVal = ((WmiTextModel)childContent).getAllText();
						if (strVal.length() > 0) {
							defaultLabelFlag[labelDimension] = false;	// we've overridden the default
						}
						labelValues.add(DagUtil.createStringDag(strVal));	// Create a Dag of the text string
					}
				}

				// A single item, even an empty string, marks the axis as overridden.
				if (labelValues.size() == 1) {
					labelDags[labelDimension] = labelValues.get(0);
					defaultLabelFlag[labelDimension] = false;	// we've overridden the default
				} else if (labelValues.size() > 1 && macNiceVersion > 9) {
					labelDags[labelDimension] = DagUtil.createExpSeqDag((Dag[])labelValues.toArray(new Dag[labelValues.size()]));
					defaultLabelFlag[labelDimension] = false;	// we've overridden the default
				}
			}
			
			// Check the label direction for the axis
			String labelDirectionStr = PlotAxisAttributeSet.LABELDIRECTION_KEY.getStringValue(attribs);	// Get the label direction for the axislabel
			labelDirectionDags[labelDimension] = DagUtil.createNameDag(labelDirectionStr);

			// Add direction text if it's not Default or Horizontal
			if (!"DEFAULT".equals(labelDirectionStr) && !"HORIZONTAL".equals(labelDirectionStr)) {
				needDirectionText = true;	// Flag for script
			}
		}
		
		// Build the label font from the last axis visited
		Dag labelFontDag = createAxislabelFontDag(curModel, macNiceVersion, targetId);

		// All axis labels are default unless we find one that isn't
		for (int j = 0; allDefault && j < defaultLabelFlag.length; j++) {
			allDefault &= defaultLabelFlag[j];
		}
		
		// Eliminate the missing labels
		ArrayList<Dag> tempList = new ArrayList<Dag>();
		for (int j = 0; j < labelDags.length; j++) {
			if (labelDags[j] != null) {
				tempList.add(labelDags[j]);
			}
		}
		
		// Add the export font option if one or more axis labels
		if (labelFontDag != null || needDirectionText) {
			if (labelFontDag == null) {
				Dag defNameDag = Dag.createDag(8, null, "DEFAULT", false);
				tempList.add(DagUtil.createFunctionDag("FONT", new Dag[]{defNameDag}));
				
			} else{
				tempList.add(labelFontDag);
			}
		}
		
		// Add the export direction option
		if (needDirectionText) {
			for (int j = 0; j < labelDirectionDags.length; j++) {
				if (labelDirectionDags[j] != null) {
					tempList.add(labelDirectionDags[j]);
				}
			}
		}
		
		// Create the axeslabels functions if not all default
		if (!allDefault && tempList.size() > 0) {
			Dag[] temp = (Dag[])tempList.toArray(new Dag[tempList.size()]);
			labelsDag = DagUtil.createFunctionDag(AXESLABELS, temp);
		}
		
		return labelsDag;
	}
	
	/**
	 * Builds the Dag that represents the AXESTICKS Dag.
	 * @param model the view model
	 * @param axisModels the axis models of the view
	 * @return the AXESTICKS Dag, or null if nothing needs to be exported
	 * @throws WmiNoReadAccessException
	 */
	private Dag createAxestickDag(PlotViewModel model, List<? extends PlotModel> axisModels, int macNiceVersion, int targetId)
			throws WmiNoReadAccessException {
		Dag ticksDag = null;
		
		PlotAxisAttributeSet attribs = null;
		int viewNumber = ((PlotAxisAttributeSet)model.getAttributesForRead()).getViewNumber();

		// make sure the array is large enough:
		Dag[] axisTickDags = new Dag[viewNumber == 0 ? axisModels.size() : 2];
		int axisDimension = -1;
		PlotModel curModel = null;
		boolean allDefault = true;	// True if all children are the default
		for (Iterator<? extends PlotModel> i = axisModels.iterator(); i.hasNext();) {
			curModel = i.next();
			attribs = (PlotAxisAttributeSet)curModel.getAttributesForRead();
			axisDimension = attribs.getAxisDimension();
			if (axisDimension > 2) {
				throw new IllegalPlotStructureException("Found axis with dimension index > 2.");
			}
			
			// useDagName is true, so an axis with tick number -1 gives DEFAULT_NAME_DAG rather
			// than null.
			axisTickDags[axisDimension] = PlotViewModelDagBuilder.getDagsForTickmarks(curModel, true);
			if (axisTickDags[axisDimension] != null) {
				allDefault &= PlotAttributeSet.DEFAULT_NAME_DAG.equals(axisTickDags[axisDimension]);
			} else {
				// A null tick Dag is replaced with DEFAULT but does not clear allDefault.
				axisTickDags[axisDimension] = DagUtil.createNameDag("DEFAULT");
			}
		}
		
		// The tick font is taken from the attributes of the last axis visited.
		Dag fontDag = new PlotAttributeSetDagBuilder.FontOptionDagBuilder().createDag(attribs, macNiceVersion, targetId);
		
		// Nothing is exported when every axis uses default ticks and no font is set.
		if (allDefault && fontDag == null) {
			// Don't export anything
		} else {
			// Empty slots are filled with DEFAULT so each tick setting stays at its axis position.
			if (axisTickDags[0] == null) {
				axisTickDags[0] = DagUtil.createNameDag("DEFAULT");
			}
			if (axisTickDags[1] == null) {
				axisTickDags[1] = DagUtil.createNameDag("DEFAULT");
			}
			if (axisTickDags.length > 2 && axisTickDags[2] == null) {
				axisTickDags[2] = DagUtil.createNameDag("DEFAULT");
			}
			
			// Add the font to the end of the list of dags
			Dag[] temp = axisTickDags;	// use temp to store the additional font option
			// The font, when present, is always the last argument after the per-axis tick
			// settings.
			if (fontDag != null) {
				temp = new Dag[axisTickDags.length + 1];
				System.arraycopy(axisTickDags, 0, temp, 0, axisTickDags.length);
				temp[temp.length - 1] = fontDag;
			}
			
			// create the tick dag using Lisp syntax
			ticksDag = DagUtil.createFunctionDag(AXESTICKS, temp);
		}
		return ticksDag;
	}

	/**
	 * Gets the dag that represents the tick mark settings on the model passed in.
	 * 
	 * @param model the model want the tick mark dag about
	 * @return a dag that is either DEFAULT_NAME_DAG, an int dag, or a spacing or custom tickmark dag.
	 * @throws WmiNoReadAccessException 
	 */
	static Dag getDagsForTickmarks(PlotModel model, boolean useDagName) throws WmiNoReadAccessException {
		Dag ticks = null;
		
		WmiAttributeSet attribs = model.getAttributes();
		assert(attribs instanceof PlotAxisAttributeSet);
		PlotAxisAttributeSet curAttribs = (PlotAxisAttributeSet)attribs;
		
		// See if there is an explicit number
		int tickNumber = curAttribs.getTickNumber();
		
		// A tick number of -1 means default, any value from 0 up is an explicit count, and other
		// negatives fall through to spacing or custom ticks.
		if (tickNumber == -1) {
			// in this case, we should export the default value, if we export the dag at all
			if (useDagName) {
				ticks = PlotAttributeSet.DEFAULT_NAME_DAG;
			}
			
		} else if (tickNumber >= 0) {
			ticks = DagUtil.createIntDag(tickNumber);
			
		} else {
			// no explicit number: check for and use a tickspacing instead
			String str = curAttribs.getTickspacing();
			double val = 0.0;

			Dag spacing = null;
			
			if (str != null && str.length() > 0) {
				try {
					val = Double.parseDouble(str);
					
					// for the fractional format we convert to a rational value
					if (curAttribs.getTickmarkFormat() == 1) {

						// If we have '.', we use 10^(number of digits after '.')
						// If we have only an integer, the scalar is 1
						// eg 0.1 = 1/10
						// eg 0.02 = 2/100
						// eg 0.90909 = 90909 / 1000000
						int decimalIndex = str.indexOf('.');
						
						int scalar = 1; // default not fractional value
						if (decimalIndex != -1) {
							// Scalar is 10 to the number of digits after the '.', so "0.25" gives
							// scalar 100 and the rational 25/100; "2" gives 2/1.
							scalar = (int) Math.pow(10, str.length() - decimalIndex - 1);
						}

						spacing = DagUtil.createRationalDag(
							DagUtil.createIntDag(Math.round(val * scalar)),
							DagUtil.createIntDag((long) scalar)
						);
						
					} else {
						spacing = DagUtil.createDoubleDag(val);
					}
					
				} catch (NumberFormatException ex) {
					// bogus value in the model: just ignore it
				}
			}
			
			// A zero, blank or unparsable spacing leaves val at 0, so neither _SPACING nor
			// _SYMBOLSPACING is built and only the custom tickmark path can apply.
			if (val != 0.0) {
				double fixedVal = 0.0;
				str = curAttribs.getTickfixed();
				if (str != null && str.length() > 0) {
					try {
						fixedVal = Double.parseDouble(str);
					} catch (NumberFormatException ex) {
						// bogus value in the model: just ignore it
					}
				}
				
				Object symbol = curAttribs.getTickspacingsymbol();
				if (symbol instanceof Dag) {
					double symbolVal = 1.0;
					str = curAttribs.getTicksymbolvalue();
					if (str != null && str.length() > 0) {
						try {
							symbolVal = Double.parseDouble(str);
						} catch (NumberFormatException ex) {
							// bogus value in the model: just ignore it
						}
					}
					
					// Arguments are symbol, symbol value (1.0 when unset or unparsable), spacing,
					// then fixed offset (0.0 when unset or unparsable).
					ticks = DagUtil.createFunctionDag("_SYMBOLSPACING", new Dag[]{
							(Dag)symbol, 
							DagUtil.createDoubleDag(symbolVal),
							spacing, 
							DagUtil.createDoubleDag(fixedVal)
					});
					
				} else {	// no symbol used
					ticks = DagUtil.createFunctionDag("_SPACING", new Dag[]{spacing, DagUtil.createDoubleDag(fixedVal)});
				}
			} else {
				// if we've got an explicit markerNumber
				// set, and there is a tick array, then it's probably 
				// filled-in
				if (curAttribs.getTickNumber() == -3
						&& model instanceof PlotMarkerModel) {
					PlotMarkerModel marker = (PlotMarkerModel)model;
					double[] positions = marker.getCustomTickmarkPositions();
					Object[] labels = marker.getCustomTickmarkLabels();
					ticks = getDagForCustomTickmarks(positions, labels);
				}
			}
		}
		
		return ticks;
	}

	Dag toDag(PlotModel model, int attributeFilter, int version, int format)
	throws WmiNoReadAccessException 
	{
		Dag result = null;
		// Views whose view number does not match the attribute filter produce null.
		if ( matchesViewnumber( model, attributeFilter ) )
			result = super.toDag(model, attributeFilter, version, format);
		
		return result;
	}
	
	/**
	 * Creates a Dag of the FONT function for an axis location
	 * 
	 * @param curModel
	 * @param macNiceVersion
	 * @param targetId
	 * @return the FONT Dag, or null if all label font attributes are inherited
	 * @throws WmiNoReadAccessException
	 */
	private Dag createAxislabelFontDag(PlotAxisModel curModel, int macNiceVersion, int targetId) throws WmiNoReadAccessException {
		Dag labelFontDag = null;
		
		// We need to convert the attribute keys back to GFX...
		PlotAxisAttributeSet attribs = (PlotAxisAttributeSet)curModel.getAttributes();
		// Nothing is built unless at least one of the label font family, style or size is set on
		// the axis itself.
		if (!attribs.isInherited(PlotAxisAttributeSet.LABELFONTFAMILY_KEY) 
				|| !attribs.isInherited(PlotAxisAttributeSet.LABELFONTSTYLE_KEY) 
				|| !attribs.isInherited(PlotAxisAttributeSet.LABELFONTSIZE_KEY)) {
			
			// This copies the label font settings and their inherited flags into the general font
			// keys of the axis's own attribute set, so the shared font builder reads the label
			// font. It changes that axis's attributes, not a copy.
			attribs.setFontfamily(attribs.getLabelFontfamily());
			attribs.setInherited(GfxAttributeKeys.FONTFAMILY_KEY, attribs.isInherited(PlotAxisAttributeSet.LABELFONTFAMILY_KEY));

			attribs.setFontstyle(attribs.getLabelFontstyle());
			attribs.setInherited(GfxAttributeKeys.FONTSTYLE_KEY, attribs.isInherited(PlotAxisAttributeSet.LABELFONTSTYLE_KEY));

			attribs.setFontsize(attribs.getLabelFontsize());
			attribs.setInherited(GfxAttributeKeys.FONTSIZE_KEY, attribs.isInherited(PlotAxisAttributeSet.LABELFONTSIZE_KEY));
			labelFontDag = new PlotAttributeSetDagBuilder.FontOptionDagBuilder().toDag(attribs, macNiceVersion, targetId);
		}
		return labelFontDag;
	}
	
	/**
	 * _COORDINATEVIEW(0..1, 0..2, 0..3)
	 * @param model
	 * @return a Dag for a VIEW function for a rectangular coordinate system, or a _COORDINATEVIEW for other coordinate systems
	 * @throws WmiNoReadAccessException
	 */
	private Dag createViewFunction(PlotViewModel model) throws WmiNoReadAccessException {
		// Extents hold min and max pairs in x, y, z order at indices 0-1, 2-3 and 4-5.
		double[] extents = model.getCoordinateExtents();
		
		Dag coordinateExtents1 = null;
		Dag coordinateExtents2 = null;
		Dag coordinateExtents3 = null;
		boolean create3d = false;
		boolean create = false;
		Dag viewfuncDag = null;
		
		if (!model.isCoordinateExtentsCalculated(GfxDimension.X_DIMENSION)) {
			coordinateExtents1 = PlotAttributeSet.DEFAULT_NAME_DAG;
		} else {
			// For polar plots the radial range is offset by the zero radius shift, e.g. extents
			// 0..5 with shift 2 export as 2..7.
			if ( model.getCoordinateSystem() == PlotCoordinateSystem.polarCoordinateSystem ){
				double shift = ((PlotAxisAttributeSet)model.getAttributesForRead()).getZeroRadiusShift();
				extents[0] += shift;
				extents[1] += shift;
			}
			coordinateExtents1 = DagUtil.createRangeDag(extents[0], extents[1]);
			create = true;
		}
		
		if (!model.isCoordinateExtentsCalculated(GfxDimension.Y_DIMENSION)) {
			coordinateExtents2 = PlotAttributeSet.DEFAULT_NAME_DAG;
		} else {
			coordinateExtents2 = DagUtil.createRangeDag(extents[2], extents[3]);
			create = true;
		}
			
		create3d = model instanceof Plot3DViewModel;
		if (create3d) {
			if (!model.isCoordinateExtentsCalculated(GfxDimension.Z_DIMENSION)) {
				coordinateExtents3 = PlotAttributeSet.DEFAULT_NAME_DAG;
			} else {
				coordinateExtents3 = DagUtil.createRangeDag(extents[4], extents[5]);
				create = true;
			}
		}
		
		// The view function is emitted only if at least one dimension has calculated extents; the
		// others export DEFAULT.
		if (create) {
			Dag[] children = new Dag[create3d ? 3 : 2];
			children[0] = coordinateExtents1;
			children[1] = coordinateExtents2;
			if (create3d) {
				children[2] = coordinateExtents3;
			}
			
			// Add the view function to the array of function arguments
			if ( model.getCoordinateSystem() == PlotCoordinateSystem.cartesianCoordinateSystem ){
				viewfuncDag = DagUtil.createFunctionDag("VIEW", children);
			}else{
				viewfuncDag = DagUtil.createFunctionDag("_COORDINATEVIEW", children);
			}
		}
		
		return viewfuncDag;
	}
	
	public static String createViewFunctionString(PlotViewModel model){
		String xrange = "DEFAULT";
		String yrange = "DEFAULT";
		String zrange = "DEFAULT";
		
		int dimensions = model instanceof Plot3DViewModel ? 3 : 2;

		// If read access fails, the error is logged and the ranges that were not yet filled stay
		// DEFAULT.
		try {
			double[] extents = model.getCoordinateExtents();
			
			
			if (model.isCoordinateExtentsCalculated(GfxDimension.X_DIMENSION) && extents != null) {
				xrange = Double.toString( extents[0] ) + ".." + Double.toString( extents[1] );
			}
			
			if (model.isCoordinateExtentsCalculated(GfxDimension.Y_DIMENSION) && extents != null ) {
				yrange = Double.toString( extents[2] ) + ".." + Double.toString( extents[3] );
			}
				
			if(	dimensions == 3 && 
					model.isCoordinateExtentsCalculated(GfxDimension.Z_DIMENSION) && extents != null) {
				zrange = Double.toString( extents[4] ) + ".." + Double.toString( extents[5] );
			}
		} catch (WmiNoReadAccessException e) {
			WmiErrorLog.log(e);
		}
		
		String str = "";
		// 2-D views give two ranges and 3-D views give three, e.g. VIEW(0.0..1.0,DEFAULT).
		if( dimensions == 2 )
			str = "VIEW(" + xrange + "," + yrange + ")";
		else
			str = "VIEW(" + xrange + "," + yrange + "," + zrange + ")";
		
		return str;
	}

}
