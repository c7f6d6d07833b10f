package app.device4;

/**
 * One row of an icon list: an icon, a title and, optionally, the object the row stands for.
 */
public class ListItem {
    private int iconRes;
    private String title;
    private Object tag;

    public ListItem(int iconRes, String title) {
        this(iconRes, title, null);
    }

    public ListItem(int iconRes, String title, Object tag) {
        this.iconRes = iconRes;
        this.title = title;
        this.tag = tag;
    }

    public int getIconRes() {
        return iconRes;
    }

    public String getTitle() {
        return title;
    }

    public Object getTag() {
        return tag;
    }
}
