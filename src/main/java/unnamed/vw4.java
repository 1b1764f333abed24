package unnamed;

/** The least-squares polynomial fit VelocityTracker's Lsq2 estimate runs on its samples. */
public final class vw4 {
    private vw4() {
    }

    /**
     * Fits y = c0 + c1 x + c2 x^2 + ... to the first sampleCount points (x, y) by least squares,
     * with as many terms as coefficients holds (fewer when there are fewer points), and writes the
     * terms into coefficients. Solves through a QR decomposition (Gram-Schmidt) of the points'
     * Vandermonde matrix. Throws IllegalArgumentException for no points or points that determine
     * no fit (linearly dependent columns).
     */
    public static float[] s(float[] x, float[] y, int sampleCount, float[] coefficients) {
        int degree = coefficients.length - 1;
        if (degree < 1) {
            throw new IllegalArgumentException("The degree must be a positive integer");
        }
        if (sampleCount == 0) {
            throw new IllegalArgumentException("At least one point must be provided");
        }
        int m = sampleCount;
        int n = (degree >= sampleCount ? sampleCount - 1 : degree) + 1;

        // a[i][h] = x[h]^i
        float[][] a = new float[n][m];
        for (int h = 0; h < m; h++) {
            a[0][h] = 1.0f;
            for (int i = 1; i < n; i++) {
                a[i][h] = a[i - 1][h] * x[h];
            }
        }

        float[][] q = new float[n][m];
        float[][] r = new float[n][n];
        for (int j = 0; j < n; j++) {
            System.arraycopy(a[j], 0, q[j], 0, m);
            for (int i = 0; i < j; i++) {
                float dot = dot(q[j], q[i], m);
                for (int h = 0; h < m; h++) {
                    q[j][h] -= dot * q[i][h];
                }
            }
            float norm = (float) Math.sqrt(dot(q[j], q[j], m));
            if (norm < 0.000001f) {
                throw new IllegalArgumentException("The points are linearly dependent, so they determine no fit");
            }
            float inverseNorm = 1.0f / norm;
            for (int h = 0; h < m; h++) {
                q[j][h] *= inverseNorm;
            }
            for (int i = 0; i < n; i++) {
                r[j][i] = i < j ? 0.0f : dot(q[j], a[i], m);
            }
        }

        // R c = Q^T y, solved from the last term back.
        for (int i = n - 1; i >= 0; i--) {
            float value = dot(q[i], y, m);
            for (int j = n - 1; j > i; j--) {
                value -= r[i][j] * coefficients[j];
            }
            coefficients[i] = value / r[i][i];
        }
        return coefficients;
    }

    private static float dot(float[] u, float[] v, int length) {
        float sum = 0.0f;
        for (int h = 0; h < length; h++) {
            sum += u[h] * v[h];
        }
        return sum;
    }
}
