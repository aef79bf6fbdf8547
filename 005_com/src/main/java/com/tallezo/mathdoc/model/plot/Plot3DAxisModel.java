package com.tallezo.mathdoc.model.plot;

import com.tallezo.client.dag.Dag;
import com.tallezo.client.dag.DagUtil;
import com.tallezo.mathdoc.exception.WmiErrorLog;
import com.tallezo.mathdoc.exception.WmiModelIndexOutOfBoundsException;
import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.exception.WmiNoUpdateAccessException;
import com.tallezo.mathdoc.exception.WmiNoWriteAccessException;
import com.tallezo.mathdoc.model.WmiMathDocumentModel;
import com.tallezo.mathdoc.model.WmiModel;
import com.tallezo.mathdoc.model.WmiModelLock;
import com.tallezo.mathdoc.model.WmiModelSearcher;
import com.tallezo.mathdoc.model.WmiModelTag;
import com.tallezo.mathdoc.model.graphics.GfxArray;
import com.tallezo.mathdoc.model.graphics.GfxArrayFactory;
import com.tallezo.mathdoc.model.graphics.GfxDimension;
import com.tallezo.mathdoc.model.graphics2d.G2DDrawingContainerModel;

import java.math.BigDecimal;

/**
 * The model for an axis of a 3D plot.  This class defines the default
 * attributes and the drawing data for the axis and manages its tickmarks
 * and label.
 */
public class Plot3DAxisModel extends AbstractPlotComponentModel implements PlotAxisModel, PlotMarkerModel {

    /**
     * The position at which the axis is drawn, one coordinate per dimension.
     * This array has a length of 3.  By default it is coordinates {0,0,0}.
     */
    private double[] axisPosition = new double[]{0, 0, 0};

    /**
     * The location of this axis, as resolved in setAxisPosition.
     */
    private int axisLocation;

    /** The label manager for the axis. */
    private PlotLabelManager labelManager = new PlotLabelManager(this);

    /** The tick data calculator. */
    private PlotTickmarkDataCalculator tickData = new PlotTickmarkDataCalculator(this);

    /**
     * Creates a new 3D axis model.
     *
     * @param doc the model that owns this plot axis model
     */
    public Plot3DAxisModel(WmiMathDocumentModel doc) {
        super(doc);
    }

    /**
     * {@inheritDoc}
     */
    public WmiModelTag getTag() {
        return PlotModelTag.PLOT_3D_AXIS;
    }

    /**
     * {@inheritDoc}
     */
    protected PlotAttributeSet createCompatibleAttributeSet() {
        return new PlotAxisAttributeSet();
    }

    /**
     * Get the 3D view containing this axis.
     *
     * @return the parent view model
     * @throws WmiNoReadAccessException if the model is not read locked
     */
    public Plot3DViewModel get3DViewModel() throws WmiNoReadAccessException {
        // The parent must be a Plot3DViewModel, or this cast throws ClassCastException.
        return (Plot3DViewModel)getParent();
    }

    /**
     * {@inheritDoc}
     */
    public PlotViewModel getViewModel() throws WmiNoReadAccessException {
        return get3DViewModel();
    }

    /**
     * Create appropriate GfxArray.
     *
     * @throws com.tallezo.mathdoc.exception.WmiNoReadAccessException if the model is not read locked
     */
    protected void createAxisData() throws WmiNoReadAccessException {
		// Data is cleared first so that a thrown exception leaves no stale geometry behind.
		data = null;

        PlotViewModel view = this.get3DViewModel();
        if (view == null) {
            throw new IllegalPlotStructureException("No view for axis");
        }

        double[] range = view.getCoordinateExtents();
        GfxDimension axis = getAxis();


        double[][][] data3D2 = null;
        // locations 3 and 2 draw the axis along four edges of the bounding box
        if (axisLocation == 3 ||
            axisLocation == 2) {
            data3D2 = new double[4][3][2];
            if (axis == GfxDimension.X_DIMENSION) {
                // The layout is data3D2[edge][dimension][endpoint]. The X axis is drawn as four
                // box edges running from xmin to xmax, at (ymin,zmin), (ymax,zmin), (ymin,zmax)
                // and (ymax,zmax).
                data3D2[0][0][0] = range[0];data3D2[0][0][1] = range[1];data3D2[0][1][0] = range[2];data3D2[0][1][1] = range[2];data3D2[0][2][0] = range[4];data3D2[0][2][1] = range[4];
                data3D2[1][0][0] = range[0];data3D2[1][0][1] = range[1];data3D2[1][1][0] = range[3];data3D2[1][1][1] = range[3];data3D2[1][2][0] = range[4];data3D2[1][2][1] = range[4];

                data3D2[2][0][0] = range[0];data3D2[2][0][1] = range[1];data3D2[2][1][0] = range[2];data3D2[2][1][1] = range[2];data3D2[2][2][0] = range[5];data3D2[2][2][1] = range[5];
                data3D2[3][0][0] = range[0];data3D2[3][0][1] = range[1];data3D2[3][1][0] = range[3];data3D2[3][1][1] = range[3];data3D2[3][2][0] = range[5];data3D2[3][2][1] = range[5];
            } else if (axis == GfxDimension.Y_DIMENSION) {
                // The Y axis edges run from ymin to ymax, at (xmin,zmin), (xmax,zmin), (xmax,zmax)
                // and (xmin,zmax).
                data3D2[0][0][0] = range[0];data3D2[0][0][1] = range[0];data3D2[0][1][0] = range[2];data3D2[0][1][1] = range[3];data3D2[0][2][0] = range[4];data3D2[0][2][1] = range[4];
                data3D2[1][0][0] = range[1];data3D2[1][0][1] = range[1];data3D2[1][1][0] = range[2];data3D2[1][1][1] = range[3];data3D2[1][2][0] = range[4];data3D2[1][2][1] = range[4];

                data3D2[2][0][0] = range[1];data3D2[2][0][1] = range[1];data3D2[2][1][0] = range[2];data3D2[2][1][1] = range[3];data3D2[2][2][0] = range[5];data3D2[2][2][1] = range[5];
                data3D2[3][0][0] = range[0];data3D2[3][0][1] = range[0];data3D2[3][1][0] = range[2];data3D2[3][1][1] = range[3];data3D2[3][2][0] = range[5];data3D2[3][2][1] = range[5];
            } else if (axis == GfxDimension.Z_DIMENSION) {
                // The Z axis edges run from zmin to zmax, at (xmin,ymin), (xmin,ymax), (xmax,ymin)
                // and (xmax,ymax).
                data3D2[0][0][0] = range[0];data3D2[0][0][1] = range[0];data3D2[0][1][0] = range[2];data3D2[0][1][1] = range[2];data3D2[0][2][0] = range[4];data3D2[0][2][1] = range[5];
                data3D2[1][0][0] = range[0];data3D2[1][0][1] = range[0];data3D2[1][1][0] = range[3];data3D2[1][1][1] = range[3];data3D2[1][2][0] = range[4];data3D2[1][2][1] = range[5];

                data3D2[2][0][0] = range[1];data3D2[2][0][1] = range[1];data3D2[2][1][0] = range[2];data3D2[2][1][1] = range[2];data3D2[2][2][0] = range[4];data3D2[2][2][1] = range[5];
                data3D2[3][0][0] = range[1];data3D2[3][0][1] = range[1];data3D2[3][1][0] = range[3];data3D2[3][1][1] = range[3];data3D2[3][2][0] = range[4];data3D2[3][2][1] = range[5];
            }
        } else if (axisLocation != -2) {
            // a single axis line through the axis position; location -2 draws no axis
            data3D2 = new double[1][3][2];
            if (axis == GfxDimension.X_DIMENSION) {
                // This is a single segment spanning the view range in the axis dimension, with the
                // other two coordinates fixed at axisPosition.
                data3D2[0][0][0] = range[0];data3D2[0][0][1] = range[1];data3D2[0][1][0] = axisPosition[1];data3D2[0][1][1] = axisPosition[1];data3D2[0][2][0] = axisPosition[2];data3D2[0][2][1] = axisPosition[2];
            } else if (axis == GfxDimension.Y_DIMENSION) {
                data3D2[0][0][0] = axisPosition[0];data3D2[0][0][1] = axisPosition[0];data3D2[0][1][0] = range[2];data3D2[0][1][1] = range[3];data3D2[0][2][0] = axisPosition[2];data3D2[0][2][1] = axisPosition[2];
            } else if (axis == GfxDimension.Z_DIMENSION) {
                data3D2[0][0][0] = axisPosition[0];data3D2[0][0][1] = axisPosition[0];data3D2[0][1][0] = axisPosition[1];data3D2[0][1][1] = axisPosition[1];data3D2[0][2][0] = range[4];data3D2[0][2][1] = range[5];
            }
        }
        // For location -2 data stays null, so updateData calls createAxisData again on every
        // getData or getDataCount.
        if (data3D2 != null) data = GfxArrayFactory.createMultiStructureArrayD(data3D2, false);
    }

    /**
     * Recalculate the axis position and the tickmark positions.
     *
     * @throws WmiNoReadAccessException if the model is not read locked.
     * @throws WmiNoWriteAccessException if the model is not write locked.
     */
    public void updateMarkerCalculations() throws WmiNoReadAccessException, WmiNoWriteAccessException {
        // The axis position must be resolved before the tickmark models are rebuilt, because
        // createTickmarkLabels passes axisPosition to each tickmark.
        setAxisPosition();
		calculateMarkerPositions((PlotAxisAttributeSet)getAttributesForRead());
		// Clearing data makes the next getData rebuild the axis geometry from the new position.
		this.data = null;

		// During undo or redo the tickmark child models are not removed or recreated. Only the
		// position and tick data are recomputed.
		if (!this.getDocument().getUndoManager().isUndoingOrRedoing()) {
			updateTickmarkModels();
		}
    }

	/**
	 * Nothing to calculate for 3D axes.
	 */
	protected void calculateTickDrawingSide() {
	}

    /**
     * Resolve the location of the axis from its attributes and calculate the
     * position at which the axis is drawn.
     *
     * @throws com.tallezo.mathdoc.exception.WmiNoReadAccessException if the model is not read locked.
     * @throws com.tallezo.mathdoc.exception.WmiNoWriteAccessException if the model is not write locked.
     */
    protected void setAxisPosition() throws WmiNoReadAccessException, WmiNoWriteAccessException {

		// The write lock is required because this method overwrites axisLocation and axisPosition.
		this.verifyWriteLock();

		// 1st, make sure its even worth computing
		Plot3DViewModel view = this.get3DViewModel();
		if (view == null) {
            throw new IllegalPlotStructureException("Plot2DAxisModel.setAxisPosition no axis is not in a view.");
        }

		// The view must itself sit inside a PlotCanvasModel. Otherwise the cast throws, or a null
		// parent raises IllegalPlotStructureException.
		PlotCanvasModel canvas = (PlotCanvasModel)view.getParent();
		if (canvas == null) {
			throw new IllegalPlotStructureException("Plot3DAxisModel.setAxisPosition view is not in a canvas.");
		}

        GfxDimension axis = getAxis();
		if (axis == GfxDimension.X_DIMENSION ||
		    axis == GfxDimension.Y_DIMENSION ||
		    axis == GfxDimension.Z_DIMENSION) {
			PlotAxisAttributeSet attrs = (PlotAxisAttributeSet)getAttributesForRead();
			int axesStyle = attrs.getAxesstyle();
			axisLocation = attrs.getAxisLocation();

			//Modify the settings here to make life easier elsewhere.  We would rather have
			// axisLocation differentiate between the different options.
			if (axesStyle == 4) {
				axisLocation = -2;
			} else if (axisLocation == -99) {
				if (axesStyle == 1) {
					axisLocation = 0;
				} else if (axesStyle == 3) {
					axisLocation = -1;
				} else if (axesStyle == 2) {
					axisLocation = 2;
				} else {
					axisLocation = -2;
				}
			} else {
				if (axesStyle == 2) {
					if (axisLocation == -1) {
						axisLocation = 2;
					} else if (axisLocation == 1) {
						axisLocation = 3;
					}
				}
			}
	    }

		PlotViewModel view2 = get3DViewModel();
		if (view2 == null) {
            throw new IllegalPlotStructureException("No view for axis");
        }
        double[] range = view2.getCoordinateExtents();
		// The extents hold a min/max pair per dimension: {xmin, xmax, ymin, ymax, zmin, zmax}.
		// Locations -1 and 2 put the axis through the min corner, and 1 and 3 through the max
		// corner. With x in [2,5], location -1 gives axisPosition[0] = 2 and location 1 gives 5.
		if (axisLocation == -1 ||
		    axisLocation == 2) {
			axisPosition[0] = range[0];
			axisPosition[1] = range[2];
			axisPosition[2] = range[4];
		} else if (axisLocation == 1 ||
				   axisLocation == 3) {
			axisPosition[0] = range[1];
			axisPosition[1] = range[3];
			axisPosition[2] = range[5];
		} else if (axisLocation == 0) {
			// this makes sure that if the other axis
			// is not visible in the current view, we put the axis at the
			// left or right hand side view instead
			axisPosition[0] = 0;
			axisPosition[1] = 0;
			axisPosition[2] = 0;

			if (axisPosition[0] < range[0])
				axisPosition[0] = range[0];
			else if(axisPosition[0] > range[1])
				axisPosition[0] = range[1];

			if (axisPosition[1] < range[2])
				axisPosition[1] = range[2];
			else if(axisPosition[1] > range[3])
				axisPosition[1] = range[3];

			if (axisPosition[2] < range[4])
				axisPosition[2] = range[4];
			else if(axisPosition[2] > range[5])
				axisPosition[2] = range[5];
		} else {
			// Every location that survives the resolution above is -1, 0, 1, 2, 3 or -2. Only -2
			// reaches this branch, and it leaves axisPosition unchanged.
			assert (axisLocation == -2) : "Invalid location for 3D axes";
		}
	}

	/**
     * {@inheritDoc}
     */
    public double[][] getSubtickPositions() throws WmiNoReadAccessException {
		double[][] axisPos = this.calculate3DFrom1DPositions(this.getAxis(),
															 tickData.getSubmarker1DPositions());
		return axisPos;
    }

    /**
     * {@inheritDoc}
     */
	public double[] getCoordinateExtents() {
		//This user of this funciton expects 6 values when there is a 3D view.
		double[] extents = null;
		try {
			Plot3DViewModel view = get3DViewModel();
			if (view != null) {
				double[] loc = getAxisPosition();
				double[] range = view.getCoordinateExtents();
				extents = new double[6];
				if (getAxis() == GfxDimension.X_DIMENSION) {
					extents[0] = range[0];
					extents[1] = range[1];
					extents[2] = loc[1];
					extents[3] = loc[1];
					extents[4] = loc[2];
					extents[5] = loc[2];
				} else if (getAxis() == GfxDimension.Y_DIMENSION) {
					extents[0] = loc[0];
					extents[1] = loc[0];
					extents[2] = range[2];
					extents[3] = range[3];
					extents[4] = loc[2];
					extents[5] = loc[2];
				} else if (getAxis() == GfxDimension.Z_DIMENSION) {
					extents[0] = loc[0];
					extents[1] = loc[0];
					extents[2] = loc[1];
					extents[3] = loc[1];
					extents[4] = range[4];
					extents[5] = range[5];
				}
			}
		} catch (WmiNoReadAccessException e) {
			// Can't do much here.
		}
		return extents;
	}


	/**
     * Get the axis
     *
     * @return the axis drawn in this panel
     * @throws com.tallezo.mathdoc.exception.WmiNoReadAccessException if the model is not read-locked.
     */
    public GfxDimension getAxis() throws WmiNoReadAccessException {
        PlotAttributeSet attrs = (PlotAttributeSet) getAttributesForRead();
        int dimIndex = ((PlotAxisAttributeSet)attrs).getAxisDimension();

        GfxDimension dimension = null;

        // Any dimension index other than 0, 1 or 2 yields null.
        switch (dimIndex) {
        case 0:
            dimension = GfxDimension.X_DIMENSION;
            break;
        case 1:
            dimension = GfxDimension.Y_DIMENSION;
            break;
        case 2:
            dimension = GfxDimension.Z_DIMENSION;
            break;
        }

        return dimension;
    }

    /**
     * {@inheritDoc}
     */
    public String getVariableString() {
        return labelManager.getVariableString();
    }
    /**
     * {@inheritDoc}
     */
    public void setVariableString(String variableLabel) {
        labelManager.setVariableString(variableLabel);
    }

    /**
     * Calculate the position of the label
     *
     * @throws com.tallezo.mathdoc.exception.WmiNoReadAccessException if the model is not read locked.
     */
    protected void calculateLabelPosition() throws WmiNoReadAccessException {
        labelManager.calculateLabelPosition();
    }

    /**
     * Get the minimum value for the axis range.
     *
     * @return the minimum value for the axis range.
     * @throws WmiNoReadAccessException if the model is not readlocked.
     */
    protected double getRangeMin() throws WmiNoReadAccessException {
        double[] range = getViewModel().getCoordinateExtents();
        // For a dimension index d, entry 2d holds the minimum and entry 2d+1 holds the maximum.
        return range[2*getAxis().getIndex()];
    }

    /**
     * Get the maximum value for the axis range.
     *
     * @return the maximum value for the axis range.
     * @throws WmiNoReadAccessException if the model is not readlocked.
     */
    protected double getRangeMax() throws WmiNoReadAccessException {
        double[] range = getViewModel().getCoordinateExtents();
        return range[2*getAxis().getIndex()+1];
    }

    /**
     * {@inheritDoc}
     */
    public int getDrawingDimension() {
        // the tick marks are not drawn in the same dimension as the axis.
        return 1;
    }

     private void removeExistingTickmarks() throws WmiNoReadAccessException, WmiNoWriteAccessException {
		Plot2DTickmarkContainerModel markers = null;
        for (int i = 0; i < getChildCount(); i++) {
            if (getChild(i).getTag() == PlotModelTag.PLOT_2D_TICKMARK_CONTAINER) {
				markers = (Plot2DTickmarkContainerModel)getChild(i);
                break;
            }
        }

		if (markers != null) {
			try {
				// The container itself is kept and only emptied, so addTickmarkModels finds and
				// reuses it.
				markers.removeChildren(0, markers.getChildCount());
			} catch (WmiModelIndexOutOfBoundsException e) {
				WmiErrorLog.log(e);
			}
		}
	}


	/**
     * {@inheritDoc}
     */
	public void updateTickmarkModels() throws WmiNoReadAccessException, WmiNoWriteAccessException {
		// The order matters: old tickmarks are removed before the new ones are added, and
		// attribute addition is prepared only after the children exist.
		this.verifyWriteLock();
		this.removeExistingTickmarks();
        this.createTickmarkLabels();
		this.prepareForAttributeAddition();
	}

	/**
	 * {@inheritDoc}
	 */
	public int getAxisLocation() {
		return axisLocation;
	}

	/**
     * {@inheritDoc}
     */
	public WmiModel getLabel() throws WmiNoReadAccessException {
		// The first G2DDrawingContainerModel found in forward descendant order is taken as the
		// label container.
		G2DDrawingContainerModel labelContainerModel = (G2DDrawingContainerModel)WmiModelSearcher.findFirstDescendantForward(this, WmiModelSearcher.matchModelClass(G2DDrawingContainerModel.class));
		return labelContainerModel;
	}
	/**
     * {@inheritDoc}
     */
	public WmiModel getLabelContent() throws WmiNoReadAccessException {
		G2DDrawingContainerModel labelContainerModel = (G2DDrawingContainerModel)WmiModelSearcher.findFirstDescendantForward(this, WmiModelSearcher.matchModelClass(G2DDrawingContainerModel.class));
		WmiModel labelContentModel = null;
		if (labelContainerModel != null && labelContainerModel.getChildCount() > 0) {
			// The label content is the container's first child, or null when the container is
			// missing or empty.
			labelContentModel = labelContainerModel.getChild(0);
		}
		return labelContentModel;
	}

	/**
     * {@inheritDoc}
     */
	public PlotTickmarkModel[] getTickmarkModels() throws WmiNoReadAccessException {
		return null;
	}

	/**
     * {@inheritDoc}
     */
	public double[] getAxisPosition() throws WmiNoReadAccessException {
		//must return duplicate and not internal data structure, or may be overwritten
		return axisPosition.clone();
	}

	/**
     * {@inheritDoc}
     */
	public void setAxisLabel(Object label) throws WmiNoWriteAccessException {
		labelManager.setAxisLabel(label);
	}

    /**
     * {@inheritDoc}
     */
	public boolean isLabelCustom(int index) throws WmiNoReadAccessException {
		PlotTickmarkModel[] tmm = getTickmarkModels();
		// A null tickmark array or an index outside it raises IllegalArgumentException.
		if (tmm != null && index >= 0 && index < tmm.length) {
			return tmm[index].isCustomTickmark();
		}
		throw new IllegalArgumentException("tick value is not within the range of the number of tickmarks.");
	}

	/**
     * {@inheritDoc}
     */
	public GfxArray getData() {
		this.updateData();
		return super.getData();
	}

    /**
     * {@inheritDoc}
     */
	public int getDataCount() {
		this.updateData();
		return super.getDataCount();
	}

	/**
	 * Update the models data, label position and tick sides, if needed.
	 */
	protected void updateData() {
		if (this.data == null) {
			// If the read lock cannot be obtained, nothing is built and data remains null for the
			// next call.
			if (WmiModelLock.readLock(this, true)) {
				try {
					this.createAxisData();
					this.calculateLabelPosition();
					this.calculateTickDrawingSide();
				} catch (WmiNoReadAccessException e) {
					WmiErrorLog.log(e);
				} finally {
					WmiModelLock.readUnlock(this);
				}
			}
		}

	}

	/**
     * {@inheritDoc}
     */
	public void prepareForEditCommit() throws WmiNoUpdateAccessException {
		// Marker data is recomputed after the superclass commit. Lock failures are logged and not
		// passed to the caller.
		super.prepareForEditCommit();
		try {
			this.updateMarkerCalculations();
		} catch (WmiNoReadAccessException e) {
			WmiErrorLog.log(e);
		} catch (WmiNoWriteAccessException e) {
			WmiErrorLog.log(e);
		}
	}

    /**
     * Calculate the tickmark positions for the current view range.
     *
     * @param attributes the axis attributes
     * @throws WmiNoReadAccessException if the model is not read locked.
     */
	void calculateMarkerPositions(PlotAxisAttributeSet attributes) throws WmiNoReadAccessException {
		Plot3DViewModel viewModel = get3DViewModel();
		double[] range = viewModel.getCoordinateExtents();
		tickData.calculateMarkerPositions(attributes, getAxis(), range, viewModel.isLog(getAxis()), false, 0);
	}

    /**
     * 3D axis labels show tick values unscaled.
     */
    public BigDecimal scaleLabelValue(BigDecimal initialValue) throws WmiNoReadAccessException {
		return initialValue;
	}

	public PlotTickmarkSpacing getLinearSpacingStrategy(int tickCount, double start, double end) throws WmiNoReadAccessException {
		AbstractPlotTickmarkLinearSpacing spaceModel = null;
		// A count of -1 asks for default spacing. Counts below 3 are spaced equally between start
		// and end. Larger counts use top-down spacing.
		if (tickCount == -1) {
			spaceModel = new PlotTickmarkDefaultLinearSpacing(start, end);
		} else if (tickCount < 3) {
			spaceModel = new PlotTickmarkEqualSpacing(start, end, tickCount, false);
		} else {
            spaceModel = new PlotTickmarkTopDownSpacing(start, end, tickCount);
        }
		return spaceModel;
	}

    public void createTickmarkLabels() throws WmiNoReadAccessException, WmiNoWriteAccessException {
		this.verifyWriteLock();
		PlotAxisAttributeSet attrs = (PlotAxisAttributeSet)getAttributes();
		// Style 4 means no axis, matching the -2 location set in setAxisPosition, so no tick
		// labels are created.
		if (attrs.getAxesstyle() != 4) {
			PlotMainModel.NumericFormattingInfo format = Plot2DAxisUtilities.getNumericFormatting(this, tickData);
			this.addTickmarkModels(tickData.getMarker1DPositions(),
								   tickData.getMarkerLabels(),
								   this.axisPosition,
								   format);
		}
	}

    private void addTickmarkModels(double[] marker1DPos, Object[] markerLabels, double[] secondCoordPositions, PlotMainModel.NumericFormattingInfo format) throws WmiNoReadAccessException, WmiNoWriteAccessException {
		String mask = format.outputMask;
		//create the new markers
		Plot2DTickmarkContainerModel tickContModel = null;
		for (int i = 0; i < getChildCount(); i++) {
            if (getChild(i).getTag() == PlotModelTag.PLOT_2D_TICKMARK_CONTAINER) {
				tickContModel = (Plot2DTickmarkContainerModel)getChild(i);
                break;
            }
        }
		if (tickContModel == null) {
			tickContModel = new Plot2DTickmarkContainerModel(getDocument());
			PlotAxisAttributeSet attributes = (PlotAxisAttributeSet)this.getAttributes();
			attributes.setAllInherited(true);
			// A new container takes the axis attributes marked as inherited, so its markers follow
			// the axis settings.
			tickContModel.setAttributes(attributes);//set the markers to have the attributes of the axis containing them.
			appendChild(tickContModel);
		}
		PlotAttributeSet attrs = (PlotAttributeSet)tickContModel.getAttributes();
		attrs.setAllInherited(true);
		double min = getRangeMin();
		double max = getRangeMax();
		// The margin is a ten-thousandth of the span, so ticks that rounding puts just past an end
		// are still kept. Max is widened after min has moved, so its margin is a little larger.
		// For a range of 0 to 10, min becomes -0.001 and max becomes 10 + 10.001*0.0001 =
		// 10.0010001.
		min -= (max-min)*0.0001;
		max += (max-min)*0.0001;
        boolean[] areCustom = tickData.areTickmarksCustom();
        for (int i = 0; i < marker1DPos.length; i++) {
            // Only positions inside the widened range produce tickmark models. Ticks outside it
            // are skipped entirely, not added as hidden models.
            if (marker1DPos[i] >= min && marker1DPos[i] <= max) {
                Plot3DTickmarkModel markerModel = new Plot3DTickmarkModel(getDocument());
				markerModel.setCoordinateSystem(this.getCoordinateSystem());
				tickContModel.appendChild(markerModel);
				markerModel.setOtherAxisPosition(secondCoordPositions);
                markerModel.setPosition(marker1DPos[i]);
				markerModel.setFormatMask(mask, format.setByUser);
				markerModel.setEngineeringNotation(format.useEngineeringNotation);
				if (marker1DPos[i] < min || marker1DPos[i] > max) {
					markerModel.setVisible(false);
				} else {
					markerModel.setVisible(true);
				}
                if (areCustom != null) {
                    markerModel.setCustomTickmark(areCustom[i]);
                }

				//HERE we only set the explicit label if a label explicitly exists or a label is needed for the zero tick marker.
				if ((mask.indexOf('E') != -1 && marker1DPos[i] == 0)) {//in scientific mode, add a label of zero to the zero label
					markerModel.setExplicitLabel(DagUtil.createIntDag(0));
				} else if (markerLabels != null && markerLabels.length > i && markerLabels[i] != null) {
					markerModel.setExplicitLabel(markerLabels[i]);
				} else if (this.axisLocation == 0
						   && this.axisLocation == 0
						   && marker1DPos[i] == 0 && !format.setByUser) {
					markerModel.setExplicitLabel(DagUtil.createIntDag(0));
				} else {
					markerModel.setExplicitLabel(getDefaultExplicitLabel(markerModel));
				}
                // The container attributes must be added before createLabel so that the label is
                // built with them.
                markerModel.addAttributes(attrs);
				markerModel.createLabel();
			}
		}
	}

	/**
	 * Get the default explicit label for the given tickmark model.  This will be
	 * used to label a tick with a specific value if the tick is not treated as
	 * a custom tickmark.
     *
     * @param tickmarkModel the tickmark model which you want to find the explicit label for.
	 *
	 * @return a value, which is used for the explicit label.
     *
     * @throws com.tallezo.mathdoc.exception.WmiNoReadAccessException if the model is not read locked.
	 */
	protected Dag getDefaultExplicitLabel(Plot3DTickmarkModel tickmarkModel) throws WmiNoReadAccessException {
		return null;
	}

	/**
	 * Create 3D coordinates from 1D positions. Each coordinate takes the 1D position
	 * in this model's axis dimension and the axis position in the other dimensions
	 * (i.e. a coordinate 'a' on the y axis will be transformed into the 3D
	 * coordinate {axisPositionX, a, axisPositionZ}).
	 *
	 * @param axis the axis dimension to which the positions belong.
	 * @param positions the 1 dimensional coordinates
	 *
	 * @return the positions expanded into 3D
	 *
	 * @throws com.tallezo.mathdoc.exception.WmiNoReadAccessException if the model is not read locked.
	 */
    private double[][] calculate3DFrom1DPositions(GfxDimension axis, double[] positions) throws WmiNoReadAccessException{
		double[][] axisPos = null;
		// A copy of the position is used, so later calls to setAxisPosition do not change
		// coordinates that have already been returned.
		double[] otherCoords = this.getAxisPosition();
		// The result is an empty 3-by-0 array when positions is null or the first two axis
		// coordinates are NaN.
		if (positions != null && !Double.isNaN(otherCoords[0]) && !Double.isNaN(otherCoords[1])) {
			axisPos = new double[3][positions.length];
			for (int i = 0; i < positions.length; i++) {
				if (axis == GfxDimension.X_DIMENSION) {
					axisPos[0][i] = positions[i];
					axisPos[1][i] = otherCoords[1];
					axisPos[2][i] = otherCoords[2];
				} else if (axis == GfxDimension.Y_DIMENSION) {
					axisPos[0][i] = otherCoords[0];
					axisPos[1][i] = positions[i];
					axisPos[2][i] = otherCoords[2];
				} else if (axis == GfxDimension.Z_DIMENSION) {
					axisPos[0][i] = otherCoords[0];
					axisPos[1][i] = otherCoords[1];
					axisPos[2][i] = positions[i];
				} else {
					throw new IllegalArgumentException("Plot3DAxisModel.calculate3DFrom1DPositions:Invalid axis dimension");
				}
			}
		}

		if (axisPos == null) {
			// An empty array instead of null lets callers loop over the result without a null
			// check.
			axisPos = new double[3][0];//return empty array
		}
		return axisPos;
	}

	public void setCustomTickmarkData(double[] customPositions, Object[] customLabels) throws WmiNoReadAccessException{
        tickData.setCustomTickmarkData(customPositions, customLabels, 0.);
	}

    public double[] getCustomTickmarkPositions(){
        return this.tickData.getCustomTickmarkPositions();
	}

	public Object[] getCustomTickmarkLabels(){
        return this.tickData.getCustomTickmarkLabels();
	}
}
