// Stand-in for Material's clear-text end icon: whether the icon is (being) shown.
package endicon;

public class TextIconDelegate {
    public boolean iconVisible;

    public void animateIcon(boolean show) {
        iconVisible = show;
    }
}
