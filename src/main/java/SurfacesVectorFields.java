/*
 * Plots a parametric surface x(u, v), y(u, v), z(u, v) together with a vector field F(x, y, z)
 * sampled on a grid over the (u, v) rectangle, and shows a flux sum and F dot W at a point picked
 * with two sliders. init lays out the controls, creates the Graph renderer, runs a first plot and
 * then attaches listeners, which route each event by its source to a handler method. A plot goes
 * from plotParamButton_actionPerformed to Graph.setSceneParam, which samples positions, partial
 * derivatives and field arrows into (ref+1) by (ref+1) arrays; the handler then resets the sliders
 * and calls slideU and slideV, which call render. Graph keeps the sampled arrays and the selected
 * indices uIndex and vIndex, which the sliders set and render reads. The inherited parsers parser1
 * to parser3 are shared: they hold the surface expressions while sampling and the field
 * expressions afterwards, so the order of calls in setSceneParam matters.
 */
import go.GoColor;
import go.GoMatrix;

import java.applet.Applet;
import java.awt.Color;
import java.awt.Font;
import java.awt.GridLayout;
import java.awt.Insets;
import java.awt.Panel;

import jclass.bwt.JCActionEvent;
import jclass.bwt.JCActionListener;
import jclass.bwt.JCAdjustmentEvent;
import jclass.bwt.JCAdjustmentListener;
import jclass.bwt.JCButton;
import jclass.bwt.JCCheckbox;
import jclass.bwt.JCComboBox;
import jclass.bwt.JCItemEvent;
import jclass.bwt.JCItemListener;
import jclass.bwt.JCLabel;
import jclass.bwt.JCMenu;
import jclass.bwt.JCMenuBar;
import jclass.bwt.JCSeparator;
import jclass.bwt.JCSlider;
import jclass.bwt.JCTextField;
import jclass.util.JCUtilConverter;

import org.nfunk.jep.IllegalExpressionException;

public class SurfacesVectorFields extends Applet {

	// Step used for the central-difference partial derivatives.
	static final double H = 0.00001;

	Panel inputPanel = new Panel();
	JCComboBox xuvComboBox = new JCComboBox();
	JCComboBox yuvComboBox = new JCComboBox();
	JCComboBox zuvComboBox = new JCComboBox();
	JCComboBox fxComboBox = new JCComboBox();
	JCComboBox fyComboBox = new JCComboBox();
	JCComboBox fzComboBox = new JCComboBox();
	JCTextField uMinTextField = new JCTextField();
	JCTextField uMaxTextField = new JCTextField();
	JCTextField refinementTextField = new JCTextField();
	JCTextField vMinTextField = new JCTextField();
	JCTextField vMaxTextField = new JCTextField();
	JCButton plotParamButton = new JCButton();
	JCCheckbox showVFTraceCheckbox = new JCCheckbox();
	JCCheckbox showUVWCheckbox = new JCCheckbox();
	JCSlider uSlider = new JCSlider();
	JCLabel uSliderValueLabel = new JCLabel();
	JCSlider vSlider = new JCSlider();
	JCLabel vSliderValueLabel = new JCLabel();
	JCLabel FDotWLabel = new JCLabel();
	JCLabel fluxLabel = new JCLabel();
	JCLabel vectorFieldLabel = new JCLabel();
	JCLabel xuvLabel = new JCLabel();
	JCLabel yuvLabel = new JCLabel();
	JCLabel zuvLabel = new JCLabel();
	JCLabel fxLabel = new JCLabel();
	JCLabel fyLabel = new JCLabel();
	JCLabel fzLabel = new JCLabel();
	JCLabel uMinLabel = new JCLabel();
	JCLabel uMaxLabel = new JCLabel();
	JCLabel vMinLabel = new JCLabel();
	JCLabel vMaxLabel = new JCLabel();
	JCLabel refinementLabel = new JCLabel();
	JCLabel surfaceLabel = new JCLabel();
	Panel panel2 = new Panel();
	JCLabel panel2Label = new JCLabel();
	Panel titlePanel = new Panel();
	JCLabel titleLabel = new JCLabel();
	JCSeparator separator = new JCSeparator();
	/**
	 * Renderer that holds all sampled data; it is created in init before the first plot and is
	 * read by every handler.
	 */
	Graph graph;
	JCMenuBar menuBar = new JCMenuBar();
	JCMenu showMenu = new JCMenu();
	JCMenu graphMenu = new JCMenu();
	MkComboBoxManager cbManager;
	MkKeysFrame keysFrame;

	public void init() {
		// With a null layout nothing is placed automatically, so every component below gets
		// explicit setBounds coordinates.
		setLayout(null);
		setBackground(new Color(0, 51, 102));
		setSize(760, 450);
		setVisible(false);
		inputPanel.setLayout(null);
		add(inputPanel);
		inputPanel.setBounds(5, 30, 370, 420);
		// The items come from a newline-separated string, and setText puts the default surface
		// expression in the editable field; the text is only read when a plot is made.
		xuvComboBox.setItems(JCUtilConverter.toStringList(new String("2*cos(u)\n2*sin(u)\nv\ncos(u)*sin(v)\nsin(u)*sin(v)\ncos(u+v)\nsin(v-u)\nu+v\nu-v\nu*v"), '\n'));
		xuvComboBox.setText("2*cos(u)");
		inputPanel.add(xuvComboBox);
		xuvComboBox.setForeground(Color.lightGray);
		xuvComboBox.setFont(new Font("Dialog", Font.BOLD, 12));
		xuvComboBox.setBounds(102, 32, 246, 26);
		yuvComboBox.setItems(JCUtilConverter.toStringList(new String("2*cos(u)\n2*sin(u)\nv\ncos(u)*sin(v)\nsin(u)*sin(v)\ncos(u+v)\nsin(v-u)\nu+v\nu-v\nu*v"), '\n'));
		yuvComboBox.setText("2*sin(u)");
		inputPanel.add(yuvComboBox);
		yuvComboBox.setForeground(Color.lightGray);
		yuvComboBox.setFont(new Font("Dialog", Font.BOLD, 12));
		yuvComboBox.setBounds(102, 62, 246, 26);
		zuvComboBox.setItems(JCUtilConverter.toStringList(new String("2*cos(u)\n2*sin(u)\nv\ncos(u)*sin(v)\nsin(u)*sin(v)\ncos(u+v)\nsin(v-u)\nu+v\nu-v\nu*v"), '\n'));
		zuvComboBox.setText("v");
		inputPanel.add(zuvComboBox);
		zuvComboBox.setForeground(Color.lightGray);
		zuvComboBox.setFont(new Font("Dialog", Font.BOLD, 12));
		zuvComboBox.setBounds(102, 92, 246, 26);
		// The field components may use x, y and z; setSceneParam evaluates them at the sampled
		// surface points.
		fxComboBox.setItems(JCUtilConverter.toStringList(new String("x\ny\nz\nx+y\nz-y"), '\n'));
		fxComboBox.setText("x");
		inputPanel.add(fxComboBox);
		fxComboBox.setForeground(Color.cyan);
		fxComboBox.setFont(new Font("Dialog", Font.BOLD, 12));
		fxComboBox.setBounds(102, 147, 246, 26);
		fyComboBox.setItems(JCUtilConverter.toStringList(new String("x\ny\nz\nx+y\nz-y"), '\n'));
		fyComboBox.setText("y");
		inputPanel.add(fyComboBox);
		fyComboBox.setForeground(Color.cyan);
		fyComboBox.setFont(new Font("Dialog", Font.BOLD, 12));
		fyComboBox.setBounds(102, 177, 246, 26);
		fzComboBox.setItems(JCUtilConverter.toStringList(new String("x\ny\nz\nx+y\nz-y"), '\n'));
		fzComboBox.setText("z");
		inputPanel.add(fzComboBox);
		fzComboBox.setForeground(Color.cyan);
		fzComboBox.setFont(new Font("Dialog", Font.BOLD, 12));
		fzComboBox.setBounds(102, 207, 246, 26);
		uMinTextField.setSelectedBackground(Color.white);
		uMinTextField.setSelectionStart(1);
		uMinTextField.setText("0");
		uMinTextField.setInsets(new Insets(3, 3, 3, 3));
		uMinTextField.setCursorPosition(1);
		uMinTextField.setSelectionEnd(1);
		uMinTextField.setSelectedForeground(Color.lightGray);
		inputPanel.add(uMinTextField);
		uMinTextField.setForeground(Color.white);
		uMinTextField.setFont(new Font("Dialog", Font.BOLD, 12));
		uMinTextField.setBounds(70, 245, 55, 30);
		uMaxTextField.setSelectedBackground(Color.white);
		uMaxTextField.setSelectionStart(1);
		// This is an expression rather than a number: setSceneParam evaluates every range field
		// with the parser, so input such as 2*pi is accepted.
		uMaxTextField.setText("2*pi");
		uMaxTextField.setInsets(new Insets(3, 3, 3, 3));
		uMaxTextField.setCursorPosition(1);
		uMaxTextField.setSelectionEnd(1);
		uMaxTextField.setSelectedForeground(Color.lightGray);
		inputPanel.add(uMaxTextField);
		uMaxTextField.setForeground(Color.white);
		uMaxTextField.setFont(new Font("Dialog", Font.BOLD, 12));
		uMaxTextField.setBounds(185, 245, 55, 30);
		refinementTextField.setSelectedBackground(Color.white);
		refinementTextField.setSelectionStart(2);
		// The refinement is the number of steps per parameter, so the default 20 gives 21 samples
		// of u and 21 of v, which is 441 surface points and field arrows.
		refinementTextField.setText("20");
		refinementTextField.setInsets(new Insets(3, 3, 3, 3));
		refinementTextField.setCursorPosition(2);
		refinementTextField.setSelectionEnd(2);
		refinementTextField.setSelectedForeground(Color.lightGray);
		inputPanel.add(refinementTextField);
		refinementTextField.setForeground(Color.white);
		refinementTextField.setFont(new Font("Dialog", Font.BOLD, 12));
		refinementTextField.setBounds(300, 245, 50, 30);
		vMinTextField.setSelectedBackground(Color.white);
		vMinTextField.setSelectionStart(1);
		vMinTextField.setText("0");
		vMinTextField.setInsets(new Insets(3, 3, 3, 3));
		vMinTextField.setCursorPosition(1);
		vMinTextField.setSelectionEnd(1);
		vMinTextField.setSelectedForeground(Color.lightGray);
		inputPanel.add(vMinTextField);
		vMinTextField.setForeground(Color.white);
		vMinTextField.setFont(new Font("Dialog", Font.BOLD, 12));
		vMinTextField.setBounds(70, 275, 55, 30);
		vMaxTextField.setSelectedBackground(Color.white);
		vMaxTextField.setSelectionStart(1);
		vMaxTextField.setText("2");
		vMaxTextField.setInsets(new Insets(3, 3, 3, 3));
		vMaxTextField.setCursorPosition(1);
		vMaxTextField.setSelectionEnd(1);
		vMaxTextField.setSelectedForeground(Color.lightGray);
		inputPanel.add(vMaxTextField);
		vMaxTextField.setForeground(Color.white);
		vMaxTextField.setFont(new Font("Dialog", Font.BOLD, 12));
		vMaxTextField.setBounds(185, 275, 55, 30);
		plotParamButton.setLabel("Plot");
		inputPanel.add(plotParamButton);
		plotParamButton.setForeground(Color.white);
		plotParamButton.setFont(new Font("Dialog", Font.BOLD, 12));
		plotParamButton.setBounds(250, 275, 100, 30);
		// Checkbox states are ints and are passed as they are to Graph.setVisibilityParam, where
		// only the value 1 turns a feature on.
		showVFTraceCheckbox.setState(1);
		showVFTraceCheckbox.setLabel("Leave vector field trace");
		showVFTraceCheckbox.setHighlightColor(new Color(0, 51, 102));
		inputPanel.add(showVFTraceCheckbox);
		showVFTraceCheckbox.setForeground(Color.cyan);
		showVFTraceCheckbox.setFont(new Font("Dialog", Font.BOLD, 12));
		showVFTraceCheckbox.setBounds(13, 310, 231, 25);
		showUVWCheckbox.setLabel("Show U,V, W");
		showUVWCheckbox.setHighlightColor(new Color(0, 51, 102));
		inputPanel.add(showUVWCheckbox);
		showUVWCheckbox.setForeground(Color.yellow);
		showUVWCheckbox.setFont(new Font("Dialog", Font.BOLD, 12));
		showUVWCheckbox.setBounds(244, 310, 126, 25);
		// These labels and the value 50 are only initial; each plot resets the slider to the range
		// 0 to ref with the u range text as its end labels.
		uSlider.setMinimumLabelString("-2");
		uSlider.setMaximumLabelString("2");
		uSlider.setValue(50);
		uSlider.setNumTicks(25);
		inputPanel.add(uSlider);
		uSlider.setForeground(Color.white);
		uSlider.setFont(new Font("Dialog", Font.BOLD, 12));
		uSlider.setBounds(-5, 370, 190, 50);
		uSliderValueLabel.setLabel("u = 0");
		uSliderValueLabel.setAlignment(3);
		uSliderValueLabel.setInsets(new Insets(0, 0, 0, 0));
		// The value label is a child of the slider, so its bounds are relative to the slider and
		// not to inputPanel.
		uSlider.add(uSliderValueLabel);
		uSliderValueLabel.setFont(new Font("Dialog", Font.BOLD, 12));
		uSliderValueLabel.setBounds(85, 30, 80, 20);
		vSlider.setMinimumLabelString("-2");
		vSlider.setMaximumLabelString("2");
		vSlider.setValue(50);
		vSlider.setNumTicks(25);
		inputPanel.add(vSlider);
		vSlider.setForeground(Color.white);
		vSlider.setFont(new Font("Dialog", Font.BOLD, 12));
		vSlider.setBounds(185, 370, 190, 50);
		vSliderValueLabel.setLabel("v = 0");
		vSliderValueLabel.setAlignment(3);
		vSliderValueLabel.setInsets(new Insets(0, 0, 0, 0));
		vSlider.add(vSliderValueLabel);
		vSliderValueLabel.setFont(new Font("Dialog", Font.BOLD, 12));
		vSliderValueLabel.setBounds(85, 30, 80, 20);
		FDotWLabel.setLabel("F dot W =");
		FDotWLabel.setAlignment(3);
		FDotWLabel.setInsets(new Insets(0, 0, 0, 0));
		inputPanel.add(FDotWLabel);
		FDotWLabel.setForeground(Color.white);
		FDotWLabel.setFont(new Font("Dialog", Font.BOLD, 12));
		FDotWLabel.setBounds(190, 340, 155, 20);
		fluxLabel.setLabel("Flux integral =");
		fluxLabel.setAlignment(3);
		fluxLabel.setInsets(new Insets(0, 0, 0, 0));
		inputPanel.add(fluxLabel);
		fluxLabel.setForeground(Color.white);
		fluxLabel.setFont(new Font("Dialog", Font.BOLD, 12));
		fluxLabel.setBounds(20, 340, 160, 20);
		vectorFieldLabel.setLabel("Vector field F");
		inputPanel.add(vectorFieldLabel);
		vectorFieldLabel.setForeground(Color.cyan);
		vectorFieldLabel.setFont(new Font("Dialog", Font.BOLD, 12));
		vectorFieldLabel.setBounds(0, 120, 370, 25);
		xuvLabel.setLabel("x(u, v) =");
		xuvLabel.setAlignment(3);
		xuvLabel.setInsets(new Insets(-2, 0, 0, 0));
		inputPanel.add(xuvLabel);
		xuvLabel.setForeground(Color.lightGray);
		xuvLabel.setFont(new Font("Dialog", Font.BOLD, 12));
		xuvLabel.setBounds(20, 32, 80, 26);
		yuvLabel.setLabel("y(u, v) =");
		yuvLabel.setAlignment(3);
		yuvLabel.setInsets(new Insets(-2, 0, 0, 0));
		inputPanel.add(yuvLabel);
		yuvLabel.setForeground(Color.lightGray);
		yuvLabel.setFont(new Font("Dialog", Font.BOLD, 12));
		yuvLabel.setBounds(20, 62, 80, 26);
		zuvLabel.setLabel("z(u, v) =");
		zuvLabel.setAlignment(3);
		zuvLabel.setInsets(new Insets(-2, 0, 0, 0));
		inputPanel.add(zuvLabel);
		zuvLabel.setForeground(Color.lightGray);
		zuvLabel.setFont(new Font("Dialog", Font.BOLD, 12));
		zuvLabel.setBounds(20, 92, 80, 26);
		fxLabel.setLabel("Fx (x, y, z) =");
		fxLabel.setAlignment(3);
		fxLabel.setInsets(new Insets(-2, 0, 0, 0));
		inputPanel.add(fxLabel);
		fxLabel.setForeground(Color.cyan);
		fxLabel.setFont(new Font("Dialog", Font.BOLD, 12));
		fxLabel.setBounds(20, 147, 80, 26);
		fyLabel.setLabel("Fy (x, y, z) =");
		fyLabel.setAlignment(3);
		fyLabel.setInsets(new Insets(-2, 0, 0, 0));
		inputPanel.add(fyLabel);
		fyLabel.setForeground(Color.cyan);
		fyLabel.setFont(new Font("Dialog", Font.BOLD, 12));
		fyLabel.setBounds(20, 177, 80, 26);
		fzLabel.setLabel("Fz (x, y, z) = ");
		fzLabel.setAlignment(3);
		fzLabel.setInsets(new Insets(-2, 0, 0, 0));
		inputPanel.add(fzLabel);
		fzLabel.setForeground(Color.cyan);
		fzLabel.setFont(new Font("Dialog", Font.BOLD, 12));
		fzLabel.setBounds(20, 207, 80, 26);
		uMinLabel.setLabel("uMin =");
		uMinLabel.setAlignment(3);
		uMinLabel.setInsets(new Insets(-2, 0, 0, 0));
		inputPanel.add(uMinLabel);
		uMinLabel.setForeground(Color.white);
		uMinLabel.setFont(new Font("Dialog", Font.BOLD, 12));
		uMinLabel.setBounds(20, 245, 50, 30);
		uMaxLabel.setLabel("uMax =");
		uMaxLabel.setAlignment(3);
		uMaxLabel.setInsets(new Insets(-2, 0, 0, 0));
		inputPanel.add(uMaxLabel);
		uMaxLabel.setForeground(Color.white);
		uMaxLabel.setFont(new Font("Dialog", Font.BOLD, 12));
		uMaxLabel.setBounds(135, 245, 50, 30);
		vMinLabel.setLabel("vMin =");
		vMinLabel.setAlignment(3);
		vMinLabel.setInsets(new Insets(-2, 0, 0, 0));
		inputPanel.add(vMinLabel);
		vMinLabel.setForeground(Color.white);
		vMinLabel.setFont(new Font("Dialog", Font.BOLD, 12));
		vMinLabel.setBounds(20, 275, 50, 30);
		vMaxLabel.setLabel("vMax =");
		vMaxLabel.setAlignment(3);
		vMaxLabel.setInsets(new Insets(-2, 0, 0, 0));
		inputPanel.add(vMaxLabel);
		vMaxLabel.setForeground(Color.white);
		vMaxLabel.setFont(new Font("Dialog", Font.BOLD, 12));
		vMaxLabel.setBounds(135, 275, 50, 30);
		refinementLabel.setLabel("ref =");
		refinementLabel.setAlignment(3);
		refinementLabel.setInsets(new Insets(-2, 0, 0, 0));
		inputPanel.add(refinementLabel);
		refinementLabel.setForeground(Color.white);
		refinementLabel.setFont(new Font("Dialog", Font.BOLD, 12));
		refinementLabel.setBounds(250, 245, 50, 30);
		surfaceLabel.setLabel("Surface in parametric form: x(u, v), y(u, v), z(u, v)");
		inputPanel.add(surfaceLabel);
		surfaceLabel.setForeground(Color.lightGray);
		surfaceLabel.setFont(new Font("Dialog", Font.BOLD, 12));
		surfaceLabel.setBounds(0, 5, 370, 25);
		panel2.setLayout(null);
		add(panel2);
		// panel2 has the same rectangle as inputPanel; the Show menu hides one and shows the
		// other.
		panel2.setBounds(5, 30, 370, 420);
		panel2Label.setLabel("Panel 2");
		panel2.add(panel2Label);
		panel2Label.setForeground(Color.white);
		panel2Label.setFont(new Font("Dialog", Font.BOLD, 12));
		panel2Label.setBounds(0, 5, 370, 25);
		titlePanel.setLayout(new GridLayout(1, 1, 0, 0));
		add(titlePanel);
		titlePanel.setBounds(385, 400, 370, 50);
		// Matches the default combo box texts; each successful plot rewrites it from the current
		// inputs.
		titleLabel.setLabel("x(u, v) = 2*cos(u); y(u, v) = 2*sin(u); z(u, v) = v");
		titlePanel.add(titleLabel);
		titleLabel.setForeground(Color.lightGray);
		titleLabel.setFont(new Font("Dialog", Font.BOLD, 12));
		separator.setShadowThickness(1);
		separator.setOrientation(1);
		add(separator);
		separator.setBounds(375, 30, 10, 420);
		// The renderer gets the applet so it can read the checkboxes and write the slider, flux
		// and F dot W labels.
		graph = new Graph(this);
		add(graph);
		graph.setBounds(385, 30, 370, 370);
		// The first plot runs before the listeners are attached below, so its slider changes reach
		// no handler; it therefore calls slideU and slideV itself to draw the first frame.
		plotParamButton_actionPerformed();
		add(menuBar);
		menuBar.setBounds(0, 0, 760, 30);
		showMenu.setLabel("Show");
		// The item strings must equal the commands compared in showMenu_actionPerformed and
		// graphMenu_actionPerformed, or a choice does nothing.
		showMenu.setItems(JCUtilConverter.toStringList(new String("Input\nPanel 2\n"), '\n', true));
		showMenu.setForeground(Color.white);
		graphMenu.setLabel("Graph");
		graphMenu.setItems(JCUtilConverter.toStringList(new String("Show Solid Surface\nShow Wireframe Surface\n"), '\n', true));
		graphMenu.setForeground(Color.white);
		menuBar.addMenu(showMenu);
		menuBar.addMenu(graphMenu);
		menuBar.addSeparator(new JCSeparator());
		keysFrame = new MkKeysFrame("");
		cbManager = new MkComboBoxManager(this);
		// One action listener serves the Plot button and both menus; it tells them apart by the
		// event source.
		SymJCAction lSymJCAction = new SymJCAction();
		plotParamButton.addActionListener(lSymJCAction);
		SymJCAdjustment lSymJCAdjustment = new SymJCAdjustment();
		uSlider.addAdjustmentListener(lSymJCAdjustment);
		vSlider.addAdjustmentListener(lSymJCAdjustment);
		SymJCItem lSymJCItem = new SymJCItem();
		showVFTraceCheckbox.addItemListener(lSymJCItem);
		showUVWCheckbox.addItemListener(lSymJCItem);
		showMenu.addActionListener(lSymJCAction);
		graphMenu.addActionListener(lSymJCAction);
	}

	/**
	 * Routes action events by comparing the source with the exact component instances; an event
	 * from any other source is ignored.
	 */
	class SymJCAction implements JCActionListener {
		public void actionPerformed(JCActionEvent event) {
			Object object = event.getSource();
			if (object == plotParamButton)
				plotParamButton_actionPerformed();
			else if (object == showMenu)
				showMenu_actionPerformed(event);
			else if (object == graphMenu)
				graphMenu_actionPerformed(event);
		}
	}

	/**
	 * Routes slider moves to the u or v handler, which passes the new slider value on as a grid
	 * index.
	 */
	class SymJCAdjustment implements JCAdjustmentListener {
		public void adjustmentValueChanged(JCAdjustmentEvent event) {
			Object object = event.getSource();
			if (object == uSlider)
				uSlider_adjustmentValueChanged(event);
			else if (object == vSlider)
				vSlider_adjustmentValueChanged(event);
		}
	}

	/**
	 * Both checkboxes end in the same refresh, but each is routed to its own handler.
	 */
	class SymJCItem implements JCItemListener {
		public void itemStateChanged(JCItemEvent event) {
			Object object = event.getSource();
			if (object == showVFTraceCheckbox)
				showVFTraceCheckbox_itemStateChanged();
			else if (object == showUVWCheckbox)
				showUVWCheckbox_itemStateChanged();
		}
	}

	/**
	 * Renderer that owns the sampled surface and field. Every grid array is indexed [i][j], with i
	 * the u step and j the v step, both from 0 to ref, and the flag fields use 1 for on.
	 */
	static class Graph extends MkRenderer3D {
		MkGeomSurface3D surface;
		MkGeomWireSurface3D wireSurface;
		MkGeomVector3D[][] vectorField;
		MkGeomVector3D vectU;
		MkGeomVector3D vectV;
		MkGeomVector3D vectW;
		/**
		 * Scratch matrix reused for every arrow: an identity with the arrow's base point written
		 * into the translation entries m[12], m[13], m[14].
		 */
		GoMatrix vfMat;
		double[][] posX;
		double[][] posY;
		double[][] posZ;
		double[][] partialUOfX;
		double[][] partialUOfY;
		double[][] partialUOfZ;
		double[][] partialVOfX;
		double[][] partialVOfY;
		double[][] partialVOfZ;
		double[] uVal;
		double[] vVal;
		/**
		 * Grid index of the point the sliders select; slideU and slideV set it, and render uses it
		 * both as a cell bound and as an array index.
		 */
		int uIndex;
		int vIndex;
		int ref;
		int showVFTrace;
		int showUVW;
		int showSurface;
		int showWireframeSurface;
		private SurfacesVectorFields applet;

		/**
		 * The solid surface starts shown and the wireframe starts hidden, since
		 * showWireframeSurface keeps its default of 0.
		 */
		public Graph(SurfacesVectorFields applet1) {
			applet = applet1;
			vfMat = new GoMatrix();
			showSurface = 1;
			geomAxes.setColor(new GoColor(1., 1., 1.));
			surface = new MkGeomSurface3D();
			surface.setColor(new GoColor(0.75, 0.75, 0.75));
			wireSurface = new MkGeomWireSurface3D();
			wireSurface.setColor(new GoColor(0.5, 0.5, 0.5));
		}

		/**
		 * Only stores the flags; the caller must call render for them to take effect.
		 */
		public void setVisibilityParam(int showVFTrace1, int showUVW1) {
			showVFTrace = showVFTrace1;
			showUVW = showUVW1;
		}

		/**
		 * Rebuilds the whole scene from the expression strings. It evaluates the ranges, samples
		 * positions and partial derivatives of the surface while the parsers hold the surface
		 * expressions, then switches the parsers to the field expressions and builds one arrow per
		 * grid point. A bad refinement throws IllegalExpressionException, and so may the parser
		 * calls; the caller then shows an empty plot.
		 */
		public void setSceneParam(String inputExprX, String inputExprY, String inputExprZ, String vfExprX, String vfExprY, String vfExprZ, String inputExprUMin, String inputExprUMax, String inputExprVMin, String inputExprVMax, String inputExprRef) throws IllegalExpressionException {
			// Parse the parameter ranges.
			parser1.parseExpression(inputExprUMin);
			double uMin = parser1.getValue();
			MkMath.checkValidityOfDouble(uMin, inputExprUMin);
			parser1.parseExpression(inputExprUMax);
			double uMax = parser1.getValue();
			MkMath.checkValidityOfDouble(uMax, inputExprUMax);

			parser1.parseExpression(inputExprVMin);
			double vMin = parser1.getValue();
			MkMath.checkValidityOfDouble(vMin, inputExprVMin);
			parser1.parseExpression(inputExprVMax);
			double vMax = parser1.getValue();
			MkMath.checkValidityOfDouble(vMax, inputExprVMax);

			parser1.parseExpression(inputExprRef);
			// The cast truncates, so 20.7 becomes 20. A NaN result casts to 0, and ref < 1 then
			// rejects it just as it rejects 0 or a negative count.
			ref = (int) parser1.getValue();
			if (MkMath.isUndefinedDouble(ref) || ref < 1) {
				throw new IllegalExpressionException(inputExprRef);
			}

			// Clear current scene.
			scene.removeAllElements();
			// The solid and wireframe surfaces get the same expressions and the same ref by ref
			// grid as the sampled arrays.
			surface.setSurface(inputExprX, inputExprY, inputExprZ, 2);
			surface.setParamUV(uMin, uMax, ref, vMin, vMax, ref);
			surface.setConstantConstraint(0.);
			wireSurface.setSurface(inputExprX, inputExprY, inputExprZ, 2);
			wireSurface.setParamUV(uMin, uMax, ref, vMin, vMax, ref);
			wireSurface.setConstantConstraint(0.);
			scene.addElement(surface);
			scene.addElement(wireSurface);

			// With the defaults, u from 0 to 2*pi and v from 0 to 2 with ref 20, uStep is about
			// 0.314 and vStep is 0.1.
			double uStep = (uMax - uMin)/ref;
			double vStep = (vMax - vMin)/ref;
			posX = new double[ref+1][ref+1];
			posY = new double[ref+1][ref+1];
			posZ = new double[ref+1][ref+1];
			partialUOfX = new double[ref+1][ref+1];
			partialUOfY = new double[ref+1][ref+1];
			partialUOfZ = new double[ref+1][ref+1];
			partialVOfX = new double[ref+1][ref+1];
			partialVOfY = new double[ref+1][ref+1];
			partialVOfZ = new double[ref+1][ref+1];
			// uVal and vVal keep the actual parameter value of each grid index, for the slider
			// labels and for the cell widths in the flux sum.
			uVal = new double[ref + 1];
			vVal = new double[ref + 1];
			// The parameters are stepped by repeated addition, so the last sample can differ from
			// uMax or vMax by rounding.
			double u2 = uMin;
			double v2 = vMin;
			// u and v are declared before parsing, so surface expressions that use them parse.
			parser1.addVariable("u", 0.);
			parser1.addVariable("v", 0.);
			parser2.addVariable("u", 0.);
			parser2.addVariable("v", 0.);
			parser3.addVariable("u", 0.);
			parser3.addVariable("v", 0.);
			parser1.parseExpression(inputExprX);
			parser2.parseExpression(inputExprY);
			parser3.parseExpression(inputExprZ);
			// For each u sample the inner loop resets v to vMin. Each getPartialU call leaves its
			// parser at u2+H, and the matching getPartialV call after it sets u back to u2, so the
			// next point in the row is evaluated at the correct u. Keep this order.
			for (int i = 0; i <= ref; i++) {
				parser1.addVariable("u", u2);
				parser2.addVariable("u", u2);
				parser3.addVariable("u", u2);
				uVal[i] = u2;
				v2 = vMin;
				for (int j = 0; j <= ref; j++) {
					parser1.addVariable("v", v2);
					parser2.addVariable("v", v2);
					parser3.addVariable("v", v2);
					posX[i][j] = parser1.getValue();
					posY[i][j] = parser2.getValue();
					posZ[i][j] = parser3.getValue();
					partialUOfX[i][j] = getPartialUOfX(u2, v2);
					partialUOfY[i][j] = getPartialUOfY(u2, v2);
					partialUOfZ[i][j] = getPartialUOfZ(u2, v2);
					partialVOfX[i][j] = getPartialVOfX(u2, v2);
					partialVOfY[i][j] = getPartialVOfY(u2, v2);
					partialVOfZ[i][j] = getPartialVOfZ(u2, v2);
					vVal[j] = v2;
					v2 += vStep;
				}
				u2 += uStep;
			}
			calculatePoints();
			vectorField = new MkGeomVector3D[ref + 1][ref + 1];
			// From here on the three parsers hold the field expressions, so the getPartial methods
			// can't be used for the surface after this call.
			initializeParsersVField(vfExprX, vfExprY, vfExprZ);
			for (int i = 0; i <= ref; i++) {
				for (int j = 0; j <= ref; j++) {
					// Each arrow is F evaluated at the sampled surface point (posX, posY, posZ) of
					// the same grid cell.
					vectorField[i][j] = new MkGeomVector3D(getFx(posX[i][j], posY[i][j], posZ[i][j]), getFy(posX[i][j], posY[i][j], posZ[i][j]), getFz(posX[i][j], posY[i][j], posZ[i][j]));
					vectorField[i][j].setColor(new GoColor(0., 1., 1.));
					// Identity rotation with a translation to the surface point, so each arrow is
					// drawn starting on the surface.
					vfMat.m[0] = 1;
					vfMat.m[4] = 0;
					vfMat.m[8] = 0;
					vfMat.m[12] = posX[i][j];
					vfMat.m[1] = 0;
					vfMat.m[5] = 1;
					vfMat.m[9] = 0;
					vfMat.m[13] = posY[i][j];
					vfMat.m[2] = 0;
					vfMat.m[6] = 0;
					vfMat.m[10] = 1;
					vfMat.m[14] = posZ[i][j];
					vfMat.m[3] = 0;
					vfMat.m[7] = 0;
					vfMat.m[11] = 0;
					vfMat.m[15] = 1;
					vectorField[i][j].calculatePoints(vfMat);
					scene.addElement(vectorField[i][j]);
				}
			}
			// Arrow heads are built in a second pass that runs after these two calls and reads
			// isIsotropic, diameter and the scale factors.
			calculateBoundBox();
			calculateFixedPoints();
			for (int i = 0; i <= ref; i++) {
				for (int j = 0; j <= ref; j++) {
					if (isIsotropic) {
						vfMat.m[0] = 1;
						vfMat.m[4] = 0;
						vfMat.m[8] = 0;
						vfMat.m[12] = posX[i][j];
						vfMat.m[1] = 0;
						vfMat.m[5] = 1;
						vfMat.m[9] = 0;
						vfMat.m[13] = posY[i][j];
						vfMat.m[2] = 0;
						vfMat.m[6] = 0;
						vfMat.m[10] = 1;
						vfMat.m[14] = posZ[i][j];
						vfMat.m[3] = 0;
						vfMat.m[7] = 0;
						vfMat.m[11] = 0;
						vfMat.m[15] = 1;
						vectorField[i][j].calculateHead(vfMat, diameter);
					}
					else {
						// In the anisotropic case the head size comes from radiusAniso, and the
						// translation is scaled per axis to match the scaled axes.
						diameter =  radiusAniso*2;
						vfMat.m[0] = 1;
						vfMat.m[4] = 0;
						vfMat.m[8] = 0;
						vfMat.m[12] = scaleX*posX[i][j];
						vfMat.m[1] = 0;
						vfMat.m[5] = 1;
						vfMat.m[9] = 0;
						vfMat.m[13] = scaleY*posY[i][j];
						vfMat.m[2] = 0;
						vfMat.m[6] = 0;
						vfMat.m[10] = 1;
						vfMat.m[14] = scaleZ*posZ[i][j];
						vfMat.m[3] = 0;
						vfMat.m[7] = 0;
						vfMat.m[11] = 0;
						vfMat.m[15] = 1;
						vectorField[i][j].calculateHead(vfMat, scaleX, scaleY, scaleZ, diameter);
					}
				}
			}
			// Only from here on do render, slideU and slideV stop returning early.
			graphIsEmpty = false;
			// Tangent vectors U, V and their cross product W.
			vectU = new MkGeomVector3D(0., 0., 0.);
			vectU.setColor(new GoColor(1.0, 1.0, 0.));
			vectU.setLabel("U");
			vectV = new MkGeomVector3D(0., 0., 0.);
			vectV.setColor(new GoColor(1., 1., 0.));
			vectV.setLabel("V");
			vectW = new MkGeomVector3D(0., 0., 0.);
			vectW.setColor(new GoColor(1., 1., 0.));
			vectW.setLabel("W");
		}

		/**
		 * Draws the axes, the surface, the field arrows and optionally U, V and W, and writes the
		 * two labels. The flux is a Riemann sum of F dot W times du times dv over the cells with i
		 * < uIndex and j < vIndex, using each cell's lower corner. With the defaults (cylinder
		 * radius 2, F = (x, y, z)), W = (2cos u, 2sin u, 0), so F dot W = 4 everywhere, and with
		 * both sliders at the end the sum is 4 * 2*pi * 2, about 50.27. With either slider at 0
		 * the sum is 0.
		 */
		public void render() {
			if (graphIsEmpty) {
				return;
			}
			go.renderMode(1);
			go.clear(1);
			geomAxes.render(go, scaleX, scaleY, scaleZ, isIsotropic);
			if (showSurface==1) {
				surface.render(go);
			}
			if (showWireframeSurface==1) {
				wireSurface.render(go);
			}
			double fDotW = 0.0;
			double flux = 0.0;
			for (int i = 0; i < uIndex; i++) {
				for (int j = 0; j < vIndex; j++) {
					vectU.setXYZ(partialUOfX[i][j], partialUOfY[i][j], partialUOfZ[i][j]);
					vectV.setXYZ(partialVOfX[i][j], partialVOfY[i][j], partialVOfZ[i][j]);
					vectW.cross(vectU, vectV);
                    fDotW = vectW.x*vectorField[i][j].x+vectW.y*vectorField[i][j].y+vectW.z*vectorField[i][j].z;
                    // i + 1 and j + 1 stay in range because i < uIndex <= ref and j < vIndex <=
                    // ref.
                    flux += fDotW*(uVal[i+1]-uVal[i])*(vVal[j+1]-vVal[j]);
				}
			}
			// The loop leaves U, V, W and F dot W at the last summed cell, so they are set again for
			// the point the sliders select.
			vectU.setXYZ(partialUOfX[uIndex][vIndex], partialUOfY[uIndex][vIndex], partialUOfZ[uIndex][vIndex]);
			vectV.setXYZ(partialVOfX[uIndex][vIndex], partialVOfY[uIndex][vIndex], partialVOfZ[uIndex][vIndex]);
			vectW.cross(vectU, vectV);
			fDotW = vectW.x*vectorField[uIndex][vIndex].x+vectW.y*vectorField[uIndex][vIndex].y+vectW.z*vectorField[uIndex][vIndex].z;
			applet.fluxLabel.setText("Flux integral = "+sf.format(flux));
			applet.FDotWLabel.setText("F dot W = "+sf.format(fDotW));
			vectU.calculatePoints();
			vectV.calculatePoints();
			vectW.calculatePoints();
			if (isIsotropic) {
				vectU.calculateHead(1., 1., 1., diameter);
				vectV.calculateHead(1., 1., 1., diameter);
				vectW.calculateHead(1., 1., 1., diameter);
			}
			else {
				diameter =  radiusAniso*2;
				vectU.calculateHead(scaleX, scaleY, scaleZ, diameter);
				vectV.calculateHead(scaleX, scaleY, scaleZ, diameter);
				vectW.calculateHead(scaleX, scaleY, scaleZ, diameter);
			}
			// With the trace on, every arrow with i <= uIndex and j <= vIndex is drawn, which
			// fills the grid rectangle from the first corner to the selected point; otherwise only
			// the selected arrow is drawn.
			if (showVFTrace == 1) {
				for (int i = 0; i <= uIndex; i++) {
					for (int j = 0; j <= vIndex; j++) {
						vectorField[i][j].render(go);
						vectorField[i][j].renderBis(go, scaleX, scaleY, scaleZ, isIsotropic);
					}
				}
			}
			else {
				vectorField[uIndex][vIndex].render(go);
				vectorField[uIndex][vIndex].renderBis(go, scaleX, scaleY, scaleZ, isIsotropic);
			}
			if (showUVW==1) {
				// The translation to the selected surface point is wrapped in a push and pop, so
				// it doesn't move the drawing that follows.
				go.push(65536);
				go.translate(posX[uIndex][vIndex], posY[uIndex][vIndex], posZ[uIndex][vIndex]);
				vectU.render(go);
				vectU.renderBis(go, scaleX, scaleY, scaleZ, isIsotropic);
				vectV.render(go);
				vectV.renderBis(go, scaleX, scaleY, scaleZ, isIsotropic);
				vectW.render(go);
				vectW.renderBis(go, scaleX, scaleY, scaleZ, isIsotropic);
				go.pop(65536);
			}
			// Swap foreground and background buffers to show the rendered graphic.
			swap();
		}

		/**
		 * Re-reads both checkboxes, then uses the slider value directly as the u grid index. Each
		 * plot sets the slider range to 0 to ref, which keeps the index inside the arrays; with
		 * the defaults, index 10 shows u = 3.1416, about pi.
		 */
		public void slideU(int uSliderValue) {
			if (graphIsEmpty) {
				return;
			}
			setVisibilityParam(applet.showVFTraceCheckbox.getState(), applet.showUVWCheckbox.getState());
			uIndex = uSliderValue;
			applet.uSliderValueLabel.setText("u = "+sf.format(uVal[uIndex]));
			render();
		}

		/**
		 * Same as slideU for the v index; with the defaults, index 10 shows v = 1.
		 */
		public void slideV(int vSliderValue) {
			if (graphIsEmpty) {
				return;
			}
			setVisibilityParam(applet.showVFTraceCheckbox.getState(), applet.showUVWCheckbox.getState());
			vIndex = vSliderValue;
			applet.vSliderValueLabel.setText("v = "+sf.format(vVal[vIndex]));
			render();
		}

		/**
		 * Declares x, y and z before parsing, so the field expressions parse. It replaces the
		 * surface expressions in all three parsers.
		 */
		public void initializeParsersVField(String inputExprX, String inputExprY, String inputExprZ) throws IllegalExpressionException {
			parser1.addVariable("x", 0.);
			parser1.addVariable("y", 0.);
			parser1.addVariable("z", 0.);
			parser2.addVariable("x", 0.);
			parser2.addVariable("y", 0.);
			parser2.addVariable("z", 0.);
			parser3.addVariable("x", 0.);
			parser3.addVariable("y", 0.);
			parser3.addVariable("z", 0.);
			parser1.parseExpression(inputExprX);
			parser2.parseExpression(inputExprY);
			parser3.parseExpression(inputExprZ);
		}

		/**
		 * parser1 must hold the Fx expression, which means initializeParsersVField must have run;
		 * the same rule holds for getFy and getFz.
		 */
		public double getFx(double x1, double y1, double z1) {
			parser1.addVariable("x", x1);
			parser1.addVariable("y", y1);
			parser1.addVariable("z", z1);
			return parser1.getValue();
		}

		public double getFy(double x1, double y1, double z1) {
			parser2.addVariable("x", x1);
			parser2.addVariable("y", y1);
			parser2.addVariable("z", z1);
			return parser2.getValue();
		}

		public double getFz(double x1, double y1, double z1) {
			parser3.addVariable("x", x1);
			parser3.addVariable("y", y1);
			parser3.addVariable("z", z1);
			return parser3.getValue();
		}

		/**
		 * Central difference on x(u, v) in u: (x(u+H, v) - x(u-H, v)) / (2H). For x = 2*cos(u) at
		 * u = pi/2 this gives about -2. parser1 is left with u = u1 + H.
		 */
		public double getPartialUOfX(double u1, double v1) {
			double fxUMinusHv;
			double fxUPlusHv; 
			parser1.addVariable("v", v1);
			parser1.addVariable("u", u1-H);
			fxUMinusHv = parser1.getValue();
			parser1.addVariable("u", u1+H);
			fxUPlusHv = parser1.getValue();
			return (fxUPlusHv - fxUMinusHv)/(2*H);
		}

		/**
		 * Same central difference for y with parser2; for y = 2*sin(u) at u = 0 it gives about 2.
		 */
		public double getPartialUOfY(double u1, double v1) {
			double fyUMinusHv;
			double fyUPlusHv; 
			parser2.addVariable("v", v1);
			parser2.addVariable("u", u1-H);
			fyUMinusHv = parser2.getValue();
			parser2.addVariable("u", u1+H);
			fyUPlusHv = parser2.getValue();
			return (fyUPlusHv - fyUMinusHv)/(2*H);
		}

		/**
		 * Same central difference for z with parser3; for z = v it gives 0 because z does not
		 * depend on u.
		 */
		public double getPartialUOfZ(double u1, double v1) {
			double fzUMinusHv;
			double fzUPlusHv; 
			parser3.addVariable("v", v1);
			parser3.addVariable("u", u1-H);
			fzUMinusHv = parser3.getValue();
			parser3.addVariable("u", u1+H);
			fzUPlusHv = parser3.getValue();
			return (fzUPlusHv - fzUMinusHv)/(2*H);
		}

		/**
		 * Central difference in v with u held at u1; for z = v it gives about 1. parser1 is left
		 * with v = v1 + H, which the sampling loop overwrites before the next point.
		 */
		public double getPartialVOfX(double u1, double v1) {
			double fxUvMinusH;
			double fxUvPlusH; 
			parser1.addVariable("u", u1);
			parser1.addVariable("v", v1-H);
			fxUvMinusH = parser1.getValue();
			parser1.addVariable("v", v1+H);
			fxUvPlusH = parser1.getValue();
			return (fxUvPlusH - fxUvMinusH)/(2*H);
		}

		/**
		 * Same v difference for y with parser2.
		 */
		public double getPartialVOfY(double u1, double v1) {
			double fyUvMinusH;
			double fyUvPlusH; 
			parser2.addVariable("u", u1);
			parser2.addVariable("v", v1-H);
			fyUvMinusH = parser2.getValue();
			parser2.addVariable("v", v1+H);
			fyUvPlusH = parser2.getValue();
			return (fyUvPlusH - fyUvMinusH)/(2*H);
		}

		/**
		 * Same v difference for z with parser3.
		 */
		public double getPartialVOfZ(double u1, double v1) {
			double fzUvMinusH;
			double fzUvPlusH; 
			parser3.addVariable("u", u1);
			parser3.addVariable("v", v1-H);
			fzUvMinusH = parser3.getValue();
			parser3.addVariable("v", v1+H);
			fzUvPlusH = parser3.getValue();
			return (fzUvPlusH - fzUvMinusH)/(2*H);
		}
	}

	/**
	 * Reads all inputs and rebuilds the plot. The flags are set before the scene so the first
	 * render uses them. If setSceneParam throws, the title, projection and sliders keep their old
	 * state, and an empty plot and an error window are shown. The slider maximum is set to ref, so
	 * slider positions map one to one onto grid indices, and slideU(0) and slideV(0) each render
	 * once.
	 */
	void plotParamButton_actionPerformed() {
		try {
			graph.setVisibilityParam(showVFTraceCheckbox.getState(), showUVWCheckbox.getState());
			graph.setSceneParam(xuvComboBox.getText(), yuvComboBox.getText(), zuvComboBox.getText(), fxComboBox.getText(), fyComboBox.getText(), fzComboBox.getText(), uMinTextField.getText(), uMaxTextField.getText(), vMinTextField.getText(), vMaxTextField.getText(), refinementTextField.getText());
			//Show title for plot.
			titleLabel.setText("x(u, v) = "+xuvComboBox.getText()+"; "+"y(u, v) = "+yuvComboBox.getText()+"; "+"z(u, v) = "+zuvComboBox.getText());
			// Fix default projection and rotation.
			graph.modelview();
			graph.projection();
			// The new value is set before the minimum and maximum change, so any listener sees
			// index 0, which every grid has.
			uSlider.setValue(0, true);
			uSlider.setBlockIncrement(1);
			uSlider.setMinimum(0);
			uSlider.setMinimumLabelString(uMinTextField.getText());
			uSlider.setMaximum(graph.ref);
			uSlider.setMaximumLabelString(uMaxTextField.getText());
			vSlider.setValue(0, true);
			vSlider.setBlockIncrement(1);
			vSlider.setMinimum(0);
			vSlider.setMinimumLabelString(vMinTextField.getText());
			vSlider.setMaximum(graph.ref);
			vSlider.setMaximumLabelString(vMaxTextField.getText());
			graph.slideU(0);
			graph.slideV(0);
		}
		catch (IllegalExpressionException exception) {
			graph.drawEmptyPlot();
			new MkErrorFrame(exception.getMessage());
		}
	}

	/**
	 * Swaps which of the two panels, which share a rectangle, is visible; any other command does
	 * nothing.
	 */
	void showMenu_actionPerformed(JCActionEvent event) {
		String cmd = event.getActionCommand();
		if (cmd.equals("Input")) {
			panel2.setVisible(false);
			inputPanel.setVisible(true);
		}
		else if (cmd.equals("Panel 2")) {
			inputPanel.setVisible(false);
			panel2.setVisible(true);
		}
	}

	/**
	 * Each item toggles its flag between 0 and 1 and redraws at once.
	 */
	void graphMenu_actionPerformed(JCActionEvent event) {
		String cmd = event.getActionCommand();
		if (cmd.equals("Show Solid Surface")) {
			if (graph.showSurface==0) {
				graph.showSurface=1;
			}
			else {
				graph.showSurface=0;
			}
			graph.render();
		}
		else if (cmd.equals("Show Wireframe Surface")) {
			if (graph.showWireframeSurface==0) {
				graph.showWireframeSurface=1;
			}
			else {
				graph.showWireframeSurface=0;
			}
			graph.render();
		}
	}

	/**
	 * Any exception from slideU is caught and dropped, which leaves the last frame on screen.
	 */
	void uSlider_adjustmentValueChanged(JCAdjustmentEvent event) {
		try {
			graph.slideU(event.getValue());
		}
		catch (Exception exception) {
			return;
		}
	}

	/**
	 * Same as the u handler, for v.
	 */
	void vSlider_adjustmentValueChanged(JCAdjustmentEvent event) {
		try {
			graph.slideV(event.getValue());
		}
		catch (Exception exception) {
			return;
		}
	}

	/**
	 * Both checkboxes push both states, because setVisibilityParam always sets the two flags
	 * together, and then redraw.
	 */
	void showVFTraceCheckbox_itemStateChanged() {
		graph.setVisibilityParam(showVFTraceCheckbox.getState(), showUVWCheckbox.getState());
		graph.render();
	}

	void showUVWCheckbox_itemStateChanged() {
		graph.setVisibilityParam(showVFTraceCheckbox.getState(), showUVWCheckbox.getState());
		graph.render();
	}
}
