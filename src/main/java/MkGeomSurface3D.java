import go.GoContext;

import org.nfunk.jep.IllegalExpressionException;

/**
 * Parametric surface x(u, v), y(u, v), z(u, v) over a grid of (uRef+1) x (vRef+1) points, both ends
 * included, drawn as filled cells.
 */
public class MkGeomSurface3D extends MkGeom3D {
	String[] expressions;
	double uMin;
	double uMax;
	int uRef;
	double vMin;
	double vMax;
	int vRef;
	double[][][] points;

	/**
	 * Kind 2 is the parametric form x(u, v), y(u, v), z(u, v), the only kind drawn here.
	 */
	public void setSurface(String exprX, String exprY, String exprZ, int kind) {
		expressions = new String[] {exprX, exprY, exprZ};
	}

	public void setParamUV(double uMin1, double uMax1, int uRef1, double vMin1, double vMax1, int vRef1) {
		uMin = uMin1;
		uMax = uMax1;
		uRef = uRef1;
		vMin = vMin1;
		vMax = vMax1;
		vRef = vRef1;
	}

	/**
	 * The constant of a surface given by a constraint; the parametric kind has none.
	 */
	public void setConstantConstraint(double constant) {
	}

	public void calculatePoints() throws IllegalExpressionException {
		MkParser[] parsers = new MkParser[3];
		for (int k = 0; k < 3; k++) {
			parsers[k] = new MkParser();
			parsers[k].addVariable("u", 0.);
			parsers[k].addVariable("v", 0.);
			parsers[k].parseExpression(expressions[k]);
		}
		points = new double[uRef+1][vRef+1][3];
		for (int i = 0; i <= uRef; i++) {
			double u = uMin+i*(uMax-uMin)/uRef;
			for (int j = 0; j <= vRef; j++) {
				double v = vMin+j*(vMax-vMin)/vRef;
				for (int k = 0; k < 3; k++) {
					parsers[k].addVariable("u", u);
					parsers[k].addVariable("v", v);
					points[i][j][k] = parsers[k].getValue();
				}
			}
		}
	}

	public void bound(double[] min, double[] max) {
		for (double[][] row : points) {
			for (double[] point : row) {
				bound(point, min, max);
			}
		}
	}

	public void render(GoContext go) {
		go.color(color);
		for (int i = 0; i < uRef; i++) {
			for (int j = 0; j < vRef; j++) {
				go.polygon(new double[][] {points[i][j], points[i+1][j], points[i+1][j+1], points[i][j+1]});
			}
		}
	}
}
