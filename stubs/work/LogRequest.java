// Stand-in for an SDK log request that is only cast to here.
package work;

public class LogRequest {
}
