package go;

/**
 * Stand-in for the go 3D graphics library's 4x4 matrix: 16 entries, column-major (the translation
 * is in m[12], m[13], m[14]), starting as the identity.
 */
public class GoMatrix {
	public double[] m = {1, 0, 0, 0, 0, 1, 0, 0, 0, 0, 1, 0, 0, 0, 0, 1};

	public GoMatrix() {
	}

	public GoMatrix(GoMatrix matrix) {
		m = matrix.m.clone();
	}

	/**
	 * This matrix becomes this x matrix, so matrix acts on a point first.
	 */
	public void multiply(GoMatrix matrix) {
		double[] product = new double[16];
		for (int col = 0; col < 4; col++) {
			for (int row = 0; row < 4; row++) {
				for (int k = 0; k < 4; k++) {
					product[col*4+row] += m[k*4+row]*matrix.m[col*4+k];
				}
			}
		}
		m = product;
	}

	public double[] transform(double x, double y, double z) {
		return new double[] {m[0]*x+m[4]*y+m[8]*z+m[12], m[1]*x+m[5]*y+m[9]*z+m[13], m[2]*x+m[6]*y+m[10]*z+m[14]};
	}
}
