package com.tallezo.worksheet.controller.tools.rtable;

import com.tallezo.client.BlockingEvaluation;
import com.tallezo.client.KernelListener;
import com.tallezo.client.dag.Dag;
import com.tallezo.worksheet.application.WmiWorksheet;
import com.tallezo.worksheet.components.WmiWorksheetFrameWindow;
import com.tallezo.worksheet.components.WmiWorksheetWindow;
import com.tallezo.worksheet.model.WmiWorksheetModel;
import com.tallezo.worksheet.view.WmiWorksheetView;

/**
 * RTable Descriptor. The descriptor is used to
 * store a description for an RTable loaded from the kernel.
 */
public class WmiRTableDescriptor {

    // types of scaling
    static final int SCALE_TO_FIT = 0;
    static final int ZOOM_1 = 1;
    static final int ZOOM_2 = 2;
    static final int ZOOM_3 = 3;
    static final int ZOOM_4 = 4;

    // Types of colors
    static final int GRAY_SCALE = 0;
    static final int HUE_SCALE = 1;
    static final int HOT_SCALE = 2;
    static final int COOL_SCALE = 3;

    // types of image displays
    static final int MAGNITUDE_IMAGE = 0;
    static final int STRUCTURE_IMAGE = 1;

    static final int UNKNOWN_OPTION = -1;

    static final int SLEEP = 200;  // ms to sleep while awaiting kernel

    protected boolean error = false;
    protected String tableID;       // rtable id
    protected WmiWorksheetModel doc;    // document owner

    protected int[] low = null;                     // dimension low values
    protected int[] high = null;                    // dimension high values
    protected int[] fixed = null;                   // fixed index values for dimensions


    protected int xIndex = 1;               // The dimension used for the horizontal axis
    protected int yIndex = 0;               // The dimension used for the vertical axis

    private int scaleType = SCALE_TO_FIT;           // scaling to fit or zoom factors
    private int colorModelType = GRAY_SCALE;        // color type: gray, hue, hot, cool
    private int displayType = MAGNITUDE_IMAGE;      // magnitude or structure images

    protected boolean isRowVector = false;          // specialized vector form in one dimension
    protected boolean isColumnVector = false;

    protected volatile boolean isInitialized = false;


    /**
     * Construct the descriptor and query the RTable dimensions. If the worksheet
     * startup is not yet complete, the query is done on a separate thread once it is.
     *
     * @param doc The document with which the descriptor is associated
     * @param tableID The identifer for the table
     */
    public WmiRTableDescriptor(WmiWorksheetModel doc, String tableID) throws WmiRTableAccessException {
        this.doc = doc;
        this.tableID = tableID;
        initialize();
    }

    public WmiRTableDescriptor() {};


    public boolean isReady(){
        return this.isInitialized && !error;
    }

    /**
     * When startup is still running, the query moves to a background thread and the constructor
     * returns at once. Callers must check isReady() or isInitialized() before relying on the
     * dimensions.
     */
    protected void initialize() {
        if (isStartupComplete()){
            doKernelCalls();
        } else {
            Runnable runnable = new Runnable() {
                public void run() {
                    waitForStartupComplete();
                }
            };
            Thread t = new Thread(runnable);
            t.setName("RTable loader (%id="+tableID.toString()+")");
            t.start();
        }
    }

    /**
     * Polls every SLEEP ms until startup completes, then queries on this thread.
     */
    protected void waitForStartupComplete(){
        while (true){
            if (isStartupComplete()) {
                break;
            }
            try {
                Thread.sleep(SLEEP);
            } catch (InterruptedException e){
            }
        }
        doKernelCalls();
    }

    /**
     * Startup counts as complete unless the active frame window has a view that is loading a file,
     * or the kernel is running startup code. Any other kind of window, or no view, counts as
     * complete.
     */
    protected boolean isStartupComplete(){
        boolean startupComplete = true;
        WmiWorksheetWindow window = WmiWorksheet.getInstance().getActiveWorksheet();
        if (window instanceof WmiWorksheetFrameWindow){
            WmiWorksheetFrameWindow frameWindow = (WmiWorksheetFrameWindow)window;
            WmiWorksheetView view = frameWindow.getActiveView();
            if (view != null) {
                if (view.isLoadingFromFile() || doc.getKernelListener().isExecutingStartupCode()) {
                    startupComplete = false;
                }
            }

        }
        return startupComplete;
    }

    /**
     * Order matters here. The blocking query fills low and high first, because getDimensionCount
     * reads low. Then fixed is allocated, since setFixedValue silently ignores writes while fixed
     * is null. isInitialized is set last.
     */
    protected void doKernelCalls(){
        new DimensionUpdater(doc.getKernelListener(), doc.getKernelID()).internalProcess();
        this.fixed = new int[getDimensionCount()];
        for (int i=0; i<this.fixed.length; i++) {
            setFixedValue(i, getDimensionMinimum(i));
        }

        SubtypeUpdater subtypeUpdater = new SubtypeUpdater(this.tableID, doc.getKernelListener(), doc.getKernelID());
        this.isRowVector = subtypeUpdater.isRowVector();
        // isInitialized is volatile and written last, so another thread that reads it as true also
        // sees the low, high, fixed and isRowVector values written above.
        this.isInitialized = true;
    }

    public boolean isInitialized(){
        return this.isInitialized;
    }

    protected void setInitialized(boolean isInitialized){
        this.isInitialized = isInitialized;
    }

    public void setRowVector(boolean isRowVector){
        this.isRowVector = isRowVector;
    }

    public void setColumnVector(boolean isColumnVector){
        this.isColumnVector = isColumnVector;
    }

    /**
     * Returns the low index value for the specified dimension
     *
     * @param dimension
     * @return the low index value
     */
    public int getDimensionMinimum(int dimension) {
        // Returns 0, not an exception, for an out-of-range dimension or before dimensions are
        // loaded.
        return (dimension < 0 || low ==null || dimension >= low.length) ? 0 : low[dimension];
    }

    /**
     * Returns the high index value for the specified dimension
     * @param dimension
     * @return the high index value
     */
    public int getDimensionMaximum(int dimension) {
        return (dimension < 0 || high ==null || dimension >= high.length) ? 0 : high[dimension];
    }

    public int getFixedValue(int dimension) {
         return (dimension < 0 || fixed ==null || dimension >= fixed.length) ? 0 : fixed[dimension];
    }

    public void setFixedValue(int dimension, int value) {
        if (dimension < 0 || fixed ==null || dimension >= fixed.length) {
            return;
        }
        fixed[dimension] = value;
    }

    /**
     * Returns the number of dimensions
     * @return The dimension count.
     */
    public int getDimensionCount() {
        return (low!=null)? low.length: 0;
    }

    /**
     * Returns the dimension used to index the horizontal axis.
     * @return The dimension of the horizontal axis.
     */
    public int getXDimension() {
        return xIndex;
    }

    /**
     * Swaps rather than duplicates. Example: x=1, y=0; setXDimension(0) gives x=0, y=1. A target
     * equal to neither axis moves only x.
     */
    public void setXDimension(int i) {
        // preserve uniqueness of dimensions
        if (yIndex == i) {
            yIndex = xIndex;
        }
        xIndex = i;
    }

    /**
     * Returns the minimum index value along the horizontal axis.
     * @return minimum index value
     */
    public int getXMin(){
        // With one dimension or none, the horizontal axis is a single index 1, so getWidth() is 1.
        return (getDimensionCount()> 1)?getDimensionMinimum(xIndex):1;
    }

    /**
     * Returns the maximum index value along the horizontal axis.
     * @return maximum index value
     */
    public int getXMax() {
        return (getDimensionCount()> 1)?getDimensionMaximum(xIndex):1;
    }

    /**
     * Returns the dimension used to index the vertical axis.
     * @return The dimension of the vertical axis.
     */
    public int getYDimension() {
        return yIndex;
    }


    public void setYDimension(int i) {
        // preserve uniqueness of dimensions
        if (xIndex == i) {
            xIndex = yIndex;
        }
        yIndex = i;
    }

    /**
     * Returns the minimum row value along the vertical axis.
     * @return minimum row value
     */
    public int getYMin() {
        return getDimensionMinimum(yIndex);
    }

    /**
     * Returns the maximum row value along the vertical axis.
     * @return maximum row value
     */
    public int getYMax() { return getDimensionMaximum(yIndex);}

    /**
     * Returns the RTable ID
     * @return RTable ID
     */
    public String getTableID(){
        return tableID;
    }

    public boolean isRowVector(){
        return isRowVector;
    }

    public boolean isColumnVector(){
        return isColumnVector;
    }

    public int getHeight(){
        // The bounds are inclusive. Example: low 1, high 5 gives height 5.
        return getYMax() - getYMin() + 1;
    }

    public int getWidth(){
        return getXMax() - getXMin() + 1;
    }

    /**
     * Returns the document owner of the RTable
     * @return The document containing this RTable
     */
    public WmiWorksheetModel getDocument(){
        return doc;
    }

    public int getScaleType() {
        return scaleType;
    }

    public void setScaleType(int scale_type){
        this.scaleType = scale_type;
    }

    public int getColorModelType() {
        return colorModelType;
    }

    public void setColorModelType(int type){
        this.colorModelType = type;
    }

    public int getDisplayType() {
        return displayType;
    }

    public void setDisplayType(int type){
        this.displayType = type;
    }

    /**
     * Maps a zero-based display cell to a full index, with one entry per dimension. Example:
     * low={1,1,1}, x=1, y=0, fixed[2]=3; getPosition(0,2) gives {1,3,3}.
     */
    public int[] getPosition(int row, int col) {
        int[] position = new int[this.getDimensionCount()];
        for(int i=0; i<position.length; i++) {
            if (i == this.xIndex) {
                position[i] = col + getXMin();
            } else if (i == this.yIndex) {
                position[i] = row + getYMin();
            } else{
                position[i] = getFixedValue(i);
            }
        }
        return position;
    }


    /**
     * Empty when there are no dimensions or any dimension has low greater than high, e.g. low 1,
     * high 0.
     */
    public boolean isEmpty(){
        boolean empty = false;
        int n = (low !=null)? low.length : 0;
        if (n == 0){
            empty = true;
        } else {
            for(int i =0; i< n; i++){
                if (low[i] > high[i]){
                    empty = true;
                    break;
                }
            }
        }
        return empty;
    }


    protected class DimensionUpdater extends BlockingEvaluation {

        protected DimensionUpdater(KernelListener kernelListener, int kernelID) {
            super(kernelID, kernelListener);
        }

        protected String getCommand() {
            // tableID is inserted verbatim into the kernel command text.
            return "RTABLE_QUERY("+tableID+",'dims');";
        }

        /**
         * low and high are replaced only when the result is a Dag of type 29. Otherwise they keep
         * their previous values, which are null on first load, so the dimension count stays 0. A
         * zero-length result gives zero dimensions, which isEmpty treats as empty.
         */
        protected void update() {
            Object obj = getResult();
            if(obj instanceof Dag) {
                Dag dag = (Dag)obj;

                // try to parse the dimension data
                if (dag.getType() == 29){
                    int n = dag.getLength();
                    low = new int[n];
                    high = new int[n];
                    if (n > 0) {
                        for(int i =0; i< n; i++){
                            // get the interval or range
                            Dag child = dag.getChild(i);
                            if (child.getType() == 35){
                                low[i] = parseIntegerDag(child.getChild(0));
                                high[i] = parseIntegerDag(child.getChild(1));
                            }
                            else{
                                // single value: low and high are the same
                                low[i] = high[i] = parseIntegerDag(child);
                            }
                        }
                    }
                }
            }
        }

        /**
         * A type 1 node carries the magnitude and is negated. Types other than 2 and 1 read as 0.
         * Digits outside the int range make Integer.parseInt throw NumberFormatException.
         */
        private int parseIntegerDag(Dag dag){
            int value = 0;
            if (dag.getType() == 2){
                value = Integer.parseInt(dag.getData());
            } else if (dag.getType() == 1){
                value = Integer.parseInt("-" + dag.getData());
            }
            return value;
        }
    }

}
