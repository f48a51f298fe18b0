// Stand-in for an SDK listener notifier that is only cast to here.
package notifier;

public class ListNotifier {
}
