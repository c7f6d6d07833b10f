/*
 * A HelperWidget that keeps its own size and padding, and measures the widgets it holds through
 * the measurer of an enclosing ConstraintWidgetContainer. Padding is stored as left, right, top
 * and bottom, and also as start and end. resolvePadding maps start and end onto resolvedLeft and
 * resolvedRight for the layout direction, while the left and right setters write those resolved
 * values directly. measureChild asks the measurer about one widget and copies the answer back onto
 * it. measureChildren does the same for each held widget that is not a Guideline, turning
 * MATCH_CONSTRAINT into WRAP_CONTENT. Both reuse one Measure object, so their calls must not
 * overlap.
 */
package layout;

import androidx.constraintlayout.core.widgets.ConstraintWidget;
import androidx.constraintlayout.core.widgets.ConstraintWidgetContainer;
import androidx.constraintlayout.core.widgets.Guideline;
import androidx.constraintlayout.core.widgets.HelperWidget;

import androidx.constraintlayout.core.widgets.analyzer.BasicMeasure.Measure;
import androidx.constraintlayout.core.widgets.analyzer.BasicMeasure.Measurer;

import java.util.HashSet;

public class ConstraintContainer extends HelperWidget{
	private int leftPadding=0;
	private int topPadding=0;
	private int rightPadding=0;
	private int bottomPadding=0;
	private int paddingStart=0;
	private int paddingEnd=0;
	/**
	 * Returned by getResolvedLeft and getResolvedRight. They change only through setLeftPadding,
	 * setRightPadding, setPaddingStart and resolvePadding, never through setPadding.
	 */
	private int resolvedLeft=0;
	private int resolvedRight=0;
	private boolean needsLayout=false;
	/**
	 * Set only by setSize and returned by getWidth and getHeight, which override the widget's own
	 * size accessors.
	 */
	private int width=0;
	private int height=0;
	/**
	 * One request object for every measure call: each call overwrites its inputs before the
	 * measurer fills in its outputs.
	 */
	protected Measure measure=new Measure();
	/**
	 * Cached by measureChild after the first ancestor lookup; measureChildren does not use it.
	 */
	Measurer measurer=null;

	public int getResolvedLeft(){
		return resolvedLeft;
	}

	public int getResolvedRight(){
		return resolvedRight;
	}

	public int getLeftPadding(){
		return leftPadding;
	}

	public void setBounds(int left, int top, int right, int bottom){
	}

	protected void measureChild(ConstraintWidget constraintWidget, ConstraintWidget.DimensionBehaviour horizontalBehaviour, int horizontalDimension, ConstraintWidget.DimensionBehaviour verticalBehaviour, int verticalDimension){
		// Walk up until a parent container provides a measurer
		ConstraintWidget ancestor=getParent();
		// Stops at the first ancestor whose getMeasurer() is non-null. That measurer stays cached
		// in measurer, so later calls skip the walk. Each ancestor visited is cast to
		// ConstraintWidgetContainer.
		while(measurer == null && ancestor != null){
			measurer=((ConstraintWidgetContainer)ancestor).getMeasurer();
			ancestor=ancestor.getParent();
		}
		measure.horizontalBehavior=horizontalBehaviour;
		measure.verticalBehavior=verticalBehaviour;
		measure.horizontalDimension=horizontalDimension;
		measure.verticalDimension=verticalDimension;
		// The measurer fills in the measured size and baseline fields, which the next four lines
		// apply to the widget.
		measurer.measure(constraintWidget, measure);
		constraintWidget.setWidth(measure.measuredWidth);
		constraintWidget.setHeight(measure.measuredHeight);
		constraintWidget.setHasBaseline(measure.measuredHasBaseline);
		constraintWidget.setBaselineDistance(measure.measuredBaseline);
	}

	/**
	 * Returns false without measuring anything when mParent is null or its getMeasurer() yields
	 * null. Null entries and Guideline children are skipped.
	 */
	protected boolean measureChildren(){
		Measurer containerMeasurer;
		// Only the direct parent is asked for a measurer; unlike measureChild, there is no walk up
		// and no caching.
		ConstraintWidget parentWidget = mParent;
		if(parentWidget!=null){
			containerMeasurer=((ConstraintWidgetContainer)parentWidget).getMeasurer();
		}else{
			containerMeasurer=null;
		}
		if(containerMeasurer==null){
			return false;
		}
		for(int i=0; i < mWidgetsCount; i++){
			ConstraintWidget child=mWidgets[i];
			if(child!=null&&!(child instanceof Guideline)){
				ConstraintWidget.DimensionBehaviour horizontalBehaviour=child.getDimensionBehaviour(0);
				ConstraintWidget.DimensionBehaviour verticalBehaviour=child.getDimensionBehaviour(1);
				ConstraintWidget.DimensionBehaviour matchConstraint=ConstraintWidget.DimensionBehaviour.MATCH_CONSTRAINT;
				// A child is skipped only when both axes are MATCH_CONSTRAINT and neither
				// mMatchConstraintDefaultWidth nor mMatchConstraintDefaultHeight equals 1.
				if(horizontalBehaviour!=matchConstraint||child.mMatchConstraintDefaultWidth==1||verticalBehaviour!=matchConstraint||child.mMatchConstraintDefaultHeight==1){
					// Example: a child that is MATCH_CONSTRAINT horizontally with
					// mMatchConstraintDefaultWidth 1, and FIXED vertically, is measured as
					// WRAP_CONTENT by FIXED.
					if(horizontalBehaviour==matchConstraint){
						horizontalBehaviour=ConstraintWidget.DimensionBehaviour.WRAP_CONTENT;
					}
					if(verticalBehaviour==matchConstraint){
						verticalBehaviour=ConstraintWidget.DimensionBehaviour.WRAP_CONTENT;
					}
					Measure measureRequest=measure;
					measureRequest.horizontalBehavior=horizontalBehaviour;
					measureRequest.verticalBehavior=verticalBehaviour;
					// The child's current size is sent as the requested dimension; the measurer's
					// answer then replaces it.
					measureRequest.horizontalDimension=child.getWidth();
					measure.verticalDimension=child.getHeight();
					containerMeasurer.measure(child, measure);
					child.setWidth(measure.measuredWidth);
					child.setHeight(measure.measuredHeight);
					// Only measuredWidth, measuredHeight and measuredBaseline are copied back here;
					// measureChild also applies measuredHasBaseline through setHasBaseline.
					child.setBaselineDistance(measure.measuredBaseline);
				}
			}
		}
		return true;
	}

	public boolean getNeedsLayout(){
		return needsLayout;
	}

	protected void setNeedsLayout(boolean needsLayout){
		this.needsLayout=needsLayout;
	}

	public void setSize(int width, int height){
		this.width=width;
		this.height=height;
	}

	/**
	 * Sets all six padding values but leaves resolvedLeft and resolvedRight unchanged;
	 * resolvePadding must run afterwards to apply start and end.
	 */
	public void setPadding(int padding){
		leftPadding=padding;
		rightPadding=padding;
		bottomPadding=padding;
		topPadding=padding;
		paddingStart=padding;
		paddingEnd=padding;
	}

	public void setTopPadding(int padding){
		topPadding=padding;
	}

	public void setPaddingEnd(int padding){
		paddingEnd=padding;
	}

	public void setRightPadding(int padding){
		rightPadding=padding;
		resolvedRight=rightPadding;
	}

	public void setBottomPadding(int padding){
		bottomPadding=padding;
	}

	public void setPaddingStart(int padding){
		paddingStart=padding;
		resolvedLeft=paddingStart;
		resolvedRight=paddingStart;
	}

	public void setLeftPadding(int padding){
		leftPadding=padding;
		resolvedLeft=leftPadding;
	}

	@Override
	public void updateConstraints(ConstraintWidgetContainer container){
		invalidateChildren();
	}

	/**
	 * Acts only when start or end padding is positive; otherwise the values set by setLeftPadding
	 * and setRightPadding stand. Example: start 8 and end 0 give left 8 and right 0, or left 0 and
	 * right 8 when rtl is true.
	 */
	public void resolvePadding(boolean rtl){
		int start=paddingStart;
		if(start > 0||paddingEnd > 0){
			if(rtl){
				resolvedLeft=paddingEnd;
				resolvedRight=start;
				return;
			}
			resolvedLeft=start;
			resolvedRight=paddingEnd;
		}
	}

	/**
	 * Called from updateConstraints; marks each non-null held widget as part of a virtual layout.
	 */
	public void invalidateChildren(){
		int i=0;
		while (i<mWidgetsCount){
			ConstraintWidget child=mWidgets[i];
			if(child!=null){
				child.setInVirtualLayout(true);
			}
			i++;
		}
	}

	/**
	 * Entries of mWidgets are looked up as they are, nulls included.
	 */
	public boolean containsAnyChild(HashSet<ConstraintWidget> set){
		for (int i=0;i<mWidgetsCount;i++){
			if(set.contains(mWidgets[i])){
				return true;
			}
		}
		return false;
	}

	public int getHeight(){
		return height;
	}

	public int getWidth(){
		return width;
	}

	public int getTopPadding(){
		return topPadding;
	}
}
