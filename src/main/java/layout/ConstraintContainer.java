package layout;

import layout.e_2;
import layout.f_2;
import layout.h_2;
import layout.j_2;

import s.b_2.a_2;
import s.b_2.b_3;

import java.util.HashSet;

/**
 * Holds raw padding per side plus start/end, and the left/right values resolved from them.
 * Children are measured through a measurer taken from the parent.
 */
public class ConstraintContainer extends j_2{
	private int leftPadding=0;
	private int topPadding=0;
	private int rightPadding=0;
	private int bottomPadding=0;
	private int paddingStart=0;
	private int paddingEnd=0;
	private int resolvedLeft=0;
	private int resolvedRight=0;
	private boolean needsLayout=false;
	private int width=0;
	private int height=0;
	protected a_2 measure=new a_2();
	b_3 measurer=null;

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

	/**
	 * The measurer is looked up once and then kept in the field for later calls.
	 */
	protected void measureChild(e_2 constraintWidget, e_2.b_2 horizontalBehaviour, int horizontalDimension, e_2.b_2 verticalBehaviour, int verticalDimension){
		// Walk up until a parent container provides a measurer
		while(measurer == null && K() != null){
			measurer=((f_2)K()).K1();
		}
		// The shared request object is overwritten on every call, so read results before measuring
		// the next child.
		measure.a=horizontalBehaviour;
		measure.b=verticalBehaviour;
		measure.c=horizontalDimension;
		measure.d=verticalDimension;
		measurer.b(constraintWidget, measure);
		constraintWidget.l1(measure.e);
		constraintWidget.M0(measure.f);
		constraintWidget.L0(measure.h);
		constraintWidget.B0(measure.g);
	}

	/**
	 * Returns false without measuring anything when a0 is null or its K1() yields null. Null
	 * entries and h_2 children are skipped.
	 */
	protected boolean measureChildren(){
		b_3 containerMeasurer;
		e_2 parentWidget = a0;
		if(parentWidget!=null){
			containerMeasurer=((f_2)parentWidget).K1();
		}else{
			containerMeasurer=null;
		}
		if(containerMeasurer==null){
			return false;
		}
		for(int i=0; i < M0; i++){
			e_2 child=L0[i];
			if(child!=null&&!(child instanceof h_2)){
				e_2.b_2 horizontalBehaviour=child.u(0);
				e_2.b_2 verticalBehaviour=child.u(1);
				e_2.b_2 matchConstraint=e_2.b_2.MATCH_CONSTRAINT;
				// A child is skipped only when both axes are MATCH_CONSTRAINT and neither w nor x
				// equals 1.
				if(horizontalBehaviour!=matchConstraint||child.w==1||verticalBehaviour!=matchConstraint||child.x==1){
					// A MATCH_CONSTRAINT axis that still gets measured is asked for as
					// WRAP_CONTENT.
					if(horizontalBehaviour==matchConstraint){
						horizontalBehaviour=e_2.b_2.WRAP_CONTENT;
					}
					if(verticalBehaviour==matchConstraint){
						verticalBehaviour=e_2.b_2.WRAP_CONTENT;
					}
					a_2 measureRequest=measure;
					measureRequest.a=horizontalBehaviour;
					measureRequest.b=verticalBehaviour;
					measureRequest.c=child.W();
					measure.d=child.x();
					containerMeasurer.b(child, measure);
					child.l1(measure.e);
					child.M0(measure.f);
					// Only e, f and g are copied back here; measureChild also applies h through
					// L0.
					child.B0(measure.g);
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
	 * Sets all six raw values but not resolvedLeft or resolvedRight; call resolvePadding
	 * afterwards.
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
		resolvedLeft=rightPadding;
	}

	public void setBottomPadding(int padding){
		bottomPadding=padding;
		resolvedRight=bottomPadding;
	}

	public void setPaddingStart(int padding){
		paddingStart=padding;
		resolvedLeft=paddingStart;
		resolvedRight=paddingStart;
	}

	public void setLeftPadding(int padding){
		leftPadding=padding;
	}

	@Override
	public void b(f_2 container){
		invalidateChildren();
	}

	/**
	 * If neither start nor end is positive, the resolved values keep whatever they held before.
	 * Example: start 8, end 4, rtl gives left 4 and right 8.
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

	public void invalidateChildren(){
		int i=0;
		while (i<M0){
			e_2 child=L0[i];
			if(child!=null){
				child.V0(true);
			}
			i++;
		}
	}

	/**
	 * Entries of L0 are looked up as they are, nulls included.
	 */
	public boolean containsAnyChild(HashSet<e_2> set){
		for (int i=0;i<M0;i++){
			if(set.contains(L0[i])){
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
