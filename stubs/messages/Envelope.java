// Stand-in for an SDK message envelope.
package messages;

public class Envelope {
}
