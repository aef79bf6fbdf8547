package com.tallezo.mathdoc.view.plot;

import com.tallezo.mathdoc.model.plot.PlotException;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Scanner;
import java.util.regex.Pattern;

/**
 * Utility class for storing and manipulating rotation matrices.
 * <p>
 * The matrices and vectors store their values as floats.
 *
 */
public class PlotMatrixUtilities {
    /**
     * Private, all-static class.
     */
    private PlotMatrixUtilities(){
        
    }
    
    /**
     * Matrix for rotating about the Z axis, to the inverse angle
     * 
     * @param thetaZ - Angle to rotate by (theta)
     * 
     * @return
     *      Matrix that, if applied to a visualization, would
     *      cause it to rotate around the Z axis by the provided angle. 
     */
    public static Matrix3 rotationZMatrix(double thetaZ){
       // Assertions run only with -ea. Without them, a NaN or infinite angle makes cos and sin
       // return NaN, and the Matrix3 constructor then throws IllegalArgumentException.
       assert !Double.isInfinite(thetaZ) && !Double.isNaN(thetaZ): "PlotMatrixUtilities:Non-finite argument.";
        float[] rotationMatrix = new float[9];
        // In row/column form this is [[c, s, 0], [-s, c, 0], [0, 0, 1]] with c = cos thetaZ and s
        // = sin thetaZ, a rotation by -thetaZ. For thetaZ = pi/2 it maps (1,0,0) to (0,-1,0).
        rotationMatrix[0] = (float) Math.cos(-thetaZ);
        rotationMatrix[4] = rotationMatrix[0]; 
        rotationMatrix[3] = -(float) Math.sin(-thetaZ);
        rotationMatrix[1] = -rotationMatrix[3];
        // the rest of the matrix
        rotationMatrix[2] = 0;
        rotationMatrix[5] = 0;
        rotationMatrix[6] = 0;
        rotationMatrix[7] = 0;
        rotationMatrix[8] = 1;
        return new Matrix3(rotationMatrix);
    }
    
    /**
     * Matrix for rotating about the X axis, to the inverse angle
     * @param angle - Angle to rotate by
     * 
     * @return
     *      Matrix that, if applied to a visualization, would
     *      cause it to rotate around the X axis by the provided angle. 
     */
    public static Matrix3 rotationXMatrix(double angle){
        assert !Double.isInfinite(angle) && !Double.isNaN(angle): "PlotMatrixUtilities:Non-finite argument.";
        float[] rotationMatrix = new float[9];
        // In row/column form this is [[1, 0, 0], [0, c, s], [0, -s, c]] with c = cos angle and s =
        // sin angle, a rotation by -angle. For angle = pi/2 it maps (0,1,0) to (0,0,-1).
        rotationMatrix[4] = (float) Math.cos(-angle);
        rotationMatrix[8] = rotationMatrix[4]; 
        rotationMatrix[7] = -(float) Math.sin(-angle);
        rotationMatrix[5] = -rotationMatrix[7];
        // the rest of the matrix
        rotationMatrix[1] = 0;
        rotationMatrix[2] = 0;
        rotationMatrix[3] = 0;
        rotationMatrix[6] = 0;
        rotationMatrix[0] = 1;
        return new Matrix3(rotationMatrix);
    }
    
    /**
     * Matrix for rotating about the Y axis, to the inverse angle
     * @param angle - Angle to rotate by
     * 
     * @return
     *      Matrix that, if applied to a visualization, would
     *      cause it to rotate around the Y axis by the provided angle. 
     */
    public static Matrix3 rotationYMatrix(double angle){
        assert !Double.isInfinite(angle) && !Double.isNaN(angle): "PlotMatrixUtilities:Non-finite argument.";
        float[] rotationMatrix = new float[9];
        // In row/column form this is [[c, 0, -s], [0, 1, 0], [s, 0, c]], a rotation by -angle
        // about Y. For angle = pi/2 it maps (1,0,0) to (0,0,1).
        rotationMatrix[0] = (float) Math.cos(-angle);
        rotationMatrix[8] = rotationMatrix[0]; 
        rotationMatrix[6] = (float) Math.sin(-angle);
        rotationMatrix[2] = -rotationMatrix[6];
        // the rest of the matrix
        rotationMatrix[1] = 0;
        rotationMatrix[3] = 0;
        rotationMatrix[5] = 0;
        rotationMatrix[7] = 0;
        rotationMatrix[4] = 1;
        return new Matrix3(rotationMatrix);
    }
    
    /**
     * Returns a rotation matrix based on the axis (x,y,z) and angle.
     *
     * This is the *inverse* of the rotation matrix, so that it will cause
     * the camera to rotate around the axis, instead of the data.
     */
    public static Matrix3 rotationMatrix(float x, float y, float z, double angle){
        assert !Double.isInfinite(angle) && !Double.isNaN(angle): "PlotMatrixUtilities:Non-finite argument.";
        assert !Double.isInfinite(x) && !Double.isNaN(x): "PlotMatrixUtilities:Non-finite argument.";
        assert !Double.isInfinite(y) && !Double.isNaN(y): "PlotMatrixUtilities:Non-finite argument.";
        assert !Double.isInfinite(z) && !Double.isNaN(z): "PlotMatrixUtilities:Non-finite argument.";
        // An all-zero axis has no direction and would divide by zero below, so the identity is
        // returned whatever the angle.
        if (x==0 && y==0 && z==0){
            // No rotation
            return new Matrix3();
        }
        // Axis-angle form for a rotation by -angle. Dividing by lengthSq and length lets the axis
        // have any nonzero length. Axis (0,0,2) with angle pi/2 gives lengthSq 4, length 2, s =
        // -1, c = 0, so index 1 = -1 and index 3 = 1, the same matrix as rotationZMatrix(pi/2).
        double s = Math.sin(-angle);
        double c = Math.cos(-angle);
        double lengthSq = x*x + y*y + z*z;
        double length = Math.sqrt(lengthSq);
        float[] rotationMatrix = new float[9];
        rotationMatrix[0] = (float)((x*x  + (y*y + z*z)*c)/lengthSq);
        rotationMatrix[1] = (float)((x*y*(1-c) + z*length*s)/lengthSq);
        rotationMatrix[2] = (float)((x*z*(1-c) - y*length*s)/lengthSq);
        rotationMatrix[3] = (float)((x*y*(1-c) - z*length*s)/lengthSq);
        rotationMatrix[4] = (float)((y*y + (x*x + z*z)*c)/lengthSq);
        rotationMatrix[5] = (float)((y*z*(1-c) + x*length*s)/lengthSq);
        rotationMatrix[6] = (float)((x*z*(1-c) + y*length*s)/lengthSq);
        rotationMatrix[7] = (float)((y*z*(1-c) - x*length*s)/lengthSq);
        rotationMatrix[8] = (float)((z*z + (x*x + y*y)*c)/lengthSq);
        return new Matrix3(rotationMatrix);
    }
    
    /**
     * Gets the rotation component of a Matrix4.
     *
     */
    public static Matrix3 getRotationComponent(
        Matrix4 matrix) {
        float[] rotationMatrix = new float[9];
        // Copies the upper-left 3x3 entry for entry. Both types store (i, j) at i + n*j, so rows
        // and columns keep their places. Translation (column 3) and row 3 are dropped.
        rotationMatrix[0] = matrix.value(0, 0);
        rotationMatrix[1] = matrix.value(1, 0);
        rotationMatrix[2] = matrix.value(2, 0);
        rotationMatrix[3] = matrix.value(0, 1);
        rotationMatrix[4] = matrix.value(1, 1);
        rotationMatrix[5] = matrix.value(2, 1);
        rotationMatrix[6] = matrix.value(0, 2);
        rotationMatrix[7] = matrix.value(1, 2);
        rotationMatrix[8] = matrix.value(2, 2);
        return new Matrix3(rotationMatrix);
    }
    
    /**
     * Calculates theta, phi, psi angle from a matrix
     * 
     * @param m - matrix (normally, the rotation matrix.)
     * 
     * @return 
     *      array of the Euler angles theta, phi, psi
     */
    public static float[] calculateThetaPhiPsi(PlotMatrixUtilities.Matrix3 m) {
        // A null matrix yields {0, 0, 0} rather than an exception.
        float[] result = {0, 0, 0};

        if (m != null) {
            int x = 0;
            int y = 1;
            int z = 2;

            // mag is the length of (m(z,z), m(y,z)). For a rotation matrix it vanishes only when
            // m(x,z) is ±1 and phi is ±pi/2. There theta and psi cannot be told apart, so the else
            // branch puts the whole turn into theta and sets psi to 0.
            double mag = Math.sqrt((m.value(z, z) * m.value(z, z)) + (m.value(y, z) * m.value(y, z)));
            if (mag > 1e-80) {
                result[0] = (float)Math.atan2(m.value(x, y), m.value(x, x));
                result[1] = (float)Math.atan2(-m.value(x, z), mag);
                result[2] = (float)Math.atan2(m.value(y, z), m.value(z, z));
            } else {
                result[0] = (float)Math.atan2(-m.value(y, x), m.value(y, y));
                result[1] = (float)Math.atan2( -m.value(x, z), mag);
                result[2] = 0;
            }
        }
        
        return result;
    }

    
    /**
     * Calculates theta, phi, angle from a matrix, where theta is a rotation about the Z axis
     * and phi is a rotation about the resulting Y axis.
     * 
     * We use this for plotting 3D surfaces, where the Y axis should be the same after rotation.
     * 
     * @param m - matrix (normally, the rotation matrix.)
     * 
     * @return 
     *      array of theta, phi
     */    
    public static float[] calculateThetaPhiY(PlotMatrixUtilities.Matrix3 m) {
        if (m != null) {
            // Start with a unit vector
            float theta = 0;
            float phi = 0;
            Vector3 yAxis = new Vector3(new float[] {0.0f, 1.f, 0f});
            // Rotating the unit Y axis by m picks out column 1 of m, and phi is the angle between
            // that image and the original Y axis. A non-finite product throws
            // IllegalStateException from preMultiply.
            yAxis.preMultiply(m);
            
            // We can calculate Phi from the y axis
            phi = (float)Math.acos(Math.max(-1.0, Math.min(1.0, yAxis.value(1))));
            if (phi<0){
                // Assume the error because the axis is negative, and convert
                // to the range 0 ... +pi
                phi = (float)(Math.PI - phi);
            }
            
            // If the y axis is impossibly close to the y axis, then the x and z
            // components are zero. Set theta to zero
            if (phi<1e-10){
                theta = 0;
            } else {
                // If Y maps to (1, 0, 0), then phi = pi/2 and theta = -atan2(1, 0) = -pi/2.
                theta = -(float)Math.atan2(yAxis.value(0), yAxis.value(2));
            }
            return new float[]{theta, phi};
        } else {
            // A null matrix yields {0, 0}.
            return new float[]{0,0};
        }
    }
    
    /**
     * Returns the rotation matrix
     * 
     * @param theta - Rotation { radians } about Z
     * @param phi - Rotation { radians } about Y
     */
    public static Matrix3 thetaPhiMatrix(double theta, double phi) {
        // Because preMultiply stores this × argument, temp becomes the Y matrix × the Z matrix,
        // and on a vector the Z rotation acts first. Swapping the two calls gives a different
        // matrix.
        Matrix3 temp = PlotMatrixUtilities.rotationYMatrix(phi);
        temp.preMultiply(PlotMatrixUtilities.rotationZMatrix(theta));
        return temp;
    }
    
    /**
     * Returns the rotation matrix
     * 
     * @param theta - Rotation { radians } about Z
     * @param phi - Rotation { radians } about Y
     * @param psi - Rotation { radians } about X
     */
    public static Matrix3 thetaPhiPsiMatrix(double theta, double phi, double psi) {
        Matrix3 temp = PlotMatrixUtilities.rotationXMatrix(psi);
        Matrix3 mPhi = PlotMatrixUtilities.rotationYMatrix(phi);
        Matrix3 mTheta = PlotMatrixUtilities.rotationZMatrix(theta);
        // The result is X matrix × Y matrix × Z matrix, so on a vector Z acts first, then Y, then
        // X.
        temp.preMultiply(mPhi);
        temp.preMultiply(mTheta);
        return temp;
    }
    
    /**
     * Returns the rotation matrix
     *
     * This differs from PlotMatrixUtilities.thetaPhiMatrix(theta, phi) because
     * theta is a rotation about Y and phi is a rotation about X
     * 
     * @param theta - Rotation { radians } about Y
     * @param phi - Rotation { radians } about X, to the inverse angle
     */
    public static Matrix3 thetaPhiMatrixY(double theta, double phi) {
        // rotationXMatrix already negates its angle, so passing -phi gives a rotation by +phi
        // about X.
        Matrix3 mPhi = PlotMatrixUtilities.rotationXMatrix(- phi);
        Matrix3 temp = PlotMatrixUtilities.rotationYMatrix(theta);
        // The result is the Y matrix × the X matrix, so on a vector the X rotation acts first.
        temp.preMultiply(mPhi);
        return temp;
    }

    /**
     * Returns a matrix corresponding to the given translation vector.
     */
    public static Matrix4 translationMatrix(
        double x, double y, double z) {
        double[] retVal = new double[16];
        retVal[0] = 1;
        retVal[1] = 0;
        retVal[2] = 0;
        retVal[3] = 0;
        retVal[4] = 0;
        retVal[5] = 1;
        retVal[6] = 0;
        retVal[7] = 0;
        retVal[8] = 0;
        retVal[9] = 0;
        retVal[10] = 1;
        retVal[11] = 0;
        // The column-first layout puts the translation in column 3 at indices 12..14, where
        // getTranslationVector reads it back. NaN or infinite arguments make the Matrix4
        // constructor throw IllegalArgumentException.
        retVal[12] = x;
        retVal[13] = y;
        retVal[14] = z;
        retVal[15] = 1;
        return new Matrix4(retVal);
    }
    
    /**
     * overload translationMatrix with a vector argument.
     * @param translationVector
     * @return 
     */
    public static Matrix4 translationMatrix(Vector3 translationVector) {
        if (translationVector == null) {
            throw new IllegalArgumentException("The argument 'translationVector' should not be null");
        }
        return translationMatrix(translationVector.value(0), translationVector.value(1), translationVector.value(2));
    }
    
     /**
     * Gets the translation component of a Matrix4.
     *
     */
    public static Vector3 getTranslationVector(
        Matrix4 matrix) {
        float[] translationMatrix = new float[3];
        // value(i, 3) reads indices 12..14, where translationMatrix stores x, y and z.
        translationMatrix[0] = matrix.value(0, 3);
        translationMatrix[1] = matrix.value(1, 3);
        translationMatrix[2] = matrix.value(2, 3);        
        return new Vector3(translationMatrix);
    }
    
    /**
     * Return a string representation of the array.
     */
    public static String printArray(float[] components) {
        // A null array throws NullPointerException. An empty one gives "[]", and {1, 2.5f} gives
        // "[1.0,2.5]".
        StringBuffer sb = new StringBuffer();
        sb.append('[');
        for (int i=0; i<components.length; i++){
            if (i!=0){
                sb.append(',');
            }
            sb.append(components[i]);
        }
        sb.append(']');
        return sb.toString();
    }
    
    /**
     * @see printArray(float[])
     */
    public static String printArray(double[] components) {
        StringBuffer sb = new StringBuffer();
        sb.append('[');
        for (int i=0; i<components.length; i++){
            if (i!=0){
                sb.append(',');
            }
            sb.append(components[i]);
        }
        sb.append(']');
        return sb.toString();
    }
    
    /**
     * Return the cross-product of two 3 dimensional vectors.
     * Order matters:
     *  a x b != b x a
     */
    public static Vector3 crossProduct(Vector3 a, Vector3 b){
        double[] crossProduct = new double[3];
        // Example: (1,0,0) × (0,1,0) = (0,0,1). Products are formed in float, and one that
        // overflows makes the Vector3(double[]) constructor throw IllegalStateException.
        crossProduct[0] = a.value(1)*b.value(2) - b.value(1)*a.value(2);
        crossProduct[1] = b.value(0)*a.value(2) - a.value(0)*b.value(2);
        crossProduct[2] = a.value(0)*b.value(1) - a.value(1)*b.value(0);
        return new Vector3(crossProduct);
    }
    
    /**
     * Return the scalar product of two 3 dimensional vectors.
     */
    public static double dotProduct(Vector3 a, Vector3 b){
        // The products and the sum are evaluated in float and only widened to double on return, so
        // the result has float precision.
        return 
            a.value(0)*b.value(0)+
            a.value(1)*b.value(1)+
            a.value(2)*b.value(2);
    }
    
    /**
     * A 3 dimensional vector with float components.
     */
    public static class Vector3 implements Cloneable{
        private float[] contents = null;
        
        /**
         * Parse a vector from a string. The input string must be of the form
         * [f1, f2, f3] where fi is a number. Returns null if the input
         * does not have this form.
         */
        public static Vector3 parse(String input) {
            Vector3 result = null;
            
            String trimmedInput = input.trim();
            
            // Only a string that starts with '[' and ends with ']' after trimming is scanned. Null
            // input throws NullPointerException from trim.
            if (!trimmedInput.isEmpty() && trimmedInput.charAt(0) == '[' && trimmedInput.charAt(trimmedInput.length() - 1) == ']') {
                trimmedInput = trimmedInput.substring(1, trimmedInput.length() - 1);

                Scanner scanner = new Scanner(trimmedInput);
                // Separators are a comma or a ']', with any spaces beside them. Numbers are read
                // with the Scanner's default locale. "[1, 2, 3]" scans three values, but "[1 2 3]"
                // is a single token that is not a number and yields null.
                scanner.useDelimiter(Pattern.compile(" *[,\\]] *"));
                List<Double> scannedValues = new ArrayList<Double>();
                while (scanner.hasNextDouble()) {
                    scannedValues.add(scanner.nextDouble());
                }

                // Any leftover token that is not a number, or a count other than three, gives
                // null. "[1,2]", "[1,2,3,4]" and "[1,2,x]" all return null.
                if (!scanner.hasNext() && scannedValues.size() == 3) {
                    result = new Vector3(scannedValues.get(0), scannedValues.get(1), scannedValues.get(2));
                }
            }
            
            return result;
        }
        
        /**
         * Constructor
         */
        public Vector3(){
            contents = new float[]{0,0,0};
        }
        
        /**
         * Constructor that copies the contents
         */
        public Vector3(float[] vector){
            // Only the first three entries are copied, so a longer array is accepted and its extra
            // values are ignored. Values are not checked for being finite.
            if (vector==null || vector.length<3){
                throw new IllegalArgumentException("plotMatrixUtilities.Vector3 must be initialised with three values.");
            }
            contents= new float[3];
            System.arraycopy(vector, 0, contents, 0, 3);
        }
        
        /**
         * Constructor that takes double values (that we convert to floats)
         * to prevent mistakes
         */
        public Vector3(double[] vector){
            if (vector==null || vector.length<3){
                throw new IllegalArgumentException("plotMatrixUtilities.Vector3 must be initialised with three values.");
            }
            contents= new float[3];
            for (int i=0; i<3; i++){
                contents[i]=(float)vector[i];
                // check that the value is not infinite
                if (Float.isNaN(contents[i]) || Float.isInfinite(contents[i])) {
                    throw new IllegalStateException("PlotMatrixUtilities:Non-number found in matrix");
                }
            }
        }
        
        /**
         * Define the vector using the given values as its three
         * consecutive coordinates.
         */
        public Vector3(double i, double j, double k) {
            // Unlike the double[] constructor, no finite check is made here, so NaN or infinity
            // can be stored. isDefined reports this.
            this.contents = new float[]{(float) i, (float) j, (float) k};
        }
        
        /**
         * Return a copy of the vector
         */
        public Vector3 copy(){
            return new Vector3(contents);
        }
        
        @Override
        public Vector3 clone(){
            return copy();
        }
        
        @Override
        public boolean equals(Object o){
            if (o instanceof Vector3){
                Vector3 v =(Vector3)o;
                // Uses exact float comparison. NaN components never compare equal, and 0.0f equals
                // -0.0f.
                return v.contents[0]==this.contents[0] &&
                    v.contents[1]==this.contents[1] &&
                    v.contents[2]==this.contents[2];             
            }
            return false;
        }
        
        /**
         * Get the size of the vector, squared
         */
        public double lengthSquared(){
            // Evaluated in float before widening, so the result has float precision and a
            // component above about 1.8e19 makes it infinite.
            return contents[0]*contents[0] + contents[1]*contents[1] + contents[2]*contents[2];
        }
        
        /**
         * Get the size of the vector
         */
        public double length(){
            return Math.sqrt(contents[0]*contents[0] + contents[1]*contents[1] + contents[2]*contents[2]);
        }

        /**
         * Return a component of the vector
         */
        public float value(int i){
            // An index outside 0..2 throws ArrayIndexOutOfBoundsException.
            return contents[i];
        }
        
        /**
         * Normalise this vector. If the length is zero
         * then it is unchanged.
         */
        public synchronized void normalize() {
            // A NaN length also fails the > 0 test and leaves the vector unchanged. If a division
            // throws, the components already divided keep their new values.
            double length = this.length();
            if (length > 0.0) {
                for (int i = 0; i < 3; i++) {
                    this.contents[i] = (float)(this.contents[i]/length);
                    // check that the value is not infinite
                    if (Float.isNaN(contents[i]) || Float.isInfinite(contents[i])) {
                        // The result may be non-finite
                        // We do not call normalize if the length is non-finite/zero
                        // or very small, however the result still might be NaN or Infinite.
                        throw new IllegalStateException("PlotMatrixUtilities:Non-number found in matrix");
                    }
                }
            }
        }
            
        /**
         * Return a copy of the vector as 
         * a float[].
         */
        public float[] getFloat(){
            return contents.clone();
        }
        
        /**
         * add each element of 'existing' that is
         * passed in to this vector.
         */
        public Vector3 add(Vector3 existing){
            for (int i=0; i<3; i++){
                // Changes this vector in place and returns it for chaining. existing is left as it
                // is.
                this.contents[i]+=existing.contents[i];
            }
            return this;
        }
        
        /**
         * Subtract the provided vector from this one.
         * @param existing - value to subtract
         * @return self
         */
        public Vector3 subtract(Vector3 existing) {
            for (int i = 0; i < 3; i++) {
                this.contents[i] -= existing.contents[i];
            }
            return this;
        }
        
        /**
         * Multiply each element of this vector
         * by s 
         */
        public Vector3 scale(double s){
            for (int i=0; i<3; i++){
                // No finite check is made, so a large s can overflow a component to infinity.
                this.contents[i]=(float)(this.contents[i]*s);
            }
            return this;
        }
        
        
        /**
         * Pre-multiply the vector by a 4x4 matrix, to
         * rotate the vector
         */
        public synchronized void preMultiply(PlotMatrixUtilities.Matrix4 m) {
            float[] temp = new float[4];
            
            // w (temp[3]) is row 3 applied to (x, y, z, 1). With translationMatrix(1, 2, 3), the
            // vector (0, 0, 0) becomes (1, 2, 3) with w = 1. When w is zero the result is kept
            // undivided.
            for (int i=0; i<4; i++) {
                // Sum over the first three indices
                temp[i] = 0;
                for (int k = 0; k < 3; k++) {
                    temp[i] += m.value(i, k) * contents[k];
                }
                temp[i] += m.value(i, 3);
            }
            // If there is a non-zero component in the fourth place
            if (temp[3] != 0.0) {
                // Then use it to normalise the result
                try {
                    // normalise, check that the result is not infinite
                    // Save to a temp array first
                    float[] temp2 = new float[3];
                    for (int i = 0; i < 3; i++) {
                        temp2[i] = temp[i] / temp[3];
                        if (Float.isNaN(contents[i]) || Float.isInfinite(contents[i])) {
                            throw new PlotException("Invalid normalization");
                        }
                    }
                    System.arraycopy(temp2, 0, temp, 0, 3);
                } catch (PlotException ex) {
                    // Do nothing; just don't normalize it
                }
            }
            
            System.arraycopy(temp, 0, contents, 0, 3);
        }
        
        /**
         * Pre-multiply the vector by a 3x3 matrix, to
         * rotate the vector
         * @param matrix - Matrix to multiply by
         */
        public synchronized void preMultiply(PlotMatrixUtilities.Matrix3 matrix) {
            // Computes matrix × vector into a new array. Contents are replaced only if every entry
            // stays finite, so on IllegalStateException the vector is unchanged.
            float[] temp = new float[3];
            for (int i = 0; i < 3; i++) {
                temp[i] = 0;
                for (int k = 0; k < 3; k++) {
                    temp[i] += matrix.value(i, k) * contents[k];
                    // check that the value is not infinite
                    if (Float.isNaN(temp[i]) || Float.isInfinite(temp[i])) {
                        throw new IllegalStateException("PlotMatrixUtilities:Non-number found in matrix");
                    }
                }
            }
            this.contents = temp;
        }
        
        /**
         * Return a string representation of the vector
         */
        @Override
        public String toString() {
            StringBuffer sb = new StringBuffer();
            sb.append("[ ");
            sb.append(Float.toString(value(0)) + ",");
            sb.append(Float.toString(value(1)) + ",");
            sb.append(Float.toString(value(2)));
            sb.append("]");
            return sb.toString();
        }
        
        /**
         * Return true if each component of the vector is not
         * infinite or NaN.
         */
        public boolean isDefined(){
            for (int i=0; i<3; i++){
                if (Float.isNaN(contents[i]) || Float.isInfinite(contents[i])){
                    return false;
                }
            }
            return true;
        }
    }
    
    /**
     * A 3x3 matrix with float components.
     */
    public static class Matrix3 implements Cloneable{
        // The contents are store in OpenGL format, i.e. column first
        //  index 0    3    6
        //  index 1    4    7
        //  index 2    5    8
        private float[] contents = null;
        
        /**
         * Constructor that creates an identity matrix
         */
        public Matrix3(){
            contents = new float[]{1,0,0,0,1,0,0,0,1};
        }
        
        /**
         * Constructor that copies the contents
         */
        public Matrix3(float[] contents){
            // A null array throws NullPointerException here, and one non-finite entry rejects the
            // whole array. The input is cloned, so later changes to it do not reach this matrix.
            if (contents.length!=9) {
                throw new IllegalArgumentException("PlotMatrixUtilities.Matrix3 must have 9 values.");
            }
            for (int i=0; i<9; i++){
                // check that the value is not infinite
                if (Float.isNaN(contents[i]) || Float.isInfinite(contents[i])) {
                    throw new IllegalArgumentException("PlotMatrixUtilities:Non-number found in matrix");
                }
            }
            this.contents = contents.clone();
        }        
        
        /**
         * Constructor that takes double values (that we convert to floats)
         * to prevent mistakes
         */
        public Matrix3(double[] contents){
            if (contents.length!=9) {
                throw new IllegalArgumentException("PlotMatrixUtilities.Matrix3 must have 9 values.");
            }
            this.contents = new float[9];
            for (int i=0; i<9; i++){
                // check that the value is not infinite
                if (Double.isNaN(contents[i]) || Double.isInfinite(contents[i])) {
                    throw new IllegalArgumentException("PlotMatrixUtilities:Non-number found in matrix");
                }
                this.contents[i]=(float)contents[i];
            }
        } 
        
        /**
         * Return a copy of the matrix
         */
        public Matrix3 copy(){
            return new Matrix3(contents);
        }
        
        @Override
        public Matrix3 clone(){
            return copy();
        }

         /**
         * Return a component of the matrix
         */
        public float value(int i, int j){
            // Entry (i, j) is row i, column j, stored at i + 3*j. For example, (0, 1) is index 3.
            if (i<0 || i>=3){
                throw new IndexOutOfBoundsException("PlotMatrixUtilities.Matrix3.value() row must be >=0 and < 3");
            }
            if (j<0 || j>=3){
                throw new IndexOutOfBoundsException("PlotMatrixUtilities.Matrix3.value() column must be >=0 and < 3");
            }            
            return contents[i+3*j];
        }
        
        /**
         * Post multiply the rotation matrix
         * by the given matrix
         */
        public synchronized Matrix3 postMultiply(Matrix3 right) {
            
            float[] m = new float[9];
            for (int i=0; i<3; i++){
                for (int j=0; j<3; j++){
                    m[i+3*j] = 0;
                    for (int k=0; k<3; k++){
                        // The product stored is right × this: entry (i, j) is row i of right times
                        // column j of this, so on a vector this acts first. On an exception the
                        // old contents are kept.
                        m[i+3*j] += right.value(i, k) * this.value(k, j);
                        // check that the value is not infinite
                        if (Float.isNaN(m[i+3*j]) || Float.isInfinite(m[i+3*j])) {
                            throw new IllegalStateException("PlotMatrixUtilities:Non-number found in matrix");
                        }
                    }
                }
            }
            
            contents = m;
            return this;
        }
        
        /**
         * Pre multiply the rotation matrix
         * by the given matrix
         */
        public synchronized Matrix3 preMultiply(Matrix3 left) {
            
            float[] m = new float[9];
            for (int i=0; i<3; i++){
                for (int j=0; j<3; j++){
                    m[i+3*j] = 0;
                    for (int k=0; k<3; k++){
                        // The product stored is this × left: entry (i, j) is row i of this times
                        // column j of left, so on a vector left acts first. Contents are replaced
                        // only after all nine entries pass the check, so if it throws, this matrix
                        // keeps its old values.
                        m[i+3*j] += left.value(k, j) * this.value(i, k);
                        // check that the value is not infinite
                        if (Float.isNaN(m[i+3*j]) || Float.isInfinite(m[i+3*j])) {
                            throw new IllegalStateException("PlotMatrixUtilities:Non-number found in matrix");
                        }
                    }
                }
            }
            
            contents = m;
            return this;
        }      
        
        /**
         * Return a float array of the contents
         */
        public float[] getFloat(){
            return contents.clone();
        }
        
        /**
         * Transpose the matrix
         */
        public Matrix3 transpose(){
            // Swaps the three off-diagonal pairs in place and returns this, not a copy.
            float temp = contents[1];
            contents[1] = contents[3]; contents[3] = temp;
            temp = contents[6];
            contents[6] = contents[2]; contents[2] = temp;
            temp = contents[5];
            contents[5] = contents[7]; contents[7] = temp;
            return this;
        }
        
        /**
         * Return true if each component of the matrix is not infinite or NaN
         */
        public boolean isDefined(){
            for (int i=0; i<9; i++){
                if (Float.isNaN(contents[i]) || Float.isInfinite(contents[i])){
                    return false;
                }
            }
            return true;
        }
        
        /**
         * Return a string representation of the matrix
         */
        @Override
        public String toString() {
            StringBuffer sb = new StringBuffer();
            sb.append("[ ");
            for (int i=0; i<3; i++){
                sb.append("[ ");
                // Printed row by row, so the text reads in the usual row order even though storage
                // is by column.
                sb.append(Float.toString(value(i, 0)) + ",");
                sb.append(Float.toString(value(i, 1)) + ",");
                sb.append(Float.toString(value(i, 2)) + "]");
                if (i<2){
                    sb.append(",");
                }
            }
            sb.append("]");
            return sb.toString();
        }
    }
    
    /**
     * A 4x4 float matrix for homogeneous transforms, in the same column-first layout as Matrix3.
     * Translation occupies indices 12..14.
     */
    public static class Matrix4 implements Cloneable{
        // The contents are store in OpenGL format, i.e. column first
        //index 0      4       8      12
        //index 1      5       9      13
        //index 2      6      10      14
        //index 3      7      11      15
        private float[] contents = null;
        
        /**
         * Constructor that creates an identity matrix
         */
        public Matrix4(){
            contents = new float[]{1,0,0,0,
                                   0,1,0,0,
                                   0,0,1,0,
                                   0,0,0,1};
        }
        
        /**
         * Constructor that copies the contents
         */
        public Matrix4(float[] contents){
            if (contents.length!=16) {
                throw new IllegalArgumentException("PlotMatrixUtilities.Matrix4 must have 16 values.");
            }
            for (int i=0; i<16; i++){
                // check that the value is not infinite
                if (Float.isNaN(contents[i]) || Float.isInfinite(contents[i])) {
                    throw new IllegalArgumentException("PlotMatrixUtilities:Non-number found in matrix");
                }
            }
            this.contents = contents.clone();
        }        
        
        /**
         * Constructor that takes double values (that we convert to floats)
         * to prevent mistakes
         */
        public Matrix4(double[] contents){
            if (contents.length!=16) {
                throw new IllegalArgumentException("PlotMatrixUtilities.Matrix4 must have 16 values.");
            }
            this.contents = new float[16];
            for (int i=0; i<16; i++){
                // check that the value is not infinite
                if (Double.isNaN(contents[i]) || Double.isInfinite(contents[i])) {
                    throw new IllegalArgumentException("PlotMatrixUtilities:Non-number found in matrix");
                }
                this.contents[i]=(float)contents[i];
            }
        } 
        
        /**
         * Constructor that creates an Matrix4 from a Matrix3
         */
        public Matrix4(PlotMatrixUtilities.Matrix3 inputMatrix){
            // The 3x3 fills the upper-left block, translation stays zero and index 15 is 1, so
            // preMultiply on a vector always gets w = 1.
            this.contents = new float[16];
            Arrays.fill(this.contents, 0.0f);
            for (int i = 0; i < 3; i++) {
                for (int j = 0; j < 3; j++) {
                    this.contents[i + 4 * j] = inputMatrix.value(i, j);
                    // check that the value is not infinite
                    if (Float.isNaN(this.contents[i + 4 * j]) || Float.isInfinite(this.contents[i + 4 * j])) {
                        throw new IllegalArgumentException("PlotMatrixUtilities:Non-number found in matrix");
                    }
                }
            }
            this.contents[15] = 1.0f;
        }
        
        /**
         * Return a copy of the matrix
         */
        public Matrix4 copy() {
            return new Matrix4(contents);
        }

        @Override
        public Matrix4 clone(){
            return copy();
        }

        /**
         * Return a component of the matrix
         */
        public float value(int i, int j){
            if (i<0 || i>=4){
                throw new IndexOutOfBoundsException("PlotMatrixUtilities.Matrix3.value() row must be >=0 and < 4");
            }
            if (j<0 || j>=4){
                throw new IndexOutOfBoundsException("PlotMatrixUtilities.Matrix3.value() column must be >=0 and < 4");
            }            
            // Entry (i, j) is stored at i + 4*j. For example, (0, 3) is index 12.
            return contents[i+4*j];
        }
        
        /**
         * Post multiply this matrix by a Matrix4.
         * The result is stored in this matrix.
         * 
         * @param right - matrix to multiply
         * @return self
         */
        public synchronized PlotMatrixUtilities.Matrix4 postMultiply(PlotMatrixUtilities.Matrix4 right) {
            float[] m = new float[16];
            for (int i=0; i<4; i++){
                for (int j=0; j<4; j++){
                    m[i+4*j] = 0;
                    for (int k=0; k<4; k++){
                        // Stores right × this. Each product is formed in float and only then
                        // widened, so one that overflows is already infinite when it is checked.
                        double tempValue = (right.value(i, k) * this.value(k, j));
                        // check that the value is not infinite
                        if (Double.isNaN(tempValue) || Double.isInfinite(tempValue)) {
                            throw new IllegalStateException("PlotMatrixUtilities:Non-number found in matrix");
                        }
                        m[i+4*j] += tempValue;
                    }
                }
            }
            
            contents = m;
            return this;
        }
        
        /**
         * Pre multiply this matrix by a Matrix4.
         * The result is stored in this matrix.
         * 
         * @param left - matrix to multiply
         * @return self
         */
        public synchronized PlotMatrixUtilities.Matrix4 preMultiply(PlotMatrixUtilities.Matrix4 left) {
            float[] m = new float[16];
            for (int i=0; i<4; i++){
                for (int j=0; j<4; j++){
                    m[i+4*j] = 0;
                    for (int k=0; k<4; k++){
                        // Stores this × left, so on a vector left acts first. Contents are
                        // replaced only after all sixteen entries are computed.
                        double tempValue = (left.value(k, j) * this.value(i, k));
                        // check that the value is not infinite
                        if (Double.isNaN(tempValue) || Double.isInfinite(tempValue)) {
                            throw new IllegalStateException("PlotMatrixUtilities:Non-number found in matrix");
                        }
                        m[i+4*j] += tempValue;
                    }
                }
            }
            
            contents = m;
            return this;
        }      
        
        /**
         * Return a float array
         */
        public float[] getFloat(){
            return contents.clone();
        }
        
        /**
         * Remove the translation from this matrix and return it
         */
        public Matrix4 removeTranslation(){
            // Zeroes column 3, rows 0..2, in place. Row 3 and the 3x3 block are kept.
            contents[12] = 0.0f;
            contents[13] = 0.0f;
            contents[14] = 0.0f;
            return this;
        }
        
        /**
         * Return true if each component of the matrix is not infinite or NaN
         */
        public boolean isDefined(){
            for (int i=0; i<16; i++){
                if (Float.isNaN(contents[i]) || Float.isInfinite(contents[i])){
                    return false;
                }
            }
            return true;
        }
        
        /**
         * Return a string representation of the matrix
         */
        @Override
        public String toString() {
            StringBuffer sb = new StringBuffer();
            sb.append("[ ");
            for (int i=0; i<4; i++){
                sb.append("[ ");
                sb.append(Float.toString(value(i, 0)) + ",");
                sb.append(Float.toString(value(i, 1)) + ",");
                sb.append(Float.toString(value(i, 2)) + ",");
                sb.append(Float.toString(value(i, 3)) + "]");
                if (i<3){
                    sb.append(",");
                }
            }
            sb.append("]");
            return sb.toString();
        }
    }
}
