import go.GoContext;
import go.GoMatrix;

/**
 * Arrow (x, y, z) from a start point: a shaft with an optional label at its end, and a cone head.
 * The head is worked out in the drawing space, where each axis is multiplied by its scale, so that
 * it keeps its shape when the axes are scaled apart. Placing the arrow leaves x, y, z as they are.
 */
public class MkGeomVector3D extends MkGeom3D {
	public double x;
	public double y;
	public double z;
	String label;
	double[] start;
	double[] end;
	// The head's tip and the four corners of its base, in the drawing space; a zero vector has none.
	double[] tip;
	double[][] base;

	public MkGeomVector3D(double x1, double y1, double z1) {
		setXYZ(x1, y1, z1);
	}

	public void setXYZ(double x1, double y1, double z1) {
		x = x1;
		y = y1;
		z = z1;
	}

	public void setLabel(String label1) {
		label = label1;
	}

	/**
	 * Sets this vector to a x b.
	 */
	public void cross(MkGeomVector3D a, MkGeomVector3D b) {
		setXYZ(a.y*b.z-a.z*b.y, a.z*b.x-a.x*b.z, a.x*b.y-a.y*b.x);
	}

	double length() {
		return Math.sqrt(x*x+y*y+z*z);
	}

	public void calculatePoints() {
		calculatePoints(new GoMatrix());
	}

	/**
	 * The shaft starts where mat takes the origin.
	 */
	public void calculatePoints(GoMatrix mat) {
		start = mat.transform(0., 0., 0.);
		end = mat.transform(x, y, z);
	}

	public void calculateHead(GoMatrix mat, double diameter) {
		calculateHead(mat, 1., 1., 1., diameter);
	}

	public void calculateHead(double scaleX, double scaleY, double scaleZ, double diameter) {
		calculateHead(new GoMatrix(), scaleX, scaleY, scaleZ, diameter);
	}

	/**
	 * The tip is where mat takes the scaled vector. The head's length and width are fixed parts of
	 * diameter, the scene's diagonal in the drawing space.
	 */
	public void calculateHead(GoMatrix mat, double scaleX, double scaleY, double scaleZ, double diameter) {
		MkGeomVector3D d = new MkGeomVector3D(scaleX*x, scaleY*y, scaleZ*z);
		double length = d.length();
		if (length == 0) {
			tip = null;
			return;
		}
		tip = mat.transform(d.x, d.y, d.z);
		d.setXYZ(d.x/length, d.y/length, d.z/length);
		// p and q are across d, of the same length: d x p has the length of p.
		MkGeomVector3D p = new MkGeomVector3D(0., 0., 0.);
		p.cross(d, Math.abs(d.x) < 0.9 ? new MkGeomVector3D(1., 0., 0.) : new MkGeomVector3D(0., 1., 0.));
		MkGeomVector3D q = new MkGeomVector3D(0., 0., 0.);
		q.cross(d, p);
		double back = 0.03*diameter;
		double width = 0.01*diameter/p.length();
		double[][] across = {{p.x, p.y, p.z}, {q.x, q.y, q.z}, {-p.x, -p.y, -p.z}, {-q.x, -q.y, -q.z}};
		double[] axis = {d.x, d.y, d.z};
		base = new double[4][3];
		for (int k = 0; k < 4; k++) {
			for (int i = 0; i < 3; i++) {
				base[k][i] = tip[i]-back*axis[i]+width*across[k][i];
			}
		}
	}

	public void bound(double[] min, double[] max) {
		bound(start, min, max);
		bound(end, min, max);
	}

	public void render(GoContext go) {
		go.color(color);
		go.line(start, end);
		if (label != null) {
			go.text(end, label);
		}
	}

	/**
	 * Draws the head, undoing the axes' scales when they differ.
	 */
	public void renderBis(GoContext go, double scaleX, double scaleY, double scaleZ, boolean isIsotropic) {
		if (tip == null) {
			return;
		}
		go.color(color);
		if (!isIsotropic) {
			go.push(65536);
			go.scale(1/scaleX, 1/scaleY, 1/scaleZ);
		}
		for (int k = 0; k < 4; k++) {
			go.polygon(new double[][] {tip, base[k], base[(k+1)%4]});
		}
		if (!isIsotropic) {
			go.pop(65536);
		}
	}
}
