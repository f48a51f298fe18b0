// Stand-in for a Firebase Performance session.
package session;

public class ClientRequest {
}
