import go.GoContext;

/**
 * The same surface as MkGeomSurface3D, drawn as its grid lines.
 */
public class MkGeomWireSurface3D extends MkGeomSurface3D {

	public void render(GoContext go) {
		go.color(color);
		for (int i = 0; i <= uRef; i++) {
			for (int j = 0; j <= vRef; j++) {
				if (i < uRef) {
					go.line(points[i][j], points[i+1][j]);
				}
				if (j < vRef) {
					go.line(points[i][j], points[i][j+1]);
				}
			}
		}
	}
}
