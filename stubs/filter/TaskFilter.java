// Stand-in for the video preload SDK's task filter type.
package filter;

public interface TaskFilter {
}
