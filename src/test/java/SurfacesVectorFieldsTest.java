/*
 * Starts the applet through AppletHost before each test and finds it in the showing window. Each
 * test drives it by setting widget texts and sending events to buttons, sliders, menus and
 * checkboxes, then checks the labels and the pixels the graph paints. After each test every frame
 * is disposed.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import java.awt.Checkbox;
import java.awt.Color;
import java.awt.Frame;
import java.awt.event.ActionEvent;
import java.awt.event.ItemEvent;
import java.awt.event.KeyEvent;
import java.awt.image.BufferedImage;
import java.util.Arrays;

import jclass.bwt.JCCheckbox;
import jclass.bwt.JCComboBox;
import jclass.bwt.JCMenu;
import jclass.bwt.JCTextField;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/**
 * What the applet does, from its start by the host. The windows need a display (Xvfb).
 */
public class SurfacesVectorFieldsTest {
	/**
	 * The first six entries are the combo box texts, x(u, v), y(u, v), z(u, v) and F's three
	 * components; the next five are uMin, uMax, vMin, vMax and refinement. This matches the order
	 * that plot() fills them in.
	 */
	static final String[] CYLINDER = {"2*cos(u)", "2*sin(u)", "v", "x", "y", "z", "0", "2*pi", "0", "2", "20"};
	static final Color CYAN = new Color(0f, 1f, 1f);
	static final Color YELLOW = new Color(1f, 1f, 0f);
	SurfacesVectorFields applet;

	@Before
	public void start() {
		AppletHost.main(new String[0]);
		for (Frame frame : Frame.getFrames()) {
			// If several showing frames hold the applet, the last one found is kept.
			if (frame.isShowing() && frame.getComponentCount() > 0 && frame.getComponent(0) instanceof SurfacesVectorFields) {
				applet = (SurfacesVectorFields) frame.getComponent(0);
			}
		}
	}

	@After
	public void closeWindows() {
		// Disposed frames stop showing, so the next start() skips this test's applet and any error
		// or keys windows it left open.
		for (Frame frame : Frame.getFrames()) {
			frame.dispose();
		}
	}

	void plot(String... inputs) {
		JCComboBox[] comboBoxes = {applet.xuvComboBox, applet.yuvComboBox, applet.zuvComboBox, applet.fxComboBox, applet.fyComboBox, applet.fzComboBox};
		JCTextField[] textFields = {applet.uMinTextField, applet.uMaxTextField, applet.vMinTextField, applet.vMaxTextField, applet.refinementTextField};
		for (int k = 0; k < 6; k++) {
			comboBoxes[k].setText(inputs[k]);
		}
		for (int k = 0; k < 5; k++) {
			textFields[k].setText(inputs[6+k]);
		}
		// Sending the event to the button runs its listeners as a click would.
		applet.plotParamButton.dispatchEvent(new ActionEvent(applet.plotParamButton, ActionEvent.ACTION_PERFORMED, "Plot"));
	}

	void slide(int u, int v) {
		applet.uSlider.setValue(u, true);
		applet.vSlider.setValue(v, true);
	}

	void pick(JCMenu menu, String item) {
		menu.actionPerformed(new ActionEvent(menu, ActionEvent.ACTION_PERFORMED, item));
	}

	void click(JCCheckbox checkbox) {
		// The AWT Checkbox that JCCheckbox adds is its only child. Its listeners, added through
		// addItemListener, get the event wrapped as a JCItemEvent.
		Checkbox box = (Checkbox) checkbox.getComponent(0);
		box.setState(!box.getState());
		box.dispatchEvent(new ItemEvent(box, ItemEvent.ITEM_STATE_CHANGED, box, box.getState() ? ItemEvent.SELECTED : ItemEvent.DESELECTED));
	}

	int[] pixels() {
		BufferedImage image = new BufferedImage(370, 370, BufferedImage.TYPE_INT_RGB);
		// The graph draws its front image at the origin. The returned array is row-major, 370
		// pixels per row.
		applet.graph.paint(image.getGraphics());
		return image.getRGB(0, 0, 370, 370, null, 0, 370);
	}

	long count(Color color) {
		// Only exact RGB matches count.
		return Arrays.stream(pixels()).filter(p -> p == color.getRGB()).count();
	}

	@Test
	public void startShowsTheDefaultCylinder() {
		assertTrue(applet.isVisible());
		assertEquals("u = 0", applet.uSliderValueLabel.getText());
		assertEquals("v = 0", applet.vSliderValueLabel.getText());
		assertEquals("Flux integral = 0", applet.fluxLabel.getText());
		// F = (2, 0, 0) and W = (2, 0, 0) at u = v = 0.
		assertEquals("F dot W = 4", applet.FDotWLabel.getText());
		assertTrue(applet.graph.isIsotropic);
		// This grey is the one graphMenuTogglesTheSurfaces counts as the solid surface.
		assertTrue(count(new Color(0.75f, 0.75f, 0.75f)) > 0);
	}

	@Test
	public void plotSumsTheFluxOverTheSweptCells() {
		slide(20, 20);
		// F = (x, y, z) on a cylinder of radius 2 and height 2 gives 2 per unit area over 8π of
		// side, so 16π ≈ 50.27.
		assertEquals("Flux integral = 50.27", applet.fluxLabel.getText());
		// The plane z = 0 with F = (0, 0, x): the cells' lower corners give 0.45, not 0.5.
		plot("u", "v", "0", "0", "0", "x", "0", "1", "0", "1", "10");
		assertEquals("x(u, v) = u; y(u, v) = v; z(u, v) = 0", applet.titleLabel.getText());
		assertEquals("u = 0", applet.uSliderValueLabel.getText());
		assertEquals("Flux integral = 0", applet.fluxLabel.getText());
		slide(10, 10);
		// Each of 10 rows sums x over the lower corners 0, 0.1, …, 0.9, which is 4.5. Then 10 ×
		// 4.5 × 0.01 gives 0.45.
		assertEquals("Flux integral = 0.45", applet.fluxLabel.getText());
	}

	@Test
	public void slidersMoveTheGridPoint() {
		slide(10, 0);
		// 10 of 20 steps over [0, 2π] gives π.
		assertEquals("u = 3.14", applet.uSliderValueLabel.getText());
		assertEquals("Flux integral = 0", applet.fluxLabel.getText());
		// F dot W is taken at the slider point, even when no cell is summed.
		assertEquals("F dot W = 4", applet.FDotWLabel.getText());
		slide(10, 10);
		assertEquals("v = 1", applet.vSliderValueLabel.getText());
		// Half the u range and half the v range is a quarter of 16π, so 4π ≈ 12.57.
		assertEquals("Flux integral = 12.57", applet.fluxLabel.getText());
	}

	@Test
	public void badInputLeavesTheGraphEmptyUntilAGoodPlot() {
		// Each case gives a name, an index into CYLINDER and the bad text put there. The error
		// message must begin with that text.
		String[][] cases = {{"x(u, v)", "0", "2*"}, {"uMin", "6", "1/0"}, {"ref", "10", "0"}};
		for (String[] bad : cases) {
			String[] inputs = CYLINDER.clone();
			inputs[Integer.parseInt(bad[1])] = bad[2];
			plot(inputs);
			assertTrue(bad[0], applet.graph.graphIsEmpty);
			String message = null;
			for (Frame frame : Frame.getFrames()) {
				if (frame instanceof MkErrorFrame && frame.isShowing()) {
					message = ((MkErrorFrame) frame).messageLabel.getText();
					frame.dispose();
				}
			}
			assertTrue(bad[0]+": "+message, message.startsWith(bad[2]));
			// After a failed plot, moving the sliders leaves the u label at 0.
			slide(3, 3);
			assertEquals("u = 0", applet.uSliderValueLabel.getText());
		}
		plot(CYLINDER);
		slide(3, 0);
		assertFalse(applet.graph.graphIsEmpty);
		// 3 of 20 steps over [0, 2π] is 0.942, shown as 0.94.
		assertEquals("u = 0.94", applet.uSliderValueLabel.getText());
	}

	@Test
	public void traceAndUVWChangeWhatIsDrawn() {
		slide(5, 5);
		long trace = count(CYAN);
		click(applet.showVFTraceCheckbox);
		assertTrue(count(CYAN) > 0);
		// Clicking the trace checkbox lowers the cyan count but does not clear it.
		assertTrue(count(CYAN) < trace);
		assertEquals(0, count(YELLOW));
		click(applet.showUVWCheckbox);
		assertTrue(count(YELLOW) > 0);
	}

	@Test
	public void graphMenuTogglesTheSurfaces() {
		Color wire = new Color(0.5f, 0.5f, 0.5f);
		Color solid = new Color(0.75f, 0.75f, 0.75f);
		assertEquals(0, count(wire));
		// Hiding the solid surface leaves no pixel of its grey; showing the wireframe brings in
		// the darker grey.
		pick(applet.graphMenu, "Show Solid Surface");
		assertEquals(0, count(solid));
		pick(applet.graphMenu, "Show Wireframe Surface");
		assertTrue(count(wire) > 0);
	}

	@Test
	public void showMenuSwapsThePanels() {
		pick(applet.showMenu, "Panel 2");
		assertFalse(applet.inputPanel.isVisible());
		assertTrue(applet.panel2.isVisible());
		pick(applet.showMenu, "Input");
		assertTrue(applet.inputPanel.isVisible());
		assertFalse(applet.panel2.isVisible());
	}

	@Test
	public void comboBoxListsOpenOneAtATime() {
		applet.xuvComboBox.setListVisible(true);
		// Opening fz's list must close xuv's, since MkComboBoxManager closes every list but that
		// of the box reporting an open one.
		applet.fzComboBox.setListVisible(true);
		assertFalse(applet.xuvComboBox.isListVisible());
		assertTrue(applet.fzComboBox.isListVisible());
	}

	@Test
	public void keysTurnTheViewUntilTheNextPlot() {
		int[] start = pixels();
		// turn() takes 10 degrees off angleZ for VK_LEFT, then redraws.
		applet.graph.getKeyListeners()[0].keyPressed(new KeyEvent(applet.graph, KeyEvent.KEY_PRESSED, 0, 0, KeyEvent.VK_LEFT, KeyEvent.CHAR_UNDEFINED));
		assertFalse(Arrays.equals(start, pixels()));
		plot(CYLINDER);
		// A new plot puts the view back as it was at start.
		assertTrue(Arrays.equals(start, pixels()));
	}

	@Test
	public void widelyDifferentExtentsScaleEachAxis() {
		plot("u", "v", "100*u", "0", "0", "1", "0", "1", "0", "1", "10");
		assertFalse(applet.graph.isIsotropic);
		// scaleX is the longest extent over x's extent. z keeps 1 because it has the longest
		// extent.
		assertEquals(101, applet.graph.scaleX, 1e-9);
		assertEquals(1, applet.graph.scaleZ, 1e-9);
		slide(10, 10);
		// With x = u, y = v, z = 100u, the normal r_u × r_v is (−100, 0, 1). With F = (0, 0, 1)
		// that is 1 per unit of (u, v), so 1 over the unit square.
		assertEquals("Flux integral = 1", applet.fluxLabel.getText());
		assertNotEquals(0, count(CYAN));
	}
}
