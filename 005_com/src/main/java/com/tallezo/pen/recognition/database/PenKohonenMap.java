package com.tallezo.pen.recognition.database;

/**
 * Kohonen Map - Self Organizing Map.
 * 
 * This class implements a Self Organizing Map. Each node is part of a
 * hexagonal grid that is defined by the user. After training, each node
 * holds a set of values (stored by the user) and has zero or more
 * associations defined for it.
 */
public class PenKohonenMap implements PenRecognitionData {

    public static final String FILE_EXTENSION = "kohonenmap"; //$NON-NLS-1$
    
    /**
     * At the default rate the best match moves with 0.3 and each neighbour with 0.3 × 0.5 = 0.15.
     */
    public static final double DEFAULT_STARTING_ALPHA = 0.3;
    public static final double ALPHA_TRAINING_ADJUSTMENT = 0.00003;
    public static final double MINIMUM_ALPHA = 0.00003;
    public static final double NEIGHBOR_ALPHA_ADJUSTMENT = 0.5;

    protected int iterations = 0;

    protected int width = 0;
    protected int height = 0;
    protected MapNode[][] nodes = null;

    /**
     * Linear search is the default. setSearchStrategy rejects null, so this field never becomes
     * null.
     */
    protected SearchStrategy searchStrategy = new LinearSearchStrategy();
    protected double alpha = DEFAULT_STARTING_ALPHA;


    public interface MapNode {

        public double distance(Object test);


        public void adjustValues(Object desired, double alpha);


        public void addTypeAssociation(Object type);


        public MapNode createRandomValuedNode(int xpos, int ypos);

    }

    public interface SearchStrategy {

        public MapNode findClosestMatch(MapNode[][] nodes, Object test,
            int[] xyBuff);

    }


    public static class LinearSearchStrategy implements SearchStrategy {

        public MapNode findClosestMatch(MapNode[][] nodes, Object test,
            int[] xyBuff) {
            MapNode bestMatch = null;
            double shortestDistance = Double.MAX_VALUE;

            // Every node is measured. The first node always becomes the best, and later ones
            // replace it only when strictly closer, so ties go to the lowest i, then the lowest j.
            for (int i = 0; i < nodes.length; i++) {
                for (int j = 0; j < nodes[i].length; j++) {
                    double localDistance = nodes[i][j].distance(test);

                    if (bestMatch == null || localDistance < shortestDistance) {
                        bestMatch = nodes[i][j];
                        shortestDistance = localDistance;

                        // xyBuff receives the indices of the returned node as [x, y].
                        if (xyBuff != null) {
                            xyBuff[0] = i;
                            xyBuff[1] = j;
                        }
                    }
                }
            }

            // Null only when the grid has no nodes.
            return bestMatch;
        }

    }


    /*
     * 
     * 
     * Constructors
     * 
     *  
     */

    /**
     * Constructs a new map with <i>width</i> columns and <i>height</i> rows,
     * using random-valued nodes created from the template.
     * 
     * 
     * @param width
     *                      The number of columns in the grid.
     * @param height
     *                      The number of rows in the grid.
     * @param template
     *                      The template node.
     */
    public PenKohonenMap(int width, int height, MapNode template) {
        try {
            // The outer index is the column x and the inner the row y, matching nodes[x][y].
            nodes = new MapNode[width][];
            for (int i = 0; i < width; i++) {
                nodes[i] = new MapNode[height];
                for (int j = 0; j < height; j++) {

                    nodes[i][j] = template.createRandomValuedNode(i, j);

                }
            }
            // Width and height are set only after every node was built.
            this.width = width;
            this.height = height;
        } catch (Exception e) {
            // Any failure leaves no grid, with width and height still 0.
            nodes = null;
            e.printStackTrace();
        }
    }


    /**
     * This constructor creates an association with an array of map nodes (that
     * are presumably already trained).
     * 
     * 
     * @param nodes
     *                  The node matrix, organized as nodes[x][y].
     */
    public PenKohonenMap(MapNode[][] nodes) {
        this.nodes = nodes;
        if (nodes != null && nodes.length > 0 && nodes[0] != null) {
            this.width = nodes.length;
            this.height = nodes[0].length;
        }
    }


    /*
     * 
     *
     * 
     * Getters and Setters
     * 
     *  
     */

    /**
     * Returns the training adjustment that will occur when this map is trained
     * with associated samples.
     * 
     * @return The training adjustment.
     */
    public double getTrainingAdjustment() {
        return alpha;
    }


    /**
     * Sets the training adjustment that will occur when this map is trained
     * with associated sampled.
     * 
     * @param alpha
     *                  The new training adjustment. This value is expected to be
     *                  a decimal value in the range [0.0,1.0].
     */
    public void setTrainingAdjustment(double alpha) {
        this.alpha = alpha;
    }


    /**
     * Returns the current iteration count of this map.
     * 
     * @return The iteration count.
     */
    public int getIterationCount() {
        return iterations;
    }


    /**
     * Returns the node matrix. It is organized as nodes[x][y] where x and y are
     * integer indices, and [width - 1][height - 1] bounds the of the node map.
     * 
     * @return The matrix of nodes that make up the map.
     */
    public MapNode[][] getNodes() {
        return nodes;
    }


    /**
     * Sets the search strategy to use when this class retrieves a node.
     * 
     * @param strategy
     *                     The search strategy object to use.
     */
    public void setSearchStrategy(SearchStrategy strategy) {
        if (strategy == null) {
            throw new IllegalArgumentException(
                "search strategy cannot be null"); //$NON-NLS-1$
        }
        searchStrategy = strategy;
    }


    /**
     * Finds the closest match to the <i>test</i> object in the map, this is the
     * Kohonen map lookup.
     * 
     * @param test
     *                 The object to use as a search value.
     * @return The closest match for the test object, if a match can be found,
     *         <i>null</i> otherwise.
     */
    public MapNode findClosestMatch(Object test) {
        // A lookup needs no coordinates, so no buffer is passed.
        return searchStrategy.findClosestMatch(nodes, test, null);
    }

    /* (non-Javadoc)
     * @see com.tallezo.pen.recognition.database.PenRecognitionData#getSerializedFileExtension()
     */
    public String getSerializedFileExtension() {
        return FILE_EXTENSION;
    }

    
    /**
     * Trains the map with a candidate object and its type.
     * 
     * @param candidate
     *                 This object is the candidate object.
     * @param type
     *                 This object is the type that will be associated with the
     *                 candidate.
     */
    public void train(Object candidate, Object type) {
        // Filled with the best node's column and row, which are needed to find its neighbours.
        int[] matchArray = new int[2];
        MapNode best = searchStrategy.findClosestMatch(nodes, candidate,
            matchArray);
        MapNode[] neighbors = getNeighbors(matchArray[0], matchArray[1]);

        // adjust the best match's weights
        best.adjustValues(candidate, alpha);
        best.addTypeAssociation(type);

        // adjust each neighbor weight
        for (int i = 0; i < neighbors.length; i++) {
            // Neighbours move at half the rate of the best match.
            neighbors[i].adjustValues(candidate, NEIGHBOR_ALPHA_ADJUSTMENT
                * alpha);
            neighbors[i].addTypeAssociation(type);
        }

        // Counts train calls, not nodes adjusted.
        iterations++;
    }


    /**
     * Returns an array of map nodes that are in the neighborhood of the node at
     * (x, y). Each node has six neighbors; the grid wraps around at its edges.
     * 
     * The neighbors are sorted:
     * <ul>
     * <li>left (x-1, y)</li>
     * <li>right (x+1, y)</li>
     * <li>bottom-left (x-1|x, y-1)</li>
     * <li>top-left (x-1|x, y+1)</li>
     * <li>bottom-right (x|x+1, y-1)</li>
     * <li>top-right (x|x+1, y+1)</li>
     * </ul>
     * 
     * @param x
     *                  The x coordinate (column) of the time.
     * @param y
     *                  The y coordinate (row) of the tile.
     * @return An array containing all the neighbors of this tile.
     */
    private MapNode[] getNeighbors(int x, int y) {
        MapNode[] array = new MapNode[6];

        // Edges wrap. With width 5, x = 0 gives a left column of 4 and x = 4 a right column of 0;
        // rows wrap the same way.
        int xLeft = x - 1;
        if (xLeft < 0) {
            xLeft += width;
        }
        int xRight = x + 1;
        if (xRight >= width) {
            xRight = 0;
        }
        int yLeft = y - 1;
        if (yLeft < 0) {
            yLeft += height;
        }
        int yRight = y + 1;
        if (yRight >= height) {
            yRight = 0;
        }

        // left
        array[0] = nodes[xLeft][y];
        // right
        array[1] = nodes[xRight][y];

        // bottom-left
        xLeft = x;
        // Rows are offset as in a hex grid: on even rows the diagonal neighbours sit at x-1 and x,
        // on odd rows at x and x+1. With width 4 and y = 2, x = 0 has left diagonals in column 3
        // and right diagonals in column 0.
        if ((y % 2) == 0) {
            // on even rows, offset node connections by one
            if (--xLeft < 0) {
                xLeft += width;
            }
        }
        array[2] = nodes[xLeft][yLeft];
        // top-left
        array[3] = nodes[xLeft][yRight];

        // bottom-right
        xRight = x;
        // On odd rows the right diagonals shift to x+1, so x = 3 on width 4 wraps to column 0.
        if ((y % 2) == 1) {
            // on odd rows, offset node connections by one
            if (++xRight >= width) {
                xRight = 0;
            }
        }
        array[4] = nodes[xRight][yLeft];
        // top-right
        array[5] = nodes[xRight][yRight];

        // On grids under 3 wide or tall the array can hold repeats or the node itself, which train
        // then adjusts more than once.
        return array;
    }

}
