package jclass.bwt;

/**
 * Stand-in for JClass BWT's listener to sliders.
 */
public interface JCAdjustmentListener {
	void adjustmentValueChanged(JCAdjustmentEvent event);
}
