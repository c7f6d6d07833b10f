/*
 * Keeps final references to every view of a profile card layout: a card, image views, two buttons,
 * two text views, and many Guideline views that position them. None of these is bound to data; a
 * subclass constructor hands them all in once. ProfileCardBinding fills all 28 fields from slots 1
 * to 28 of its array, in an order that does not follow the slot numbers.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

public abstract class BaseProfileCardBinding extends ViewDataBinding {

/**
 * ProfileCardBinding fills this from slot 4, the slot its viewsWithIds table gives
 * R.id.profile_left_guideline.
 */
public final Guideline leftGuideline;

public final Guideline rightGuideline;

/**
 * ProfileCardBinding takes this from slot 11 and casts it to CardView. If the view in that slot is
 * of another type, the cast throws ClassCastException.
 */
public final CardView cardView;

public final ImageView avatarImage;

public final Guideline innerStartGuideline;

public final Guideline innerTopGuideline;

public final Guideline innerEndGuideline;

public final ImageView iconImage;

public final Guideline centerGuideline;

public final Guideline bottomGuideline;

public final Guideline bottomInnerGuideline;

public final Guideline sideGuideline;

public final ImageView badgeImage;

public final Guideline footerStartGuideline;

public final Guideline footerEndGuideline;

public final ImageView logoImage;

public final Guideline footerGuideline;

/**
 * primaryButton and secondaryButton come from the last two slots, 27 and 28.
 */
public final Button primaryButton;

/**
 * titleText and subtitleText come from slots 9 and 10.
 */
public final TextView titleText;

public final TextView subtitleText;

public final ImageView thumbnailImage;

public final Guideline rowStartGuideline;

public final Guideline rowEndGuideline;

public final Guideline rowTopGuideline;

public final Guideline rowBottomGuideline;

public final Guideline rowCenterGuideline;

public final Button secondaryButton;

public final Guideline edgeGuideline;

/**
 * Arguments arrive in field order, not slot order. Swapping two arguments of the same type would
 * still compile and would silently point a field at the wrong view.
 */
protected BaseProfileCardBinding(Object t, View root, int localFieldCount
    , Guideline leftGuideline
    , Guideline rightGuideline
    , CardView cardView
    , ImageView avatarImage
    , Guideline innerStartGuideline
    , Guideline innerTopGuideline
    , Guideline innerEndGuideline
    , ImageView iconImage
    , Guideline centerGuideline
    , Guideline bottomGuideline
    , Guideline bottomInnerGuideline
    , Guideline sideGuideline
    , ImageView badgeImage
    , Guideline footerStartGuideline
    , Guideline footerEndGuideline
    , ImageView logoImage
    , Guideline footerGuideline
    , Button primaryButton
    , TextView titleText
    , TextView subtitleText
    , ImageView thumbnailImage
    , Guideline rowStartGuideline
    , Guideline rowEndGuideline
    , Guideline rowTopGuideline
    , Guideline rowBottomGuideline
    , Guideline rowCenterGuideline
    , Button secondaryButton
    , Guideline edgeGuideline
    ) {
    super(t, root, localFieldCount);
    this.leftGuideline = leftGuideline;
    this.rightGuideline = rightGuideline;
    this.cardView = cardView;
    this.avatarImage = avatarImage;
    this.innerStartGuideline = innerStartGuideline;
    this.innerTopGuideline = innerTopGuideline;
    this.innerEndGuideline = innerEndGuideline;
    this.iconImage = iconImage;
    this.centerGuideline = centerGuideline;
    this.bottomGuideline = bottomGuideline;
    this.bottomInnerGuideline = bottomInnerGuideline;
    this.sideGuideline = sideGuideline;
    this.badgeImage = badgeImage;
    this.footerStartGuideline = footerStartGuideline;
    this.footerEndGuideline = footerEndGuideline;
    this.logoImage = logoImage;
    this.footerGuideline = footerGuideline;
    this.primaryButton = primaryButton;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.thumbnailImage = thumbnailImage;
    this.rowStartGuideline = rowStartGuideline;
    this.rowEndGuideline = rowEndGuideline;
    this.rowTopGuideline = rowTopGuideline;
    this.rowBottomGuideline = rowBottomGuideline;
    this.rowCenterGuideline = rowCenterGuideline;
    this.secondaryButton = secondaryButton;
    this.edgeGuideline = edgeGuideline;
}
}
