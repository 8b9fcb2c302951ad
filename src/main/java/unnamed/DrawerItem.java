/*
 * Holds a drawer row's title and icon resource id; the counter starts as the text "0", hidden, and
 * nothing here changes it.
 */
package unnamed;

/**
 * One row of the navigation drawer.
 */
public class DrawerItem {
    private String title;
    private int icon;
    private String counter = "0";
    private boolean counterVisible = false;

    public DrawerItem(String title, int icon) {
        this.title = title;
        this.icon = icon;
    }

    public String getTitle() {
        return title;
    }

    public String getCounter() {
        return counter;
    }

    public boolean isCounterVisible() {
        return counterVisible;
    }
}
