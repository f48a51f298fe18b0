// Stand-in for an SDK view controller that is only cast to here.
package ui;

public class ViewController {
}
