import go.GoColor;
import go.GoContext;

/**
 * The x, y and z axes: labelled arrows from the origin, each reaching past the scene's box.
 */
public class MkGeomAxes3D {
	MkGeomVector3D[] axes = {new MkGeomVector3D(1., 0., 0.), new MkGeomVector3D(0., 1., 0.), new MkGeomVector3D(0., 0., 1.)};

	public MkGeomAxes3D() {
		axes[0].setLabel("x");
		axes[1].setLabel("y");
		axes[2].setLabel("z");
	}

	public void setColor(GoColor color) {
		for (MkGeomVector3D axis : axes) {
			axis.setColor(color);
		}
	}

	/**
	 * Each axis runs to the box's side farthest from the origin, plus a tenth of diameter, the
	 * box's diagonal in the drawing space.
	 */
	public void setBox(double[] min, double[] max, double scaleX, double scaleY, double scaleZ, double diameter) {
		double[] scale = {scaleX, scaleY, scaleZ};
		for (int k = 0; k < 3; k++) {
			double[] v = new double[3];
			v[k] = Math.max(Math.abs(min[k]), Math.abs(max[k]))+0.1*diameter/scale[k];
			axes[k].setXYZ(v[0], v[1], v[2]);
			axes[k].calculatePoints();
			axes[k].calculateHead(scaleX, scaleY, scaleZ, diameter);
		}
	}

	public void render(GoContext go, double scaleX, double scaleY, double scaleZ, boolean isIsotropic) {
		for (MkGeomVector3D axis : axes) {
			axis.render(go);
			axis.renderBis(go, scaleX, scaleY, scaleZ, isIsotropic);
		}
	}
}
