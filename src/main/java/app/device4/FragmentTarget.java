/*
 * Describes one navigation entry of one of two kinds. A fragment entry carries a Fragment with
 * visible, enabled and checked flags and gets type 1. A header-style entry carries only a title
 * and icon and keeps type 2.
 */
package app.device4;

import androidx.fragment.app.Fragment;

public class FragmentTarget {

    private String title = null;
    private int iconRes = 0;
    private Fragment fragment = null;

    private boolean visible = true;
    private boolean enabled = false;
    private boolean checked = false;
    /**
     * The title/icon constructor keeps this default of 2 and the field defaults: visible true,
     * enabled false, checked false.
     */
    private int type = 2;

    public FragmentTarget(Fragment fragment, boolean visible, boolean enabled, boolean checked) {
        this.type = 1;
        this.fragment = fragment;
        this.visible = visible;
        this.enabled = enabled;
        this.checked = checked;
    }

    public FragmentTarget(String title, int iconRes) {

        this.title = title;
        this.iconRes = iconRes;
    }

    public int getType() {
        return type;
    }

    public int getIconRes() {
        return iconRes;
    }

    public Fragment getFragment() {
        return fragment;
    }

    public String getTitle() {
        return title;
    }

    public boolean isChecked() {
        return checked;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public boolean isVisible() {
        return visible;
    }
}
