// Stand-in for Facebook's suggested-events ViewOnClickListener: knows the screen the clicked view is on.
package events;

public class ViewClickListener {
    public String screenName;

    public ViewClickListener(String screenName) {
        this.screenName = screenName;
    }
}
