/*
 * Stores either a fragment navigation or a back-stack pop so it can be carried out later. Each
 * constructor sets the defer type and only the fields its kind uses, and the rest keep their
 * defaults. Callers should check getDeferType before reading fields.
 */
package com.garvefen.haiku.models;

import androidx.fragment.app.Fragment;

public class DeferredFragmentTransaction {
    public static final int POPBACKSTACK = 2;
    public static final int NAVIGATE_FRAGMENT = 1;
    private Fragment mFragment;
    private int mDeferType = NAVIGATE_FRAGMENT;
    private boolean mAddToBackStack = true;
    private boolean mAnimateTransition = false;
    private boolean mAllowStateLoss = false;
    private String mName = null;
    private int mFlags = 0;

    /**
     * Navigation kind; name stays null and flags stay 0.
     */
    public DeferredFragmentTransaction(Fragment fragment, boolean addToBackstack, boolean animateTransition,
                                       boolean allowStateLoss) {
        mDeferType = NAVIGATE_FRAGMENT;
        mFragment = fragment;
        mAddToBackStack = addToBackstack;
        mAnimateTransition = animateTransition;
        mAllowStateLoss = allowStateLoss;
    }

    /**
     * Pop kind; fragment stays null, and the add-to-back-stack, animate and state-loss fields keep
     * their defaults of true, false and false.
     */
    public DeferredFragmentTransaction(String name, int flags) {
        mDeferType = POPBACKSTACK;
        mName = name;
        mFlags = flags;
    }

    public int getDeferType() {
        return mDeferType;
    }

    public String getName() {
        return mName;
    }

    public int getFlags() {
        return mFlags;
    }

    public Fragment getFragment() {
        return mFragment;
    }

    public boolean isAddToBackStack() {
        return mAddToBackStack;
    }

    public boolean isAnimateTransition() {
        return mAnimateTransition;
    }

    public boolean isAllowStateLoss() {
        return mAllowStateLoss;
    }
}
